/*
 * Adapts a presentation subscriber to two callbacks. The private constructor leaves the three
 * static factories as the only way in: with or without a progress provider, and with or without a
 * negative action. With neither a provider nor a negative action, an error has no visible effect
 * here.
 */
package com.branevel.fol.base;

import android.util.Log;

import com.branevel.data.errorhandlers.FosErrorModelHandler;
import com.branevel.domain.model.ErrorModel;
import com.branevel.domain.usecase.internal.AbstractPresentationSubscriber;
import com.branevel.fol.base.progress.ProgressViewProvider;

import rx.functions.Action1;

/**
 * Hands each value to the positive action. While it runs, the provider's progress view (if any)
 * shows a spinner. An error becomes an ErrorModel (the server's message when there is one) and goes
 * to the negative action, or, without one, to the provider's progress view.
 */
public class FosDefaultSubscriber<T> extends AbstractPresentationSubscriber<T> {

    private final ProgressViewProvider mProgressViewProvider;

    private final Action1<T> mOnNext;

    private final Action1<ErrorModel> mOnError;

    private FosDefaultSubscriber(ProgressViewProvider progressViewProvider, Action1<T> onNext, Action1<ErrorModel> onError) {
        mProgressViewProvider = progressViewProvider;
        mOnNext = onNext;
        mOnError = onError;
    }

    public static <T> FosDefaultSubscriber<T> onPositive(ProgressViewProvider progressViewProvider, Action1<T> onNext) {
        return new FosDefaultSubscriber<>(progressViewProvider, onNext, null);
    }

    public static <T> FosDefaultSubscriber<T> onPositive(Action1<T> onNext) {
        return new FosDefaultSubscriber<>(null, onNext, null);
    }

    public static <T> FosDefaultSubscriber<T> onPositiveNegative(ProgressViewProvider progressViewProvider, Action1<T> onNext, Action1<ErrorModel> onError) {
        return new FosDefaultSubscriber<>(progressViewProvider, onNext, onError);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mProgressViewProvider != null) mProgressViewProvider.getProgress().showProgressBar();
    }

    @Override
    public void onNext(T t) {
        // Values do not touch the progress view; only completion or an error hides it.
        mOnNext.call(t);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        hideProgress();
    }

    @Override
    protected void handleError(Throwable throwable) {
        // The spinner is hidden before the error is passed on, so the negative action runs with
        // progress already gone.
        hideProgress();
        // Example: a failure whose message is "timeout", with no server error found by the
        // handler, gives an ErrorModel carrying "timeout" and the throwable. The fallback is built
        // even when the handler does find an error.
        onError(new FosErrorModelHandler().fetchError(throwable)
            .orElse(new ErrorModel(throwable.getMessage(), throwable)));
    }

    @Override
    protected void onError(ErrorModel error) {
        // The negative action wins; showError is reached only when no action was given.
        if (mOnError != null) mOnError.call(error);
        else if (mProgressViewProvider != null) mProgressViewProvider.getProgress().showError(error.getMessage());
    }

    @Override
    protected void log(Throwable throwable) {
        // Logged at error level under the tag fos, with the stack trace.
        Log.e("fos", "request failed", throwable);
    }

    private void hideProgress() {
        if (mProgressViewProvider != null) mProgressViewProvider.getProgress().hideProgressBar();
    }
}
