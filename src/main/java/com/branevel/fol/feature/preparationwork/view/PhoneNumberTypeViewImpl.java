/*
 * A text input item whose edit field gets a phone mask with a fixed region prefix. The mask is
 * attached in populate, after the base class has set the input text and started watching it.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.branevel.domain.model.FieldModel;
import com.github.vacxe.phonemask.PhoneMaskManager;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberTypeViewImpl extends InputTypeViewImpl {
    /**
     * Null until the first populate; once set, it marks the input as already masked.
     */
    PhoneMaskManager phoneMaskManager;

    public PhoneNumberTypeViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void populate(FieldModel entity) {
        super.populate(entity);
        // A reused view is populated many times, so the null check binds the mask to the input
        // only once instead of stacking another mask on each call.
        if (phoneMaskManager == null)
            phoneMaskManager = new PhoneMaskManager()
                    .withMask(" (###) ###-##-##")
                    .withRegion("+7")
                    .bindTo(mTextInput);
    }

    private void setupSuffixSample() {
        mTextInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        List<String> affinityFormats = new ArrayList<>();
        affinityFormats.add("+7 ([000]) [000]-[00]-[00]#[000]");
        MaskedTextChangedListener listener = MaskedTextChangedListener.Companion.installOn(mTextInput,
                "+7 ([000]) [000]-[00]-[00]",
                affinityFormats,
                AffinityCalculationStrategy.WHOLE_STRING,
                (maskFilled, extractedValue, value) -> {
                }
        );
        mTextInput.setHint(listener.placeholder());
    }
}
