/*
 * Converts a PreparationEntity into a PreparationWorkStepModel, copying id, name, project id and
 * order and turning each field entity into a model through the FieldEntityToModelMapper. That
 * field mapper comes in through constructor injection and is reused on every apply call.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.initsteps.PreparationEntity;
import com.branevel.domain.model.PreparationWorkStepModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class PreparationEntityToModelMapper implements Function<PreparationEntity, PreparationWorkStepModel> {
    private FieldEntityToModelMapper mFieldEntityToModelMapper;

    @Inject
    public PreparationEntityToModelMapper(FieldEntityToModelMapper fieldEntityToModelMapper) {
        mFieldEntityToModelMapper = fieldEntityToModelMapper;
    }

    @Override
    public PreparationWorkStepModel apply(@NonNull PreparationEntity preparationEntity) throws Exception {
        // Fields keep their source order, because the stream maps them one by one into a fresh
        // list passed as the last constructor argument.
        return new PreparationWorkStepModel(preparationEntity.getId(), preparationEntity.getName(), preparationEntity.getProjectId(), preparationEntity.getOrder(), Stream.of(preparationEntity.getFields())
                .map(mFieldEntityToModelMapper)
                .collect(Collectors.toList()));
    }
}
