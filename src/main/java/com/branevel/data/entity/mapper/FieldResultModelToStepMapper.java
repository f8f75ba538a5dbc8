/*
 * Copies a FieldResultModel's uuid, result, step id, type, result path and status into a new
 * FieldResultStepEntity, as an annimon-stream Function that can be handed straight to Stream.map.
 */
package com.branevel.data.entity.mapper;

import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.sync.FieldResultStepEntity;
import com.annimon.stream.function.Function;

import javax.inject.Inject;

public class FieldResultModelToStepMapper implements Function<FieldResultModel, FieldResultStepEntity> {

    @Inject
    public FieldResultModelToStepMapper(){}

    @Override
    public FieldResultStepEntity apply(FieldResultModel model) {
        // Arguments must stay in the FieldResultStepEntity constructor's order; a null model
        // throws NullPointerException on the first getter.
        return new FieldResultStepEntity(model.getUuid(), model.getResult(), model.getStepId(), model.getType(), model.getResultPath(), model.getStatus());
    }
}
