/*
 * Attaches QuestionnaireFragment's views and reload click to a root view and later detaches them.
 * The constructor first lets the base binding handle inherited views, then looks up each view of
 * this fragment by id. unbind clears exactly what the constructor set, then hands over to the base
 * binding.
 */
package com.branevel.fol.feature.questionnaire.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branevel.fol.R;
import com.branevel.fol.base.progress.ProgressView;
import com.branevel.fol.feature.steps.fragment.BaseStepFragment_ViewBinding;

public class QuestionnaireFragment_ViewBinding extends BaseStepFragment_ViewBinding {
    private QuestionnaireFragment target;

    private View mButtonReloadView;

    @UiThread
    public QuestionnaireFragment_ViewBinding(QuestionnaireFragment target,
                                             View source) {
        super(target, source);
        this.target = target;

        // Required lookups throw if the id is missing from source or if the view has the wrong
        // type.
        target.mButtonBack = Utils.findRequiredViewAsType(
                source, R.id.button_back, "field 'mButtonBack'", Button.class);
        View view;
        target.mButtonReload = Utils.castView(view =
                Utils.findRequiredView(source, R.id.button_reload, "field 'mButtonReload' and method 'clickedReloadButton'"), R.id.button_reload, "field 'mButtonReload'", Button.class);
        // Kept so unbind can still remove the listener after the fragment field has been cleared.
        mButtonReloadView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap triggers one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickedReloadButton();
            }
        });
        target.progressView = Utils.findRequiredViewAsType(
                source, R.id.progressContainer, "field 'progressView'", ProgressView.class);
    }

    @Override
    public void unbind() {
        QuestionnaireFragment target = this.target;
        // A second unbind fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButtonBack = null;
        target.mButtonReload = null;
        target.progressView = null;

        mButtonReloadView.setOnClickListener(null);
        mButtonReloadView = null;

        super.unbind();
    }
}
