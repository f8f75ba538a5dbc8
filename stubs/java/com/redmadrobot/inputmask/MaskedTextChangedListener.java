// Stand-in for the input-mask library's MaskedTextChangedListener (com.redmadrobot.inputmask), which is not served
// here: formats an EditText's text with its primary format. In a format, [...] holds slots (0 or 9 a digit, any
// other a letter or digit); everything outside the brackets is written as is.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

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
            MaskedTextChangedListener listener = new MaskedTextChangedListener(primaryFormat, valueListener);
            editText.addTextChangedListener(listener);
            return listener;
        }
    }

    private final String mFormat;
    private final ValueListener mValueListener;
    private boolean mSelfChange;

    private MaskedTextChangedListener(String format, ValueListener valueListener) {
        mFormat = format;
        mValueListener = valueListener;
    }

    /**
     * The format with each slot shown as its kind: "+7 ([000]) [000]" gives "+7 (000) 000".
     */
    public String placeholder() {
        return mFormat.replace("[", "").replace("]", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The typed characters that fit fill the slots in order; a typed literal of the format is taken as it.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (mSelfChange) return;
        String text = editable.toString();
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int pos = 0;
        boolean inSlots = false;
        for (char f : mFormat.toCharArray()) {
            if (f == '[' || f == ']') {
                inSlots = f == '[';
                continue;
            }
            if (!inSlots) {
                if (pos == text.length()) break;
                if (text.charAt(pos) == f) pos++;
                formatted.append(f);
                continue;
            }
            while (pos < text.length() && !fits(f, text.charAt(pos))) pos++;
            if (pos == text.length()) break;
            formatted.append(text.charAt(pos));
            extracted.append(text.charAt(pos++));
        }
        if (!formatted.toString().equals(text)) {
            mSelfChange = true;
            editable.replace(0, editable.length(), formatted);
            mSelfChange = false;
        }
        if (mValueListener != null) {
            mValueListener.onTextChanged(formatted.length() == placeholder().length(), extracted.toString(),
                    formatted.toString());
        }
    }

    private static boolean fits(char slot, char c) {
        return slot == '0' || slot == '9' ? Character.isDigit(c) : Character.isLetterOrDigit(c);
    }
}
