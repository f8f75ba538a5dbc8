// Stand-in for Realm Java's io.realm.RealmConfiguration: the modules of a Realm. For each module class X it loads the
// generated mediator io.realm.XMediator (by name), and it routes every model class to the mediator that lists it.
package io.realm;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

public class RealmConfiguration {
    private final List<RealmProxyMediator> mMediators;

    private RealmConfiguration(List<RealmProxyMediator> mediators) {
        mMediators = mediators;
    }

    /** The mediator of the module that lists the model class of object (a stored proxy counts as its entity). */
    RealmProxyMediator mediatorFor(RealmModel object) {
        Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        for (RealmProxyMediator mediator : mMediators) {
            if (mediator.getModelClasses().contains(clazz)) {
                return mediator;
            }
        }
        throw new RealmException(clazz + " is not part of the schema for this Realm.");
    }

    public static class Builder {
        private final List<Object> mModules = new ArrayList<>();

        public Builder() {
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            mModules.clear();
            mModules.add(baseModule);
            mModules.addAll(Arrays.asList(additionalModules));
            return this;
        }

        public RealmConfiguration build() {
            List<RealmProxyMediator> mediators = new ArrayList<>();
            for (Object module : mModules) {
                String name = "io.realm." + module.getClass().getSimpleName() + "Mediator";
                try {
                    Constructor<?> constructor = Class.forName(name).getDeclaredConstructor();
                    constructor.setAccessible(true);
                    mediators.add((RealmProxyMediator) constructor.newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new RealmException("Could not find " + name, e);
                }
            }
            return new RealmConfiguration(mediators);
        }
    }
}
