/*
 * Groups UseCase instances so they can be disposed together, using a volatile flag with
 * double-checked locking. clear disposes the current members but keeps accepting new ones, while
 * unsubscribe disposes them and closes the group for good.
 */
package com.branevel.domain.usecase.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CompositeUseCase {
    private Set<UseCase> subscriptions;
    private volatile boolean unsubscribed;

    /**
     * Ignores a use case that is already disposed, but keeps one that has never executed because
     * it does not count as disposed. After unsubscribe, added use cases are disposed at once
     * instead of stored.
     */
    public void add(final UseCase uc) {
        if (uc.isDisposed()) {
            return;
        }
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    if (subscriptions == null) {
                        subscriptions = new HashSet(4);
                    }

                    subscriptions.add(uc);
                    return;
                }
            }
        }

        uc.unsubscribe();
    }
    public void clear() {
        if (!unsubscribed) {
            Set<UseCase> s;
            synchronized (this) {
                if (unsubscribed || subscriptions == null) {
                    return;
                }
                // The set is detached inside the lock and disposed outside it, so no unsubscribe
                // call runs while holding the monitor.
                s = subscriptions;
                subscriptions = null;
            }

            unsubscribeFromAll(s);
        }
    }


    private static void unsubscribeFromAll(Collection<UseCase> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List<Throwable> es = null;
        // Each member is still tried when an earlier one throws.
        for (UseCase s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<Throwable>();
                }
                es.add(e);
            }
        }


    }

    public void unsubscribe() {
        if (!unsubscribed) {
            Set<UseCase> s;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
                s = subscriptions;
                subscriptions = null;
            }

            unsubscribeFromAll(s);
        }
    }
}
