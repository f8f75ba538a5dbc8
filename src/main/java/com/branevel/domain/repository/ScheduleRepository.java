/*
 * Project-keyed schedules: lists them, removes them, or lists those narrowed by city, promoter and
 * supervisor ids through the overload.
 */
package com.branevel.domain.repository;

import com.branevel.domain.model.ScheduleModel;

import java.util.List;

import io.reactivex.Observable;

public interface ScheduleRepository {
    Observable<List<ScheduleModel>> getSchedule(int projectId);

    Observable<Boolean> remove(int projectId);

    Observable<List<ScheduleModel>> getSchedule(int projectId, int cityId, int promotorId, int supervisorId);
}
