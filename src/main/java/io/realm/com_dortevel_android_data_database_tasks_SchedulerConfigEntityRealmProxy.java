/*
 * Backs the SchedulerConfigEntity model with Realm storage through a proxy subclass. Its
 * overridden realmGet$/realmSet$ accessors read and write a database row through a ProxyState
 * instead of Java fields, and its static helpers build the schema, import JSON, copy, insert and
 * detach objects. Column keys live in the nested column-info class; they are resolved once from
 * the open schema and shared by every accessor and helper. A proxy only works after
 * realm$injectObjectContext has taken its realm, row and flags from the shared object context, so
 * each factory sets that context just before constructing a proxy and clears it afterwards. The
 * string column id is the primary key: every create, insert and update path finds rows by it, and
 * it cannot change once the object exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.tasks.SchedulerConfigEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one SchedulerConfigEntity row. Every getter calls checkIfValid on the owning
 * realm before touching the row, and each setter behaves differently while the proxy is being
 * constructed than it does afterwards.
 */
public class com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxy extends SchedulerConfigEntity implements RealmObjectProxy, com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands this same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this object's table; set by realm$injectObjectContext, so null until that
     * runs.
     */
    private SchedulerConfigEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names. It stays null
     * until realm$injectObjectContext runs, and its non-null value is what turns a second
     * injection into a no-op.
     */
    private ProxyState<SchedulerConfigEntity> proxyState;
    /**
     * Caches the list wrapper created on the first read of weekdays, so later reads return the
     * same RealmList instead of building a new one each time.
     */
    private RealmList<String> weekdaysRealmList;

    /**
     * Maps each of the six persisted fields to its column key in the open schema; accessors and
     * static helpers pass these keys to Row, Table and builder calls.
     */
    static final class SchedulerConfigEntityColumnInfo extends ColumnInfo {
        long freqIntervalColKey;
        long freqTypeColKey;
        long idColKey;
        long isActiveColKey;
        long nextRunDateColKey;
        long weekdaysColKey;

        /**
         * Resolves keys from the live schema, so they match the file actually opened. The count 6
         * given to the base class must equal the number of addColumnDetails calls below.
         */
        SchedulerConfigEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SchedulerConfigEntity");
            // Each column is registered under the same name for the Java field and the stored
            // property, so no alias is involved.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.isActiveColKey = addColumnDetails("isActive", "isActive", objectSchemaInfo);
            this.freqIntervalColKey = addColumnDetails("freqInterval", "freqInterval", objectSchemaInfo);
            this.weekdaysColKey = addColumnDetails("weekdays", "weekdays", objectSchemaInfo);
            this.freqTypeColKey = addColumnDetails("freqType", "freqType", objectSchemaInfo);
            this.nextRunDateColKey = addColumnDetails("nextRunDate", "nextRunDate", objectSchemaInfo);
        }

        /**
         * Duplicates another column info with the requested mutability; the base constructor takes
         * the shared state and copy moves the six keys across.
         */
        SchedulerConfigEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class produce a mutable or immutable duplicate of this same subtype.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo copy(boolean mutable) {
            return new SchedulerConfigEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this subtype, or the casts throw ClassCastException. Every key
         * field has to be listed here; one left out would keep its default of 0 in the
         * destination.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            SchedulerConfigEntityColumnInfo src = (SchedulerConfigEntityColumnInfo) rawSrc;
            SchedulerConfigEntityColumnInfo dst = (SchedulerConfigEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.isActiveColKey = src.isActiveColKey;
            dst.freqIntervalColKey = src.freqIntervalColKey;
            dst.weekdaysColKey = src.weekdaysColKey;
            dst.freqTypeColKey = src.freqTypeColKey;
            dst.nextRunDateColKey = src.nextRunDateColKey;
        }
    }

    /**
     * This reads proxyState without creating it. So proxyState must already have been filled by
     * realm$injectObjectContext, from the object context that the static factories set up around
     * this constructor. Marking construction finished moves the setters from default-value
     * handling to normal row writes.
     */
    com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names from the
     * shared object context into this proxy. The early return keeps the first injected state if
     * the method is called again.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SchedulerConfigEntityColumnInfo) context.getColumnInfo();
        ProxyState<SchedulerConfigEntity> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key string after confirming that the owning realm is still usable.
     */
    @Override // com.dortevel.android.data.database.tasks.SchedulerConfigEntity, io.realm.com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    }

    /**
     * Ignores the call silently during construction, because the key is already fixed when the row
     * is created. Any later call throws a RealmException, even when the new value equals the
     * current one.
     */
    @Override // com.dortevel.android.data.database.tasks.SchedulerConfigEntity, io.realm.com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface
    public void realmSet$id(String value) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        // The validity check runs before the throw, so a closed realm reports that problem instead
        // of the primary key message.
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Maps a null cell to a null Boolean; otherwise boxes the stored boolean.
     */
    @Override // com.dortevel.android.data.database.tasks.SchedulerConfigEntity, io.realm.com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface
    public Boolean realmGet$isActive() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isActiveColKey)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.isActiveColKey));
    }

    /**
     * After construction this writes straight to the row, and null is stored as a real null.
     * During construction the value is treated as a default: it is dropped unless the proxy was
     * created with default values accepted, and otherwise it is written through the table with the
     * default flag set to true.
     */
    @Override // com.dortevel.android.data.database.tasks.SchedulerConfigEntity, io.realm.com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface
    public void realmSet$isActive(Boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isActiveColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.isActiveColKey, value.booleanValue());
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.isActiveColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setBoolean(this.columnInfo.isActiveColKey, row.getObjectKey(), value.booleanValue(), true);
        }
    }

    /**
     * The column holds a long, but values only ever enter this class from Integer, so the
     * narrowing cast returns the stored number; for example, 7 stored as 7L comes back as Integer
     * 7.
     */
    @Override // com.dortevel.android.data.database.tasks.SchedulerConfigEntity, io.realm.com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface
    public Integer realmGet$freqInterval() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.freqIntervalColKey)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.freqIntervalColKey));
    }

    /**
     * Follows the same construction rules as realmSet$isActive: normal writes after construction,
     * and default writes only when defaults are accepted. A non-null Integer is widened into the
     * long column, so -3 is stored as -3L.
     */
    @Override // com.dortevel.android.data.database.tasks.SchedulerConfigEntity, io.realm.com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface
    public void realmSet$freqInterval(Integer value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.freqIntervalColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.freqIntervalColKey, value.intValue());
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.freqIntervalColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setLong(this.columnInfo.freqIntervalColKey, row.getObjectKey(), value.intValue(), true);
        }
    }

    /**
     * Builds the managed string-list wrapper on the first call and caches it in weekdaysRealmList,
     * so callers always get the same live list. Changes made through it go straight to the row,
     * and the result is never null, even when the list is empty.
     */
    @Override // com.dortevel.android.data.database.tasks.SchedulerConfigEntity, io.realm.com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface
    public RealmList<String> realmGet$weekdays() {
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<String> realmList = this.weekdaysRealmList;
        if (realmList != null) {
            return realmList;
        }
        // The list is requested as STRING_LIST, matching how weekdays is declared in the expected
        // schema.
        RealmList<String> realmList2 = new RealmList<>(String.class, this.proxyState.getRow$realm().getValueList(this.columnInfo.weekdaysColKey, RealmFieldType.STRING_LIST), this.proxyState.getRealm$realm());
        this.weekdaysRealmList = realmList2;
        return realmList2;
    }

    /**
     * Replaces the whole stored list: existing entries are removed, then the new items are
     * appended in order, with null entries kept as nulls. Passing null leaves the list empty.
     * During construction the call is skipped when defaults are not accepted or when 'weekdays' is
     * an excluded field; createOrUpdateUsingJsonObject sets that exclusion when the JSON carries
     * the list.
     */
    @Override // com.dortevel.android.data.database.tasks.SchedulerConfigEntity, io.realm.com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface
    public void realmSet$weekdays(RealmList<String> value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("weekdays")) {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The live list is fetched fresh rather than taken from weekdaysRealmList, so this works
        // even before any read has cached a wrapper.
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.weekdaysColKey, RealmFieldType.STRING_LIST);
        // Clearing before appending means that writing ["a","b"] over a stored ["c"] leaves
        // exactly ["a","b"], not three entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String linkedItem = it.next();
            if (linkedItem == null) {
                osList.addNull();
            } else {
                osList.addString(linkedItem);
            }
        }
    }

    /**
     * Nullable string read straight from the row after the validity check.
     */
    @Override // com.dortevel.android.data.database.tasks.SchedulerConfigEntity, io.realm.com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface
    public String realmGet$freqType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.freqTypeColKey);
    }

    /**
     * Uses the same two-mode rule as the other nullable setters: a direct row write after
     * construction, and a default write during construction only when defaults are accepted.
     */
    @Override // com.dortevel.android.data.database.tasks.SchedulerConfigEntity, io.realm.com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface
    public void realmSet$freqType(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.freqTypeColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.freqTypeColKey, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.freqTypeColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.freqTypeColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Nullable string returned exactly as stored, after the validity check; no date parsing
     * happens here.
     */
    @Override // com.dortevel.android.data.database.tasks.SchedulerConfigEntity, io.realm.com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface
    public String realmGet$nextRunDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nextRunDateColKey);
    }

    /**
     * Same pattern as realmSet$freqType, for the nextRunDate column; a null value clears the cell
     * rather than being ignored.
     */
    @Override // com.dortevel.android.data.database.tasks.SchedulerConfigEntity, io.realm.com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface
    public void realmSet$nextRunDate(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nextRunDateColKey);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nextRunDateColKey, value);
                return;
            }
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.nextRunDateColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setString(this.columnInfo.nextRunDateColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Describes the table this class expects: six persisted properties, with weekdays as a list of
     * strings. The count 6 passed to the builder matches the six properties added here and the six
     * keys in the column info, so a new field means updating all three as well as the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SchedulerConfigEntity", false, 6, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "isActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "freqInterval", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedValueListProperty("", "weekdays", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "freqType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nextRunDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info from the given schema; each call creates a new instance.
     */
    public static SchedulerConfigEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SchedulerConfigEntityColumnInfo(schemaInfo);
    }

    /**
     * Same name that the schema builder and the column info use for this model's table.
     */
    public static String getSimpleClassName() {
        return "SchedulerConfigEntity";
    }

    /**
     * Exposes the internal class name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SchedulerConfigEntity";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, an existing row with
     * a matching id is wrapped, and scalar fields are written only for keys present in the JSON.
     * Otherwise a new row is created, and the JSON must contain an 'id' key, though its value may
     * be null. For example, {"id":"a","freqType":null} with update true and a stored row "a" sets
     * freqType to null and leaves isActive, freqInterval and nextRunDate unchanged.
     */
    public static SchedulerConfigEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxy obj = null;
        List<String> excludeFields = new ArrayList<>(1);
        if (update) {
            Table table = realm.getTable(SchedulerConfigEntity.class);
            SchedulerConfigEntityColumnInfo columnInfo = (SchedulerConfigEntityColumnInfo) realm.getSchema().getColumnInfo(SchedulerConfigEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            // -1 is the not-found marker from findFirstString. A null id is never looked up, so it
            // always falls through to the creation path.
            long rowIndex = -1;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false turns off default values, so setters run by the constructor
                    // leave the stored row alone. Clearing in finally stops a failed construction
                    // from leaving this row in the shared context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SchedulerConfigEntity.class), false, Collections.emptyList());
                    obj = new com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding weekdays stops a list assigned during construction from being written,
            // since the JSON list is applied further down.
            if (json.has("weekdays")) {
                excludeFields.add("weekdays");
            }
            // This check applies only on the creation path; in update mode a matched row was found
            // through a non-null id.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A JSON null id creates a row whose primary key is null.
                obj = (com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxy) realm.createObjectInternal(SchedulerConfigEntity.class, null, true, excludeFields);
            } else {
                obj = (com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxy) realm.createObjectInternal(SchedulerConfigEntity.class, json.getString("id"), true, excludeFields);
            }
        }
        // From here both paths are handled the same way: construction has finished, so each setter
        // writes directly to the row.
        com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface objProxy = obj;
        // A missing key leaves the column as it is; an explicit JSON null writes null.
        if (json.has("isActive")) {
            if (json.isNull("isActive")) {
                objProxy.realmSet$isActive(null);
            } else {
                objProxy.realmSet$isActive(Boolean.valueOf(json.getBoolean("isActive")));
            }
        }
        if (json.has("freqInterval")) {
            if (json.isNull("freqInterval")) {
                objProxy.realmSet$freqInterval(null);
            } else {
                objProxy.realmSet$freqInterval(Integer.valueOf(json.getInt("freqInterval")));
            }
        }
        // Unlike the scalar fields, the list is handed to ProxyUtils together with the JSON and
        // the key name, with no has() check in this method.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$weekdays(), json, "weekdays");
        if (json.has("freqType")) {
            if (json.isNull("freqType")) {
                objProxy.realmSet$freqType(null);
            } else {
                objProxy.realmSet$freqType(json.getString("freqType"));
            }
        }
        if (json.has("nextRunDate")) {
            if (json.isNull("nextRunDate")) {
                objProxy.realmSet$nextRunDate(null);
            } else {
                objProxy.realmSet$nextRunDate(json.getString("nextRunDate"));
            }
        }
        return obj;
    }

    /**
     * Reads a JSON object from a stream into a plain unmanaged SchedulerConfigEntity, then stores
     * it with copyToRealmOrUpdate, so an existing row with the same id is updated rather than
     * duplicated. Unknown keys are skipped. The 'id' key must appear, though its value may be
     * null; if it is missing, IllegalArgumentException is thrown after the whole object has been
     * read.
     */
    public static SchedulerConfigEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean foundPrimaryKey = false;
        SchedulerConfigEntity obj = new SchedulerConfigEntity();
        // The cast relies on the model implementing the proxy interface, so the same realmSet$
        // calls fill plain fields here.
        com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token has to be consumed with skipValue before the next name can be read;
                // the field is then set to null explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("isActive")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isActive(Boolean.valueOf(reader.nextBoolean()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isActive(null);
                }
            } else if (name.equals("freqInterval")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$freqInterval(Integer.valueOf(reader.nextInt()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$freqInterval(null);
                }
            } else if (name.equals("weekdays")) {
                // The list is built from the reader by ProxyUtils and assigned as a whole.
                objProxy.realmSet$weekdays(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("freqType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$freqType(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$freqType(null);
                }
            } else if (!name.equals("nextRunDate")) {
                reader.skipValue();
            } else if (reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$nextRunDate(reader.nextString());
            } else {
                reader.skipValue();
                objProxy.realmSet$nextRunDate(null);
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The id check runs only after endObject, so the reader has moved past the object even
        // when the key is missing.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by loading the shared object context, constructing the
     * proxy, then clearing the context. Defaults are off and no fields are excluded, so
     * construction does not write to the row.
     */
    static com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SchedulerConfigEntity.class), false, Collections.emptyList());
        com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxy obj = new com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed copy of object. A live managed object from another thread causes an
     * IllegalArgumentException, and one already in a realm with the same path is returned
     * unchanged. Frozen objects and objects from realms at other paths are copied. With update
     * set, an existing row with the same id is updated in place; when update is off or no row
     * matches, a new row is created through copy.
     */
    public static SchedulerConfigEntity copyOrUpdate(Realm realm, SchedulerConfigEntityColumnInfo columnInfo, SchedulerConfigEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even an object from the same
                // file is rejected if it belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // The same path means the same file, so the object is already stored there and
                    // nothing is copied.
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed results of this import, so an object met
        // twice is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SchedulerConfigEntity) cachedRealmObject;
        }
        com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realm.getTable(SchedulerConfigEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxy();
                    // Cached before the update, so later lookups of the same source during this
                    // import get this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // canUpdate is false both when update was not requested and when no row had the id.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all six fields of newObject through an OsObjectBuilder, wraps it
     * with newProxyInstance and records it in the cache. The import flags are passed to the
     * builder unchanged.
     */
    public static SchedulerConfigEntity copy(Realm realm, SchedulerConfigEntityColumnInfo columnInfo, SchedulerConfigEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SchedulerConfigEntity) cachedRealmObject;
        }
        com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(SchedulerConfigEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        builder.addInteger(columnInfo.freqIntervalColKey, realmObjectSource.realmGet$freqInterval());
        builder.addStringList(columnInfo.weekdaysColKey, realmObjectSource.realmGet$weekdays());
        builder.addString(columnInfo.freqTypeColKey, realmObjectSource.realmGet$freqType());
        builder.addString(columnInfo.nextRunDateColKey, realmObjectSource.realmGet$nextRunDate());
        // createNewObject inserts the row from the collected values, and the proxy is then bound
        // to that row.
        com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts an object without returning a proxy and gives back the row's object key. A live
     * managed object in a realm at the same path is not inserted again; its existing key is
     * returned. An id already present in the table throws through
     * throwDuplicatePrimaryKeyException, so this path never updates.
     */
    public static long insert(Realm realm, SchedulerConfigEntity object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SchedulerConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        SchedulerConfigEntityColumnInfo columnInfo = (SchedulerConfigEntityColumnInfo) realm.getSchema().getColumnInfo(SchedulerConfigEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface) object;
        String primaryKeyValue = realmObjectSource.realmGet$id();
        long rowIndex = -1;
        // A null id skips the lookup and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached under the source object before the columns are filled.
        cache.put(object, Long.valueOf(rowIndex));
        // Only non-null values are written; a null field leaves the new row's cell as it was
        // created. For example, isActive true with freqInterval null writes only isActive.
        Boolean realmGet$isActive = realmObjectSource.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, realmGet$isActive.booleanValue(), false);
        }
        Integer realmGet$freqInterval = realmObjectSource.realmGet$freqInterval();
        if (realmGet$freqInterval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.freqIntervalColKey, rowIndex, realmGet$freqInterval.longValue(), false);
        }
        // Items are appended in order to the new row's list, nulls included; a null list writes
        // nothing.
        RealmList<String> realmGet$weekdays = realmObjectSource.realmGet$weekdays();
        if (realmGet$weekdays != null) {
            long columnKey = columnInfo.weekdaysColKey;
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnKey);
            Iterator<String> it = realmGet$weekdays.iterator();
            while (it.hasNext()) {
                String str = it.next();
                if (str == null) {
                    osList.addNull();
                } else {
                    osList.addString(str);
                }
            }
        }
        String realmGet$freqType = realmObjectSource.realmGet$freqType();
        if (realmGet$freqType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.freqTypeColKey, rowIndex, realmGet$freqType, false);
        }
        String realmGet$nextRunDate = realmObjectSource.realmGet$nextRunDate();
        if (realmGet$nextRunDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextRunDateColKey, rowIndex, realmGet$nextRunDate, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the column info and the table pointer are resolved once for the whole
     * run. Objects already in the cache are skipped, so an instance that appears twice is inserted
     * once, and managed objects from a realm at the same path only record their existing key. A
     * duplicate id still throws, possibly after earlier rows of the batch have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        String primaryKeyValue;
        Table table = realm.getTable(SchedulerConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        SchedulerConfigEntityColumnInfo columnInfo = (SchedulerConfigEntityColumnInfo) realm.getSchema().getColumnInfo(SchedulerConfigEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            SchedulerConfigEntity object = (SchedulerConfigEntity) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface) object;
                String primaryKeyValue2 = realmObjectSource.realmGet$id();
                long rowIndex = -1;
                // Both branches carry the same id forward; only a non-null id is looked up.
                if (primaryKeyValue2 == null) {
                    primaryKeyValue = primaryKeyValue2;
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue2);
                    primaryKeyValue = primaryKeyValue2;
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                Boolean realmGet$isActive = realmObjectSource.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, realmGet$isActive.booleanValue(), false);
                }
                Integer realmGet$freqInterval = realmObjectSource.realmGet$freqInterval();
                if (realmGet$freqInterval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.freqIntervalColKey, rowIndex, realmGet$freqInterval.longValue(), false);
                }
                RealmList<String> realmGet$weekdays = realmObjectSource.realmGet$weekdays();
                if (realmGet$weekdays != null) {
                    long columnKey = columnInfo.weekdaysColKey;
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnKey);
                    Iterator<String> it = realmGet$weekdays.iterator();
                    while (it.hasNext()) {
                        String item = it.next();
                        if (item == null) {
                            osList.addNull();
                        } else {
                            osList.addString(item);
                        }
                    }
                }
                String realmGet$freqType = realmObjectSource.realmGet$freqType();
                if (realmGet$freqType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.freqTypeColKey, rowIndex, realmGet$freqType, false);
                }
                String realmGet$nextRunDate = realmObjectSource.realmGet$nextRunDate();
                if (realmGet$nextRunDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextRunDateColKey, rowIndex, realmGet$nextRunDate, false);
                }
            }
        }
    }

    /**
     * Works like insert, but a matching id reuses the existing row instead of throwing, and every
     * column is rewritten. Nulls are written as nulls and the list is cleared and refilled, so
     * nothing from the old row survives except its id. For example, a stored freqType "x" becomes
     * null when the source's freqType is null.
     */
    public static long insertOrUpdate(Realm realm, SchedulerConfigEntity object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SchedulerConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        SchedulerConfigEntityColumnInfo columnInfo = (SchedulerConfigEntityColumnInfo) realm.getSchema().getColumnInfo(SchedulerConfigEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface) object;
        String primaryKeyValue = realmObjectSource.realmGet$id();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        Boolean realmGet$isActive = realmObjectSource.realmGet$isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, realmGet$isActive.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColKey, rowIndex, false);
        }
        Integer realmGet$freqInterval = realmObjectSource.realmGet$freqInterval();
        if (realmGet$freqInterval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.freqIntervalColKey, rowIndex, realmGet$freqInterval.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.freqIntervalColKey, rowIndex, false);
        }
        long columnKey = columnInfo.weekdaysColKey;
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnKey);
        // Clearing first makes the stored list exactly equal to the source list; a null source
        // list leaves it empty.
        osList.removeAll();
        RealmList<String> realmGet$weekdays = realmObjectSource.realmGet$weekdays();
        if (realmGet$weekdays != null) {
            Iterator<String> it = realmGet$weekdays.iterator();
            while (it.hasNext()) {
                String item = it.next();
                if (item == null) {
                    osList.addNull();
                } else {
                    osList.addString(item);
                }
            }
        }
        String realmGet$freqType = realmObjectSource.realmGet$freqType();
        if (realmGet$freqType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.freqTypeColKey, rowIndex, realmGet$freqType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.freqTypeColKey, rowIndex, false);
        }
        String realmGet$nextRunDate = realmObjectSource.realmGet$nextRunDate();
        if (realmGet$nextRunDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextRunDateColKey, rowIndex, realmGet$nextRunDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextRunDateColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the column info and table pointer resolved once. Cached
     * objects are skipped, and managed objects from a realm at the same path only record their
     * key. Every other object overwrites or creates its row by id, with the same full rewrite as
     * the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        String primaryKeyValue;
        Table table = realm.getTable(SchedulerConfigEntity.class);
        long tableNativePtr = table.getNativePtr();
        SchedulerConfigEntityColumnInfo columnInfo = (SchedulerConfigEntityColumnInfo) realm.getSchema().getColumnInfo(SchedulerConfigEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            SchedulerConfigEntity object = (SchedulerConfigEntity) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface) object;
                String primaryKeyValue2 = realmObjectSource.realmGet$id();
                long rowIndex = -1;
                if (primaryKeyValue2 == null) {
                    primaryKeyValue = primaryKeyValue2;
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue2);
                    primaryKeyValue = primaryKeyValue2;
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                Boolean realmGet$isActive = realmObjectSource.realmGet$isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isActiveColKey, rowIndex, realmGet$isActive.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isActiveColKey, rowIndex, false);
                }
                Integer realmGet$freqInterval = realmObjectSource.realmGet$freqInterval();
                if (realmGet$freqInterval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.freqIntervalColKey, rowIndex, realmGet$freqInterval.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.freqIntervalColKey, rowIndex, false);
                }
                long columnKey = columnInfo.weekdaysColKey;
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnKey);
                osList.removeAll();
                RealmList<String> realmGet$weekdays = realmObjectSource.realmGet$weekdays();
                if (realmGet$weekdays != null) {
                    Iterator<String> it = realmGet$weekdays.iterator();
                    while (it.hasNext()) {
                        String item = it.next();
                        if (item == null) {
                            osList.addNull();
                        } else {
                            osList.addString(item);
                        }
                    }
                }
                String realmGet$freqType = realmObjectSource.realmGet$freqType();
                if (realmGet$freqType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.freqTypeColKey, rowIndex, realmGet$freqType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.freqTypeColKey, rowIndex, false);
                }
                String realmGet$nextRunDate = realmObjectSource.realmGet$nextRunDate();
                if (realmGet$nextRunDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextRunDateColKey, rowIndex, realmGet$nextRunDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nextRunDateColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged SchedulerConfigEntity that holds the values of realmObject and can be
     * used without an open realm. Returns null when realmObject is null or currentDepth is greater
     * than maxDepth.
     */
    public static SchedulerConfigEntity createDetachedCopy(SchedulerConfigEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        SchedulerConfigEntity unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps the shallowest depth at which each source was copied. Met again at the
        // same or a deeper level, the earlier copy is returned as is; met at a shallower level,
        // the copy is refilled and its depth lowered. For example, a copy made at depth 2 is
        // returned unchanged at depth 3 but refilled at depth 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new SchedulerConfigEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (SchedulerConfigEntity) cachedObject.object;
        } else {
            unmanagedObject = (SchedulerConfigEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface unmanagedCopy = (com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface) unmanagedObject;
        com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface realmSource = (com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isActive(realmSource.realmGet$isActive());
        unmanagedCopy.realmSet$freqInterval(realmSource.realmGet$freqInterval());
        // A fresh unmanaged list receives the elements, so the copy does not share the managed
        // list.
        unmanagedCopy.realmSet$weekdays(new RealmList<>());
        unmanagedCopy.realmGet$weekdays().addAll(realmSource.realmGet$weekdays());
        unmanagedCopy.realmSet$freqType(realmSource.realmGet$freqType());
        unmanagedCopy.realmSet$nextRunDate(realmSource.realmGet$nextRunDate());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject, nulls included, onto the existing row behind realmObject
     * through OsObjectBuilder, and returns realmObject itself. The id goes through the builder
     * rather than realmSet$id, which throws after construction; copyOrUpdate only calls this for a
     * row found by that same id.
     */
    static SchedulerConfigEntity update(Realm realm, SchedulerConfigEntityColumnInfo columnInfo, SchedulerConfigEntity realmObject, SchedulerConfigEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface realmObjectTarget = (com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface) realmObject;
        com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(SchedulerConfigEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.isActiveColKey, realmObjectSource.realmGet$isActive());
        builder.addInteger(columnInfo.freqIntervalColKey, realmObjectSource.realmGet$freqInterval());
        builder.addStringList(columnInfo.weekdaysColKey, realmObjectSource.realmGet$weekdays());
        builder.addString(columnInfo.freqTypeColKey, realmObjectSource.realmGet$freqType());
        builder.addString(columnInfo.nextRunDateColKey, realmObjectSource.realmGet$nextRunDate());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an object that is no longer valid instead of reading it.
     * Nullable fields print as "null" and weekdays shows only its size, e.g. SchedulerConfigEntity
     * =
     * proxy[{id:a},{isActive:true},{freqInterval:null},{weekdays:RealmList<String>[2]},{freqType:null},{nextRunDate:null}].
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SchedulerConfigEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive() != null ? realmGet$isActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freqInterval:");
        stringBuilder.append(realmGet$freqInterval() != null ? realmGet$freqInterval() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weekdays:");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(realmGet$weekdays().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{freqType:");
        stringBuilder.append(realmGet$freqType() != null ? realmGet$freqType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextRunDate:");
        stringBuilder.append(realmGet$nextRunDate() != null ? realmGet$nextRunDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm internals access to the realm and row this proxy is bound to.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines the realm path, table name and object key, three of the values that equals
     * compares. Starting from 527, which is 17 times 31, each part is folded in with a factor of
     * 31, and the 64-bit key is reduced by XOR of its two halves, so key 5 contributes 5.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = ((((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and their realms share the same path,
     * frozen state and version, and they point to the same table and object key. The same row seen
     * at two different versions is therefore not equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxy aSchedulerConfigEntity = (com_dortevel_android_data_database_tasks_SchedulerConfigEntityRealmProxy) o;
        BaseRealm otherRealm = this.proxyState.getRealm$realm();
        BaseRealm thisRealm = aSchedulerConfigEntity.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }
        // Version and frozen state take part in equality but not in hashCode, which stays
        // consistent because equal objects still share path, table and key.
        if (otherRealm.isFrozen() != thisRealm.isFrozen() || !otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSchedulerConfigEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() != aSchedulerConfigEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }
}
