/*
 * Builds a CityModel from a city entity's id, name and projectId as an RxJava mapping Function; a
 * null entity throws NullPointerException.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.staff.CityEntity;
import com.branevel.domain.model.CityModel;

import io.reactivex.functions.Function;

import javax.inject.Inject;

public class CityEntityToModelMapper implements Function<CityEntity, CityModel> {

    @Inject
    public CityEntityToModelMapper() {
    }

    @Override
    public CityModel apply(CityEntity cityEntity) {
        return new CityModel(cityEntity.getId(), cityEntity.getName(), cityEntity.getProjectId());
    }
}
