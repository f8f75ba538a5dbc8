package com.branevel.data.entity.mapper;

import com.branevel.data.entity.sync.FieldResultFinishStepEntity;
import com.branevel.domain.model.FieldResultModel;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class FieldResultModelToFinishStepMapper implements Function<FieldResultModel, FieldResultFinishStepEntity> {

    @Inject
    public FieldResultModelToFinishStepMapper() {
    }

    @Override
    public FieldResultFinishStepEntity apply(@NonNull FieldResultModel payment) {
        // Copies every field and passes the status object as is. resultPath comes before status in
        // this constructor, so keep that argument order.
        return new FieldResultFinishStepEntity(payment.getUuid(), payment.getResult(), payment.getStepId(), payment.getType(), payment.getResultPath(), payment.getStatus());
    }

}
