package com.branevel.fol.base.adapter;

/**
 * A list row that shows one item.
 */
public interface ListItemView<T> {
    void populate(T item);
}
