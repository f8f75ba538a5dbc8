package com.branevel.fol.di.activity;

/**
 * Implemented by activities that keep a Dagger component for their fragments and presenters.
 */
public interface ComponentsHolder {
    <T> T getComponent(Class<T> componentClass);
}
