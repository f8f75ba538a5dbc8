/*
 * Records a work status code with its time as a Realm object, plus a flag for whether it has been
 * sent.
 */
package com.branevel.data.entity.work;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class WorkStatusEntity extends RealmObject {
    @PrimaryKey
    private String id;
    private Date time;
    /**
     * Status is a bare int whose meaning is set by callers.
     */
    private int status;
    private boolean isSent;

    public WorkStatusEntity() {
        id = UUID.randomUUID().toString();
    }

    /**
     * Each instance gets a random UUID key, and isSent stays false until setSent changes it.
     */
    public WorkStatusEntity(Date time, int status) {
        this.id = UUID.randomUUID().toString();
        this.time = time;
        this.status = status;
        isSent = false;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSent() {
        return isSent;
    }

    public void setSent(boolean sent) {
        isSent = sent;
    }
}
