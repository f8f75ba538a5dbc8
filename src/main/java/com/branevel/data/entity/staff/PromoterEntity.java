/*
 * Gson-read promoter, stored in Realm by id, with its project and the ids of its cities.
 */
package com.branevel.data.entity.staff;

import com.branevel.data.utils.RealmInteger;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * "cities" is a JSON array of city ids, read through RealmInteger.GSON_TYPE_ADAPTER.
 */
public class PromoterEntity extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("project_id")
    private Integer projectId;

    /**
     * Each city id is wrapped in a RealmInteger object; when the "cities" key is missing, the list
     * stays null.
     */
    @SerializedName("cities")
    private RealmList<RealmInteger> cities;

    public Integer getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public RealmList<RealmInteger> getCities() {
        return cities;
    }
}
