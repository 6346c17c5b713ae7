// Stand-in for the storage engine of Realm Java (io.realm), whose native library runs only on
// Android: one in-memory database per Realm.init, shared by every Realm instance of the process.
// Model classes are plain RealmObject subclasses; their fields are read and written by reflection.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field> PRIMARY_KEYS = new ConcurrentHashMap<>();
    private static final Field NO_PRIMARY_KEY;

    static {
        try {
            NO_PRIMARY_KEY = RealmStore.class.getDeclaredField("NO_PRIMARY_KEY");
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Write transactions of all threads take turns, as in Realm. */
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private volatile long version;
    private volatile Thread transactionThread;
    private Snapshot snapshot;

    // ---- schema (reflection on the model classes) ----

    /** The persisted fields: every instance field of the model class and its superclasses below RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> cached = FIELDS.get(clazz);
        if (cached != null) return cached;
        List<Field> result = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Static, transient and synthetic fields are skipped. A field marked with Realm's
                // @Ignore is still persisted here, because that annotation is not checked, unlike
                // Realm Java, which leaves such fields out.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                result.add(f);
            }
        }
        FIELDS.put(clazz, result);
        return result;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        Field cached = PRIMARY_KEYS.get(clazz);
        if (cached == null) {
            cached = NO_PRIMARY_KEY;
            for (Field f : fields(clazz)) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    cached = f;
                    break;
                }
            }
            PRIMARY_KEYS.put(clazz, cached);
        }
        return cached == NO_PRIMARY_KEY ? null : cached;
    }

    static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + f.getName(), e);
        }
    }

    static void set(Field f, Object target, Object value) {
        try {
            f.set(target, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + f.getName(), e);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Class " + clazz.getName() + " needs a constructor without arguments", e);
        }
    }

    /** The value of a field path such as "contact.isContractor"; a list on the way gives the list of values. */
    static Object valueOf(Object target, String path) {
        Object current = target;
        for (String name : path.split("\\.")) {
            if (current == null) return null;
            if (current instanceof List) {
                List<Object> values = new ArrayList<>();
                for (Object element : (List<?>) current) {
                    if (element != null) values.add(get(field(element.getClass(), name), element));
                }
                current = values;
            } else {
                current = get(field(current.getClass(), name), current);
            }
        }
        return current;
    }

    // ---- state ----

    long version() {
        return version;
    }

    boolean isInTransaction() {
        return transactionThread == Thread.currentThread();
    }

    /**
     * Only writes through RealmList, manage and delete reach this check. A field of a stored
     * object assigned directly is not checked at all, while Realm Java's managed setters throw
     * outside a write transaction.
     */
    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> rows = tables.get(clazz);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    private synchronized void addRow(RealmModel row) {
        tables.computeIfAbsent(row.getClass(), c -> new ArrayList<>()).add(row);
        version++;
    }

    private synchronized RealmModel findByPrimaryKey(Class<?> clazz, Field key, Object value) {
        List<RealmModel> rows = tables.get(clazz);
        if (rows == null) return null;
        for (RealmModel row : rows) {
            if (Objects.equals(get(key, row), value)) return row;
        }
        return null;
    }

    // ---- transactions ----

    void begin() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        transactionThread = Thread.currentThread();
        snapshot = new Snapshot();
    }

    void commit(Realm realm) {
        if (!isInTransaction()) throw new IllegalStateException("Changes cannot be committed outside a write transaction.");
        adoptAssignedObjects(realm);
        end();
    }

    void cancel() {
        if (!isInTransaction()) throw new IllegalStateException("Not in a write transaction.");
        snapshot.restore();
        end();
    }

    private void end() {
        snapshot = null;
        synchronized (this) {
            version++;
        }
        transactionThread = null;
        writeLock.unlock();
        for (Registration registration : registrations) {
            registration.post();
        }
    }

    // ---- copies into and out of the store ----

    /**
     * Copies an object graph into the store. With update, an object whose primary key is stored
     * already overwrites that row; without it such an object is an error. Objects without a
     * primary key always make new rows.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E manage(Realm realm, E object, boolean update, Map<Object, Object> seen) {
        checkInTransaction();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (isManagedHere(object)) return object;
        Object done = seen.get(object);
        if (done != null) return (E) done;
        Class<E> clazz = (Class<E>) object.getClass();
        Field key = primaryKey(clazz);
        E target = null;
        if (key != null) {
            Object keyValue = get(key, object);
            target = (E) findByPrimaryKey(clazz, key, keyValue);
            if (target != null && !update) {
                throw new RealmException("Primary key value already exists: " + keyValue + " (" + clazz.getSimpleName() + ")");
            }
        }
        boolean created = target == null;
        if (created) {
            target = newInstance(clazz);
            ((RealmObject) target).attach(this, realm);
        }
        seen.put(object, target);
        copyFields(realm, object, target, update, seen);
        if (created) addRow(target);
        else synchronized (this) { version++; }
        return target;
    }

    @SuppressWarnings("unchecked")
    private void copyFields(Realm realm, Object source, Object target, boolean update, Map<Object, Object> seen) {
        for (Field f : fields(source.getClass())) {
            Object value = get(f, source);
            if (value instanceof RealmModel) {
                set(f, target, manage(realm, (RealmModel) value, update, seen));
            } else if (value instanceof RealmList) {
                Object existing = get(f, target);
                RealmList<Object> list = existing instanceof RealmList && existing != value
                        ? (RealmList<Object>) existing : new RealmList<>();
                List<Object> elements = new ArrayList<>((RealmList<?>) value);
                list.attach(this, realm);
                list.clearRows();
                for (Object element : elements) {
                    list.addRow(element instanceof RealmModel ? manage(realm, (RealmModel) element, update, seen) : element);
                }
                set(f, target, list);
            } else if (value instanceof Date) {
                set(f, target, new Date(((Date) value).getTime()));
            } else {
                set(f, target, value);
            }
        }
    }

    /** What a managed list holds for an element: a stored object for a model, the value itself otherwise. */
    Object managedElement(Realm realm, Object element, Map<Object, Object> seen) {
        if (element instanceof RealmModel) {
            return manage(realm, (RealmModel) element, primaryKey(element.getClass()) != null, seen);
        }
        return element;
    }

    boolean isManagedHere(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).store == this;
    }

    /**
     * Objects and lists assigned to fields of stored objects during a transaction become stored
     * at commit, as Realm's managed setters would have stored them at once.
     */
    @SuppressWarnings("unchecked")
    private void adoptAssignedObjects(Realm realm) {
        Map<Object, Object> seen = new IdentityHashMap<>();
        List<RealmModel> all = new ArrayList<>();
        synchronized (this) {
            for (List<RealmModel> rows : tables.values()) all.addAll(rows);
        }
        for (RealmModel row : all) {
            for (Field f : fields(row.getClass())) {
                Object value = get(f, row);
                if (value instanceof RealmModel && !isManagedHere(value)) {
                    set(f, row, managedElement(realm, value, seen));
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = (RealmList<Object>) value;
                    if (list.store != this) {
                        List<Object> elements = new ArrayList<>(list);
                        list.attach(this, realm);
                        list.clearRows();
                        for (Object element : elements) list.addRow(managedElement(realm, element, seen));
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            Object element = list.get(i);
                            if (element instanceof RealmModel && !isManagedHere(element)) {
                                list.setRow(i, managedElement(realm, element, seen));
                            }
                        }
                    }
                }
            }
        }
    }

    /** A detached deep copy: unmanaged objects and lists that no longer follow the store. */
    @SuppressWarnings("unchecked")
    static <E> E detach(E object, Map<Object, Object> seen) {
        if (!(object instanceof RealmModel)) return object;
        Object done = seen.get(object);
        if (done != null) return (E) done;
        E copy = (E) newInstance(object.getClass());
        seen.put(object, copy);
        for (Field f : fields(object.getClass())) {
            Object value = get(f, object);
            if (value instanceof RealmModel) {
                set(f, copy, detach(value, seen));
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) list.add(detach(element, seen));
                set(f, copy, list);
            } else if (value instanceof Date) {
                set(f, copy, new Date(((Date) value).getTime()));
            } else {
                set(f, copy, value);
            }
        }
        return copy;
    }

    // ---- deletion ----

    void delete(Collection<? extends RealmModel> rows) {
        checkInTransaction();
        if (rows.isEmpty()) return;
        Map<Object, Boolean> deleted = new IdentityHashMap<>();
        for (RealmModel row : rows) deleted.put(row, Boolean.TRUE);
        List<RealmModel> remaining = new ArrayList<>();
        synchronized (this) {
            for (List<RealmModel> table : tables.values()) {
                table.removeIf(deleted::containsKey);
                remaining.addAll(table);
            }
            version++;
        }
        for (RealmModel row : rows) ((RealmObject) row).valid = false;
        // Links to a deleted object become null and lists drop it, as in Realm.
        for (RealmModel row : remaining) {
            for (Field f : fields(row.getClass())) {
                Object value = get(f, row);
                if (value instanceof RealmModel && deleted.containsKey(value)) {
                    set(f, row, null);
                } else if (value instanceof RealmList) {
                    ((RealmList<?>) value).removeRowsIf(deleted::containsKey);
                }
            }
        }
    }

    void deleteAll() {
        List<RealmModel> all = new ArrayList<>();
        synchronized (this) {
            for (List<RealmModel> rows : tables.values()) all.addAll(rows);
        }
        delete(all);
    }

    // ---- change listeners ----

    /** Content that a listener watches; a listener is called when it differs after a commit. */
    static int signature(Object value, int depth, Map<Object, Boolean> visited) {
        // Changes are detected here by a hash of the watched content. An object reached through
        // three or more links, or met again in a cycle, counts only by identity, so a change to
        // its fields calls no listener. A change that happens to give the same hash is also
        // missed. Realm Java reports changes from its own change tracking instead.
        if (value == null) return 0;
        if (value instanceof RealmModel) {
            if (depth > 2 || visited.put(value, Boolean.TRUE) != null) return System.identityHashCode(value);
            int hash = System.identityHashCode(value);
            if (value instanceof RealmObject && !((RealmObject) value).isValid()) return hash * 31 + 1;
            for (Field f : fields(value.getClass())) {
                hash = hash * 31 + signature(get(f, value), depth + 1, visited);
            }
            visited.remove(value);
            return hash;
        }
        if (value instanceof List) {
            int hash = 1;
            for (Object element : (List<?>) value) hash = hash * 31 + signature(element, depth, visited);
            return hash;
        }
        if (value instanceof Date) return Long.hashCode(((Date) value).getTime());
        return value.hashCode();
    }

    Registration register(Realm realm, Object owner, Object listener, Runnable onChange, java.util.function.IntSupplier content) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        for (Registration registration : registrations) {
            // A listener added twice is called once, as in Realm.
            if (registration.owner == owner && registration.listener == listener) return registration;
        }
        Registration registration = new Registration(realm, owner, listener, new Handler(looper), onChange, content);
        registrations.add(registration);
        return registration;
    }

    void unregister(Object owner, Object listener) {
        for (Registration registration : registrations) {
            if (registration.owner == owner && (listener == null || registration.listener == listener)) {
                registration.removed = true;
                registrations.remove(registration);
            }
        }
    }

    final class Registration {
        final Realm realm;
        final Object owner;
        final Object listener;
        final Handler handler;
        final Runnable onChange;
        final java.util.function.IntSupplier content;
        volatile boolean removed;
        private int last;

        Registration(Realm realm, Object owner, Object listener, Handler handler, Runnable onChange, java.util.function.IntSupplier content) {
            this.realm = realm;
            this.owner = owner;
            this.listener = listener;
            this.handler = handler;
            this.onChange = onChange;
            this.content = content;
            this.last = content == null ? 0 : content.getAsInt();
        }

        void post() {
            handler.post(() -> {
                // Listeners stop with the instance they were added through, as in Realm.
                if (realm.isClosed()) registrations.remove(this);
                if (removed || realm.isClosed()) return;
                if (content != null) {
                    int now = content.getAsInt();
                    if (now == last) return;
                    last = now;
                }
                onChange.run();
            });
        }
    }

    // ---- rollback ----

    /** The state before a write transaction, put back by cancelTransaction. */
    private final class Snapshot {
        private final Map<Class<?>, List<RealmModel>> savedTables = new LinkedHashMap<>();
        private final Map<RealmModel, Object[]> savedFields = new IdentityHashMap<>();
        private final Map<RealmList<?>, List<Object>> savedLists = new IdentityHashMap<>();

        Snapshot() {
            synchronized (RealmStore.this) {
                for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
                    savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                }
            }
            for (List<RealmModel> rows : savedTables.values()) {
                for (RealmModel row : rows) {
                    List<Field> fs = fields(row.getClass());
                    Object[] values = new Object[fs.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = get(fs.get(i), row);
                        if (values[i] instanceof RealmList) {
                            savedLists.put((RealmList<?>) values[i], new ArrayList<>((RealmList<?>) values[i]));
                        }
                    }
                    savedFields.put(row, values);
                }
            }
        }

        @SuppressWarnings("unchecked")
        void restore() {
            List<RealmModel> created = new ArrayList<>();
            synchronized (RealmStore.this) {
                for (List<RealmModel> rows : tables.values()) {
                    for (RealmModel row : rows) {
                        if (!savedFields.containsKey(row)) created.add(row);
                    }
                }
                tables.clear();
                tables.putAll(savedTables);
            }
            for (RealmModel row : created) ((RealmObject) row).valid = false;
            for (Map.Entry<RealmModel, Object[]> entry : savedFields.entrySet()) {
                List<Field> fs = fields(entry.getKey().getClass());
                for (int i = 0; i < fs.size(); i++) set(fs.get(i), entry.getKey(), entry.getValue()[i]);
                ((RealmObject) entry.getKey()).valid = true;
            }
            for (Map.Entry<RealmList<?>, List<Object>> entry : savedLists.entrySet()) {
                RealmList<Object> list = (RealmList<Object>) entry.getKey();
                list.clearRows();
                for (Object element : entry.getValue()) list.addRow(element);
            }
        }
    }
}
