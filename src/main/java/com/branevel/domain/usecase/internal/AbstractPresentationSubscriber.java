/*
 * Base observer for use case results that always logs an error first and then hands it to the
 * subclass handler. onError(Throwable) is final so that order cannot be overridden.
 */
package com.branevel.domain.usecase.internal;

import android.support.annotation.CallSuper;

import com.branevel.domain.model.ErrorModel;

import io.reactivex.observers.DisposableObserver;

public abstract class AbstractPresentationSubscriber<T> extends DisposableObserver<T> {

	@Override
    @CallSuper
    public void onComplete() {
        System.out.println();
	}

	@Override
    public final void onError(Throwable e) {
        log(e);
        handleError(e);
	}

	@Override
    public void onNext(T t) {
    }


    protected abstract void onError(ErrorModel error);
	protected abstract void handleError(Throwable throwable);
	protected abstract void log(Throwable throwable);
}
