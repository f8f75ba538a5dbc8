/*
 * Checks that values written through ApplicationPreferencesImpl come back after a fresh init on
 * the application and a new instance. The values are credentials with a nested project and its
 * violation rules, a break time, a break flag and a set of temporary contact choices. It then
 * checks that storing null reads back as false for the break flag and as an empty set for the
 * contact choices.
 */
package com.branevel.domain.preferences.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.ProjectModel;
import com.branevel.domain.model.TypeField;
import com.branevel.domain.model.ValueModel;
import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.model.steps.ChoiceTempModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ApplicationPreferencesImplTest {

    @Test
    public void keepsValuesAcrossRestart() {
        ApplicationPreferences prefs = new ApplicationPreferencesImpl();
        Map<ViolationModel.Type, ViolationModel> rules = new EnumMap<>(ViolationModel.Type.class);
        // One DELAY_ON_BREAK rule carrying 15 minutes, so the restored project's rule map can be
        // checked through a nested value.
        ViolationModel rule = new ViolationModel(true, ViolationModel.Type.DELAY_ON_BREAK.getId());
        rule.setValue(new ValueModel(null, 15, null));
        rules.put(ViolationModel.Type.DELAY_ON_BREAK, rule);
        prefs.authCredentialsModel().set(new AuthCredentialsModel(
                new ProjectModel(1, "P", null, null, null, null, null, false, rules, null, null, null, 5), "token"));
        prefs.breakTime().set(new Date(1234567L));
        prefs.breakState().set(true);
        // Reads the current set, adds one choice holding a filled phone field, and writes the set
        // back with set.
        Set<ChoiceTempModel> choices = prefs.tempContactData().get();
        FieldModel field = new FieldModel("u1", "Phone", null, true, TypeField.PHONE, 0, null);
        field.setResult("+7 (999) 123-45-67");
        choices.add(new ChoiceTempModel(4, Collections.singletonList(field), false));
        prefs.tempContactData().set(choices);

        // Init on the application followed by a new instance acts as an app restart before the
        // values are read back.
        ApplicationPreferencesImpl.init(RuntimeEnvironment.getApplication());
        ApplicationPreferences restarted = new ApplicationPreferencesImpl();
        AuthCredentialsModel credentials = restarted.authCredentialsModel().get();
        assertEquals("token", credentials.getToken());
        // The EnumMap rule must come back under its enum key with its minutes intact: 15 in, 15
        // out.
        assertEquals(15, (int) credentials.getProjectModel().getTypeViolationModelMap()
                .get(ViolationModel.Type.DELAY_ON_BREAK).getValue().getMinutes());
        // The date is compared by epoch milliseconds, 1234567 both ways.
        assertEquals(1234567L, restarted.breakTime().get().getTime());
        assertTrue(restarted.breakState().get());
        ChoiceTempModel choice = restarted.tempContactData().get().iterator().next();
        assertEquals(TypeField.PHONE, choice.getFields().get(0).getTypeField());
        assertEquals("+7 (999) 123-45-67", choice.getFields().get(0).getResult());

        // Null clears both values; each is then read through a further new instance.
        restarted.breakState().set(null);
        restarted.tempContactData().set(null);
        assertFalse(new ApplicationPreferencesImpl().breakState().get());
        assertTrue(new ApplicationPreferencesImpl().tempContactData().get().isEmpty());
    }
}
