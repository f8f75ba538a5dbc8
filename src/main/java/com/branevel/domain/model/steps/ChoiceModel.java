/*
 * Holds one choice button of a step: its grid placement, color, title, a black flag, a type string
 * and an optional next step. The boxed nextStepId decides isResultive, and getNextStepId throws
 * when isResultive is true.
 */
package com.branevel.domain.model.steps;

/**
 * A choice button of a step, placed on the step's grid. A choice without a next step is
 * resultive: it ends the contact.
 */
public class ChoiceModel {
    private Integer id;
    private Integer stepId;
    private int x;
    private int y;
    private int cols;
    private int rows;
    private String color;
    private String title;
    private Integer nextStepId;
    private boolean black;
    private String type;

    public ChoiceModel(Integer id, Integer stepId, int x, int y, int cols, int rows, String color, String title,
                       Integer nextStepId, boolean black, String type) {
        this.id = id;
        this.stepId = stepId;
        this.x = x;
        this.y = y;
        this.cols = cols;
        this.rows = rows;
        this.color = color;
        this.title = title;
        this.nextStepId = nextStepId;
        this.black = black;
        this.type = type;
    }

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

    /**
     * Unboxes nextStepId, so for a resultive choice it throws NullPointerException; for example,
     * nextStepId 12 returns 12, while null throws.
     */
    public int getNextStepId() {
        return nextStepId;
    }

    public boolean isBlack() {
        return black;
    }

    public String getType() {
        return type;
    }

    /**
     * Checks for null directly, so it never throws and can guard a call to getNextStepId.
     */
    public boolean isResultive() {
        return nextStepId == null;
    }
}
