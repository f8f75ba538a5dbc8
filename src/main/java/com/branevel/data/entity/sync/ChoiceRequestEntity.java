package com.branevel.data.entity.sync;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One choice made during a contact, with the fields filled on its step.
 */
public class ChoiceRequestEntity {

    @SerializedName("choice_id")
    private int choiceId;

    @SerializedName("fields")
    private List<FieldResultContactRequestEntity> fields;

    public ChoiceRequestEntity(int choiceId, List<FieldResultContactRequestEntity> fields) {
        this.choiceId = choiceId;
        this.fields = fields;
    }
}
