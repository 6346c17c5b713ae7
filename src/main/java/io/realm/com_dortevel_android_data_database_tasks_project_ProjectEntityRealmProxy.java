/*
 * Binds the ProjectEntity model to one row of a Realm table. Each realmGet$/realmSet$ accessor
 * reads or writes a single column of the row held in proxyState, using column keys cached in
 * ProjectEntityColumnInfo. The static helpers build rows from JSON, from unmanaged objects or from
 * iterators of them (create, copy, insert, insertOrUpdate), and createDetachedCopy turns rows back
 * into unmanaged copies. Links to ProjectUserEntity and ProjectPermission go to those classes'
 * proxies, and one identity cache per operation maps each source object to a single result. A
 * proxy works only after realm$injectObjectContext has pulled its state from the thread-local
 * object context, which callers set just before construction and clear just after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.permissions.ProjectPermission;
import com.dortevel.android.data.database.tasks.project.ProjectEntity;
import com.dortevel.android.data.database.tasks.project.ProjectUserEntity;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxy extends ProjectEntity
        implements RealmObjectProxy,
        com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the eleven persisted ProjectEntity fields, looked up by name
     * once per schema so accessors never search by name. Any key field added here must also be
     * filled in the schema constructor and transferred in copy(src, dst); otherwise copies keep
     * the default 0 key.
     */
    static final class ProjectEntityColumnInfo extends ColumnInfo {
        long idColKey;
        long titleColKey;
        long descriptionColKey;
        long descriptionTextColKey;
        long managerColKey;
        long assignmentsColKey;
        long statusColKey;
        long permissionsColKey;
        long sprintsCountColKey;
        long tasksActiveCountColKey;
        long tasksBacklogCountColKey;

        /**
         * Resolves each column by name in the ProjectEntity object schema. The 11 passed to super
         * matches the number of addColumnDetails calls. Each call takes the Java field name and
         * the internal column name, which are identical here, and returns the column key.
         */
        ProjectEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProjectEntity");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.descriptionTextColKey = addColumnDetails("descriptionText", "descriptionText", objectSchemaInfo);
            this.managerColKey = addColumnDetails("manager", "manager", objectSchemaInfo);
            this.assignmentsColKey = addColumnDetails("assignments", "assignments", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.permissionsColKey = addColumnDetails("permissions", "permissions", objectSchemaInfo);
            this.sprintsCountColKey = addColumnDetails("sprintsCount", "sprintsCount", objectSchemaInfo);
            this.tasksActiveCountColKey = addColumnDetails("tasksActiveCount", "tasksActiveCount", objectSchemaInfo);
            this.tasksBacklogCountColKey = addColumnDetails("tasksBacklogCount", "tasksBacklogCount", objectSchemaInfo);
        }

        /**
         * Creates a copy of another column info; mutable tells the base class whether the copy may
         * be overwritten later. The keys are moved by copy(src, dst), not by the base constructor.
         */
        ProjectEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProjectEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be ProjectEntityColumnInfo instances, or these casts
            // throw ClassCastException before any key is copied.
            final ProjectEntityColumnInfo src = (ProjectEntityColumnInfo) rawSrc;
            final ProjectEntityColumnInfo dst = (ProjectEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.descriptionTextColKey = src.descriptionTextColKey;
            dst.managerColKey = src.managerColKey;
            dst.assignmentsColKey = src.assignmentsColKey;
            dst.statusColKey = src.statusColKey;
            dst.permissionsColKey = src.permissionsColKey;
            dst.sprintsCountColKey = src.sprintsCountColKey;
            dst.tasksActiveCountColKey = src.tasksActiveCountColKey;
            dst.tasksBacklogCountColKey = src.tasksBacklogCountColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Both the column keys and the row binding come from realm$injectObjectContext; until it has
     * run they are null and every accessor would throw.
     */
    private ProjectEntityColumnInfo columnInfo;
    private ProxyState<ProjectEntity> proxyState;
    /**
     * Lazily created wrapper around the assignments link list, reused by every later
     * realmGet$assignments call on this proxy.
     */
    private RealmList<ProjectUserEntity> assignmentsRealmList;

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands every caller this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Runs after the superclass constructor. proxyState has no field initializer, so a value set
     * during super construction by realm$injectObjectContext is kept. If it was never set, this
     * line throws NullPointerException. Marking construction finished moves every setter from its
     * default-value branch to the checked write path.
     */
    com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so state injected once is never replaced by whatever the
        // thread-local context holds later.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread. newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill it just before calling new and clear it afterwards,
        // so injection only sees valid data inside that window. The cast assumes the context
        // carries ProjectEntityColumnInfo, which each of those callers takes from the schema for
        // ProjectEntity.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProjectEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProjectEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Default-value acceptance and the exclude list are stored here because the construction
        // branch of every setter consults them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter checks the realm before touching the row, so reading from an invalid realm
        // fails here rather than in the row access. The column holds 64 bits and the cast keeps
        // only the low 32; for example, a stored 4294967301 would read back as 5.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    public void realmSet$id(int value) {
        // During construction any id coming from a field initializer or constructor is dropped,
        // because the row already exists with its key. After construction, calling this always
        // throws once the realm check passes.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // Writes made during construction are applied only when the context allowed default
            // values. Otherwise the model's initial values are discarded and the row keeps its
            // current content.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // title is required in the schema, so null is refused on both paths before anything is
            // written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            // During construction the write goes through the table with the row's object key, and
            // true is passed as the last argument, as in every construction-time write in this
            // class.
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }

        // Ordinary writes check the realm first, so setting a field on an invalid object fails
        // before the null check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // description is nullable, so null clears the column instead of throwing.
            // descriptionText and status follow the same pattern on both paths.
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    public String realmGet$descriptionText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionTextColKey);
    }

    public void realmSet$descriptionText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionTextColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionTextColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionTextColKey, value);
    }

    public ProjectUserEntity realmGet$manager() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null. Otherwise each call builds a new proxy for the linked
        // ProjectUserEntity row, with default values disabled and no excluded fields, so two calls
        // return distinct instances for the same row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.managerColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ProjectUserEntity.class, proxyState.getRow$realm().getLink(columnInfo.managerColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$manager(ProjectUserEntity value) {
        // The cast assumes the owning realm is a Realm; any other BaseRealm subtype would throw
        // ClassCastException here, even on the ordinary write path.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is left for the caller to set afterwards, so a default manager
            // object is not copied into the realm only to be replaced.
            // createOrUpdateUsingJsonObject puts manager in this list when its JSON contains that
            // key.
            if (proxyState.getExcludeFields$realm().contains("manager")) {
                return;
            }
            // An unmanaged default manager is first copied into the realm, or merged into the
            // existing row with the same key, because the link column stores the object key of a
            // managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.managerColKey);
            } else {
                // checkValidObject vets the target before its object key is read from its own
                // proxy state and stored in this row's link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.managerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction nothing is converted: value must already pass checkValidObject, or
        // be null to clear the link.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.managerColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.managerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * The first call wraps the row's link list and caches the wrapper. Later calls return that
     * same RealmList, which reads the stored list directly rather than holding a snapshot.
     */
    public RealmList<ProjectUserEntity> realmGet$assignments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (assignmentsRealmList != null) {
            return assignmentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assignmentsColKey);
            assignmentsRealmList = new RealmList<ProjectUserEntity>(ProjectUserEntity.class, osList, proxyState.getRealm$realm());
            return assignmentsRealmList;
        }
    }

    public void realmSet$assignments(RealmList<ProjectUserEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("assignments")) {
                return;
            }
            // Unmanaged input is rebuilt as a new list in which unmanaged items are copied into
            // the realm, or merged by key. Null items and already managed items are kept as they
            // are. Unlike the other setters this branch does not return, so the rebuilt list then
            // goes through the ordinary write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProjectUserEntity> original = value;
                value = new RealmList<ProjectUserEntity>();
                for (ProjectUserEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assignmentsColKey);
        // For example, if the stored list holds 3 links and value has 3 items, slots 0 to 2 are
        // overwritten in place. If value has 2 items, the stored list is emptied and both are
        // appended in order. A null value only empties it.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProjectUserEntity linkedObject = value.get(i);
                // checkValidObject runs on each item before its object key is taken. Only the
                // construction branch above converts unmanaged items, so on the ordinary path the
                // caller must pass items it accepts.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProjectUserEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    public ProjectPermission realmGet$permissions() {
        proxyState.getRealm$realm().checkIfValid();
        // Mirrors the manager link: null when the link is empty, otherwise a new ProjectPermission
        // proxy on each call.
        if (proxyState.getRow$realm().isNullLink(columnInfo.permissionsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ProjectPermission.class, proxyState.getRow$realm().getLink(columnInfo.permissionsColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$permissions(ProjectPermission value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The same default-value, exclude-list and copy-before-link rules as manager apply,
            // keyed on the name permissions.
            if (proxyState.getExcludeFields$realm().contains("permissions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.permissionsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.permissionsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.permissionsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.permissionsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    public int realmGet$sprintsCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The counts are required ints stored as 64-bit integers; the cast keeps the low 32 bits,
        // the same as for id.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sprintsCountColKey);
    }

    public void realmSet$sprintsCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A primitive count has no null case, so the construction branch only checks whether
            // default values are accepted before writing.
            row.getTable().setLong(columnInfo.sprintsCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sprintsCountColKey, value);
    }

    public int realmGet$tasksActiveCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tasksActiveCountColKey);
    }

    public void realmSet$tasksActiveCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tasksActiveCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tasksActiveCountColKey, value);
    }

    public int realmGet$tasksBacklogCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tasksBacklogCountColKey);
    }

    public void realmSet$tasksBacklogCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tasksBacklogCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tasksBacklogCountColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects: named ProjectEntity, not embedded, with 11
        // persisted properties and no computed ones. In each addPersistedProperty call the three
        // booleans mark primary key, indexed and required. So id is the required primary key;
        // title and the three counts are required; description, descriptionText and status may be
        // null. The three link properties name their target classes.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProjectEntity", false, 11, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "descriptionText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "manager", RealmFieldType.OBJECT, "ProjectUserEntity");
        builder.addPersistedLinkProperty("", "assignments", RealmFieldType.LIST, "ProjectUserEntity");
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "permissions", RealmFieldType.OBJECT, "ProjectPermission");
        builder.addPersistedProperty("", "sprintsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tasksActiveCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tasksBacklogCount", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema; accessors read their keys from the result.
     */
    public static ProjectEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProjectEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ProjectEntity";
    }

    /**
     * With update set, a row whose id matches the JSON id is reused by binding a proxy to it;
     * otherwise a new row is created with the JSON id as its key. Every field present in the JSON
     * is then written through the setters. An absent key leaves the row unchanged, JSON null
     * clears nullable fields and throws for required ones, and nested objects are created or
     * updated by the linked proxies with the same update flag.
     */
    public static ProjectEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                              boolean update)
            throws JSONException {
        // Collects the link fields the JSON will set explicitly, so their setters skip default
        // values while the new row is being created.
        final List<String> excludeFields = new ArrayList<String>(3);
        ProjectEntity obj = null;
        if (update) {
            Table table = realm.getTable(ProjectEntity.class);
            // This static method cannot use an instance's columnInfo, so the id column key is
            // taken from the realm's live schema.
            long pkColumnKey = ((ProjectEntityColumnInfo) realm.getSchema().getColumnInfo(ProjectEntity.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is missing, so no lookup happens and the code falls
            // through to creation, which then rejects the missing id.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only around construction and cleared in finally, so a
                    // failing constructor cannot leave a stale row for the next proxy on this
                    // thread. Default values are disabled so initializers do not overwrite the
                    // existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProjectEntity.class), false, Collections.<String> emptyList());
                    obj = new com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            // Link fields present in the JSON are excluded from default handling during creation.
            // The model's initial link values are therefore not copied in and then overwritten by
            // the JSON objects below.
            if (json.has("manager")) {
                excludeFields.add("manager");
            }
            if (json.has("assignments")) {
                excludeFields.add("assignments");
            }
            if (json.has("permissions")) {
                excludeFields.add("permissions");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A present but null id asks createObjectInternal for a null key; a present id
                    // is passed as an int from getInt.
                    obj = (io.realm.com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxy) realm.createObjectInternal(ProjectEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxy) realm.createObjectInternal(ProjectEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on, obj is either a proxy bound to the matched row or one for the new row, so
        // every setter call writes straight to the realm.
        final com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) obj;
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("descriptionText")) {
            if (json.isNull("descriptionText")) {
                objProxy.realmSet$descriptionText(null);
            } else {
                objProxy.realmSet$descriptionText((String) json.getString("descriptionText"));
            }
        }
        if (json.has("manager")) {
            if (json.isNull("manager")) {
                objProxy.realmSet$manager(null);
            } else {
                // The nested object is created or updated by ProjectUserEntity's proxy with the
                // same update flag, and the result is linked.
                ProjectUserEntity managerObj = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("manager"), update);
                objProxy.realmSet$manager(managerObj);
            }
        }
        if (json.has("assignments")) {
            if (json.isNull("assignments")) {
                objProxy.realmSet$assignments(null);
            } else {
                // The existing list is cleared first, so the JSON array fully replaces the old
                // links; each element is created or updated as a ProjectUserEntity and appended in
                // array order.
                objProxy.realmGet$assignments().clear();
                JSONArray array = json.getJSONArray("assignments");
                for (int i = 0; i < array.length(); i++) {
                    ProjectUserEntity item = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$assignments().add(item);
                }
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("permissions")) {
            if (json.isNull("permissions")) {
                objProxy.realmSet$permissions(null);
            } else {
                // Handled like manager, through ProjectPermission's proxy with the same update
                // flag.
                ProjectPermission permissionsObj = com_dortevel_android_data_database_permissions_ProjectPermissionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("permissions"), update);
                objProxy.realmSet$permissions(permissionsObj);
            }
        }
        // Counts are required: JSON null throws, while a missing key leaves the row's current or
        // default value.
        if (json.has("sprintsCount")) {
            if (json.isNull("sprintsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sprintsCount' to null.");
            } else {
                objProxy.realmSet$sprintsCount((int) json.getInt("sprintsCount"));
            }
        }
        if (json.has("tasksActiveCount")) {
            if (json.isNull("tasksActiveCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tasksActiveCount' to null.");
            } else {
                objProxy.realmSet$tasksActiveCount((int) json.getInt("tasksActiveCount"));
            }
        }
        if (json.has("tasksBacklogCount")) {
            if (json.isNull("tasksBacklogCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tasksBacklogCount' to null.");
            } else {
                objProxy.realmSet$tasksBacklogCount((int) json.getInt("tasksBacklogCount"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged ProjectEntity, then copies it into
     * the realm with copyToRealmOrUpdate, so an existing row with the same id is updated rather
     * than duplicated. Unknown names are skipped, and a null id or null count throws. An object
     * without id is rejected only after the whole object has been read.
     */
    public static ProjectEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain ProjectEntity rather than this proxy, so the setters called below are
        // ProjectEntity's own. No row exists until the final copy.
        ProjectEntity obj = new ProjectEntity();
        final com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader is positioned
                    // past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Only a non-null id reaches this flag; any other path through this branch has
                // already thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("descriptionText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$descriptionText(null);
                } else {
                    objProxy.realmSet$descriptionText((String) reader.nextString());
                }
            } else if (name.equals("manager")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$manager(null);
                } else {
                    // The nested object is read from the current reader position by
                    // ProjectUserEntity's proxy, which consumes the whole object before control
                    // returns to this loop.
                    ProjectUserEntity managerObj = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$manager(managerObj);
                }
            } else if (name.equals("assignments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assignments(null);
                } else {
                    // A fresh list is installed first, so the getter below returns it and each
                    // parsed item is appended in array order.
                    objProxy.realmSet$assignments(new RealmList<ProjectUserEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProjectUserEntity item = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$assignments().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("permissions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$permissions(null);
                } else {
                    ProjectPermission permissionsObj = com_dortevel_android_data_database_permissions_ProjectPermissionRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$permissions(permissionsObj);
                }
            } else if (name.equals("sprintsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sprintsCount' to null.");
                } else {
                    objProxy.realmSet$sprintsCount((int) reader.nextInt());
                }
            } else if (name.equals("tasksActiveCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tasksActiveCount' to null.");
                } else {
                    objProxy.realmSet$tasksActiveCount((int) reader.nextInt());
                }
            } else if (name.equals("tasksBacklogCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tasksBacklogCount' to null.");
                } else {
                    objProxy.realmSet$tasksBacklogCount((int) reader.nextInt());
                }
            } else {
                // Names not in the schema are skipped together with their whole value, nested or
                // not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing id is detected only after the object is fully read, so any nested objects were
        // already parsed before this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // With copyToRealmOrUpdate, an existing row with the same id is updated instead of raising
        // a duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context supplies realm, row and
     * column info to realm$injectObjectContext during construction. copy uses this for rows it has
     * just created.
     */
    static com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmDictionary fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProjectEntity.class), false, Collections.<String>emptyList());
        io.realm.com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxy obj = new io.realm.com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ProjectEntity for object. That is the object itself when it already
     * belongs to a realm at this path, or a cached result when this source was handled earlier in
     * the same operation. With update set and a row holding the same id, the existing row is
     * updated; otherwise a new copy is made.
     */
    public static ProjectEntity copyOrUpdate(Realm realm, ProjectEntityColumnInfo columnInfo, ProjectEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object from a realm on another thread is refused with
                // IllegalArgumentException rather than being read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the whole operation; it
        // stops cyclic links from recursing forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectEntity) cachedRealmObject;
        }

        ProjectEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProjectEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            // For example, an object with id 7 when a row with id 7 exists is bound to that row
            // and updated. With no such row, canUpdate becomes false and copy creates one.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxy();
                    // The new proxy is cached before update runs, so a link that leads back to
                    // this object resolves to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source. All plain columns go into one OsObjectBuilder,
     * then links are set on the new proxy so that children can be copied or taken from the cache.
     * It returns early with the cached result when this source was already copied.
     */
    public static ProjectEntity copy(Realm realm, ProjectEntityColumnInfo columnInfo, ProjectEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProjectEntity) cachedRealmObject;
        }

        // The source is read only through the accessor interface, so both a plain model and a
        // proxy from another realm work here.
        final com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface unmanagedSource = (com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(ProjectEntity.class);
        // flags go to this builder and to every nested copyOrUpdate call, so all rows in one copy
        // share the same import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addString(columnInfo.descriptionTextColKey, unmanagedSource.realmGet$descriptionText());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addInteger(columnInfo.sprintsCountColKey, unmanagedSource.realmGet$sprintsCount());
        builder.addInteger(columnInfo.tasksActiveCountColKey, unmanagedSource.realmGet$tasksActiveCount());
        builder.addInteger(columnInfo.tasksBacklogCountColKey, unmanagedSource.realmGet$tasksBacklogCount());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ProjectUserEntity managerObj = unmanagedSource.realmGet$manager();
        // A null manager is written explicitly. Otherwise the cached copy is reused, or
        // ProjectUserEntity's copyOrUpdate copies or updates it with the same update flag.
        if (managerObj == null) {
            realmObjectCopy.realmSet$manager(null);
        } else {
            ProjectUserEntity cachemanager = (ProjectUserEntity) cache.get(managerObj);
            if (cachemanager != null) {
                realmObjectCopy.realmSet$manager(cachemanager);
            } else {
                realmObjectCopy.realmSet$manager(com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.ProjectUserEntityColumnInfo) realm.getSchema().getColumnInfo(ProjectUserEntity.class), managerObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and filled in source order, reusing copies already in the cache.
        RealmList<ProjectUserEntity> assignmentsList = unmanagedSource.realmGet$assignments();
        if (assignmentsList != null) {
            RealmList<ProjectUserEntity> assignmentsManagedCopy = realmObjectCopy.realmGet$assignments();
            assignmentsManagedCopy.clear();
            for (int i = 0; i < assignmentsList.size(); i++) {
                ProjectUserEntity assignmentsItem = assignmentsList.get(i);
                ProjectUserEntity cacheassignments = (ProjectUserEntity) cache.get(assignmentsItem);
                if (cacheassignments != null) {
                    assignmentsManagedCopy.add(cacheassignments);
                } else {
                    assignmentsManagedCopy.add(com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.ProjectUserEntityColumnInfo) realm.getSchema().getColumnInfo(ProjectUserEntity.class), assignmentsItem, update, cache, flags));
                }
            }
        }

        // Handled like manager, through ProjectPermission's proxy and the same cache.
        ProjectPermission permissionsObj = unmanagedSource.realmGet$permissions();
        if (permissionsObj == null) {
            realmObjectCopy.realmSet$permissions(null);
        } else {
            ProjectPermission cachepermissions = (ProjectPermission) cache.get(permissionsObj);
            if (cachepermissions != null) {
                realmObjectCopy.realmSet$permissions(cachepermissions);
            } else {
                realmObjectCopy.realmSet$permissions(com_dortevel_android_data_database_permissions_ProjectPermissionRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_permissions_ProjectPermissionRealmProxy.ProjectPermissionColumnInfo) realm.getSchema().getColumnInfo(ProjectPermission.class), permissionsObj, update, cache, flags));
            }
        }

        // The proxy was bound to the new row before any link was written, so it already reflects
        // every field set above.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its object key, or simply returns the key when object
     * already lives in a realm at this path. The id must not exist yet; a match throws a
     * duplicate-primary-key exception. Links whose target is already in the cache reuse its key
     * instead of being inserted again.
     */
    public static long insert(Realm realm, ProjectEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProjectEntity.class);
        long nativePtr = table.getNativePtr();
        ProjectEntityColumnInfo columnInfo = (ProjectEntityColumnInfo) realm.getSchema().getColumnInfo(ProjectEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(nativePtr, pkColumnKey, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$id());
        }
        // With no row for this id, createRowWithPrimaryKey creates one keyed by id and its object
        // key is kept in rowIndex.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are written, so a link chain that returns to this object
        // finds its key instead of inserting it again.
        cache.put(object, rowIndex);
        // Only non-null strings are written because the row is new; a null field is left as the
        // row was created.
        String realmGet$title = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$description = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$descriptionText = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$descriptionText();
        if (realmGet$descriptionText != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionTextColKey, rowIndex, realmGet$descriptionText, false);
        }

        ProjectUserEntity managerObj = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$manager();
        // The manager is inserted through ProjectUserEntity's proxy only when the cache has no key
        // for it yet; the link then stores that key.
        if (managerObj != null) {
            Long cachemanager = cache.get(managerObj);
            if (cachemanager == null) {
                cachemanager = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.insert(realm, managerObj, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.managerColKey, rowIndex, cachemanager, false);
        }

        // Assignments are appended in list order to the new row's empty list; each target is
        // inserted first unless the cache already holds its key.
        RealmList<ProjectUserEntity> assignmentsList = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$assignments();
        if (assignmentsList != null) {
            OsList assignmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignmentsColKey);
            for (ProjectUserEntity assignmentsItem : assignmentsList) {
                Long cacheassignments = cache.get(assignmentsItem);
                if (cacheassignments == null) {
                    cacheassignments = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.insert(realm, assignmentsItem, cache);
                }
                assignmentsOsList.addRow(cacheassignments);
            }
        }

        String realmGet$status = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(nativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }

        ProjectPermission permissionsObj = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$permissions();
        if (permissionsObj != null) {
            Long cachepermissions = cache.get(permissionsObj);
            if (cachepermissions == null) {
                cachepermissions = com_dortevel_android_data_database_permissions_ProjectPermissionRealmProxy.insert(realm, permissionsObj, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.permissionsColKey, rowIndex, cachepermissions, false);
        }
        // The counts are primitive, so they are always written.
        Table.nativeSetLong(nativePtr, columnInfo.sprintsCountColKey, rowIndex, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$sprintsCount(), false);
        Table.nativeSetLong(nativePtr, columnInfo.tasksActiveCountColKey, rowIndex, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$tasksActiveCount(), false);
        Table.nativeSetLong(nativePtr, columnInfo.tasksBacklogCountColKey, rowIndex, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$tasksBacklogCount(), false);
        return rowIndex;
    }

    /**
     * Inserts every ProjectEntity from the iterator by the single-object rules, resolving table,
     * native pointer and column keys once for the whole batch. An object already in the cache is
     * skipped, so the same instance appearing twice is written once. Managed objects of this realm
     * are only recorded by their key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProjectEntity.class);
        long nativePtr = table.getNativePtr();
        ProjectEntityColumnInfo columnInfo = (ProjectEntityColumnInfo) realm.getSchema().getColumnInfo(ProjectEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        ProjectEntity object = null;
        while (objects.hasNext()) {
            // The cast assumes every element of the iterator is a ProjectEntity.
            object = (ProjectEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Object primaryKeyValue = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(nativePtr, pkColumnKey, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$id());
            } else {
                // A source whose id already has a row stops the batch with an exception at that
                // element.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$title = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$description = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(nativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            String realmGet$descriptionText = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$descriptionText();
            if (realmGet$descriptionText != null) {
                Table.nativeSetString(nativePtr, columnInfo.descriptionTextColKey, rowIndex, realmGet$descriptionText, false);
            }

            ProjectUserEntity managerObj = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$manager();
            if (managerObj != null) {
                Long cachemanager = cache.get(managerObj);
                if (cachemanager == null) {
                    cachemanager = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.insert(realm, managerObj, cache);
                }
                table.setLink(columnInfo.managerColKey, rowIndex, cachemanager, false);
            }

            RealmList<ProjectUserEntity> assignmentsList = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$assignments();
            if (assignmentsList != null) {
                OsList assignmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignmentsColKey);
                for (ProjectUserEntity assignmentsItem : assignmentsList) {
                    Long cacheassignments = cache.get(assignmentsItem);
                    if (cacheassignments == null) {
                        cacheassignments = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.insert(realm, assignmentsItem, cache);
                    }
                    assignmentsOsList.addRow(cacheassignments);
                }
            }

            String realmGet$status = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(nativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }

            ProjectPermission permissionsObj = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$permissions();
            if (permissionsObj != null) {
                Long cachepermissions = cache.get(permissionsObj);
                if (cachepermissions == null) {
                    cachepermissions = com_dortevel_android_data_database_permissions_ProjectPermissionRealmProxy.insert(realm, permissionsObj, cache);
                }
                table.setLink(columnInfo.permissionsColKey, rowIndex, cachepermissions, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.sprintsCountColKey, rowIndex, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$sprintsCount(), false);
            Table.nativeSetLong(nativePtr, columnInfo.tasksActiveCountColKey, rowIndex, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$tasksActiveCount(), false);
            Table.nativeSetLong(nativePtr, columnInfo.tasksBacklogCountColKey, rowIndex, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$tasksBacklogCount(), false);
        }
    }

    /**
     * Works like insert, except that a row with a matching id is overwritten rather than rejected.
     * Every field is written, and nulls clear strings and links, so the row ends up matching the
     * source exactly. Returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, ProjectEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProjectEntity.class);
        long nativePtr = table.getNativePtr();
        ProjectEntityColumnInfo columnInfo = (ProjectEntityColumnInfo) realm.getSchema().getColumnInfo(ProjectEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(nativePtr, pkColumnKey, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        // Unlike insert, null strings are written as null, so an updated row does not keep old
        // text.
        String realmGet$title = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$description = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$descriptionText = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$descriptionText();
        if (realmGet$descriptionText != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionTextColKey, rowIndex, realmGet$descriptionText, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.descriptionTextColKey, rowIndex, false);
        }

        ProjectUserEntity managerObj = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$manager();
        if (managerObj != null) {
            Long cachemanager = cache.get(managerObj);
            if (cachemanager == null) {
                cachemanager = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.insertOrUpdate(realm, managerObj, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.managerColKey, rowIndex, cachemanager, false);
        } else {
            // A missing manager removes any link the existing row had.
            Table.nativeNullifyLink(nativePtr, columnInfo.managerColKey, rowIndex);
        }

        // The list wrapper is opened before the source is read, so that its current length can
        // decide between overwriting in place and rebuilding.
        OsList assignmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignmentsColKey);
        RealmList<ProjectUserEntity> assignmentsList = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$assignments();
        if (assignmentsList != null && assignmentsList.size() == assignmentsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = assignmentsList.size();
            for (int i = 0; i < objects; i++) {
                ProjectUserEntity assignmentsItem = assignmentsList.get(i);
                Long cacheassignments = cache.get(assignmentsItem);
                if (cacheassignments == null) {
                    cacheassignments = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.insertOrUpdate(realm, assignmentsItem, cache);
                }
                assignmentsOsList.setRow(i, cacheassignments);
            }
        } else {
            // When the lengths differ or the source is null, the stored list is emptied and
            // refilled in source order; for a null source it stays empty.
            assignmentsOsList.removeAll();
            if (assignmentsList != null) {
                for (ProjectUserEntity assignmentsItem : assignmentsList) {
                    Long cacheassignments = cache.get(assignmentsItem);
                    if (cacheassignments == null) {
                        cacheassignments = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.insertOrUpdate(realm, assignmentsItem, cache);
                    }
                    assignmentsOsList.addRow(cacheassignments);
                }
            }
        }

        String realmGet$status = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(nativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.statusColKey, rowIndex, false);
        }

        ProjectPermission permissionsObj = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$permissions();
        if (permissionsObj != null) {
            Long cachepermissions = cache.get(permissionsObj);
            if (cachepermissions == null) {
                cachepermissions = com_dortevel_android_data_database_permissions_ProjectPermissionRealmProxy.insertOrUpdate(realm, permissionsObj, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.permissionsColKey, rowIndex, cachepermissions, false);
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.permissionsColKey, rowIndex);
        }
        // The counts are always written, since a primitive has no null state to clear.
        Table.nativeSetLong(nativePtr, columnInfo.sprintsCountColKey, rowIndex, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$sprintsCount(), false);
        Table.nativeSetLong(nativePtr, columnInfo.tasksActiveCountColKey, rowIndex, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$tasksActiveCount(), false);
        Table.nativeSetLong(nativePtr, columnInfo.tasksBacklogCountColKey, rowIndex, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$tasksBacklogCount(), false);
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate rules to each ProjectEntity from the iterator, fetching table and
     * column keys once. Cached objects are skipped, and objects already managed by this realm are
     * recorded by key and skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProjectEntity.class);
        long nativePtr = table.getNativePtr();
        ProjectEntityColumnInfo columnInfo = (ProjectEntityColumnInfo) realm.getSchema().getColumnInfo(ProjectEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        ProjectEntity object = null;
        while (objects.hasNext()) {
            object = (ProjectEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(nativePtr, pkColumnKey, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$title = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(nativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$description = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(nativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            String realmGet$descriptionText = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$descriptionText();
            if (realmGet$descriptionText != null) {
                Table.nativeSetString(nativePtr, columnInfo.descriptionTextColKey, rowIndex, realmGet$descriptionText, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.descriptionTextColKey, rowIndex, false);
            }

            ProjectUserEntity managerObj = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$manager();
            if (managerObj != null) {
                Long cachemanager = cache.get(managerObj);
                if (cachemanager == null) {
                    cachemanager = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.insertOrUpdate(realm, managerObj, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.managerColKey, rowIndex, cachemanager, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.managerColKey, rowIndex);
            }

            OsList assignmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.assignmentsColKey);
            RealmList<ProjectUserEntity> assignmentsList = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$assignments();
            // The same choice as in the single-object form: equal lengths overwrite slot by slot,
            // otherwise the list is emptied and rebuilt below.
            if (assignmentsList != null && assignmentsList.size() == assignmentsOsList.size()) {
                int objectsSize = assignmentsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    ProjectUserEntity assignmentsItem = assignmentsList.get(i);
                    Long cacheassignments = cache.get(assignmentsItem);
                    if (cacheassignments == null) {
                        cacheassignments = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.insertOrUpdate(realm, assignmentsItem, cache);
                    }
                    assignmentsOsList.setRow(i, cacheassignments);
                }
            } else {
                assignmentsOsList.removeAll();
                if (assignmentsList != null) {
                    for (ProjectUserEntity assignmentsItem : assignmentsList) {
                        Long cacheassignments = cache.get(assignmentsItem);
                        if (cacheassignments == null) {
                            cacheassignments = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.insertOrUpdate(realm, assignmentsItem, cache);
                        }
                        assignmentsOsList.addRow(cacheassignments);
                    }
                }
            }

            String realmGet$status = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(nativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.statusColKey, rowIndex, false);
            }

            ProjectPermission permissionsObj = ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$permissions();
            if (permissionsObj != null) {
                Long cachepermissions = cache.get(permissionsObj);
                if (cachepermissions == null) {
                    cachepermissions = com_dortevel_android_data_database_permissions_ProjectPermissionRealmProxy.insertOrUpdate(realm, permissionsObj, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.permissionsColKey, rowIndex, cachepermissions, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.permissionsColKey, rowIndex);
            }
            Table.nativeSetLong(nativePtr, columnInfo.sprintsCountColKey, rowIndex, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$sprintsCount(), false);
            Table.nativeSetLong(nativePtr, columnInfo.tasksActiveCountColKey, rowIndex, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$tasksActiveCount(), false);
            Table.nativeSetLong(nativePtr, columnInfo.tasksBacklogCountColKey, rowIndex, ((com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) object).realmGet$tasksBacklogCount(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed ProjectEntity, following links up to maxDepth; it
     * returns null past that depth or for a null input. The cache records each copy with the
     * smallest depth it was reached at, so shared or cyclic links map to a single unmanaged
     * object.
     */
    public static ProjectEntity createDetachedCopy(ProjectEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProjectEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, an object first copied at depth 2 and reached again at depth 3 is
            // returned as it is. Reached again at depth 1, it is refilled, because from a
            // shallower depth more of its links fall within maxDepth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProjectEntity) cachedObject.object;
            }
            unmanagedObject = (ProjectEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The unmanaged copy is cached before its fields are filled, so a cycle back to it returns
        // this object instead of recursing.
        com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface unmanagedCopy = (com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) unmanagedObject;
        com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface realmSource = (com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of descriptionText
        unmanagedCopy.realmSet$descriptionText(realmSource.realmGet$descriptionText());

        // Deep copy of manager
        unmanagedCopy.realmSet$manager(com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.createDetachedCopy(realmSource.realmGet$manager(), currentDepth + 1, maxDepth, cache));

        // Deep copy of assignments
        if (currentDepth == maxDepth) {
            // At the depth limit the copy gets a null list rather than an empty one. For example,
            // with maxDepth 0 assignments is null, and the manager call above, made at depth 1,
            // returns null too.
            unmanagedCopy.realmSet$assignments(null);
        } else {
            RealmList<ProjectUserEntity> managedassignmentsList = realmSource.realmGet$assignments();
            // The new list is attached before it is filled; items are appended in source order,
            // each copied one level deeper.
            RealmList<ProjectUserEntity> unmanagedassignmentsList = new RealmList<ProjectUserEntity>();
            unmanagedCopy.realmSet$assignments(unmanagedassignmentsList);
            int nextDepth = currentDepth + 1;
            int size = managedassignmentsList.size();
            for (int i = 0; i < size; i++) {
                ProjectUserEntity item = com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.createDetachedCopy(managedassignmentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedassignmentsList.add(item);
            }
        }

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of permissions
        unmanagedCopy.realmSet$permissions(com_dortevel_android_data_database_permissions_ProjectPermissionRealmProxy.createDetachedCopy(realmSource.realmGet$permissions(), currentDepth + 1, maxDepth, cache));

        // Deep copy of sprintsCount
        unmanagedCopy.realmSet$sprintsCount(realmSource.realmGet$sprintsCount());

        // Deep copy of tasksActiveCount
        unmanagedCopy.realmSet$tasksActiveCount(realmSource.realmGet$tasksActiveCount());

        // Deep copy of tasksBacklogCount
        unmanagedCopy.realmSet$tasksBacklogCount(realmSource.realmGet$tasksBacklogCount());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in a single
     * builder pass. Linked objects are taken from the cache or passed to copyOrUpdate with update
     * forced to true, so existing linked rows with matching keys are updated as well. realmObject
     * is returned as the proxy for the updated row.
     */
    static ProjectEntity update(Realm realm, ProjectEntityColumnInfo columnInfo, ProjectEntity realmObject, ProjectEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface realmObjectTarget = (com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) realmObject;
        com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(ProjectEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.descriptionTextColKey, realmObjectSource.realmGet$descriptionText());

        // Add "object reference" fields
        ProjectUserEntity managerObj = realmObjectSource.realmGet$manager();
        // A null manager is staged as null, so the update clears any existing link rather than
        // keeping it.
        if (managerObj == null) {
            builder.addNull(columnInfo.managerColKey);
        } else {
            ProjectUserEntity cachemanager = (ProjectUserEntity) cache.get(managerObj);
            if (cachemanager != null) {
                builder.addObject(columnInfo.managerColKey, cachemanager);
            } else {
                builder.addObject(columnInfo.managerColKey, com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.ProjectUserEntityColumnInfo) realm.getSchema().getColumnInfo(ProjectUserEntity.class), managerObj, true, cache, flags));
            }
        }

        RealmList<ProjectUserEntity> assignmentsList = realmObjectSource.realmGet$assignments();
        if (assignmentsList != null) {
            RealmList<ProjectUserEntity> assignmentsManagedCopy = new RealmList<ProjectUserEntity>();
            for (int i = 0; i < assignmentsList.size(); i++) {
                ProjectUserEntity assignmentsItem = assignmentsList.get(i);
                ProjectUserEntity cacheassignments = (ProjectUserEntity) cache.get(assignmentsItem);
                if (cacheassignments != null) {
                    assignmentsManagedCopy.add(cacheassignments);
                } else {
                    assignmentsManagedCopy.add(com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_tasks_project_ProjectUserEntityRealmProxy.ProjectUserEntityColumnInfo) realm.getSchema().getColumnInfo(ProjectUserEntity.class), assignmentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.assignmentsColKey, assignmentsManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears every existing
            // assignment.
            builder.addObjectList(columnInfo.assignmentsColKey, new RealmList<ProjectUserEntity>());
        }
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        ProjectPermission permissionsObj = realmObjectSource.realmGet$permissions();
        if (permissionsObj == null) {
            builder.addNull(columnInfo.permissionsColKey);
        } else {
            ProjectPermission cachepermissions = (ProjectPermission) cache.get(permissionsObj);
            if (cachepermissions != null) {
                builder.addObject(columnInfo.permissionsColKey, cachepermissions);
            } else {
                builder.addObject(columnInfo.permissionsColKey, com_dortevel_android_data_database_permissions_ProjectPermissionRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_permissions_ProjectPermissionRealmProxy.ProjectPermissionColumnInfo) realm.getSchema().getColumnInfo(ProjectPermission.class), permissionsObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.sprintsCountColKey, realmObjectSource.realmGet$sprintsCount());
        builder.addInteger(columnInfo.tasksActiveCountColKey, realmObjectSource.realmGet$tasksActiveCount());
        builder.addInteger(columnInfo.tasksBacklogCountColKey, realmObjectSource.realmGet$tasksBacklogCount());

        // The staged values are applied here to the existing row that holds the same id; each
        // builder add above only stages a value.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid or deleted object prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProjectEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionText:");
        stringBuilder.append(realmGet$descriptionText() != null ? realmGet$descriptionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manager:");
        // Links appear only as their type name or null and the list only as its size, so printing
        // never walks into linked objects.
        stringBuilder.append(realmGet$manager() != null ? "ProjectUserEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignments:");
        stringBuilder.append("RealmList<ProjectUserEntity>[").append(realmGet$assignments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        stringBuilder.append(realmGet$permissions() != null ? "ProjectPermission" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sprintsCount:");
        stringBuilder.append(realmGet$sprintsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tasksActiveCount:");
        stringBuilder.append(realmGet$tasksActiveCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tasksBacklogCount:");
        stringBuilder.append(realmGet$tasksBacklogCount());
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
        // Hashes the realm path, table name and object key, so the result depends on where the row
        // lives and not on field values; two proxies for the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded as its low half XOR its high half; for example, key 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two proxies of exactly this class can be equal; they must share path, frozen state,
        // realm version, table and object key, and field values are never compared.
        if (o == null || getClass() != o.getClass()) return false;

        com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxy otherProjectEntity = (com_dortevel_android_data_database_tasks_project_ProjectEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherProjectEntity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
         // A frozen and a live proxy, or proxies from realms at different versions, are unequal
         // even when they point at the same row.
         if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
             return false;
         }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherProjectEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != otherProjectEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a constant; it matches getSimpleClassName and the name
     * used in the expected schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProjectEntity";
    }
}
