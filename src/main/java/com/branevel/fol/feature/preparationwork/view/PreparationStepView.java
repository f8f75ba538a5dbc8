package com.branevel.fol.feature.preparationwork.view;

import com.branevel.domain.model.FieldModel;

import java.util.List;

import rx.functions.Action0;

/**
 * One preparation step. Step 0 is the first step. isLastStep switches the footer button text.
 */
public interface PreparationStepView extends FieldsBaseView {
    void populate(List<FieldModel> preparationFieldModels, int step, boolean isLastStep);

    void actionNext(Action0 action);

    void actionUpdate(Action0 action);
}
