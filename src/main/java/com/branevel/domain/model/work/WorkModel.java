package com.branevel.domain.model.work;

/**
 * The server's work record of the day; its id is used to update the work status.
 */
public class WorkModel {
    private int id;

    public WorkModel(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
