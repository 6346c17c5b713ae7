/*
 * Maps the WorkspacePermission model onto a Realm table with twenty-two columns: a required string
 * primary key id and twenty-one required boolean flags. A nested ColumnInfo resolves each property
 * name to a column key once per schema. Each proxy instance reads and writes those columns through
 * a ProxyState that holds its Realm and Row. Static helpers create or update managed rows from a
 * JSONObject, a JsonReader stream, unmanaged instances (copyOrUpdate, copy, update) and single or
 * bulk insert and insertOrUpdate calls, and createDetachedCopy turns a managed row back into a
 * plain object. Every proxy built here needs the thread-local object context to be set just before
 * its constructor runs and cleared right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.permissions.WorkspacePermission;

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
 * Managed subclass of WorkspacePermission whose accessors are overridden to read and write the
 * backing row instead of Java fields. Setting a flag on a managed instance therefore changes the
 * database row itself. columnInfo and proxyState are not set by the constructor;
 * realm$injectObjectContext fills them from the thread-local object context.
 */
@SuppressWarnings("all")
public class com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxy extends WorkspacePermission
    implements RealmObjectProxy, com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface {

    /**
     * Holds the column key for each of the twenty-two persisted properties. A schema can produce
     * several copies, mutable or not, through the copy methods, and every copy must carry the same
     * keys.
     */
    static final class WorkspacePermissionColumnInfo extends ColumnInfo {
        /**
         * Each key is looked up by property name in the constructor below. Accessors, builders and
         * native setters index the row by these keys, never by column position, so a reordered
         * schema still resolves correctly.
         */
        long idColKey;
        long acceptWorkspaceActionColKey;
        long changeWorkspaceAdminColKey;
        long changeWorkspaceCategoriesColKey;
        long changeWorkspaceOwnerDismissColKey;
        long changeWorkspaceOwnerMoveColKey;
        long changeWorkspaceRegionsColKey;
        long createWorkspacePriceColKey;
        long createChildDepartmentColKey;
        long createLazyOrderColKey;
        long createOrderColKey;
        long createProjectColKey;
        long createContactColKey;
        long createResponseColKey;
        long createTaskColKey;
        long editWorkspaceColKey;
        long editWorkspaceControllerColKey;
        long inviteSubordinateColKey;
        long inviteSuperiorColKey;
        long moveDepartmentsColKey;
        long removeWorkspaceContactColKey;
        long viewDismissedEmployeesColKey;

        /**
         * super(22) sizes the base class for twenty-two columns. Each addColumnDetails call binds
         * a Java field name to the persisted column of the same name in the WorkspacePermission
         * object schema and returns that column's key. Adding a property needs four changes kept
         * in step: a key field, a line here, a line in copy(src, dst) and an entry in
         * createExpectedObjectSchemaInfo, with both counts raised to match.
         */
        WorkspacePermissionColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkspacePermission");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.acceptWorkspaceActionColKey = addColumnDetails("acceptWorkspaceAction", "acceptWorkspaceAction", objectSchemaInfo);
            this.changeWorkspaceAdminColKey = addColumnDetails("changeWorkspaceAdmin", "changeWorkspaceAdmin", objectSchemaInfo);
            this.changeWorkspaceCategoriesColKey = addColumnDetails("changeWorkspaceCategories", "changeWorkspaceCategories", objectSchemaInfo);
            this.changeWorkspaceOwnerDismissColKey = addColumnDetails("changeWorkspaceOwnerDismiss", "changeWorkspaceOwnerDismiss", objectSchemaInfo);
            this.changeWorkspaceOwnerMoveColKey = addColumnDetails("changeWorkspaceOwnerMove", "changeWorkspaceOwnerMove", objectSchemaInfo);
            this.changeWorkspaceRegionsColKey = addColumnDetails("changeWorkspaceRegions", "changeWorkspaceRegions", objectSchemaInfo);
            this.createWorkspacePriceColKey = addColumnDetails("createWorkspacePrice", "createWorkspacePrice", objectSchemaInfo);
            this.createChildDepartmentColKey = addColumnDetails("createChildDepartment", "createChildDepartment", objectSchemaInfo);
            this.createLazyOrderColKey = addColumnDetails("createLazyOrder", "createLazyOrder", objectSchemaInfo);
            this.createOrderColKey = addColumnDetails("createOrder", "createOrder", objectSchemaInfo);
            this.createProjectColKey = addColumnDetails("createProject", "createProject", objectSchemaInfo);
            this.createContactColKey = addColumnDetails("createContact", "createContact", objectSchemaInfo);
            this.createResponseColKey = addColumnDetails("createResponse", "createResponse", objectSchemaInfo);
            this.createTaskColKey = addColumnDetails("createTask", "createTask", objectSchemaInfo);
            this.editWorkspaceColKey = addColumnDetails("editWorkspace", "editWorkspace", objectSchemaInfo);
            this.editWorkspaceControllerColKey = addColumnDetails("editWorkspaceController", "editWorkspaceController", objectSchemaInfo);
            this.inviteSubordinateColKey = addColumnDetails("inviteSubordinate", "inviteSubordinate", objectSchemaInfo);
            this.inviteSuperiorColKey = addColumnDetails("inviteSuperior", "inviteSuperior", objectSchemaInfo);
            this.moveDepartmentsColKey = addColumnDetails("moveDepartments", "moveDepartments", objectSchemaInfo);
            this.removeWorkspaceContactColKey = addColumnDetails("removeWorkspaceContact", "removeWorkspaceContact", objectSchemaInfo);
            this.viewDismissedEmployeesColKey = addColumnDetails("viewDismissedEmployees", "viewDismissedEmployees", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info. The mutable flag goes to the base class, and
         * copy(src, this) then transfers the twenty-two keys.
         */
        WorkspacePermissionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this column info as mutable or immutable without knowing the
         * concrete type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WorkspacePermissionColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info of another model throws
         * ClassCastException. A key field left out of this list would stay at its Java default of
         * 0 in the copy and point every access for that property at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkspacePermissionColumnInfo src = (WorkspacePermissionColumnInfo) rawSrc;
            final WorkspacePermissionColumnInfo dst = (WorkspacePermissionColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.acceptWorkspaceActionColKey = src.acceptWorkspaceActionColKey;
            dst.changeWorkspaceAdminColKey = src.changeWorkspaceAdminColKey;
            dst.changeWorkspaceCategoriesColKey = src.changeWorkspaceCategoriesColKey;
            dst.changeWorkspaceOwnerDismissColKey = src.changeWorkspaceOwnerDismissColKey;
            dst.changeWorkspaceOwnerMoveColKey = src.changeWorkspaceOwnerMoveColKey;
            dst.changeWorkspaceRegionsColKey = src.changeWorkspaceRegionsColKey;
            dst.createWorkspacePriceColKey = src.createWorkspacePriceColKey;
            dst.createChildDepartmentColKey = src.createChildDepartmentColKey;
            dst.createLazyOrderColKey = src.createLazyOrderColKey;
            dst.createOrderColKey = src.createOrderColKey;
            dst.createProjectColKey = src.createProjectColKey;
            dst.createContactColKey = src.createContactColKey;
            dst.createResponseColKey = src.createResponseColKey;
            dst.createTaskColKey = src.createTaskColKey;
            dst.editWorkspaceColKey = src.editWorkspaceColKey;
            dst.editWorkspaceControllerColKey = src.editWorkspaceControllerColKey;
            dst.inviteSubordinateColKey = src.inviteSubordinateColKey;
            dst.inviteSuperiorColKey = src.inviteSuperiorColKey;
            dst.moveDepartmentsColKey = src.moveDepartmentsColKey;
            dst.removeWorkspaceContactColKey = src.removeWorkspaceContactColKey;
            dst.viewDismissedEmployeesColKey = src.viewDismissedEmployeesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Per-instance key table taken from the object context. All accessors read their column key
     * from here.
     */
    private WorkspacePermissionColumnInfo columnInfo;
    /**
     * Carries the Realm, Row, default-value flag and excluded fields for this proxy. It stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<WorkspacePermission> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run during
     * superclass construction. Otherwise this line throws NullPointerException. Marking
     * construction finished switches the setters from the construction-time path to the normal
     * write path.
     */
    com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the state it needs out of the thread-local object context: column info, Realm, Row,
     * default-value flag and excluded fields. The context is cleared and reused for the next
     * object, so these values have to be captured now. The null check means a second call keeps
     * the state from the first call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local. newProxyInstance, createOrUpdateUsingJsonObject and
        // copyOrUpdate set it on the calling thread immediately before new and clear it
        // immediately after, so construction has to happen on that same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkspacePermissionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WorkspacePermission>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid throws when the Realm cannot be used from here, for example once it is
        // closed. A proxy of a closed Realm therefore fails on read instead of returning stale
        // values.
        proxyState.getRealm$realm().checkIfValid();
        // The schema marks id as a required primary key. The string comes straight from the row,
        // and the cast only restates the declared type.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists. Before setConstructionFinished any call is
     * ignored, so construction-time assignments do not throw.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }
        // Validity is checked first. A closed or wrong-thread Realm therefore reports that problem
        // ahead of the primary key error, and every call after construction, even with an
        // unchanged value, ends in RealmException.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the acceptWorkspaceAction column by key. The column is required, so there is no null
     * case and the result is the stored true or false.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$acceptWorkspaceAction() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.acceptWorkspaceActionColKey);
    }

    /**
     * Two paths. During construction a value is stored only when the context allowed defaults; it
     * then goes through the Table with the final argument true, marking it as a default value.
     * After construction the Realm is validated and the value is written straight to the row,
     * which Realm accepts only inside a write transaction.
     */
    @Override
    public void realmSet$acceptWorkspaceAction(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Every context set inside this class passes false for the default-value flag. For
            // proxies made by newProxyInstance, createOrUpdateUsingJsonObject or copyOrUpdate,
            // construction-time writes are dropped and the stored row values stay.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched from the context-supplied state because the proxy is not finished
            // yet. The table-level setter is addressed by object key plus column key.
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.acceptWorkspaceActionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.acceptWorkspaceActionColKey, value);
    }

    /**
     * Returns the changeWorkspaceAdmin column of the bound row. Reads are live, so the result
     * reflects the row as of the Realm's current version.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$changeWorkspaceAdmin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.changeWorkspaceAdminColKey);
    }

    /**
     * Same construction-time and write-transaction rules as realmSet$acceptWorkspaceAction. The
     * value lands in the column named by changeWorkspaceAdminColKey.
     */
    @Override
    public void realmSet$changeWorkspaceAdmin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.changeWorkspaceAdminColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.changeWorkspaceAdminColKey, value);
    }

    /**
     * Reads changeWorkspaceCategories by key after the validity check. copy and insert read this
     * getter when the source is already a managed proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$changeWorkspaceCategories() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.changeWorkspaceCategoriesColKey);
    }

    /**
     * Writes changeWorkspaceCategories. createOrUpdateUsingJsonObject reaches this setter after
     * construction, so a JSON value is written to the row directly.
     */
    @Override
    public void realmSet$changeWorkspaceCategories(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.changeWorkspaceCategoriesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.changeWorkspaceCategoriesColKey, value);
    }

    /**
     * Reads changeWorkspaceOwnerDismiss by key. A proxy whose Realm is closed throws here before
     * touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$changeWorkspaceOwnerDismiss() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.changeWorkspaceOwnerDismissColKey);
    }

    /**
     * Writes changeWorkspaceOwnerDismiss. A call made while the proxy is still being constructed
     * is dropped when the context disallows defaults.
     */
    @Override
    public void realmSet$changeWorkspaceOwnerDismiss(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.changeWorkspaceOwnerDismissColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.changeWorkspaceOwnerDismissColKey, value);
    }

    /**
     * Reads changeWorkspaceOwnerMove from the bound row through its column key.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$changeWorkspaceOwnerMove() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.changeWorkspaceOwnerMoveColKey);
    }

    /**
     * Writes changeWorkspaceOwnerMove with the same two-path rule. Outside construction the Realm
     * is validated before the row write.
     */
    @Override
    public void realmSet$changeWorkspaceOwnerMove(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.changeWorkspaceOwnerMoveColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.changeWorkspaceOwnerMoveColKey, value);
    }

    /**
     * Reads changeWorkspaceRegions by key. toString prints it sixth among the flags.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$changeWorkspaceRegions() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.changeWorkspaceRegionsColKey);
    }

    /**
     * Writes changeWorkspaceRegions. During construction with defaults allowed, the value goes
     * through the Table marked as a default, not through the Row setter.
     */
    @Override
    public void realmSet$changeWorkspaceRegions(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.changeWorkspaceRegionsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.changeWorkspaceRegionsColKey, value);
    }

    /**
     * Reads createWorkspacePrice by key, the seventh boolean column in the expected schema.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$createWorkspacePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.createWorkspacePriceColKey);
    }

    /**
     * Writes createWorkspacePrice. The normal path needs a valid Realm and an open write
     * transaction.
     */
    @Override
    public void realmSet$createWorkspacePrice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.createWorkspacePriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.createWorkspacePriceColKey, value);
    }

    /**
     * Reads createChildDepartment by key from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$createChildDepartment() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.createChildDepartmentColKey);
    }

    /**
     * Writes createChildDepartment. When createUsingJsonStream sets this field, it does so on an
     * unmanaged model object, not on this proxy.
     */
    @Override
    public void realmSet$createChildDepartment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.createChildDepartmentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.createChildDepartmentColKey, value);
    }

    /**
     * Reads createLazyOrder by key after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$createLazyOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.createLazyOrderColKey);
    }

    /**
     * Writes createLazyOrder. The construction-time branch returns early, so the validity check
     * below it runs only for a finished proxy.
     */
    @Override
    public void realmSet$createLazyOrder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.createLazyOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.createLazyOrderColKey, value);
    }

    /**
     * Reads createOrder from the bound row through createOrderColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$createOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.createOrderColKey);
    }

    /**
     * Writes createOrder using the same construction-time and live-write rules as the other flags.
     */
    @Override
    public void realmSet$createOrder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.createOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.createOrderColKey, value);
    }

    /**
     * Reads createProject by key. The column is required, so the value is a plain boolean with no
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$createProject() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.createProjectColKey);
    }

    /**
     * Writes createProject. A JSON key createProject sent to createOrUpdateUsingJsonObject ends up
     * here.
     */
    @Override
    public void realmSet$createProject(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.createProjectColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.createProjectColKey, value);
    }

    /**
     * Reads createContact from the row by its column key.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$createContact() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.createContactColKey);
    }

    /**
     * Writes createContact. During construction with defaults disallowed, the call has no effect
     * at all.
     */
    @Override
    public void realmSet$createContact(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.createContactColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.createContactColKey, value);
    }

    /**
     * Reads createResponse by key after checking the Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$createResponse() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.createResponseColKey);
    }

    /**
     * Writes createResponse. The default-value path writes through the row's Table with the object
     * key and the default marker set to true.
     */
    @Override
    public void realmSet$createResponse(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.createResponseColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.createResponseColKey, value);
    }

    /**
     * Reads createTask by key from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$createTask() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.createTaskColKey);
    }

    /**
     * Writes createTask. For example, createOrUpdateUsingJsonObject with
     * {"id":"a","createTask":true} on an existing row a calls this once and leaves the other flags
     * untouched.
     */
    @Override
    public void realmSet$createTask(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.createTaskColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.createTaskColKey, value);
    }

    /**
     * Reads editWorkspace by key. toString prints it as {editWorkspace:true} or
     * {editWorkspace:false}.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$editWorkspace() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.editWorkspaceColKey);
    }

    /**
     * Writes editWorkspace with the shared two-path rule: a default-marked table write during
     * construction, a checked row write afterwards.
     */
    @Override
    public void realmSet$editWorkspace(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.editWorkspaceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.editWorkspaceColKey, value);
    }

    /**
     * Reads editWorkspaceController by key from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$editWorkspaceController() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.editWorkspaceControllerColKey);
    }

    /**
     * Writes editWorkspaceController. Outside construction checkIfValid runs first, so a closed
     * Realm throws before any write is attempted.
     */
    @Override
    public void realmSet$editWorkspaceController(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.editWorkspaceControllerColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.editWorkspaceControllerColKey, value);
    }

    /**
     * Reads inviteSubordinate by key after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$inviteSubordinate() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inviteSubordinateColKey);
    }

    /**
     * Writes inviteSubordinate. Construction-time calls are kept only when acceptDefaultValue is
     * true for this proxy.
     */
    @Override
    public void realmSet$inviteSubordinate(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.inviteSubordinateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.inviteSubordinateColKey, value);
    }

    /**
     * Reads inviteSuperior by key from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$inviteSuperior() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inviteSuperiorColKey);
    }

    /**
     * Writes inviteSuperior. The row setter after construction applies to the live object, so
     * other readers see the change once the write transaction commits.
     */
    @Override
    public void realmSet$inviteSuperior(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.inviteSuperiorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.inviteSuperiorColKey, value);
    }

    /**
     * Reads moveDepartments by key. insert and insertOrUpdate read it through this getter when the
     * source is a managed proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$moveDepartments() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.moveDepartmentsColKey);
    }

    /**
     * Writes moveDepartments, using the Table setter during construction and the Row setter
     * afterwards.
     */
    @Override
    public void realmSet$moveDepartments(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.moveDepartmentsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.moveDepartmentsColKey, value);
    }

    /**
     * Reads removeWorkspaceContact by key after checking the Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$removeWorkspaceContact() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.removeWorkspaceContactColKey);
    }

    /**
     * Writes removeWorkspaceContact with the same construction-time default rule as the other
     * flags.
     */
    @Override
    public void realmSet$removeWorkspaceContact(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.removeWorkspaceContactColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.removeWorkspaceContactColKey, value);
    }

    /**
     * Reads viewDismissedEmployees by key. It is the last flag in the schema, in toString and in
     * every copy and insert sequence.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$viewDismissedEmployees() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.viewDismissedEmployeesColKey);
    }

    /**
     * Writes viewDismissedEmployees. Like every flag setter, it throws through checkIfValid once
     * construction is finished and the Realm is unusable.
     */
    @Override
    public void realmSet$viewDismissedEmployees(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.viewDismissedEmployeesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.viewDismissedEmployeesColKey, value);
    }

    /**
     * Describes the table this class expects: class WorkspacePermission, not embedded, 22
     * persisted and 0 computed properties. The boolean arguments of each property are, in order,
     * primary key, indexed and required. id is the only primary key, and every flag is a required,
     * unindexed BOOLEAN. The property list must stay in step with ColumnInfo and with the
     * accessors above.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 22 and 0 must match the persisted properties added below and the computed
        // properties, of which there are none.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkspacePermission", false, 22, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // These flags are neither primary keys nor indexed, and are required, so a row cannot hold
        // null for them. The JSON readers enforce that by throwing on a null value instead of
        // storing one.
        builder.addPersistedProperty("", "acceptWorkspaceAction", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "changeWorkspaceAdmin", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "changeWorkspaceCategories", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "changeWorkspaceOwnerDismiss", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "changeWorkspaceOwnerMove", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "changeWorkspaceRegions", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createWorkspacePrice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createChildDepartment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createLazyOrder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createOrder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createProject", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createContact", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createResponse", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "createTask", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "editWorkspace", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "editWorkspaceController", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "inviteSubordinate", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "inviteSuperior", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "moveDepartments", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "removeWorkspaceContact", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "viewDismissedEmployees", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation; no new schema object is created
     * per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column info for the given schema. Its keys are resolved by the constructor
     * from the WorkspacePermission entry of that schema.
     */
    public static WorkspacePermissionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkspacePermissionColumnInfo(schemaInfo);
    }

    /**
     * The internal class name used for the table. It matches the name used in the schema builder
     * and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "WorkspacePermission";
    }

    /**
     * Creates or updates one managed row from a JSONObject. With update true and a non-null id
     * that already exists, a proxy is bound to that row; otherwise a new object is created with
     * the JSON id. Only keys present in the JSON are written, so absent flags keep the row's
     * current or initial values. Example: update true, row a exists, JSON
     * {"id":"a","editWorkspace":true} changes editWorkspace and nothing else. Must run inside a
     * write transaction.
     */
    @SuppressWarnings("cast")
    public static WorkspacePermission createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Empty because this model has no fields that could be excluded from default-value
        // handling.
        final List<String> excludeFields = Collections.emptyList();
        com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(WorkspacePermission.class);
            WorkspacePermissionColumnInfo columnInfo = (WorkspacePermissionColumnInfo) realm.getSchema().getColumnInfo
                    (WorkspacePermission.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true both for an explicit null and for a missing key. Either case
            // leaves rowIndex at NO_MATCH and falls through to creation below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before new so realm$injectObjectContext can read it.
                    // The finally clear keeps a failed construction from leaking this row into the
                    // next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WorkspacePermission.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or no row matched the id.
        if (obj == null) {
            // has separates a missing id, which throws, from an explicit JSON null, which is
            // passed on as a null primary key value.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxy) realm.createObjectInternal(WorkspacePermission.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxy) realm.createObjectInternal(WorkspacePermission.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Setters are called through the accessor interface. The proxy is finished by now, so each
        // call writes straight to the row.
        final com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface objProxy = (com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) obj;
        // A flag that is present but null throws IllegalArgumentException partway through, and
        // flags already set stay written. JSONObject.getBoolean also accepts the strings "true"
        // and "false" in any case, so "TRUE" is read as true, while a number such as 1 throws
        // JSONException.
        if (json.has("acceptWorkspaceAction")) {
            if (json.isNull("acceptWorkspaceAction")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'acceptWorkspaceAction' to null.");
            } else {
                objProxy.realmSet$acceptWorkspaceAction((boolean) json.getBoolean("acceptWorkspaceAction"));
            }
        }
        if (json.has("changeWorkspaceAdmin")) {
            if (json.isNull("changeWorkspaceAdmin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'changeWorkspaceAdmin' to null.");
            } else {
                objProxy.realmSet$changeWorkspaceAdmin((boolean) json.getBoolean("changeWorkspaceAdmin"));
            }
        }
        if (json.has("changeWorkspaceCategories")) {
            if (json.isNull("changeWorkspaceCategories")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'changeWorkspaceCategories' to null.");
            } else {
                objProxy.realmSet$changeWorkspaceCategories((boolean) json.getBoolean("changeWorkspaceCategories"));
            }
        }
        if (json.has("changeWorkspaceOwnerDismiss")) {
            if (json.isNull("changeWorkspaceOwnerDismiss")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'changeWorkspaceOwnerDismiss' to null.");
            } else {
                objProxy.realmSet$changeWorkspaceOwnerDismiss((boolean) json.getBoolean("changeWorkspaceOwnerDismiss"));
            }
        }
        if (json.has("changeWorkspaceOwnerMove")) {
            if (json.isNull("changeWorkspaceOwnerMove")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'changeWorkspaceOwnerMove' to null.");
            } else {
                objProxy.realmSet$changeWorkspaceOwnerMove((boolean) json.getBoolean("changeWorkspaceOwnerMove"));
            }
        }
        if (json.has("changeWorkspaceRegions")) {
            if (json.isNull("changeWorkspaceRegions")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'changeWorkspaceRegions' to null.");
            } else {
                objProxy.realmSet$changeWorkspaceRegions((boolean) json.getBoolean("changeWorkspaceRegions"));
            }
        }
        if (json.has("createWorkspacePrice")) {
            if (json.isNull("createWorkspacePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createWorkspacePrice' to null.");
            } else {
                objProxy.realmSet$createWorkspacePrice((boolean) json.getBoolean("createWorkspacePrice"));
            }
        }
        if (json.has("createChildDepartment")) {
            if (json.isNull("createChildDepartment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createChildDepartment' to null.");
            } else {
                objProxy.realmSet$createChildDepartment((boolean) json.getBoolean("createChildDepartment"));
            }
        }
        if (json.has("createLazyOrder")) {
            if (json.isNull("createLazyOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createLazyOrder' to null.");
            } else {
                objProxy.realmSet$createLazyOrder((boolean) json.getBoolean("createLazyOrder"));
            }
        }
        if (json.has("createOrder")) {
            if (json.isNull("createOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createOrder' to null.");
            } else {
                objProxy.realmSet$createOrder((boolean) json.getBoolean("createOrder"));
            }
        }
        if (json.has("createProject")) {
            if (json.isNull("createProject")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createProject' to null.");
            } else {
                objProxy.realmSet$createProject((boolean) json.getBoolean("createProject"));
            }
        }
        if (json.has("createContact")) {
            if (json.isNull("createContact")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createContact' to null.");
            } else {
                objProxy.realmSet$createContact((boolean) json.getBoolean("createContact"));
            }
        }
        if (json.has("createResponse")) {
            if (json.isNull("createResponse")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createResponse' to null.");
            } else {
                objProxy.realmSet$createResponse((boolean) json.getBoolean("createResponse"));
            }
        }
        if (json.has("createTask")) {
            if (json.isNull("createTask")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createTask' to null.");
            } else {
                objProxy.realmSet$createTask((boolean) json.getBoolean("createTask"));
            }
        }
        if (json.has("editWorkspace")) {
            if (json.isNull("editWorkspace")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editWorkspace' to null.");
            } else {
                objProxy.realmSet$editWorkspace((boolean) json.getBoolean("editWorkspace"));
            }
        }
        if (json.has("editWorkspaceController")) {
            if (json.isNull("editWorkspaceController")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editWorkspaceController' to null.");
            } else {
                objProxy.realmSet$editWorkspaceController((boolean) json.getBoolean("editWorkspaceController"));
            }
        }
        if (json.has("inviteSubordinate")) {
            if (json.isNull("inviteSubordinate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inviteSubordinate' to null.");
            } else {
                objProxy.realmSet$inviteSubordinate((boolean) json.getBoolean("inviteSubordinate"));
            }
        }
        if (json.has("inviteSuperior")) {
            if (json.isNull("inviteSuperior")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inviteSuperior' to null.");
            } else {
                objProxy.realmSet$inviteSuperior((boolean) json.getBoolean("inviteSuperior"));
            }
        }
        if (json.has("moveDepartments")) {
            if (json.isNull("moveDepartments")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moveDepartments' to null.");
            } else {
                objProxy.realmSet$moveDepartments((boolean) json.getBoolean("moveDepartments"));
            }
        }
        if (json.has("removeWorkspaceContact")) {
            if (json.isNull("removeWorkspaceContact")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'removeWorkspaceContact' to null.");
            } else {
                objProxy.realmSet$removeWorkspaceContact((boolean) json.getBoolean("removeWorkspaceContact"));
            }
        }
        if (json.has("viewDismissedEmployees")) {
            if (json.isNull("viewDismissedEmployees")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'viewDismissedEmployees' to null.");
            } else {
                objProxy.realmSet$viewDismissedEmployees((boolean) json.getBoolean("viewDismissedEmployees"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged WorkspacePermission, then hands it to
     * copyToRealmOrUpdate, so a row with the same id is replaced rather than rejected. Keys may
     * come in any order; unknown keys are skipped, and a missing id is reported only after the
     * whole object has been read. The cast to the accessor interface succeeds only because the
     * model type implements it, and the setters then act on the plain object, not on a row.
     */
    @SuppressWarnings("cast")
    public static WorkspacePermission createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final WorkspacePermission obj = new WorkspacePermission();
        final com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface objProxy = (com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null id is consumed with skipValue and stored as null on the unmanaged
                // object. Whether a null key is accepted is left to copyToRealmOrUpdate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                // Records that the key appeared, even with a null value. The check after endObject
                // uses this flag, not the id value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("acceptWorkspaceAction")) {
                // skipValue consumes the null token before the exception, leaving the reader
                // positioned after the value. A non-boolean token makes nextBoolean throw instead.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'acceptWorkspaceAction' to null.");
                } else {
                    objProxy.realmSet$acceptWorkspaceAction((boolean) reader.nextBoolean());
                }
            } else if (name.equals("changeWorkspaceAdmin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'changeWorkspaceAdmin' to null.");
                } else {
                    objProxy.realmSet$changeWorkspaceAdmin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("changeWorkspaceCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'changeWorkspaceCategories' to null.");
                } else {
                    objProxy.realmSet$changeWorkspaceCategories((boolean) reader.nextBoolean());
                }
            } else if (name.equals("changeWorkspaceOwnerDismiss")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'changeWorkspaceOwnerDismiss' to null.");
                } else {
                    objProxy.realmSet$changeWorkspaceOwnerDismiss((boolean) reader.nextBoolean());
                }
            } else if (name.equals("changeWorkspaceOwnerMove")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'changeWorkspaceOwnerMove' to null.");
                } else {
                    objProxy.realmSet$changeWorkspaceOwnerMove((boolean) reader.nextBoolean());
                }
            } else if (name.equals("changeWorkspaceRegions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'changeWorkspaceRegions' to null.");
                } else {
                    objProxy.realmSet$changeWorkspaceRegions((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createWorkspacePrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createWorkspacePrice' to null.");
                } else {
                    objProxy.realmSet$createWorkspacePrice((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createChildDepartment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createChildDepartment' to null.");
                } else {
                    objProxy.realmSet$createChildDepartment((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createLazyOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createLazyOrder' to null.");
                } else {
                    objProxy.realmSet$createLazyOrder((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createOrder' to null.");
                } else {
                    objProxy.realmSet$createOrder((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createProject")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createProject' to null.");
                } else {
                    objProxy.realmSet$createProject((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createContact")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createContact' to null.");
                } else {
                    objProxy.realmSet$createContact((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createResponse' to null.");
                } else {
                    objProxy.realmSet$createResponse((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createTask")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createTask' to null.");
                } else {
                    objProxy.realmSet$createTask((boolean) reader.nextBoolean());
                }
            } else if (name.equals("editWorkspace")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editWorkspace' to null.");
                } else {
                    objProxy.realmSet$editWorkspace((boolean) reader.nextBoolean());
                }
            } else if (name.equals("editWorkspaceController")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editWorkspaceController' to null.");
                } else {
                    objProxy.realmSet$editWorkspaceController((boolean) reader.nextBoolean());
                }
            } else if (name.equals("inviteSubordinate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inviteSubordinate' to null.");
                } else {
                    objProxy.realmSet$inviteSubordinate((boolean) reader.nextBoolean());
                }
            } else if (name.equals("inviteSuperior")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inviteSuperior' to null.");
                } else {
                    objProxy.realmSet$inviteSuperior((boolean) reader.nextBoolean());
                }
            } else if (name.equals("moveDepartments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'moveDepartments' to null.");
                } else {
                    objProxy.realmSet$moveDepartments((boolean) reader.nextBoolean());
                }
            } else if (name.equals("removeWorkspaceContact")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'removeWorkspaceContact' to null.");
                } else {
                    objProxy.realmSet$removeWorkspaceContact((boolean) reader.nextBoolean());
                }
            } else if (name.equals("viewDismissedEmployees")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'viewDismissedEmployees' to null.");
                } else {
                    objProxy.realmSet$viewDismissedEmployees((boolean) reader.nextBoolean());
                }
            } else {
                // Any unknown name, including one whose value is a nested object or array, is
                // skipped whole, so extra server fields do not break parsing.
                reader.skipValue();
            }
        }
        // endObject requires the closing brace next. Trailing unread data inside the object would
        // make it throw.
        reader.endObject();
        // Runs after the object is fully consumed. Input such as {"createTask":true} is read to
        // the end and then rejected with IllegalArgumentException.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object is copied into the Realm, and the managed result is returned. The
        // parsed instance itself never becomes managed.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with this Realm, the row and the
     * schema's column info, with defaults disallowed, read by the constructor through
     * realm$injectObjectContext, and cleared afterwards.
     */
    static com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkspacePermission.class), false, Collections.<String>emptyList());
        io.realm.com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxy obj = new io.realm.com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given source. A live proxy already in this Realm's file is
     * returned unchanged; a proxy from another thread's Realm throws. A source already copied in
     * this operation is returned from cache. With update true and an existing row for its id, that
     * row is overwritten through update; otherwise copy inserts a new row.
     */
    public static WorkspacePermission copyOrUpdate(Realm realm, WorkspacePermissionColumnInfo columnInfo, WorkspacePermission object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied or merged, even when they come
        // from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final ProxyState state = proxy.realmGet$proxyState();
            if (state.getRealm$realm() != null) {
                final BaseRealm otherRealm = state.getRealm$realm();
                // Live objects are bound to their Realm's thread. A proxy from a Realm open on
                // another thread is refused here before any of its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this file, so it is returned as is.
                // A proxy from a different file on the same thread falls through and is copied
                // like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object and shared across one copy operation. Reaching the
        // same source twice yields one managed object, not two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkspacePermission) cachedRealmObject;
        } else {
            WorkspacePermission realmObject = null;
            boolean canUpdate = update;
            // Example: update true and source id "a". If row a exists, a proxy for it is cached
            // and then overwritten by update. If it does not exist, canUpdate becomes false and
            // copy creates the row.
            if (canUpdate) {
                final Table table = realm.getTable(WorkspacePermission.class);
                long pkColumnKey = columnInfo.idColKey;
                final String value = ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$id();
                long rowIndex = table.findFirstString(pkColumnKey, value);
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Binds the found row through the thread-local context. The clear in
                        // finally runs even if construction fails.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxy();
                        // Cached before update runs, so the source maps to this proxy for the rest
                        // of the operation.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from the source's twenty-two values, unless this source was already copied
     * in the same operation. The builder collects every value and createNewObject inserts them in
     * one step, after which newProxyInstance wraps the row. The flags set is passed to the builder
     * unchanged and governs how it writes the values.
     */
    public static WorkspacePermission copy(Realm realm, WorkspacePermissionColumnInfo columnInfo, WorkspacePermission newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkspacePermission) cachedRealmObject;
        } else {
            final com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface realmSource = (com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) newObject;
            Table table = realm.getTable(WorkspacePermission.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The id is added with the other values, so the row is created with its primary key in
            // place.
            builder.addString(columnInfo.idColKey, realmSource.realmGet$id());
            builder.addBoolean(columnInfo.acceptWorkspaceActionColKey, realmSource.realmGet$acceptWorkspaceAction());
            builder.addBoolean(columnInfo.changeWorkspaceAdminColKey, realmSource.realmGet$changeWorkspaceAdmin());
            builder.addBoolean(columnInfo.changeWorkspaceCategoriesColKey, realmSource.realmGet$changeWorkspaceCategories());
            builder.addBoolean(columnInfo.changeWorkspaceOwnerDismissColKey, realmSource.realmGet$changeWorkspaceOwnerDismiss());
            builder.addBoolean(columnInfo.changeWorkspaceOwnerMoveColKey, realmSource.realmGet$changeWorkspaceOwnerMove());
            builder.addBoolean(columnInfo.changeWorkspaceRegionsColKey, realmSource.realmGet$changeWorkspaceRegions());
            builder.addBoolean(columnInfo.createWorkspacePriceColKey, realmSource.realmGet$createWorkspacePrice());
            builder.addBoolean(columnInfo.createChildDepartmentColKey, realmSource.realmGet$createChildDepartment());
            builder.addBoolean(columnInfo.createLazyOrderColKey, realmSource.realmGet$createLazyOrder());
            builder.addBoolean(columnInfo.createOrderColKey, realmSource.realmGet$createOrder());
            builder.addBoolean(columnInfo.createProjectColKey, realmSource.realmGet$createProject());
            builder.addBoolean(columnInfo.createContactColKey, realmSource.realmGet$createContact());
            builder.addBoolean(columnInfo.createResponseColKey, realmSource.realmGet$createResponse());
            builder.addBoolean(columnInfo.createTaskColKey, realmSource.realmGet$createTask());
            builder.addBoolean(columnInfo.editWorkspaceColKey, realmSource.realmGet$editWorkspace());
            builder.addBoolean(columnInfo.editWorkspaceControllerColKey, realmSource.realmGet$editWorkspaceController());
            builder.addBoolean(columnInfo.inviteSubordinateColKey, realmSource.realmGet$inviteSubordinate());
            builder.addBoolean(columnInfo.inviteSuperiorColKey, realmSource.realmGet$inviteSuperior());
            builder.addBoolean(columnInfo.moveDepartmentsColKey, realmSource.realmGet$moveDepartments());
            builder.addBoolean(columnInfo.removeWorkspaceContactColKey, realmSource.realmGet$removeWorkspaceContact());
            builder.addBoolean(columnInfo.viewDismissedEmployeesColKey, realmSource.realmGet$viewDismissedEmployees());

            // Caching the new proxy under the source lets later references to the same source in
            // this operation reuse this row.
            com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmCopy);
            return realmCopy;
        }
    }

    /**
     * Inserts one object by direct native writes without creating a proxy, and returns the object
     * key of its row. A live proxy already in this file returns its own key and writes nothing.
     * Otherwise an existing row with the same id throws a duplicate primary key exception.
     * Example: inserting two separate unmanaged objects with id "a" creates the row on the first
     * call and throws on the second.
     */
    public static long insert(Realm realm, WorkspacePermission object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkspacePermission.class);
        long tableNativePtr = table.getNativePtr();
        WorkspacePermissionColumnInfo columnInfo = (WorkspacePermissionColumnInfo) realm.getSchema().getColumnInfo(WorkspacePermission.class);
        long pkColumnKey = columnInfo.idColKey;
        // Starts at NO_MATCH so a null id skips the lookup and goes straight to row creation with
        // a null key value.
        long rowIndex = Table.NO_MATCH;
        com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface source = (com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object;
        Object primaryKeyValue = source.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source maps to its new row key before the flags are written, so later lookups in the
        // same operation can find it.
        cache.put(object, rowIndex);
        // The final false marks each write as an explicit value, not a default. All twenty-one
        // flags are written because primitive booleans have no unset state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.acceptWorkspaceActionColKey, rowIndex, source.realmGet$acceptWorkspaceAction(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceAdminColKey, rowIndex, source.realmGet$changeWorkspaceAdmin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceCategoriesColKey, rowIndex, source.realmGet$changeWorkspaceCategories(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceOwnerDismissColKey, rowIndex, source.realmGet$changeWorkspaceOwnerDismiss(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceOwnerMoveColKey, rowIndex, source.realmGet$changeWorkspaceOwnerMove(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceRegionsColKey, rowIndex, source.realmGet$changeWorkspaceRegions(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createWorkspacePriceColKey, rowIndex, source.realmGet$createWorkspacePrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createChildDepartmentColKey, rowIndex, source.realmGet$createChildDepartment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createLazyOrderColKey, rowIndex, source.realmGet$createLazyOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createOrderColKey, rowIndex, source.realmGet$createOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createProjectColKey, rowIndex, source.realmGet$createProject(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createContactColKey, rowIndex, source.realmGet$createContact(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createResponseColKey, rowIndex, source.realmGet$createResponse(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createTaskColKey, rowIndex, source.realmGet$createTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.editWorkspaceColKey, rowIndex, source.realmGet$editWorkspace(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.editWorkspaceControllerColKey, rowIndex, source.realmGet$editWorkspaceController(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inviteSubordinateColKey, rowIndex, source.realmGet$inviteSubordinate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inviteSuperiorColKey, rowIndex, source.realmGet$inviteSuperior(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.moveDepartmentsColKey, rowIndex, source.realmGet$moveDepartments(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.removeWorkspaceContactColKey, rowIndex, source.realmGet$removeWorkspaceContact(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.viewDismissedEmployeesColKey, rowIndex, source.realmGet$viewDismissedEmployees(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert, sharing one table, native pointer and column info across the iterator.
     * A source already in the cache is skipped, so the same instance listed twice is inserted
     * once. A live proxy in this file only records its key. Two different instances with the same
     * id still collide, and the second throws the duplicate primary key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WorkspacePermission.class);
        long tableNativePtr = table.getNativePtr();
        WorkspacePermissionColumnInfo columnInfo = (WorkspacePermissionColumnInfo) realm.getSchema().getColumnInfo(WorkspacePermission.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        while (objects.hasNext()) {
            com.dortevel.android.data.database.permissions.WorkspacePermission object = (com.dortevel.android.data.database.permissions.WorkspacePermission) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Reset for each object so a key found for the previous element cannot carry over
                // into this lookup.
                rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the flag writes, as in the single-object insert.
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.acceptWorkspaceActionColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$acceptWorkspaceAction(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceAdminColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$changeWorkspaceAdmin(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceCategoriesColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$changeWorkspaceCategories(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceOwnerDismissColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$changeWorkspaceOwnerDismiss(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceOwnerMoveColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$changeWorkspaceOwnerMove(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceRegionsColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$changeWorkspaceRegions(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createWorkspacePriceColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createWorkspacePrice(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createChildDepartmentColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createChildDepartment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createLazyOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createLazyOrder(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createOrder(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createProjectColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createProject(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createContactColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createContact(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createResponseColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createResponse(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createTask(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.editWorkspaceColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$editWorkspace(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.editWorkspaceControllerColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$editWorkspaceController(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inviteSubordinateColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$inviteSubordinate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inviteSuperiorColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$inviteSuperior(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.moveDepartmentsColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$moveDepartments(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.removeWorkspaceContactColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$removeWorkspaceContact(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.viewDismissedEmployeesColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$viewDismissedEmployees(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the source's id is reused and overwritten instead of
     * causing an exception. Every flag is written, so no stored value survives. Example: row a
     * holds createTask true; inserting a source with id "a" and createTask false leaves createTask
     * false. Returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, WorkspacePermission object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkspacePermission.class);
        long tableNativePtr = table.getNativePtr();
        WorkspacePermissionColumnInfo columnInfo = (WorkspacePermissionColumnInfo) realm.getSchema().getColumnInfo(WorkspacePermission.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface source = (com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object;
        Object primaryKeyValue = source.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing row creates one. A found row keeps its key and just has its flags
        // replaced below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.acceptWorkspaceActionColKey, rowIndex, source.realmGet$acceptWorkspaceAction(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceAdminColKey, rowIndex, source.realmGet$changeWorkspaceAdmin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceCategoriesColKey, rowIndex, source.realmGet$changeWorkspaceCategories(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceOwnerDismissColKey, rowIndex, source.realmGet$changeWorkspaceOwnerDismiss(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceOwnerMoveColKey, rowIndex, source.realmGet$changeWorkspaceOwnerMove(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceRegionsColKey, rowIndex, source.realmGet$changeWorkspaceRegions(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createWorkspacePriceColKey, rowIndex, source.realmGet$createWorkspacePrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createChildDepartmentColKey, rowIndex, source.realmGet$createChildDepartment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createLazyOrderColKey, rowIndex, source.realmGet$createLazyOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createOrderColKey, rowIndex, source.realmGet$createOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createProjectColKey, rowIndex, source.realmGet$createProject(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createContactColKey, rowIndex, source.realmGet$createContact(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createResponseColKey, rowIndex, source.realmGet$createResponse(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.createTaskColKey, rowIndex, source.realmGet$createTask(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.editWorkspaceColKey, rowIndex, source.realmGet$editWorkspace(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.editWorkspaceControllerColKey, rowIndex, source.realmGet$editWorkspaceController(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inviteSubordinateColKey, rowIndex, source.realmGet$inviteSubordinate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inviteSuperiorColKey, rowIndex, source.realmGet$inviteSuperior(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.moveDepartmentsColKey, rowIndex, source.realmGet$moveDepartments(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.removeWorkspaceContactColKey, rowIndex, source.realmGet$removeWorkspaceContact(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.viewDismissedEmployeesColKey, rowIndex, source.realmGet$viewDismissedEmployees(), false);
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate. It uses the same cache skip and same-file proxy shortcut as bulk
     * insert, but matching ids overwrite the existing row instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WorkspacePermission.class);
        long tableNativePtr = table.getNativePtr();
        WorkspacePermissionColumnInfo columnInfo = (WorkspacePermissionColumnInfo) realm.getSchema().getColumnInfo(WorkspacePermission.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        while (objects.hasNext()) {
            com.dortevel.android.data.database.permissions.WorkspacePermission object = (com.dortevel.android.data.database.permissions.WorkspacePermission) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Cleared for each element, so a null id in this element cannot reuse the previous
                // element's row.
                rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.acceptWorkspaceActionColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$acceptWorkspaceAction(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceAdminColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$changeWorkspaceAdmin(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceCategoriesColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$changeWorkspaceCategories(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceOwnerDismissColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$changeWorkspaceOwnerDismiss(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceOwnerMoveColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$changeWorkspaceOwnerMove(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.changeWorkspaceRegionsColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$changeWorkspaceRegions(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createWorkspacePriceColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createWorkspacePrice(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createChildDepartmentColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createChildDepartment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createLazyOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createLazyOrder(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createOrder(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createProjectColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createProject(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createContactColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createContact(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createResponseColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createResponse(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.createTaskColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$createTask(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.editWorkspaceColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$editWorkspace(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.editWorkspaceControllerColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$editWorkspaceController(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inviteSubordinateColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$inviteSubordinate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inviteSuperiorColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$inviteSuperior(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.moveDepartmentsColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$moveDepartments(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.removeWorkspaceContactColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$removeWorkspaceContact(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.viewDismissedEmployeesColKey, rowIndex, ((com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) object).realmGet$viewDismissedEmployees(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, bounded by maxDepth and shared through cache.
     * Example: with maxDepth 0, a call at depth 0 copies, while a call at depth 1 returns null.
     * The cache keeps one copy per source: a later visit at the same or a greater depth returns
     * it, while a visit at a smaller depth refills it and lowers minDepth. The model has no links,
     * so depth here only affects reuse.
     */
    public static WorkspacePermission createDetachedCopy(WorkspacePermission realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkspacePermission unmanagedObject;
        // First visit: the new copy is cached with the current depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new WorkspacePermission();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WorkspacePermission)cachedObject.object;
            }
            // The object was first reached deeper than now. The same instance is reused and
            // refilled, and minDepth records the shallower depth.
            unmanagedObject = (WorkspacePermission)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface unmanagedCopy = (com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) unmanagedObject;
        com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface realmSource = (com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) realmObject;
        // The plain model's id setter is used on an unmanaged target, so the primary key
        // restriction of the proxy setter does not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$acceptWorkspaceAction(realmSource.realmGet$acceptWorkspaceAction());
        unmanagedCopy.realmSet$changeWorkspaceAdmin(realmSource.realmGet$changeWorkspaceAdmin());
        unmanagedCopy.realmSet$changeWorkspaceCategories(realmSource.realmGet$changeWorkspaceCategories());
        unmanagedCopy.realmSet$changeWorkspaceOwnerDismiss(realmSource.realmGet$changeWorkspaceOwnerDismiss());
        unmanagedCopy.realmSet$changeWorkspaceOwnerMove(realmSource.realmGet$changeWorkspaceOwnerMove());
        unmanagedCopy.realmSet$changeWorkspaceRegions(realmSource.realmGet$changeWorkspaceRegions());
        unmanagedCopy.realmSet$createWorkspacePrice(realmSource.realmGet$createWorkspacePrice());
        unmanagedCopy.realmSet$createChildDepartment(realmSource.realmGet$createChildDepartment());
        unmanagedCopy.realmSet$createLazyOrder(realmSource.realmGet$createLazyOrder());
        unmanagedCopy.realmSet$createOrder(realmSource.realmGet$createOrder());
        unmanagedCopy.realmSet$createProject(realmSource.realmGet$createProject());
        unmanagedCopy.realmSet$createContact(realmSource.realmGet$createContact());
        unmanagedCopy.realmSet$createResponse(realmSource.realmGet$createResponse());
        unmanagedCopy.realmSet$createTask(realmSource.realmGet$createTask());
        unmanagedCopy.realmSet$editWorkspace(realmSource.realmGet$editWorkspace());
        unmanagedCopy.realmSet$editWorkspaceController(realmSource.realmGet$editWorkspaceController());
        unmanagedCopy.realmSet$inviteSubordinate(realmSource.realmGet$inviteSubordinate());
        unmanagedCopy.realmSet$inviteSuperior(realmSource.realmGet$inviteSuperior());
        unmanagedCopy.realmSet$moveDepartments(realmSource.realmGet$moveDepartments());
        unmanagedCopy.realmSet$removeWorkspaceContact(realmSource.realmGet$removeWorkspaceContact());
        unmanagedCopy.realmSet$viewDismissedEmployees(realmSource.realmGet$viewDismissedEmployees());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the twenty-two values of newObject and returns realmObject,
     * the proxy already bound to that row. The builder is filled like copy, but
     * updateExistingTopLevelObject writes into the row whose primary key matches the id instead of
     * creating one.
     */
    static com.dortevel.android.data.database.permissions.WorkspacePermission update(Realm realm, WorkspacePermissionColumnInfo columnInfo, WorkspacePermission realmObject, WorkspacePermission newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface realmObjectCopy = (com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) realmObject;
        com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxyInterface) newObject;
        Table table = realm.getTable(WorkspacePermission.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is included so the builder can locate the target row by primary key. It matches
        // the row found by copyOrUpdate, so the key does not change.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.acceptWorkspaceActionColKey, realmObjectSource.realmGet$acceptWorkspaceAction());
        builder.addBoolean(columnInfo.changeWorkspaceAdminColKey, realmObjectSource.realmGet$changeWorkspaceAdmin());
        builder.addBoolean(columnInfo.changeWorkspaceCategoriesColKey, realmObjectSource.realmGet$changeWorkspaceCategories());
        builder.addBoolean(columnInfo.changeWorkspaceOwnerDismissColKey, realmObjectSource.realmGet$changeWorkspaceOwnerDismiss());
        builder.addBoolean(columnInfo.changeWorkspaceOwnerMoveColKey, realmObjectSource.realmGet$changeWorkspaceOwnerMove());
        builder.addBoolean(columnInfo.changeWorkspaceRegionsColKey, realmObjectSource.realmGet$changeWorkspaceRegions());
        builder.addBoolean(columnInfo.createWorkspacePriceColKey, realmObjectSource.realmGet$createWorkspacePrice());
        builder.addBoolean(columnInfo.createChildDepartmentColKey, realmObjectSource.realmGet$createChildDepartment());
        builder.addBoolean(columnInfo.createLazyOrderColKey, realmObjectSource.realmGet$createLazyOrder());
        builder.addBoolean(columnInfo.createOrderColKey, realmObjectSource.realmGet$createOrder());
        builder.addBoolean(columnInfo.createProjectColKey, realmObjectSource.realmGet$createProject());
        builder.addBoolean(columnInfo.createContactColKey, realmObjectSource.realmGet$createContact());
        builder.addBoolean(columnInfo.createResponseColKey, realmObjectSource.realmGet$createResponse());
        builder.addBoolean(columnInfo.createTaskColKey, realmObjectSource.realmGet$createTask());
        builder.addBoolean(columnInfo.editWorkspaceColKey, realmObjectSource.realmGet$editWorkspace());
        builder.addBoolean(columnInfo.editWorkspaceControllerColKey, realmObjectSource.realmGet$editWorkspaceController());
        builder.addBoolean(columnInfo.inviteSubordinateColKey, realmObjectSource.realmGet$inviteSubordinate());
        builder.addBoolean(columnInfo.inviteSuperiorColKey, realmObjectSource.realmGet$inviteSuperior());
        builder.addBoolean(columnInfo.moveDepartmentsColKey, realmObjectSource.realmGet$moveDepartments());
        builder.addBoolean(columnInfo.removeWorkspaceContactColKey, realmObjectSource.realmGet$removeWorkspaceContact());
        builder.addBoolean(columnInfo.viewDismissedEmployeesColKey, realmObjectSource.realmGet$viewDismissedEmployees());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed Realm yields the fixed text Invalid object instead of an
        // exception from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: WorkspacePermission =
        // proxy[{id:a},{acceptWorkspaceAction:false},...,{viewDismissedEmployees:true}], with the
        // fields in schema order.
        StringBuilder stringBuilder = new StringBuilder("WorkspacePermission = proxy[");
        stringBuilder.append("{id:");
        // A null id prints as the word null, and the getter is called twice for the check and the
        // value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptWorkspaceAction:");
        stringBuilder.append(realmGet$acceptWorkspaceAction());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changeWorkspaceAdmin:");
        stringBuilder.append(realmGet$changeWorkspaceAdmin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changeWorkspaceCategories:");
        stringBuilder.append(realmGet$changeWorkspaceCategories());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changeWorkspaceOwnerDismiss:");
        stringBuilder.append(realmGet$changeWorkspaceOwnerDismiss());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changeWorkspaceOwnerMove:");
        stringBuilder.append(realmGet$changeWorkspaceOwnerMove());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changeWorkspaceRegions:");
        stringBuilder.append(realmGet$changeWorkspaceRegions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createWorkspacePrice:");
        stringBuilder.append(realmGet$createWorkspacePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createChildDepartment:");
        stringBuilder.append(realmGet$createChildDepartment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createLazyOrder:");
        stringBuilder.append(realmGet$createLazyOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createOrder:");
        stringBuilder.append(realmGet$createOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createProject:");
        stringBuilder.append(realmGet$createProject());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createContact:");
        stringBuilder.append(realmGet$createContact());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createResponse:");
        stringBuilder.append(realmGet$createResponse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTask:");
        stringBuilder.append(realmGet$createTask());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editWorkspace:");
        stringBuilder.append(realmGet$editWorkspace());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editWorkspaceController:");
        stringBuilder.append(realmGet$editWorkspaceController());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inviteSubordinate:");
        stringBuilder.append(realmGet$inviteSubordinate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inviteSuperior:");
        stringBuilder.append(realmGet$inviteSuperior());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moveDepartments:");
        stringBuilder.append(realmGet$moveDepartments());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removeWorkspaceContact:");
        stringBuilder.append(realmGet$removeWorkspaceContact());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewDismissedEmployees:");
        stringBuilder.append(realmGet$viewDismissedEmployees());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to static helpers that check ownership, such as the Realm path and
     * frozen status in copyOrUpdate and insert.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key, the same identity that equals
     * compares, so proxies of one row in one file hash alike. Example with object key 5: (int)(5 ^
     * (5 >>> 32)) is 5, and the result is 31 * (31 * (31 * 17 + pathHash) + tableHash) + 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves before adding it.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same proxy class, the same Realm path, the
     * same frozen state, the same Realm version, the same table and the same object key. A plain
     * unmanaged WorkspacePermission is a different class and never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxy aWorkspacePermission = (com_dortevel_android_data_database_permissions_WorkspacePermissionRealmProxy)o;

        BaseRealm otherRealm = aWorkspacePermission.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: two null paths match, and one null against a non-null
        // path does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy and a live proxy of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions differ even for the same row. Example: a proxy
        // frozen before a write and one frozen after it are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkspacePermission.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, version and table, so the object key alone decides whether both point at one
        // row.
        if (proxyState.getRow$realm().getObjectKey() != aWorkspacePermission.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Gives the internal class name WorkspacePermission as a compile-time constant, equal to
     * getSimpleClassName and to the schema name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkspacePermission";
    }
}
