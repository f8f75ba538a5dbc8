// Stand-in for Realm Java's io.realm.RealmModel (Realm's native library cannot run on a JVM): marker of storable classes.
package io.realm;

public interface RealmModel {
}
