/*
 * The three dimension resources are read into pixels once in the constructor, and getItemOffsets
 * applies them to each row it is asked about.
 */
package com.branevel.fol.utils.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the rows of a vertical list: a gap above every row, both sides, and below the last row.
 */
public class RecyclerItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int mSpaceBetween;

    private final int mSpaceSides;

    private final int mSpaceBottom;

    public RecyclerItemSpacingDecoration(Context context, @DimenRes int spaceBetween, @DimenRes int spaceSides, @DimenRes int spaceBottom) {
        // getDimensionPixelSize turns each dimension into a whole pixel count.
        mSpaceBetween = context.getResources().getDimensionPixelSize(spaceBetween);
        mSpaceSides = context.getResources().getDimensionPixelSize(spaceSides);
        mSpaceBottom = context.getResources().getDimensionPixelSize(spaceBottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every row, the first included, gets this gap on top, so rows are spaced by it once
        // rather than twice.
        outRect.top = mSpaceBetween;
        outRect.left = mSpaceSides;
        outRect.right = mSpaceSides;
        // Only the last adapter position gets the bottom space: with 5 items, just position 4.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) outRect.bottom = mSpaceBottom;
    }
}
