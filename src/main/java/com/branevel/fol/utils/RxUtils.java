/*
 * Small reactive helpers: an Observable over a TextView's text, and a fluent branch that runs
 * actions by a boolean.
 */
package com.branevel.fol.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observable;

import rx.functions.Action0;

public class RxUtils {

    public static Observable<String> textChanged(TextView textView) {
        // Nothing is emitted until a text change happens; the current text is not emitted on
        // subscribe. Disposing the subscription runs the cancellable, which removes the watcher so
        // the view no longer holds it.
        return Observable.create(source -> {
             TextWatcher listener = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Emits the whole new text on every change, so typing "ab" yields "a", then
                    // "ab".
                    source.onNext(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            source.setCancellable(() -> textView.removeTextChangedListener(listener));

             textView.addTextChangedListener(listener);
        });
    }

    public static IfOrElse ifOrElse(boolean statement) {
        return new IfOrElse(statement);
    }

    /**
     * Fixes the boolean once. positive runs its action only when it is true, and negative only
     * when it is false. Both return this, so ifOrElse(x > 0).positive(a).negative(b) runs exactly
     * one of a or b.
     */
    public static class IfOrElse{
        private boolean statement;

        private IfOrElse(boolean statement) {
            this.statement = statement;
        }

        public IfOrElse positive(Action0 action) {
            if(statement) {
                action.call();
            }
            return this;
        }

        public IfOrElse negative(Action0 action) {
            if(!statement) {
                action.call();
            }
            return this;
        }
    }
}
