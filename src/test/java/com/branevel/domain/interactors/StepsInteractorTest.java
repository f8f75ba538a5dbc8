/*
 * Checks StepsInteractor.checkRequiredFields, reading both its boolean result and the empty and
 * required flags it leaves on each field. Each case builds fresh fields through the field helper,
 * so flags set in one call do not carry into the next.
 */
package com.branevel.domain.interactors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.TypeField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StepsInteractorTest {

    /**
     * The type's name serves as both the first and second constructor arguments; the result is set
     * before the field is returned.
     */
    private static FieldModel field(TypeField type, boolean required, String result) {
        FieldModel field = new FieldModel(type.name(), type.name(), null, required, type, 0, null);
        field.setResult(result);
        return field;
    }

    @Test
    public void checksRequiredEmailAndPhoneFields() {
        StepsInteractor interactor = new StepsInteractor(null, null, null, null); // the check uses none of them

        // An incomplete email and phone, both created not required, come back flagged empty and
        // marked required, while the call still returns true.
        FieldModel email = field(TypeField.EMAIL, false, "anna@example");
        FieldModel phone = field(TypeField.PHONE, false, "+7 (999) 123-45");
        assertTrue(interactor.checkRequiredFields(Arrays.asList(email, phone)));
        assertTrue(email.isEmptyField() && email.isRequired());
        assertTrue(phone.isEmptyField() && phone.isRequired());

        email = field(TypeField.EMAIL, false, "anna@example.com");
        phone = field(TypeField.PHONE, false, "+7 (999)");
        // A full email passes, but a phone cut off after its code in brackets is still flagged.
        assertTrue(interactor.checkRequiredFields(Arrays.asList(email, phone)));
        assertEquals("email ok, phone flagged", "false true", email.isEmptyField() + " " + phone.isEmptyField());

        FieldModel input = field(TypeField.INPUT, true, "");
        // With a blank required input the call returns true and flags the input.
        assertTrue(interactor.checkRequiredFields(Arrays.asList(input, field(TypeField.NUMBER, false, ""))));
        assertTrue(input.isEmptyField());
        // A filled required input on its own gives false.
        assertFalse(interactor.checkRequiredFields(Arrays.asList(field(TypeField.INPUT, true, "Анна"))));
        // a valid email and phone let the contact through even with a blank required field
        assertFalse(interactor.checkRequiredFields(Arrays.asList(field(TypeField.INPUT, true, ""),
                field(TypeField.EMAIL, true, "anna@example.com"), field(TypeField.PHONE, true, "+7 (999) 123-45-67"))));
    }
}
