/*
 * Saves a questionnaire's answers locally: each field becomes a FieldResultModel, and the whole
 * list goes to the finish-step fields repository, whose observable is returned as is.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.FieldStatus;
import com.branevel.domain.model.QuestionnaireModel;
import com.branevel.domain.repository.FinishStepFieldsRepository;
import com.branevel.domain.usecase.internal.UseCase;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

public class SaveLocalResultFinishStepUseCase extends UseCase<Boolean> {

    private QuestionnaireModel mQuestionnaireModel;
    private FinishStepFieldsRepository mFinishStepFieldsRepository;

    @Inject
    public SaveLocalResultFinishStepUseCase(final Scheduler taskScheduler, final FinishStepFieldsRepository finishStepFieldsRepository) {
        super(taskScheduler);
        mFinishStepFieldsRepository = finishStepFieldsRepository;
    }

    /**
     * Must be called before execute. Returns this so the call can be chained.
     */
    public SaveLocalResultFinishStepUseCase setQuestionnaireModel(QuestionnaireModel questionnaireModel) {
        mQuestionnaireModel = questionnaireModel;
        return this;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // The list is built when the observable is built, not when it is subscribed. Each result
        // copies the field's uuid, result and type, links it to the questionnaire id, starts with
        // the NOTHING status as a string and leaves the last argument null. Example: three fields
        // give three results in the same order, and no fields give an empty list.
        List<FieldResultModel> fieldResultModels = Stream.of(mQuestionnaireModel.getListFieldModels())
                .map(fieldModel -> new FieldResultModel(fieldModel.getUuid(),
                        fieldModel.getResult(),
                        mQuestionnaireModel.getId(),
                        fieldModel.getTypeField(),
                        FieldStatus.NOTHING.toString(),
                        null))
                .collect(Collectors.toList());
        return mFinishStepFieldsRepository.saveFieldsToLocal(fieldResultModels);
    }
}
