/*
 * Base for single-task use cases: subclasses build an Observable, and execute runs it on the task
 * scheduler and delivers results on the Android main thread. It keeps the observer so the run can
 * be disposed later.
 */
package com.branevel.domain.usecase.internal;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

public abstract class UseCase<T> {

    private DisposableObserver subscriber;
    protected Scheduler taskScheduler;
    private int attemptCount = 0;

    public UseCase(Scheduler scheduler) {
        this.taskScheduler = scheduler;
    }

    protected abstract Observable<T> buildUseCaseObservable();

    public void execute(AbstractPresentationSubscriber<T> subscriber) {
        // Disposes the previous run first, so reusing one instance for a new execute cancels the
        // earlier stream.
        unsubscribe();
        this.subscriber = subscriber;
        this.buildUseCaseObservable()
                .subscribeOn(taskScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void unsubscribe() {
        DisposableObserver subscriber = this.subscriber;
        if (subscriber != null) {
            subscriber.dispose();
        }
    }

    public boolean isDisposed() {
        DisposableObserver subscriber = this.subscriber;
        // Reports false when execute was never called.
        boolean isDisposed = false;
        if (subscriber != null) {
            isDisposed = subscriber.isDisposed();
        }
        return isDisposed;
    }
}
