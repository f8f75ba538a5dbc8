package com.branevel.data.entity.steps;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A step's media: its URL and a type code matched against TypeAttachment.getType().
 */
public class AttachmentEntity extends RealmObject {

    @SerializedName("path")
    private String path;

    @SerializedName("type")
    private String type;

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }
}
