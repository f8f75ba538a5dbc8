// Stand-in for Realm Java's io.realm.RealmResults: the stored objects a query found, taken when the query ran.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {
    private final Realm mRealm;

    RealmResults(Realm realm, List<E> objects) {
        super(objects);
        mRealm = realm;
    }

    /** Removes these objects from the store; false when there were none. */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        mRealm.store().removeAll(this);
        clear();
        return true;
    }
}
