/*
 * Holds one news item: its id, its text, its date as an unparsed string and the id of its project,
 * all fixed at construction.
 */
package com.branevel.domain.model.news;

public class NewsModel {
    private int id;
    private String text;
    private String date;
    private int projectId;

    public NewsModel(int id, String text, String date, int projectId) {
        this.id = id;
        this.text = text;
        this.date = date;
        this.projectId = projectId;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }

    public int getProjectId() {
        return projectId;
    }
}
