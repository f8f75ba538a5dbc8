/*
 * A relative-layout view that shows one block of text: ButterKnife binds text_content into
 * mTextContent, and populate writes the given string into that TextView.
 */
package com.branevel.fol.feature.targetaudience.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.fol.R;
import com.branevel.fol.base.butterknife.RelativeLayoutBinded;

public class TargetAudienceFragmentViewImpl extends RelativeLayoutBinded implements TargetAudienceView {

    @BindView(R.id.text_content)
    TextView mTextContent;

    public TargetAudienceFragmentViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void populate(String content) {
        // The binding must have run first; before that, or after unbind, mTextContent is null and
        // this call throws.
        mTextContent.setText(content);
    }

}
