// Stand-in for Realm Java's io.realm.RealmObject (see RealmStore): the base of the model classes.
// A stored ("managed") object is the row itself, so its fields are live; an unmanaged object is a
// plain value.
package io.realm;

import java.util.Collections;
import java.util.IdentityHashMap;

public abstract class RealmObject implements RealmModel {

    transient RealmStore store;
    transient Realm realm;
    transient boolean valid = true;

    void attach(RealmStore store, Realm realm) {
        this.store = store;
        this.realm = realm;
        this.valid = true;
    }

    /** The Realm that manages this object, or null for an unmanaged one. */
    public Realm getRealm() {
        return store == null ? null : Realm.instanceFor(store, realm);
    }

    /** False once a managed object is deleted; an unmanaged object is always valid. */
    public boolean isValid() {
        return store == null || valid;
    }

    public void deleteFromRealm() {
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (!valid) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        store.delete(Collections.singletonList(this));
    }

    /** Called on this thread's looper after each commit that changed the object. */
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (store == null) throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        @SuppressWarnings("unchecked") E self = (E) this;
        store.register(getRealm(), this, listener, () -> listener.onChange(self),
                () -> RealmStore.signature(this, 0, new IdentityHashMap<>()));
    }

    public final void removeAllChangeListeners() {
        if (store != null) store.unregister(this, null);
    }
}
