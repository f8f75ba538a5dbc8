/*
 * Project-keyed promoter access: lists all promoters, lists only those of one city, or removes
 * them.
 */
package com.branevel.domain.repository;

import com.branevel.domain.model.PromoterModel;

import java.util.List;

import io.reactivex.Observable;

public interface PromoterRepository {
    Observable<Boolean> remove(int projectId);

    Observable<List<PromoterModel>> promoters(int projectId);

    Observable<List<PromoterModel>> promotersByCity(int cityId, int projectId);
}
