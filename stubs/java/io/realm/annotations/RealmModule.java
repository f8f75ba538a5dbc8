// Stand-in for Realm Java's io.realm.annotations.RealmModule: marks a module class given to
// RealmConfiguration.Builder.modules(...). Module X is served by the generated mediator io.realm.XMediator.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    boolean library() default false;

    boolean allClasses() default false;
}
