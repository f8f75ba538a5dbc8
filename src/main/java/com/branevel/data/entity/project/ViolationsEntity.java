package com.branevel.data.entity.project;

import com.google.gson.annotations.SerializedName;

/**
 * One violation rule of a project: its type id, whether it is active, and its limits.
 */
public class ViolationsEntity {

    @SerializedName("active")
    private boolean active;

    @SerializedName("id")
    private int id;

    @SerializedName("value")
    private ValueEntity value;

    public boolean getActive() {
        return active;
    }

    public int getId() {
        return id;
    }

    public ValueEntity getValue() {
        return value;
    }
}
