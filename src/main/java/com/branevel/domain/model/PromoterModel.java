/*
 * Pairs a promoter's id with a full name; toString returns only the name, so string conversion
 * shows just that.
 */
package com.branevel.domain.model;

public class PromoterModel {
    private int id;
    private String fullName;

    public PromoterModel(int id, String fullName) {
        this.id = id;
        this.fullName = fullName;
    }

    public int getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    @Override
    public String toString() {
        return fullName;
    }
}
