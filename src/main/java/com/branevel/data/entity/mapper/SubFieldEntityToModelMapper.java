/*
 * Maps a SubFieldEntity to a SubFieldModel using only its name and order, implementing the
 * annimon-stream Function so it fits Stream.map without declaring a checked exception.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.initsteps.SubFieldEntity;
import com.branevel.domain.model.SubFieldModel;
import com.annimon.stream.function.Function;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class SubFieldEntityToModelMapper implements Function<SubFieldEntity, SubFieldModel> {
    @Inject
    public SubFieldEntityToModelMapper() {
    }

    @Override
    public SubFieldModel apply(@NonNull SubFieldEntity subFieldEntity) {
        return new SubFieldModel(subFieldEntity.getName(), subFieldEntity.getOrder());
    }
}
