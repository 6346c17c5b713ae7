// Stand-in for Realm Java's io.realm.Realm, whose native library runs only on Android: an
// in-memory database (RealmStore) that lives from Realm.init to the end of the process. As in
// Realm, each thread has one instance, counted by getDefaultInstance and close.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static volatile RealmStore defaultStore;
    private static final ThreadLocal<Realm> THREAD_INSTANCE = new ThreadLocal<>();

    private final RealmStore store;
    private int references = 1;
    private volatile boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Starts an empty database; objects of an earlier one are no longer managed. */
    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        defaultStore = new RealmStore();
    }

    public static Realm getDefaultInstance() {
        RealmStore store = defaultStore;
        if (store == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Realm instance = THREAD_INSTANCE.get();
        if (instance != null && instance.store == store && !instance.closed) {
            instance.references++;
            return instance;
        }
        instance = new Realm(store);
        THREAD_INSTANCE.set(instance);
        return instance;
    }

    /** This thread's open instance of the store, else the one given (for RealmObject.getRealm). */
    static Realm instanceFor(RealmStore store, Realm fallback) {
        Realm instance = THREAD_INSTANCE.get();
        return instance != null && instance.store == store && !instance.closed ? instance : fallback;
    }

    RealmStore store() {
        return store;
    }

    void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    boolean isClosed() {
        return closed;
    }

    /** Gives back one reference; the instance closes when the last one is given back. */
    @Override
    public void close() {
        if (closed) return;
        if (--references > 0) return;
        if (store.isInTransaction()) store.cancel();
        closed = true;
        if (THREAD_INSTANCE.get() == this) THREAD_INSTANCE.remove();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    // ---- transactions ----

    public interface Transaction {
        void execute(Realm realm);
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit(this);
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    boolean isInTransaction() {
        return !closed && store.isInTransaction();
    }

    /** Runs the transaction and commits it; if it throws, nothing it did is kept. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    // ---- writes ----

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        return store.manage(this, object, false, new IdentityHashMap<>());
    }

    /** Stores the object, or overwrites the stored one with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        checkHasPrimaryKey(object);
        return store.manage(this, object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkIfValid();
        Map<Object, Object> seen = new IdentityHashMap<>();
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            checkHasPrimaryKey(object);
            managed.add(store.manage(this, object, true, seen));
        }
        return managed;
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    private static void checkHasPrimaryKey(RealmModel object) {
        if (object != null && RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    public void deleteAll() {
        checkIfValid();
        store.deleteAll();
    }

    // ---- detached copies ----

    /** A deep copy that is not managed: later changes to either side do not reach the other. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkIfValid();
        checkManagedValid(object);
        return RealmStore.detach(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkIfValid();
        Map<Object, Object> seen = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            checkManagedValid(object);
            copies.add(RealmStore.detach(object, seen));
        }
        return copies;
    }

    private void checkManagedValid(RealmModel object) {
        if (!store.isManagedHere(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        if (!((RealmObject) object).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    public void removeAllChangeListeners() {
        checkIfValid();
        store.unregister(this, null);
    }
}
