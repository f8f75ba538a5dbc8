/*
 * Holds one shift with its timing and its place (retail chain, city, outlet, address), and the
 * promoter, supervisor and project ids it belongs to. All values are set once in the constructor,
 * and there are no setters.
 */
package com.branevel.domain.model;

/**
 * One shift at an outlet. date is "yyyy-MM-dd", beginAt and endAt are "HH:mm".
 */
public class ScheduleModel {
    private int id;
    /**
     * Kept as text; zero-padded "yyyy-MM-dd" strings sort in date order by plain string
     * comparison, but any date arithmetic needs parsing.
     */
    private String date;
    /**
     * The same holds for "HH:mm" within one day; if a shift ends after midnight, endAt compares
     * below beginAt as text.
     */
    private String beginAt;
    private String endAt;
    /**
     * Display name of the chain; retailChainId carries its numeric id.
     */
    private String retailChain;
    private int retailChainId;
    private int cityId;
    private String address;
    private int outletId;
    private int promouterId;
    private int supervisorId;
    private int projectId;

    public ScheduleModel(int id, String date, String beginAt, String endAt, String retailChain, int retailChainId,
                         int cityId, String address, int outletId, int promouterId, int supervisorId, int projectId) {
        this.id = id;
        this.date = date;
        this.beginAt = beginAt;
        this.endAt = endAt;
        this.retailChain = retailChain;
        this.retailChainId = retailChainId;
        this.cityId = cityId;
        this.address = address;
        this.outletId = outletId;
        this.promouterId = promouterId;
        this.supervisorId = supervisorId;
        this.projectId = projectId;
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getBeginAt() {
        return beginAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public String getRetailChain() {
        return retailChain;
    }

    public int getRetailChainId() {
        return retailChainId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getAddress() {
        return address;
    }

    public int getOutletId() {
        return outletId;
    }

    public int getPromouterId() {
        return promouterId;
    }

    public int getSupervisorId() {
        return supervisorId;
    }

    public int getProjectId() {
        return projectId;
    }
}
