package com.branevel.fol.feature.preparationwork.adapter;

import com.branevel.domain.model.FieldModel;

/**
 * A tap on a field row: the field and what is asked for it.
 */
public class FieldAction {
    private final FieldModel mFieldModel;
    private final FieldActionType mType;

    public FieldAction(FieldModel fieldModel, FieldActionType type) {
        mFieldModel = fieldModel;
        mType = type;
    }

    public FieldModel getFieldModel() {
        return mFieldModel;
    }

    public FieldActionType getType() {
        return mType;
    }
}
