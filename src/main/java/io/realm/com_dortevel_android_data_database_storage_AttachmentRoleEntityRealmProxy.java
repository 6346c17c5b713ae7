/*
 * Backs the AttachmentRoleEntity model with a Realm table row that holds one nullable string
 * column, codename. AttachmentRoleEntityColumnInfo resolves that column's key from the schema.
 * Each proxy keeps that key alongside a ProxyState, which ties the object to its Realm and row.
 * The accessors read and write the row directly after a validity check. The static helpers bring
 * data in from a JSON object or stream, from an unmanaged object copied through OsObjectBuilder,
 * or by raw row inserts with native setters. A Map cache threads through the copy and insert
 * helpers so each source object maps to one row, and createDetachedCopy goes the other way, into a
 * plain AttachmentRoleEntity.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.storage.AttachmentRoleEntity;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is just a layer over the Object Store which tricks the Java Compiler into thinking it has proper types.
 * It has the specific Object Store implementation inline.
 * You can inspect all helper methods to interact directly with the native layer.
 */
@SuppressWarnings("all")
public class com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxy extends AttachmentRoleEntity
        implements RealmObjectProxy, com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface {

    /**
     * Holds the native key of the codename column, looked up from the schema; the copy methods
     * duplicate that key into a new instance without a second schema lookup.
     */
    static final class AttachmentRoleEntityColumnInfo extends ColumnInfo {
        long codenameColKey;

        AttachmentRoleEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AttachmentRoleEntity");
            // addColumnDetails finds the "codename" column in the AttachmentRoleEntity schema and
            // returns its key, which every accessor and insert helper below uses to address the
            // cell.
            this.codenameColKey = addColumnDetails("codename", "codename", objectSchemaInfo);
        }

        AttachmentRoleEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Carries codenameColKey over from the source; without this step the new instance
            // would not address the codename column.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AttachmentRoleEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume AttachmentRoleEntityColumnInfo arguments; any other ColumnInfo
            // subtype throws ClassCastException here.
            final AttachmentRoleEntityColumnInfo src = (AttachmentRoleEntityColumnInfo) rawSrc;
            final AttachmentRoleEntityColumnInfo dst = (AttachmentRoleEntityColumnInfo) rawDst;
            dst.codenameColKey = src.codenameColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares one description of the table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors, hashCode and
     * equals dereference them without checks.
     */
    private AttachmentRoleEntityColumnInfo columnInfo;
    private ProxyState<AttachmentRoleEntity> proxyState;

    com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxy() {
        // Requires proxyState to be set by realm$injectObjectContext before this body runs, or
        // this line throws NullPointerException; marking construction finished moves
        // realmSet$codename from its default-value branch to the normal write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy, so a second call keeps the original Realm, row
        // and column info.
        if (this.proxyState != null) {
            return;
        }

        // newProxyInstance fills this context just before constructing the proxy and clears it
        // right after, so the row and settings read here are the ones for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AttachmentRoleEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AttachmentRoleEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$codename() {
        // checkIfValid rejects a closed Realm or use from the wrong thread before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codenameColKey);
    }

    public void realmSet$codename(String value) {
        // While still under construction the write is dropped unless the context allowed default
        // values; newProxyInstance disallows them, so wrapping an existing row never overwrites
        // its stored codename.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set initially.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags these table-level writes as default values, unlike the
                // row setters used after construction.
                row.getTable().setNull(columnInfo.codenameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.codenameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so null clears the cell instead of being rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codenameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codenameColKey, value);
    }

    /**
     * Declares codename as a string property that is neither primary key, indexed nor required,
     * which is why null is a legal value throughout this class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AttachmentRoleEntity", false, 1, 0);
        builder.addPersistedProperty(NO_ALIAS, "codename", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AttachmentRoleEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttachmentRoleEntityColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static AttachmentRoleEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                     boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AttachmentRoleEntity obj = realm.createObjectInternal(AttachmentRoleEntity.class, true, excludeFields);
        final com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface) obj;
        // A missing key leaves codename as the new row holds it, an explicit JSON null writes
        // null, and any other value is stored through getString.
        if (json.has("codename")) {
            if (json.isNull("codename")) {
                objProxy.realmSet$codename(null);
            } else {
                objProxy.realmSet$codename((java.lang.String) json.getString("codename"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static AttachmentRoleEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values go into an unmanaged object first and reach the Realm only after the whole JSON
        // object is read, so an IOException part way through leaves no row behind.
        AttachmentRoleEntity obj = new AttachmentRoleEntity();
        final com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // For example {"codename":"A","x":1} sets codename to A and skips x; every key other
            // than codename is skipped, so extra input does not fail the parse.
            if (name.equals("codename")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$codename((java.lang.String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the reader would still sit on
                    // the value and the next nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$codename(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context holds this row only for the constructor call; clear() keeps a later proxy
        // built on this thread from picking up the same row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AttachmentRoleEntity.class), false, Collections.<String> emptyList());
        com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxy obj = new com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static AttachmentRoleEntity copyOrUpdate(Realm realm, AttachmentRoleEntityColumnInfo columnInfo, AttachmentRoleEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object from a Realm at the same path is returned unchanged, one from
        // a Realm on another thread is rejected, and frozen or unmanaged objects fall through to a
        // copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm1 = proxy.realmGet$proxyState().getRealm$realm();
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation gets its earlier copy back, so repeated
        // references to one object yield one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AttachmentRoleEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AttachmentRoleEntity copy(Realm realm, AttachmentRoleEntityColumnInfo columnInfo, AttachmentRoleEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AttachmentRoleEntity) cachedRealmObject;
        }

        com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(AttachmentRoleEntity.class);
        // The builder gathers the field values so createNewObject can create the row with them
        // already filled in.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.codenameColKey, realmObjectSource.realmGet$codename());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the new object key; an unfrozen object already managed by a Realm at this path is
     * not inserted again and its existing key is returned, while a frozen one gets a new row.
     */
    public static long insert(Realm realm, AttachmentRoleEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AttachmentRoleEntity.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentRoleEntityColumnInfo columnInfo = (AttachmentRoleEntityColumnInfo) realm.getSchema().getColumnInfo(AttachmentRoleEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$codename = ((com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface) object).realmGet$codename();
        // A null codename is not written, so the cell stays as createRow left it.
        if (realmGet$codename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codenameColKey, objKey, realmGet$codename, false);
        }
        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so an iterator such as [a, a] creates one row;
     * unfrozen managed objects at this path only record their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AttachmentRoleEntity.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentRoleEntityColumnInfo columnInfo = (AttachmentRoleEntityColumnInfo) realm.getSchema().getColumnInfo(AttachmentRoleEntity.class);
        AttachmentRoleEntity object = null;
        while (objects.hasNext()) {
            object = (AttachmentRoleEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$codename = ((com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface) object).realmGet$codename();
                if (realmGet$codename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codenameColKey, objKey, realmGet$codename, false);
                }
            }
        }
    }

    /**
     * With no primary key there is no existing row to find, so an unmanaged object always gets a
     * fresh row as in insert; the only difference is that a null codename is written explicitly.
     */
    public static long insertOrUpdate(Realm realm, AttachmentRoleEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AttachmentRoleEntity.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentRoleEntityColumnInfo columnInfo = (AttachmentRoleEntityColumnInfo) realm.getSchema().getColumnInfo(AttachmentRoleEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$codename = ((com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface) object).realmGet$codename();
        if (realmGet$codename != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codenameColKey, objKey, realmGet$codename, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codenameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Same skipping and caching rules as the iterator form of insert, but a null codename is
     * written as an explicit null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AttachmentRoleEntity.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentRoleEntityColumnInfo columnInfo = (AttachmentRoleEntityColumnInfo) realm.getSchema().getColumnInfo(AttachmentRoleEntity.class);
        AttachmentRoleEntity object = null;
        while (objects.hasNext()) {
            object = (AttachmentRoleEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if(proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$codename = ((com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface) object).realmGet$codename();
                if (realmGet$codename != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codenameColKey, objKey, realmGet$codename, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codenameColKey, objKey, false);
                }
            }
        }
    }

    public static AttachmentRoleEntity createDetachedCopy(AttachmentRoleEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits the copy, e.g. maxDepth 1 copies at depths 0 and 1 but returns null at
        // depth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AttachmentRoleEntity unmanagedObject;
        // Example: a source cached at depth 2 and reached again at depth 1 has its unmanaged
        // object refilled and minDepth lowered to 1; reached at depth 3 it is returned as is.
        if (cachedObject == null) {
            unmanagedObject = new AttachmentRoleEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AttachmentRoleEntity) cachedObject.object;
            }
            unmanagedObject = (AttachmentRoleEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface unmanagedCopy = (com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface) unmanagedObject;
        com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface realmSource = (com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$codename(realmSource.realmGet$codename());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A valid object prints like AttachmentRoleEntity = proxy[{codename:abc}], with the word
        // null shown for a null codename.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AttachmentRoleEntity = proxy[");
        stringBuilder.append("{codename:");
        stringBuilder.append(realmGet$codename() != null ? realmGet$codename() : "null");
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
        // Combines Realm path, table name and object key with the 17/31 scheme, XORing the key's
        // high and low 32 bits so the long fits in an int.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both proxies share Realm path, frozen state, Realm version, table name
        // and object key, so the same row seen through Realms at different versions is not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxy aAttachmentRoleEntity = (com_dortevel_android_data_database_storage_AttachmentRoleEntityRealmProxy)o;

        BaseRealm otherRealm = aAttachmentRoleEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAttachmentRoleEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAttachmentRoleEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Must match the table name used by the schema info and the column lookup above.
     */
    public static String getSimpleClassName() {
        return "AttachmentRoleEntity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AttachmentRoleEntity";
    }
}
