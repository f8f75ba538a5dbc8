/*
 * Maps a SupervisorEntity to a SupervisorModel that keeps just its id and full name, dropping the
 * rest of the entity; it can be used directly as an RxJava map function.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.staff.SupervisorEntity;
import com.branevel.domain.model.SupervisorModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class SupervisorEntityToModelMapper implements Function<SupervisorEntity, SupervisorModel> {
    @Inject
    public SupervisorEntityToModelMapper() {
    }

    @Override
    public SupervisorModel apply(@NonNull SupervisorEntity supervisorEntity) throws Exception {
        return new SupervisorModel(supervisorEntity.getId(), supervisorEntity.getFullName());
    }
}
