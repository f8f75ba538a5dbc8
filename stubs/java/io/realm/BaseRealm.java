// Stand-in for Realm Java's io.realm.BaseRealm: base of Realm, holding the per-thread object context that a generated
// mediator's newInstance fills before it builds a proxy.
package io.realm;

import java.util.List;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

public abstract class BaseRealm {

    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public static final class RealmObjectContext {
        private BaseRealm mRealm;
        private Row mRow;
        private ColumnInfo mColumnInfo;
        private boolean mAcceptDefaultValue;
        private List<String> mExcludedFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludedFields) {
            mRealm = realm;
            mRow = row;
            mColumnInfo = columnInfo;
            mAcceptDefaultValue = acceptDefaultValue;
            mExcludedFields = excludedFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
