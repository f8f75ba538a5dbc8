/*
 * Flattens a ScheduleEntity into a ScheduleModel. The date and begin and end times are copied, and
 * the nested outlet's retail chain, chain id, city id and address are lifted into top-level model
 * fields alongside the outlet, promoter, supervisor and project ids.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.schedule.ScheduleEntity;
import com.branevel.domain.model.ScheduleModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class ScheduleEntityToModelMapper implements Function<ScheduleEntity, ScheduleModel> {

    @Inject
    public ScheduleEntityToModelMapper() {

    }

    @Override
    public ScheduleModel apply(@NonNull ScheduleEntity scheduleEntity) throws Exception {
        // getOutlet() is read four times, so a schedule whose outlet is null throws
        // NullPointerException here; the outlet id is taken from the schedule itself, not from the
        // outlet.
        return new ScheduleModel(scheduleEntity.getId(),
                scheduleEntity.getDate(),
                scheduleEntity.getBeginAt(),
                scheduleEntity.getEndAt(),
                scheduleEntity.getOutlet().getRetailChain(),
                scheduleEntity.getOutlet().getRetailChainId(),
                scheduleEntity.getOutlet().getCityId(),
                scheduleEntity.getOutlet().getAddress(),
                scheduleEntity.getOutletId(),
                scheduleEntity.getPromouterId(),
                scheduleEntity.getSupervisorId(),
                scheduleEntity.getProjectId());
    }
}
