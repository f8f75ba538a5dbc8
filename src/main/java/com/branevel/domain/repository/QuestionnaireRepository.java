/*
 * Project-keyed questionnaires: lists them, removes them, or emits the one questionnaire at a
 * given order.
 */
package com.branevel.domain.repository;

import com.branevel.domain.model.QuestionnaireModel;

import java.util.List;

import io.reactivex.Observable;

public interface QuestionnaireRepository {
    Observable<List<QuestionnaireModel>> getAll(int projectId);

    Observable<Boolean> remove(int projectId);

    Observable<QuestionnaireModel> getByOrder(int order, int projectId);
}
