/*
 * Project-keyed supervisor access: lists all supervisors, lists only those of one city, or removes
 * them by project.
 */
package com.branevel.domain.repository;

import com.branevel.domain.model.SupervisorModel;

import java.util.List;

import io.reactivex.Observable;

public interface SupervisorRepository {
    Observable<Boolean> remove(int projectId);

    Observable<List<SupervisorModel>> supervisors(int projectId);

    Observable<List<SupervisorModel>> supervisorsByCity(int cityId, int projectId);
}
