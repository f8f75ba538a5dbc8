/*
 * Builds a contact request entry from a FieldResultStepEntity, carrying its step id and uuid plus
 * a single value.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.sync.FieldResultContactRequestEntity;
import com.branevel.domain.model.sync.FieldResultStepEntity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class FieldResultModelToFieldContactRequestEntityMapper implements Function<FieldResultStepEntity, FieldResultContactRequestEntity> {

    @Inject
    public FieldResultModelToFieldContactRequestEntityMapper() {
    }

    @Override
    public FieldResultContactRequestEntity apply(@NonNull FieldResultStepEntity fieldResult) throws Exception {
        // When isFile is true the request carries resultPath instead of result, so file fields
        // send their path and all others send their result text.
        return new FieldResultContactRequestEntity(fieldResult.getStepId(), fieldResult.getUuid(), fieldResult.isFile() ? fieldResult.getResultPath() : fieldResult.getResult());
    }

}
