/*
 * Maps a PromoterEntity to a PromoterModel that holds only its id and full name, dropping the rest
 * of the entity; it can be used directly as an RxJava map function.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.staff.PromoterEntity;
import com.branevel.domain.model.PromoterModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class PromoterEntityToModelMapper implements Function<PromoterEntity, PromoterModel> {
    @Inject
    public PromoterEntityToModelMapper() {
    }

    @Override
    public PromoterModel apply(@NonNull PromoterEntity promoterEntity) throws Exception {
        return new PromoterModel(promoterEntity.getId(), promoterEntity.getFullName());
    }
}
