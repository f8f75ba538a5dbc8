package com.branevel.domain.repository;

import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.FieldStatus;

import java.util.List;

import io.reactivex.Observable;

/**
 * Locally saved field results, keyed by field uuid.
 */
public interface InitStepFieldsRepository {
    Observable<List<FieldResultModel>> getAll();

    void updateStatus(String uuid, FieldStatus status);

    /** Saves the result and emits it. */
    Observable<FieldResultModel> update(FieldResultModel model);

    /** Saves (replaces by uuid) the results; emits true. */
    Observable<Boolean> saveFieldsToLocal(List<FieldResultModel> models);

    Observable<Boolean> removeAll();
}
