// Stand-in for Realm Java's io.realm.exceptions.RealmException: the error the in-memory store and mediators throw.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
