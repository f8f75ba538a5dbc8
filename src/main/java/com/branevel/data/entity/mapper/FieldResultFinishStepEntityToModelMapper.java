/*
 * Turns a stored finish-step field result into the domain FieldResultModel, copying uuid, result,
 * finish step id, type and result path.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.sync.FieldResultFinishStepEntity;
import com.branevel.domain.model.FieldResultModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class FieldResultFinishStepEntityToModelMapper implements Function<FieldResultFinishStepEntity, FieldResultModel> {

    @Inject
    public FieldResultFinishStepEntityToModelMapper() {

    }

    @Override
    public FieldResultModel apply(@NonNull FieldResultFinishStepEntity fieldEntity) throws Exception {
        // Status is converted with toString, so a null status throws NullPointerException, as does
        // a null entity.
        return new FieldResultModel(fieldEntity.getUuid(),
                fieldEntity.getResult(),
                fieldEntity.getFinishStepId(),
                fieldEntity.getType(),
                fieldEntity.getStatus().toString(), fieldEntity.getResultPath());
    }


}
