/*
 * A fragment that injects itself from the host activity's HomeComponent in onCreate and hands its
 * view the target-audience text held by the project inside the stored credentials.
 */
package com.branevel.fol.feature.targetaudience.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.fol.R;
import com.branevel.fol.base.fragment.GenericBaseStateFragment;
import com.branevel.fol.di.activity.ComponentsHolder;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.targetaudience.view.TargetAudienceView;

import javax.inject.Inject;

/**
 * Shows the signed-in project's target-audience text.
 */
public class TargetAudienceFragment extends GenericBaseStateFragment<TargetAudienceView> {

    @Inject
    ApplicationPreferences mPreferences;

    public static Fragment create() {
        return new TargetAudienceFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The host activity must implement ComponentsHolder, or the cast below fails; injection
        // has to finish before onView reads mPreferences.
        super.onCreate(savedInstanceState);
        ((ComponentsHolder) getActivity()).getComponent(HomeComponent.class).inject(this);
    }

    @Override
    protected int provideLayout() {
        return R.layout.fragment_target_audience;
    }

    @Override
    protected void onView(TargetAudienceView view) {
        // No step of this chain is null-checked, so credentials holding a project must already be
        // stored.
        view.populate(mPreferences.authCredentialsModel().get().getProjectModel().getTargetAudience());
    }
}
