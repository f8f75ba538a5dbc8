/*
 * Shows one questionnaire step as a fragment whose presenter is chosen by the step's order number,
 * which is stored in its arguments. create puts the order in a Bundle, and both providePresenter
 * and provideQuestionnairePresenterTag read it back, so each order gets its own presenter and tag.
 * The presenter drives the screen through the QuestionnaireView methods below, and moving on
 * builds a new fragment for the next order. getFieldsAdapter creates the footer that
 * setNextButtonTitle later fills, so the adapter must be built before a title is set.
 */
package com.branevel.fol.feature.questionnaire.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branevel.fol.R;
import com.branevel.fol.base.progress.ProgressView;
import com.branevel.fol.di.activity.ComponentsHolder;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.home.activity.HomeActivity;
import com.branevel.fol.feature.preparationwork.adapter.FieldsAdapter;
import com.branevel.fol.feature.preparationwork.view.FooterPreparationView;
import com.branevel.fol.feature.questionnaire.presenter.QuestionnairePresenter;
import com.branevel.fol.feature.questionnaire.view.QuestionnaireView;
import com.branevel.fol.feature.steps.fragment.BaseStepFragment;
import com.branevel.fol.feature.steps.presenter.FieldsPresenter;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.arellomobile.mvp.presenter.ProvidePresenterTag;

public class QuestionnaireFragment extends BaseStepFragment implements QuestionnaireView {

    /**
     * Bundle key for the step order. It is read back with a default of -1 when the argument is
     * absent.
     */
    private static final String ARGS_ORDER = "ARGS_ORDER_Questionnaire";
    @InjectPresenter(type = PresenterType.LOCAL)
    QuestionnairePresenter presenter;

    @BindView(R.id.button_back)
    Button mButtonBack;

    @BindView(R.id.button_reload)
    Button mButtonReload;

    @BindView(R.id.progressContainer)
    ProgressView progressView;

    private FooterPreparationView mFooterPreparationView;

    /**
     * Example: create(2) yields a fragment whose arguments hold 2 under ARGS_ORDER, so its
     * presenter tag is "2".
     */
    static public Fragment create(int order) {
        Fragment fragment = new QuestionnaireFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_ORDER, order);
        fragment.setArguments(args);

        return fragment;
    }


    @ProvidePresenter(type = PresenterType.LOCAL)
    QuestionnairePresenter providePresenter() {
        final int order = getArguments().getInt(ARGS_ORDER, -1);
        // The host activity must implement ComponentsHolder, otherwise this cast throws
        // ClassCastException.
        final HomeComponent homeComponent = ((ComponentsHolder) getActivity()).getComponent(HomeComponent.class);

        return new QuestionnairePresenter(order, homeComponent);
    }

    @ProvidePresenterTag(presenterClass = QuestionnairePresenter.class, type = PresenterType.LOCAL)
    String provideQuestionnairePresenterTag() {
        final int order = getArguments().getInt(ARGS_ORDER, -1);
        return String.valueOf(order);
    }

    @Override
    protected int provideLayout() {
        return R.layout.fragment_questionnaire;
    }

    @Override
    protected String toolbarTitle() {
        return getString(R.string.title_fineshed_questionnaire);
    }

    @Override
    protected FieldsPresenter getPresenter() {
        return presenter;
    }


    @Override
    public void setVisibilityReloadButton(final boolean isVisible) {
        // Binds the views against the current root view before touching them. The back button is
        // hidden on every call, whatever isVisible is.
        ButterKnife.bind(this, getView());
        mButtonBack.setVisibility(View.GONE);
        mButtonReload.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNextButtonTitle(final String nextButtonTitle) {
        // mFooterPreparationView is only assigned in getFieldsAdapter, so that method must have
        // run first.
        mFooterPreparationView.populate(nextButtonTitle);
    }

    @Override
    public void recreateActivity() {
        HomeActivity.create(getActivity());
    }


    @Override
    public void segueNextStep(final int nextOrder) {
        // Each step replaces the current fragment with a fresh one for nextOrder, passing true to
        // replaceFragment.
        replaceFragment(QuestionnaireFragment.create(nextOrder), true);
    }

    @Override
    public FieldsAdapter getFieldsAdapter() {

        // Inflated against mRecyclerView without attaching it, so the adapter can take it as its
        // footer. Its click goes straight to the presenter.
        mFooterPreparationView = (FooterPreparationView) LayoutInflater.from(getActivity())
                .inflate(R.layout.footer_preparation, mRecyclerView, false);
        mFooterPreparationView.clickAction(v -> presenter.clickedNextButton());

        return new FieldsAdapter(new View(getActivity()), mFooterPreparationView);
    }


    @Override
    public void showProgressBar() {
        progressView.showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        progressView.hideProgressBar();
    }

    @Override
    public void showError(String error) {
        progressView.showError(error);
    }

    @OnClick(R.id.button_reload)
    public void clickedReloadButton() {
        // Asks the presenter for the step's data again.
        presenter.updateData();
    }

}
