/*
 * Lets callers reach a screen's ProgressView without knowing how it is found.
 */
package com.branevel.fol.base.progress;

public interface ProgressViewProvider {
    ProgressView getProgress();
}
