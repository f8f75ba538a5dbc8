/*
 * Builds the app's MaterialDialog dialogs: an item picker, error messages, and two non-cancelable
 * prompts. The show methods display the dialog at once and return it. The build methods return an
 * unshown Builder, so the caller must call show(). Each int overload resolves its string resource
 * and delegates to the String version.
 */
package com.branevel.fol.utils;

import android.content.Context;
import android.support.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.fol.R;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class DialogUtils {

    /**
     * Maps the clicked row index back to the list element, so the callback receives the element
     * itself rather than its label. For example, tapping row 2 of [a, b, c] calls itemClick with
     * c.
     */
    public static <T> MaterialDialog showItemsSelector(Context context, List<T> items, Action1<T> itemClick) {

        if (items != null)
            return new MaterialDialog.Builder(context)
                    .items(items)
                    .itemsCallback((dialog, itemView, which, text) -> itemClick.call(items.get(which)))
                    .show();

        // A null list shows nothing and returns null, so callers must check the result.
        return null;
    }
    /**
     * Sets only a title and content, with no buttons or callbacks.
     */
    public static MaterialDialog showError(Context context, @StringRes int resTitle, @StringRes int resContent) {
        return new MaterialDialog.Builder(context).title(resTitle).content(resContent).show();
    }

    public static MaterialDialog showError(Context context, String title, String content) {
        return new MaterialDialog.Builder(context).title(title).content(content).show();
    }

    public static MaterialDialog.Builder buildWarning(Context context, @StringRes int textRes, Action0 positiveAction, Action0 negativeAction) {
        return buildWarning(context, context.getString(textRes), positiveAction, negativeAction);
    }

    /**
     * cancelable(false) means the user must choose. Positive is labelled "stay" and negative
     * "leave", and each button runs its action.
     */
    public static MaterialDialog.Builder buildWarning(Context context, String text, Action0 positiveAction, Action0 negativeAction) {
        return new MaterialDialog.Builder(context)
                .title(R.string.warning)
                .content(text)
                .cancelable(false)
                .positiveText(R.string.stay)
                .negativeText(R.string.leave)
                .onPositive((dialog, which) -> positiveAction.call())
                .onNegative((dialog, which) -> negativeAction.call());
    }

    public static MaterialDialog.Builder buildViolation(Context context, @StringRes int textRes, Action0 positiveAction) {
        return buildViolation(context, context.getString(textRes), positiveAction);
    }

    /**
     * Also non-cancelable, but it has only an OK button, so positiveAction is the single way out.
     */
    public static MaterialDialog.Builder buildViolation(Context context, String text, Action0 positiveAction) {
        return new MaterialDialog.Builder(context)
                .title(R.string.violation)
                .cancelable(false)
                .content(text)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> positiveAction.call());
    }
}
