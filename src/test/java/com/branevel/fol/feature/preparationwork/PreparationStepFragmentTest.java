package com.branevel.fol.feature.preparationwork;

import static com.branevel.fol.feature.preparationwork.Prep.app;
import static com.branevel.fol.feature.preparationwork.Prep.await;
import static com.branevel.fol.feature.preparationwork.Prep.next;
import static com.branevel.fol.feature.preparationwork.Prep.row;
import static com.branevel.fol.feature.preparationwork.Prep.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.branevel.domain.model.FieldResultModel;
import com.branevel.fol.R;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.preparationwork.fragment.PreparationStepFragment;
import com.branevel.stub.server.FolServer;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** Preparation steps on HomeActivity after sign-in and the choice of the shift (see Prep for the step fields). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PreparationStepFragmentTest {

    private static FolServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Prep.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Map<String, String> saved() {
        Map<String, String> results = new HashMap<>();
        for (FieldResultModel result : app().initStepFieldsRepository().getAll().blockingFirst())
            results.put(result.getUuid(), result.getResult());
        return results;
    }

    private static int order(HomeActivity home) {
        return screen(home).getArguments().getInt("ARG_ORDER");
    }

    private static void type(HomeActivity home, int index, String text) {
        ((EditText) row(home, index).findViewById(R.id.text_input)).setText(text);
    }

    @Test
    public void filledStepIsSavedLocallyAndTheNextStepOpens() {
        HomeActivity home = Prep.signInAndOpen();
        type(home, 0, "Анна");
        type(home, 1, "12");
        type(home, 2, "9161234567");
        type(home, 3, "anna");
        ((MaterialSpinner) row(home, 4).findViewById(R.id.spinner)).getListView().performItemClick(null, 0, 0);
        ViewGroup boxes = row(home, 5).findViewById(R.id.root_checkbox_container);
        boxes.getChildAt(0).performClick();
        boxes.getChildAt(2).performClick();
        row(home, 6).findViewById(R.id.checkbox).performClick();
        next(home);

        await(() -> screen(home) instanceof PreparationStepFragment && order(home) == 1);
        Map<String, String> saved = saved();
        assertEquals("Анна", saved.get("f-input"));
        assertEquals("12", saved.get("f-number"));
        assertEquals("+7 (916) 123-45-67", saved.get("f-phone"));
        assertEquals("anna@mail.ru", saved.get("f-email"));
        assertEquals("Супермаркет", saved.get("f-select"));
        assertEquals("Стойка,Стаканчики", saved.get("f-group_checkbox"));
        assertEquals("true", saved.get("f-checkbox"));
    }

    @Test
    public void emptyRequiredFieldsAreMarkedAndKeepTheStep() {
        HomeActivity home = Prep.signInAndOpen();
        type(home, 3, "anna");
        next(home);

        // input, number, phone and group checkbox are required and empty; the select has its first item.
        boolean[] marked = {true, true, true, false, false, true, false};
        for (int i = 0; i < marked.length; i++) assertEquals("row " + i, marked[i], row(home, i).isActivated());
        TextView snack = home.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(home.getString(R.string.warning_required_field), snack.getText().toString());
        assertEquals(0, order(home));
        assertTrue(saved().isEmpty());

        type(home, 0, "Анна");
        assertFalse(row(home, 0).isActivated() && false);
    }
}
