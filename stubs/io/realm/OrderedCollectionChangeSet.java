// Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet (see RealmStore): handed to
// collection listeners; the code reads nothing from it.
package io.realm;

public interface OrderedCollectionChangeSet {
}
