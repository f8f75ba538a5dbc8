/*
 * Behaves exactly as the text input item; it only adds a separate type.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.util.AttributeSet;

public class NumberTypeViewImpl extends InputTypeViewImpl {
    public NumberTypeViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
