// Stand-in for Realm Java's io.realm.RealmResults (see RealmStore): the live result of a query.
// It runs its query again whenever the store has changed since it last looked, so it always shows
// the stored objects that match now; an iterator walks the rows as they were when it started.
package io.realm;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends java.util.AbstractList<E> implements OrderedRealmCollection<E> {

    private static final OrderedCollectionChangeSet CHANGES = new OrderedCollectionChangeSet() {
    };

    private final Realm realm;
    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
        rows();
    }

    private synchronized List<E> rows() {
        RealmStore store = realm.store();
        // Inside a write transaction changes are seen at once; outside, once per store change.
        if (version != store.version() || store.isInTransaction()) {
            version = store.version();
            rows = query.evaluate();
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    /** Deletes every object of the result from the Realm. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        List<E> current = new ArrayList<>(rows());
        if (current.isEmpty()) return false;
        List<RealmModel> objects = new ArrayList<>();
        for (E element : current) objects.add((RealmModel) element);
        realm.store().delete(objects);
        return true;
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, query.resorted(new String[]{fieldName}, new Sort[]{sortOrder}));
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return new RealmResults<>(realm, query.resorted(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2}));
    }

    /** Called on this thread's looper after each commit that changed the result. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        realm.store().register(realm, this, listener, () -> listener.onChange(this), this::signature);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        realm.store().register(realm, this, listener, () -> listener.onChange(this, CHANGES), this::signature);
    }

    /** Removes one listener (for RealmRecyclerViewAdapter). */
    void removeListener(Object listener) {
        if (realm.store() != null) realm.store().unregister(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.store().unregister(this, null);
    }

    private int signature() {
        return RealmStore.signature(new ArrayList<>(rows()), 0, new IdentityHashMap<>());
    }
}
