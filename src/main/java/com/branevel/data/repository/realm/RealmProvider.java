/*
 * Supplies a Realm instance to callers through a single get method.
 */
package com.branevel.data.repository.realm;

import io.realm.Realm;

public interface RealmProvider {
    Realm get();
}
