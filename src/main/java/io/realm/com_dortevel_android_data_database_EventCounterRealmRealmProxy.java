/*
 * Maps EventCounterRealm objects onto a Realm table whose primary key is the integer workspaceId
 * column, alongside three more integer columns and one boolean column, all non-null. Proxy
 * instances do not hold field values; their getters and setters read and write a Row using column
 * keys from a shared EventCounterRealmColumnInfo. realm$injectObjectContext fills in the realm,
 * row and column info from the thread-local BaseRealm.objectContext, which each construction site
 * here sets just before building a proxy and clears right after. The static methods bring data in
 * from JSON objects, JSON streams and in-memory objects (copyOrUpdate, copy, update, insert,
 * insertOrUpdate), and createDetachedCopy copies a managed row out into a plain EventCounterRealm.
 * Equality and hashing depend on which row and realm a proxy points at, not on the field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.EventCounterRealm;

import io.realm.exceptions.RealmException;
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
 * Managed form of EventCounterRealm: every accessor goes to the database row, so a maintainer
 * adding a field must touch the column info, the schema builder, each import path,
 * createDetachedCopy and toString together.
 */
public class com_dortevel_android_data_database_EventCounterRealmRealmProxy extends EventCounterRealm
        implements RealmObjectProxy, com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted fields, resolved by name against the
     * "EventCounterRealm" object schema; every getter, setter and import method indexes the row
     * with these keys.
     */
    static final class EventCounterRealmColumnInfo extends ColumnInfo {
        long workspaceIdColKey;
        long ordersColKey;
        long dealsColKey;
        long newNotificationColKey;
        long isCustomerColKey;

        EventCounterRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class is five, matching the five addColumnDetails calls
            // below; adding a column means changing both.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventCounterRealm");
            // Each call looks the column up by its Java field name and its internal name, which
            // are the same string here, and returns the key that is stored for later row access.
            this.workspaceIdColKey = addColumnDetails("workspaceId", "workspaceId", objectSchemaInfo);
            this.ordersColKey = addColumnDetails("orders", "orders", objectSchemaInfo);
            this.dealsColKey = addColumnDetails("deals", "deals", objectSchemaInfo);
            this.newNotificationColKey = addColumnDetails("newNotification", "newNotification", objectSchemaInfo);
            this.isCustomerColKey = addColumnDetails("isCustomer", "isCustomer", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state with the given mutability, then
         * copy(src, this) fills in the five keys that only this subclass knows.
         */
        EventCounterRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the base class produce a mutable or immutable snapshot of this column info
            // without knowing the concrete type.
            return new EventCounterRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are EventCounterRealmColumnInfo instances; each
            // of the five keys is copied one by one, so a new column needs its own line here.
            final EventCounterRealmColumnInfo src = (EventCounterRealmColumnInfo) rawSrc;
            final EventCounterRealmColumnInfo dst = (EventCounterRealmColumnInfo) rawDst;
            dst.workspaceIdColKey = src.workspaceIdColKey;
            dst.ordersColKey = src.ordersColKey;
            dst.dealsColKey = src.dealsColKey;
            dst.newNotificationColKey = src.newNotificationColKey;
            dst.isCustomerColKey = src.isCustomerColKey;
        }
    }

    /**
     * Passed as the public name for the class and for every property in the schema builder below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; NO_ALIAS is a compile-time constant, so it already has its
     * value when the builder runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy must
     * never be used before injection.
     */
    private EventCounterRealmColumnInfo columnInfo;
    /**
     * Also null until injection; it carries the realm, the row, the accept-default flag and the
     * construction state that the setters consult.
     */
    private ProxyState<EventCounterRealm> proxyState;

    /**
     * Marks construction as finished, so from here on setters write straight to the row and
     * realmSet$workspaceId throws; this line relies on proxyState having been injected before the
     * body runs.
     */
    com_dortevel_android_data_database_EventCounterRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot replace the realm or row this proxy
        // is bound to.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that the caller placed on this thread; every construction site in this
        // file sets it before calling the constructor and clears it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EventCounterRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<EventCounterRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$workspaceId() {
        // Validates the owning realm before reading; the row stores the value as a long, and the
        // cast keeps only its low 32 bits as the int result.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.workspaceIdColKey);
    }

    @Override
    public void realmSet$workspaceId(int value) {
        // During construction the call is silently ignored, because the key was already supplied
        // when the row was created; after construction it validates the realm and then always
        // throws, so the key stays fixed for the life of the object.
        if (!proxyState.isUnderConstruction()) {
            // The primary key can't be changed once the object exists.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'workspaceId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$orders() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ordersColKey);
    }

    @Override
    public void realmSet$orders(int value) {
        // While under construction, a value is written only when the context allows defaults, and
        // it goes through the table with the last argument true so it is recorded as a default;
        // without this check, building a proxy on an existing row would overwrite stored data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ordersColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm is validated first, then the value is written to this
        // row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ordersColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$deals() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dealsColKey);
    }

    @Override
    public void realmSet$deals(int value) {
        // Same construction and validation rule as realmSet$orders, applied to the deals column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dealsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dealsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$newNotification() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.newNotificationColKey);
    }

    @Override
    public void realmSet$newNotification(int value) {
        // Same construction and validation rule as realmSet$orders, applied to the newNotification
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.newNotificationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.newNotificationColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCustomerColKey);
    }

    @Override
    public void realmSet$isCustomer(boolean value) {
        // Same construction and validation rule as realmSet$orders, with a boolean write to the
        // isCustomer column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCustomerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCustomerColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count of five matches the five persisted properties added below; the compared schema
        // must describe the same columns for the column keys above to resolve.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "EventCounterRealm", false, 5, 0);
        // The first flag is set only for workspaceId, marking it as the primary key that every
        // lookup in this file searches on; the last flag is set on all five properties, consistent
        // with each import path rejecting null for these fields.
        builder.addPersistedProperty(NO_ALIAS, "workspaceId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "orders", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "deals", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "newNotification", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isCustomer", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load rather than rebuilding it on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys from the given schema; callers cast the result of getColumnInfo
     * back to this type.
     */
    public static EventCounterRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EventCounterRealmColumnInfo(schemaInfo);
    }

    /**
     * Same string as the schema's class name and ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "EventCounterRealm";
    }

    /**
     * With update true, an existing row whose workspaceId matches the JSON value is reused;
     * otherwise a new object is created with that key. Then each of the four other fields present
     * in the JSON is written, absent ones keep their current or default values, and an explicit
     * null throws. Example: row 3 has orders 1 and deals 2, and the input
     * {"workspaceId":3,"orders":5} with update gives orders 5 and deals 2.
     */
    @SuppressWarnings("cast")
    public static EventCounterRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // An empty list, so no field is excluded from default-value handling when a new object is
        // created.
        final List<String> excludeFields = Collections.<String> emptyList();
        EventCounterRealm obj = null;
        if (update) {
            Table table = realm.getTable(EventCounterRealm.class);
            EventCounterRealmColumnInfo columnInfo = (EventCounterRealmColumnInfo) realm.getSchema().getColumnInfo(EventCounterRealm.class);
            long pkColumnKey = columnInfo.workspaceIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the search and leaves NO_MATCH, so control falls through to
            // the creation branch below.
            if (!json.isNull("workspaceId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("workspaceId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The accept-default flag is false, so setter calls made while this proxy is
                    // still under construction cannot overwrite the stored row; the finally block
                    // clears the context even if construction fails, so a later construction on
                    // this thread does not pick up a stale row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(EventCounterRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortevel_android_data_database_EventCounterRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; the key field must be present, but a
            // present null is passed on as a null key.
            if (!json.has("workspaceId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'workspaceId'.");
            }
            if (json.isNull("workspaceId")) {
                obj = realm.createObjectInternal(EventCounterRealm.class, null, true, excludeFields);
            } else {
                // getInt follows org.json conversion rules, so a value that cannot be read as an
                // int raises JSONException before any object is created.
                obj = realm.createObjectInternal(EventCounterRealm.class, json.getInt("workspaceId"), true, excludeFields);
            }
        }
        final com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface objProxy = (com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) obj;
        // Each field follows the same three cases: absent leaves it untouched, null throws
        // IllegalArgumentException, anything else is written through the proxy setter.
        if (json.has("orders")) {
            if (json.isNull("orders")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orders' to null.");
            } else {
                objProxy.realmSet$orders((int) json.getInt("orders"));
            }
        }
        if (json.has("deals")) {
            if (json.isNull("deals")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deals' to null.");
            } else {
                objProxy.realmSet$deals((int) json.getInt("deals"));
            }
        }
        if (json.has("newNotification")) {
            if (json.isNull("newNotification")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'newNotification' to null.");
            } else {
                objProxy.realmSet$newNotification((int) json.getInt("newNotification"));
            }
        }
        if (json.has("isCustomer")) {
            if (json.isNull("isCustomer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomer' to null.");
            } else {
                objProxy.realmSet$isCustomer((boolean) json.getBoolean("isCustomer"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static EventCounterRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fills a plain unmanaged EventCounterRealm first and only touches the database at the
        // end, so a parse error or a rejected null leaves the realm unchanged.
        EventCounterRealm obj = new EventCounterRealm();
        final com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface objProxy = (com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("workspaceId")) {
                // The null token is consumed with skipValue before the exception, so the reader is
                // left past the bad value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workspaceId' to null.");
                } else {
                    objProxy.realmSet$workspaceId((int) reader.nextInt());
                }
                // Recorded so the key check after the loop can reject input that never named
                // workspaceId.
                jsonHasPrimaryKey = true;
            } else if (name.equals("orders")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orders' to null.");
                } else {
                    objProxy.realmSet$orders((int) reader.nextInt());
                }
            } else if (name.equals("deals")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deals' to null.");
                } else {
                    objProxy.realmSet$deals((int) reader.nextInt());
                }
            } else if (name.equals("newNotification")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newNotification' to null.");
                } else {
                    objProxy.realmSet$newNotification((int) reader.nextInt());
                }
            } else if (name.equals("isCustomer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomer' to null.");
                } else {
                    objProxy.realmSet$isCustomer((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names have their value skipped, so extra JSON fields are ignored rather
                // than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key is reported even
        // when every other field parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'workspaceId'.");
        }
        // Writes the parsed object as a row, reusing the row with the same workspaceId if one
        // exists, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an already existing row; the context must be set before the
     * constructor, because injection reads it, and cleared afterwards so it does not leak to the
     * next construction on this thread.
     */
    static com_dortevel_android_data_database_EventCounterRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to a proxy built on an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventCounterRealm.class), false, Collections.<String> emptyList());
        com_dortevel_android_data_database_EventCounterRealmRealmProxy obj = new io.realm.com_dortevel_android_data_database_EventCounterRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Chooses between update and copy: an object already managed by this realm is returned
     * unchanged, a cached source returns its earlier proxy, and otherwise the primary key decides.
     * Example: with update true and no row holding workspaceId 7, canUpdate drops to false and
     * copy creates row 7; if row 7 exists, update overwrites its fields.
     */
    public static EventCounterRealm copyOrUpdate(Realm realm, EventCounterRealmColumnInfo columnInfo, EventCounterRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to be copied like any unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object owned by a realm on another thread is rejected before any lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives here; a different path
                // falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same source passed twice during one
        // operation yields the same managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventCounterRealm) cachedRealmObject;
        }
        EventCounterRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(EventCounterRealm.class);
            long pkColumnKey = columnInfo.workspaceIdColKey;
            // Searches by the source's workspaceId read through the proxy interface, which works
            // whether the source is managed or plain.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$workspaceId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Accept-default false, so building the proxy on the found row leaves its
                    // stored values alone until update writes the new ones.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortevel_android_data_database_EventCounterRealmRealmProxy();
                    // Cached before update runs, so later references to the same source in this
                    // operation reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static EventCounterRealm copy(Realm realm, EventCounterRealmColumnInfo columnInfo, EventCounterRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier copy instead of creating a second row for the same
        // source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventCounterRealm) cachedRealmObject;
        }

        com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(EventCounterRealm.class);
        // The import flags are handed to the builder, which applies them when it creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.workspaceIdColKey, realmObjectSource.realmGet$workspaceId());
        builder.addInteger(columnInfo.ordersColKey, realmObjectSource.realmGet$orders());
        builder.addInteger(columnInfo.dealsColKey, realmObjectSource.realmGet$deals());
        builder.addInteger(columnInfo.newNotificationColKey, realmObjectSource.realmGet$newNotification());
        builder.addBoolean(columnInfo.isCustomerColKey, realmObjectSource.realmGet$isCustomer());

        // Create the underlying object and cache it
        com_dortevel_android_data_database_EventCounterRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a row without building a proxy and returns its row key; an object
     * already managed by this realm just returns its own key. A workspaceId already present in the
     * table raises the duplicate primary key exception instead of overwriting.
     */
    public static long insert(Realm realm, EventCounterRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The path match alone decides the shortcut here; unlike copyOrUpdate, no thread check
            // is made.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EventCounterRealm.class);
        long tableNativePtr = table.getNativePtr();
        EventCounterRealmColumnInfo columnInfo = (EventCounterRealmColumnInfo) realm.getSchema().getColumnInfo(EventCounterRealm.class);
        long pkColumnKey = columnInfo.workspaceIdColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$workspaceId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$workspaceId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key first, and the remaining columns are filled
            // afterwards through the native table pointer.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$workspaceId());
        } else {
            // Ends the insert for this object by throwing, so the cache entry and column writes
            // below are never reached for a duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Source mapped to the row key so other imports in the same operation can find this row.
        cache.put(object, rowIndex);
        // The last argument false writes these as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.ordersColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$orders(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dealsColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$deals(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newNotificationColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$newNotification(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$isCustomer(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once for the
     * whole iterator. Objects already in the cache are skipped, so a source repeated in the
     * sequence is written once, and one whose key already exists in the table throws and stops the
     * loop, with earlier rows left written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventCounterRealm.class);
        long tableNativePtr = table.getNativePtr();
        EventCounterRealmColumnInfo columnInfo = (EventCounterRealmColumnInfo) realm.getSchema().getColumnInfo(EventCounterRealm.class);
        long pkColumnKey = columnInfo.workspaceIdColKey;
        EventCounterRealm object = null;
        while (objects.hasNext()) {
            object = (EventCounterRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this realm is only recorded with its existing key;
                        // no row is written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$workspaceId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$workspaceId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$workspaceId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.ordersColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$orders(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dealsColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$deals(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.newNotificationColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$newNotification(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$isCustomer(), false);
            }
        }
    }

    /**
     * Same steps as insert, except that a matching workspaceId reuses that row and its four other
     * columns are overwritten. Example: row 4 holds orders 1, and an object with workspaceId 4 and
     * orders 9 leaves the row with orders 9 and returns the same key.
     */
    public static long insertOrUpdate(Realm realm, EventCounterRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EventCounterRealm.class);
        long tableNativePtr = table.getNativePtr();
        EventCounterRealmColumnInfo columnInfo = (EventCounterRealmColumnInfo) realm.getSchema().getColumnInfo(EventCounterRealm.class);
        long pkColumnKey = columnInfo.workspaceIdColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$workspaceId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$workspaceId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only reached when no row has the key; otherwise the found row index is kept and
            // written over below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$workspaceId());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.ordersColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$orders(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dealsColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$deals(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.newNotificationColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$newNotification(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$isCustomer(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: objects already in the cache are skipped, managed objects from
     * this realm are only recorded, and every other object either creates its row or overwrites
     * the one with the same workspaceId.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(EventCounterRealm.class);
        long tableNativePtr = table.getNativePtr();
        EventCounterRealmColumnInfo columnInfo = (EventCounterRealmColumnInfo) realm.getSchema().getColumnInfo(EventCounterRealm.class);
        long pkColumnKey = columnInfo.workspaceIdColKey;
        EventCounterRealm object = null;
        while (objects.hasNext()) {
            object = (EventCounterRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$workspaceId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$workspaceId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$workspaceId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.ordersColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$orders(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dealsColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$deals(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.newNotificationColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$newNotification(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerColKey, rowIndex, ((com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) object).realmGet$isCustomer(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain EventCounterRealm, returning null past maxDepth or for
     * a null input. The cache tracks the shallowest depth at which each source was copied.
     * Example: cached minDepth 1 and curDepth 2 returns the cached copy; curDepth 0 refills that
     * same copy and lowers minDepth to 0. With no link fields here, depth matters only for the
     * cutoff.
     */
    public static EventCounterRealm createDetachedCopy(EventCounterRealm realmObject, int curDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (curDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventCounterRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventCounterRealm();
            // Cached before the fields are copied, with the current depth as its minimum depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(curDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned without copying again.
            if (curDepth >= cachedObject.minDepth) {
                return (EventCounterRealm) cachedObject.object;
            }
            unmanagedObject = (EventCounterRealm) cachedObject.object;
            cachedObject.minDepth = curDepth;
        }
        com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface unmanagedCopy = (com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) unmanagedObject;
        com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface realmSource = (com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) realmObject;
        // All five values are read from the source and set on the plain copy, primary key
        // included.
        unmanagedCopy.realmSet$workspaceId(realmSource.realmGet$workspaceId());
        unmanagedCopy.realmSet$orders(realmSource.realmGet$orders());
        unmanagedCopy.realmSet$deals(realmSource.realmGet$deals());
        unmanagedCopy.realmSet$newNotification(realmSource.realmGet$newNotification());
        unmanagedCopy.realmSet$isCustomer(realmSource.realmGet$isCustomer());

        return unmanagedObject;
    }

    /**
     * Gathers all five values from newObject, primary key included, and hands them to
     * updateExistingTopLevelObject, which writes them over the existing stored object;
     * realmObject, already bound to the row that copyOrUpdate found, is returned.
     */
    static EventCounterRealm update(Realm realm, EventCounterRealmColumnInfo columnInfo, EventCounterRealm realmObject, EventCounterRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface realmObjectTarget = (com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) realmObject;
        com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_EventCounterRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(EventCounterRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.workspaceIdColKey, realmObjectSource.realmGet$workspaceId());
        builder.addInteger(columnInfo.ordersColKey, realmObjectSource.realmGet$orders());
        builder.addInteger(columnInfo.dealsColKey, realmObjectSource.realmGet$deals());
        builder.addInteger(columnInfo.newNotificationColKey, realmObjectSource.realmGet$newNotification());
        builder.addBoolean(columnInfo.isCustomerColKey, realmObjectSource.realmGet$isCustomer());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object yields a fixed text instead of reading the row, which would
        // fail validation.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: EventCounterRealm =
        // proxy[{workspaceId:3},{orders:5},{deals:0},{newNotification:2},{isCustomer:true}].
        StringBuilder stringBuilder = new StringBuilder("EventCounterRealm = proxy[");
        stringBuilder.append("{workspaceId:");
        stringBuilder.append(realmGet$workspaceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orders:");
        stringBuilder.append(realmGet$orders());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deals:");
        stringBuilder.append(realmGet$deals());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newNotification:");
        stringBuilder.append(realmGet$newNotification());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustomer:");
        stringBuilder.append(realmGet$isCustomer());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the injected state; import methods use it to find an object's realm and row key.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the same realm path, table name and object key that equals compares, so equal
        // proxies hash alike; the field values play no part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves; for key 0x100000002 the shift
        // gives 1, the xor gives 0x100000003, and the cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal, so a plain EventCounterRealm
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_dortevel_android_data_database_EventCounterRealmRealmProxy aEventCounterRealm = (com_dortevel_android_data_database_EventCounterRealmRealmProxy)o;

        BaseRealm currentRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aEventCounterRealm.proxyState.getRealm$realm();
        String path1 = currentRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row compare unequal, as do two proxies whose
        // realms are at different version IDs.
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEventCounterRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After realm, version and table agree, equality comes down to both proxies pointing at
        // the same object key.
        return proxyState.getRow$realm().getObjectKey() == aEventCounterRealm.proxyState.getRow$realm().getObjectKey();
    }

    public static final class ClassNameHelper {
        /**
         * Matches the class name used in the schema and returned by getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "EventCounterRealm";
    }
}
