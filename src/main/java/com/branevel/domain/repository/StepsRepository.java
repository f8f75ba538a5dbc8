package com.branevel.domain.repository;

import com.branevel.domain.model.steps.StepModel;

import java.util.List;

import io.reactivex.Observable;

public interface StepsRepository {
    Observable<List<StepModel>> listSteps(int projectId);

    /** The step with this id; stepId -1 means the project's first step (isFirst()). */
    Observable<StepModel> getStep(int stepId, int projectId);

    Observable<Boolean> remove(int projectId);
}
