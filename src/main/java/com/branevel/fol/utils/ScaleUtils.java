/*
 * Converts dp to whole pixels using the system display density.
 */
package com.branevel.fol.utils;

import android.content.res.Resources;

public class ScaleUtils {

    public static int dpToPx(int dp) {
        // Rounds to nearest: at density 1.5, 3 dp gives 4.5 and then 5 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
