/*
 * Contract for a view that shows a busy state, hides it, or shows an error.
 */
package com.branevel.fol.base.progress;

public interface ProgressView {
    void showProgressBar();

    void hideProgressBar();

    void showError(String message);
}
