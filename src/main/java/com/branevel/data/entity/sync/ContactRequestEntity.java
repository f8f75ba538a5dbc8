package com.branevel.data.entity.sync;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One registered contact: its choices in order and its creation time ("yyyy-MM-dd HH:mm:ss").
 */
public class ContactRequestEntity {

    @SerializedName("choices")
    private List<ChoiceRequestEntity> choices;

    @SerializedName("created_at")
    private String createdAt;

    public ContactRequestEntity(List<ChoiceRequestEntity> choices, Date createTime) {
        this.choices = choices;
        this.createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(createTime);
    }
}
