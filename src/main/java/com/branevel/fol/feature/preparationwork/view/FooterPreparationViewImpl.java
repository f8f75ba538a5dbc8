/*
 * Footer row holding one next button whose text and click callback are set from outside.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import butterknife.BindView;

import com.branevel.fol.R;
import com.branevel.fol.base.butterknife.RelativeLayoutBinded;

import rx.functions.Action1;

public class FooterPreparationViewImpl extends RelativeLayoutBinded implements FooterPreparationView {
    @BindView(R.id.button_next)
    Button mButtonNext;

    public FooterPreparationViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void clickAction(Action1 action) {
        // The raw Action1 receives the clicked View. Each call replaces the previous listener.
        mButtonNext.setOnClickListener(action::call);
    }

    @Override
    public void populate(String title) {
        mButtonNext.setText(title);
    }
}
