/*
 * Gson body for a break, carrying its start and end times as the strings given, unformatted and
 * unchecked.
 */
package com.branevel.data.entity.userbreak;

import com.google.gson.annotations.SerializedName;

public class BreakRequestEntity {

    @SerializedName("begin_at")
    private String beginAt;

    @SerializedName("end_at")
    private String endAt;

    public BreakRequestEntity(String beginAt, String endAt) {
        this.beginAt = beginAt;
        this.endAt = endAt;
    }
}
