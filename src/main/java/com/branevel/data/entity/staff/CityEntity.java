/*
 * Gson-read city, stored by Realm under its server id with its project; PromoterEntity and
 * SupervisorEntity list cities by such ids.
 */
package com.branevel.data.entity.staff;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CityEntity extends RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("project_id")
    private Integer projectId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getProjectId() {
        return projectId;
    }
}
