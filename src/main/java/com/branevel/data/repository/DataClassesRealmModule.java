/*
 * Declares a library Realm module that includes every Realm model class in this library.
 */
package com.branevel.data.repository;

import io.realm.annotations.RealmModule;

@RealmModule(library = true, allClasses = true)
public class DataClassesRealmModule {
}
