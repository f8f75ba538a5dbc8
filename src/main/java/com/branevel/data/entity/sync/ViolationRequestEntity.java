package com.branevel.data.entity.sync;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One violation of a schedule: its type id and when it happened ("yyyy-MM-dd HH:mm:ss").
 */
public class ViolationRequestEntity {

    @SerializedName("violation_id")
    private int violationId;

    @SerializedName("schedule_id")
    private int scheduleId;

    @SerializedName("date")
    private String date;

    public ViolationRequestEntity(int violationId, int scheduleId, Date date) {
        this.violationId = violationId;
        this.scheduleId = scheduleId;
        this.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }
}
