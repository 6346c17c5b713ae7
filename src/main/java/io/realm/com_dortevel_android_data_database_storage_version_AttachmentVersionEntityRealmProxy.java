/*
 * Backs the AttachmentVersionEntity model with a Realm table row, so that reading or writing a
 * field reads or writes a column. Each instance holds its realm and row in proxyState. Its
 * realmGet$/realmSet$ accessors address columns through the keys cached in
 * AttachmentVersionEntityColumnInfo. The static methods move whole objects in and out of the
 * table: JSON import from a JSONObject or a stream, copyOrUpdate/copy/update for objects not yet
 * in the realm, insert/insertOrUpdate that write straight to the native table, and
 * createDetachedCopy for unmanaged copies. Links to AttachmentVersionItemEntity, FromVersion and a
 * list of UserEditorAttachment are passed to those classes' matching methods, with one identity
 * cache shared so each source object is written once. A proxy is only built while the thread-local
 * BaseRealm.objectContext holds its realm, row and column info.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.storage.version.AttachmentVersionEntity;
import com.dortevel.android.data.database.storage.version.AttachmentVersionItemEntity;
import com.dortevel.android.data.database.storage.version.FromVersion;
import com.dortevel.android.data.database.storage.version.UserEditorAttachment;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides every field accessor so that reads and writes go to the row in proxyState rather than
 * to plain Java fields; setters behave differently while the proxy is still being constructed.
 */
@SuppressWarnings("all")
public class com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxy extends AttachmentVersionEntity
    implements RealmObjectProxy, com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface {

    /**
     * Caches the column key of each persisted field, resolved once by name from the schema, so
     * that accessors and the static writers address columns by key and not by name.
     */
    static final class AttachmentVersionEntityColumnInfo extends ColumnInfo {
        long idColKey;
        long attachmentIdColKey;
        long attachmentColKey;
        long sizeColKey;
        long nameColKey;
        long sequenceColKey;
        long fromVersionColKey;
        long createdAtColKey;
        long editorsColKey;

        /**
         * super(9) reserves room for the nine columns registered below. Each addColumnDetails call
         * looks up the named property in the AttachmentVersionEntity object schema and returns its
         * column key.
         */
        AttachmentVersionEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AttachmentVersionEntity");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.attachmentIdColKey = addColumnDetails("attachmentId", "attachmentId", objectSchemaInfo);
            this.attachmentColKey = addColumnDetails("attachment", "attachment", objectSchemaInfo);
            this.sizeColKey = addColumnDetails("size", "size", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.sequenceColKey = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.fromVersionColKey = addColumnDetails("fromVersion", "fromVersion", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.editorsColKey = addColumnDetails("editors", "editors", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability; copy(src, this) then
         * moves all nine keys across.
         */
        AttachmentVersionEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AttachmentVersionEntityColumnInfo(this, mutable);
        }

        /**
         * Every key field must be listed here; a field left out would keep the Java default of 0
         * in copies, and accessors on those copies would address the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AttachmentVersionEntityColumnInfo src = (AttachmentVersionEntityColumnInfo) rawSrc;
            final AttachmentVersionEntityColumnInfo dst = (AttachmentVersionEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.attachmentIdColKey = src.attachmentIdColKey;
            dst.attachmentColKey = src.attachmentColKey;
            dst.sizeColKey = src.sizeColKey;
            dst.nameColKey = src.nameColKey;
            dst.sequenceColKey = src.sequenceColKey;
            dst.fromVersionColKey = src.fromVersionColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.editorsColKey = src.editorsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and returned as is by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext; every accessor reads its column
     * key from here.
     */
    private AttachmentVersionEntityColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row and records whether construction is still going on,
     * which decides how each setter writes.
     */
    private ProxyState<AttachmentVersionEntity> proxyState;
    /**
     * Created on the first realmGet$editors call and reused after that, so repeated calls return
     * the same RealmList over the same native list.
     */
    private RealmList<UserEditorAttachment> editorsRealmList;

    /**
     * Marks construction as finished, and from then on setters take the managed write path.
     * proxyState must already be set when this body runs, which happens through
     * realm$injectObjectContext; if it were not set, this line would throw NullPointerException.
     */
    com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local object context. newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject fill that context just before they construct a proxy. The
     * early return turns any later call into a no-op, so a proxy stays bound to the first row it
     * was given.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AttachmentVersionEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AttachmentVersionEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Each accessor first checks that the realm is still open and used on its own thread
        // before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit long, and the cast keeps its low 32 bits, so a value written
        // from an int reads back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key and it has already a value. Value can only set once.
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws, even when value equals the stored id. The
        // validity check runs first, so a closed realm or a wrong thread is reported ahead of the
        // primary key error.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$attachmentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.attachmentIdColKey);
    }

    @Override
    public void realmSet$attachmentId(int value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, values arriving from field initializers are written only
            // when acceptDefaultValue is set. newProxyInstance and the row lookups in copyOrUpdate
            // and createOrUpdateUsingJsonObject set it to false, so for those proxies initializer
            // values never reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the value is written through the table by object key, with the
            // trailing true marking it as a default value, instead of through the row accessor
            // used after construction.
            row.getTable().setLong(columnInfo.attachmentIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.attachmentIdColKey, value);
    }

    @Override
    public AttachmentVersionItemEntity realmGet$attachment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.attachmentColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AttachmentVersionItemEntity.class, proxyState.getRow$realm().getLink(columnInfo.attachmentColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$attachment(AttachmentVersionItemEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are left alone during construction. createOrUpdateUsingJsonObject
            // adds attachment to the excluded fields when its JSON carries that key, and sets it
            // from the JSON afterwards instead.
            if (proxyState.getExcludeFields$realm().contains("attachment")) {
                return;
            }

            // An unmanaged value is first copied into the realm, or merged into the row with the
            // same primary key, so that a row key exists to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.attachmentColKey);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this
                // realm before its row key is read for the link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.attachmentColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction the value is not copied in: it must already be managed by this
        // realm, or checkValidObject throws.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.attachmentColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.attachmentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$size() {
        // isNull separates a stored null from a number, so a null cell comes back as null and not
        // as a number.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sizeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sizeColKey);
    }

    @Override
    public void realmSet$size(Integer value) {
        // Same construction handling as realmSet$attachmentId, but with a separate setNull call
        // for null. Both the table path and the row path split on null in the same way.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sizeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.sizeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sizeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sizeColKey, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored string, or null where the nullable name column holds none.
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$sequence() {
        // Same null handling as size: a null cell gives null, and any other value is narrowed from
        // long to int.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sequenceColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceColKey);
    }

    @Override
    public void realmSet$sequence(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sequenceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.sequenceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sequenceColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sequenceColKey, value);
        }
    }

    @Override
    public FromVersion realmGet$fromVersion() {
        // Same lookup as realmGet$attachment, but for the FromVersion link column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fromVersionColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FromVersion.class, proxyState.getRow$realm().getLink(columnInfo.fromVersionColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$fromVersion(FromVersion value) {
        // Runs the same three construction checks as realmSet$attachment, with fromVersion as the
        // excluded field name, and then links or clears the row in the same way.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fromVersion")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.fromVersionColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.fromVersionColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.fromVersionColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.fromVersionColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public Date realmGet$createdAt() {
        // Reads the timestamp column as a java.util.Date; a null cell gives null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.createdAtColKey, value);
        }
    }

    @Override
    public RealmList<UserEditorAttachment> realmGet$editors() {
        // The returned list is backed by the native OsList and reflects the row's current links,
        // so caching the wrapper does not freeze its contents.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (editorsRealmList != null) {
            return editorsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.editorsColKey);
            editorsRealmList = new RealmList<UserEditorAttachment>(UserEditorAttachment.class, osList, proxyState.getRealm$realm());
            return editorsRealmList;
        }
    }

    @Override
    public void realmSet$editors(RealmList<UserEditorAttachment> value) {
        // Unlike the other setters, the construction branch does not return after its checks. It
        // only prepares value and then falls through to the same write that a managed proxy
        // performs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("editors")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();

            // An unmanaged list is rebuilt: null items and managed items are kept as they are, and
            // each unmanaged item is copied into the realm with copyToRealmOrUpdate, so that every
            // element has a row key.
            if (value != null && !value.isManaged()) {
                RealmList<UserEditorAttachment> original = value;
                value = new RealmList<UserEditorAttachment>();
                for (UserEditorAttachment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here both paths replace the row's native list with the contents of value, in order.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.editorsColKey);
        // Example: a stored list of 3 and a new list of 3 are overwritten in place at positions 0
        // to 2 with setRow. A new list of 2 or 4 clears the stored list and appends each row key.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserEditorAttachment linkedObject = value.get(i);
                // Every element must be a valid managed object of this realm before its row key is
                // read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the native list empty; the list column itself always exists.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserEditorAttachment linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects. id is an integer primary key that is required,
     * attachmentId is a required integer, and size, name, sequence and createdAt are nullable.
     * attachment and fromVersion are single links, and editors is a list of links to
     * UserEditorAttachment.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 matches the nine persisted properties added below; no computed properties are
        // declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AttachmentVersionEntity", false, 9, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "attachmentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "attachment", RealmFieldType.OBJECT, "AttachmentVersionItemEntity");
        builder.addPersistedProperty("", "size", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sequence", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "fromVersion", RealmFieldType.OBJECT, "FromVersion");
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "editors", RealmFieldType.LIST, "UserEditorAttachment");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AttachmentVersionEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttachmentVersionEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AttachmentVersionEntity";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update set, an existing row whose
     * id matches the JSON id is reused; otherwise a new object is created with that id. Every key
     * present then overwrites its field, and absent keys leave the field unchanged. Nested objects
     * are created or updated through their own classes with the same update flag.
     */
    public static AttachmentVersionEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 3 covers the three link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AttachmentVersionEntity.class);
            AttachmentVersionEntityColumnInfo columnInfo = (AttachmentVersionEntityColumnInfo) realm.getSchema().getColumnInfo(AttachmentVersionEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup and leaves rowIndex at NO_MATCH, so a new object is
            // created further down.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled only for the constructor call, and finally clears it
                    // even if construction throws, so nothing stays on the thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AttachmentVersionEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link fields that appear in the JSON are excluded while the object is created and are
            // set from the JSON further down.
            if (json.has("attachment")) {
                excludeFields.add("attachment");
            }
            if (json.has("fromVersion")) {
                excludeFields.add("fromVersion");
            }
            if (json.has("editors")) {
                excludeFields.add("editors");
            }
            // JSONObject.isNull is also true for a missing key, so a missing id skips the update
            // lookup above and then reaches the throw here.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed on to createObjectInternal as a null primary key.
                    obj = (io.realm.com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxy) realm.createObjectInternal(AttachmentVersionEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxy) realm.createObjectInternal(AttachmentVersionEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // An explicit null attachmentId throws because the column is required; getInt narrows a
        // fractional JSON number to an int.
        if (json.has("attachmentId")) {
            if (json.isNull("attachmentId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attachmentId' to null.");
            } else {
                ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$attachmentId((int) json.getInt("attachmentId"));
            }
        }
        if (json.has("attachment")) {
            if (json.isNull("attachment")) {
                ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$attachment(null);
            } else {
                // The nested JSON object becomes a managed AttachmentVersionItemEntity first, and
                // only then is linked.
                AttachmentVersionItemEntity attachmentObj = com_dortevel_android_data_database_storage_version_AttachmentVersionItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("attachment"), update);
                ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$attachment(attachmentObj);
            }
        }
        if (json.has("size")) {
            if (json.isNull("size")) {
                ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$size(null);
            } else {
                ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$size((int) json.getInt("size"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$sequence(null);
            } else {
                ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$sequence((int) json.getInt("sequence"));
            }
        }
        if (json.has("fromVersion")) {
            if (json.isNull("fromVersion")) {
                ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$fromVersion(null);
            } else {
                // Same order as attachment: the nested FromVersion is created or updated first,
                // then linked.
                FromVersion fromVersionObj = com_dortevel_android_data_database_storage_version_FromVersionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("fromVersion"), update);
                ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$fromVersion(fromVersionObj);
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$createdAt(null);
            } else {
                // createdAt accepts either a string, parsed by JsonUtils.stringToDate, or a number
                // that is read as milliseconds since the epoch.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        // A present editors array replaces the list. The list is cleared, then each element is
        // created or updated in turn and appended in array order. An element that is not a JSON
        // object makes getJSONObject throw.
        if (json.has("editors")) {
            if (json.isNull("editors")) {
                ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmSet$editors(null);
            } else {
                ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmGet$editors().clear();
                JSONArray array = json.getJSONArray("editors");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    UserEditorAttachment editorsItem = com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj).realmGet$editors().add(editorsItem);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged AttachmentVersionEntity, then copies it into the
     * realm with copyToRealmOrUpdate, so a row with the same id is updated and not duplicated.
     * Nested links are parsed from the same reader, and unknown names are skipped. The presence of
     * id is checked only after the whole object has been read.
     */
    public static AttachmentVersionEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AttachmentVersionEntity obj = new AttachmentVersionEntity();
        com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the throw; a null id is refused because
                // the primary key is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("attachmentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attachmentId' to null.");
                } else {
                    objProxy.realmSet$attachmentId((int) reader.nextInt());
                }
            } else if (name.equals("attachment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attachment(null);
                } else {
                    // The nested object is parsed from the same reader as an
                    // AttachmentVersionItemEntity and then linked.
                    AttachmentVersionItemEntity attachmentObj = com_dortevel_android_data_database_storage_version_AttachmentVersionItemEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$attachment(attachmentObj);
                }
            } else if (name.equals("size")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$size(null);
                } else {
                    objProxy.realmSet$size((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sequence(null);
                } else {
                    objProxy.realmSet$sequence((int) reader.nextInt());
                }
            } else if (name.equals("fromVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fromVersion(null);
                } else {
                    FromVersion fromVersionObj = com_dortevel_android_data_database_storage_version_FromVersionRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$fromVersion(fromVersionObj);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("editors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$editors(null);
                } else {
                    // An empty list is installed first so that items can be appended one by one as
                    // the array is read.
                    objProxy.realmSet$editors(new RealmList<UserEditorAttachment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserEditorAttachment item = com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$editors().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has been consumed even when id is missing;
        // a JSON null id has already thrown above.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context passes realm, row and column
     * info to realm$injectObjectContext during construction and is cleared right after.
     * acceptDefaultValue is false, so field initializers in the model never overwrite the row.
     */
    static com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AttachmentVersionEntity.class), false, Collections.<String>emptyList());
        io.realm.com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxy obj = new io.realm.com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart for object. That is the object itself if it is already a live
     * proxy of this realm, or the proxy already recorded for it in cache. Otherwise it is an
     * update of the row with the same id, when update is set and such a row exists, or else a
     * fresh copy.
     */
    public static AttachmentVersionEntity copyOrUpdate(Realm realm, AttachmentVersionEntityColumnInfo columnInfo, AttachmentVersionEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm cachedContext = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (cachedContext != null) {
                // A live proxy belonging to a realm on another thread is refused before the paths
                // are compared.
                if (cachedContext.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm file, so it is
                // returned unchanged. A proxy of a different realm file falls through and is
                // copied.
                if (cachedContext.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed result for one whole operation. An object
        // reached twice, for example through a cycle of links, is therefore written once and
        // reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AttachmentVersionEntity) cachedRealmObject;
        }

        AttachmentVersionEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AttachmentVersionEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the row by primary key. NO_MATCH switches to the copy path even though
            // update was requested.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxy();
                    // The proxy is cached before update runs, so that links back to this object
                    // during the recursive update resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an object not yet in the realm. Scalar fields are gathered in an
     * OsObjectBuilder that creates the row in one step, and the new proxy is cached. Only then are
     * links set, each one resolved through cache or through copyOrUpdate on the linked class.
     */
    public static AttachmentVersionEntity copy(Realm realm, AttachmentVersionEntityColumnInfo columnInfo, AttachmentVersionEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AttachmentVersionEntity) cachedRealmObject;
        }

        com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(AttachmentVersionEntity.class);
        // The ImportFlag set is handed to the builder and to every nested copyOrUpdate call, so
        // one import applies the same options at every level.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.attachmentIdColKey, realmObjectSource.realmGet$attachmentId());
        builder.addInteger(columnInfo.sizeColKey, realmObjectSource.realmGet$size());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.sequenceColKey, realmObjectSource.realmGet$sequence());
        builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // Caching the copy before any link is followed lets a linked object that points back here
        // find this copy instead of starting another one.
        com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        AttachmentVersionItemEntity attachmentObj = realmObjectSource.realmGet$attachment();
        if (attachmentObj == null) {
            realmObjectCopy.realmSet$attachment(null);
        } else {
            // A linked object already handled in this operation is reused from cache. Otherwise it
            // is copied or updated with the same update flag.
            AttachmentVersionItemEntity cachedattachment = (AttachmentVersionItemEntity) cache.get(attachmentObj);
            if (cachedattachment != null) {
                realmObjectCopy.realmSet$attachment(cachedattachment);
            } else {
                com_dortevel_android_data_database_storage_version_AttachmentVersionItemEntityRealmProxy.AttachmentVersionItemEntityColumnInfo attachmentColumnInfo = (com_dortevel_android_data_database_storage_version_AttachmentVersionItemEntityRealmProxy.AttachmentVersionItemEntityColumnInfo) realm.getSchema().getColumnInfo(AttachmentVersionItemEntity.class);
                realmObjectCopy.realmSet$attachment(com_dortevel_android_data_database_storage_version_AttachmentVersionItemEntityRealmProxy.copyOrUpdate(realm, attachmentColumnInfo, attachmentObj, update, cache, flags));
            }
        }

        FromVersion fromVersionObj = realmObjectSource.realmGet$fromVersion();
        if (fromVersionObj == null) {
            realmObjectCopy.realmSet$fromVersion(null);
        } else {
            FromVersion cachedfromVersion = (FromVersion) cache.get(fromVersionObj);
            if (cachedfromVersion != null) {
                realmObjectCopy.realmSet$fromVersion(cachedfromVersion);
            } else {
                com_dortevel_android_data_database_storage_version_FromVersionRealmProxy.FromVersionColumnInfo fromVersionColumnInfo = (com_dortevel_android_data_database_storage_version_FromVersionRealmProxy.FromVersionColumnInfo) realm.getSchema().getColumnInfo(FromVersion.class);
                realmObjectCopy.realmSet$fromVersion(com_dortevel_android_data_database_storage_version_FromVersionRealmProxy.copyOrUpdate(realm, fromVersionColumnInfo, fromVersionObj, update, cache, flags));
            }
        }

        RealmList<UserEditorAttachment> editorsList = realmObjectSource.realmGet$editors();
        // A null source list leaves the new row's list empty. Otherwise the managed list is
        // cleared and refilled in source order, with each item resolved through cache or
        // copyOrUpdate.
        if (editorsList != null) {
            RealmList<UserEditorAttachment> editorsRealmList = realmObjectCopy.realmGet$editors();
            editorsRealmList.clear();
            for (int i = 0; i < editorsList.size(); i++) {
                UserEditorAttachment editorsItem = editorsList.get(i);
                UserEditorAttachment cacheeditors = (UserEditorAttachment) cache.get(editorsItem);
                if (cacheeditors != null) {
                    editorsRealmList.add(cacheeditors);
                } else {
                    com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.UserEditorAttachmentColumnInfo editorsColumnInfo = (com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.UserEditorAttachmentColumnInfo) realm.getSchema().getColumnInfo(UserEditorAttachment.class);
                    editorsRealmList.add(com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.copyOrUpdate(realm, editorsColumnInfo, editorsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object, and recursively its linked objects, straight to the native table without
     * creating proxies, and returns the object key of its row. Unlike insertOrUpdate, an existing
     * row with the same id is an error. Null fields are simply not written, so they keep the new
     * row's column defaults.
     */
    public static long insert(Realm realm, AttachmentVersionEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm cachedContext = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            // An object already managed by this realm is not written again; its existing object
            // key is returned.
            if (cachedContext != null && cachedContext.getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AttachmentVersionEntity.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentVersionEntityColumnInfo columnInfo = (AttachmentVersionEntityColumnInfo) realm.getSchema().getColumnInfo(AttachmentVersionEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$id());
        } else {
            // A row already holding this id raises the library's duplicate primary key error, so
            // insert never overwrites an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are followed, so a linked object that refers back to
        // this one reuses this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.attachmentIdColKey, rowIndex, ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$attachmentId(), false);

        AttachmentVersionItemEntity attachmentObj = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$attachment();
        if (attachmentObj != null) {
            Long cacheattachment = cache.get(attachmentObj);
            // A linked object not yet written in this call is inserted first, to obtain the row
            // key that the link stores.
            if (cacheattachment == null) {
                cacheattachment = com_dortevel_android_data_database_storage_version_AttachmentVersionItemEntityRealmProxy.insert(realm, attachmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attachmentColKey, rowIndex, cacheattachment, false);
        }
        Number sizeValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$size();
        if (sizeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, sizeValue.longValue(), false);
        }
        String nameValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, nameValue, false);
        }
        Number sequenceValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$sequence();
        if (sequenceValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowIndex, sequenceValue.longValue(), false);
        }

        FromVersion fromVersionObj = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$fromVersion();
        if (fromVersionObj != null) {
            Long cachefromVersion = cache.get(fromVersionObj);
            if (cachefromVersion == null) {
                cachefromVersion = com_dortevel_android_data_database_storage_version_FromVersionRealmProxy.insert(realm, fromVersionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fromVersionColKey, rowIndex, cachefromVersion, false);
        }
        Date createdAtValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$createdAt();
        if (createdAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtValue.getTime(), false);
        }

        RealmList<UserEditorAttachment> editorsList = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$editors();
        if (editorsList != null) {
            // Items are appended to the new row's list in iteration order. An item that appears
            // twice is inserted once, and its key is appended twice.
            OsList editorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.editorsColKey);
            for (UserEditorAttachment editorsItem : editorsList) {
                Long cacheItemIndexeditors = cache.get(editorsItem);
                if (cacheItemIndexeditors == null) {
                    cacheItemIndexeditors = com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.insert(realm, editorsItem, cache);
                }
                editorsOsList.addRow(cacheItemIndexeditors);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once for all
     * objects. Objects already in cache are skipped, and managed objects of this realm only record
     * their existing key. The rest are written field by field as in the single-object insert,
     * including the duplicate-id error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AttachmentVersionEntity.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentVersionEntityColumnInfo columnInfo = (AttachmentVersionEntityColumnInfo) realm.getSchema().getColumnInfo(AttachmentVersionEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        AttachmentVersionEntity object = null;
        while (objects.hasNext()) {
            object = (AttachmentVersionEntity) objects.next();
            // containsKey skips objects already written in this call, including ones that were
            // reached earlier as links of another object.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    BaseRealm cachedContext = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                    if (cachedContext != null && cachedContext.getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.attachmentIdColKey, rowIndex, ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$attachmentId(), false);

                AttachmentVersionItemEntity attachmentObj = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$attachment();
                if (attachmentObj != null) {
                    Long cacheattachment = cache.get(attachmentObj);
                    if (cacheattachment == null) {
                        cacheattachment = com_dortevel_android_data_database_storage_version_AttachmentVersionItemEntityRealmProxy.insert(realm, attachmentObj, cache);
                    }
                    table.setLink(columnInfo.attachmentColKey, rowIndex, cacheattachment, false);
                }
                Number sizeValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$size();
                if (sizeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, sizeValue.longValue(), false);
                }
                String nameValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$name();
                if (nameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, nameValue, false);
                }
                Number sequenceValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$sequence();
                if (sequenceValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowIndex, sequenceValue.longValue(), false);
                }

                FromVersion fromVersionObj = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$fromVersion();
                if (fromVersionObj != null) {
                    Long cachefromVersion = cache.get(fromVersionObj);
                    if (cachefromVersion == null) {
                        cachefromVersion = com_dortevel_android_data_database_storage_version_FromVersionRealmProxy.insert(realm, fromVersionObj, cache);
                    }
                    table.setLink(columnInfo.fromVersionColKey, rowIndex, cachefromVersion, false);
                }
                Date createdAtValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$createdAt();
                if (createdAtValue != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtValue.getTime(), false);
                }

                RealmList<UserEditorAttachment> editorsList = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$editors();
                if (editorsList != null) {
                    OsList editorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.editorsColKey);
                    for (UserEditorAttachment editorsItem : editorsList) {
                        Long cacheItemIndexeditors = cache.get(editorsItem);
                        if (cacheItemIndexeditors == null) {
                            cacheItemIndexeditors = com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.insert(realm, editorsItem, cache);
                        }
                        editorsOsList.addRow(cacheItemIndexeditors);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused, and every field is written, with nulls
     * clearing columns and links, so the row ends up matching object. Linked objects are written
     * through insertOrUpdate as well. Returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, AttachmentVersionEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            BaseRealm cachedContext = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            if (cachedContext != null && cachedContext.getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AttachmentVersionEntity.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentVersionEntityColumnInfo columnInfo = (AttachmentVersionEntityColumnInfo) realm.getSchema().getColumnInfo(AttachmentVersionEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$id());
        }
        // Only an id with no row creates one; an existing row is overwritten in place without
        // error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.attachmentIdColKey, rowIndex, ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$attachmentId(), false);

        AttachmentVersionItemEntity attachmentObj = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$attachment();
        if (attachmentObj != null) {
            Long cacheattachment = cache.get(attachmentObj);
            if (cacheattachment == null) {
                cacheattachment = com_dortevel_android_data_database_storage_version_AttachmentVersionItemEntityRealmProxy.insertOrUpdate(realm, attachmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attachmentColKey, rowIndex, cacheattachment, false);
        } else {
            // A null link is cleared explicitly, because the row may be an existing one that still
            // holds an old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.attachmentColKey, rowIndex);
        }
        Number sizeValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$size();
        if (sizeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, sizeValue.longValue(), false);
        } else {
            // Null scalars are written as null for the same reason: a reused row would otherwise
            // keep its previous value.
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, rowIndex, false);
        }
        String nameValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Number sequenceValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$sequence();
        if (sequenceValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowIndex, sequenceValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceColKey, rowIndex, false);
        }

        FromVersion fromVersionObj = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$fromVersion();
        if (fromVersionObj != null) {
            Long cachefromVersion = cache.get(fromVersionObj);
            if (cachefromVersion == null) {
                cachefromVersion = com_dortevel_android_data_database_storage_version_FromVersionRealmProxy.insertOrUpdate(realm, fromVersionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fromVersionColKey, rowIndex, cachefromVersion, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fromVersionColKey, rowIndex);
        }
        Date createdAtValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$createdAt();
        if (createdAtValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }

        // The row's current list is compared by length with the source. Equal lengths are
        // overwritten position by position, and anything else is cleared and rebuilt. Example:
        // stored 2 and source 2 give two setRow calls; stored 2 and source 3 give removeAll and
        // three addRow calls. A null source leaves the list empty.
        OsList editorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.editorsColKey);
        RealmList<UserEditorAttachment> editorsList = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$editors();
        if (editorsList != null && editorsList.size() == editorsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = editorsList.size();
            for (int i = 0; i < objects; i++) {
                UserEditorAttachment editorsItem = editorsList.get(i);
                Long cacheItemIndexeditors = cache.get(editorsItem);
                if (cacheItemIndexeditors == null) {
                    cacheItemIndexeditors = com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.insertOrUpdate(realm, editorsItem, cache);
                }
                editorsOsList.setRow(i, cacheItemIndexeditors);
            }
        } else {
            editorsOsList.removeAll();
            if (editorsList != null) {
                for (UserEditorAttachment editorsItem : editorsList) {
                    Long cacheItemIndexeditors = cache.get(editorsItem);
                    if (cacheItemIndexeditors == null) {
                        cacheItemIndexeditors = com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.insertOrUpdate(realm, editorsItem, cache);
                    }
                    editorsOsList.addRow(cacheItemIndexeditors);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object steps. Objects already in cache are
     * skipped, and managed objects of this realm only record their existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AttachmentVersionEntity.class);
        long tableNativePtr = table.getNativePtr();
        AttachmentVersionEntityColumnInfo columnInfo = (AttachmentVersionEntityColumnInfo) realm.getSchema().getColumnInfo(AttachmentVersionEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        AttachmentVersionEntity object = null;
        while (objects.hasNext()) {
            object = (AttachmentVersionEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    BaseRealm cachedContext = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                    if (cachedContext != null && cachedContext.getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.attachmentIdColKey, rowIndex, ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$attachmentId(), false);

                AttachmentVersionItemEntity attachmentObj = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$attachment();
                if (attachmentObj != null) {
                    Long cacheattachment = cache.get(attachmentObj);
                    if (cacheattachment == null) {
                        cacheattachment = com_dortevel_android_data_database_storage_version_AttachmentVersionItemEntityRealmProxy.insertOrUpdate(realm, attachmentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.attachmentColKey, rowIndex, cacheattachment, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.attachmentColKey, rowIndex);
                }
                Number sizeValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$size();
                if (sizeValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, sizeValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, rowIndex, false);
                }
                String nameValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$name();
                if (nameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, nameValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                Number sequenceValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$sequence();
                if (sequenceValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowIndex, sequenceValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sequenceColKey, rowIndex, false);
                }

                FromVersion fromVersionObj = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$fromVersion();
                if (fromVersionObj != null) {
                    Long cachefromVersion = cache.get(fromVersionObj);
                    if (cachefromVersion == null) {
                        cachefromVersion = com_dortevel_android_data_database_storage_version_FromVersionRealmProxy.insertOrUpdate(realm, fromVersionObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.fromVersionColKey, rowIndex, cachefromVersion, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.fromVersionColKey, rowIndex);
                }
                Date createdAtValue = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$createdAt();
                if (createdAtValue != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtValue.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
                }

                OsList editorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.editorsColKey);
                RealmList<UserEditorAttachment> editorsList = ((com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) object).realmGet$editors();
                if (editorsList != null && editorsList.size() == editorsOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int objectsCount = editorsList.size();
                    // Named objectsCount because objects is already the iterator parameter in this
                    // method, and Java forbids a local variable of the same name.
                    for (int i = 0; i < objectsCount; i++) {
                        UserEditorAttachment editorsItem = editorsList.get(i);
                        Long cacheItemIndexeditors = cache.get(editorsItem);
                        if (cacheItemIndexeditors == null) {
                            cacheItemIndexeditors = com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.insertOrUpdate(realm, editorsItem, cache);
                        }
                        editorsOsList.setRow(i, cacheItemIndexeditors);
                    }
                } else {
                    editorsOsList.removeAll();
                    if (editorsList != null) {
                        for (UserEditorAttachment editorsItem : editorsList) {
                            Long cacheItemIndexeditors = cache.get(editorsItem);
                            if (cacheItemIndexeditors == null) {
                                cacheItemIndexeditors = com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.insertOrUpdate(realm, editorsItem, cache);
                            }
                            editorsOsList.addRow(cacheItemIndexeditors);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and follows links until currentDepth exceeds
     * maxDepth; past that point, links come back null. cache maps each managed object to its copy
     * and the smallest depth it was copied at, so shared or cyclic references end up pointing to a
     * single copy.
     */
    public static AttachmentVersionEntity createDetachedCopy(AttachmentVersionEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, only the top object is filled in: its single links are requested at
        // depth 1 and come back null, and its editors list is set to null below.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AttachmentVersionEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AttachmentVersionEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AttachmentVersionEntity)cachedObject.object;
            }
            unmanagedObject = (AttachmentVersionEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface unmanagedCopy = (com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) unmanagedObject;
        com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface realmSource = (com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$attachmentId(realmSource.realmGet$attachmentId());

        // Deep copy of attachment
        unmanagedCopy.realmSet$attachment(com_dortevel_android_data_database_storage_version_AttachmentVersionItemEntityRealmProxy.createDetachedCopy(realmSource.realmGet$attachment(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$sequence(realmSource.realmGet$sequence());

        // Deep copy of fromVersion
        unmanagedCopy.realmSet$fromVersion(com_dortevel_android_data_database_storage_version_FromVersionRealmProxy.createDetachedCopy(realmSource.realmGet$fromVersion(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        // Deep copy of editors
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$editors(null);
        } else {
            RealmList<UserEditorAttachment> managededitorsList = realmSource.realmGet$editors();
            RealmList<UserEditorAttachment> unmanagededitorsList = new RealmList<UserEditorAttachment>();
            unmanagedCopy.realmSet$editors(unmanagededitorsList);
            int nextDepth = currentDepth + 1;
            int size = managededitorsList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper, sharing cache, so an editor that appears
                // in several places becomes one unmanaged object.
                UserEditorAttachment item = com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.createDetachedCopy(managededitorsList.get(i), nextDepth, maxDepth, cache);
                unmanagededitorsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * call, including the primary key value. Links are resolved through cache or through
     * copyOrUpdate with update forced to true. A null editors list is written as an empty one.
     * Returns realmObject itself.
     */
    static AttachmentVersionEntity update(Realm realm, AttachmentVersionEntityColumnInfo columnInfo, AttachmentVersionEntity realmObject, AttachmentVersionEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface realmObjectTarget = (com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) realmObject;
        com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(AttachmentVersionEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is written as well; when reached from copyOrUpdate, it equals the stored id,
        // because the row was found by it.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.attachmentIdColKey, realmObjectSource.realmGet$attachmentId());

        AttachmentVersionItemEntity attachmentObj = realmObjectSource.realmGet$attachment();
        if (attachmentObj == null) {
            builder.addNull(columnInfo.attachmentColKey);
        } else {
            AttachmentVersionItemEntity cacheattachment = (AttachmentVersionItemEntity) cache.get(attachmentObj);
            if (cacheattachment != null) {
                builder.addObject(columnInfo.attachmentColKey, cacheattachment);
            } else {
                com_dortevel_android_data_database_storage_version_AttachmentVersionItemEntityRealmProxy.AttachmentVersionItemEntityColumnInfo attachmentColumnInfo = (com_dortevel_android_data_database_storage_version_AttachmentVersionItemEntityRealmProxy.AttachmentVersionItemEntityColumnInfo) realm.getSchema().getColumnInfo(AttachmentVersionItemEntity.class);
                builder.addObject(columnInfo.attachmentColKey, com_dortevel_android_data_database_storage_version_AttachmentVersionItemEntityRealmProxy.copyOrUpdate(realm, attachmentColumnInfo, attachmentObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.sizeColKey, realmObjectSource.realmGet$size());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.sequenceColKey, realmObjectSource.realmGet$sequence());

        FromVersion fromVersionObj = realmObjectSource.realmGet$fromVersion();
        if (fromVersionObj == null) {
            builder.addNull(columnInfo.fromVersionColKey);
        } else {
            FromVersion cachefromVersion = (FromVersion) cache.get(fromVersionObj);
            if (cachefromVersion != null) {
                builder.addObject(columnInfo.fromVersionColKey, cachefromVersion);
            }
            else {
                com_dortevel_android_data_database_storage_version_FromVersionRealmProxy.FromVersionColumnInfo fromVersionColumnInfo = (com_dortevel_android_data_database_storage_version_FromVersionRealmProxy.FromVersionColumnInfo) realm.getSchema().getColumnInfo(FromVersion.class);
                builder.addObject(columnInfo.fromVersionColKey, com_dortevel_android_data_database_storage_version_FromVersionRealmProxy.copyOrUpdate(realm, fromVersionColumnInfo, fromVersionObj, true, cache, flags));
            }
        }

        builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());

        RealmList<UserEditorAttachment> editorsList = realmObjectSource.realmGet$editors();
        if (editorsList != null) {
            RealmList<UserEditorAttachment> editorsManagedCopy = new RealmList<UserEditorAttachment>();
            for (int i = 0; i < editorsList.size(); i++) {
                UserEditorAttachment editorsItem = editorsList.get(i);
                UserEditorAttachment cacheeditors = (UserEditorAttachment) cache.get(editorsItem);
                if (cacheeditors != null) {
                    editorsManagedCopy.add(cacheeditors);
                } else {
                    com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.UserEditorAttachmentColumnInfo editorsColumnInfo = (com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.UserEditorAttachmentColumnInfo) realm.getSchema().getColumnInfo(UserEditorAttachment.class);
                    editorsManagedCopy.add(com_dortevel_android_data_database_storage_version_UserEditorAttachmentRealmProxy.copyOrUpdate(realm, editorsColumnInfo, editorsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.editorsColKey, editorsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.editorsColKey, new RealmList<UserEditorAttachment>());
        }

        // None of the values gathered above reach the row until this call applies them together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints as a fixed marker, because reading its fields
        // would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AttachmentVersionEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentId:");
        stringBuilder.append(realmGet$attachmentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachment:");
        // Links are shown only by type name or null, and the editors list only by its size, so
        // printing never walks into linked objects.
        stringBuilder.append(realmGet$attachment() != null ? "AttachmentVersionItemEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        stringBuilder.append(realmGet$sequence() != null ? realmGet$sequence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromVersion:");
        stringBuilder.append(realmGet$fromVersion() != null ? "FromVersion" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editors:");
        stringBuilder.append("RealmList<UserEditorAttachment>[").append(realmGet$editors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key, all of which equals also compares, so
     * equal proxies always hash alike. The key's two 32-bit halves are XORed together; for
     * example, key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key. The same row seen at two different versions of the realm is therefore
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxy otherEntity = (com_dortevel_android_data_database_storage_version_AttachmentVersionEntityRealmProxy)o;

        BaseRealm otherRealm = otherEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != otherEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the table class name as a constant for code that refers to the class by its internal
     * name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AttachmentVersionEntity";
    }

}
