package com.branevel.data.entity.work;

import com.google.gson.annotations.SerializedName;

/**
 * The server's work record, answered to create and update requests.
 */
public class WorkRequestEntity {

    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private int status;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
