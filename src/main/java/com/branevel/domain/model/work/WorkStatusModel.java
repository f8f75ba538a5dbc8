/*
 * Pairs a work status with a time; create stamps it with new Date(), the system time at the call,
 * while the constructor takes any time.
 */
package com.branevel.domain.model.work;

import java.util.Date;

public class WorkStatusModel {
    private WorkStatus workStatus;
    private Date time;

    public WorkStatusModel(WorkStatus workStatus, Date time) {
        this.workStatus = workStatus;
        this.time = time;
    }

    /** A status stamped with the current time. */
    public static WorkStatusModel create(WorkStatus workStatus) {
        return new WorkStatusModel(workStatus, new Date());
    }

    public WorkStatus getWorkStatus() {
        return workStatus;
    }

    public Date getTime() {
        return time;
    }
}
