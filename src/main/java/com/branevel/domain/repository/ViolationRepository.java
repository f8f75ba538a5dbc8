package com.branevel.domain.repository;

import com.branevel.domain.model.sync.ViolationEntity;

import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface ViolationRepository {
    /** Stores a new unsent violation of the type with this id and emits it. */
    Single<ViolationEntity> createViolation(int typeId, Date date);

    Observable<List<ViolationEntity>> getAll();

    /** Saves the violation and emits it. */
    Single<ViolationEntity> update(ViolationEntity violation);
}
