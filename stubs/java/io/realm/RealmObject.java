// Stand-in for Realm Java's io.realm.RealmObject: base class of the stored entities. It has no state of its own,
// so Gson sees only the entity's fields.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
