/*
 * Converts a FieldResultModel into a FieldResultInitStepEntity, mirroring
 * FieldResultInitStepEntityToModelMapper.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.sync.FieldResultInitStepEntity;
import com.branevel.domain.model.FieldResultModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class FieldResultModelToInitStepMapper implements Function<FieldResultModel, FieldResultInitStepEntity> {

    @Inject
    public FieldResultModelToInitStepMapper() {
    }

    @Override
    public FieldResultInitStepEntity apply(@NonNull FieldResultModel model) {
        // resultPath comes before status, the reverse of the model constructor's order in the
        // opposite mapper; status is passed without conversion.
        return new FieldResultInitStepEntity(model.getUuid(), model.getResult(), model.getStepId(), model.getType(), model.getResultPath(), model.getStatus());
    }

}
