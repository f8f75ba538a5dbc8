/*
 * Work status store: addStatus and removeAll return nothing, while sendAll emits a Boolean.
 */
package com.branevel.domain.repository;

import com.branevel.domain.model.work.WorkStatusModel;

import io.reactivex.Observable;

public interface WorkRepository {
    void addStatus(WorkStatusModel model);

    Observable<Boolean> sendAll();

    void removeAll();
}
