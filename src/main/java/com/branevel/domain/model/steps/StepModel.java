/*
 * Holds one step of a project's contact flow: its description, optional fields and attachment, a
 * rows by cols grid for its choices, and flags for resultive, first and big button. All values are
 * set once in the constructor.
 */
package com.branevel.domain.model.steps;

import com.branevel.domain.model.FieldModel;

import java.util.List;

public class StepModel {
    private int id;
    private String description;
    /**
     * Stored as given and not derived from the choices, each of which carries its own state
     * through ChoiceModel.isResultive.
     */
    private boolean resultive;
    private List<FieldModel> fields;
    private AttachmentModel attachment;
    private int rows;
    /**
     * Size of the grid for the choices; for example, 3 rows by 4 cols gives 12 cells.
     */
    private int cols;
    private int projectId;
    /**
     * Kept as passed, so changes to the caller's list show here.
     */
    private List<ChoiceModel> choices;
    private boolean bigBtn;
    private boolean first;

    public StepModel(int id, String description, boolean resultive, List<FieldModel> fields, AttachmentModel attachment,
                     int rows, int cols, int projectId, List<ChoiceModel> choices, boolean bigBtn, boolean first) {
        this.id = id;
        this.description = description;
        this.resultive = resultive;
        this.fields = fields;
        this.attachment = attachment;
        this.rows = rows;
        this.cols = cols;
        this.projectId = projectId;
        this.choices = choices;
        this.bigBtn = bigBtn;
        this.first = first;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public boolean isResultive() {
        return resultive;
    }

    /** Nullable. */
    public List<FieldModel> getFields() {
        return fields;
    }

    /** Nullable. */
    public AttachmentModel getAttachment() {
        return attachment;
    }

    public int getRows() {
        return rows;
    }

    public int getCols() {
        return cols;
    }

    public int getProjectId() {
        return projectId;
    }

    public List<ChoiceModel> getChoices() {
        return choices;
    }

    /** The big registration button is shown on steps that have it. */
    public boolean isVisibleRegistrationButton() {
        // Reads the same bigBtn field as isBigBtn, so the two always agree.
        return bigBtn;
    }

    public boolean isBigBtn() {
        return bigBtn;
    }

    public boolean isFirst() {
        return first;
    }
}
