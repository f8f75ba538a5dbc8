/*
 * Tests the preparation steps on HomeActivity using Prep's server data, signed in up to the place
 * choice. A filled first step must be saved under each field's uuid and must open order 1. Empty
 * required fields must be marked and keep the step. The last step's media fields must start their
 * capture screens, store, upload and delete results. Without a camera app nothing may start. A
 * reused row must bind only its newest field. Rows are looked up through Prep.row by adapter
 * position, which needs bound view holders; the h2000dp screen gives a whole step room to lay out.
 */
package com.branevel.fol.feature.preparationwork;

import static com.branevel.fol.TestApp.app;
import static com.branevel.fol.TestApp.screen;
import static com.branevel.fol.TestApp.waitFor;
import static com.branevel.fol.feature.preparationwork.Prep.next;
import static com.branevel.fol.feature.preparationwork.Prep.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.model.SubFieldModel;
import com.branevel.domain.model.TypeField;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.fol.R;
import com.branevel.fol.TestApp;
import com.branevel.fol.base.adapter.ListItemView;
import com.branevel.fol.feature.audiorecorder.AudioRecorderActivity;
import com.branevel.fol.feature.go_work.fragment.GoWorkFragment;
import com.branevel.fol.feature.scanner.ScannerActivity;
import com.branevel.fol.feature.steps.WorkDay;
import com.branevel.fol.feature.sync.SyncService.SyncType;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.preparationwork.fragment.PreparationStepFragment;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Preparation steps on HomeActivity after sign-in and the choice of the shift (see Prep for the step fields). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PreparationStepFragmentTest {

    /**
     * One TestApp is built from Prep.data for the whole class. Its server field exposes what was
     * uploaded.
     */
    @ClassRule
    public static final TestApp APP = new TestApp(Prep::data);

    /**
     * Maps each saved field uuid to its result from the repository's first emission. A repeated
     * uuid keeps the last result read.
     */
    private static Map<String, String> saved() {
        Map<String, String> results = new HashMap<>();
        for (FieldResultModel result : app().initStepFieldsRepository().getAll().blockingFirst())
            results.put(result.getUuid(), result.getResult());
        return results;
    }

    /**
     * Order of the step the current screen shows: 0 for the first step, 1 for the last.
     */
    private static int order(HomeActivity home) {
        return screen(home).getArguments().getInt("ARG_ORDER");
    }

    /**
     * The index is a field index; Prep.row adds one to skip the header.
     */
    private static void type(HomeActivity home, int index, String text) {
        ((EditText) row(home, index).findViewById(R.id.text_input)).setText(text);
    }

    @Test
    public void filledStepIsSavedLocallyAndTheNextStepOpens() {
        HomeActivity home = Prep.signInAndOpen();
        type(home, 0, "Анна");
        type(home, 1, "12");
        // Ten digits with no country code; the saved value checked below is the formatted +7
        // number.
        type(home, 2, "9161234567");
        // Only the part before '@' is typed; the saved value must come back with a domain
        // appended.
        type(home, 3, "anna");
        ((MaterialSpinner) row(home, 4).findViewById(R.id.spinner)).getListView().performItemClick(null, 0, 0);
        // Boxes 0 and 2 are ticked, so the expected result joins their names in sub order with a
        // comma and skips the middle one.
        ViewGroup boxes = row(home, 5).findViewById(R.id.root_checkbox_container);
        boxes.getChildAt(0).performClick();
        boxes.getChildAt(2).performClick();
        row(home, 6).findViewById(R.id.checkbox).performClick();
        next(home);

        // The step is done once the screen is a PreparationStepFragment again, now with order 1.
        waitFor(() -> screen(home) instanceof PreparationStepFragment && order(home) == 1);
        Map<String, String> saved = saved();
        assertEquals("Анна", saved.get("f-input"));
        assertEquals("12", saved.get("f-number"));
        assertEquals("+7 (916) 123-45-67", saved.get("f-phone"));
        assertEquals("anna@mail.ru", saved.get("f-email"));
        // The select already holds its first choice (see the next test), so dropdown position 0
        // clicked above yields the second choice.
        assertEquals("Супермаркет", saved.get("f-select"));
        assertEquals("Стойка,Стаканчики", saved.get("f-group_checkbox"));
        assertEquals("true", saved.get("f-checkbox"));
    }

    @Test
    public void emptyRequiredFieldsAreMarkedAndKeepTheStep() {
        HomeActivity home = Prep.signInAndOpen();
        // Nothing is typed before next.
        next(home);

        // input, number, phone and group checkbox are required and empty; the select has its first item.
        boolean[] marked = {true, true, true, false, false, true, false};
        // isActivated is the mark, checked per field index. Email and checkbox are optional. The
        // select is required but already has a value, so it stays unmarked.
        for (int i = 0; i < marked.length; i++) assertEquals("row " + i, marked[i], row(home, i).isActivated());
        TextView snack = home.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(home.getString(R.string.warning_required_field), snack.getText().toString());
        assertEquals(0, order(home));
        // A step that stays open writes nothing to the repository.
        assertTrue(saved().isEmpty());
    }

    /** Taps the row's button and answers the activity it started with RESULT_OK; returns the started intent. */
    private static Intent capture(HomeActivity home, int index, int button, Intent data) {
        // Throws if the click started nothing, because started would then be null.
        row(home, index).findViewById(button).performClick();
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // The result goes straight to the fragment's onActivityResult with the request code it
        // used, as if the started screen had returned.
        screen(home).onActivityResult(started.requestCode, Activity.RESULT_OK, data);
        TestApp.idle();
        return started.intent;
    }

    @Test
    public void mediaFieldsTakeTheirResultsAndRemoveThem() {
        // Both permissions are granted up front so the buttons go on to start activities.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        for (String action : new String[]{MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, filter);
        }
        HomeActivity home = Prep.signInAndOpen();
        // Opens the last step, order 1, directly instead of filling the first.
        home.replaceFragment(PreparationStepFragment.create(1), true);
        waitFor(() -> order(home) == 1 && Prep.list(home).getChildCount() > 2);

        // The video row uses the button_take_audio id, and all three media captures return no data
        // intent.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture(home, 0, R.id.button_take_photo, null).getAction());
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture(home, 1, R.id.button_take_audio, null).getAction());
        assertEquals(AudioRecorderActivity.class.getName(),
                capture(home, 2, R.id.button_take_audio, null).getComponent().getClassName());
        row(home, 3).findViewById(R.id.button_add_sign).performClick();
        TestApp.idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View canvas = dialog.getCustomView();
        // Down, move and up at (10,10), (60,60) and (120,120) with one timestamp draw a diagonal
        // stroke, so the saved signature file is not empty.
        long t = SystemClock.uptimeMillis();
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_UP, 120}})
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, touch[0], touch[1], touch[1], 0));
        // Accepting the dialog stores the drawing as the sign field's result.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        TestApp.idle();
        // The scanner's answer travels in EXTRA_RESULT and must appear in the QR row's text.
        assertEquals(ScannerActivity.class.getName(), capture(home, 4, R.id.button_scan_qr,
                new Intent().putExtra(ScannerActivity.EXTRA_RESULT, "QR-7")).getComponent().getClassName());
        assertEquals("QR-7", ((TextView) row(home, 4).findViewById(R.id.text_result)).getText().toString());
        // Each of the five rows shows its delete button once it holds a result.
        for (int i = 0; i < 5; i++) assertEquals("row " + i, View.VISIBLE, row(home, i).findViewById(R.id.button_delete).getVisibility());

        next(home);
        waitFor(() -> screen(home) instanceof GoWorkFragment);
        Map<String, String> saved = saved();
        String[] files = {saved.get("f-photo"), saved.get("f-video"), saved.get("f-audio"), saved.get("f-sign")};
        String[] endings = {".jpg", ".mp4", ".wav", ".png"};
        // Each saved result must be an existing file with the extension for its type, in the order
        // photo, video, audio, sign.
        for (int i = 0; i < files.length; i++) assertTrue(files[i], files[i].endsWith(endings[i]) && new File(files[i]).exists());
        assertTrue(new File(files[3]).length() > 0);
        assertEquals("QR-7", saved.get("f-qr"));
        // The last step's answers leave at once, its files uploaded first.
        assertTrue(WorkDay.sync().contains(SyncType.SYNC_INIT_STEPS));
        // Four files (photo, video, audio, sign) are uploaded. Five init_steps answers are
        // uploaded, one per field of the step.
        assertEquals(4, APP.server.uploads().getAsJsonArray("files").size());
        assertEquals(5, APP.server.uploads().getAsJsonArray("init_steps").size());

        // The last step opened again shows the saved results.
        home.replaceFragment(PreparationStepFragment.create(1), true);
        // The last condition waits until saved results are bound again, shown by the delete button
        // on the QR row.
        waitFor(() -> screen(home) instanceof PreparationStepFragment && Prep.list(home).getChildCount() > 2
                && row(home, 4).findViewById(R.id.button_delete).getVisibility() == View.VISIBLE);
        for (int i = 0; i < 5; i++) {
            // Deleting hides the button, and the checks after the loop confirm each file is gone
            // from disk.
            row(home, i).findViewById(R.id.button_delete).performClick();
            TestApp.idle();
            assertEquals("row " + i, View.GONE, row(home, i).findViewById(R.id.button_delete).getVisibility());
        }
        for (String file : files) assertFalse(file, new File(file).exists());
        next(home);
        waitFor(() -> screen(home) instanceof GoWorkFragment);
        // After next, none of the five uuids has a saved result.
        for (String uuid : new String[]{"f-photo", "f-video", "f-audio", "f-sign", "f-qr"}) assertEquals(null, saved().get(uuid));
    }

    @Test
    public void withNoCameraAppTheFieldStartsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HomeActivity home = Prep.signInAndOpen();
        home.replaceFragment(PreparationStepFragment.create(1), true);
        waitFor(() -> order(home) == 1 && Prep.list(home).getChildCount() > 2);

        row(home, 0).findViewById(R.id.button_take_photo).performClick();
        row(home, 1).findViewById(R.id.button_take_audio).performClick();
        TestApp.idle();
        // Without a registered camera activity, neither tap starts any activity for a result.
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    /**
     * Builds a not-required INPUT field with uuid and name "f" and the given result. Each sub's
     * order is its position in subs.
     */
    private static FieldModel field(String description, String result, String... subs) {
        List<SubFieldModel> subFields = new ArrayList<>();
        for (String sub : subs) subFields.add(new SubFieldModel(sub, subFields.size()));
        FieldModel field = new FieldModel("f", "f", description, false, TypeField.INPUT, 0, subFields);
        field.setResult(result);
        return field;
    }

    /** A row of the layout bound to each field in turn, as the list does when it reuses the row. */
    @SuppressWarnings("unchecked")
    private static View bound(HomeActivity home, int layout, FieldModel... fields) {
        // The row is inflated against the list for its layout params but is not attached to it.
        View row = LayoutInflater.from(home).inflate(layout, Prep.list(home), false);
        // populate runs once per field on the same view, reproducing a recycled row.
        for (FieldModel field : fields) ((ListItemView<FieldModel>) row).populate(field);
        return row;
    }

    @Test
    public void aReusedRowShowsAndWritesOnlyItsNewField() {
        HomeActivity home = Prep.signInAndOpen();
        for (int layout : new int[]{R.layout.item_field_input_prep, R.layout.item_field_text_area_prep, R.layout.item_field_email_prep}) {
            // The first field has a result and no description; the second has a description and no
            // result.
            FieldModel first = field(null, "a@one.ru"), second = field("Описание", null);
            View row = bound(home, layout, first, second);
            EditText input = row.findViewById(R.id.text_input);
            assertEquals(View.VISIBLE, row.findViewById(R.id.text_description).getVisibility());
            assertEquals("", input.getText().toString());
            input.setText("b@two.ru");
            // Typing after the rebind must reach only the second field; the first keeps its own
            // value.
            assertEquals("a@one.ru", first.getResult());
            assertEquals("b@two.ru", second.getResult());
        }
        // Each email row hides its own domain choice.
        View email = bound(home, R.layout.item_field_email_prep, field(null, null));
        View other = bound(home, R.layout.item_field_email_prep, field(null, null));
        ((EditText) email.findViewById(R.id.text_input)).setText("anna@");
        // Typing '@' hides only this row's domain spinner, which becomes INVISIBLE; the other
        // row's stays VISIBLE.
        assertEquals(View.INVISIBLE, email.findViewById(R.id.spinner).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.spinner).getVisibility());

        FieldModel unchecked = field(null, null);
        bound(home, R.layout.item_field_checkbox_prep, unchecked, field(null, "true"));
        // After the rebind, the first field holds "false": neither its earlier null nor the second
        // field's "true".
        assertEquals("false", unchecked.getResult());

        // A stored choice is checked again without touching the field bound before; of two equal
        // choices the first is taken.
        FieldModel radio = field(null, null, "Да", "Нет"), chosen = field(null, "Да", "Нет", "Да");
        View group = bound(home, R.layout.item_field_radio_group_prep, radio, chosen, field(null, "Нет", "Нет", "Нет"));
        assertNull(radio.getResult());
        assertEquals("Да", chosen.getResult());
        // Checked id 0 is the first of the two "Нет" buttons of the last field bound.
        assertEquals(0, ((RadioGroup) group.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        // Binding a select with two equal choices only has to complete without throwing.
        bound(home, R.layout.item_field_select_prep, field(null, "Нет", "Нет", "Нет"));
    }
}
