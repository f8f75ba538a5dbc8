/*
 * Stores in Realm one choice of a contact by its id, with the field results filled on its step. A
 * ContactEntity holds these in its stepResultEntities list.
 */
package com.branevel.domain.model.sync;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One choice of a contact with the field results of its step.
 */
public class ChoiceResultEntity extends RealmObject {
    private int choiceId;
    private RealmList<FieldResultStepEntity> fieldResultStepEntities;

    /**
     * Realm needs this no-argument constructor; an instance made here has a null list until
     * setFieldResultStepEntities is called.
     */
    public ChoiceResultEntity() {
    }

    public ChoiceResultEntity(int choiceId, RealmList<FieldResultStepEntity> fieldResultStepEntities) {
        this.choiceId = choiceId;
        this.fieldResultStepEntities = fieldResultStepEntities;
    }

    public int getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(int choiceId) {
        this.choiceId = choiceId;
    }

    /**
     * Returns the RealmList typed as a List.
     */
    public List<FieldResultStepEntity> getFieldResultStepEntities() {
        return fieldResultStepEntities;
    }

    public void setFieldResultStepEntities(RealmList<FieldResultStepEntity> fieldResultStepEntities) {
        this.fieldResultStepEntities = fieldResultStepEntities;
    }
}
