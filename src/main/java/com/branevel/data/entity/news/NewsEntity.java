/*
 * Gson-read news item; projectId ties it to its project, and date stays the server's string,
 * unparsed.
 */
package com.branevel.data.entity.news;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One news item of a project, cached in Realm by its server id.
 */
public class NewsEntity extends RealmObject {

    /**
     * Saving an item whose id is already stored updates that row through copyToRealmOrUpdate
     * instead of adding a new one.
     */
    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    @SerializedName("text")
    private String text;

    @SerializedName("date")
    private String date;

    @SerializedName("project_id")
    private Integer projectId;

    public Integer getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }

    public Integer getProjectId() {
        return projectId;
    }
}
