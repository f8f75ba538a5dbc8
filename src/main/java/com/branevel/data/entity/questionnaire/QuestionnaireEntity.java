/*
 * Gson fills a questionnaire step from JSON, and Realm stores it under its id, with its fields
 * held as a RealmList of FieldEntity.
 */
package com.branevel.data.entity.questionnaire;

import com.branevel.data.entity.initsteps.FieldEntity;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * One end-of-day questionnaire step; same shape as PreparationEntity.
 */
public class QuestionnaireEntity extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("project_id")
    private Integer projectId;

    /**
     * The server's position of this step; nothing here sorts by it.
     */
    @SerializedName("order")
    private Integer order;

    /**
     * Starts null, so getFields returns null when the JSON has no "fields" key, and callers must
     * check before iterating.
     */
    @SerializedName("fields")
    private RealmList<FieldEntity> fields = null;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public Integer getOrder() {
        return order;
    }

    /**
     * Returns the RealmList itself; on a managed object it reads through to Realm.
     */
    public List<FieldEntity> getFields() {
        return fields;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
