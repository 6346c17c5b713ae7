/*
 * Backs managed InfoRealm objects with rows of the Realm table "InfoRealm": InfoRealmColumnInfo
 * resolves the sixteen column keys, and the realmGet$/realmSet$ pairs read and write the row held
 * in proxyState. Data enters the table from JSON (createOrUpdateUsingJsonObject,
 * createUsingJsonStream), by copying objects (copyOrUpdate, which picks update or copy by primary
 * key), or by direct native writes (insert, insertOrUpdate); createDetachedCopy goes the other way
 * and fills plain InfoRealm objects from managed ones. The proxy constructor takes no arguments,
 * so callers first load realm, row and column info into BaseRealm.objectContext, construct the
 * proxy, then clear the context. The string column id is the primary key, contactId is the only
 * nullable column, and realmSet$id refuses any change once construction has finished.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.notifications.InfoRealm;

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
 * The proxy object is for providing access to {@code InfoRealm} which translates Java method
 * invocations into Realm engine operations.
 */
@SuppressWarnings("all")
public class com_dortevel_android_data_database_notifications_InfoRealmRealmProxy extends InfoRealm
    implements RealmObjectProxy,
        com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface {

    /**
     * Holds the column keys of the InfoRealm table, one long per persisted field, resolved once
     * from the schema so the accessors can address columns without name lookups. The copy
     * constructor and the two copy overrides let ColumnInfo produce copies, mutable or not, that
     * carry the same key values.
     */
    static final class InfoRealmColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field is filled by addColumnDetails in the schema constructor and then read
         * by every accessor and static helper in this class, which use the keys as they are
         * without checking column names again.
         */
        long idColKey;
        long entityIdColKey;
        long taskIdColKey;
        long orderIdColKey;
        long statusIdColKey;
        long workspaceIdColKey;
        long toEmployeeColKey;
        long projectIdColKey;
        long entityTypeColKey;
        long contactIdColKey;
        long channelIdColKey;
        long channelChatIdColKey;
        long channelChatUidColKey;
        long assetIdColKey;
        long attachmentIdColKey;
        long mimeTypeColKey;

        /**
         * Resolves each key by looking up the object schema named "InfoRealm" and registering the
         * Java field name against the column name; both names are identical here, so renaming a
         * field has to touch both arguments and the matching addPersistedProperty call to keep
         * them in step.
         */
        InfoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 16 passed to the superclass equals the number of addColumnDetails calls below
            // and the number of persisted properties declared in createExpectedObjectSchemaInfo.
            super(16);
            // The class name here must match the name given to the schema builder and
            // ClassNameHelper.INTERNAL_CLASS_NAME, since all of them name the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.entityIdColKey = addColumnDetails("entityId", "entityId", objectSchemaInfo);
            this.taskIdColKey = addColumnDetails("taskId", "taskId", objectSchemaInfo);
            this.orderIdColKey = addColumnDetails("orderId", "orderId", objectSchemaInfo);
            this.statusIdColKey = addColumnDetails("statusId", "statusId", objectSchemaInfo);
            this.workspaceIdColKey = addColumnDetails("workspaceId", "workspaceId", objectSchemaInfo);
            this.toEmployeeColKey = addColumnDetails("toEmployee", "toEmployee", objectSchemaInfo);
            this.projectIdColKey = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.entityTypeColKey = addColumnDetails("entityType", "entityType", objectSchemaInfo);
            this.contactIdColKey = addColumnDetails("contactId", "contactId", objectSchemaInfo);
            this.channelIdColKey = addColumnDetails("channelId", "channelId", objectSchemaInfo);
            this.channelChatIdColKey = addColumnDetails("channelChatId", "channelChatId", objectSchemaInfo);
            this.channelChatUidColKey = addColumnDetails("channelChatUid", "channelChatUid", objectSchemaInfo);
            this.assetIdColKey = addColumnDetails("assetId", "assetId", objectSchemaInfo);
            this.attachmentIdColKey = addColumnDetails("attachmentId", "attachmentId", objectSchemaInfo);
            this.mimeTypeColKey = addColumnDetails("mimeType", "mimeType", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): after super(src, mutable) has run, copy(src, this) transfers the
         * sixteen keys of this subclass, which the superclass has no fields for.
         */
        InfoRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call every key of the new instance would stay at 0, the Java default
            // for long fields.
            copy(src, this);
        }

        /**
         * Returns a new InfoRealmColumnInfo built from this one, so the copy keeps this subclass
         * type and its keys instead of being a plain ColumnInfo.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InfoRealmColumnInfo(this, mutable);
        }

        /**
         * Transfers all sixteen keys field by field from rawSrc to rawDst; a column added to the
         * class needs a line here as well, or copies carry 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast unchecked, so passing any other ColumnInfo subclass fails
            // with ClassCastException before any key is copied.
            final InfoRealmColumnInfo src = (InfoRealmColumnInfo) rawSrc;
            final InfoRealmColumnInfo dst = (InfoRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.entityIdColKey = src.entityIdColKey;
            dst.taskIdColKey = src.taskIdColKey;
            dst.orderIdColKey = src.orderIdColKey;
            dst.statusIdColKey = src.statusIdColKey;
            dst.workspaceIdColKey = src.workspaceIdColKey;
            dst.toEmployeeColKey = src.toEmployeeColKey;
            dst.projectIdColKey = src.projectIdColKey;
            dst.entityTypeColKey = src.entityTypeColKey;
            dst.contactIdColKey = src.contactIdColKey;
            dst.channelIdColKey = src.channelIdColKey;
            dst.channelChatIdColKey = src.channelChatIdColKey;
            dst.channelChatUidColKey = src.channelChatUidColKey;
            dst.assetIdColKey = src.assetIdColKey;
            dst.attachmentIdColKey = src.attachmentIdColKey;
            dst.mimeTypeColKey = src.mimeTypeColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every persisted property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Column keys for the row this proxy wraps, assigned only in realm$injectObjectContext while
     * the superclass constructor runs (the constructor below needs proxyState already set). It has
     * no initializer and must keep none: Java runs field initializers after the superclass
     * constructor, so one would overwrite the injected value.
     */
    private InfoRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields for this object,
     * plus the under-construction flag that every setter tests; null until
     * realm$injectObjectContext fills it, and like columnInfo it must stay without an initializer.
     */
    private ProxyState<InfoRealm> proxyState;
    /**
     * Built once when the class initializes; NO_ALIAS is a compile-time constant, so it is already
     * usable by createExpectedObjectSchemaInfo even though that method runs during static
     * initialization.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Takes no arguments: realm, row and column info arrive through BaseRealm.objectContext, which
     * callers load before and clear after construction.
     */
    com_dortevel_android_data_database_notifications_InfoRealmRealmProxy() {
        // proxyState must already be non-null here, meaning realm$injectObjectContext ran during
        // the superclass constructor; otherwise this line throws NullPointerException. Ending
        // construction moves the setters from their construction branch to their normal, validated
        // write path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current values of the object context into this proxy. It acts at most once per
     * instance: the null check on proxyState turns every later call into a no-op, so a context
     * loaded for another row afterwards cannot rebind an existing proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read here, not consumed; the caller stays responsible for clearing it, as
        // the helpers below do in finally blocks or right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Unchecked cast: the context must have been loaded with the column info of InfoRealm,
        // otherwise this fails with ClassCastException.
        this.columnInfo = (InfoRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<InfoRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write their value as a default or
        // drop it; every place in this class that loads the context passes false for this flag.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded field list is only stored here; none of the accessors in this class consult
        // it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string straight from the row; like every getter here it calls
     * checkIfValid first, so a read from an unusable Realm instance fails there instead of
     * reaching the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * During construction the call is ignored, because the key was already supplied when the row
     * was created; after construction every call throws RealmException, even one passing the
     * current value.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key can only be given while the object is being created.
            return;
        }

        // Validity is checked before throwing, so an invalid Realm reports that problem instead of
        // the primary key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The stored long is narrowed to int by the cast, which keeps only the low 32 bits; a value
     * written outside the int range by other code, such as 4294967297, would read back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$entityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.entityIdColKey);
    }

    /**
     * Two paths: while under construction the value is written only if the context accepts
     * defaults; after construction the Realm is validated and the row is written directly.
     */
    public void realmSet$entityId(int value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused the value is dropped and the column keeps what the row already
            // holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The construction write goes through the Table with the row's object key, and the
            // final true flags it as a default value rather than an ordinary one.
            row.getTable().setLong(columnInfo.entityIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // An int widens to long without loss, so every int value round-trips through
        // realmGet$entityId unchanged.
        proxyState.getRow$realm().setLong(columnInfo.entityIdColKey, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$taskId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.taskIdColKey);
    }

    /**
     * When the JSON update branch has found an existing row, a value such as 5 for "taskId"
     * reaches this setter on a finished proxy, so it goes through checkIfValid and a direct row
     * write.
     */
    public void realmSet$taskId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.taskIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.taskIdColKey, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$orderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIdColKey);
    }

    /**
     * Same two-path write as entityId; the construction branch reaches the table through
     * row.getTable() and the row's object key rather than through the row itself.
     */
    public void realmSet$orderId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.orderIdColKey, (long) value);
    }

    /**
     * The column is declared required in the schema, so the getter has no null branch for it.
     */
    @SuppressWarnings("cast")
    public String realmGet$statusId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIdColKey);
    }

    /**
     * Rejects null on both paths with IllegalArgumentException because the column is required; in
     * the construction path the check comes after the default-value test, so a null is dropped
     * without error when defaults are refused.
     */
    public void realmSet$statusId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusId' to null.");
            }
            row.getTable().setString(columnInfo.statusIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The validity check precedes the null check, so on an invalid Realm the invalid-state
        // error is raised first.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'statusId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.statusIdColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$workspaceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.workspaceIdColKey);
    }

    /**
     * No range or null checks apply to workspaceId, so any int, including 0 and negatives, is
     * stored.
     */
    public void realmSet$workspaceId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.workspaceIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.workspaceIdColKey, (long) value);
    }

    /**
     * toEmployee is an integer column and reads back narrowed to int like the other int fields.
     */
    @SuppressWarnings("cast")
    public int realmGet$toEmployee() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.toEmployeeColKey);
    }

    public void realmSet$toEmployee(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.toEmployeeColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.toEmployeeColKey, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$projectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.projectIdColKey);
    }

    /**
     * Outside construction an invalid Realm fails in checkIfValid before the projectId column is
     * touched.
     */
    public void realmSet$projectId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.projectIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.projectIdColKey, (long) value);
    }

    /**
     * entityType is a required string column, read without a null branch.
     */
    @SuppressWarnings("cast")
    public String realmGet$entityType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.entityTypeColKey);
    }

    /**
     * Same null rule as statusId: null throws on both paths, except that under construction with
     * defaults refused the call returns before the check.
     */
    public void realmSet$entityType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'entityType' to null.");
            }
            row.getTable().setString(columnInfo.entityTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'entityType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.entityTypeColKey, value);
    }

    /**
     * The only nullable column: isNull is tested first so an empty column reads as a null Integer;
     * a stored value is narrowed to int and then autoboxed.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$contactId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.contactIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.contactIdColKey);
    }

    /**
     * Null maps to setNull on both paths instead of throwing; a non-null Integer is unboxed and
     * widened to long.
     */
    public void realmSet$contactId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // In the construction branch the null case also carries the default flag, so a default
            // of null is recorded the same way as a default number.
            if (value == null) {
                row.getTable().setNull(columnInfo.contactIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.contactIdColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.contactIdColKey, (long) value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$channelId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.channelIdColKey);
    }

    /**
     * channelId is widened to long for storage, like every int setter here.
     */
    public void realmSet$channelId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.channelIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.channelIdColKey, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$channelChatId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.channelChatIdColKey);
    }

    public void realmSet$channelChatId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.channelChatIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.channelChatIdColKey, (long) value);
    }

    /**
     * channelChatUid, unlike the integer channelChatId, is a required string column.
     */
    @SuppressWarnings("cast")
    public String realmGet$channelChatUid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.channelChatUidColKey);
    }

    /**
     * Null is rejected with IllegalArgumentException on both paths, as for the other string
     * columns.
     */
    public void realmSet$channelChatUid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelChatUid' to null.");
            }
            row.getTable().setString(columnInfo.channelChatUidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'channelChatUid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.channelChatUidColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$assetId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.assetIdColKey);
    }

    /**
     * assetId follows the entityId setter pattern without any extra checks.
     */
    public void realmSet$assetId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.assetIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.assetIdColKey, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$attachmentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.attachmentIdColKey);
    }

    public void realmSet$attachmentId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.attachmentIdColKey, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.attachmentIdColKey, (long) value);
    }

    /**
     * mimeType is stored as a required string and returned unchanged.
     */
    @SuppressWarnings("cast")
    public String realmGet$mimeType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mimeTypeColKey);
    }

    /**
     * Last of the string setters; the same null rule applies.
     */
    public void realmSet$mimeType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mimeType' to null.");
            }
            row.getTable().setString(columnInfo.mimeTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'mimeType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.mimeTypeColKey, value);
    }

    /**
     * Describes the table this class expects: class "InfoRealm" with sixteen persisted properties
     * and no computed ones, listed in the same order as the keys in InfoRealmColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 16 is the number of persisted properties added below and the 0 the number of
        // computed ones; adding a field means raising the first count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "InfoRealm", false, 16, 0);
        // Arguments: alias, name, type, primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        // Integer properties other than contactId are required, matching the primitive int
        // accessors that cannot return null.
        builder.addPersistedProperty(NO_ALIAS, "entityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "taskId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "orderId", RealmFieldType.INTEGER, false, false, true);
        // String properties are marked required, which is why the string setters reject null.
        builder.addPersistedProperty(NO_ALIAS, "statusId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "workspaceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "toEmployee", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "projectId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "entityType", RealmFieldType.STRING, false, false, true);
        // contactId is the one property with required set to false, which lets its accessors use
        // Integer and store null.
        builder.addPersistedProperty(NO_ALIAS, "contactId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "channelId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "channelChatId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "channelChatUid", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "assetId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "attachmentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "mimeType", RealmFieldType.STRING, false, false, true);
        // The built info is kept in expectedObjectSchemaInfo and handed out by
        // getExpectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the same instance built at class initialization on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info for the given schema, which must contain a class named "InfoRealm",
     * since the constructor resolves every key from it.
     */
    public static InfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InfoRealmColumnInfo(schemaInfo);
    }

    /**
     * Applies a JSONObject to the table. With update true it first searches for a row whose id
     * equals the JSON id and wraps a found row in a proxy; otherwise it creates a new object with
     * that id. Each field present in the JSON is then written through the proxy setters, so absent
     * keys leave stored values alone. Example: update true, existing row "a1", JSON
     * {"id":"a1","taskId":5} changes only taskId to 5.
     */
    @SuppressWarnings("cast")
    public static InfoRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when a new object is created on this path.
        List<String> excludeFields = Collections.<String> emptyList();
        InfoRealm obj = null;
        // A miss in this search is not an error: rowIndex stays -1 and the method falls through to
        // creating a new object.
        if (update) {
            Table table = realm.getTable(InfoRealm.class);
            InfoRealmColumnInfo columnInfo = (InfoRealmColumnInfo) realm.getSchema().getColumnInfo(InfoRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = -1L;
            // org.json's isNull is true both for a JSON null and for a missing key, so in either
            // case no search runs and rowIndex stays -1.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // Found: the proxy is built on the existing row with defaults disabled, so it is
            // already finished and its setters write straight to the row.
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(InfoRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortevel_android_data_database_notifications_InfoRealmRealmProxy();
                } finally {
                    // Clearing in finally keeps the context from holding this row if construction
                    // throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing id key is rejected here, after the update search, so with update true and
            // no id the search is skipped and this check still fires.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An explicit JSON null id creates the object with a null primary key; any other value
            // is read with getString.
            if (json.isNull("id")) {
                obj = (io.realm.com_dortevel_android_data_database_notifications_InfoRealmRealmProxy) realm.createObjectInternal(InfoRealm.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_dortevel_android_data_database_notifications_InfoRealmRealmProxy) realm.createObjectInternal(InfoRealm.class, json.getString("id"), true, excludeFields);
            }
        }

        // obj is a managed proxy on every path here, so each setter call below writes to the
        // database, not to fields of a plain object.
        final com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface objProxy = (com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface) obj;
        // Each field follows the same rule: an absent key is skipped, a JSON null for a primitive
        // int field throws IllegalArgumentException, and any other value is read with getInt,
        // which throws JSONException if the value cannot be read as an int.
        if (json.has("entityId")) {
            if (json.isNull("entityId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'entityId' to null.");
            } else {
                objProxy.realmSet$entityId((int) json.getInt("entityId"));
            }
        }
        if (json.has("taskId")) {
            if (json.isNull("taskId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taskId' to null.");
            } else {
                objProxy.realmSet$taskId((int) json.getInt("taskId"));
            }
        }
        if (json.has("orderId")) {
            if (json.isNull("orderId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'orderId' to null.");
            } else {
                objProxy.realmSet$orderId((int) json.getInt("orderId"));
            }
        }
        // For this required string column a JSON null is passed on and realmSet$statusId then
        // throws IllegalArgumentException; fields handled above have already been written by then.
        if (json.has("statusId")) {
            if (json.isNull("statusId")) {
                objProxy.realmSet$statusId(null);
            } else {
                objProxy.realmSet$statusId((String) json.getString("statusId"));
            }
        }
        if (json.has("workspaceId")) {
            if (json.isNull("workspaceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workspaceId' to null.");
            } else {
                objProxy.realmSet$workspaceId((int) json.getInt("workspaceId"));
            }
        }
        if (json.has("toEmployee")) {
            if (json.isNull("toEmployee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toEmployee' to null.");
            } else {
                objProxy.realmSet$toEmployee((int) json.getInt("toEmployee"));
            }
        }
        if (json.has("projectId")) {
            if (json.isNull("projectId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
            } else {
                objProxy.realmSet$projectId((int) json.getInt("projectId"));
            }
        }
        if (json.has("entityType")) {
            if (json.isNull("entityType")) {
                objProxy.realmSet$entityType(null);
            } else {
                objProxy.realmSet$entityType((String) json.getString("entityType"));
            }
        }
        // contactId is nullable, so a JSON null here is stored as null instead of raising an
        // error.
        if (json.has("contactId")) {
            if (json.isNull("contactId")) {
                objProxy.realmSet$contactId(null);
            } else {
                objProxy.realmSet$contactId((int) json.getInt("contactId"));
            }
        }
        if (json.has("channelId")) {
            if (json.isNull("channelId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
            } else {
                objProxy.realmSet$channelId((int) json.getInt("channelId"));
            }
        }
        if (json.has("channelChatId")) {
            if (json.isNull("channelChatId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'channelChatId' to null.");
            } else {
                objProxy.realmSet$channelChatId((int) json.getInt("channelChatId"));
            }
        }
        if (json.has("channelChatUid")) {
            if (json.isNull("channelChatUid")) {
                objProxy.realmSet$channelChatUid(null);
            } else {
                objProxy.realmSet$channelChatUid((String) json.getString("channelChatUid"));
            }
        }
        if (json.has("assetId")) {
            if (json.isNull("assetId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'assetId' to null.");
            } else {
                objProxy.realmSet$assetId((int) json.getInt("assetId"));
            }
        }
        if (json.has("attachmentId")) {
            if (json.isNull("attachmentId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'attachmentId' to null.");
            } else {
                objProxy.realmSet$attachmentId((int) json.getInt("attachmentId"));
            }
        }
        if (json.has("mimeType")) {
            if (json.isNull("mimeType")) {
                objProxy.realmSet$mimeType(null);
            } else {
                objProxy.realmSet$mimeType((String) json.getString("mimeType"));
            }
        }
        // Returns the managed proxy, whether it was found by id or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain InfoRealm, then hands it to
     * copyToRealmOrUpdate, which inserts it or overwrites the row with the same id. Keys may come
     * in any order, unknown keys are skipped, and a repeated key overwrites its earlier value on
     * the plain object.
     */
    @SuppressWarnings("cast")
    public static InfoRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The setters below act on this plain instance; the Realm is written only by the
        // copyToRealmOrUpdate call at the end.
        final InfoRealm obj = new InfoRealm();
        final com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface objProxy = (com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface) obj;
        // Consumes the opening brace; endObject below consumes the closing one after every key has
        // been read.
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The id counts as found even when it is JSON null, so {"id":null} passes the primary
            // key check and reaches copyToRealmOrUpdate with a null id.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token before the setter runs, keeping the reader
                    // aligned with the next name.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("entityId")) {
                // For required int fields the null token is consumed first and then
                // IllegalArgumentException is thrown, leaving the rest of the stream unread; a
                // value that nextInt cannot read as an int makes nextInt throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'entityId' to null.");
                } else {
                    objProxy.realmSet$entityId((int) reader.nextInt());
                }
            } else if (name.equals("taskId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taskId' to null.");
                } else {
                    objProxy.realmSet$taskId((int) reader.nextInt());
                }
            } else if (name.equals("orderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'orderId' to null.");
                } else {
                    objProxy.realmSet$orderId((int) reader.nextInt());
                }
            } else if (name.equals("statusId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$statusId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$statusId(null);
                }
            } else if (name.equals("workspaceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workspaceId' to null.");
                } else {
                    objProxy.realmSet$workspaceId((int) reader.nextInt());
                }
            } else if (name.equals("toEmployee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'toEmployee' to null.");
                } else {
                    objProxy.realmSet$toEmployee((int) reader.nextInt());
                }
            } else if (name.equals("projectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'projectId' to null.");
                } else {
                    objProxy.realmSet$projectId((int) reader.nextInt());
                }
            } else if (name.equals("entityType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$entityType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$entityType(null);
                }
            } else if (name.equals("contactId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contactId(null);
                }
            } else if (name.equals("channelId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'channelId' to null.");
                } else {
                    objProxy.realmSet$channelId((int) reader.nextInt());
                }
            } else if (name.equals("channelChatId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'channelChatId' to null.");
                } else {
                    objProxy.realmSet$channelChatId((int) reader.nextInt());
                }
            } else if (name.equals("channelChatUid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$channelChatUid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$channelChatUid(null);
                }
            } else if (name.equals("assetId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'assetId' to null.");
                } else {
                    objProxy.realmSet$assetId((int) reader.nextInt());
                }
            } else if (name.equals("attachmentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attachmentId' to null.");
                } else {
                    objProxy.realmSet$attachmentId((int) reader.nextInt());
                }
            } else if (name.equals("mimeType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mimeType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mimeType(null);
                }
            } else {
                // Keys this class does not know are consumed whole, nested objects or arrays
                // included, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check runs only after the whole object is parsed, so an object without id fails
        // after all other fields were read but before anything reaches the Realm.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The managed object returned by copyToRealmOrUpdate is what the caller gets, not the
        // plain obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is loaded with the row and this class's
     * column info, the constructor picks them up through realm$injectObjectContext, and the
     * context is cleared again.
     */
    static com_dortevel_android_data_database_notifications_InfoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are disabled and no fields excluded; since construction finishes inside the
        // constructor, the proxy is ready for normal reads and writes.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InfoRealm.class), false, Collections.<String>emptyList());
        io.realm.com_dortevel_android_data_database_notifications_InfoRealmRealmProxy obj = new io.realm.com_dortevel_android_data_database_notifications_InfoRealmRealmProxy();
        // Clearing right after construction stops the next proxy built from this context from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed InfoRealm for object. A live proxy already in this Realm is returned as is
     * and one from a Realm on another thread is rejected. Otherwise, with update true, the id is
     * looked up and a found row is overwritten by update; with update false or no match, copy
     * creates a new row. The cache maps each source object to its managed result, so one source is
     * handled once per operation.
     */
    public static InfoRealm copyOrUpdate(Realm realm, InfoRealmColumnInfo columnInfo, InfoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied as data, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy of the same file on
                // another thread is still rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object already lives here and nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this operation returns its earlier result instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InfoRealm) cachedRealmObject;
        }

        InfoRealm realmObject = null;
        // canUpdate starts as the caller's update flag and is turned off when no row with this id
        // exists, steering the final choice to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(InfoRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface) object).realmGet$id();
            // The id is read from the source object and searched in the primary key column; -1
            // means no row matched.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The found row is wrapped with defaults disabled and cached before update
                    // runs, so later lookups of this source in the same operation hit the cache.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortevel_android_data_database_notifications_InfoRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes the source fields onto the found row; copy builds a new row and does not
        // search for an existing one.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: all sixteen values are collected in an OsObjectBuilder,
     * the row is created in one step, and a proxy for it is cached and returned. A source already
     * in the cache returns the earlier copy instead.
     */
    public static InfoRealm copy(Realm realm, InfoRealmColumnInfo columnInfo, InfoRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InfoRealm) cachedRealmObject;
        }

        com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface unmanagedSource = (com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(InfoRealm.class);
        // The import flags go to the builder as the caller gave them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        // Values are read through the source's accessors, so a source that is a proxy of a Realm
        // at another path is read from its own row.
        builder.addInteger(columnInfo.entityIdColKey, unmanagedSource.realmGet$entityId());
        builder.addInteger(columnInfo.taskIdColKey, unmanagedSource.realmGet$taskId());
        builder.addInteger(columnInfo.orderIdColKey, unmanagedSource.realmGet$orderId());
        builder.addString(columnInfo.statusIdColKey, unmanagedSource.realmGet$statusId());
        builder.addInteger(columnInfo.workspaceIdColKey, unmanagedSource.realmGet$workspaceId());
        builder.addInteger(columnInfo.toEmployeeColKey, unmanagedSource.realmGet$toEmployee());
        builder.addInteger(columnInfo.projectIdColKey, unmanagedSource.realmGet$projectId());
        builder.addString(columnInfo.entityTypeColKey, unmanagedSource.realmGet$entityType());
        // contactId is passed as an Integer, so a null source value reaches the builder as null
        // for this nullable column.
        builder.addInteger(columnInfo.contactIdColKey, unmanagedSource.realmGet$contactId());
        builder.addInteger(columnInfo.channelIdColKey, unmanagedSource.realmGet$channelId());
        builder.addInteger(columnInfo.channelChatIdColKey, unmanagedSource.realmGet$channelChatId());
        builder.addString(columnInfo.channelChatUidColKey, unmanagedSource.realmGet$channelChatUid());
        builder.addInteger(columnInfo.assetIdColKey, unmanagedSource.realmGet$assetId());
        builder.addInteger(columnInfo.attachmentIdColKey, unmanagedSource.realmGet$attachmentId());
        builder.addString(columnInfo.mimeTypeColKey, unmanagedSource.realmGet$mimeType());

        // createNewObject adds the row, with the id value collected above as its primary key, and
        // newProxyInstance wraps it.
        com_dortevel_android_data_database_notifications_InfoRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation makes repeated requests for the same source in this operation
        // return this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object as a new row through native table calls and returns its object key. An
     * object already managed by a Realm with the same path returns its own key without any write,
     * and a row already holding the same id goes to throwDuplicatePrimaryKeyException instead of
     * being reused.
     */
    public static long insert(Realm realm, InfoRealm object, Map<RealmModel,Long> cache) {
        // Only the Realm path is compared here; a frozen proxy falls through and is written as a
        // new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InfoRealm.class);
        // The native pointer is fetched once and used for every write below.
        long tableNativePtr = table.getNativePtr();
        InfoRealmColumnInfo columnInfo = (InfoRealmColumnInfo) realm.getSchema().getColumnInfo(InfoRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface infoRealmRealmProxyInterface = (com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface) object;
        String primaryKeyValue = infoRealmRealmProxyInterface.realmGet$id();
        long rowIndex = -1L;
        // A null id skips the search, so it goes straight to row creation with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A match is passed to throwDuplicatePrimaryKeyException with the duplicate id rather
            // than overwritten.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached with its row key before the fields are written.
        cache.put(object, rowIndex);
        // Primitive fields are always written; the trailing false marks each write as an ordinary
        // value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$entityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taskIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$taskId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$orderId(), false);
        String realmGet$statusId = infoRealmRealmProxyInterface.realmGet$statusId();
        // A null string is not written at all, leaving the column as row creation left it;
        // insertOrUpdate writes null explicitly in this case.
        if (realmGet$statusId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIdColKey, rowIndex, realmGet$statusId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$workspaceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toEmployeeColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$toEmployee(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.projectIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$projectId(), false);
        String realmGet$entityType = infoRealmRealmProxyInterface.realmGet$entityType();
        if (realmGet$entityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColKey, rowIndex, realmGet$entityType, false);
        }
        // A null contactId likewise skips the write.
        Integer realmGet$contactId = infoRealmRealmProxyInterface.realmGet$contactId();
        if (realmGet$contactId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.contactIdColKey, rowIndex, realmGet$contactId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.channelIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$channelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.channelChatIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$channelChatId(), false);
        String realmGet$channelChatUid = infoRealmRealmProxyInterface.realmGet$channelChatUid();
        if (realmGet$channelChatUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelChatUidColKey, rowIndex, realmGet$channelChatUid, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$assetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.attachmentIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$attachmentId(), false);
        String realmGet$mimeType = infoRealmRealmProxyInterface.realmGet$mimeType();
        if (realmGet$mimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, rowIndex, realmGet$mimeType, false);
        }
        // The returned value is the row's object key, the same value cached for object.
        return rowIndex;
    }

    /**
     * Batch form of insert: column info and the native table pointer are fetched once for all
     * objects, and each object not yet in the cache is written with the same rules as the single
     * insert. Nothing is returned; callers read the resulting keys from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        InfoRealmColumnInfo columnInfo = (InfoRealmColumnInfo) realm.getSchema().getColumnInfo(InfoRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        InfoRealm object = null;
        while (objects.hasNext()) {
            object = (InfoRealm) objects.next();
            // Objects already in the cache are skipped, so an object listed twice in the iterator
            // is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm is only recorded with its existing key,
                        // and continue moves on without writing.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface infoRealmRealmProxyInterface = (com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface) object;
                String primaryKeyValue = infoRealmRealmProxyInterface.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single insert, a matching id is passed to
                    // throwDuplicatePrimaryKeyException instead of being overwritten.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$entityId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.taskIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$taskId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$orderId(), false);
                String realmGet$statusId = infoRealmRealmProxyInterface.realmGet$statusId();
                if (realmGet$statusId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIdColKey, rowIndex, realmGet$statusId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$workspaceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.toEmployeeColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$toEmployee(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.projectIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$projectId(), false);
                String realmGet$entityType = infoRealmRealmProxyInterface.realmGet$entityType();
                if (realmGet$entityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColKey, rowIndex, realmGet$entityType, false);
                }
                Integer realmGet$contactId = infoRealmRealmProxyInterface.realmGet$contactId();
                if (realmGet$contactId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.contactIdColKey, rowIndex, realmGet$contactId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.channelIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$channelId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.channelChatIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$channelChatId(), false);
                String realmGet$channelChatUid = infoRealmRealmProxyInterface.realmGet$channelChatUid();
                if (realmGet$channelChatUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelChatUidColKey, rowIndex, realmGet$channelChatUid, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$assetId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.attachmentIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$attachmentId(), false);
                String realmGet$mimeType = infoRealmRealmProxyInterface.realmGet$mimeType();
                if (realmGet$mimeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, rowIndex, realmGet$mimeType, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten rather than treated as a
     * duplicate, and every column is written, with null values stored explicitly. Example: an
     * existing row with contactId 12 and an object whose contactId is null ends with contactId
     * null.
     */
    public static long insertOrUpdate(Realm realm, InfoRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        InfoRealmColumnInfo columnInfo = (InfoRealmColumnInfo) realm.getSchema().getColumnInfo(InfoRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface infoRealmRealmProxyInterface = (com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface) object;
        String primaryKeyValue = infoRealmRealmProxyInterface.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a miss creates a row; a hit keeps rowIndex on the existing row, which then receives
        // every value below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Caching happens before the field writes, as in insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$entityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taskIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$taskId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$orderId(), false);
        String realmGet$statusId = infoRealmRealmProxyInterface.realmGet$statusId();
        if (realmGet$statusId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIdColKey, rowIndex, realmGet$statusId, false);
        } else {
            // These else branches make the write a full overwrite: without them a null in the
            // object would leave the old stored value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$workspaceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toEmployeeColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$toEmployee(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.projectIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$projectId(), false);
        String realmGet$entityType = infoRealmRealmProxyInterface.realmGet$entityType();
        if (realmGet$entityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColKey, rowIndex, realmGet$entityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entityTypeColKey, rowIndex, false);
        }
        Integer realmGet$contactId = infoRealmRealmProxyInterface.realmGet$contactId();
        if (realmGet$contactId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.contactIdColKey, rowIndex, realmGet$contactId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.channelIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$channelId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.channelChatIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$channelChatId(), false);
        String realmGet$channelChatUid = infoRealmRealmProxyInterface.realmGet$channelChatUid();
        if (realmGet$channelChatUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelChatUidColKey, rowIndex, realmGet$channelChatUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelChatUidColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$assetId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.attachmentIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$attachmentId(), false);
        String realmGet$mimeType = infoRealmRealmProxyInterface.realmGet$mimeType();
        if (realmGet$mimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, rowIndex, realmGet$mimeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mimeTypeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are skipped and managed objects of this Realm are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        InfoRealmColumnInfo columnInfo = (InfoRealmColumnInfo) realm.getSchema().getColumnInfo(InfoRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        InfoRealm object = null;
        while (objects.hasNext()) {
            object = (InfoRealm) objects.next();
            // The cache check also keeps an object listed twice from being written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface infoRealmRealmProxyInterface = (com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface) object;
                String primaryKeyValue = infoRealmRealmProxyInterface.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // An existing row is reused here without error, unlike in the batch insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.entityIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$entityId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.taskIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$taskId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$orderId(), false);
                String realmGet$statusId = infoRealmRealmProxyInterface.realmGet$statusId();
                if (realmGet$statusId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIdColKey, rowIndex, realmGet$statusId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$workspaceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.toEmployeeColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$toEmployee(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.projectIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$projectId(), false);
                String realmGet$entityType = infoRealmRealmProxyInterface.realmGet$entityType();
                if (realmGet$entityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entityTypeColKey, rowIndex, realmGet$entityType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.entityTypeColKey, rowIndex, false);
                }
                Integer realmGet$contactId = infoRealmRealmProxyInterface.realmGet$contactId();
                if (realmGet$contactId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.contactIdColKey, rowIndex, realmGet$contactId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.channelIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$channelId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.channelChatIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$channelChatId(), false);
                String realmGet$channelChatUid = infoRealmRealmProxyInterface.realmGet$channelChatUid();
                if (realmGet$channelChatUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelChatUidColKey, rowIndex, realmGet$channelChatUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.channelChatUidColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$assetId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.attachmentIdColKey, rowIndex, infoRealmRealmProxyInterface.realmGet$attachmentId(), false);
                String realmGet$mimeType = infoRealmRealmProxyInterface.realmGet$mimeType();
                if (realmGet$mimeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mimeTypeColKey, rowIndex, realmGet$mimeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mimeTypeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain InfoRealm holding the values of a managed one. Sources deeper than maxDepth
     * come back as null, and the cache records per source the smallest depth it was copied at. The
     * schema has no links to other objects, so depth only affects this cache entry.
     */
    public static InfoRealm createDetachedCopy(InfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past maxDepth or a null source gives null; for example currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InfoRealm unmanagedObject;
        // First visit: a new plain object is created and cached with this depth as its minDepth.
        if (cachedObject == null) {
            unmanagedObject = new InfoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Seen before at the same or a smaller depth: the earlier copy is returned untouched,
            // e.g. cached at depth 1 and asked again at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (InfoRealm) cachedObject.object;
            }
            unmanagedObject = (InfoRealm) cachedObject.object;
            // Seen before but deeper, e.g. cached at depth 2 and now asked at depth 1: the same
            // plain object is refilled below and minDepth drops to 1.
            cachedObject.minDepth = currentDepth;
        }
        // Both sides are used through the proxy interface: reads come from the managed row, writes
        // go to the plain object.
        com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface unmanagedCopy = (com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface) unmanagedObject;
        com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface realmSource = (com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface) realmObject;
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of entityId
        unmanagedCopy.realmSet$entityId(realmSource.realmGet$entityId());
        // Deep copy of taskId
        unmanagedCopy.realmSet$taskId(realmSource.realmGet$taskId());
        // Deep copy of orderId
        unmanagedCopy.realmSet$orderId(realmSource.realmGet$orderId());
        // Deep copy of statusId
        unmanagedCopy.realmSet$statusId(realmSource.realmGet$statusId());
        // Deep copy of workspaceId
        unmanagedCopy.realmSet$workspaceId(realmSource.realmGet$workspaceId());
        // Deep copy of toEmployee
        unmanagedCopy.realmSet$toEmployee(realmSource.realmGet$toEmployee());
        // Deep copy of projectId
        unmanagedCopy.realmSet$projectId(realmSource.realmGet$projectId());
        // Deep copy of entityType
        unmanagedCopy.realmSet$entityType(realmSource.realmGet$entityType());
        // Deep copy of contactId
        unmanagedCopy.realmSet$contactId(realmSource.realmGet$contactId());
        // Deep copy of channelId
        unmanagedCopy.realmSet$channelId(realmSource.realmGet$channelId());
        // Deep copy of channelChatId
        unmanagedCopy.realmSet$channelChatId(realmSource.realmGet$channelChatId());
        // Deep copy of channelChatUid
        unmanagedCopy.realmSet$channelChatUid(realmSource.realmGet$channelChatUid());
        // Deep copy of assetId
        unmanagedCopy.realmSet$assetId(realmSource.realmGet$assetId());
        // Deep copy of attachmentId
        unmanagedCopy.realmSet$attachmentId(realmSource.realmGet$attachmentId());
        // Deep copy of mimeType
        unmanagedCopy.realmSet$mimeType(realmSource.realmGet$mimeType());
        // The values are copied, so later changes to the Realm row do not show up in the returned
        // object.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing object behind realmObject with every field of newObject and returns
     * realmObject. All sixteen values, id included, are collected in an OsObjectBuilder and
     * applied in one updateExistingTopLevelObject call.
     */
    static InfoRealm update(Realm realm, InfoRealmColumnInfo columnInfo, InfoRealm realmObject, InfoRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface realmObjectTarget = (com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface) realmObject;
        com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_notifications_InfoRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(InfoRealm.class);
        // The import flags go to the builder as the caller gave them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.entityIdColKey, realmObjectSource.realmGet$entityId());
        builder.addInteger(columnInfo.taskIdColKey, realmObjectSource.realmGet$taskId());
        builder.addInteger(columnInfo.orderIdColKey, realmObjectSource.realmGet$orderId());
        builder.addString(columnInfo.statusIdColKey, realmObjectSource.realmGet$statusId());
        builder.addInteger(columnInfo.workspaceIdColKey, realmObjectSource.realmGet$workspaceId());
        builder.addInteger(columnInfo.toEmployeeColKey, realmObjectSource.realmGet$toEmployee());
        builder.addInteger(columnInfo.projectIdColKey, realmObjectSource.realmGet$projectId());
        builder.addString(columnInfo.entityTypeColKey, realmObjectSource.realmGet$entityType());
        builder.addInteger(columnInfo.contactIdColKey, realmObjectSource.realmGet$contactId());
        builder.addInteger(columnInfo.channelIdColKey, realmObjectSource.realmGet$channelId());
        builder.addInteger(columnInfo.channelChatIdColKey, realmObjectSource.realmGet$channelChatId());
        builder.addString(columnInfo.channelChatUidColKey, realmObjectSource.realmGet$channelChatUid());
        builder.addInteger(columnInfo.assetIdColKey, realmObjectSource.realmGet$assetId());
        builder.addInteger(columnInfo.attachmentIdColKey, realmObjectSource.realmGet$attachmentId());
        builder.addString(columnInfo.mimeTypeColKey, realmObjectSource.realmGet$mimeType());

        // Applies the collected values to the existing object in the table rather than creating a
        // new row.
        builder.updateExistingTopLevelObject();
        // The same proxy is returned, and its getters now read the updated values from the row.
        return realmObject;
    }

    /**
     * Shows every field in schema order, e.g. InfoRealm =
     * proxy[{id:a1},{entityId:3},...,{mimeType:image/png}].
     */
    @Override
    public String toString() {
        // An invalid object yields "Invalid object" instead, so the getters are never called on an
        // unusable Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InfoRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityId:");
        stringBuilder.append(realmGet$entityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskId:");
        stringBuilder.append(realmGet$taskId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderId:");
        stringBuilder.append(realmGet$orderId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusId:");
        stringBuilder.append(realmGet$statusId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workspaceId:");
        stringBuilder.append(realmGet$workspaceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toEmployee:");
        stringBuilder.append(realmGet$toEmployee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityType:");
        stringBuilder.append(realmGet$entityType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactId:");
        // A null contactId is printed as the word null.
        stringBuilder.append(realmGet$contactId() != null ? realmGet$contactId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelId:");
        stringBuilder.append(realmGet$channelId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelChatId:");
        stringBuilder.append(realmGet$channelChatId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelChatUid:");
        stringBuilder.append(realmGet$channelChatUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetId:");
        stringBuilder.append(realmGet$assetId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachmentId:");
        stringBuilder.append(realmGet$attachmentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mimeType:");
        stringBuilder.append(realmGet$mimeType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState to the static helpers above, which read its Realm and row to decide
     * whether an object already lives in the target Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the Realm path, the table name and the object key, not from field
     * values, so it stays fixed while fields change; equal proxies share all three and therefore
     * hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR of its high and low halves; key 5 gives 5, and
        // key 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same object key in
     * the same table, in Realms with the same path, the same frozen state and the same version. A
     * live proxy and a frozen proxy of one row are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain InfoRealm is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dortevel_android_data_database_notifications_InfoRealmRealmProxy aInfoRealm = (com_dortevel_android_data_database_notifications_InfoRealmRealmProxy)o;

        BaseRealm otherRealm = aInfoRealm.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Versions are compared through each side's shared Realm, so two live proxies of one row
        // are equal only while both instances are at the same version.
        if (!otherRealm.sharedRealm.getVersionID().equals(proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInfoRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once Realm and table agree, the object keys decide the match.
        if (proxyState.getRow$realm().getObjectKey() != aInfoRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name used for the schema and by ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "InfoRealm";
    }

    /**
     * Holds the internal class name as a compile-time constant, readable without building the
     * schema.
     */
    public static final class ClassNameHelper {
        /**
         * Must match "InfoRealm" in the schema builder and in InfoRealmColumnInfo, since all three
         * name the same table.
         */
        public static final String INTERNAL_CLASS_NAME = "InfoRealm";
    }
}
