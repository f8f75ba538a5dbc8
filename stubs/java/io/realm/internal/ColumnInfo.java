// Stand-in for Realm Java's io.realm.internal.ColumnInfo: the column index of each field of one model class.
package io.realm.internal;

import java.util.List;

public class ColumnInfo {
    private final List<String> mFieldNames;

    public ColumnInfo(OsObjectSchemaInfo objectSchemaInfo) {
        mFieldNames = objectSchemaInfo.getFieldNames();
    }

    /** The index of the field, or -1 when the class has no such field. */
    public long getColumnIndex(String fieldName) {
        return mFieldNames.indexOf(fieldName);
    }
}
