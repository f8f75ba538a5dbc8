/*
 * Converts a StepEntity into a StepModel, passing fields, choices and the attachment to three
 * sub-mappers that arrive through field injection rather than the constructor. The no-arg
 * constructor leaves those fields null, so apply works only after the members injector has filled
 * them.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.steps.StepEntity;
import com.branevel.domain.model.steps.StepModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class StepEntityToModelMapper implements Function<StepEntity, StepModel> {
    /**
     * Package-private so that the members injector in this package can assign it directly.
     */
    @Inject
    FieldEntityToModelMapper mFieldEntityToModelMapper;
    @Inject
    ChoiceEntityToModelMapper mChoiceEntityToModelMapper;
    @Inject
    AttachmentToModelMapper mAttachmentToModelMapper;

    @Inject
    public StepEntityToModelMapper() {
    }

    @Override
    public StepModel apply(@NonNull StepEntity stepEntity) throws Exception {
        return new StepModel(stepEntity.getId(),
                stepEntity.getDescription(),
                stepEntity.isResultive(),
                Optional.ofNullable(stepEntity.getFields())
                        .map(fieldEntities -> Stream.of(fieldEntities)
                                .map(mFieldEntityToModelMapper)
                                .collect(Collectors.toList())).orElse(null),
                mAttachmentToModelMapper.apply(stepEntity.getAttachment()),
                stepEntity.getRows(),
                stepEntity.getCols(),
                stepEntity.getProjectId(),
                Stream.of(stepEntity.getChoices())
                        .map(mChoiceEntityToModelMapper)
                        .collect(Collectors.toList()),
                stepEntity.isBigBtn(),
                stepEntity.isFirst());
    }
}
