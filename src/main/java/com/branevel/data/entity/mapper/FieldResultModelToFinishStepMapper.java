/*
 * Converts a domain FieldResultModel into a FieldResultFinishStepEntity, the reverse direction of
 * FieldResultFinishStepEntityToModelMapper.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.sync.FieldResultFinishStepEntity;
import com.branevel.domain.model.FieldResultModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class FieldResultModelToFinishStepMapper implements Function<FieldResultModel, FieldResultFinishStepEntity> {

    @Inject
    public FieldResultModelToFinishStepMapper() {
    }

    @Override
    public FieldResultFinishStepEntity apply(@NonNull FieldResultModel model) {
        // resultPath comes before status here, the reverse of the model constructor's order in the
        // opposite mapper; status is passed unconverted.
        return new FieldResultFinishStepEntity(model.getUuid(), model.getResult(), model.getStepId(), model.getType(), model.getResultPath(), model.getStatus());
    }

}
