/*
 * Gson reads a shift from JSON and Realm stores it under its id. The outlet is nested as an
 * OutletEntity and is also referenced by outlet_id.
 */
package com.branevel.data.entity.schedule;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One shift of a promoter at an outlet. Date and times are kept as the server's strings.
 */
public class ScheduleEntity extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    @SerializedName("date")
    private String date;

    @SerializedName("begin_at")
    private String beginAt;

    @SerializedName("end_at")
    private String endAt;

    @SerializedName("outlet")
    private OutletEntity outlet;

    @SerializedName("outlet_id")
    private Integer outletId;

    /**
     * The key is spelled "promouter_id", as the server sends it; if the key does not match, this
     * field stays null.
     */
    @SerializedName("promouter_id")
    private Integer promouterId;

    @SerializedName("supervisor_id")
    private Integer supervisorId;

    @SerializedName("project_id")
    private Integer projectId;

    public Integer getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getBeginAt() {
        return beginAt;
    }

    public String getEndAt() {
        return endAt;
    }

    /**
     * Null when the JSON has no "outlet" object, while outletId may still be set.
     */
    public OutletEntity getOutlet() {
        return outlet;
    }

    public Integer getOutletId() {
        return outletId;
    }

    public Integer getPromouterId() {
        return promouterId;
    }

    public Integer getSupervisorId() {
        return supervisorId;
    }

    public Integer getProjectId() {
        return projectId;
    }
}
