package com.branevel.data.entity.work;

import com.google.gson.annotations.SerializedName;

/**
 * Changes the status of a work; the time ("HH:mm") is sent only when the work finishes.
 */
public class UpdateWorkRequestEntity {

    @SerializedName("time")
    private String time;

    @SerializedName("status")
    private int status;

    public UpdateWorkRequestEntity(String time, int status) {
        this.time = time;
        this.status = status;
    }

    public UpdateWorkRequestEntity(int status) {
        this.status = status;
    }
}
