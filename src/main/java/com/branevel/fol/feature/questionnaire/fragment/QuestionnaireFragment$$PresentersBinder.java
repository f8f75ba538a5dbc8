/*
 * Tells the MVP library how to create, tag and attach the single presenter of
 * QuestionnaireFragment. getPresenterFields returns one field descriptor, and the library calls
 * its providePresenter, getTag and bind on the fragment. As a result, the presenter comes from the
 * fragment's own factory method and ends up in the fragment's presenter field.
 */
package com.branevel.fol.feature.questionnaire.fragment;

import com.branevel.fol.feature.questionnaire.presenter.QuestionnairePresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireFragment$$PresentersBinder extends PresenterBinder<QuestionnaireFragment> {
    @Override
    public List<PresenterField<QuestionnaireFragment>> getPresenterFields() {
        ArrayList<PresenterField<QuestionnaireFragment>> presenters =
                new ArrayList<>(1);

        PresenterField<QuestionnaireFragment> presenterField;

        presenterField = new presenterBinder();

        presenters.add(presenterField);

        return presenters;
    }

    public class presenterBinder extends PresenterField<QuestionnaireFragment> {
        public presenterBinder() {
            // The null third argument leaves the tag to getTag, which is keyed on the step order.
            super("presenter", PresenterType.LOCAL, null, QuestionnairePresenter.class);
        }

        @Override
        public void bind(QuestionnaireFragment target, MvpPresenter presenter) {
            // The cast holds for presenters made by providePresenter, which always returns a
            // QuestionnairePresenter.
            target.presenter = (QuestionnairePresenter) presenter; }

        @Override
        public MvpPresenter<?> providePresenter(QuestionnaireFragment target) {
            return target.providePresenter(); }

        @Override
        public String getTag(QuestionnaireFragment target) {
            return String.valueOf(target.provideQuestionnairePresenterTag());
        }

    }
}
