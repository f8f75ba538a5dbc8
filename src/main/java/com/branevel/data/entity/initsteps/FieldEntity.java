/*
 * Realm-persisted description of one input field, filled by Gson from the JSON keys named in the
 * annotations. uuid is its Realm primary key, and sub holds its nested SubFieldEntity entries.
 * Every field is plain storage, read and written through paired getters and setters with no
 * checks.
 */
package com.branevel.data.entity.initsteps;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class FieldEntity extends RealmObject {

    /**
     * Primary key: Realm keeps one stored object per uuid value.
     */
    @PrimaryKey
    @SerializedName("uuid")
    private String uuid;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("required")
    private boolean required;

    @SerializedName("type")
    private String type;

    @SerializedName("order")
    private Integer order;

    /**
     * Stays null until Gson or setSub supplies a list, so callers of getSub must allow for null.
     */
    @SerializedName("sub")
    private RealmList<SubFieldEntity> sub = null;


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * Hands back the RealmList typed as List; it may be null.
     */
    public List<SubFieldEntity> getSub() {
        return sub;
    }

    public void setSub(RealmList<SubFieldEntity> sub) {
        this.sub = sub;
    }

}
