/*
 * Groups the promoters, supervisors and cities in three lists. The lists are stored and returned
 * as passed, with no copies, so a change made through a getter reaches every holder of this
 * object.
 */
package com.branevel.domain.model;

import java.util.List;

public class StaffModel {
    private List<PromoterModel> promoterModels;
    private List<SupervisorModel> supervisorModels;
    private List<CityModel> cityModels;

    public StaffModel(List<PromoterModel> promoterModels, List<SupervisorModel> supervisorModels, List<CityModel> cityModels) {
        this.promoterModels = promoterModels;
        this.supervisorModels = supervisorModels;
        this.cityModels = cityModels;
    }

    public List<PromoterModel> getPromoterModels() {
        return promoterModels;
    }

    public List<SupervisorModel> getSupervisorModels() {
        return supervisorModels;
    }

    public List<CityModel> getCityModels() {
        return cityModels;
    }
}
