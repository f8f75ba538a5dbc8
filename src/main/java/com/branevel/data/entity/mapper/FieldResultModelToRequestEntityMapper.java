/*
 * Builds the init-step request entry for a FieldResultModel, with its step id, its uuid and one
 * value.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.sync.FieldResultInitStepRequestEntity;
import com.branevel.domain.model.FieldResultModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class FieldResultModelToRequestEntityMapper implements Function<FieldResultModel, FieldResultInitStepRequestEntity> {

    @Inject
    public FieldResultModelToRequestEntityMapper() {
    }

    @Override
    public FieldResultInitStepRequestEntity apply(@NonNull FieldResultModel model) throws Exception {
        // When isFile is true the value is resultPath, otherwise result, the same choice the
        // finish-step and contact request mappers make.
        return new FieldResultInitStepRequestEntity(model.getStepId(), model.getUuid(), model.isFile() ? model.getResultPath() : model.getResult());
    }

}
