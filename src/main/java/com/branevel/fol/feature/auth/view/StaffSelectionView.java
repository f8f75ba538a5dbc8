/*
 * Contract between the staff-selection screen and its driver. The Action methods register tap
 * callbacks. Each show method pushes one new choice, and populate sets all three at once.
 */
package com.branevel.fol.feature.auth.view;

import com.branevel.domain.model.CityModel;
import com.branevel.domain.model.PromoterModel;
import com.branevel.domain.model.SupervisorModel;
import com.branevel.fol.base.view.BaseView;

import rx.functions.Action0;
import rx.functions.Action3;

/**
 * Staff screen: city, promoter and supervisor over the project cover; next, back and reload.
 */
public interface StaffSelectionView extends BaseView {
    void populate(CityModel cityModel, PromoterModel promoterModel, SupervisorModel supervisorModel);

    void showBackground(String url);

    void selectCityAction(Action0 action);

    void showCity(CityModel cityModel);

    void selectPromoterAction(Action0 action);

    void showPromoter(PromoterModel promoterModel);

    void selectSupervisorAction(Action0 action);

    void showSupervisor(SupervisorModel supervisorModel);

    void onBackPressedAction(Action0 action);

    void updateDataAction(Action0 action);

    /**
     * The callback receives the three choices held at the moment next is tapped.
     */
    void nextAction(Action3<CityModel, PromoterModel, SupervisorModel> action);
}
