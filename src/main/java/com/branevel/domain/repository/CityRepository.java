/*
 * Project-keyed city access: emits a project's cities as one list, or removes them.
 */
package com.branevel.domain.repository;

import com.branevel.domain.model.CityModel;

import java.util.List;

import io.reactivex.Observable;

public interface CityRepository {
    Observable<List<CityModel>> getCities(int projectId);

    Observable<Boolean> remove(int projectId);
}
