package com.branevel.data.entity.sync;

import com.google.gson.annotations.SerializedName;

/**
 * One field answer sent to the server; value is the server file path for file fields.
 */
public class FieldResultInitStepRequestEntity {

    @SerializedName("step_id")
    private int stepId;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("value")
    private String value;

    public FieldResultInitStepRequestEntity(int stepId, String uuid, String value) {
        this.stepId = stepId;
        this.uuid = uuid;
        this.value = value;
    }
}
