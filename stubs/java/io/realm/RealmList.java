// Stand-in for Realm Java's io.realm.RealmList: a plain list field of an entity (public no-arg ctor, so Gson can fill it).
// The in-memory store copies it element by element when the owning object is stored or detached.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
