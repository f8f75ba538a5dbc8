package com.branevel.domain.usecase.internal;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

public abstract class UseCase<T> {

    private DisposableObserver subscriper;
    protected Scheduler taskScheduler;
    private int attemptCount = 0;

    public UseCase(Scheduler scheduler) {
        this.taskScheduler = scheduler;
    }

    protected abstract Observable<T> buildUseCaseObservable();

    /**
     * The previous subscriber is disposed first, so each use case keeps at most one live
     * subscription. Work runs on taskScheduler and results arrive on the Android main thread.
     */
    public void execute(AbstractPresentationSubscriber<T> subscriper) {
        unsubscribe();
        this.subscriper = subscriper;
        Observable observable = this.buildUseCaseObservable();
        observable
                .subscribeOn(taskScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriper);
    }

    /**
     * Does nothing before the first execute. Calling it again after disposal has no further
     * effect.
     */
    public void unsubscribe() {
        DisposableObserver subscriper = this.subscriper;
        if (subscriper != null) {
            subscriper.dispose();
        }
    }

    /**
     * Returns false before the first execute, so CompositeUseCase.add still tracks a use case that
     * has never been executed.
     */
    public boolean isDisposed() {
        DisposableObserver subscriper = this.subscriper;
        boolean isDisposed = false;
        if (subscriper != null) {
            isDisposed = subscriper.isDisposed();
        }
        return isDisposed;
    }
}
