package com.branevel.fol.feature.auth;

import static com.branevel.fol.TestApp.screen;
import static com.branevel.fol.TestApp.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.fol.R;
import com.branevel.fol.TestApp;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** Drives the sign-in screens of a HomeActivity: waits for the Rx work and picks items in the selector dialogs. */
public class FlowUi {

    /** Waits until the screen's loading is over (its progress view hidden). */
    public static View idle(Activity activity) {
        waitFor(() -> screen(activity).getView().findViewById(R.id.progressContainer).getVisibility() == View.GONE);
        return screen(activity).getView();
    }

    public static String text(Activity activity, int id) {
        return String.valueOf(((TextView) idle(activity).findViewById(id)).getText());
    }

    /** Clicks the view, waits for the selector dialog it opens, picks row index; returns the rows offered. */
    public static List<String> pick(Activity activity, int id, int index) {
        Dialog before = ShadowDialog.getLatestDialog();
        idle(activity).findViewById(id).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        List<String> items = dialog.getItems().stream().map(String::valueOf).collect(Collectors.toList());
        dialog.onItemSelected(dialog, new View(activity), index, dialog.getItems().get(index), false);
        TestApp.idle();
        return items;
    }
}
