package com.branevel.data.entity.work;

import com.google.gson.annotations.SerializedName;

/**
 * Starts the work of a schedule at a "HH:mm" time.
 */
public class CreateWorkRequestEntity {

    @SerializedName("time")
    private String time;

    public CreateWorkRequestEntity(String time) {
        this.time = time;
    }
}
