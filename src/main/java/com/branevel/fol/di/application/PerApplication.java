/*
 * Declares a javax.inject scope annotation that is kept at runtime, for marking scoped components
 * and bindings.
 */
package com.branevel.fol.di.application;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApplication {
}
