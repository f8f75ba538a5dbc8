/*
 * Loads one end-of-day questionnaire page for the signed-in project and merges previously saved
 * answers into it. The caller picks the page with setOrder before execution. The build step then
 * reads the project id and looks up the page. For each page emitted, it fetches all stored
 * finish-step results and copies each result whose uuid matches a field onto that field. The same
 * model object is emitted, changed in place.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.QuestionnaireModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.FinishStepFieldsRepository;
import com.branevel.domain.repository.QuestionnaireRepository;
import com.branevel.domain.usecase.internal.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

/**
 * The end-of-day questionnaire page with the given order, its fields filled with the answers saved before. Completes
 * empty when the project has no such step.
 */
public class GetFinishStepUseCase extends UseCase<QuestionnaireModel> {

    private QuestionnaireRepository mQuestionnaireRepository;
    private ApplicationPreferences mPreferences;
    private FinishStepFieldsRepository mFinishStepFieldsRepository;
    /**
     * Page order passed to the repository. It stays 0 until setOrder is called and is kept across
     * later builds on the same instance.
     */
    private int mOrder;

    @Inject
    public GetFinishStepUseCase(final Scheduler taskScheduler, final QuestionnaireRepository questionnaireRepository, final ApplicationPreferences preferences,
                                    final FinishStepFieldsRepository finishStepFieldsRepository) {
        super(taskScheduler);
        mQuestionnaireRepository = questionnaireRepository;
        mPreferences = preferences;
        mFinishStepFieldsRepository = finishStepFieldsRepository;
    }

    /**
     * Returns this so the call can be chained before execution.
     */
    public GetFinishStepUseCase setOrder(int order) {
        mOrder = order;
        return this;
    }

    @Override
    protected Observable<QuestionnaireModel> buildUseCaseObservable() {
        // Read each time the observable is built, so a project switch between builds is picked up.
        // The credentials must already be stored, since the chain is dereferenced without checks.
        int projectId = mPreferences.authCredentialsModel().get().getProjectModel().getId();
        return mQuestionnaireRepository.getByOrder(mOrder, projectId)
                .flatMap(model -> mFinishStepFieldsRepository.getAll()
                        .map(results -> {
                            // Nested scan over fields and results. If two results share a uuid,
                            // the later one in the list wins, and a field with no match keeps its
                            // current result. Example: fields A and B with results [A→"yes"] leave
                            // A as "yes" and B untouched.
                            for (FieldModel field : model.getListFieldModels()) {
                                for (FieldResultModel result : results) {
                                    // equals is called on the result's uuid, so a stored result
                                    // with a null uuid throws here and errors the stream.
                                    if (result.getUuid().equals(field.getUuid())) {
                                        field.setResult(result.getResult());
                                    }
                                }
                            }
                            return model;
                        }));
    }
}
