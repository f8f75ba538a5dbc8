package com.branevel.data.entity.project;

import com.google.gson.annotations.SerializedName;

/**
 * Limits of a violation rule; which of them apply depends on the rule.
 */
public class ValueEntity {

    @SerializedName("limit")
    private Integer limit;

    @SerializedName("minutes")
    private Integer minutes;

    @SerializedName("materials")
    private Integer materials;

    public Integer getLimit() {
        return limit;
    }

    public Integer getMinutes() {
        return minutes;
    }

    public Integer getMaterials() {
        return materials;
    }
}
