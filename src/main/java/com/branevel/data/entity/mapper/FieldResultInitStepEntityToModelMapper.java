/*
 * Init-step counterpart of the finish-step result mapper: it copies uuid, result, init step id,
 * type and result path into a FieldResultModel.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.sync.FieldResultInitStepEntity;
import com.branevel.domain.model.FieldResultModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class FieldResultInitStepEntityToModelMapper implements Function<FieldResultInitStepEntity, FieldResultModel> {

    @Inject
    public FieldResultInitStepEntityToModelMapper() {

    }

    @Override
    public FieldResultModel apply(@NonNull FieldResultInitStepEntity fieldEntity) throws Exception {
        // getStatus is stringified with toString, so a null status or entity throws
        // NullPointerException.
        return new FieldResultModel(fieldEntity.getUuid(), fieldEntity.getResult(), fieldEntity.getInitStepId(), fieldEntity.getType(), fieldEntity.getStatus().toString(), fieldEntity.getResultPath());
    }
}
