/*
 * Describes StepFragment's one presenter field to Moxy: a local StepPresenter, created by the
 * fragment's providePresenter and stored under the fragment's provideStepPresenterTag. The
 * presenter is then written back into the fragment's presenter field with a cast. Both provider
 * calls read the fragment's arguments, so they work only for a fragment made by
 * StepFragment.create.
 */
package com.branevel.fol.feature.steps.fragment;

import com.branevel.fol.feature.steps.presenter.StepPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class StepFragment$$PresentersBinder extends PresenterBinder<StepFragment> {
    @Override
    public List<PresenterField<StepFragment>> getPresenterFields() {
        ArrayList<PresenterField<StepFragment>> presenters =
                new ArrayList<>(1);

        PresenterField<StepFragment> presenterField;

        presenterField = new presenterBinder();

        presenters.add(presenterField);

        return presenters;
    }

    public class presenterBinder extends PresenterField<StepFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, StepPresenter.class);
        }

        @Override
        public void bind(StepFragment target, MvpPresenter presenter) {
            target.presenter = (StepPresenter) presenter; }

        @Override
        public MvpPresenter<?> providePresenter(StepFragment target) {
            return target.providePresenter(); }

        @Override
        public String getTag(StepFragment target) {
            // The tag is already a string, so valueOf returns the same text, for example "7" for
            // step 7.
            return String.valueOf(target.provideStepPresenterTag());
        }

    }
}
