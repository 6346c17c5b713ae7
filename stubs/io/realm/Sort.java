// Stand-in for Realm Java's io.realm.Sort (see RealmStore).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
