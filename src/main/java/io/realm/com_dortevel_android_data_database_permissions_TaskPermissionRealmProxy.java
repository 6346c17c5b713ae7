/*
 * Maps TaskPermission objects onto a Realm table keyed by a string id with 26 required boolean
 * columns, and handles their reads, writes, imports and copies. TaskPermissionColumnInfo resolves
 * one column key per property from a live schema. Each proxy holds those keys and a ProxyState
 * with realm and row, and routes every realmGet$/realmSet$ call to that row after checking the
 * realm. Static helpers import JSON objects or streams, copy or update unmanaged objects by id,
 * write rows through native setters, and make detached copies. Every proxy construction is
 * bracketed by loading and clearing BaseRealm.objectContext, from which the new proxy takes its
 * state.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.permissions.TaskPermission;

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
 * Extends TaskPermission so a managed row can be handed out wherever a TaskPermission is expected.
 * Every realmGet$/realmSet$ here overrides the model's own accessor and goes to the database row
 * instead of a Java field. The two instance fields, columnInfo and proxyState, are assigned only
 * in realm$injectObjectContext, so any method that uses them relies on that method having run
 * first.
 */
@SuppressWarnings("all")
public class com_dortevel_android_data_database_permissions_TaskPermissionRealmProxy extends TaskPermission
    implements RealmObjectProxy, com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface {

    /**
     * Holds the column key of each of the 27 persisted properties, resolved once per schema so
     * accessors can address columns by key instead of looking names up on each call. Adding a
     * property needs four matching changes: a new field here, an addColumnDetails call in the
     * schema constructor, an assignment in copy(ColumnInfo, ColumnInfo), and a raised count in
     * super(27).
     */
    static final class TaskPermissionColumnInfo extends ColumnInfo {
        /**
         * Each field receives the key that addColumnDetails returned for the column of the same
         * name. The keys are only used with rows of the TaskPermission table, and a field that is
         * never assigned keeps the default 0.
         */
        long idColKey;
        long addTaskEstimateColKey;
        long addTaskMemberColKey;
        long addTaskWorklogColKey;
        long changeTaskAuthorColKey;
        long changeTaskControllerColKey;
        long changeTaskApprovingManagerColKey;
        long changeTaskResponsibleColKey;
        long changeTaskStatusColKey;
        long createCommentTaskColKey;
        long deleteCommentTaskColKey;
        long createRelationColKey;
        long deleteRelationColKey;
        long deleteTaskColKey;
        long cancelTaskColKey;
        long createSubTaskColKey;
        long deleteTaskEstimateColKey;
        long deleteTaskMemberColKey;
        long deleteTaskWorklogColKey;
        long updateCommentTaskColKey;
        long updateTaskColKey;
        long updateTaskEstimateColKey;
        long updateTaskWorklogColKey;
        long viewTaskColKey;
        long viewTaskRestrictedColKey;
        long deleteTaskSelfWorklogColKey;
        long updateTaskSelfWorklogColKey;

        /**
         * Resolves every column of the TaskPermission object schema by name and stores the
         * returned keys. The schema passed in has to contain that class, because each lookup is
         * made against it.
         */
        TaskPermissionColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Sizes the base class for 27 columns, which equals the 27 addColumnDetails calls
            // below; the two numbers have to change together.
            super(27);
            // "TaskPermission" is the same internal name that getSimpleClassName returns and
            // ClassNameHelper holds, so all three refer to one table.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("TaskPermission");
            // The first argument is the Java field name and the second the column name in the
            // schema. They are identical for all 27 properties, so no field is stored under a
            // different column name.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.addTaskEstimateColKey = addColumnDetails("addTaskEstimate", "addTaskEstimate", objectSchemaInfo);
            this.addTaskMemberColKey = addColumnDetails("addTaskMember", "addTaskMember", objectSchemaInfo);
            this.addTaskWorklogColKey = addColumnDetails("addTaskWorklog", "addTaskWorklog", objectSchemaInfo);
            this.changeTaskAuthorColKey = addColumnDetails("changeTaskAuthor", "changeTaskAuthor", objectSchemaInfo);
            this.changeTaskControllerColKey = addColumnDetails("changeTaskController", "changeTaskController", objectSchemaInfo);
            this.changeTaskApprovingManagerColKey = addColumnDetails("changeTaskApprovingManager", "changeTaskApprovingManager", objectSchemaInfo);
            this.changeTaskResponsibleColKey = addColumnDetails("changeTaskResponsible", "changeTaskResponsible", objectSchemaInfo);
            this.changeTaskStatusColKey = addColumnDetails("changeTaskStatus", "changeTaskStatus", objectSchemaInfo);
            this.createCommentTaskColKey = addColumnDetails("createCommentTask", "createCommentTask", objectSchemaInfo);
            this.deleteCommentTaskColKey = addColumnDetails("deleteCommentTask", "deleteCommentTask", objectSchemaInfo);
            this.createRelationColKey = addColumnDetails("createRelation", "createRelation", objectSchemaInfo);
            this.deleteRelationColKey = addColumnDetails("deleteRelation", "deleteRelation", objectSchemaInfo);
            this.deleteTaskColKey = addColumnDetails("deleteTask", "deleteTask", objectSchemaInfo);
            this.cancelTaskColKey = addColumnDetails("cancelTask", "cancelTask", objectSchemaInfo);
            this.createSubTaskColKey = addColumnDetails("createSubTask", "createSubTask", objectSchemaInfo);
            this.deleteTaskEstimateColKey = addColumnDetails("deleteTaskEstimate", "deleteTaskEstimate", objectSchemaInfo);
            this.deleteTaskMemberColKey = addColumnDetails("deleteTaskMember", "deleteTaskMember", objectSchemaInfo);
            this.deleteTaskWorklogColKey = addColumnDetails("deleteTaskWorklog", "deleteTaskWorklog", objectSchemaInfo);
            this.updateCommentTaskColKey = addColumnDetails("updateCommentTask", "updateCommentTask", objectSchemaInfo);
            this.updateTaskColKey = addColumnDetails("updateTask", "updateTask", objectSchemaInfo);
            this.updateTaskEstimateColKey = addColumnDetails("updateTaskEstimate", "updateTaskEstimate", objectSchemaInfo);
            this.updateTaskWorklogColKey = addColumnDetails("updateTaskWorklog", "updateTaskWorklog", objectSchemaInfo);
            this.viewTaskColKey = addColumnDetails("viewTask", "viewTask", objectSchemaInfo);
            this.viewTaskRestrictedColKey = addColumnDetails("viewTaskRestricted", "viewTaskRestricted", objectSchemaInfo);
            this.deleteTaskSelfWorklogColKey = addColumnDetails("deleteTaskSelfWorklog", "deleteTaskSelfWorklog", objectSchemaInfo);
            this.updateTaskSelfWorklogColKey = addColumnDetails("updateTaskSelfWorklog", "updateTaskSelfWorklog", objectSchemaInfo);
        }

        /**
         * Builds a copy of existing column info. The base constructor copies the base-class state
         * and the mutable flag, and the copy call then transfers the 27 subclass keys that the
         * base class does not know about.
         */
        TaskPermissionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the base state would be copied but every subclass key would stay
            // at 0 in the new instance.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TaskPermissionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be TaskPermissionColumnInfo instances; any other ColumnInfo
            // subclass fails here with ClassCastException before any key is written.
            final TaskPermissionColumnInfo src = (TaskPermissionColumnInfo) rawSrc;
            final TaskPermissionColumnInfo dst = (TaskPermissionColumnInfo) rawDst;
            // Assigns the keys one by one in declaration order. A key missing from this list would
            // silently remain 0 in copies while staying correct in the original.
            dst.idColKey = src.idColKey;
            dst.addTaskEstimateColKey = src.addTaskEstimateColKey;
            dst.addTaskMemberColKey = src.addTaskMemberColKey;
            dst.addTaskWorklogColKey = src.addTaskWorklogColKey;
            dst.changeTaskAuthorColKey = src.changeTaskAuthorColKey;
            dst.changeTaskControllerColKey = src.changeTaskControllerColKey;
            dst.changeTaskApprovingManagerColKey = src.changeTaskApprovingManagerColKey;
            dst.changeTaskResponsibleColKey = src.changeTaskResponsibleColKey;
            dst.changeTaskStatusColKey = src.changeTaskStatusColKey;
            dst.createCommentTaskColKey = src.createCommentTaskColKey;
            dst.deleteCommentTaskColKey = src.deleteCommentTaskColKey;
            dst.createRelationColKey = src.createRelationColKey;
            dst.deleteRelationColKey = src.deleteRelationColKey;
            dst.deleteTaskColKey = src.deleteTaskColKey;
            dst.cancelTaskColKey = src.cancelTaskColKey;
            dst.createSubTaskColKey = src.createSubTaskColKey;
            dst.deleteTaskEstimateColKey = src.deleteTaskEstimateColKey;
            dst.deleteTaskMemberColKey = src.deleteTaskMemberColKey;
            dst.deleteTaskWorklogColKey = src.deleteTaskWorklogColKey;
            dst.updateCommentTaskColKey = src.updateCommentTaskColKey;
            dst.updateTaskColKey = src.updateTaskColKey;
            dst.updateTaskEstimateColKey = src.updateTaskEstimateColKey;
            dst.updateTaskWorklogColKey = src.updateTaskWorklogColKey;
            dst.viewTaskColKey = src.viewTaskColKey;
            dst.viewTaskRestrictedColKey = src.viewTaskRestrictedColKey;
            dst.deleteTaskSelfWorklogColKey = src.deleteTaskSelfWorklogColKey;
            dst.updateTaskSelfWorklogColKey = src.updateTaskSelfWorklogColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then shared; getExpectedObjectSchemaInfo hands
     * out this same instance on every call instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema this proxy's row belongs to, taken from the object context, so a
     * proxy always uses the column info its creator supplied.
     */
    private TaskPermissionColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy. It is null until realm$injectObjectContext
     * runs, and every accessor dereferences it.
     */
    private ProxyState<TaskPermission> proxyState;

    /**
     * The body dereferences proxyState, and only realm$injectObjectContext assigns that field, so
     * the method must already have run during superclass construction; otherwise this line throws
     * NullPointerException. Callers in this class call new only after loading
     * BaseRealm.objectContext.
     */
    com_dortevel_android_data_database_permissions_TaskPermissionRealmProxy() {
        // Ends the construction phase. From here on, setters skip the default-value branch and
        // instead check the realm and write to the row, and the id setter starts throwing.
        proxyState.setConstructionFinished();
    }

    /**
     * Reads column info, realm, row and construction options from BaseRealm.objectContext, which
     * the code calling new has loaded just beforehand. The set, new, clear order in
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject exists to feed this method.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state already injected, so running it again cannot swap the row
        // or column info of a live proxy.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry this class's column info. Every caller here
        // passes either realm.getSchema().getColumnInfo(TaskPermission.class) or the columnInfo it
        // was given for TaskPermission.
        this.columnInfo = (TaskPermissionColumnInfo) context.getColumnInfo();
        // The proxy state holds a reference back to this object. Realm and row are assigned to it
        // next, before the constructor body marks construction finished.
        this.proxyState = new ProxyState<TaskPermission>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the proxy is under construction are stored or
        // dropped. Every context loaded in this class passes false, so such calls are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Every context loaded in this class passes an empty exclude list, so no field is excluded
        // here.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key straight from the row. checkIfValid runs first, so a closed or
     * otherwise unusable realm fails there instead of during the native read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Only the code that creates the row can set the primary key; this setter never changes it.
     */
    @Override
    public void realmSet$id(String value) {
        // Any value arriving during construction is discarded, because the row already carries its
        // key from createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the throw, so on an unusable realm the caller sees that
        // failure rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed once set.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Getter for addTaskEstimate. The column is required, so the read always yields a plain
     * boolean and there is no null case.
     */
    @Override
    public boolean realmGet$addTaskEstimate() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.addTaskEstimateColKey);
    }

    /**
     * The setter has three paths: during construction the value is dropped unless default values
     * are accepted, stored as a default when they are, and after construction it is written
     * normally.
     */
    @Override
    public void realmSet$addTaskEstimate(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Every context in this class sets acceptDefaultValue to false, so on these paths the
            // value is simply ignored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the Table, using the row's object key and a trailing true that marks
            // the write as a default value. The two-argument Row.setBoolean call used below takes
            // no such flag.
            row.getTable().setBoolean(columnInfo.addTaskEstimateColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the realm must be usable before the write. Writing the same value
        // again simply stores it again, because no change check is made here.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.addTaskEstimateColKey, value);
    }

    /**
     * addTaskMember pair, built like the addTaskEstimate pair. createOrUpdateUsingJsonObject calls
     * this setter only when the JSON has a non-null addTaskMember, so an absent key leaves the
     * stored value untouched.
     */
    @Override
    public boolean realmGet$addTaskMember() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.addTaskMemberColKey);
    }

    @Override
    public void realmSet$addTaskMember(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.addTaskMemberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.addTaskMemberColKey, value);
    }

    /**
     * addTaskWorklog pair. When this object is the source, the getter's result feeds copy, update,
     * insert and insertOrUpdate, so a managed source must itself be in a usable realm for those
     * methods to read it.
     */
    @Override
    public boolean realmGet$addTaskWorklog() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.addTaskWorklogColKey);
    }

    @Override
    public void realmSet$addTaskWorklog(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.addTaskWorklogColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.addTaskWorklogColKey, value);
    }

    /**
     * changeTaskAuthor pair. The construction branch returns before checkIfValid, so writes during
     * construction skip the validity check; only the later path checks the realm.
     */
    @Override
    public boolean realmGet$changeTaskAuthor() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.changeTaskAuthorColKey);
    }

    @Override
    public void realmSet$changeTaskAuthor(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.changeTaskAuthorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.changeTaskAuthorColKey, value);
    }

    /**
     * changeTaskController pair. A JSON null never reaches this setter, because both JSON
     * importers throw IllegalArgumentException for null before any setter call.
     */
    @Override
    public boolean realmGet$changeTaskController() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.changeTaskControllerColKey);
    }

    @Override
    public void realmSet$changeTaskController(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.changeTaskControllerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.changeTaskControllerColKey, value);
    }

    /**
     * changeTaskApprovingManager pair. The column key comes from columnInfo rather than a name, so
     * renaming the column touches TaskPermissionColumnInfo and createExpectedObjectSchemaInfo, not
     * this accessor.
     */
    @Override
    public boolean realmGet$changeTaskApprovingManager() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.changeTaskApprovingManagerColKey);
    }

    @Override
    public void realmSet$changeTaskApprovingManager(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.changeTaskApprovingManagerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.changeTaskApprovingManagerColKey, value);
    }

    /**
     * changeTaskResponsible pair. toString reads this getter, so printing a valid proxy touches
     * the realm; an invalid proxy returns "Invalid object" before reaching it.
     */
    @Override
    public boolean realmGet$changeTaskResponsible() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.changeTaskResponsibleColKey);
    }

    @Override
    public void realmSet$changeTaskResponsible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.changeTaskResponsibleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.changeTaskResponsibleColKey, value);
    }

    /**
     * changeTaskStatus pair. insert and insertOrUpdate bypass this setter and write the column
     * with Table.nativeSetBoolean, reading only the source's getter.
     */
    @Override
    public boolean realmGet$changeTaskStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.changeTaskStatusColKey);
    }

    @Override
    public void realmSet$changeTaskStatus(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.changeTaskStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.changeTaskStatusColKey, value);
    }

    /**
     * createCommentTask pair. createUsingJsonStream never calls this setter, because its object is
     * a plain TaskPermission rather than a proxy; the value reaches the database later through
     * copyToRealmOrUpdate.
     */
    @Override
    public boolean realmGet$createCommentTask() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.createCommentTaskColKey);
    }

    @Override
    public void realmSet$createCommentTask(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.createCommentTaskColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.createCommentTaskColKey, value);
    }

    /**
     * deleteCommentTask pair. createDetachedCopy calls only this getter, on the managed source;
     * the setter it calls belongs to the plain TaskPermission copy.
     */
    @Override
    public boolean realmGet$deleteCommentTask() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deleteCommentTaskColKey);
    }

    @Override
    public void realmSet$deleteCommentTask(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deleteCommentTaskColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deleteCommentTaskColKey, value);
    }

    /**
     * createRelation pair. false is stored like any other value; a required boolean has no
     * separate unset state, so a row always holds true or false here.
     */
    @Override
    public boolean realmGet$createRelation() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.createRelationColKey);
    }

    @Override
    public void realmSet$createRelation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.createRelationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.createRelationColKey, value);
    }

    /**
     * deleteRelation pair. Both methods go through the same Row, so a value written by the setter
     * is what the next getter call on this proxy returns.
     */
    @Override
    public boolean realmGet$deleteRelation() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deleteRelationColKey);
    }

    @Override
    public void realmSet$deleteRelation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deleteRelationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deleteRelationColKey, value);
    }

    /**
     * deleteTask pair. The construction branch needs only the row from the context, so it works
     * before setConstructionFinished; the normal branch also needs a usable realm.
     */
    @Override
    public boolean realmGet$deleteTask() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deleteTaskColKey);
    }

    @Override
    public void realmSet$deleteTask(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deleteTaskColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deleteTaskColKey, value);
    }

    /**
     * cancelTask pair. When copyOrUpdate finds a matching id, update rewrites this column from the
     * source, even when the stored value already equals it.
     */
    @Override
    public boolean realmGet$cancelTask() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.cancelTaskColKey);
    }

    @Override
    public void realmSet$cancelTask(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.cancelTaskColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.cancelTaskColKey, value);
    }

    /**
     * createSubTask pair. createExpectedObjectSchemaInfo declares this column required and not
     * indexed, which matches the primitive boolean these accessors use.
     */
    @Override
    public boolean realmGet$createSubTask() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.createSubTaskColKey);
    }

    @Override
    public void realmSet$createSubTask(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.createSubTaskColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.createSubTaskColKey, value);
    }

    /**
     * deleteTaskEstimate pair. equals and hashCode ignore this value; two proxies compare only by
     * realm path, frozen state, version, table and object key.
     */
    @Override
    public boolean realmGet$deleteTaskEstimate() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deleteTaskEstimateColKey);
    }

    @Override
    public void realmSet$deleteTaskEstimate(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deleteTaskEstimateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deleteTaskEstimateColKey, value);
    }

    /**
     * deleteTaskMember pair. When copy creates a row, OsObjectBuilder fills this column from the
     * source's getter; this setter is not used.
     */
    @Override
    public boolean realmGet$deleteTaskMember() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deleteTaskMemberColKey);
    }

    @Override
    public void realmSet$deleteTaskMember(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deleteTaskMemberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deleteTaskMemberColKey, value);
    }

    /**
     * deleteTaskWorklog pair. On a JSON null, the stream importer consumes the value with
     * skipValue before throwing, so even on failure the reader has moved past that value.
     */
    @Override
    public boolean realmGet$deleteTaskWorklog() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deleteTaskWorklogColKey);
    }

    @Override
    public void realmSet$deleteTaskWorklog(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deleteTaskWorklogColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deleteTaskWorklogColKey, value);
    }

    /**
     * updateCommentTask pair. The construction branch uses the row injected from the object
     * context, which is the same row the later normal path writes to.
     */
    @Override
    public boolean realmGet$updateCommentTask() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.updateCommentTaskColKey);
    }

    @Override
    public void realmSet$updateCommentTask(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.updateCommentTaskColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.updateCommentTaskColKey, value);
    }

    /**
     * updateTask pair. update rewrites this column through OsObjectBuilder together with all other
     * columns; no path in this class writes only the columns that changed.
     */
    @Override
    public boolean realmGet$updateTask() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.updateTaskColKey);
    }

    @Override
    public void realmSet$updateTask(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.updateTaskColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.updateTaskColKey, value);
    }

    /**
     * updateTaskEstimate pair. createOrUpdateUsingJsonObject calls this setter after the proxy is
     * fully built, so the call takes the normal branch with its validity check.
     */
    @Override
    public boolean realmGet$updateTaskEstimate() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.updateTaskEstimateColKey);
    }

    @Override
    public void realmSet$updateTaskEstimate(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.updateTaskEstimateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.updateTaskEstimateColKey, value);
    }

    /**
     * updateTaskWorklog pair. A detached copy from createDetachedCopy keeps the boolean read at
     * copy time, so later writes through this setter do not reach it.
     */
    @Override
    public boolean realmGet$updateTaskWorklog() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.updateTaskWorklogColKey);
    }

    @Override
    public void realmSet$updateTaskWorklog(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.updateTaskWorklogColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.updateTaskWorklogColKey, value);
    }

    /**
     * viewTask pair. The setter rejects no value itself: both true and false are accepted, and a
     * primitive parameter cannot be null.
     */
    @Override
    public boolean realmGet$viewTask() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.viewTaskColKey);
    }

    @Override
    public void realmSet$viewTask(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.viewTaskColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.viewTaskColKey, value);
    }

    /**
     * viewTaskRestricted pair. insertOrUpdate overwrites this column on an existing row with the
     * source's value, so a source holding false resets a stored true.
     */
    @Override
    public boolean realmGet$viewTaskRestricted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.viewTaskRestrictedColKey);
    }

    @Override
    public void realmSet$viewTaskRestricted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.viewTaskRestrictedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.viewTaskRestrictedColKey, value);
    }

    /**
     * deleteTaskSelfWorklog pair. insert and insertOrUpdate pass false as the default flag when
     * writing this column, unlike the construction branch here, which passes true.
     */
    @Override
    public boolean realmGet$deleteTaskSelfWorklog() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deleteTaskSelfWorklogColKey);
    }

    @Override
    public void realmSet$deleteTaskSelfWorklog(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deleteTaskSelfWorklogColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deleteTaskSelfWorklogColKey, value);
    }

    /**
     * updateTaskSelfWorklog pair, the last of the 26 booleans. A new column after it must also be
     * added to toString, both JSON importers, copy, update, insert, insertOrUpdate and
     * createDetachedCopy, because each lists the columns explicitly.
     */
    @Override
    public boolean realmGet$updateTaskSelfWorklog() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.updateTaskSelfWorklogColKey);
    }

    @Override
    public void realmSet$updateTaskSelfWorklog(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.updateTaskSelfWorklogColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.updateTaskSelfWorklogColKey, value);
    }

    /**
     * Describes the table this proxy expects: 27 persisted properties, one string primary key and
     * 26 booleans, all required. The builder's count of 27 matches the addPersistedProperty calls
     * below and the column count in TaskPermissionColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Property flags: primary key, indexed, required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TaskPermission", false, 27, 0);
        // Following the flag order in the comment above, id is flagged as primary key, not
        // indexed, and required.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // Each boolean column is flagged as neither primary key nor indexed, but required, so its
        // rows never hold null. Both JSON importers reject null for these columns for the same
        // reason.
        builder.addPersistedProperty("", "addTaskEstimate", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "addTaskMember", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "addTaskWorklog", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "changeTaskAuthor", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "changeTaskController", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "changeTaskApprovingManager", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "changeTaskResponsible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "changeTaskStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createCommentTask", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "deleteCommentTask", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createRelation", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "deleteRelation", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "deleteTask", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "cancelTask", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createSubTask", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "deleteTaskEstimate", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "deleteTaskMember", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "deleteTaskWorklog", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "updateCommentTask", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "updateTask", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "updateTaskEstimate", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "updateTaskWorklog", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "viewTask", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "viewTaskRestricted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "deleteTaskSelfWorklog", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "updateTaskSelfWorklog", RealmFieldType.BOOLEAN, false, false, true);
        // The built info is stored once in expectedObjectSchemaInfo when the class is initialised.
        return builder.build();
    }

    /**
     * Returns the instance created at class initialisation, so callers receive the same object
     * every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys against the given schema; accessors of proxies in that
     * schema use the result.
     */
    public static TaskPermissionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskPermissionColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema lookup and held in
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "TaskPermission";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * calling getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TaskPermission";
    }

    /**
     * Imports one JSON object. With update set it reuses the row whose id matches; otherwise, or
     * when none matches, it creates a row with the JSON id. Each boolean key present in the JSON
     * is then written through the proxy setters, keys that are absent leave the column as it was,
     * and keys that are not column names are ignored. For example, {"id":"t1","viewTask":true}
     * with update and an existing t1 changes only viewTask on that row.
     */
    public static TaskPermission createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // The exclude list passed to createObjectInternal is always empty here, so no column is
        // skipped at creation.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dortevel_android_data_database_permissions_TaskPermissionRealmProxy obj = null;
        // Only the update path searches for an existing row. With update false, a new row is
        // always requested through createObjectInternal, even if the id is already present.
        if (update) {
            Table table = realm.getTable(TaskPermission.class);
            TaskPermissionColumnInfo columnInfo = (TaskPermissionColumnInfo) realm.getSchema().getColumnInfo(TaskPermission.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A null id skips the lookup and leaves NO_MATCH, so a JSON null id falls through to
            // the creation branch below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Loads the context with the found row and acceptDefaultValue false, then
                // constructs the proxy over it. The context is cleared in finally, so a failed
                // construction does not leave this row behind for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TaskPermission.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortevel_android_data_database_permissions_TaskPermissionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            // The key must be present even though its value may be null; a missing key fails here
            // before any row is created.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id is passed as a null primary key; otherwise the string value becomes
            // the key of the new row.
            if (json.isNull("id")) {
                obj = (io.realm.com_dortevel_android_data_database_permissions_TaskPermissionRealmProxy) realm.createObjectInternal(TaskPermission.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_dortevel_android_data_database_permissions_TaskPermissionRealmProxy) realm.createObjectInternal(TaskPermission.class, json.getString("id"), true, excludeFields);
            }
        }

        // Every boolean follows the same rule: an absent key leaves the column untouched, null
        // raises IllegalArgumentException, and any other value goes through the setter. getBoolean
        // throws JSONException when the value cannot be read as a boolean.
        if (json.has("addTaskEstimate")) {
            if (json.isNull("addTaskEstimate")) {
                // By the time this throws, the row exists and every column processed earlier in
                // this list has already been written; nothing here undoes those writes.
                throw new IllegalArgumentException("Trying to set non-nullable field 'addTaskEstimate' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$addTaskEstimate((boolean) json.getBoolean("addTaskEstimate"));
            }
        }
        if (json.has("addTaskMember")) {
            if (json.isNull("addTaskMember")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addTaskMember' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$addTaskMember((boolean) json.getBoolean("addTaskMember"));
            }
        }
        if (json.has("addTaskWorklog")) {
            if (json.isNull("addTaskWorklog")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addTaskWorklog' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$addTaskWorklog((boolean) json.getBoolean("addTaskWorklog"));
            }
        }
        if (json.has("changeTaskAuthor")) {
            if (json.isNull("changeTaskAuthor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'changeTaskAuthor' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$changeTaskAuthor((boolean) json.getBoolean("changeTaskAuthor"));
            }
        }
        if (json.has("changeTaskController")) {
            if (json.isNull("changeTaskController")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'changeTaskController' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$changeTaskController((boolean) json.getBoolean("changeTaskController"));
            }
        }
        if (json.has("changeTaskApprovingManager")) {
            if (json.isNull("changeTaskApprovingManager")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'changeTaskApprovingManager' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$changeTaskApprovingManager((boolean) json.getBoolean("changeTaskApprovingManager"));
            }
        }
        if (json.has("changeTaskResponsible")) {
            if (json.isNull("changeTaskResponsible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'changeTaskResponsible' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$changeTaskResponsible((boolean) json.getBoolean("changeTaskResponsible"));
            }
        }
        if (json.has("changeTaskStatus")) {
            if (json.isNull("changeTaskStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'changeTaskStatus' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$changeTaskStatus((boolean) json.getBoolean("changeTaskStatus"));
            }
        }
        if (json.has("createCommentTask")) {
            if (json.isNull("createCommentTask")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createCommentTask' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$createCommentTask((boolean) json.getBoolean("createCommentTask"));
            }
        }
        if (json.has("deleteCommentTask")) {
            if (json.isNull("deleteCommentTask")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleteCommentTask' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$deleteCommentTask((boolean) json.getBoolean("deleteCommentTask"));
            }
        }
        if (json.has("createRelation")) {
            if (json.isNull("createRelation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createRelation' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$createRelation((boolean) json.getBoolean("createRelation"));
            }
        }
        if (json.has("deleteRelation")) {
            if (json.isNull("deleteRelation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleteRelation' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$deleteRelation((boolean) json.getBoolean("deleteRelation"));
            }
        }
        // The order of these blocks decides which columns are already written when a later key
        // fails. For example, a null deleteTask leaves the twelve columns above it written and the
        // thirteen below it unchanged.
        if (json.has("deleteTask")) {
            if (json.isNull("deleteTask")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleteTask' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$deleteTask((boolean) json.getBoolean("deleteTask"));
            }
        }
        if (json.has("cancelTask")) {
            if (json.isNull("cancelTask")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cancelTask' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$cancelTask((boolean) json.getBoolean("cancelTask"));
            }
        }
        if (json.has("createSubTask")) {
            if (json.isNull("createSubTask")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createSubTask' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$createSubTask((boolean) json.getBoolean("createSubTask"));
            }
        }
        if (json.has("deleteTaskEstimate")) {
            if (json.isNull("deleteTaskEstimate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleteTaskEstimate' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$deleteTaskEstimate((boolean) json.getBoolean("deleteTaskEstimate"));
            }
        }
        if (json.has("deleteTaskMember")) {
            if (json.isNull("deleteTaskMember")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleteTaskMember' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$deleteTaskMember((boolean) json.getBoolean("deleteTaskMember"));
            }
        }
        if (json.has("deleteTaskWorklog")) {
            if (json.isNull("deleteTaskWorklog")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleteTaskWorklog' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$deleteTaskWorklog((boolean) json.getBoolean("deleteTaskWorklog"));
            }
        }
        if (json.has("updateCommentTask")) {
            if (json.isNull("updateCommentTask")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateCommentTask' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$updateCommentTask((boolean) json.getBoolean("updateCommentTask"));
            }
        }
        if (json.has("updateTask")) {
            if (json.isNull("updateTask")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTask' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$updateTask((boolean) json.getBoolean("updateTask"));
            }
        }
        if (json.has("updateTaskEstimate")) {
            if (json.isNull("updateTaskEstimate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTaskEstimate' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$updateTaskEstimate((boolean) json.getBoolean("updateTaskEstimate"));
            }
        }
        if (json.has("updateTaskWorklog")) {
            if (json.isNull("updateTaskWorklog")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTaskWorklog' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$updateTaskWorklog((boolean) json.getBoolean("updateTaskWorklog"));
            }
        }
        if (json.has("viewTask")) {
            if (json.isNull("viewTask")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viewTask' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$viewTask((boolean) json.getBoolean("viewTask"));
            }
        }
        if (json.has("viewTaskRestricted")) {
            if (json.isNull("viewTaskRestricted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viewTaskRestricted' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$viewTaskRestricted((boolean) json.getBoolean("viewTaskRestricted"));
            }
        }
        if (json.has("deleteTaskSelfWorklog")) {
            if (json.isNull("deleteTaskSelfWorklog")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleteTaskSelfWorklog' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$deleteTaskSelfWorklog((boolean) json.getBoolean("deleteTaskSelfWorklog"));
            }
        }
        // This is the last column block; a new column added to the schema needs a block of its own
        // here, or JSON values for it are silently ignored.
        if (json.has("updateTaskSelfWorklog")) {
            if (json.isNull("updateTaskSelfWorklog")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTaskSelfWorklog' to null.");
            } else {
                ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj).realmSet$updateTaskSelfWorklog((boolean) json.getBoolean("updateTaskSelfWorklog"));
            }
        }
        // Returns the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Imports one JSON object from a stream into a new unmanaged TaskPermission, then hands it to
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than duplicated.
     * Keys may arrive in any order; each recognised name is read and unknown names are skipped.
     * For example, {"id":"t1","viewTask":true,"extra":[1,2]} sets id and viewTask, skips the
     * array, and then copies or updates t1.
     */
    @SuppressWarnings("cast")
    public static TaskPermission createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain TaskPermission, not a proxy, so the setters below are the model's own and touch
        // no database until the final copy.
        final TaskPermission obj = new TaskPermission();
        final com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface objProxy = (com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) obj;
        // Tracks whether the id key appeared at all: a null value still counts, and only a missing
        // key fails.
        boolean hasId = false;
        // The reader must be positioned at the start of an object; JsonReader throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token is consumed with skipValue before the id is set to null, so the
                // reader advances in both cases.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                hasId = true;
            } else if (name.equals("addTaskEstimate")) {
                // The null token is consumed before throwing, so the reader stays past the value.
                // Non-null values must be JSON booleans, or nextBoolean throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'addTaskEstimate' to null.");
                } else {
                    objProxy.realmSet$addTaskEstimate((boolean) reader.nextBoolean());
                }
            } else if (name.equals("addTaskMember")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'addTaskMember' to null.");
                } else {
                    objProxy.realmSet$addTaskMember((boolean) reader.nextBoolean());
                }
            } else if (name.equals("addTaskWorklog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'addTaskWorklog' to null.");
                } else {
                    objProxy.realmSet$addTaskWorklog((boolean) reader.nextBoolean());
                }
            } else if (name.equals("changeTaskAuthor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'changeTaskAuthor' to null.");
                } else {
                    objProxy.realmSet$changeTaskAuthor((boolean) reader.nextBoolean());
                }
            } else if (name.equals("changeTaskController")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'changeTaskController' to null.");
                } else {
                    objProxy.realmSet$changeTaskController((boolean) reader.nextBoolean());
                }
            } else if (name.equals("changeTaskApprovingManager")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'changeTaskApprovingManager' to null.");
                } else {
                    objProxy.realmSet$changeTaskApprovingManager((boolean) reader.nextBoolean());
                }
            } else if (name.equals("changeTaskResponsible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'changeTaskResponsible' to null.");
                } else {
                    objProxy.realmSet$changeTaskResponsible((boolean) reader.nextBoolean());
                }
            } else if (name.equals("changeTaskStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'changeTaskStatus' to null.");
                } else {
                    objProxy.realmSet$changeTaskStatus((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createCommentTask")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'createCommentTask' to null.");
                } else {
                    objProxy.realmSet$createCommentTask((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleteCommentTask")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'deleteCommentTask' to null.");
                } else {
                    objProxy.realmSet$deleteCommentTask((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createRelation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'createRelation' to null.");
                } else {
                    objProxy.realmSet$createRelation((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleteRelation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'deleteRelation' to null.");
                } else {
                    objProxy.realmSet$deleteRelation((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleteTask")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'deleteTask' to null.");
                } else {
                    objProxy.realmSet$deleteTask((boolean) reader.nextBoolean());
                }
            } else if (name.equals("cancelTask")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'cancelTask' to null.");
                } else {
                    objProxy.realmSet$cancelTask((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createSubTask")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'createSubTask' to null.");
                } else {
                    objProxy.realmSet$createSubTask((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleteTaskEstimate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'deleteTaskEstimate' to null.");
                } else {
                    objProxy.realmSet$deleteTaskEstimate((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleteTaskMember")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'deleteTaskMember' to null.");
                } else {
                    objProxy.realmSet$deleteTaskMember((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleteTaskWorklog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'deleteTaskWorklog' to null.");
                } else {
                    objProxy.realmSet$deleteTaskWorklog((boolean) reader.nextBoolean());
                }
            } else if (name.equals("updateCommentTask")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'updateCommentTask' to null.");
                } else {
                    objProxy.realmSet$updateCommentTask((boolean) reader.nextBoolean());
                }
            } else if (name.equals("updateTask")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'updateTask' to null.");
                } else {
                    objProxy.realmSet$updateTask((boolean) reader.nextBoolean());
                }
            } else if (name.equals("updateTaskEstimate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'updateTaskEstimate' to null.");
                } else {
                    objProxy.realmSet$updateTaskEstimate((boolean) reader.nextBoolean());
                }
            } else if (name.equals("updateTaskWorklog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'updateTaskWorklog' to null.");
                } else {
                    objProxy.realmSet$updateTaskWorklog((boolean) reader.nextBoolean());
                }
            } else if (name.equals("viewTask")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'viewTask' to null.");
                } else {
                    objProxy.realmSet$viewTask((boolean) reader.nextBoolean());
                }
            } else if (name.equals("viewTaskRestricted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'viewTaskRestricted' to null.");
                } else {
                    objProxy.realmSet$viewTaskRestricted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleteTaskSelfWorklog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'deleteTaskSelfWorklog' to null.");
                } else {
                    objProxy.realmSet$deleteTaskSelfWorklog((boolean) reader.nextBoolean());
                }
            } else if (name.equals("updateTaskSelfWorklog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'updateTaskSelfWorklog' to null.");
                } else {
                    objProxy.realmSet$updateTaskSelfWorklog((boolean) reader.nextBoolean());
                }
            } else {
                // skipValue consumes nested objects and arrays whole, so an unknown key with a
                // structured value does not derail the loop.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; only once the whole object has been read is the id
        // requirement checked.
        reader.endObject();
        // The check runs after parsing, so an object without id is rejected only after all its
        // other keys have been read.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The result is the managed object returned by copyToRealmOrUpdate, not obj itself.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is loaded with the realm, the row, this
     * class's column info, no default values and no exclusions; the constructor picks these up;
     * and the context is cleared right afterwards so the next construction does not inherit this
     * row.
     */
    static com_dortevel_android_data_database_permissions_TaskPermissionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema rather than from a caller argument, so the
        // proxy uses the keys of the realm it lives in.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TaskPermission.class), false, Collections.<String>emptyList());
        io.realm.com_dortevel_android_data_database_permissions_TaskPermissionRealmProxy obj = new io.realm.com_dortevel_android_data_database_permissions_TaskPermissionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Brings an object into this realm. Objects already managed by the same realm file come back
     * unchanged and cached objects come back from the cache. Otherwise the row with the same id is
     * updated, when update is true and such a row exists, or copy creates a new row. For example,
     * update true and an unmanaged source with id t1 that matches a row gives that row's proxy,
     * rewritten from the source.
     */
    public static TaskPermission copyOrUpdate(Realm realm, TaskPermissionColumnInfo columnInfo, TaskPermission object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Applies only to live managed objects that have a realm; frozen and unmanaged objects
        // skip this block and go through the cache, update or copy paths below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object tied to a realm on another thread is rejected before any data is read from
            // it.
            if (otherRealm.threadId != realm.threadId) {
                throw new java.lang.IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same realm file means the object is already here, so it is returned as is and
            // nothing is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so the same
        // source reached twice yields one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskPermission) cachedRealmObject;
        }

        TaskPermission realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row has the
        // source's id, which sends the call to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TaskPermission.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks the source's id up in the primary key column. The proxy built for a match is
            // cached before update runs, so a repeated reference to the same source finds it.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is cleared in finally, so it is reset even if constructing the
                    // proxy throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortevel_android_data_database_permissions_TaskPermissionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update rewrites the matched row, while copy creates a new one; copy still receives the
        // original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's values, returns a proxy over it, and records that proxy
     * in the cache under the source. If the cache already holds the source, that proxy is returned
     * and nothing is written.
     */
    public static TaskPermission copy(Realm realm, TaskPermissionColumnInfo columnInfo, TaskPermission newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskPermission) cachedRealmObject;
        }

        // The source may be a plain TaskPermission or a proxy; either is read through the same
        // interface getters.
        com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) newObject;

        Table table = realm.getTable(TaskPermission.class);
        // The caller's import flags go to OsObjectBuilder unchanged; this method does not inspect
        // them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // All 26 booleans are added from the source, so the new row takes every value from it
        // rather than from column defaults.
        builder.addBoolean(columnInfo.addTaskEstimateColKey, realmObjectSource.realmGet$addTaskEstimate());
        builder.addBoolean(columnInfo.addTaskMemberColKey, realmObjectSource.realmGet$addTaskMember());
        builder.addBoolean(columnInfo.addTaskWorklogColKey, realmObjectSource.realmGet$addTaskWorklog());
        builder.addBoolean(columnInfo.changeTaskAuthorColKey, realmObjectSource.realmGet$changeTaskAuthor());
        builder.addBoolean(columnInfo.changeTaskControllerColKey, realmObjectSource.realmGet$changeTaskController());
        builder.addBoolean(columnInfo.changeTaskApprovingManagerColKey, realmObjectSource.realmGet$changeTaskApprovingManager());
        builder.addBoolean(columnInfo.changeTaskResponsibleColKey, realmObjectSource.realmGet$changeTaskResponsible());
        builder.addBoolean(columnInfo.changeTaskStatusColKey, realmObjectSource.realmGet$changeTaskStatus());
        builder.addBoolean(columnInfo.createCommentTaskColKey, realmObjectSource.realmGet$createCommentTask());
        builder.addBoolean(columnInfo.deleteCommentTaskColKey, realmObjectSource.realmGet$deleteCommentTask());
        builder.addBoolean(columnInfo.createRelationColKey, realmObjectSource.realmGet$createRelation());
        builder.addBoolean(columnInfo.deleteRelationColKey, realmObjectSource.realmGet$deleteRelation());
        builder.addBoolean(columnInfo.deleteTaskColKey, realmObjectSource.realmGet$deleteTask());
        builder.addBoolean(columnInfo.cancelTaskColKey, realmObjectSource.realmGet$cancelTask());
        builder.addBoolean(columnInfo.createSubTaskColKey, realmObjectSource.realmGet$createSubTask());
        builder.addBoolean(columnInfo.deleteTaskEstimateColKey, realmObjectSource.realmGet$deleteTaskEstimate());
        builder.addBoolean(columnInfo.deleteTaskMemberColKey, realmObjectSource.realmGet$deleteTaskMember());
        builder.addBoolean(columnInfo.deleteTaskWorklogColKey, realmObjectSource.realmGet$deleteTaskWorklog());
        builder.addBoolean(columnInfo.updateCommentTaskColKey, realmObjectSource.realmGet$updateCommentTask());
        builder.addBoolean(columnInfo.updateTaskColKey, realmObjectSource.realmGet$updateTask());
        builder.addBoolean(columnInfo.updateTaskEstimateColKey, realmObjectSource.realmGet$updateTaskEstimate());
        builder.addBoolean(columnInfo.updateTaskWorklogColKey, realmObjectSource.realmGet$updateTaskWorklog());
        builder.addBoolean(columnInfo.viewTaskColKey, realmObjectSource.realmGet$viewTask());
        builder.addBoolean(columnInfo.viewTaskRestrictedColKey, realmObjectSource.realmGet$viewTaskRestricted());
        builder.addBoolean(columnInfo.deleteTaskSelfWorklogColKey, realmObjectSource.realmGet$deleteTaskSelfWorklog());
        builder.addBoolean(columnInfo.updateTaskSelfWorklogColKey, realmObjectSource.realmGet$updateTaskSelfWorklog());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance wraps the row from createNewObject, loading and clearing the object
        // context around the construction.
        io.realm.com_dortevel_android_data_database_permissions_TaskPermissionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source, so later references to the same source in this operation reuse
        // this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns its key without building a proxy. A live object
     * already managed by this realm file is not copied; its own key is returned instead. Otherwise
     * a row is created with the object's id, and an id that already exists raises the
     * duplicate-primary-key exception, unlike insertOrUpdate.
     */
    public static long insert(Realm realm, TaskPermission object, Map<RealmModel,Long> cache) {
        // Frozen objects and objects of other realm files fall through and are written as new
        // rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if(otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaskPermission.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        TaskPermissionColumnInfo columnInfo = (TaskPermissionColumnInfo) realm.getSchema().getColumnInfo(TaskPermission.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$id();
        // A null id skips the search and goes straight to row creation with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // For example, inserting id t1 into a table that already has t1 reaches the else branch
        // and throws, while an absent t1 gets a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is added before the columns are written, mapping the source to its row
        // key. The 26 writes that follow use default flag false.
        cache.put(object, rowIndex);
        // Each column receives the source's value directly through native code, bypassing the
        // proxy setters and their checks.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.addTaskEstimateColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$addTaskEstimate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.addTaskMemberColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$addTaskMember(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.addTaskWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$addTaskWorklog(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskAuthorColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskAuthor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskControllerColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskController(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskApprovingManagerColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskApprovingManager(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskResponsibleColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskResponsible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskStatusColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createCommentTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$createCommentTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteCommentTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteCommentTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createRelationColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$createRelation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteRelationColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteRelation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$cancelTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createSubTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$createSubTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskEstimateColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskEstimate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskMemberColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskMember(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskWorklog(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updateCommentTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateCommentTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskEstimateColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTaskEstimate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTaskWorklog(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.viewTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$viewTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.viewTaskRestrictedColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$viewTaskRestricted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskSelfWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskSelfWorklog(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskSelfWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTaskSelfWorklog(), false);
        // The key of the newly created row.
        return rowIndex;
    }

    /**
     * Batch version of insert. Table, native pointer and column info are fetched once, then each
     * object is handled like a single insert. Objects already in the cache are skipped, so an
     * object repeated in the iterator is written once. A live object of this realm file is
     * recorded with its own key instead of being copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaskPermission.class);
        long tableNativePtr = table.getNativePtr();
        TaskPermissionColumnInfo columnInfo = (TaskPermissionColumnInfo) realm.getSchema().getColumnInfo(TaskPermission.class);
        long pkColumnKey = columnInfo.idColKey;
        TaskPermission object = null;
        while (objects.hasNext()) {
            // Every element must be a TaskPermission; anything else fails at this cast.
            object = (TaskPermission) objects.next();
            // Because cached objects are skipped, an object appearing twice in the iterator does
            // not reach the duplicate-key check a second time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if(otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // The object is recorded in the cache so later lookups find it, but none of
                    // its columns are written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A matching id throws for this object, and the rows already written for earlier
                // objects in the iteration remain.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // The same 26 column writes as the single insert, applied to the row just created.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addTaskEstimateColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$addTaskEstimate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addTaskMemberColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$addTaskMember(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addTaskWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$addTaskWorklog(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskAuthorColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskAuthor(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskControllerColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskController(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskApprovingManagerColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskApprovingManager(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskResponsibleColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskResponsible(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskStatusColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskStatus(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.createCommentTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$createCommentTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteCommentTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteCommentTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.createRelationColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$createRelation(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteRelationColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteRelation(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$cancelTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.createSubTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$createSubTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskEstimateColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskEstimate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskMemberColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskMember(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskWorklog(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.updateCommentTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateCommentTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskEstimateColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTaskEstimate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTaskWorklog(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.viewTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$viewTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.viewTaskRestrictedColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$viewTaskRestricted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskSelfWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskSelfWorklog(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskSelfWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTaskSelfWorklog(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising an exception. For example, a t1 row holding viewTask true ends with false after a
     * source t1 with viewTask false; all 26 booleans are rewritten from the source.
     */
    public static long insertOrUpdate(Realm realm, TaskPermission object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if(otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TaskPermission.class);
        long tableNativePtr = table.getNativePtr();
        TaskPermissionColumnInfo columnInfo = (TaskPermissionColumnInfo) realm.getSchema().getColumnInfo(TaskPermission.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing id creates a row; a found row keeps its key and is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The same key is cached whether the row is new or already existed.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.addTaskEstimateColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$addTaskEstimate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.addTaskMemberColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$addTaskMember(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.addTaskWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$addTaskWorklog(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskAuthorColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskAuthor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskControllerColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskController(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskApprovingManagerColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskApprovingManager(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskResponsibleColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskResponsible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskStatusColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createCommentTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$createCommentTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteCommentTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteCommentTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createRelationColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$createRelation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteRelationColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteRelation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$cancelTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createSubTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$createSubTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskEstimateColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskEstimate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskMemberColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskMember(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskWorklog(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updateCommentTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateCommentTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskEstimateColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTaskEstimate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTaskWorklog(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.viewTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$viewTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.viewTaskRestrictedColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$viewTaskRestricted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskSelfWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskSelfWorklog(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskSelfWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTaskSelfWorklog(), false);
        return rowIndex;
    }

    /**
     * Batch insertOrUpdate. Table and column info are looked up once before the loop, cached
     * objects are skipped, and live objects of this realm file are only recorded with their own
     * key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TaskPermission.class);
        long tableNativePtr = table.getNativePtr();
        TaskPermissionColumnInfo columnInfo = (TaskPermissionColumnInfo) realm.getSchema().getColumnInfo(TaskPermission.class);
        long pkColumnKey = columnInfo.idColKey;
        TaskPermission object = null;
        while (objects.hasNext()) {
            object = (TaskPermission) objects.next();
            // An object already handled earlier in this batch, or by another call sharing the
            // cache, is not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if(otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // Existing rows are overwritten in place, and duplicates raise no exception here.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addTaskEstimateColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$addTaskEstimate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addTaskMemberColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$addTaskMember(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.addTaskWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$addTaskWorklog(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskAuthorColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskAuthor(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskControllerColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskController(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskApprovingManagerColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskApprovingManager(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskResponsibleColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskResponsible(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.changeTaskStatusColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$changeTaskStatus(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.createCommentTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$createCommentTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteCommentTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteCommentTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.createRelationColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$createRelation(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteRelationColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteRelation(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$cancelTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.createSubTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$createSubTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskEstimateColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskEstimate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskMemberColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskMember(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskWorklog(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.updateCommentTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateCommentTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskEstimateColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTaskEstimate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTaskWorklog(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.viewTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$viewTask(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.viewTaskRestrictedColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$viewTaskRestricted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deleteTaskSelfWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$deleteTaskSelfWorklog(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.updateTaskSelfWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) object).realmGet$updateTaskSelfWorklog(), false);
        }
    }

    /**
     * Makes an unmanaged TaskPermission holding the values of a managed one, tracking depth so an
     * object reached again is not copied twice. It returns null when realmObject is null or
     * currentDepth exceeds maxDepth; for example, currentDepth 3 with maxDepth 2 gives null.
     */
    public static TaskPermission createDetachedCopy(TaskPermission realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and to the smallest depth at
        // which that copy was made.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskPermission unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaskPermission();
            // A new copy is cached with the current depth before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TaskPermission)cachedObject.object;
            }
            // For example, a copy cached at minDepth 2 and met again at depth 1 is refilled and
            // its minDepth becomes 1. Met later at depth 3, the check 3 >= 1 returns it unchanged.
            unmanagedObject = (TaskPermission)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both sides are used through the interface: the getters read the managed row and the
        // setters write fields of the plain object.
        com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface unmanagedCopy = (com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) unmanagedObject;
        com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface realmSource = (com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) realmObject;
        // The id setter called here is the plain model's own, so setting the key is allowed,
        // unlike on a proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$addTaskEstimate(realmSource.realmGet$addTaskEstimate());
        unmanagedCopy.realmSet$addTaskMember(realmSource.realmGet$addTaskMember());
        unmanagedCopy.realmSet$addTaskWorklog(realmSource.realmGet$addTaskWorklog());
        unmanagedCopy.realmSet$changeTaskAuthor(realmSource.realmGet$changeTaskAuthor());
        unmanagedCopy.realmSet$changeTaskController(realmSource.realmGet$changeTaskController());
        unmanagedCopy.realmSet$changeTaskApprovingManager(realmSource.realmGet$changeTaskApprovingManager());
        unmanagedCopy.realmSet$changeTaskResponsible(realmSource.realmGet$changeTaskResponsible());
        unmanagedCopy.realmSet$changeTaskStatus(realmSource.realmGet$changeTaskStatus());
        unmanagedCopy.realmSet$createCommentTask(realmSource.realmGet$createCommentTask());
        unmanagedCopy.realmSet$deleteCommentTask(realmSource.realmGet$deleteCommentTask());
        unmanagedCopy.realmSet$createRelation(realmSource.realmGet$createRelation());
        unmanagedCopy.realmSet$deleteRelation(realmSource.realmGet$deleteRelation());
        unmanagedCopy.realmSet$deleteTask(realmSource.realmGet$deleteTask());
        unmanagedCopy.realmSet$cancelTask(realmSource.realmGet$cancelTask());
        unmanagedCopy.realmSet$createSubTask(realmSource.realmGet$createSubTask());
        unmanagedCopy.realmSet$deleteTaskEstimate(realmSource.realmGet$deleteTaskEstimate());
        unmanagedCopy.realmSet$deleteTaskMember(realmSource.realmGet$deleteTaskMember());
        unmanagedCopy.realmSet$deleteTaskWorklog(realmSource.realmGet$deleteTaskWorklog());
        unmanagedCopy.realmSet$updateCommentTask(realmSource.realmGet$updateCommentTask());
        unmanagedCopy.realmSet$updateTask(realmSource.realmGet$updateTask());
        unmanagedCopy.realmSet$updateTaskEstimate(realmSource.realmGet$updateTaskEstimate());
        unmanagedCopy.realmSet$updateTaskWorklog(realmSource.realmGet$updateTaskWorklog());
        unmanagedCopy.realmSet$viewTask(realmSource.realmGet$viewTask());
        unmanagedCopy.realmSet$viewTaskRestricted(realmSource.realmGet$viewTaskRestricted());
        unmanagedCopy.realmSet$deleteTaskSelfWorklog(realmSource.realmGet$deleteTaskSelfWorklog());
        unmanagedCopy.realmSet$updateTaskSelfWorklog(realmSource.realmGet$updateTaskSelfWorklog());

        // The returned object has no link to the realm, so later changes to the row do not reach
        // it.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject and returns realmObject.
     * All 27 values, id included, are collected in an OsObjectBuilder and applied with
     * updateExistingTopLevelObject, where copy uses createNewObject.
     */
    static TaskPermission update(Realm realm, TaskPermissionColumnInfo columnInfo, TaskPermission realmObject, TaskPermission newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface realmObjectTarget = (com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) realmObject;
        com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_permissions_TaskPermissionRealmProxyInterface) newObject;
        Table table = realm.getTable(TaskPermission.class);
        // The caller's import flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is added along with the other values and applied by the builder; the proxy's id
        // setter, which would throw, is not involved.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.addTaskEstimateColKey, realmObjectSource.realmGet$addTaskEstimate());
        builder.addBoolean(columnInfo.addTaskMemberColKey, realmObjectSource.realmGet$addTaskMember());
        builder.addBoolean(columnInfo.addTaskWorklogColKey, realmObjectSource.realmGet$addTaskWorklog());
        builder.addBoolean(columnInfo.changeTaskAuthorColKey, realmObjectSource.realmGet$changeTaskAuthor());
        builder.addBoolean(columnInfo.changeTaskControllerColKey, realmObjectSource.realmGet$changeTaskController());
        builder.addBoolean(columnInfo.changeTaskApprovingManagerColKey, realmObjectSource.realmGet$changeTaskApprovingManager());
        builder.addBoolean(columnInfo.changeTaskResponsibleColKey, realmObjectSource.realmGet$changeTaskResponsible());
        builder.addBoolean(columnInfo.changeTaskStatusColKey, realmObjectSource.realmGet$changeTaskStatus());
        builder.addBoolean(columnInfo.createCommentTaskColKey, realmObjectSource.realmGet$createCommentTask());
        builder.addBoolean(columnInfo.deleteCommentTaskColKey, realmObjectSource.realmGet$deleteCommentTask());
        builder.addBoolean(columnInfo.createRelationColKey, realmObjectSource.realmGet$createRelation());
        builder.addBoolean(columnInfo.deleteRelationColKey, realmObjectSource.realmGet$deleteRelation());
        builder.addBoolean(columnInfo.deleteTaskColKey, realmObjectSource.realmGet$deleteTask());
        builder.addBoolean(columnInfo.cancelTaskColKey, realmObjectSource.realmGet$cancelTask());
        builder.addBoolean(columnInfo.createSubTaskColKey, realmObjectSource.realmGet$createSubTask());
        builder.addBoolean(columnInfo.deleteTaskEstimateColKey, realmObjectSource.realmGet$deleteTaskEstimate());
        builder.addBoolean(columnInfo.deleteTaskMemberColKey, realmObjectSource.realmGet$deleteTaskMember());
        builder.addBoolean(columnInfo.deleteTaskWorklogColKey, realmObjectSource.realmGet$deleteTaskWorklog());
        builder.addBoolean(columnInfo.updateCommentTaskColKey, realmObjectSource.realmGet$updateCommentTask());
        builder.addBoolean(columnInfo.updateTaskColKey, realmObjectSource.realmGet$updateTask());
        builder.addBoolean(columnInfo.updateTaskEstimateColKey, realmObjectSource.realmGet$updateTaskEstimate());
        builder.addBoolean(columnInfo.updateTaskWorklogColKey, realmObjectSource.realmGet$updateTaskWorklog());
        builder.addBoolean(columnInfo.viewTaskColKey, realmObjectSource.realmGet$viewTask());
        builder.addBoolean(columnInfo.viewTaskRestrictedColKey, realmObjectSource.realmGet$viewTaskRestricted());
        builder.addBoolean(columnInfo.deleteTaskSelfWorklogColKey, realmObjectSource.realmGet$deleteTaskSelfWorklog());
        builder.addBoolean(columnInfo.updateTaskSelfWorklogColKey, realmObjectSource.realmGet$updateTaskSelfWorklog());
        // Nothing is written until this call; all the values added above are applied together
        // here.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate built over the matched row, which now holds the new
        // values.
        return realmObject;
    }

    /**
     * Lists every column as {name:value}, comma separated, inside "TaskPermission = proxy[...]".
     * For example, a row with id t1 begins "TaskPermission =
     * proxy[{id:t1},{addTaskEstimate:false}," and ends with the updateTaskSelfWorklog entry
     * followed by "]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so a deleted object or closed realm prints a fixed text instead of
        // failing in the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskPermission = proxy[");
        stringBuilder.append("{id:");
        // StringBuilder appends a null String as the text "null", so a null id would print as
        // {id:null}.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addTaskEstimate:");
        stringBuilder.append(realmGet$addTaskEstimate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addTaskMember:");
        stringBuilder.append(realmGet$addTaskMember());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addTaskWorklog:");
        stringBuilder.append(realmGet$addTaskWorklog());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changeTaskAuthor:");
        stringBuilder.append(realmGet$changeTaskAuthor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changeTaskController:");
        stringBuilder.append(realmGet$changeTaskController());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changeTaskApprovingManager:");
        stringBuilder.append(realmGet$changeTaskApprovingManager());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changeTaskResponsible:");
        stringBuilder.append(realmGet$changeTaskResponsible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changeTaskStatus:");
        stringBuilder.append(realmGet$changeTaskStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createCommentTask:");
        stringBuilder.append(realmGet$createCommentTask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteCommentTask:");
        stringBuilder.append(realmGet$deleteCommentTask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createRelation:");
        stringBuilder.append(realmGet$createRelation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteRelation:");
        stringBuilder.append(realmGet$deleteRelation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteTask:");
        stringBuilder.append(realmGet$deleteTask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelTask:");
        stringBuilder.append(realmGet$cancelTask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createSubTask:");
        stringBuilder.append(realmGet$createSubTask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteTaskEstimate:");
        stringBuilder.append(realmGet$deleteTaskEstimate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteTaskMember:");
        stringBuilder.append(realmGet$deleteTaskMember());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteTaskWorklog:");
        stringBuilder.append(realmGet$deleteTaskWorklog());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateCommentTask:");
        stringBuilder.append(realmGet$updateCommentTask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTask:");
        stringBuilder.append(realmGet$updateTask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTaskEstimate:");
        stringBuilder.append(realmGet$updateTaskEstimate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTaskWorklog:");
        stringBuilder.append(realmGet$updateTaskWorklog());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewTask:");
        stringBuilder.append(realmGet$viewTask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewTaskRestricted:");
        stringBuilder.append(realmGet$viewTaskRestricted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteTaskSelfWorklog:");
        stringBuilder.append(realmGet$deleteTaskSelfWorklog());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTaskSelfWorklog:");
        stringBuilder.append(realmGet$updateTaskSelfWorklog());
        stringBuilder.append("}");
        // Each entry except the last is followed by a comma, so the closing bracket comes straight
        // after the last brace.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to library code through RealmObjectProxy; the same state object
     * is returned on every call.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds the hash from realm path, table name and object key, the same three things equals
     * compares, so equal proxies hash alike. Equals also checks version and frozen state, but
     * leaving them out of the hash keeps that rule intact.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17/31 combination: result = 31 * (31 * (31 * 17 + pathHash) + tableHash)
        // + keyHash, with int overflow wrapping silently.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. For example, key 0x100000002
        // gives 0x100000002 ^ 0x1 = 0x100000003, whose int value is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the class, the realm file, the frozen state, the
     * version, the table and the row key; column values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so only this proxy class matches and a plain
        // TaskPermission never equals a proxy here.
        if (o == null || getClass() != o.getClass()) return false;
        com_dortevel_android_data_database_permissions_TaskPermissionRealmProxy aTaskPermission = (com_dortevel_android_data_database_permissions_TaskPermissionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTaskPermission.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-aware: two null paths count as equal, while one null and one
        // non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy never equals a live one, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the shared realm make the objects unequal, even when path, table
        // and key all match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTaskPermission.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-aware rule as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last check and identifies the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aTaskPermission.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
