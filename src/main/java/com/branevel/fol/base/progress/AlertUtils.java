/*
 * Static helper, with no state, that shows a short toast from a string resource id.
 */
package com.branevel.fol.base.progress;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

public class AlertUtils {

    public static void showToast(Context context, @StringRes int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }
}
