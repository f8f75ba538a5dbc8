package com.branevel.data.entity.mapper;

import com.branevel.data.entity.work.WorkRequestEntity;
import com.branevel.domain.model.work.WorkModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * RxJava Function that builds a WorkModel from the work id alone; the status in the response is
 * not carried over.
 */
public class WorkRequestEntityToModelMapper implements Function<WorkRequestEntity, WorkModel> {

    @Inject
    public WorkRequestEntityToModelMapper() {
    }

    @Override
    public WorkModel apply(@NonNull WorkRequestEntity workRequestEntity) throws Exception {
        return new WorkModel(workRequestEntity.getId());
    }
}
