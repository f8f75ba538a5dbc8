package com.branevel.domain.preferences.internal;

import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.model.CityModel;
import com.branevel.domain.model.ProgressState;
import com.branevel.domain.model.PromoterModel;
import com.branevel.domain.model.ScheduleModel;
import com.branevel.domain.model.SupervisorModel;
import com.branevel.domain.model.steps.ChoiceTempModel;
import com.branevel.domain.model.work.WorkModel;

import java.util.Date;
import java.util.Set;

public interface ApplicationPreferences {

    Preference<AuthCredentialsModel> authCredentialsModel();

    Preference<CityModel> cityModel();

    Preference<PromoterModel> promoterModel();

    Preference<SupervisorModel> supervisorModel();

    Preference<ScheduleModel> scheduleModel();

    Preference<ProgressState> progressState();

    /** Choices of the contact being registered; get() gives a mutable set, empty when unset. */
    Preference<Set<ChoiceTempModel>> tempContactData();

    /** Start of the current (or last) break. */
    Preference<Date> breakTime();

    /** False when unset. */
    Preference<Boolean> breakState();

    /** False when unset. */
    Preference<Boolean> onlineState();

    Preference<String> notificationSubscribe();

    Preference<Date> lastDateClickedFinalChoiceButton();

    Preference<Date> lastDateClickedRegistrationButton();

    Preference<WorkModel> workModel();
}
