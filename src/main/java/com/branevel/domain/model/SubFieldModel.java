/*
 * Pairs a name with an order; getOrder unboxes order, so a null order throws NullPointerException
 * there.
 */
package com.branevel.domain.model;

public class SubFieldModel {
    private String name;
    private Integer order;

    public SubFieldModel(String name, Integer order) {
        this.name = name;
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    @Override
    public String toString() {
        return name;
    }
}
