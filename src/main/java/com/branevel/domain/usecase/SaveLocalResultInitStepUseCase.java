/*
 * Turns the field models of one preparation work step into result records and hands them to the
 * init-step fields repository to save locally, emitting the repository's Boolean. Callers set the
 * step model through the fluent setter and then call execute, which builds the list on the calling
 * thread.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.FieldStatus;
import com.branevel.domain.model.PreparationWorkStepModel;
import com.branevel.domain.repository.InitStepFieldsRepository;
import com.branevel.domain.usecase.internal.UseCase;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

public class SaveLocalResultInitStepUseCase extends UseCase<Boolean> {

    /**
     * Must be set before execute, because buildUseCaseObservable reads it without a null check.
     */
    private PreparationWorkStepModel mPreparationWorkStepModel;
    private InitStepFieldsRepository mInitStepFieldsRepository;

    @Inject
    public SaveLocalResultInitStepUseCase(final Scheduler taskScheduler, final InitStepFieldsRepository initStepFieldsRepository) {
        super(taskScheduler);
        mInitStepFieldsRepository = initStepFieldsRepository;
    }

    /**
     * Returns this so the call can chain straight into execute.
     */
    public SaveLocalResultInitStepUseCase setPreparationWorkStepModel(PreparationWorkStepModel preparationWorkStepModel) {
        mPreparationWorkStepModel = preparationWorkStepModel;
        return this;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // Each field model yields one result carrying the step's id, status NOTHING and a null
        // last value, so a step with three fields saves three results in a single repository call.
        List<FieldResultModel> fieldResultModels = Stream.of(mPreparationWorkStepModel.getListFieldModels())
                .map(fieldModel -> new FieldResultModel(fieldModel.getUuid(),
                        fieldModel.getResult(),
                        mPreparationWorkStepModel.getId(),
                        fieldModel.getTypeField(),
                        FieldStatus.NOTHING.toString(),
                        null))
                .collect(Collectors.toList());
        return mInitStepFieldsRepository.saveFieldsToLocal(fieldResultModels);
    }
}
