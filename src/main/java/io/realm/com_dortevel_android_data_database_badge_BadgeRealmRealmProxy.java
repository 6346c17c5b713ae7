/*
 * Maps the BadgeRealm model onto one Realm table row; its only persisted field is the required
 * boolean hasNewDialoguesMessages. BadgeRealmColumnInfo resolves that field's column key from the
 * schema. newProxyInstance stages realm, row and column info in the thread-local object context,
 * and realm$injectObjectContext builds a ProxyState from them; the constructor then marks
 * construction finished, so proxyState must already exist when it runs. Accessors read and write
 * the row directly. The static JSON, copy and insert methods move unmanaged data into the table
 * through a shared identity cache, and createDetachedCopy does the reverse.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.badge.BadgeRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortevel_android_data_database_badge_BadgeRealmRealmProxy extends com.dortevel.android.data.database.badge.BadgeRealm
    implements RealmObjectProxy, com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface {

    /**
     * Holds the column key for the one persisted field; super(1) passes a count that matches that
     * single column.
     */
    static final class BadgeRealmColumnInfo extends ColumnInfo {
        long hasNewDialoguesMessagesColKey;

        BadgeRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            // Looks the class up by ClassNameHelper.INTERNAL_CLASS_NAME, the same constant the
            // expected schema is built with, so the two stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
            this.hasNewDialoguesMessagesColKey = addColumnDetails("hasNewDialoguesMessages", "hasNewDialoguesMessages", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean); the two-argument copy below carries the
         * column key across.
         */
        BadgeRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BadgeRealmColumnInfo(this, mutable);
        }

        /**
         * Every column key held by this class must be copied here, or a copy made through
         * copy(boolean) keeps that key at its default of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BadgeRealmColumnInfo src = (BadgeRealmColumnInfo) rawSrc;
            final BadgeRealmColumnInfo dst = (BadgeRealmColumnInfo) rawDst;
            dst.hasNewDialoguesMessagesColKey = src.hasNewDialoguesMessagesColKey;
        }
    }

    /**
     * Passed as the alias argument to the schema builder for both the class and its property.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them.
     */
    private BadgeRealmColumnInfo columnInfo;
    private ProxyState<com.dortevel.android.data.database.badge.BadgeRealm> proxyState;

    /**
     * Package-private, so proxies come from newProxyInstance, which fills the thread-local context
     * first; if proxyState were still null here, this call would throw.
     */
    com_dortevel_android_data_database_badge_BadgeRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return stops a second call from replacing the state of a proxy that is already
        // set up.
        if (this.proxyState != null) {
            return;
        }
        // Reads what newProxyInstance put in the per-thread context just before construction; it
        // must be read before context.clear() runs on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BadgeRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dortevel.android.data.database.badge.BadgeRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public boolean realmGet$hasNewDialoguesMessages() {
        // Validates the Realm before each row read; the value is never cached in the proxy.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasNewDialoguesMessagesColKey);
    }

    public void realmSet$hasNewDialoguesMessages(boolean value) {
        // While construction is under way, the value is written only if the context accepts
        // default values; newProxyInstance passes false, so default values are dropped on that
        // path.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on the model object before the object was managed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            // Writes through the table with the final isDefault flag true, instead of through
            // row.setBoolean as the normal path does.
            row.getTable().setBoolean(columnInfo.hasNewDialoguesMessagesColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasNewDialoguesMessagesColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // After the class name come the embedded flag (false), then room for one persisted
        // property and zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 1, 0);
        // not a primary key, not indexed, required
        builder.addPersistedProperty(NO_ALIAS, "hasNewDialoguesMessages", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys from the given schema; accessors then reuse the keys
     * instead of looking up names.
     */
    public static BadgeRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BadgeRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "BadgeRealm";
    }

    /**
     * Creates the managed object first and then sets fields. The update flag plays no part, since
     * the schema declares no primary key to match an existing row by.
     */
    public static com.dortevel.android.data.database.badge.BadgeRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The second argument, true, accepts default values, so setter calls made while the object
        // is built are kept.
        final com.dortevel.android.data.database.badge.BadgeRealm obj = realm.createObjectInternal(com.dortevel.android.data.database.badge.BadgeRealm.class, true, Collections.<String>emptyList());
        final com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface objProxy = (com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface) obj;
        if (json.has("hasNewDialoguesMessages")) {
            // An explicit JSON null is rejected because the column is required, while a missing
            // key is skipped. For example, {"hasNewDialoguesMessages": null} throws, and {}
            // returns the object with that field untouched.
            if (json.isNull("hasNewDialoguesMessages")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hasNewDialoguesMessages' to null.");
            } else {
                objProxy.realmSet$hasNewDialoguesMessages((boolean) json.getBoolean("hasNewDialoguesMessages"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.dortevel.android.data.database.badge.BadgeRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, this fills an unmanaged object while parsing and calls
        // copyToRealm only after the whole object is read, so a parse error or a null value writes
        // nothing.
        final com.dortevel.android.data.database.badge.BadgeRealm obj = new com.dortevel.android.data.database.badge.BadgeRealm();
        final com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface objProxy = (com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("hasNewDialoguesMessages")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader is already past it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hasNewDialoguesMessages' to null.");
                } else {
                    objProxy.realmSet$hasNewDialoguesMessages((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Stages realm, row and column info in the thread-local context for the constructor to pick
     * up, then clears it so later proxy constructions on this thread cannot reuse this row.
     */
    static com_dortevel_android_data_database_badge_BadgeRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unmanaged objects.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(com.dortevel.android.data.database.badge.BadgeRealm.class), false, Collections.<String>emptyList());
        com_dortevel_android_data_database_badge_BadgeRealmRealmProxy realmObjectProxy = new com_dortevel_android_data_database_badge_BadgeRealmRealmProxy();
        context.clear();
        return realmObjectProxy;
    }

    public static com.dortevel.android.data.database.badge.BadgeRealm copyOrUpdate(Realm realm, BadgeRealmColumnInfo columnInfo, com.dortevel.android.data.database.badge.BadgeRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that is already managed and not frozen is returned as it is when its Realm has
        // the same path. A managed object from another thread is rejected first, even when the
        // path matches.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this copy pass. An unmanaged
        // object reached twice therefore yields one row, not two.
        RealmModel realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (com.dortevel.android.data.database.badge.BadgeRealm) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies field values into a new row through OsObjectBuilder and wraps that row in a proxy;
     * update is not read here.
     */
    public static com.dortevel.android.data.database.badge.BadgeRealm copy(Realm realm, BadgeRealmColumnInfo columnInfo, com.dortevel.android.data.database.badge.BadgeRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dortevel.android.data.database.badge.BadgeRealm) cachedRealmObject;
        }

        final com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dortevel.android.data.database.badge.BadgeRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.hasNewDialoguesMessagesColKey, realmObjectSource.realmGet$hasNewDialoguesMessages());

        // Create the underlying object and cache it
        com_dortevel_android_data_database_badge_BadgeRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the proxy under the source object lets later lookups for newObject in the same
        // pass return this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes a new row with native table calls and returns its object key without building a
     * proxy. An object already managed by a Realm at the same path returns its existing key
     * instead.
     */
    public static long insert(Realm realm, com.dortevel.android.data.database.badge.BadgeRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dortevel.android.data.database.badge.BadgeRealm.class);
        long tableNativePtr = table.getNativePtr();
        BadgeRealmColumnInfo columnInfo = (BadgeRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortevel.android.data.database.badge.BadgeRealm.class);
        long rowKey = OsObject.createRow(table);
        // Records which row the source object became, so other calls sharing this cache map it to
        // the same key.
        cache.put(object, rowKey);
        // The final argument, false, marks this as an ordinary value, not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNewDialoguesMessagesColKey, rowKey, ((com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface)object).realmGet$hasNewDialoguesMessages(), false);
        return rowKey;
    }

    /**
     * Batch form: objects already in the cache are skipped, so an iterator of [a, a, b] creates
     * two rows. Managed objects from a Realm at the same path are cached with their existing key
     * instead of being copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dortevel.android.data.database.badge.BadgeRealm.class);
        long tableNativePtr = table.getNativePtr();
        BadgeRealmColumnInfo columnInfo = (BadgeRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortevel.android.data.database.badge.BadgeRealm.class);
        com.dortevel.android.data.database.badge.BadgeRealm object = null;
        while (objects.hasNext()) {
            object = (com.dortevel.android.data.database.badge.BadgeRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNewDialoguesMessagesColKey, rowKey, ((com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface)object).realmGet$hasNewDialoguesMessages(), false);
            }
        }
    }

    /**
     * This matches insert: with no primary key to match on, each unmanaged object still gets a
     * fresh row from createRow.
     */
    public static long insertOrUpdate(Realm realm, com.dortevel.android.data.database.badge.BadgeRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dortevel.android.data.database.badge.BadgeRealm.class);
        long tableNativePtr = table.getNativePtr();
        BadgeRealmColumnInfo columnInfo = (BadgeRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortevel.android.data.database.badge.BadgeRealm.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNewDialoguesMessagesColKey, rowKey, ((com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface)object).realmGet$hasNewDialoguesMessages(), false);
        return rowKey;
    }

    /**
     * Same steps as the batch insert, for the same reason.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dortevel.android.data.database.badge.BadgeRealm.class);
        long tableNativePtr = table.getNativePtr();
        BadgeRealmColumnInfo columnInfo = (BadgeRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortevel.android.data.database.badge.BadgeRealm.class);
        com.dortevel.android.data.database.badge.BadgeRealm object = null;
        while (objects.hasNext()) {
            object = (com.dortevel.android.data.database.badge.BadgeRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasNewDialoguesMessagesColKey, rowKey, ((com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface)object).realmGet$hasNewDialoguesMessages(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy and returns null past maxDepth or for null input. Cache entries
     * record the shallowest depth at which each source has been copied.
     */
    public static com.dortevel.android.data.database.badge.BadgeRealm createDetachedCopy(com.dortevel.android.data.database.badge.BadgeRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dortevel.android.data.database.badge.BadgeRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dortevel.android.data.database.badge.BadgeRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dortevel.android.data.database.badge.BadgeRealm)cachedObject.object;
            }
            unmanagedObject = (com.dortevel.android.data.database.badge.BadgeRealm)cachedObject.object;
            // For example, a source cached at depth 2 and met again at depth 3 is reused as it is.
            // Met at depth 1, it has its fields rewritten and minDepth lowered to 1.
            cachedObject.minDepth = currentDepth;
        }
        final com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface unmanagedCopy = (com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface) unmanagedObject;
        final com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface realmSource = (com_dortevel_android_data_database_badge_BadgeRealmRealmProxyInterface) realmObject;
        // The single field is copied at any depth, because there are no links that would need
        // currentDepth + 1.
        unmanagedCopy.realmSet$hasNewDialoguesMessages(realmSource.realmGet$hasNewDialoguesMessages());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checks validity first, so an invalid object yields a fixed string instead of its row
        // being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BadgeRealm = proxy[");
        stringBuilder.append("{hasNewDialoguesMessages:");
        stringBuilder.append(realmGet$hasNewDialoguesMessages());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines Realm path, table name and object key with the 17/31 scheme. XOR-ing the key
        // with itself shifted right by 32 folds its high half into the int; for example, key 5
        // contributes 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dortevel_android_data_database_badge_BadgeRealmRealmProxy aBadgeRealm = (com_dortevel_android_data_database_badge_BadgeRealmRealmProxy)o;

        BaseRealm otherRealm = aBadgeRealm.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();

        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Equality needs matching path, frozen state and Realm version, as well as table and key,
        // so a frozen snapshot never equals the live object for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aBadgeRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBadgeRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name, used both for the schema lookup in BadgeRealmColumnInfo and when
         * building the expected schema.
         */
        public static final String INTERNAL_CLASS_NAME = "BadgeRealm";
    }
}
