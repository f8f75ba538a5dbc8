package com.branevel.fol.base.butterknife;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

/**
 * A RelativeLayout whose @BindView fields are bound as soon as it is inflated. The binding is kept
 * for the view's whole life, so recycled rows stay bound.
 */
public abstract class RelativeLayoutBinded extends RelativeLayout {

    public RelativeLayoutBinded(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
    }
}
