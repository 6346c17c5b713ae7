/*
 * Maps the ChatResponseRealm model onto a Realm table with nine columns: an int primary key `id`,
 * four nullable int columns, one required int count, and three object links to ResponseEntity,
 * NegotiationEntity and ChatRealm. A managed instance is bound to one table row through
 * `proxyState`, and every getter and setter reads or writes that row through the column keys held
 * in a ChatResponseRealmColumnInfo. Factory code fills the thread-local `BaseRealm.objectContext`
 * before constructing a proxy and clears it afterwards, and `realm$injectObjectContext` copies the
 * realm, row, column info and default-value flags out of it. Static entry points bring data in
 * from a JSON object, a JSON stream, an unmanaged object (`copyOrUpdate`, `copy`, `update`) or
 * native bulk writes (`insert`, `insertOrUpdate`); `createDetachedCopy` goes the other way. Each
 * of these passes one identity-keyed cache into the linked types' proxies, so an object reached
 * twice is written once and reference cycles end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.chat.ChatRealm;
import com.dortevel.android.data.database.chat.ChatResponseRealm;
import com.dortevel.android.data.database.order.NegotiationEntity;
import com.dortevel.android.data.database.order.ResponseEntity;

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

/**
 * Subclasses the model so that field access goes to the database row instead of Java fields. An
 * instance is only usable once `proxyState` and `columnInfo` have been filled from the object
 * context, and all reads check the owning Realm's validity first.
 */
@SuppressWarnings("all")
public class com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxy extends ChatResponseRealm
    implements RealmObjectProxy, com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface {

    /**
     * Holds the native column key of every persisted field of the ChatResponseRealm table. Keys
     * come from the schema at open time, so they are never hard-coded and stay correct if the
     * column order on disk differs from the field order here.
     */
    static final class ChatResponseRealmColumnInfo extends ColumnInfo {
        /**
         * Each key is a column handle passed straight to Row and Table calls. A key left at zero
         * or stale after a schema change would make reads and writes hit the wrong column, so
         * `copy` must carry over every field added here.
         */
        long idColKey;
        long workspaceIdColKey;
        long statusIdColKey;
        long messageNewCountColKey;
        long messageRecentIdColKey;
        long counterpartMessageRecentIdColKey;
        long responseColKey;
        long negotiationColKey;
        long chatColKey;

        /**
         * Resolves all nine columns from the object schema named "ChatResponseRealm". The 9 passed
         * to super must match the number of `addColumnDetails` calls. Each call uses the same
         * string for the Java field and the stored column, so no field is renamed on disk.
         */
        ChatResponseRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatResponseRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.workspaceIdColKey = addColumnDetails("workspaceId", "workspaceId", objectSchemaInfo);
            this.statusIdColKey = addColumnDetails("statusId", "statusId", objectSchemaInfo);
            this.messageNewCountColKey = addColumnDetails("messageNewCount", "messageNewCount", objectSchemaInfo);
            this.messageRecentIdColKey = addColumnDetails("messageRecentId", "messageRecentId", objectSchemaInfo);
            this.counterpartMessageRecentIdColKey = addColumnDetails("counterpartMessageRecentId", "counterpartMessageRecentId", objectSchemaInfo);
            this.responseColKey = addColumnDetails("response", "response", objectSchemaInfo);
            this.negotiationColKey = addColumnDetails("negotiation", "negotiation", objectSchemaInfo);
            this.chatColKey = addColumnDetails("chat", "chat", objectSchemaInfo);
        }

        /**
         * Builds a copy from another ColumnInfo, which the base class uses for its mutable or
         * immutable snapshots. `copy(src, this)` is what moves the nine keys over, because the
         * base constructor only handles shared state.
         */
        ChatResponseRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this info without knowing the concrete type; the mutable flag
         * is passed through unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatResponseRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every column key one by one. Both arguments are cast to
         * ChatResponseRealmColumnInfo, so passing column info of another table throws
         * ClassCastException. A new column key must also be added here, or copies would keep zero
         * for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatResponseRealmColumnInfo src = (ChatResponseRealmColumnInfo) rawSrc;
            final ChatResponseRealmColumnInfo dst = (ChatResponseRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.workspaceIdColKey = src.workspaceIdColKey;
            dst.statusIdColKey = src.statusIdColKey;
            dst.messageNewCountColKey = src.messageNewCountColKey;
            dst.messageRecentIdColKey = src.messageRecentIdColKey;
            dst.counterpartMessageRecentIdColKey = src.counterpartMessageRecentIdColKey;
            dst.responseColKey = src.responseColKey;
            dst.negotiationColKey = src.negotiationColKey;
            dst.chatColKey = src.chatColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Set only by `realm$injectObjectContext`. Every accessor dereferences it, so a proxy used
     * before injection throws NullPointerException.
     */
    private ChatResponseRealmColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the bound row, the under-construction flag, the
     * accept-default-value flag and the excluded field names. All accessor branches depend on it.
     */
    private ProxyState<ChatResponseRealm> proxyState;

    /**
     * `proxyState` must already be non-null when this body runs, so the object context has to be
     * injected first. Marking construction finished switches the setters from the default-value
     * branch to normal writes and makes the primary key immutable.
     */
    com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills `columnInfo` and `proxyState` from the current thread's object context. The early
     * return makes a second call a no-op, so an already-bound proxy is never rebound to another
     * row even if the context has changed.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it only holds the realm and row set by code on this same
        // thread just before construction. The factories below set it and clear it around `new`,
        // and that order is required for this read to see the intended row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatResponseRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatResponseRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column as a long and narrows it to int. The column is declared
     * required, so no null check is made.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is written when the row is created, so this setter never changes it.
     */
    @Override
    public void realmSet$id(int value) {
        // During construction, assignments from field initialisers or the model constructor land
        // here. They are silently dropped because the row's key was already fixed by whoever
        // created the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }
        // This is the primary key, and it has already been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * A null column comes back as Java null. Otherwise the stored long is narrowed with a plain
     * cast, so out-of-range values wrap: a stored 4294967297 reads as 1.
     */
    @Override
    public Integer realmGet$workspaceId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.workspaceIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.workspaceIdColKey);
    }

    /**
     * Two paths: one for initial values during construction and one for normal writes on a
     * finished proxy.
     */
    @Override
    public void realmSet$workspaceId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes happen only if the context allowed default values;
            // otherwise the assignment is ignored and the row keeps what its creator stored. The
            // trailing `true` on the Table calls marks these as default-value writes.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workspaceIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.workspaceIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, the Realm must be valid, and an autoboxed Integer is written as a
        // long or the column is nulled.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workspaceIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.workspaceIdColKey, value);
        }
    }

    /**
     * Nullable like `workspaceId`: a null column gives null, otherwise the long is narrowed to
     * int.
     */
    @Override
    public Integer realmGet$statusId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusIdColKey);
    }

    /**
     * Same two-phase behaviour as the other nullable int setters. A null argument clears the
     * column rather than being skipped, both during construction and afterwards.
     */
    @Override
    public void realmSet$statusId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Without accept-default-value the construction-time assignment is discarded, so an
            // initialiser on the model field never reaches a row created with explicit values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.statusIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // The normal path checks validity and then writes directly through the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.statusIdColKey, value);
        }
    }

    /**
     * The column is declared required, so there is no null branch and a primitive int is always
     * returned.
     */
    @Override
    public int realmGet$messageNewCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.messageNewCountColKey);
    }

    /**
     * Takes a primitive, so null can never reach this column. JSON import rejects null for it
     * before calling this setter.
     */
    @Override
    public void realmSet$messageNewCount(int value) {
        // Under construction, the value is stored only when defaults are accepted, and it is
        // flagged as a default by the final `true`.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.messageNewCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.messageNewCountColKey, value);
    }

    /**
     * Returns null when the column is null; otherwise the stored long is narrowed to int.
     */
    @Override
    public Integer realmGet$messageRecentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.messageRecentIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.messageRecentIdColKey);
    }

    /**
     * Follows the same null-or-long pattern as `realmSet$workspaceId`, and the value 0 is stored
     * as 0, not as null.
     */
    @Override
    public void realmSet$messageRecentId(Integer value) {
        // Dropped entirely when defaults aren't accepted during construction, so nothing is
        // written for this column by this call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageRecentIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.messageRecentIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageRecentIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.messageRecentIdColKey, value);
        }
    }

    /**
     * Nullable int read: null column gives null, otherwise the narrowed stored long.
     */
    @Override
    public Integer realmGet$counterpartMessageRecentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.counterpartMessageRecentIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.counterpartMessageRecentIdColKey);
    }

    /**
     * Writes or clears the column, with a construction-time branch gated by the
     * accept-default-value flag.
     */
    @Override
    public void realmSet$counterpartMessageRecentId(Integer value) {
        // The `isUnderConstruction` check must come first, because the finished-object path would
        // call `checkIfValid` and use row-level setters instead of default-flagged table writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.counterpartMessageRecentIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.counterpartMessageRecentIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.counterpartMessageRecentIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.counterpartMessageRecentIdColKey, value);
        }
    }

    /**
     * A null link gives null. Otherwise the stored object key is resolved through the Realm into a
     * ResponseEntity, so the result is a managed object of the same Realm.
     */
    @Override
    public ResponseEntity realmGet$response() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.responseColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ResponseEntity.class, proxyState.getRow$realm().getLink(columnInfo.responseColKey), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link by object key, so the value must end up as a managed object before the key can
     * be read from its proxy state.
     */
    @Override
    public void realmSet$response(ResponseEntity value) {
        // The cast to Realm happens on every call, even on paths that don't use `realm`.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed in the exclude set are skipped during construction, because JSON
            // import sets them itself after the object is created.
            if (proxyState.getExcludeFields$realm().contains("response")) {
                return;
            }
            // An unmanaged value is first copied into this Realm with `copyToRealmOrUpdate`, so it
            // overwrites any existing ResponseEntity with the same primary key. Only then can its
            // row key be taken.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.responseColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.responseColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // On a finished proxy there is no copying: `checkValidObject` runs on the value and then
        // the value is cast to RealmObjectProxy for its key, so the value must already be managed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.responseColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.responseColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Resolves the negotiation link into a managed NegotiationEntity of this Realm, or gives null
     * if the link is empty.
     */
    @Override
    public NegotiationEntity realmGet$negotiation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.negotiationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(NegotiationEntity.class, proxyState.getRow$realm().getLink(columnInfo.negotiationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same structure as `realmSet$response`: excluded fields and disabled defaults are skipped
     * during construction, and a null value clears the link.
     */
    @Override
    public void realmSet$negotiation(NegotiationEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("negotiation")) {
                return;
            }
            // An unmanaged value is copied with plain `copyToRealm` instead of
            // `copyToRealmOrUpdate`, so it is inserted as a new object rather than merged into an
            // existing one.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.negotiationColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.negotiationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction, the value must already be managed; only its object key is written
        // into the link column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.negotiationColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.negotiationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the linked ChatRealm as a managed object, or null when the link column is empty.
     */
    @Override
    public ChatRealm realmGet$chat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chatColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ChatRealm.class, proxyState.getRow$realm().getLink(columnInfo.chatColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a ChatRealm by object key, copying an unmanaged value in first only during
     * construction.
     */
    @Override
    public void realmSet$chat(ChatRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("chat")) {
                return;
            }
            // `copyToRealmOrUpdate` means an unmanaged chat whose key already exists replaces the
            // stored chat's values before the link is set.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chatColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.chatColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction, null clears the link; any other value is checked and its row key
        // stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chatColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.chatColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this class expects: nine persisted properties and no computed ones. The
     * three boolean flags mark `id` as primary key and required and `messageNewCount` as required,
     * which matches the getters that skip their null checks. The three links target the tables
     * named "ResponseEntity", "NegotiationEntity" and "ChatRealm".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChatResponseRealm", false, 9, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "workspaceId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "statusId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "messageNewCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "messageRecentId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "counterpartMessageRecentId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "response", RealmFieldType.OBJECT, "ResponseEntity");
        builder.addPersistedLinkProperty("", "negotiation", RealmFieldType.OBJECT, "NegotiationEntity");
        builder.addPersistedLinkProperty("", "chat", RealmFieldType.OBJECT, "ChatRealm");
        return builder.build();
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * `getExpectedObjectSchemaInfo`.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once the schema is known; the returned info holds the column keys that every proxy of
     * this table then shares.
     */
    public static ChatResponseRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatResponseRealmColumnInfo(schemaInfo);
    }

    /**
     * The table name used in the schema and in `toString`. It must stay equal to the name in
     * `createExpectedObjectSchemaInfo` and in the column info lookup.
     */
    public static String getSimpleClassName() {
        return "ChatResponseRealm";
    }

    /**
     * Exposes the same internal table name as a constant for code that needs it at compile time.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChatResponseRealm";
    }

    /**
     * Builds or updates a managed object from a JSONObject. It resolves the target row first, then
     * applies only the keys present in the JSON, recursing into linked objects. Example:
     * `{"id":5,"statusId":null}` with update true and an existing row 5 clears `statusId` and
     * leaves every other column as it was.
     */
    public static ChatResponseRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity 3 matches the three link fields, the only names ever added to this list.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxy obj = null;
        // In update mode, an existing row with the same id is reused. If `id` is JSON null,
        // `rowIndex` stays NO_MATCH and creation below is attempted instead.
        if (update) {
            Table table = realm.getTable(ChatResponseRealm.class);
            ChatResponseRealmColumnInfo columnInfo = (ChatResponseRealmColumnInfo) realm.getSchema().getColumnInfo(ChatResponseRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // The context is set around the constructor so the new proxy binds to the found row.
            // `finally` clears it even if construction throws, so no stale row leaks to the next
            // construction on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument turns off default values, so initialisers on the model
                    // class cannot overwrite the stored row during this rebinding.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChatResponseRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or no row matched. A new row is created with defaults
        // accepted, except for link fields present in the JSON, which are filled below.
        if (obj == null) {
            // Excluding the link fields stops `createObjectInternal` from applying default linked
            // objects that the JSON values would immediately replace.
            if (json.has("response")) {
                excludeFields.add("response");
            }
            if (json.has("negotiation")) {
                excludeFields.add("negotiation");
            }
            if (json.has("chat")) {
                excludeFields.add("chat");
            }
            // `id` is read with `getInt` here but with `getLong` in the lookup above. A JSON null
            // id is passed on as a null primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxy) realm.createObjectInternal(ChatResponseRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxy) realm.createObjectInternal(ChatResponseRealm.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // A JSON object without `id` cannot be placed when no row was found, so it is
                // rejected rather than given a made-up key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on, the same code runs for both the found row and the new row. Absent keys
        // leave columns untouched, and explicit nulls clear them.
        final com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface objProxy = (com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) obj;
        if (json.has("workspaceId")) {
            if (json.isNull("workspaceId")) {
                objProxy.realmSet$workspaceId(null);
            } else {
                objProxy.realmSet$workspaceId((int) json.getInt("workspaceId"));
            }
        }
        if (json.has("statusId")) {
            if (json.isNull("statusId")) {
                objProxy.realmSet$statusId(null);
            } else {
                objProxy.realmSet$statusId((int) json.getInt("statusId"));
            }
        }
        // A present-but-null count is an error because the column is required. A missing count
        // keeps the row's current or default value.
        if (json.has("messageNewCount")) {
            if (json.isNull("messageNewCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'messageNewCount' to null.");
            } else {
                objProxy.realmSet$messageNewCount((int) json.getInt("messageNewCount"));
            }
        }
        if (json.has("messageRecentId")) {
            if (json.isNull("messageRecentId")) {
                objProxy.realmSet$messageRecentId(null);
            } else {
                objProxy.realmSet$messageRecentId((int) json.getInt("messageRecentId"));
            }
        }
        if (json.has("counterpartMessageRecentId")) {
            if (json.isNull("counterpartMessageRecentId")) {
                objProxy.realmSet$counterpartMessageRecentId(null);
            } else {
                objProxy.realmSet$counterpartMessageRecentId((int) json.getInt("counterpartMessageRecentId"));
            }
        }
        // A nested JSON object goes through the ResponseEntity proxy with the same update flag,
        // and the managed result is linked. JSON null clears the link.
        if (json.has("response")) {
            if (json.isNull("response")) {
                objProxy.realmSet$response(null);
            } else {
                ResponseEntity responseObj = com_dortevel_android_data_database_order_ResponseEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("response"), update);
                objProxy.realmSet$response(responseObj);
            }
        }
        if (json.has("negotiation")) {
            if (json.isNull("negotiation")) {
                objProxy.realmSet$negotiation(null);
            } else {
                NegotiationEntity negotiationObj = com_dortevel_android_data_database_order_NegotiationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("negotiation"), update);
                objProxy.realmSet$negotiation(negotiationObj);
            }
        }
        if (json.has("chat")) {
            if (json.isNull("chat")) {
                objProxy.realmSet$chat(null);
            } else {
                ChatRealm chatObj = com_dortevel_android_data_database_chat_ChatRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chat"), update);
                objProxy.realmSet$chat(chatObj);
            }
        }
        // Returns the proxy bound to the written row, not an unmanaged copy.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged ChatResponseRealm and then stores it with
     * `copyToRealmOrUpdate`. An object whose id already exists therefore replaces the stored
     * values rather than failing.
     */
    public static ChatResponseRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Works on a plain unmanaged instance so the setters only fill Java fields. Nothing
        // touches the database until the final copy.
        final ChatResponseRealm obj = new ChatResponseRealm();
        final com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface objProxy = (com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Keys can come in any order. Unknown names are skipped, so extra JSON properties are
        // tolerated.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Null id is rejected. The value is consumed first so the reader stays positioned
                // on a token boundary when the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // `jsonHasPrimaryKey` is set only after a non-null id has been read, since a
                    // null id throws before reaching it.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("workspaceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workspaceId(null);
                } else {
                    objProxy.realmSet$workspaceId((int) reader.nextInt());
                }
            } else if (name.equals("statusId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$statusId(null);
                } else {
                    objProxy.realmSet$statusId((int) reader.nextInt());
                }
            } else if (name.equals("messageNewCount")) {
                // The required count accepts no null, unlike the four nullable ids, which turn
                // null into a Java null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'messageNewCount' to null.");
                } else {
                    objProxy.realmSet$messageNewCount((int) reader.nextInt());
                }
            } else if (name.equals("messageRecentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$messageRecentId(null);
                } else {
                    objProxy.realmSet$messageRecentId((int) reader.nextInt());
                }
            } else if (name.equals("counterpartMessageRecentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$counterpartMessageRecentId(null);
                } else {
                    objProxy.realmSet$counterpartMessageRecentId((int) reader.nextInt());
                }
            } else if (name.equals("response")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$response(null);
                } else {
                    // The nested object is read from the same reader by the ResponseEntity proxy,
                    // which consumes the whole nested value before the loop continues.
                    ResponseEntity responseObj = com_dortevel_android_data_database_order_ResponseEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$response(responseObj);
                }
            } else if (name.equals("negotiation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$negotiation(null);
                } else {
                    NegotiationEntity negotiationObj = com_dortevel_android_data_database_order_NegotiationEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$negotiation(negotiationObj);
                }
            } else if (name.equals("chat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chat(null);
                } else {
                    ChatRealm chatObj = com_dortevel_android_data_database_chat_ChatRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$chat(chatObj);
                }
            } else {
                // Skips the entire value, including nested objects or arrays, so the next
                // `nextName` lands on the following key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object has been read, so `id` may appear anywhere among the
        // keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged graph, including nested objects set above, is upserted in one call. The
        // returned managed object is what callers get.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Turns an unmanaged or foreign object into one managed by `realm`. It returns live objects of
     * the same Realm file unchanged, reuses cache hits, updates a row with the same id when
     * `update` is true, and otherwise creates a new row through `copy`.
     */
    public static ChatResponseRealm copyOrUpdate(Realm realm, ChatResponseRealmColumnInfo columnInfo, ChatResponseRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are always copied, even if they belong to the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even when it belongs to a different file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so it is
                // returned as is, without copying or updating.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced during this import. Returning
        // the hit keeps one row per source object when a graph refers to it more than once.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (ChatResponseRealm) cachedProxy;
        }

        ChatResponseRealm realmObject = null;
        boolean canUpdate = update;
        // With `update`, the source's id is looked up. No match falls back to `copy`, so update
        // mode still creates missing rows.
        if (canUpdate) {
            Table table = realm.getTable(ChatResponseRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$id());
            // `canUpdate` turning false routes the call to `copy`, but the original `update` flag
            // is still passed on so linked objects are upserted.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a new proxy to the matched row with defaults off. `finally` clears the
                    // thread-local context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxy();
                    // Caching before `update` runs lets a link cycle that leads back to this
                    // source resolve to this proxy instead of recursing forever.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Exactly one of `update` or `copy` produces the result; both return a proxy bound to a
        // row of this Realm.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from `newObject`. Plain columns go in through one builder call, then links
     * are set through the proxy so that linked objects can be copied recursively.
     */
    public static ChatResponseRealm copy(Realm realm, ChatResponseRealmColumnInfo columnInfo, ChatResponseRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied during this import returns its existing proxy, so no second row
        // is created for it.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (ChatResponseRealm) cachedProxy;
        }

        com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(ChatResponseRealm.class);
        // The import flags are passed to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.workspaceIdColKey, realmObjectSource.realmGet$workspaceId());
        builder.addInteger(columnInfo.statusIdColKey, realmObjectSource.realmGet$statusId());
        builder.addInteger(columnInfo.messageNewCountColKey, realmObjectSource.realmGet$messageNewCount());
        builder.addInteger(columnInfo.messageRecentIdColKey, realmObjectSource.realmGet$messageRecentId());
        builder.addInteger(columnInfo.counterpartMessageRecentIdColKey, realmObjectSource.realmGet$counterpartMessageRecentId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The row exists at this point with all plain columns set and its links still empty.
        io.realm.com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache entry is added before any link is followed. A linked object that points back
        // to `newObject` then finds this copy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ResponseEntity responseObj = realmObjectSource.realmGet$response();
        // A null source link clears the link on the copy, and a cached linked object is reused
        // without another copy.
        if (responseObj == null) {
            realmObjectCopy.realmSet$response(null);
        } else {
            ResponseEntity cachedresponse = (ResponseEntity) cache.get(responseObj);
            if (cachedresponse != null) {
                realmObjectCopy.realmSet$response(cachedresponse);
            } else {
                // An uncached linked ResponseEntity is copied or upserted with the same `update`
                // flag, cache and import flags as this object.
                realmObjectCopy.realmSet$response(com_dortevel_android_data_database_order_ResponseEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_order_ResponseEntityRealmProxy.ResponseEntityColumnInfo) realm.getSchema().getColumnInfo(ResponseEntity.class), responseObj, update, cache, flags));
            }
        }

        // Negotiation links follow the same cache-then-copy order, so a NegotiationEntity shared
        // with other imported objects is linked, not duplicated.
        NegotiationEntity negotiationObj = realmObjectSource.realmGet$negotiation();
        if (negotiationObj == null) {
            realmObjectCopy.realmSet$negotiation(null);
        } else {
            NegotiationEntity cachednegotiation = (NegotiationEntity) cache.get(negotiationObj);
            if (cachednegotiation != null) {
                realmObjectCopy.realmSet$negotiation(cachednegotiation);
            } else {
                realmObjectCopy.realmSet$negotiation(com_dortevel_android_data_database_order_NegotiationEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_order_NegotiationEntityRealmProxy.NegotiationEntityColumnInfo) realm.getSchema().getColumnInfo(NegotiationEntity.class), negotiationObj, update, cache, flags));
            }
        }

        // The chat link is handled last with the same rules; its copy may recurse back here and be
        // resolved through the cache.
        ChatRealm chatObj = realmObjectSource.realmGet$chat();
        if (chatObj == null) {
            realmObjectCopy.realmSet$chat(null);
        } else {
            ChatRealm cachedchat = (ChatRealm) cache.get(chatObj);
            if (cachedchat != null) {
                realmObjectCopy.realmSet$chat(cachedchat);
            } else {
                realmObjectCopy.realmSet$chat(com_dortevel_android_data_database_chat_ChatRealmRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_chat_ChatRealmRealmProxy.ChatRealmColumnInfo) realm.getSchema().getColumnInfo(ChatRealm.class), chatObj, update, cache, flags));
            }
        }

        // Returns the new proxy; the caller's unmanaged source is left unchanged.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table without creating proxies and returns its
     * object key. Fields that are null are not written, and an id that already exists raises a
     * duplicate-key error instead of updating.
     */
    public static long insert(Realm realm, ChatResponseRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is not written again; its row key is
        // returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ChatResponseRealm.class);
        long tableNativePtr = table.getNativePtr();
        ChatResponseRealmColumnInfo columnInfo = (ChatResponseRealmColumnInfo) realm.getSchema().getColumnInfo(ChatResponseRealm.class);
        long pkColumnKey = columnInfo.idColKey;

        long rowIndex = Table.NO_MATCH;
        // `realmGet$id` returns a primitive int, so the boxed key here always holds a number.
        Object primaryKeyValue = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$id());
        }
        // No row with this id means a new row is created with the key. An existing row is treated
        // as a conflict.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$id());
        } else {
            // Reached only when a row with this id exists; insert never overwrites.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are followed, so a cycle back to this object reuses
        // this row key.
        cache.put(object, rowIndex);

        // Add fields from properties
        Number realmGet$workspaceId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$workspaceId();
        // Null nullable fields are not written, leaving the new row's column as created. The final
        // false marks these as ordinary writes, not defaults.
        if (realmGet$workspaceId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, realmGet$workspaceId.longValue(), false);
        }
        Number realmGet$statusId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$statusId();
        if (realmGet$statusId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIdColKey, rowIndex, realmGet$statusId.longValue(), false);
        }
        // The required count is always written, including 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.messageNewCountColKey, rowIndex, ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$messageNewCount(), false);
        Number realmGet$messageRecentId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$messageRecentId();
        if (realmGet$messageRecentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.messageRecentIdColKey, rowIndex, realmGet$messageRecentId.longValue(), false);
        }
        Number realmGet$counterpartMessageRecentId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$counterpartMessageRecentId();
        if (realmGet$counterpartMessageRecentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.counterpartMessageRecentIdColKey, rowIndex, realmGet$counterpartMessageRecentId.longValue(), false);
        }

        ResponseEntity responseObj = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$response();
        // A linked object already in the cache reuses its row key; otherwise it is inserted first
        // through its own proxy. A null link is left unset.
        if (responseObj != null) {
            Long cacheresponse = cache.get(responseObj);
            if (cacheresponse == null) {
                cacheresponse = com_dortevel_android_data_database_order_ResponseEntityRealmProxy.insert(realm, responseObj, cache);
            }
            // The link stores the linked row's object key, so the target must be inserted before
            // this call, as the line above ensures.
            Table.nativeSetLink(tableNativePtr, columnInfo.responseColKey, rowIndex, cacheresponse, false);
        }

        NegotiationEntity negotiationObj = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$negotiation();
        if (negotiationObj != null) {
            Long cachenegotiation = cache.get(negotiationObj);
            if (cachenegotiation == null) {
                cachenegotiation = com_dortevel_android_data_database_order_NegotiationEntityRealmProxy.insert(realm, negotiationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.negotiationColKey, rowIndex, cachenegotiation, false);
        }

        ChatRealm chatObj = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$chat();
        if (chatObj != null) {
            Long cachechat = cache.get(chatObj);
            if (cachechat == null) {
                cachechat = com_dortevel_android_data_database_chat_ChatRealmRealmProxy.insert(realm, chatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chatColKey, rowIndex, cachechat, false);
        }
        // Returns the key of the row just created, which the caller can use for its own link
        // columns.
        return rowIndex;
    }

    /**
     * Bulk version of `insert` that shares one table handle and column info across all objects. It
     * stops with a duplicate-key error at the first id that already exists, after earlier objects
     * have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChatResponseRealm.class);
        long tableNativePtr = table.getNativePtr();
        ChatResponseRealmColumnInfo columnInfo = (ChatResponseRealmColumnInfo) realm.getSchema().getColumnInfo(ChatResponseRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        ChatResponseRealm object = null;
        while (objects.hasNext()) {
            object = (ChatResponseRealm) objects.next();
            // Objects already handled in this batch or by an outer call are skipped, so a
            // duplicate reference in the iterator doesn't hit the duplicate-key check.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this file are only recorded with their existing row key, so later
            // links from other objects can point to them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$id());
            }
            // Same rule as single insert: a new id creates a row, and an existing id throws.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before links, for the same cycle-breaking reason as the single-object insert.
            cache.put(object, rowIndex);
            Number realmGet$workspaceId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$workspaceId();
            if (realmGet$workspaceId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, realmGet$workspaceId.longValue(), false);
            }
            Number realmGet$statusId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$statusId();
            if (realmGet$statusId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIdColKey, rowIndex, realmGet$statusId.longValue(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.messageNewCountColKey, rowIndex, ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$messageNewCount(), false);
            Number realmGet$messageRecentId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$messageRecentId();
            if (realmGet$messageRecentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.messageRecentIdColKey, rowIndex, realmGet$messageRecentId.longValue(), false);
            }
            Number realmGet$counterpartMessageRecentId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$counterpartMessageRecentId();
            if (realmGet$counterpartMessageRecentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.counterpartMessageRecentIdColKey, rowIndex, realmGet$counterpartMessageRecentId.longValue(), false);
            }

            ResponseEntity responseObj = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$response();
            if (responseObj != null) {
                Long cacheresponse = cache.get(responseObj);
                if (cacheresponse == null) {
                    cacheresponse = com_dortevel_android_data_database_order_ResponseEntityRealmProxy.insert(realm, responseObj, cache);
                }
                // Links are set here through `Table.setLink` with the linked row key from the
                // cache or from a recursive insert.
                table.setLink(columnInfo.responseColKey, rowIndex, cacheresponse, false);
            }

            NegotiationEntity negotiationObj = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$negotiation();
            if (negotiationObj != null) {
                Long cachenegotiation = cache.get(negotiationObj);
                if (cachenegotiation == null) {
                    cachenegotiation = com_dortevel_android_data_database_order_NegotiationEntityRealmProxy.insert(realm, negotiationObj, cache);
                }
                table.setLink(columnInfo.negotiationColKey, rowIndex, cachenegotiation, false);
            }

            ChatRealm chatObj = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$chat();
            if (chatObj != null) {
                Long cachechat = cache.get(chatObj);
                if (cachechat == null) {
                    cachechat = com_dortevel_android_data_database_chat_ChatRealmRealmProxy.insert(realm, chatObj, cache);
                }
                table.setLink(columnInfo.chatColKey, rowIndex, cachechat, false);
            }
        }
    }

    /**
     * Upsert version of `insert`. A row with the same id is reused instead of raising an error,
     * and every column is written, so nulls in the object clear stored values and empty links are
     * removed.
     */
    public static long insertOrUpdate(Realm realm, ChatResponseRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ChatResponseRealm.class);
        long tableNativePtr = table.getNativePtr();
        ChatResponseRealmColumnInfo columnInfo = (ChatResponseRealmColumnInfo) realm.getSchema().getColumnInfo(ChatResponseRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$id());
        }
        // Creates a row only when the id is new. An existing row is overwritten below field by
        // field.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the links are followed, so self-references and cycles resolve to this row
        // key.
        cache.put(object, rowIndex);

        // Add fields from properties
        Number realmGet$workspaceId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$workspaceId();
        if (realmGet$workspaceId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, realmGet$workspaceId.longValue(), false);
        } else {
            // Unlike `insert`, a null explicitly clears the column. This matters because the row
            // may already hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, false);
        }
        Number realmGet$statusId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$statusId();
        if (realmGet$statusId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIdColKey, rowIndex, realmGet$statusId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIdColKey, rowIndex, false);
        }
        // The required count is always overwritten.
        Table.nativeSetLong(tableNativePtr, columnInfo.messageNewCountColKey, rowIndex, ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$messageNewCount(), false);
        Number realmGet$messageRecentId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$messageRecentId();
        if (realmGet$messageRecentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.messageRecentIdColKey, rowIndex, realmGet$messageRecentId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageRecentIdColKey, rowIndex, false);
        }
        Number realmGet$counterpartMessageRecentId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$counterpartMessageRecentId();
        if (realmGet$counterpartMessageRecentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.counterpartMessageRecentIdColKey, rowIndex, realmGet$counterpartMessageRecentId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.counterpartMessageRecentIdColKey, rowIndex, false);
        }

        ResponseEntity responseObj = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$response();
        if (responseObj != null) {
            Long cacheresponse = cache.get(responseObj);
            if (cacheresponse == null) {
                cacheresponse = com_dortevel_android_data_database_order_ResponseEntityRealmProxy.insertOrUpdate(realm, responseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.responseColKey, rowIndex, cacheresponse, false);
        } else {
            // A null link removes any link the existing row had, so the stored row ends up
            // matching the object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.responseColKey, rowIndex);
        }

        NegotiationEntity negotiationObj = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$negotiation();
        if (negotiationObj != null) {
            Long cachenegotiation = cache.get(negotiationObj);
            if (cachenegotiation == null) {
                cachenegotiation = com_dortevel_android_data_database_order_NegotiationEntityRealmProxy.insertOrUpdate(realm, negotiationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.negotiationColKey, rowIndex, cachenegotiation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.negotiationColKey, rowIndex);
        }

        ChatRealm chatObj = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$chat();
        if (chatObj != null) {
            Long cachechat = cache.get(chatObj);
            if (cachechat == null) {
                cachechat = com_dortevel_android_data_database_chat_ChatRealmRealmProxy.insertOrUpdate(realm, chatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chatColKey, rowIndex, cachechat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chatColKey, rowIndex);
        }
        // Returns the key of the created or updated row.
        return rowIndex;
    }

    /**
     * Bulk upsert: each object is processed like `insertOrUpdate`, sharing one table handle and
     * the cache across the batch and into linked types.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChatResponseRealm.class);
        long tableNativePtr = table.getNativePtr();
        ChatResponseRealmColumnInfo columnInfo = (ChatResponseRealmColumnInfo) realm.getSchema().getColumnInfo(ChatResponseRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        ChatResponseRealm object = null;
        while (objects.hasNext()) {
            object = (ChatResponseRealm) objects.next();
            // Skips objects already written in this batch, so an object that appears twice is
            // stored once with its first-seen values.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$id());
            }
            // An existing id keeps its row, and its columns are overwritten below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Number realmGet$workspaceId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$workspaceId();
            if (realmGet$workspaceId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, realmGet$workspaceId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, false);
            }
            Number realmGet$statusId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$statusId();
            if (realmGet$statusId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIdColKey, rowIndex, realmGet$statusId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.messageNewCountColKey, rowIndex, ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$messageNewCount(), false);
            Number realmGet$messageRecentId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$messageRecentId();
            if (realmGet$messageRecentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.messageRecentIdColKey, rowIndex, realmGet$messageRecentId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageRecentIdColKey, rowIndex, false);
            }
            Number realmGet$counterpartMessageRecentId = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$counterpartMessageRecentId();
            if (realmGet$counterpartMessageRecentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.counterpartMessageRecentIdColKey, rowIndex, realmGet$counterpartMessageRecentId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.counterpartMessageRecentIdColKey, rowIndex, false);
            }

            ResponseEntity responseObj = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$response();
            if (responseObj != null) {
                Long cacheresponse = cache.get(responseObj);
                if (cacheresponse == null) {
                    cacheresponse = com_dortevel_android_data_database_order_ResponseEntityRealmProxy.insertOrUpdate(realm, responseObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.responseColKey, rowIndex, cacheresponse, false);
            } else {
                // Clears a link that the existing row may still hold when the object has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.responseColKey, rowIndex);
            }

            NegotiationEntity negotiationObj = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$negotiation();
            if (negotiationObj != null) {
                Long cachenegotiation = cache.get(negotiationObj);
                if (cachenegotiation == null) {
                    cachenegotiation = com_dortevel_android_data_database_order_NegotiationEntityRealmProxy.insertOrUpdate(realm, negotiationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.negotiationColKey, rowIndex, cachenegotiation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.negotiationColKey, rowIndex);
            }

            ChatRealm chatObj = ((com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) object).realmGet$chat();
            if (chatObj != null) {
                Long cachechat = cache.get(chatObj);
                if (cachechat == null) {
                    cachechat = com_dortevel_android_data_database_chat_ChatRealmRealmProxy.insertOrUpdate(realm, chatObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chatColKey, rowIndex, cachechat, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chatColKey, rowIndex);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by placing the realm, row and column info in the
     * thread-local context around the constructor call. Defaults are off, so model initialisers
     * don't overwrite the row.
     */
    static com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(ChatResponseRealm.class),
                false, Collections.<String>emptyList());
        io.realm.com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxy obj = new io.realm.com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxy();
        // Clearing here keeps the context empty for the next construction on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links to `maxDepth`. Example with
     * `maxDepth` 1: this object at depth 0 copies its linked response at depth 1, whose own links
     * at depth 2 come back null.
     */
    public static ChatResponseRealm createDetachedCopy(ChatResponseRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null, which becomes a null link
        // in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keys on the managed source, so an object reached by several paths maps to one
        // unmanaged copy.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ChatResponseRealm unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatResponseRealm) cachedObject.object;
            }
            // The object was cached from a deeper level, so its links were cut shorter than this
            // shallower visit allows. Its copy is refilled and its minimum depth lowered; for
            // example, first seen at 2 and now at 1, it gets one more level of links.
            unmanagedObject = (ChatResponseRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is cached before its links are followed, so a cycle back to this source
            // returns this instance.
            unmanagedObject = new ChatResponseRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface unmanagedCopy = (com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) unmanagedObject;
        com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface realmSource = (com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) realmObject;
        // Plain values are copied first. These setters act on the unmanaged model, so the id
        // setter's immutability rule for proxies doesn't apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$workspaceId(realmSource.realmGet$workspaceId());
        unmanagedCopy.realmSet$statusId(realmSource.realmGet$statusId());
        unmanagedCopy.realmSet$messageNewCount(realmSource.realmGet$messageNewCount());
        unmanagedCopy.realmSet$messageRecentId(realmSource.realmGet$messageRecentId());
        unmanagedCopy.realmSet$counterpartMessageRecentId(realmSource.realmGet$counterpartMessageRecentId());

        // Deep copy of response
        unmanagedCopy.realmSet$response(com_dortevel_android_data_database_order_ResponseEntityRealmProxy.createDetachedCopy(realmSource.realmGet$response(), currentDepth + 1, maxDepth, cache));

        // Deep copy of negotiation
        unmanagedCopy.realmSet$negotiation(com_dortevel_android_data_database_order_NegotiationEntityRealmProxy.createDetachedCopy(realmSource.realmGet$negotiation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of chat
        unmanagedCopy.realmSet$chat(com_dortevel_android_data_database_chat_ChatRealmRealmProxy.createDetachedCopy(realmSource.realmGet$chat(), currentDepth + 1, maxDepth, cache));

        // Each link was copied at `currentDepth + 1` through the linked type's own detached-copy
        // method, sharing the same cache.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row, to which `realmObject` is already bound, with every field of
     * `newObject`. Called from `copyOrUpdate` only when a row with the same id was found.
     */
    static ChatResponseRealm update(Realm realm, ChatResponseRealmColumnInfo columnInfo, ChatResponseRealm realmObject, ChatResponseRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface realmObjectTarget = (com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) realmObject;
        com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(ChatResponseRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All columns are sent, including null nullable ints, so the stored row ends up equal to
        // the source rather than merged with it.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.workspaceIdColKey, realmObjectSource.realmGet$workspaceId());
        builder.addInteger(columnInfo.statusIdColKey, realmObjectSource.realmGet$statusId());
        builder.addInteger(columnInfo.messageNewCountColKey, realmObjectSource.realmGet$messageNewCount());
        builder.addInteger(columnInfo.messageRecentIdColKey, realmObjectSource.realmGet$messageRecentId());
        builder.addInteger(columnInfo.counterpartMessageRecentIdColKey, realmObjectSource.realmGet$counterpartMessageRecentId());

        ResponseEntity responseObj = realmObjectSource.realmGet$response();
        if (responseObj == null) {
            // A null source link is written as null, clearing any link the stored row had.
            builder.addNull(columnInfo.responseColKey);
        } else {
            ResponseEntity cacheresponse = (ResponseEntity) cache.get(responseObj);
            if (cacheresponse != null) {
                builder.addObject(columnInfo.responseColKey, cacheresponse);
            } else {
                // Linked objects are always copied or upserted with `update` true here, whatever
                // the caller's original flag. A linked object whose key exists is therefore
                // overwritten too.
                builder.addObject(columnInfo.responseColKey, com_dortevel_android_data_database_order_ResponseEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_order_ResponseEntityRealmProxy.ResponseEntityColumnInfo) realm.getSchema().getColumnInfo(ResponseEntity.class), responseObj, true, cache, flags));
            }
        }

        NegotiationEntity negotiationObj = realmObjectSource.realmGet$negotiation();
        if (negotiationObj == null) {
            builder.addNull(columnInfo.negotiationColKey);
        } else {
            NegotiationEntity cachenegotiation = (NegotiationEntity) cache.get(negotiationObj);
            if (cachenegotiation != null) {
                builder.addObject(columnInfo.negotiationColKey, cachenegotiation);
            } else {
                builder.addObject(columnInfo.negotiationColKey, com_dortevel_android_data_database_order_NegotiationEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_order_NegotiationEntityRealmProxy.NegotiationEntityColumnInfo) realm.getSchema().getColumnInfo(NegotiationEntity.class), negotiationObj, true, cache, flags));
            }
        }

        ChatRealm chatObj = realmObjectSource.realmGet$chat();
        if (chatObj == null) {
            builder.addNull(columnInfo.chatColKey);
        } else {
            ChatRealm cachechat = (ChatRealm) cache.get(chatObj);
            if (cachechat != null) {
                builder.addObject(columnInfo.chatColKey, cachechat);
            } else {
                builder.addObject(columnInfo.chatColKey, com_dortevel_android_data_database_chat_ChatRealmRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_chat_ChatRealmRealmProxy.ChatRealmColumnInfo) realm.getSchema().getColumnInfo(ChatRealm.class), chatObj, true, cache, flags));
            }
        }

        // Applies all the collected values to the existing object in one step, instead of calling
        // one setter per field.
        builder.updateExistingTopLevelObject();
        // Returns the proxy created in `copyOrUpdate`, which was cached there before this call.
        return realmObject;
    }

    /**
     * Prints every field of a valid object. Linked objects are shown only by their type name, so
     * printing never walks into the linked graph.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object gives a fixed string instead of throwing from the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatResponseRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workspaceId:");
        stringBuilder.append(realmGet$workspaceId() != null ? realmGet$workspaceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusId:");
        stringBuilder.append(realmGet$statusId() != null ? realmGet$statusId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageNewCount:");
        stringBuilder.append(realmGet$messageNewCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageRecentId:");
        stringBuilder.append(realmGet$messageRecentId() != null ? realmGet$messageRecentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counterpartMessageRecentId:");
        stringBuilder.append(realmGet$counterpartMessageRecentId() != null ? realmGet$counterpartMessageRecentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{response:");
        // Only "ResponseEntity" or "null" is printed, so the output stays short even when the
        // linked object links back here. Example: `ChatResponseRealm =
        // proxy[{id:5},{workspaceId:null},...]`.
        stringBuilder.append(realmGet$response() != null ? "ResponseEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{negotiation:");
        stringBuilder.append(realmGet$negotiation() != null ? "NegotiationEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat:");
        stringBuilder.append(realmGet$chat() != null ? "ChatRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state the proxy was bound with, or null if the context was never injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key, so two proxies of the same row hash
     * alike. Field values are not used, so the hash stays the same while the row changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves; key 1 gives 1 ^ 0 = 1, and key
        // 4294967297 gives 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Identity of the stored row, not value equality: two proxies are equal only if they point at
     * the same object key in the same table of the same Realm file at the same frozen state and
     * version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses exact class comparison, so an unmanaged ChatResponseRealm never equals a proxy,
        // even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxy aChatResponseRealm = (com_dortevel_android_data_database_chat_ChatResponseRealmRealmProxy)o;

        BaseRealm otherRealm = aChatResponseRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live proxy of the same row are not equal, even at the same version.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different versions compare unequal. `hashCode` ignores
        // the version, which still keeps equal objects hashing alike.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aChatResponseRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The object key is compared last, after file, state and table already match.
        if (proxyState.getRow$realm().getObjectKey() != aChatResponseRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
