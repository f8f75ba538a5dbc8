package com.branevel.domain.model.steps;

import com.branevel.domain.model.FieldModel;

import java.util.List;

/**
 * A choice made during the current contact, with the fields filled on its step.
 */
public class ChoiceTempModel {
    private Integer choiceId;
    private List<FieldModel> fields;
    private boolean resultive;

    public ChoiceTempModel(Integer choiceId, List<FieldModel> fields, boolean resultive) {
        this.choiceId = choiceId;
        this.fields = fields;
        this.resultive = resultive;
    }

    public Integer getChoiceId() {
        return choiceId;
    }

    public List<FieldModel> getFields() {
        return fields;
    }

    public boolean isResultive() {
        return resultive;
    }
}
