/*
 * Loads one preparation step for the signed-in project and fills its fields with answers saved
 * earlier. The caller sets the step order with setOrder. The build step then gets the project id
 * and asks the preparation repository for the step. For each step emitted, it loads every stored
 * preparation-step result and copies matching results onto the step's fields by uuid. The emitted
 * model is the repository's object, changed in place.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.PreparationWorkStepModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.repository.InitStepFieldsRepository;
import com.branevel.domain.repository.PreparationRepository;
import com.branevel.domain.usecase.internal.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

/**
 * The preparation step with the given order, its fields filled with the answers saved before. Completes
 * empty when the project has no such step.
 */
public class GetPreparationStepUseCase extends UseCase<PreparationWorkStepModel> {

    private PreparationRepository mPreparationRepository;
    private ApplicationPreferences mPreferences;
    private InitStepFieldsRepository mInitStepFieldsRepository;
    /**
     * 0 when setOrder is never called. Every later build on the same instance reuses the value.
     */
    private int mOrder;

    @Inject
    public GetPreparationStepUseCase(final Scheduler taskScheduler, final PreparationRepository preparationRepository, final ApplicationPreferences preferences,
                                     final InitStepFieldsRepository initStepFieldsRepository) {
        super(taskScheduler);
        mPreparationRepository = preparationRepository;
        mPreferences = preferences;
        mInitStepFieldsRepository = initStepFieldsRepository;
    }

    /**
     * Chainable, so the order can be set right before execution.
     */
    public GetPreparationStepUseCase setOrder(int order) {
        mOrder = order;
        return this;
    }

    @Override
    protected Observable<PreparationWorkStepModel> buildUseCaseObservable() {
        // Evaluated at build time; it needs stored credentials with a project.
        int projectId = mPreferences.authCredentialsModel().get().getProjectModel().getId();
        return mPreparationRepository.getByOrder(mOrder, projectId)
                .flatMap(model -> mInitStepFieldsRepository.getAll()
                        .map(results -> {
                            // Every field is compared with every result, so the cost grows with
                            // fields times results. When several results carry a field's uuid, the
                            // last one in the list is kept. Example: results [X→"1", X→"2"] leave
                            // field X with "2".
                            for (FieldModel field : model.getListFieldModels()) {
                                for (FieldResultModel result : results) {
                                    // A result with a null uuid throws here, since equals is
                                    // called on it.
                                    if (result.getUuid().equals(field.getUuid())) {
                                        field.setResult(result.getResult());
                                    }
                                }
                            }
                            return model;
                        }));
    }
}
