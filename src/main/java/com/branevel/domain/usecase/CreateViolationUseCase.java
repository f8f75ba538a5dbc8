/*
 * Turns one stored violation into a use case: setType picks the type, and building asks the
 * repository to create it, stamped with the clock at build time.
 */
package com.branevel.domain.usecase;

import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.model.sync.ViolationEntity;
import com.branevel.domain.repository.ViolationRepository;
import com.branevel.domain.usecase.internal.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Date;

import javax.inject.Inject;

/**
 * Records a violation of the set type at the current time; emits it once.
 */
public class CreateViolationUseCase extends UseCase<ViolationEntity> {

    private ViolationRepository mViolationRepository;
    private ViolationModel.Type mType;

    @Inject
    public CreateViolationUseCase(final Scheduler taskScheduler, final ViolationRepository violationRepository) {
        super(taskScheduler);
        mViolationRepository = violationRepository;
    }

    /**
     * Call before building; a null type throws when buildUseCaseObservable calls getId(). Returns
     * this for chaining.
     */
    public CreateViolationUseCase setType(ViolationModel.Type type) {
        mType = type;
        return this;
    }

    @Override
    public Observable<ViolationEntity> buildUseCaseObservable() {
        // The Single is converted so it fits the Observable-based UseCase contract.
        return mViolationRepository.createViolation(mType.getId(), new Date()).toObservable();
    }
}
