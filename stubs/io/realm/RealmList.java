// Stand-in for Realm Java's io.realm.RealmList (see RealmStore): a list field of a model class.
// Unmanaged it is a plain list; once its owner is stored it is managed: objects added to it are
// stored too, and changes need a write transaction.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.function.Predicate;

public class RealmList<E> extends java.util.AbstractList<E> implements OrderedRealmCollection<E> {

    private final List<E> rows = new ArrayList<>();
    transient RealmStore store;
    transient Realm realm;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        rows.addAll(Arrays.asList(objects));
    }

    void attach(RealmStore store, Realm realm) {
        this.store = store;
        this.realm = realm;
    }

    // Changes made by the store itself: no transaction check, no copy.
    void clearRows() {
        rows.clear();
    }

    @SuppressWarnings("unchecked")
    void addRow(Object element) {
        rows.add((E) element);
    }

    @SuppressWarnings("unchecked")
    void setRow(int index, Object element) {
        rows.set(index, (E) element);
    }

    void removeRowsIf(Predicate<Object> filter) {
        rows.removeIf(filter);
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        if (store == null) return element;
        store.checkInTransaction();
        return (E) store.managedElement(realm, element, new IdentityHashMap<>());
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    @Override
    public E set(int index, E element) {
        return rows.set(index, managed(element));
    }

    @Override
    public void add(int index, E element) {
        rows.add(index, managed(element));
        modCount++;
    }

    @Override
    public E remove(int index) {
        if (store != null) store.checkInTransaction();
        modCount++;
        return rows.remove(index);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    boolean isManaged() {
        return store != null;
    }

    /** Called on this thread's looper after each commit that changed the managed list. */
    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        store.register(Realm.instanceFor(store, realm), this, listener, () -> listener.onChange(this),
                () -> RealmStore.signature(new ArrayList<>(rows), 0, new IdentityHashMap<>()));
    }

    /** Removes one listener (for RealmRecyclerViewAdapter). */
    void removeListener(Object listener) {
        if (store != null) store.unregister(this, listener);
    }

    public void removeAllChangeListeners() {
        if (store != null) store.unregister(this, null);
    }

    /** Deletes the listed objects from the Realm, which also empties the list. */
    public boolean deleteAllFromRealm() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        if (rows.isEmpty()) return false;
        List<RealmModel> objects = new ArrayList<>();
        for (E element : rows) {
            if (element instanceof RealmModel) objects.add((RealmModel) element);
        }
        store.checkInTransaction();
        rows.clear();
        store.delete(objects);
        return true;
    }
}
