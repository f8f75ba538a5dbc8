/*
 * Gson reads a step from JSON, and Realm stores it by id, nesting its choices, fields and
 * attachment as Realm objects.
 */
package com.branevel.data.entity.steps;

import com.branevel.data.entity.initsteps.FieldEntity;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * One contact-registration step: its choice buttons on a rows x cols grid, optional fields and an
 * optional attachment. "first" marks the step a contact starts with.
 */
public class StepEntity extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    @SerializedName("description")
    private String description;

    /**
     * A primitive, so a missing key reads as false; the same holds for bigBtn and first.
     */
    @SerializedName("resultive")
    private boolean resultive;

    /**
     * Has no initializer, unlike choices, so getFields returns null when the JSON lacks "fields".
     */
    @SerializedName("fields")
    private RealmList<FieldEntity> fields;

    @SerializedName("attachment")
    private AttachmentEntity attachment;

    /**
     * An int, so it is 0 when the key is missing; the same holds for cols.
     */
    @SerializedName("rows")
    private int rows;

    @SerializedName("cols")
    private int cols;

    @SerializedName("project_id")
    private Integer projectId;

    /**
     * Starts empty, so getChoices is non-null unless the JSON sets "choices" to null;
     * ContactRepositoryImpl streams this list for every cached step.
     */
    @SerializedName("choices")
    private RealmList<ChoiceEntity> choices = new RealmList<>();

    @SerializedName("big_btn")
    private boolean bigBtn;

    @SerializedName("first")
    private boolean first;

    public Integer getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public boolean isResultive() {
        return resultive;
    }

    public List<FieldEntity> getFields() {
        return fields;
    }

    public AttachmentEntity getAttachment() {
        return attachment;
    }

    public int getRows() {
        return rows;
    }

    public int getCols() {
        return cols;
    }

    public Integer getProjectId() {
        return projectId;
    }

    /**
     * Returns the RealmList itself, so on a managed step any edit goes to Realm and must happen
     * inside a transaction.
     */
    public List<ChoiceEntity> getChoices() {
        return choices;
    }

    public boolean isBigBtn() {
        return bigBtn;
    }

    public boolean isFirst() {
        return first;
    }
}
