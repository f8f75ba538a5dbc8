/*
 * Realm-persisted preparation step that Gson builds from JSON, keyed by an integer id and linked
 * to a project by projectId. Its fields list holds FieldEntity objects, and each of those may
 * carry SubFieldEntity entries. Getters and setters are plain accessors with no checks.
 */
package com.branevel.data.entity.initsteps;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class PreparationEntity extends RealmObject {

    /**
     * Primary key for Realm; as an Integer, Gson leaves it null when the JSON has no id.
     */
    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("project_id")
    private Integer projectId;

    @SerializedName("order")
    private Integer order;

    /**
     * Null until filled from JSON or through setFields, so getFields can return null.
     */
    @SerializedName("fields")
    private RealmList<FieldEntity> fields = null;

    /**
     * Timestamps stay the raw strings from the JSON and are not parsed.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public List<FieldEntity> getFields() {
        return fields;
    }

    public void setFields(RealmList<FieldEntity> fields) {
        this.fields = fields;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }


}
