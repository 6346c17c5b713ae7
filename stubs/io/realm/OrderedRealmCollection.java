// Stand-in for Realm Java's io.realm.OrderedRealmCollection (see RealmStore): RealmResults and
// RealmList, as handed to RealmRecyclerViewAdapter.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {

    boolean isValid();
}
