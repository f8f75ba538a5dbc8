package com.branevel.domain.model.sync;

import io.realm.annotations.RealmModule;

/**
 * Includes the sync records of this package (contacts with their choice and field results, violations), for use in a
 * Realm configuration beside the data layer's module.
 */
@RealmModule(library = true, allClasses = true)
public class SyncRealmModule {
}
