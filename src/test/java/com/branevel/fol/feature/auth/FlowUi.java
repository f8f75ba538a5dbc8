package com.branevel.fol.feature.auth;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.fol.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Drives the sign-in screens of a HomeActivity: waits for the Rx work and picks items in the selector dialogs. */
public class FlowUi {

    /** Polls up to 10 s of real time (Robolectric's SystemClock.sleep does not wait). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    public static Fragment screen(Activity activity) {
        ShadowLooper.idleMainLooper();
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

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
        ShadowLooper.idleMainLooper();
        return items;
    }
}
