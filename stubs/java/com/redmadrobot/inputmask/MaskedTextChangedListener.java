// Stand-in for the input-mask library's MaskedTextChangedListener (com.redmadrobot.inputmask), which is not served
// here: formats an EditText's text with the best-fitting of its formats. In a format, [...] holds slots
// (0 digit, 9 optional digit, A letter, a optional letter, _ letter or digit, - optional letter or digit);
// everything outside the brackets is written as is.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public MaskedTextChangedListener installOn(EditText editText, String primaryFormat, List<String> affineFormats,
                                                   AffinityCalculationStrategy strategy, ValueListener valueListener) {
            MaskedTextChangedListener listener = new MaskedTextChangedListener(primaryFormat, affineFormats, strategy, valueListener);
            editText.addTextChangedListener(listener);
            return listener;
        }
    }

    private final String mPrimaryFormat;
    private final List<String> mFormats = new ArrayList<>();
    private final ValueListener mValueListener;
    private boolean mSelfChange;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats,
                                     AffinityCalculationStrategy strategy, ValueListener valueListener) {
        mPrimaryFormat = primaryFormat;
        mFormats.add(primaryFormat);
        mFormats.addAll(affineFormats);
        mValueListener = valueListener;
    }

    /**
     * The primary format with each slot shown as its kind: "+7 ([000]) [000]" gives "+7 (000) 000".
     */
    public String placeholder() {
        return mPrimaryFormat.replace("[", "").replace("]", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (mSelfChange) return;
        String text = editable.toString();
        Result best = null;
        for (String format : mFormats) {
            Result result = apply(format, text);
            if (best == null || result.affinity > best.affinity) best = result;
        }
        if (!best.formatted.equals(text)) {
            mSelfChange = true;
            editable.replace(0, editable.length(), best.formatted);
            mSelfChange = false;
        }
        if (mValueListener != null) mValueListener.onTextChanged(best.filled, best.extracted, best.formatted);
    }

    private static final class Result {
        String formatted;
        String extracted;
        boolean filled;
        int affinity;
    }

    private static Result apply(String format, String text) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int affinity = 0;
        int pos = 0;
        int i = 0;
        boolean inSlots = false;
        for (; i < format.length(); i++) {
            char f = format.charAt(i);
            if (f == '[') { inSlots = true; continue; }
            if (f == ']') { inSlots = false; continue; }
            if (!inSlots) {
                if (pos == text.length()) break;
                if (text.charAt(pos) == f) { pos++; affinity++; }
                formatted.append(f);
                continue;
            }
            while (pos < text.length() && !fits(f, text.charAt(pos))) { pos++; affinity--; }
            if (pos == text.length()) break;
            formatted.append(text.charAt(pos));
            extracted.append(text.charAt(pos));
            pos++;
            affinity++;
        }
        Result result = new Result();
        result.formatted = formatted.toString();
        result.extracted = extracted.toString();
        result.filled = onlyOptionalLeft(format, i, inSlots);
        result.affinity = affinity - (text.length() - pos);
        return result;
    }

    /**
     * True when the format from index on has no literal and no required slot.
     */
    private static boolean onlyOptionalLeft(String format, int index, boolean inSlots) {
        for (int i = index; i < format.length(); i++) {
            char f = format.charAt(i);
            if (f == '[') inSlots = true;
            else if (f == ']') inSlots = false;
            else if (!inSlots || f == '0' || f == 'A' || f == '_') return false;
        }
        return true;
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0': case '9': return Character.isDigit(c);
            case 'A': case 'a': return Character.isLetter(c);
            default: return Character.isLetterOrDigit(c);
        }
    }
}
