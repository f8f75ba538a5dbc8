/*
 * Gson-read outlet details nested in ScheduleEntity. With no primary key, Realm stores each copy
 * as its own row instead of sharing one row by id.
 */
package com.branevel.data.entity.schedule;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The outlet of a schedule, stored inside it (no primary key).
 */
public class OutletEntity extends RealmObject {

    @SerializedName("retail_chain")
    private String retailChain;

    @SerializedName("retail_chain_id")
    private Integer retailChainId;

    @SerializedName("city_id")
    private Integer cityId;

    @SerializedName("address")
    private String address;

    public String getRetailChain() {
        return retailChain;
    }

    public Integer getRetailChainId() {
        return retailChainId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getAddress() {
        return address;
    }
}
