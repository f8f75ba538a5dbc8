/*
 * Holds one preparation step of a project: its name, its order and its input fields, with a last
 * flag that the constructor leaves false.
 */
package com.branevel.domain.model;

import java.util.List;

public class PreparationWorkStepModel {
    private Integer id;
    private String name;
    private Integer projectId;
    private Integer order;
    /**
     * Stored as passed, so later changes to the caller's list show through getListFieldModels.
     */
    private List<FieldModel> listFieldModels;
    /**
     * Left false by the constructor; only setLast changes it.
     */
    private boolean last;

    public PreparationWorkStepModel(Integer id, String name, Integer projectId, Integer order, List<FieldModel> listFieldModels) {
        this.id = id;
        this.name = name;
        this.projectId = projectId;
        this.order = order;
        this.listFieldModels = listFieldModels;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public Integer getOrder() {
        return order;
    }

    public List<FieldModel> getListFieldModels() {
        return listFieldModels;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
