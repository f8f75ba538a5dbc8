/*
 * Loads one page of the finish-step questionnaire, checks its required answers and saves them
 * locally. After a successful save it moves to page order + 1, or, on the last page, marks the
 * questionnaire complete and recreates the activity. The loaded model is kept in
 * mQuestionnaireModel, and clickedNextButton does nothing until that model exists. Both use cases
 * are unsubscribed when the presenter is destroyed.
 */
package com.branevel.fol.feature.questionnaire.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.QuestionnaireModel;
import com.branevel.domain.usecase.GetFinishStepUseCase;
import com.branevel.domain.usecase.ProgressStateUpdateUseCase;
import com.branevel.domain.usecase.SaveLocalResultFinishStepUseCase;
import com.branevel.fol.R;
import com.branevel.fol.base.FosDefaultSubscriber;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.questionnaire.view.QuestionnaireView;
import com.branevel.fol.feature.steps.presenter.FieldsPresenter;
import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

/**
 * One page (order) of the end-of-day questionnaire. "Next" checks the required fields, saves the
 * page's answers and opens the next page; after the last page the questionnaire is marked complete
 * and the home screen starts again.
 */
@InjectViewState
public class QuestionnairePresenter extends FieldsPresenter<QuestionnaireView> {

    @Inject
    GetFinishStepUseCase getFinishStepUseCase;

    @Inject
    SaveLocalResultFinishStepUseCase saveLocalResultFinishStepUseCase;

    @Inject
    ProgressStateUpdateUseCase mProgressStateUpdateUseCase;

    @Inject
    Context context;

    /**
     * Fixed when the presenter is built, so each page needs its own presenter.
     */
    private final int mOrder;

    /**
     * Stays null until the first load succeeds. clickedNextButton checks it and returns early
     * while it is null.
     */
    private QuestionnaireModel mQuestionnaireModel;

    public QuestionnairePresenter(int order, HomeComponent homeComponent) {
        mOrder = order;
        // Injection runs in the constructor, so the use cases and context are set before
        // onFirstViewAttach calls updateData.
        homeComponent.inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        updateData();
    }

    public void updateData() {
        // The reload button is hidden and the progress bar shown before each request. Only the
        // error branch shows the reload button again.
        getViewState().setVisibilityReloadButton(false);
        getViewState().showProgressBar();
        getFinishStepUseCase.setOrder(mOrder).execute(FosDefaultSubscriber.onPositiveNegative(null, model -> {
            mQuestionnaireModel = model;
            getViewState().hideProgressBar();
            getViewState().showFields(model.getListFieldModels());
            // The last page gets the finish title, and every other page gets the next title.
            getViewState().setNextButtonTitle(context.getString(model.isLast() ? R.string.text_button_finish_questionnaire : R.string.text_button_next));
        }, error -> {
            getViewState().showError(error.getMessage());
            getViewState().setVisibilityReloadButton(true);
        }));
    }

    public void clickedNextButton() {
        if (mQuestionnaireModel == null) {
            return;
        }
        boolean hasEmptyFields = false;
        // As in the preparation steps, every field is marked, so all missing required answers show
        // at once. A required field counts as empty when its result is null or "".
        for (FieldModel field : mQuestionnaireModel.getListFieldModels()) {
            field.setEmptyField(field.isRequired() && TextUtils.isEmpty(field.getResult()));
            hasEmptyFields |= field.isEmptyField();
        }
        if (hasEmptyFields) {
            getViewState().displayMarkErrorFields();
            return;
        }
        saveLocalResultFinishStepUseCase.setQuestionnaireModel(mQuestionnaireModel).execute(FosDefaultSubscriber.onPositiveNegative(null, saved -> {
            // Only the last page changes the progress state and restarts the activity. Every other
            // page opens page mOrder + 1.
            if (mQuestionnaireModel.isLast()) {
                mProgressStateUpdateUseCase.update(ProgressState.COMPLETE_FINISH_QUESTIONNAIRE);
                getViewState().recreateActivity();
            } else {
                getViewState().segueNextStep(mOrder + 1);
            }
        }, error -> getViewState().showError(error.getMessage())));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes both the load and the save use cases when the presenter is destroyed.
        getFinishStepUseCase.unsubscribe();
        saveLocalResultFinishStepUseCase.unsubscribe();
    }
}
