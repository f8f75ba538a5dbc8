// Stand-in for the phonemask library's PhoneMaskManager (com.github.vacxe.phonemask), which is not served here:
// keeps an EditText formatted as region + mask, where each '#' of the mask takes one digit.
package com.github.vacxe.phonemask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneMaskManager {
    private String mMask = "";
    private String mRegion = "";

    public PhoneMaskManager withMask(String mask) {
        mMask = mask;
        return this;
    }

    public PhoneMaskManager withRegion(String region) {
        mRegion = region;
        return this;
    }

    public PhoneMaskManager bindTo(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean mSelfChange;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mSelfChange) return;
                String formatted = format(editable.toString());
                if (formatted.equals(editable.toString())) return;
                mSelfChange = true;
                editable.replace(0, editable.length(), formatted);
                mSelfChange = false;
            }
        });
        if (editText.length() > 0) editText.setText(editText.getText());
        return this;
    }

    /**
     * Puts the typed digits (without the region) into the mask's '#' places. No digits gives "".
     */
    String format(String text) {
        String body = text.startsWith(mRegion) ? text.substring(mRegion.length()) : text;
        StringBuilder digits = new StringBuilder();
        for (char c : body.toCharArray()) {
            if (Character.isDigit(c)) digits.append(c);
        }
        if (digits.length() == 0) return "";
        StringBuilder out = new StringBuilder(mRegion);
        int digitIndex = 0;
        for (char m : mMask.toCharArray()) {
            if (digitIndex == digits.length()) break;
            out.append(m == '#' ? digits.charAt(digitIndex++) : m);
        }
        return out.toString();
    }
}
