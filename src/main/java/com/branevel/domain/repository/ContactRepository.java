package com.branevel.domain.repository;

import com.branevel.domain.model.steps.ChoiceTempModel;
import com.branevel.domain.model.sync.ContactEntity;
import com.branevel.domain.model.sync.FieldResultStepEntity;

import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

public interface ContactRepository {
    /** Stores the contact made of these choices (one ChoiceResultEntity per choice) and emits it once. */
    Observable<ContactEntity> create(Set<ChoiceTempModel> choices);

    Observable<List<ContactEntity>> getAll();

    /** Saves the sent flag of the contact and emits the updated contact. */
    Observable<ContactEntity> updateContactStatus(ContactEntity contact, boolean sent);

    /** Saves the field (found by its getId()) and emits it. */
    Observable<FieldResultStepEntity> updateField(FieldResultStepEntity field);

    /** Deletes all stored contacts. */
    Observable<Boolean> removeAll();
}
