// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo: the expected schema of one model class
// (its class name and stored field names).
package io.realm.internal;

import java.util.List;

public class OsObjectSchemaInfo {
    private final String mClassName;
    private final List<String> mFieldNames;

    public OsObjectSchemaInfo(String className, List<String> fieldNames) {
        mClassName = className;
        mFieldNames = fieldNames;
    }

    public String getClassName() {
        return mClassName;
    }

    public List<String> getFieldNames() {
        return mFieldNames;
    }
}
