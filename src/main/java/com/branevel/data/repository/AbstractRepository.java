package com.branevel.data.repository;

import io.reactivex.Observable;

public abstract class AbstractRepository<T> {
    public static final String PROJECT_ID_FIELD = "projectId";

    // Loads from the network, falls back to the cache on error and caches every fresh result
    public Observable<T> getData(int projectId) {
        // On a network error the cache is used only if isCached is true; otherwise the thrown
        // Exception reaches subscribers as the error.
        return getFromNetwork(projectId).onErrorResumeNext(throwable -> {
            if (!isCached(projectId)) {
                throw new Exception("not cashed");
            }
            return getFromCache(projectId);
        }).doOnNext(t -> saveToCache(t, projectId));
    }

    abstract boolean isCached(int projectId);

    abstract Observable<T> getFromCache(int projectId);

    abstract Observable<T> getFromNetwork(int projectId);

    abstract void saveToCache(T t, int projectId);
}
