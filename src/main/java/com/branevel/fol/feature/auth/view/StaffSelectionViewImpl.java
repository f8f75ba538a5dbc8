/*
 * Every change to the three choices goes through populate. populate stores them, shows each one's
 * text (blank when null) and enables next only when none is null. showCity, showPromoter and
 * showSupervisor each replace one choice and pass the others through, except that a city with a
 * different id drops the other two. Saving writes each choice as JSON under its own key. Restoring
 * reads all three back and repopulates, and Gson turns a saved "null" into null.
 */
package com.branevel.fol.feature.auth.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.domain.model.CityModel;
import com.branevel.domain.model.PromoterModel;
import com.branevel.domain.model.SupervisorModel;
import com.branevel.fol.R;
import com.branevel.fol.base.butterknife.RelativeLayoutBinded;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import rx.functions.Action0;
import rx.functions.Action3;

/**
 * Root of fragment_staff_selection. Choosing another city clears the promoter and the supervisor,
 * which belong to a city; the next button is enabled once all three are chosen. The choices
 * survive recreation as JSON in the saved state.
 */
public class StaffSelectionViewImpl extends RelativeLayoutBinded implements StaffSelectionView {
    /**
     * Bundle keys for the three choices.
     */
    private final static String CITY_STATE = "CITY_STATE";
    private final static String PROMOTER_STATE = "PROMOTER_STATE";
    private final static String SUPERVISOR_STATE = "SUPERVISOR_STATE";

    @BindView(R.id.image_background)
    ImageView mImageBackground;
    @BindView(R.id.text_city)
    TextView mTextCity;
    @BindView(R.id.text_promoter)
    TextView mTextPromoter;
    @BindView(R.id.text_supervisor)
    TextView mTextSupervisor;
    @BindView(R.id.button_back)
    Button mButtonBack;
    @BindView(R.id.button_next)
    Button mButtonNext;
    @BindView(R.id.button_reload)
    Button mButtonReload;

    private CityModel mCityModel;
    private PromoterModel mPromoterModel;
    private SupervisorModel mSupervisorModel;

    public StaffSelectionViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Gson gson = new Gson();
        outState.putString(CITY_STATE, gson.toJson(mCityModel));
        outState.putString(PROMOTER_STATE, gson.toJson(mPromoterModel));
        outState.putString(SUPERVISOR_STATE, gson.toJson(mSupervisorModel));
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        Gson gson = new Gson();
        // Passes all three even when some are null, so next is enabled again only if all three
        // were saved.
        populate(gson.fromJson(savedInstanceState.getString(CITY_STATE), CityModel.class),
                gson.fromJson(savedInstanceState.getString(PROMOTER_STATE), PromoterModel.class),
                gson.fromJson(savedInstanceState.getString(SUPERVISOR_STATE), SupervisorModel.class));
    }

    @Override
    public void populate(CityModel cityModel, PromoterModel promoterModel, SupervisorModel supervisorModel) {
        mCityModel = cityModel;
        mTextCity.setText(cityModel != null ? cityModel.toString() : null);
        mPromoterModel = promoterModel;
        mTextPromoter.setText(promoterModel != null ? promoterModel.toString() : null);
        mSupervisorModel = supervisorModel;
        mTextSupervisor.setText(supervisorModel != null ? supervisorModel.toString() : null);
        // For example, a city and a promoter with no supervisor leaves next disabled.
        mButtonNext.setEnabled(mCityModel != null && mPromoterModel != null && mSupervisorModel != null);
    }

    @Override
    public void showBackground(String url) {
        // Glide loads the URL asynchronously into the cover image.
        Glide.with(getContext()).load(url).into(mImageBackground);
    }

    @Override
    public void selectCityAction(Action0 action) {
        mTextCity.setOnClickListener(v -> action.call());
    }

    @Override
    public void showCity(CityModel cityModel) {
        // The same id (5, then 5 again) keeps the promoter and supervisor. A first choice, or a
        // new id (5, then 7), clears them and disables next. cityModel must not be null, since its
        // id is read.
        if (mCityModel == null || mCityModel.getId() != cityModel.getId())
            populate(cityModel, null, null);
    }

    @Override
    public void selectPromoterAction(Action0 action) {
        mTextPromoter.setOnClickListener(v -> action.call());
    }

    @Override
    public void showPromoter(PromoterModel promoterModel) {
        // Keeps the current city and supervisor; only the promoter changes.
        populate(mCityModel, promoterModel, mSupervisorModel);
    }

    @Override
    public void selectSupervisorAction(Action0 action) {
        mTextSupervisor.setOnClickListener(v -> action.call());
    }

    @Override
    public void showSupervisor(SupervisorModel supervisorModel) {
        populate(mCityModel, mPromoterModel, supervisorModel);
    }

    @Override
    public void onBackPressedAction(Action0 action) {
        mButtonBack.setOnClickListener(v -> action.call());
    }

    @Override
    public void updateDataAction(Action0 action) {
        mButtonReload.setOnClickListener(v -> action.call());
    }

    @Override
    public void nextAction(Action3<CityModel, PromoterModel, SupervisorModel> action) {
        // Reads the three fields at click time, not at registration.
        mButtonNext.setOnClickListener(v -> action.call(mCityModel, mPromoterModel, mSupervisorModel));
    }
}
