/*
 * Converts a QuestionnaireEntity into a QuestionnaireModel, copying id, name, project id and order
 * and turning each field entity into a model through the FieldEntityToModelMapper. That field
 * mapper comes in through constructor injection and is reused on every apply call.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.questionnaire.QuestionnaireEntity;
import com.branevel.domain.model.QuestionnaireModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class QuestionnaireEntityToModelMapper implements Function<QuestionnaireEntity, QuestionnaireModel> {
    private FieldEntityToModelMapper mFieldEntityToModelMapper;

    @Inject
    public QuestionnaireEntityToModelMapper(FieldEntityToModelMapper fieldEntityToModelMapper) {
        mFieldEntityToModelMapper = fieldEntityToModelMapper;
    }

    @Override
    public QuestionnaireModel apply(@NonNull QuestionnaireEntity questionnaireEntity) throws Exception {
        // Fields keep their source order, because the stream maps them one by one into a fresh
        // list passed as the last constructor argument.
        return new QuestionnaireModel(questionnaireEntity.getId(), questionnaireEntity.getName(), questionnaireEntity.getProjectId(), questionnaireEntity.getOrder(), Stream.of(questionnaireEntity.getFields())
                .map(mFieldEntityToModelMapper)
                .collect(Collectors.toList()));
    }
}
