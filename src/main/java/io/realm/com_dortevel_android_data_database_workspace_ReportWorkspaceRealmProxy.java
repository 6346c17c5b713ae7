/*
 * Maps the ReportWorkspace model onto one Realm table row, so every getter and setter reads or
 * writes a column of the row held in proxyState. Column keys are resolved once per schema into
 * ReportWorkspaceColumnInfo and shared by all proxies of that schema. A managed proxy is created
 * only after the thread-local BaseRealm.objectContext holds a realm, row and column info;
 * realm$injectObjectContext copies them into the proxy, and the caller then clears the context.
 * Static helpers bring data in from JSON objects, JSON streams or plain objects, and recurse into
 * the ImageRealm proxy for the logoFile link. They share an identity cache so an object reached
 * twice in one graph maps to a single row. createDetachedCopy goes the other way, from a managed
 * row to a plain object limited by link depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.ImageRealm;
import com.dortevel.android.data.database.workspace.ReportWorkspace;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxy extends ReportWorkspace
    implements RealmObjectProxy, com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface {

    /**
     * Holds the native column key of each ReportWorkspace property for one schema. It is built
     * from the schema by name, and copied when a mutable or immutable snapshot is needed. Every
     * accessor and import helper in this class reads its keys from here instead of looking columns
     * up by name.
     */
    static final class ReportWorkspaceColumnInfo extends ColumnInfo {
        /**
         * Each key is an opaque native column key filled in by addColumnDetails; it is only
         * meaningful together with the schema that produced it.
         */
        long idColKey;
        long titleColKey;
        long creatorFullNameColKey;
        long isIndividualColKey;
        long logoFileColKey;
        long vatNumberColKey;
        long rateColKey;

        ReportWorkspaceColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 7 matches the seven addColumnDetails calls below and the seven
            // properties declared in createExpectedObjectSchemaInfo, so adding a field means
            // changing all three places.
            super(7);
            // The lookup uses the internal class name "ReportWorkspace", the same name returned by
            // getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReportWorkspace");
            this.idColKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColKey = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.creatorFullNameColKey = this.addColumnDetails("creatorFullName", "creatorFullName", objectSchemaInfo);
            this.isIndividualColKey = this.addColumnDetails("isIndividual", "isIndividual", objectSchemaInfo);
            this.logoFileColKey = this.addColumnDetails("logoFile", "logoFile", objectSchemaInfo);
            this.vatNumberColKey = this.addColumnDetails("vatNumber", "vatNumber", objectSchemaInfo);
            this.rateColKey = this.addColumnDetails("rate", "rate", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutability flag, and
         * the field-by-field copy below fills in the column keys.
         */
        ReportWorkspaceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a snapshot of this column info with the requested mutability by going through
         * the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReportWorkspaceColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to this class and copies every key, so a key field added to the class
         * must also be added here or the copy would keep dst's old value for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReportWorkspaceColumnInfo src = (ReportWorkspaceColumnInfo) rawSrc;
            final ReportWorkspaceColumnInfo dst = (ReportWorkspaceColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.titleColKey = src.titleColKey;
            dst.creatorFullNameColKey = src.creatorFullNameColKey;
            dst.isIndividualColKey = src.isIndividualColKey;
            dst.logoFileColKey = src.logoFileColKey;
            dst.vatNumberColKey = src.vatNumberColKey;
            dst.rateColKey = src.rateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; the accessors below dereference
     * them without a check, so they work only on an initialised proxy.
     */
    private ReportWorkspaceColumnInfo columnInfo;
    private ProxyState<ReportWorkspace> proxyState;

    /**
     * Relies on proxyState being set already: the field is assigned only in
     * realm$injectObjectContext, which must have run on this instance with a populated
     * thread-local context before this body runs. Setter calls made before this point take their
     * under-construction branches; after it they write straight to the row.
     */
    com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, the default-value flag and the excluded field names out of
     * the thread-local context set by the caller. The early return makes a second call a no-op, so
     * an initialised proxy is never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the caller must set it on the same thread just before
        // constructing the proxy; otherwise this reads whatever another caller left there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReportWorkspaceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReportWorkspace>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether assignments made during construction reach the row.
        // newProxyInstance and the lookups of existing rows pass false; createObjectInternal in
        // the JSON import passes true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every read first calls checkIfValid on the realm, so use of a closed or unusable realm fails
     * before the native row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The row keeps the key as a long; it is narrowed here to the int type of the model field.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key can only be supplied when the row is created (createObjectInternal,
     * createRowWithPrimaryKey or OsObjectBuilder), so this setter never writes the column.
     */
    @Override
    public void realmSet$id(int value) {
        // Assignments made while the object is still under construction are dropped silently, so a
        // default value for id does not trigger the exception below.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Any assignment after construction ends here, after the validity check, even if the value
        // equals the stored id.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Has two paths. During construction the value is written only when the context allows default
     * values. Afterwards the realm is checked and the value is written directly. Both paths reject
     * null because the title column is required.
     */
    @Override
    public void realmSet$title(String value) {
        // When acceptDefaultValue is false, as for proxies wrapping rows that already exist, a
        // value assigned during construction is discarded so it cannot overwrite stored data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            // Writes through the table by object key with the final flag true, which marks the
            // write as a default value instead of a normal update.
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        // Normal write path after construction; the null check above runs first, so a null title
        // never reaches the row.
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String realmGet$creatorFullName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.creatorFullNameColKey);
    }

    /**
     * Same two-path pattern as realmSet$title: required column, null rejected on both paths, and
     * construction-time values written only when defaults are accepted.
     */
    @Override
    public void realmSet$creatorFullName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'creatorFullName' to null.");
            }
            row.getTable().setString(columnInfo.creatorFullNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'creatorFullName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.creatorFullNameColKey, value);
    }

    /**
     * The boolean column is required, so the getter has no null case and returns the stored value
     * directly.
     */
    @Override
    public boolean realmGet$isIndividual() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isIndividualColKey);
    }

    /**
     * Same two-path pattern as the string setters, without a null check because a primitive
     * boolean cannot be null.
     */
    @Override
    public void realmSet$isIndividual(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isIndividualColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isIndividualColKey, value);
    }

    /**
     * Returns null for an empty link; otherwise it asks the realm for an ImageRealm proxy on the
     * linked object key, with default values not accepted and no excluded fields, so the linked
     * row is wrapped rather than changed.
     */
    @Override
    public ImageRealm realmGet$logoFile() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.logoFileColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageRealm.class, proxyState.getRow$realm().getLink(columnInfo.logoFileColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to an ImageRealm row. During construction an unmanaged value is
     * first copied into the realm. After construction the value must already be a valid object of
     * this realm, because checkValidObject runs on it unchanged.
     */
    @Override
    public void realmSet$logoFile(ImageRealm value) {
        // The cast to Realm is needed because copyToRealm below is called on Realm, not on
        // BaseRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "logoFile" in the excluded list when its JSON has
            // that key, so a construction-time value is skipped here and the value from the JSON
            // is set afterwards.
            if (proxyState.getExcludeFields$realm().contains("logoFile")) {
                return;
            }
            // Only the construction path copies an unmanaged ImageRealm into the realm; an already
            // managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.logoFileColKey);
                return;
            }
            // checkValidObject rejects a value that is not a valid object of this proxy's realm
            // before its object key is used for the link.
            proxyState.checkValidObject(value);
            // The link stores the object key of the target's row, taken from the target proxy's
            // own ProxyState; the final true marks it as a default-value write.
            row.getTable().setLink(columnInfo.logoFileColKey, row.getObjectKey(),
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Passing null clears the link; the ImageRealm row it pointed to stays in its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.logoFileColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.logoFileColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$vatNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vatNumberColKey);
    }

    @Override
    public void realmSet$vatNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'vatNumber' to null.");
            }
            row.getTable().setString(columnInfo.vatNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'vatNumber' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.vatNumberColKey, value);
    }

    /**
     * rate is the only optional scalar column, so the getter checks isNull first and returns null
     * for an empty cell instead of 0.
     */
    @Override
    public Float realmGet$rate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rateColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.rateColKey);
    }

    /**
     * Unlike the string setters, null is accepted here and stored as a null cell on both paths,
     * since the schema marks rate as not required.
     */
    @Override
    public void realmSet$rate(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.rateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rateColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.rateColKey, value);
    }

    /**
     * Describes the table this proxy expects: internal class name "ReportWorkspace", not embedded,
     * 7 persisted and 0 computed properties. For each property the first flag marks the primary
     * key, the second an index and the third whether the column is required.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReportWorkspace", false, 7, 0);
        // id is the only primary-key property; the import helpers look rows up by it with
        // findFirstLong and nativeFindFirstInt.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "creatorFullName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "isIndividual", RealmFieldType.BOOLEAN, false, false, true);
        // logoFile is a single object link to the ImageRealm table, which is why the copy and
        // insert helpers recurse into that class's proxy.
        builder.addPersistedLinkProperty("", "logoFile", RealmFieldType.OBJECT, "ImageRealm");
        builder.addPersistedProperty("", "vatNumber", RealmFieldType.STRING, false, false, true);
        // rate is declared not required, which is what allows the null paths in its getter and
        // setter.
        builder.addPersistedProperty("", "rate", RealmFieldType.FLOAT, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load; callers compare it with the schema stored in the
     * file.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info resolved against the given schema; each call builds a new instance.
     */
    public static ReportWorkspaceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReportWorkspaceColumnInfo(schemaInfo);
    }

    /**
     * The internal table name of the model, the same string used in the schema builder and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ReportWorkspace";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReportWorkspace";
    }

    /**
     * With update true and an existing row for the JSON id, it wraps that row. Otherwise it
     * creates a new row keyed by the id, and a JSON object without an "id" key throws. Only keys
     * present in the JSON are then set. So with update true, {"id":5,"title":"Q1"} on an existing
     * row 5 changes only title and keeps every other column.
     */
    @SuppressWarnings("cast")
    public static ReportWorkspace createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most one name, "logoFile", and is passed to createObjectInternal so the link is
        // not set during construction before the JSON value is applied.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ReportWorkspace.class);
            ReportWorkspaceColumnInfo columnInfo = (ReportWorkspaceColumnInfo) realm.getSchema().getColumnInfo(ReportWorkspace.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a missing or null id
            // leaves rowIndex at NO_MATCH and control falls through to the creation branch.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only for the constructor call and cleared in finally, so an
                // exception during construction cannot leave a stale realm and row on this thread
                // for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are not accepted for an existing row, so the model's
                    // construction-time assignments cannot overwrite stored columns.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ReportWorkspace.class), false, Collections.<String> emptyList());
                    obj = new com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            if (json.has("logoFile")) {
                excludeFields.add("logoFile");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed to createObjectInternal as a null primary key
                    // value; the final true lets construction-time defaults be written to the new
                    // row.
                    obj = (com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxy) realm.createObjectInternal(ReportWorkspace.class, null, true, excludeFields);
                } else {
                    obj = (com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxy) realm.createObjectInternal(ReportWorkspace.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface objProxy = (com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) obj;
        if (json.has("title")) {
            if (json.isNull("title")) {
                // Passing null to a required string setter throws IllegalArgumentException, so a
                // JSON null for title fails the import instead of clearing the column.
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("creatorFullName")) {
            if (json.isNull("creatorFullName")) {
                objProxy.realmSet$creatorFullName(null);
            } else {
                objProxy.realmSet$creatorFullName((String) json.getString("creatorFullName"));
            }
        }
        if (json.has("isIndividual")) {
            if (json.isNull("isIndividual")) {
                // isIndividual is required, so an explicit JSON null is rejected here; an absent
                // key leaves the column as it is.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isIndividual' to null.");
            } else {
                objProxy.realmSet$isIndividual((boolean) json.getBoolean("isIndividual"));
            }
        }
        if (json.has("logoFile")) {
            if (json.isNull("logoFile")) {
                objProxy.realmSet$logoFile(null);
            } else {
                // The nested JSON object is imported through the ImageRealm proxy with the same
                // update flag, then linked through the setter.
                com.dortevel.android.data.database.ImageRealm logoFileObj = com_dortevel_android_data_database_ImageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("logoFile"), update);
                objProxy.realmSet$logoFile(logoFileObj);
            }
        }
        if (json.has("vatNumber")) {
            if (json.isNull("vatNumber")) {
                objProxy.realmSet$vatNumber(null);
            } else {
                objProxy.realmSet$vatNumber((String) json.getString("vatNumber"));
            }
        }
        if (json.has("rate")) {
            if (json.isNull("rate")) {
                objProxy.realmSet$rate(null);
            } else {
                // The JSON number is read as a double and narrowed to float, so precision beyond
                // float range is lost, for example 0.1 becomes the nearest float value.
                objProxy.realmSet$rate((float) json.getDouble("rate"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new plain ReportWorkspace, not a proxy, and
     * hands it to copyToRealmOrUpdate. So an existing row with the same id is updated and
     * otherwise a new row is created. The id may appear anywhere among the fields, because its
     * presence is only checked after the whole object is read.
     */
    @SuppressWarnings("cast")
    public static ReportWorkspace createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean hasPrimaryKey = false;
        final ReportWorkspace obj = new com.dortevel.android.data.database.workspace.ReportWorkspace();
        final com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface objProxy = (com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, so the reader is positioned past the
                // value when the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                hasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("creatorFullName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$creatorFullName(null);
                } else {
                    objProxy.realmSet$creatorFullName((String) reader.nextString());
                }
            } else if (name.equals("isIndividual")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isIndividual' to null.");
                } else {
                    objProxy.realmSet$isIndividual((boolean) reader.nextBoolean());
                }
            } else if (name.equals("logoFile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logoFile(null);
                } else {
                    // The nested object is read from the same reader by the ImageRealm proxy, so
                    // the stream continues after it with the next field name of this object.
                    com.dortevel.android.data.database.ImageRealm logoFileObj = com_dortevel_android_data_database_ImageRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$logoFile(logoFileObj);
                }
            } else if (name.equals("vatNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vatNumber(null);
                } else {
                    objProxy.realmSet$vatNumber((String) reader.nextString());
                }
            } else if (name.equals("rate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rate(null);
                } else {
                    objProxy.realmSet$rate((float) reader.nextDouble());
                }
            } else {
                // Unknown field names are skipped together with their whole value, including
                // nested objects and arrays, so extra JSON keys do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a stream without an "id" key is still read to the end of
        // this object before the exception.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The plain object is copied in with update semantics; the returned value is the managed
        // object, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by setting the thread-local context for the constructor and
     * clearing it right after. Default values are not accepted, so construction-time assignments
     * cannot change the row.
     */
    static com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReportWorkspace.class), false, Collections.<String>emptyList());
        com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxy obj = new com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a live proxy of the same realm file unchanged and rejects one owned by a realm on
     * another thread. Next it returns an object already in the cache. With update true it then
     * looks for a row with the same id: if found, update overwrites it, otherwise copy creates
     * one. Frozen objects skip the first check and are always copied.
     */
    @SuppressWarnings("cast")
    public static ReportWorkspace copyOrUpdate(Realm realm, ReportWorkspaceColumnInfo columnInfo, ReportWorkspace object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed by this realm, so
                // no copy or update is done.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object and filled as objects are copied, so an object
        // reached twice in one graph resolves to the same managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReportWorkspace) cachedRealmObject;
        }

        com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ReportWorkspace.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the row by the source object's id. Example: with update true and id 7
            // absent, rowIndex is NO_MATCH, canUpdate becomes false and copy runs, still receiving
            // update true for nested links.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxy();
                    // The proxy is cached before update runs, so a link back to this object met
                    // while updating resolves to this row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with this id exists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's scalar columns, including the primary key, then links
     * logoFile. The cache check at the start returns the proxy made earlier for the same source
     * object.
     */
    public static ReportWorkspace copy(Realm realm, ReportWorkspaceColumnInfo columnInfo, ReportWorkspace newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReportWorkspace) cachedRealmObject;
        }

        com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) newObject;

        Table table = realm.getTable(ReportWorkspace.class);
        // The import flags go to the builder and decide how it writes the values collected below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.creatorFullNameColKey, realmObjectSource.realmGet$creatorFullName());
        builder.addBoolean(columnInfo.isIndividualColKey, realmObjectSource.realmGet$isIndividual());
        builder.addString(columnInfo.vatNumberColKey, realmObjectSource.realmGet$vatNumber());
        // A null rate is passed through as is; the column is optional.
        builder.addFloat(columnInfo.rateColKey, realmObjectSource.realmGet$rate());

        // Add the underlying object and cache it (Needed, if the same object gets referenced again in
        // the next iteration of the object tree walk)
        Row row = builder.createNewObject();
        // The proxy is created and cached before links are handled, so a link cycle leading back
        // to this source object finds it in the cache.
        com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ImageRealm logoFileObj = realmObjectSource.realmGet$logoFile();
        if (logoFileObj == null) {
            // Goes through the proxy's normal setter path because construction has finished; null
            // clears the link.
            realmObjectCopy.realmSet$logoFile(null);
        } else {
            // An ImageRealm already copied in this pass is reused from the cache, so one source
            // object yields one target row.
            ImageRealm cachelogoFile = (ImageRealm) cache.get(logoFileObj);
            if (cachelogoFile != null) {
                realmObjectCopy.realmSet$logoFile(cachelogoFile);
            } else {
                com_dortevel_android_data_database_ImageRealmRealmProxy.ImageRealmColumnInfo columnInfo5 = (com_dortevel_android_data_database_ImageRealmRealmProxy.ImageRealmColumnInfo) realm.getSchema().getColumnInfo(ImageRealm.class);
                // An ImageRealm not seen yet is copied or updated with the same update flag, cache
                // and import flags, then linked.
                realmObjectCopy.realmSet$logoFile(com_dortevel_android_data_database_ImageRealmRealmProxy.copyOrUpdate(realm, columnInfo5, logoFileObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing object key for a live object of the same realm file. Otherwise it
     * creates a row with the object's id and fills it through native setters; an id that already
     * has a row makes it throw. Null strings, a null rate and a null link are not written, so the
     * new row keeps its initial values for them. The returned number is the object key.
     */
    public static long insert(Realm realm, ReportWorkspace object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReportWorkspace.class);
        long tableNativePtr = table.getNativePtr();
        ReportWorkspaceColumnInfo columnInfo = (ReportWorkspaceColumnInfo) realm.getSchema().getColumnInfo(ReportWorkspace.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The int id is boxed into primaryKeyValue, which is also passed to the duplicate-key
        // exception below.
        Integer primaryKeyValue = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$id());
        } else {
            // insert never overwrites; finding a row with the same id raises the duplicate primary
            // key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are inserted, so a link cycle back to this object finds its key
        // instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$title = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$creatorFullName = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$creatorFullName();
        if (realmGet$creatorFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorFullNameColKey, rowIndex, realmGet$creatorFullName, false);
        }
        // The final false on every native setter marks a normal write rather than a default value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isIndividualColKey, rowIndex, ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$isIndividual(), false);

        ImageRealm logoFileObj = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$logoFile();
        if (logoFileObj != null) {
            // An ImageRealm inserted earlier in the same pass is linked by its cached key;
            // otherwise it is inserted now and its new key used.
            Long cacheItemIndexlogoFile = cache.get(logoFileObj);
            if (cacheItemIndexlogoFile == null) {
                cacheItemIndexlogoFile = com_dortevel_android_data_database_ImageRealmRealmProxy.insert(realm, logoFileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.logoFileColKey, rowIndex, cacheItemIndexlogoFile, false);
        }
        String realmGet$vatNumber = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$vatNumber();
        if (realmGet$vatNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vatNumberColKey, rowIndex, realmGet$vatNumber, false);
        }
        Float realmGet$rate = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, rowIndex, realmGet$rate, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each object in the iterator, resolving the table,
     * pointer and column info once. Objects already in the cache are skipped, so an object
     * appearing twice, or already inserted as a link target, creates one row. Live objects of the
     * same realm file are only recorded in the cache with their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReportWorkspace.class);
        long tableNativePtr = table.getNativePtr();
        ReportWorkspaceColumnInfo columnInfo = (ReportWorkspaceColumnInfo) realm.getSchema().getColumnInfo(ReportWorkspace.class);
        long pkColumnKey = columnInfo.idColKey;
        ReportWorkspace object = null;
        while (objects.hasNext()) {
            object = (ReportWorkspace) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Long rowIndex = Long.valueOf(Table.NO_MATCH);
                Integer primaryKeyValue = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Long.valueOf(Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$id()));
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = Long.valueOf(OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$id()));
                } else {
                    // As in the single-object insert, an id that already has a row throws, which
                    // stops the batch at that object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$creatorFullName = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$creatorFullName();
                if (realmGet$creatorFullName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creatorFullNameColKey, rowIndex, realmGet$creatorFullName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isIndividualColKey, rowIndex, ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$isIndividual(), false);

                ImageRealm logoFileObj = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$logoFile();
                if (logoFileObj != null) {
                    Long cacheItemIndexlogoFile = cache.get(logoFileObj);
                    if (cacheItemIndexlogoFile == null) {
                        cacheItemIndexlogoFile = com_dortevel_android_data_database_ImageRealmRealmProxy.insert(realm, logoFileObj, cache);
                    }
                    table.setLink(columnInfo.logoFileColKey, rowIndex, cacheItemIndexlogoFile, false);
                }
                String realmGet$vatNumber = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$vatNumber();
                if (realmGet$vatNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vatNumberColKey, rowIndex, realmGet$vatNumber, false);
                }
                Float realmGet$rate = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$rate();
                if (realmGet$rate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, rowIndex, realmGet$rate, false);
                }
            }
        }
    }

    /**
     * Like the single insert, but an existing row with the same id is reused instead of raising,
     * and every column is then written. Null strings, a null rate and a null link are written as
     * null or cleared rather than skipped, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, ReportWorkspace object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReportWorkspace.class);
        long tableNativePtr = table.getNativePtr();
        ReportWorkspaceColumnInfo columnInfo = (ReportWorkspaceColumnInfo) realm.getSchema().getColumnInfo(ReportWorkspace.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$id());
        }
        // No duplicate check here: when the id is found the existing row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$title = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$creatorFullName = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$creatorFullName();
        if (realmGet$creatorFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creatorFullNameColKey, rowIndex, realmGet$creatorFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creatorFullNameColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isIndividualColKey, rowIndex, ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$isIndividual(), false);

        ImageRealm logoFileObj = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$logoFile();
        if (logoFileObj != null) {
            Long cacheItemIndexlogoFile = cache.get(logoFileObj);
            if (cacheItemIndexlogoFile == null) {
                // Linked ImageRealm objects are also written with insertOrUpdate, so an existing
                // image row with the same key is updated.
                cacheItemIndexlogoFile = com_dortevel_android_data_database_ImageRealmRealmProxy.insertOrUpdate(realm, logoFileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.logoFileColKey, rowIndex, cacheItemIndexlogoFile, false);
        } else {
            // A null logoFile clears any link left from an earlier version of the row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.logoFileColKey, rowIndex);
        }
        String realmGet$vatNumber = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$vatNumber();
        if (realmGet$vatNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vatNumberColKey, rowIndex, realmGet$vatNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vatNumberColKey, rowIndex, false);
        }
        Float realmGet$rate = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, rowIndex, realmGet$rate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rateColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: resolves table and column info once, skips objects already
     * cached, records live objects of this realm file by their existing key, and for the rest
     * creates or reuses a row by id and writes every column, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReportWorkspace.class);
        long tableNativePtr = table.getNativePtr();
        ReportWorkspaceColumnInfo columnInfo = (ReportWorkspaceColumnInfo) realm.getSchema().getColumnInfo(ReportWorkspace.class);
        long pkColumnKey = columnInfo.idColKey;
        ReportWorkspace object = null;
        while (objects.hasNext()) {
            object = (ReportWorkspace) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$title = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$creatorFullName = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$creatorFullName();
                if (realmGet$creatorFullName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creatorFullNameColKey, rowIndex, realmGet$creatorFullName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creatorFullNameColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isIndividualColKey, rowIndex, ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$isIndividual(), false);

                ImageRealm logoFileObj = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$logoFile();
                if (logoFileObj != null) {
                    Long cacheItemIndexlogoFile = cache.get(logoFileObj);
                    if (cacheItemIndexlogoFile == null) {
                        cacheItemIndexlogoFile = com_dortevel_android_data_database_ImageRealmRealmProxy.insertOrUpdate(realm, logoFileObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.logoFileColKey, rowIndex, cacheItemIndexlogoFile, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.logoFileColKey, rowIndex);
                }
                String realmGet$vatNumber = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$vatNumber();
                if (realmGet$vatNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vatNumberColKey, rowIndex, realmGet$vatNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vatNumberColKey, rowIndex, false);
                }
                Float realmGet$rate = ((com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) object).realmGet$rate();
                if (realmGet$rate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.rateColKey, rowIndex, realmGet$rate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rateColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain copy of a managed object, following the logoFile link one depth level deeper.
     * It returns null past maxDepth: with maxDepth 0 the top object is copied but its logoFile
     * becomes null, because the nested call gets depth 1. The cache stores the copy and the
     * shallowest depth it was filled at.
     */
    public static ReportWorkspace createDetachedCopy(ReportWorkspace realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReportWorkspace unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReportWorkspace();
            // A new copy is cached before its fields are filled, so a cycle back to this object
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already filled at this depth or a shallower one is reused as it is,
            // because its links already reach at least as deep.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReportWorkspace) cachedObject.object;
            }
            unmanagedObject = (ReportWorkspace) cachedObject.object;
            // Reached at a shallower depth than before, for example first at 2 and now at 1: the
            // same instance is filled again below with minDepth lowered to 1, so its link goes one
            // level further.
            cachedObject.minDepth = currentDepth;
        }
        com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface unmanagedCopy = (com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) unmanagedObject;
        com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface realmSource = (com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$creatorFullName(realmSource.realmGet$creatorFullName());
        unmanagedCopy.realmSet$isIndividual(realmSource.realmGet$isIndividual());

        // Deep copy of logoFile
        unmanagedCopy.realmSet$logoFile(com_dortevel_android_data_database_ImageRealmRealmProxy.createDetachedCopy(realmSource.realmGet$logoFile(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$vatNumber(realmSource.realmGet$vatNumber());
        unmanagedCopy.realmSet$rate(realmSource.realmGet$rate());

        return unmanagedObject;
    }

    /**
     * Writes every column of newObject into the existing row behind realmObject in one builder
     * pass. It resolves logoFile from the cache or by copyOrUpdate with update forced to true.
     * updateExistingTopLevelObject applies the values to that row, and the method returns the
     * proxy it was given, not a new one.
     */
    static ReportWorkspace update(Realm realm, ReportWorkspaceColumnInfo columnInfo, ReportWorkspace realmObject, ReportWorkspace newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface realmObjectTarget = (com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) realmObject;
        com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxyInterface) newObject;
        Table table = realm.getTable(ReportWorkspace.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.creatorFullNameColKey, realmObjectSource.realmGet$creatorFullName());
        builder.addBoolean(columnInfo.isIndividualColKey, realmObjectSource.realmGet$isIndividual());

        // Add object reference fields
        ImageRealm logoFileObj = realmObjectSource.realmGet$logoFile();
        if (logoFileObj == null) {
            // A null logoFile is recorded as a null link, so updating clears any link the row had.
            builder.addNull(columnInfo.logoFileColKey);
        } else {
            ImageRealm cachelogoFile = (ImageRealm) cache.get(logoFileObj);
            if (cachelogoFile != null) {
                builder.addObject(columnInfo.logoFileColKey, cachelogoFile);
            } else {
                com_dortevel_android_data_database_ImageRealmRealmProxy.ImageRealmColumnInfo columnInfo7 = (com_dortevel_android_data_database_ImageRealmRealmProxy.ImageRealmColumnInfo) realm.getSchema().getColumnInfo(ImageRealm.class);
                // Update is forced to true for the linked object, so an ImageRealm with an
                // existing key is updated rather than duplicated.
                builder.addObject(columnInfo.logoFileColKey, com_dortevel_android_data_database_ImageRealmRealmProxy.copyOrUpdate(realm, columnInfo7, logoFileObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.vatNumberColKey, realmObjectSource.realmGet$vatNumber());
        builder.addFloat(columnInfo.rateColKey, realmObjectSource.realmGet$rate());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reports "Invalid object" for a deleted or closed proxy instead of reading its row. logoFile
     * is shown only as "ImageRealm" or "null", so the linked object is not printed.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReportWorkspace = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creatorFullName:");
        stringBuilder.append(realmGet$creatorFullName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isIndividual:");
        stringBuilder.append(realmGet$isIndividual());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoFile:");
        // Printing only the type name avoids recursing into the linked object's toString.
        stringBuilder.append(realmGet$logoFile() != null ? "ImageRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vatNumber:");
        stringBuilder.append(realmGet$vatNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate:");
        stringBuilder.append(realmGet$rate() != null ? realmGet$rate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm file path, table name and object key with the usual 17/31 scheme. The 64-bit
     * key is folded by XOR of its high and low halves, so proxies equal under equals produce the
     * same hash. Version and frozen state are not included, which still keeps hash codes equal for
     * equal proxies.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same proxy class, come from realms with the same
     * path, frozen state and version, and point at the same table and object key. So the same row
     * read from two frozen versions, or from a frozen and a live realm, compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxy aReportWorkspace = (com_dortevel_android_data_database_workspace_ReportWorkspaceRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aReportWorkspace.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the versions of the shared realms, so proxies of one row taken at different
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReportWorkspace.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Object keys are compared last, once realm and table are known to match, because a key
        // alone does not identify a row across tables or files.
        if (proxyState.getRow$realm().getObjectKey() != aReportWorkspace.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
