/*
 * Project-keyed preparation steps: lists them, removes them, or emits the one step at a given
 * order.
 */
package com.branevel.domain.repository;

import com.branevel.domain.model.PreparationWorkStepModel;

import java.util.List;

import io.reactivex.Observable;

public interface PreparationRepository {
    Observable<List<PreparationWorkStepModel>> listPreparation(int projectId);

    Observable<Boolean> remove(int projectId);

    Observable<PreparationWorkStepModel> getByOrder(int order, int projectId);
}
