// Stand-in for Realm Java's io.realm.internal.Row: the type of a stored row handed to a mediator's newInstance.
// The in-memory store keeps objects, not rows, so nothing implements it.
package io.realm.internal;

public interface Row {
}
