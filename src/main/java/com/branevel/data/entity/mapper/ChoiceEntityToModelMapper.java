/*
 * Copies a choice entity's id, step id, grid position and size, color, title, next step id, black
 * flag and type into a ChoiceModel. It implements Annimon Stream's Function, not the RxJava one
 * used by the other mappers.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.steps.ChoiceEntity;
import com.branevel.domain.model.steps.ChoiceModel;
import com.annimon.stream.function.Function;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class ChoiceEntityToModelMapper implements Function<ChoiceEntity, ChoiceModel> {

    @Inject
    public ChoiceEntityToModelMapper() {
    }

    @Override
    public ChoiceModel apply(@NonNull ChoiceEntity entity) {
        // Arguments follow ChoiceModel's constructor order; a null entity throws
        // NullPointerException.
        return new ChoiceModel(entity.getId(),
                entity.getStepId(),
                entity.getX(),
                entity.getY(),
                entity.getCols(),
                entity.getRows(),
                entity.getColor(),
                entity.getTitle(),
                entity.getNextStepId(),
                entity.isBlack(), entity.getType());
    }

}
