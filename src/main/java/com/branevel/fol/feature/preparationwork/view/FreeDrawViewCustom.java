/*
 * Drawing view that replaces its measured size when the orientation_is_horizontal integer resource
 * is 1. The new width comes from the display height, and the new height is fixed by a dimension.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.branevel.fol.R;
import com.rm.freedrawview.FreeDrawView;

public class FreeDrawViewCustom extends FreeDrawView {
    public FreeDrawViewCustom(Context context) {
        super(context);
    }

    public FreeDrawViewCustom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FreeDrawViewCustom(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    // Override onMeasure() to set the correct size on the view canvas
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, so a measurement already exists when the flag is off and the view
        // keeps the parent's size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(getContext().getResources().getInteger(R.integer.orientation_is_horizontal) == 1){
            // for horizontal orientation
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            int heightSize = getContext().getResources().getDimensionPixelSize(R.dimen.size_300);
            // Width is the display's heightPixels minus margin_38 in pixels; for example, 1080
            // minus 76 gives 1004. Height is size_300 in pixels.
            setMeasuredDimension(metrics.heightPixels-getContext().getResources().getDimensionPixelSize(R.dimen.margin_38), heightSize);
        }
    }

}
