/*
 * Declares break storage: createBreak and sendAll complete without a value, while removeAll emits
 * a Boolean.
 */
package com.branevel.domain.repository;

import com.branevel.domain.model.BreakModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface BreakRepository {
    Completable createBreak(BreakModel model);

    Completable sendAll();

    Observable<Boolean> removeAll();
}
