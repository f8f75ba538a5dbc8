/*
 * Read-only city record tied to a project id. toString returns only the name, so converting the
 * object to text shows the city name.
 */
package com.branevel.domain.model;

public class CityModel {
    private int id;
    private String name;
    private int projectId;

    public CityModel(int id, String name, int projectId) {
        this.id = id;
        this.name = name;
        this.projectId = projectId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getProjectId() {
        return projectId;
    }

    @Override
    public String toString() {
        return name;
    }
}
