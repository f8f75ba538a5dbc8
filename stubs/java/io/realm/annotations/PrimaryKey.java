// Stand-in for Realm Java's io.realm.annotations.PrimaryKey: marks the field the in-memory store keys objects by
// (kept at run time, because the store finds it by reflection).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
