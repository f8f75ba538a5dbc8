/*
 * Overlay built in code that implements ProgressView. The constructor adds a spinner and a
 * centered error text as children. Each show call picks which child is visible and then makes the
 * whole overlay visible, while hideProgressBar hides the overlay together with both children.
 */
package com.branevel.fol.base.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers its area while work runs (a spinner) or after it failed (the error text; a tap hides it).
 * Hidden otherwise. Used in layouts with the id progressContainer.
 */
public class ProgressViewImpl extends FrameLayout implements ProgressView {

    private final ProgressBar mProgressBar;

    private final TextView mTextError;

    public ProgressViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mTextError = new TextView(context);
        mTextError.setGravity(Gravity.CENTER);
        addView(mTextError, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The value is ARGB: white with alpha 0xCC (204 of 255, about 80%), so the content beneath
        // stays faintly visible.
        setBackgroundColor(0xCCFFFFFF);
        // Being clickable makes the overlay consume touches, so views underneath cannot be tapped
        // while it shows.
        setClickable(true);
        setOnClickListener(v -> {
            // Only the error state is dismissed by a tap. While the spinner shows, the tap is
            // swallowed and nothing changes.
            if (mTextError.getVisibility() == VISIBLE) setVisibility(GONE);
        });
        setVisibility(GONE);
    }

    @Override
    public void showProgressBar() {
        // The error text is hidden first so a message from an earlier showError does not stay over
        // the spinner.
        mTextError.setVisibility(GONE);
        mProgressBar.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        setVisibility(GONE);
    }

    @Override
    public void showError(String message) {
        mProgressBar.setVisibility(GONE);
        mTextError.setText(message);
        mTextError.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }
}
