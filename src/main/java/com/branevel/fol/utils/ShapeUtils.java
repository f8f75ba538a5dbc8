/*
 * Builds a two-state background from a color string.
 */
package com.branevel.fol.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class ShapeUtils {


    public static StateListDrawable getStateBackground(String fillColor) {
        StateListDrawable stateDrawable = new StateListDrawable();
        GradientDrawable shape = new GradientDrawable();

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. Here,
        // disabled draws only a 2dp outline in that color with no fill set, while enabled draws a
        // solid fill of the same color.
        shape.setStroke(ScaleUtils.dpToPx(2), Color.parseColor(fillColor));
        stateDrawable.addState(new int[] { -android.R.attr.state_enabled },
                shape);
        stateDrawable.addState(new int[] { android.R.attr.state_enabled },
                new ColorDrawable(Color.parseColor(fillColor)));

        return stateDrawable;
    }
}
