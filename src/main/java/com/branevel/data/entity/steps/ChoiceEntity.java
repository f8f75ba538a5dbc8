package com.branevel.data.entity.steps;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One choice button of a step: its cell (x, y) and span (cols, rows) on the step's grid, and the
 * step it leads to (null when the choice ends the contact).
 */
public class ChoiceEntity extends RealmObject {

    @SerializedName("id")
    private Integer id;

    @SerializedName("step_id")
    private Integer stepId;

    @SerializedName("x")
    private int x;

    @SerializedName("y")
    private int y;

    @SerializedName("cols")
    private int cols;

    @SerializedName("rows")
    private int rows;

    @SerializedName("color")
    private String color;

    @SerializedName("title")
    private String title;

    @SerializedName("next_step_id")
    private Integer nextStepId;

    @SerializedName("black")
    private boolean black;

    @SerializedName("type")
    private String type;

    public Integer getId() {
        return id;
    }

    public Integer getStepId() {
        return stepId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getCols() {
        return cols;
    }

    public int getRows() {
        return rows;
    }

    public String getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public Integer getNextStepId() {
        return nextStepId;
    }

    public boolean isBlack() {
        return black;
    }

    public String getType() {
        return type;
    }
}
