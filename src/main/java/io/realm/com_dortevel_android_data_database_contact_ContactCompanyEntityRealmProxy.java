/*
 * Backs the ContactCompanyEntity model with a Realm proxy whose accessors read and write a
 * database row directly, and supplies the static helpers the Realm runtime calls to describe the
 * table, build objects from JSON, copy or upsert unmanaged objects, bulk-insert them and make
 * detached copies. A proxy learns its Realm, row and column keys from the thread's object context
 * while it is being constructed. Each path here that constructs one (newProxyInstance,
 * copyOrUpdate and the JSON import) therefore sets that context just before construction and
 * clears it afterwards. Accessors validate the owning Realm, then address columns through the keys
 * held in ContactCompanyEntityColumnInfo. The workspace, responsible and contacts links are
 * handled by recursing into the matching proxy classes, with an identity cache that reuses objects
 * already handled and so breaks reference cycles.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.contact.ContactCompanyEmployeeEntity;
import com.dortevel.android.data.database.contact.ContactCompanyEntity;
import com.dortevel.android.data.database.contact.ContactEmployeeEntity;
import com.dortevel.android.data.database.contact.ContactWorkspaceEntity;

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

/**
 * Overrides every realmGet$/realmSet$ accessor of the model so that field access on a managed
 * object becomes a read or write on its row. Each accessor first calls checkIfValid on the owning
 * Realm, so a maintainer adding a property must keep that call at the top of both its getter and
 * setter. The static methods convert between unmanaged ContactCompanyEntity instances and rows and
 * never touch instance state, so they can run before any proxy exists.
 */
public class com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy extends ContactCompanyEntity
    implements RealmObjectProxy, com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface {

    /**
     * Caches the 14 column keys of the ContactCompanyEntity table, resolved by property name from
     * the schema of the opened file. Accessors then address columns by key instead of looking
     * names up on every call. Because keys come from the actual schema, one instance belongs to
     * one schema and is obtained through realm.getSchema().getColumnInfo rather than built by hand
     * in the accessors.
     */
    static final class ContactCompanyEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the integer primary key column; besides the id getter it drives the primary key
         * lookups in copyOrUpdate, the insert methods and the JSON import.
         */
        long idColKey;
        /**
         * Key of the single link to a ContactWorkspaceEntity row; a link with no target reads back
         * as null in realmGet$workspace.
         */
        long workspaceColKey;
        /**
         * Key of the single link to a ContactEmployeeEntity row, read and written like the
         * workspace link but filled with copyToRealm during construction.
         */
        long responsibleColKey;
        long isCustomerColKey;
        long createdAtColKey;
        long vatNumberColKey;
        long swiftColKey;
        long ibanColKey;
        long titleColKey;
        long addressColKey;
        long postCodeColKey;
        long officeNumberColKey;
        long foundationDateColKey;
        /**
         * Key of the list column holding links to ContactCompanyEmployeeEntity rows; it is opened
         * as an OsList by the contacts accessors and the insert paths.
         */
        long contactsColKey;

        /**
         * The capacity passed to the base class is the number of columns registered below; adding
         * or removing a property means changing this count, a key field, an addColumnDetails call,
         * the copy method and createExpectedObjectSchemaInfo together, or the keys and the schema
         * will disagree.
         */
        ContactCompanyEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContactCompanyEntity");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.workspaceColKey = addColumnDetails("workspace", "workspace", objectSchemaInfo);
            this.responsibleColKey = addColumnDetails("responsible", "responsible", objectSchemaInfo);
            this.isCustomerColKey = addColumnDetails("isCustomer", "isCustomer", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.vatNumberColKey = addColumnDetails("vatNumber", "vatNumber", objectSchemaInfo);
            this.swiftColKey = addColumnDetails("swift", "swift", objectSchemaInfo);
            this.ibanColKey = addColumnDetails("iban", "iban", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.postCodeColKey = addColumnDetails("postCode", "postCode", objectSchemaInfo);
            this.officeNumberColKey = addColumnDetails("officeNumber", "officeNumber", objectSchemaInfo);
            this.foundationDateColKey = addColumnDetails("foundationDate", "foundationDate", objectSchemaInfo);
            this.contactsColKey = addColumnDetails("contacts", "contacts", objectSchemaInfo);
        }

        /**
         * Duplicates another column info with the given mutability: the base constructor receives
         * the flag, and copy(src, this) then fills the 14 subclass keys, which the base class does
         * not know about.
         */
        ContactCompanyEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class ask for a duplicate of its own concrete type without knowing this
         * subclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ContactCompanyEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing column info of another table throws
         * ClassCastException. Every key field must be listed; one left out would keep its zero
         * default in a freshly constructed destination and point accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContactCompanyEntityColumnInfo src = (ContactCompanyEntityColumnInfo) rawSrc;
            final ContactCompanyEntityColumnInfo dst = (ContactCompanyEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.workspaceColKey = src.workspaceColKey;
            dst.responsibleColKey = src.responsibleColKey;
            dst.isCustomerColKey = src.isCustomerColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.vatNumberColKey = src.vatNumberColKey;
            dst.swiftColKey = src.swiftColKey;
            dst.ibanColKey = src.ibanColKey;
            dst.titleColKey = src.titleColKey;
            dst.addressColKey = src.addressColKey;
            dst.postCodeColKey = src.postCodeColKey;
            dst.officeNumberColKey = src.officeNumberColKey;
            dst.foundationDateColKey = src.foundationDateColKey;
            dst.contactsColKey = src.contactsColKey;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * the runtime compares the file schema against a single shared description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the thread's object context; each accessor uses
     * it to turn a property into a column key.
     */
    private ContactCompanyEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that method treats a non-null value as
     * already injected and returns early, and the constructor dereferences it.
     */
    private ProxyState<ContactCompanyEntity> proxyState;
    /**
     * Lazily created wrapper around the contacts list column, kept for the life of this proxy so
     * repeated calls to realmGet$contacts return the same RealmList.
     */
    private RealmList<ContactCompanyEmployeeEntity> contactsRealmList;

    /**
     * Calls setConstructionFinished on proxyState, which must already be filled by
     * realm$injectObjectContext at this point, so the proxy is only built after a caller has set
     * the thread's object context. From here on, setters take their normal path instead of the
     * under-construction path that applies defaults.
     */
    com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields out of the
     * thread-local object context into this proxy. The early return makes a second call a no-op,
     * so the state captured first is never overwritten.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it must be set on the same thread that constructs the
        // proxy; that is why each caller sets it immediately before the constructor call and
        // clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContactCompanyEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContactCompanyEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Callers in this file pass false here, so while the proxy is under construction every
        // setter that checks this flag returns without writing, and no linked objects get created
        // implicitly.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields the caller will set itself; the workspace, responsible and contacts
        // setters skip defaults for any field listed here.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Throws if the Realm is closed or used from the wrong thread, instead of reading a row
        // that may no longer be reachable.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, narrowed here to the model's int type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction the primary key has already been written when the row was created,
        // so a default value is simply ignored here.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field if defined should be set.
            // It's not necessary to set it for primary key here as they are not allowed to have default values.
        } else {
            // Primary key fields cannot be changed after the object has
            // been added to the Realm.
            proxyState.getRealm$realm().checkIfValid();
            // Outside construction any attempt to change the key fails, even when the new value
            // equals the current one, because a row's identity is its primary key.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null for an empty link; otherwise wraps the linked row as a managed
     * ContactWorkspaceEntity, asking get not to accept default values and passing no excluded
     * fields.
     */
    @Override
    @SuppressWarnings("cast")
    public ContactWorkspaceEntity realmGet$workspace() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workspaceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContactWorkspaceEntity.class, proxyState.getRow$realm().getLink(columnInfo.workspaceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Two paths: during construction it applies a default value only when defaults are accepted
     * and the field is not excluded, writing through the table with the default flag set;
     * afterwards it writes straight to this row. Either way, a null value clears the link and a
     * non-null one must end up as a managed object of this Realm.
     */
    @Override
    public void realmSet$workspace(ContactWorkspaceEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workspace")) {
                return;
            }
            // The cast to Realm assumes the proxy belongs to a Realm instance rather than another
            // BaseRealm kind.
            Realm realm = (Realm) proxyState.getRealm$realm();
            // A default value that is still unmanaged is upserted by its primary key first, so the
            // link can point at a real row; values that are already managed are linked as they
            // are.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.workspaceColKey);
            } else {
                // Checks the value belongs to this proxy's Realm before its object key is read
                // through the RealmObjectProxy cast.
                proxyState.checkValidObject(value);
                // The trailing true marks the write as a default value rather than an explicit
                // assignment.
                row.getTable().setLink(columnInfo.workspaceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.workspaceColKey);
            } else {
                proxyState.checkValidObject(value);
                // Links this row to the target's object key; the target must already be managed,
                // since only a proxy exposes a row.
                proxyState.getRow$realm().setLink(columnInfo.workspaceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same shape as realmGet$workspace: null for an empty link, otherwise a managed
     * ContactEmployeeEntity built without default values.
     */
    @Override
    @SuppressWarnings("cast")
    public ContactEmployeeEntity realmGet$responsible() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.responsibleColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContactEmployeeEntity.class, proxyState.getRow$realm().getLink(columnInfo.responsibleColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$workspace, with one difference on the construction path: an unmanaged
     * default value is added with copyToRealm rather than copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$responsible(ContactEmployeeEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("responsible")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm inserts the employee as a new object rather than updating an
                // existing row with the same key.
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.responsibleColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.responsibleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.responsibleColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.responsibleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * isCustomer is a nullable Boolean column, so the null check must come first; a stored null is
     * returned as null rather than false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isCustomerColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCustomerColKey);
    }

    /**
     * Null is written as a database null, not as false. During construction the write is marked as
     * a default and only happens when defaults are accepted; this column has no exclusion check,
     * unlike the link fields.
     */
    @Override
    public void realmSet$isCustomer(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCustomerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isCustomerColKey, row.getObjectKey(), (boolean) value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isCustomerColKey);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isCustomerColKey, value);
            }
        }
    }

    /**
     * String columns are nullable; getString yields null for a null cell, so no separate null
     * check is needed here, unlike isCustomer.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    /**
     * Null clears the cell and any other value is stored as given. The construction path writes
     * through the table with the default flag, the normal path writes through the row after
     * checkIfValid. The setters for vatNumber, swift, iban, title, address, postCode, officeNumber
     * and foundationDate follow exactly this pattern for their own columns.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vatNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vatNumberColKey);
    }

    /**
     * Same pattern as realmSet$createdAt, applied to the vatNumber column.
     */
    @Override
    public void realmSet$vatNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vatNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vatNumberColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.vatNumberColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.vatNumberColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$swift() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.swiftColKey);
    }

    @Override
    public void realmSet$swift(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.swiftColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.swiftColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.swiftColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.swiftColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$iban() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ibanColKey);
    }

    /**
     * Same pattern as realmSet$createdAt, applied to the iban column.
     */
    @Override
    public void realmSet$iban(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ibanColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ibanColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ibanColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ibanColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Same pattern as realmSet$createdAt, applied to the address column.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$postCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postCodeColKey);
    }

    @Override
    public void realmSet$postCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.postCodeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.postCodeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.postCodeColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$officeNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.officeNumberColKey);
    }

    @Override
    public void realmSet$officeNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.officeNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.officeNumberColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.officeNumberColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.officeNumberColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$foundationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.foundationDateColKey);
    }

    /**
     * Same pattern as realmSet$createdAt, applied to the foundationDate column; this is the last
     * scalar column before the contacts list.
     */
    @Override
    public void realmSet$foundationDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.foundationDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.foundationDateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.foundationDateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.foundationDateColKey, value);
            }
        }
    }

    /**
     * The RealmList is a live view over the row's list column, built on first call and then
     * cached. Changes made through it write to the database directly, which the JSON import relies
     * on when it clears and refills the list through this getter.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ContactCompanyEmployeeEntity> realmGet$contacts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (contactsRealmList != null) {
            return contactsRealmList;
        } else {
            // getModelList opens the list column of this row as a native OsList of object links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contactsColKey);
            contactsRealmList = new RealmList<ContactCompanyEmployeeEntity>(ContactCompanyEmployeeEntity.class, osList, proxyState.getRealm$realm());
            return contactsRealmList;
        }
    }

    /**
     * Replaces the whole contacts list with the given one. During construction it honours the
     * default-value flag and the exclusion list, and first turns an unmanaged list into one of
     * managed items; both paths then rewrite the stored list to match value, with null treated as
     * an empty list.
     */
    @Override
    public void realmSet$contacts(RealmList<ContactCompanyEmployeeEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("contacts")) {
                return;
            }
            // unmanaged lists are copied into the Realm item by item
            if (value != null && !value.isManaged()) {
                // Only items that are unmanaged and non-null are copied with copyToRealm; null
                // items and managed items are put into the new list unchanged, keeping the
                // original order.
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ContactCompanyEmployeeEntity> original = value;
                value = new RealmList<ContactCompanyEmployeeEntity>();
                for (Iterator<ContactCompanyEmployeeEntity> it = original.iterator(); it.hasNext();) {
                    ContactCompanyEmployeeEntity item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction-time preparation and for a normal assignment, so the
        // validity check guards both cases.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contactsColKey);
        // A null value counts as zero items, which lets the size comparison below cover clearing
        // too.
        int objects = (value == null) ? 0 : value.size();
        // When the counts match, slots are overwritten in place with setRow instead of emptying
        // and refilling the list. Example: stored list of 3 and new list of 3 gives three setRow
        // calls at 0, 1 and 2; stored 3 and new 2 takes the else branch, removes all 3 and adds 2
        // rows.
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                ContactCompanyEmployeeEntity linkedObject = value.get(i);
                // Every item must be a managed object of this Realm; its object key is read
                // through the proxy cast on the next line.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ, so the old links are dropped entirely before the new ones are appended
            // in order.
            osList.removeAll();
            if (value == null) {
                // A null value whose stored list was not already empty ends here, leaving the
                // stored list empty; a null value with an empty stored list took the equal-size
                // branch with zero iterations.
                return;
            }
            for (int i = 0; i < objects; i++) {
                ContactCompanyEmployeeEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table the code expects: 14 persisted properties and no computed ones, in the
     * same order as the column info. id is flagged as the primary key and required, while every
     * other scalar property is declared with all flags false, which leaves it nullable and
     * unindexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ContactCompanyEntity", false, 14, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // Object links are declared with the name of the target class, which must match that
        // class's own schema name.
        builder.addPersistedLinkProperty("", "workspace", RealmFieldType.OBJECT, "ContactWorkspaceEntity");
        builder.addPersistedLinkProperty("", "responsible", RealmFieldType.OBJECT, "ContactEmployeeEntity");
        builder.addPersistedProperty("", "isCustomer", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vatNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "swift", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "iban", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "officeNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "foundationDate", RealmFieldType.STRING, false, false, false);
        // A LIST property of links to ContactCompanyEmployeeEntity, read and written through
        // OsList.
        builder.addPersistedLinkProperty("", "contacts", RealmFieldType.LIST, "ContactCompanyEmployeeEntity");
        return builder.build();
    }

    /**
     * Returns the instance built at class load rather than building a new description on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the result is what
     * realm.getSchema().getColumnInfo later hands back for this class.
     */
    public static ContactCompanyEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContactCompanyEntityColumnInfo(schemaInfo);
    }

    /**
     * The internal table name used in the schema description and the column info lookup.
     */
    public static String getSimpleClassName() {
        return "ContactCompanyEntity";
    }

    /**
     * Exposes the same internal name as a constant for code that needs it without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ContactCompanyEntity";
    }

    /**
     * Builds or updates a managed object from a JSONObject, inside an open write transaction of
     * the given Realm. With update true an existing row whose id matches is reused; otherwise a
     * new object is created with the JSON id. Only keys present in the JSON are written, so fields
     * the JSON omits keep their current values on the update path.
     */
    @SuppressWarnings("cast")
    public static ContactCompanyEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the three link fields that may be excluded from defaults below.
        final List<String> excludeFields = new ArrayList<String>(3);
        ContactCompanyEntity obj = null;
        if (update) {
            Table table = realm.getTable(ContactCompanyEntity.class);
            long pkColumnKey = ((ContactCompanyEntityColumnInfo) realm.getSchema().getColumnInfo(ContactCompanyEntity.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so in
            // either case the lookup is skipped and rowIndex stays NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // A found row is wrapped with default values switched off and no excluded fields; the
            // finally block clears the thread's context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ContactCompanyEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched, so a new object is created.
        if (obj == null) {
            // Link fields present in the JSON are excluded from default values at creation, so a
            // default object is not created for a link that is about to be overwritten.
            if (json.has("workspace")) {
                excludeFields.add("workspace");
            }
            if (json.has("responsible")) {
                excludeFields.add("responsible");
            }
            if (json.has("contacts")) {
                excludeFields.add("contacts");
            }
            // The id must be present as a key. Example: a JSON with "title" but no "id" skips the
            // lookup above, reaches this check and throws IllegalArgumentException; an explicit
            // null id is passed on to createObjectInternal as a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy) realm.createObjectInternal(ContactCompanyEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy) realm.createObjectInternal(ContactCompanyEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here the same setter calls apply to both a reused and a freshly created object.
        final com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) obj;
        if (json.has("workspace")) {
            if (json.isNull("workspace")) {
                objProxy.realmSet$workspace(null);
            } else {
                // The nested object is imported recursively with the same update flag, so its own
                // primary key decides whether its row is reused or created.
                ContactWorkspaceEntity workspaceObj = com_dortevel_android_data_database_contact_ContactWorkspaceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workspace"), update);
                objProxy.realmSet$workspace(workspaceObj);
            }
        }
        if (json.has("responsible")) {
            if (json.isNull("responsible")) {
                objProxy.realmSet$responsible(null);
            } else {
                ContactEmployeeEntity responsibleObj = com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("responsible"), update);
                objProxy.realmSet$responsible(responsibleObj);
            }
        }
        if (json.has("isCustomer")) {
            if (json.isNull("isCustomer")) {
                objProxy.realmSet$isCustomer(null);
            } else {
                // getBoolean throws JSONException if the value is neither a boolean nor a string
                // it can convert.
                objProxy.realmSet$isCustomer((boolean) json.getBoolean("isCustomer"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                // getString converts non-string JSON values such as numbers to their string form
                // before storing.
                objProxy.realmSet$createdAt((java.lang.String) json.getString("createdAt"));
            }
        }
        if (json.has("vatNumber")) {
            if (json.isNull("vatNumber")) {
                objProxy.realmSet$vatNumber(null);
            } else {
                objProxy.realmSet$vatNumber((java.lang.String) json.getString("vatNumber"));
            }
        }
        if (json.has("swift")) {
            if (json.isNull("swift")) {
                objProxy.realmSet$swift(null);
            } else {
                objProxy.realmSet$swift((java.lang.String) json.getString("swift"));
            }
        }
        if (json.has("iban")) {
            if (json.isNull("iban")) {
                objProxy.realmSet$iban(null);
            } else {
                objProxy.realmSet$iban((java.lang.String) json.getString("iban"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((java.lang.String) json.getString("title"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((java.lang.String) json.getString("address"));
            }
        }
        if (json.has("postCode")) {
            if (json.isNull("postCode")) {
                objProxy.realmSet$postCode(null);
            } else {
                objProxy.realmSet$postCode((java.lang.String) json.getString("postCode"));
            }
        }
        if (json.has("officeNumber")) {
            if (json.isNull("officeNumber")) {
                objProxy.realmSet$officeNumber(null);
            } else {
                objProxy.realmSet$officeNumber((java.lang.String) json.getString("officeNumber"));
            }
        }
        if (json.has("foundationDate")) {
            if (json.isNull("foundationDate")) {
                objProxy.realmSet$foundationDate(null);
            } else {
                objProxy.realmSet$foundationDate((java.lang.String) json.getString("foundationDate"));
            }
        }
        // An explicit null empties the list via realmSet$contacts; a missing key leaves the stored
        // list untouched.
        if (json.has("contacts")) {
            if (json.isNull("contacts")) {
                objProxy.realmSet$contacts(null);
            } else {
                // The live list is cleared first so the stored contacts end up exactly equal to
                // the JSON array, in array order; each element is imported recursively with the
                // same update flag.
                objProxy.realmGet$contacts().clear();
                JSONArray array = json.getJSONArray("contacts");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    ContactCompanyEmployeeEntity contactsItem = com_dortevel_android_data_database_contact_ContactCompanyEmployeeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$contacts().add(contactsItem);
                }
            }
        }
        return obj;
    }

    /**
     * Reads a single JSON object from the stream into an unmanaged ContactCompanyEntity, then
     * upserts it with copyToRealmOrUpdate, so streaming always updates an existing row with the
     * same id rather than failing on it. Unknown names are skipped; the id must appear with a
     * non-null value somewhere in the object.
     */
    @SuppressWarnings("cast")
    public static ContactCompanyEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ContactCompanyEntity obj = new ContactCompanyEntity();
        final com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null id is consumed with skipValue before throwing, which leaves the reader
            // positioned after the value.
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // Setting the id works here because obj is a plain unmanaged instance, not a
                    // proxy under construction.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("workspace")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workspace(null);
                } else {
                    // The nested object is read by the workspace proxy's own stream reader, which
                    // consumes exactly its JSON object from this reader.
                    ContactWorkspaceEntity workspaceObj = com_dortevel_android_data_database_contact_ContactWorkspaceEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workspace(workspaceObj);
                }
            } else if (name.equals("responsible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$responsible(null);
                } else {
                    ContactEmployeeEntity responsibleObj = com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$responsible(responsibleObj);
                }
            } else if (name.equals("isCustomer")) {
                // Scalar fields read the value when it is present and otherwise consume the null
                // token and store null, so the reader always advances past the value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCustomer((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isCustomer(null);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdAt((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                }
            } else if (name.equals("vatNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vatNumber((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vatNumber(null);
                }
            } else if (name.equals("swift")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$swift((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$swift(null);
                }
            } else if (name.equals("iban")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iban((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iban(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$address((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                }
            } else if (name.equals("postCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$postCode((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$postCode(null);
                }
            } else if (name.equals("officeNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$officeNumber((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$officeNumber(null);
                }
            } else if (name.equals("foundationDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$foundationDate((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$foundationDate(null);
                }
            } else if (name.equals("contacts")) {
                // A non-null value must be a JSON array; a fresh unmanaged list is installed and
                // each element is read and appended through the getter in stream order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contacts(null);
                } else {
                    objProxy.realmSet$contacts(new RealmList<ContactCompanyEmployeeEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ContactCompanyEmployeeEntity item = com_dortevel_android_data_database_contact_ContactCompanyEmployeeEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$contacts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys not in the model are skipped along with their whole value, nested objects
                // and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing id is reported after all other
        // fields have already been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set with default values off and no
     * excluded fields, so setters called during construction return early, and it is cleared after
     * the constructor runs so it does not leak into the next proxy built on this thread.
     */
    static com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted so that linked objects are not created implicitly
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContactCompanyEntity.class), false, Collections.<String>emptyList());
        io.realm.com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy obj = new io.realm.com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object in this Realm. A live proxy from another thread is
     * rejected and one already in this Realm's file is returned as is. Otherwise, with update true
     * and a row whose id matches, that row is overwritten through update; in every other case a
     * new row is made through copy.
     */
    public static ContactCompanyEntity copyOrUpdate(Realm realm, ContactCompanyEntityColumnInfo columnInfo, ContactCompanyEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Comparing file paths decides whether the object already lives here; a proxy from
                // another file falls through and gets copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies already produced during this copy, so
        // an object reached twice, or through a cycle, is turned into a row only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContactCompanyEntity) cachedRealmObject;
        }

        ContactCompanyEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ContactCompanyEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the row by the source's int id; no match downgrades this call to a plain
            // copy.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy();
                    // The proxy is cached before update runs, so links from nested objects back to
                    // this one resolve to it instead of recursing forever.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source: all scalar columns, the primary key included, go
     * into one OsObjectBuilder, the row is created and cached, and only then are links filled,
     * recursing through copyOrUpdate with the same update flag. A cached source returns its
     * earlier copy immediately.
     */
    public static ContactCompanyEntity copy(Realm realm, ContactCompanyEntityColumnInfo columnInfo, ContactCompanyEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContactCompanyEntity) cachedRealmObject;
        }

        com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface unmanagedSource = (com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(ContactCompanyEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        // OsObjectBuilder receives the Boolean as is, so a null isCustomer is written as a null
        // cell.
        builder.addBoolean(columnInfo.isCustomerColKey, unmanagedSource.realmGet$isCustomer());
        builder.addString(columnInfo.createdAtColKey, unmanagedSource.realmGet$createdAt());
        builder.addString(columnInfo.vatNumberColKey, unmanagedSource.realmGet$vatNumber());
        builder.addString(columnInfo.swiftColKey, unmanagedSource.realmGet$swift());
        builder.addString(columnInfo.ibanColKey, unmanagedSource.realmGet$iban());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.addressColKey, unmanagedSource.realmGet$address());
        builder.addString(columnInfo.postCodeColKey, unmanagedSource.realmGet$postCode());
        builder.addString(columnInfo.officeNumberColKey, unmanagedSource.realmGet$officeNumber());
        builder.addString(columnInfo.foundationDateColKey, unmanagedSource.realmGet$foundationDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object, so any path that reaches it again, including a cycle
        // back from a linked object, receives this same proxy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        {
            ContactWorkspaceEntity workspaceObj = unmanagedSource.realmGet$workspace();
            if (workspaceObj == null) {
                realmObjectCopy.realmSet$workspace(null);
            } else {
                ContactWorkspaceEntity cachedworkspace = (ContactWorkspaceEntity) cache.get(workspaceObj);
                if (cachedworkspace != null) {
                    realmObjectCopy.realmSet$workspace(cachedworkspace);
                } else {
                    // An uncached target goes through copyOrUpdate, which may reuse its existing
                    // row by primary key when update is true.
                    realmObjectCopy.realmSet$workspace(com_dortevel_android_data_database_contact_ContactWorkspaceEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_contact_ContactWorkspaceEntityRealmProxy.ContactWorkspaceEntityColumnInfo) realm.getSchema().getColumnInfo(ContactWorkspaceEntity.class), workspaceObj, update, cache, flags));
                }
            }
        }
        {
            ContactEmployeeEntity responsibleObj = unmanagedSource.realmGet$responsible();
            if (responsibleObj == null) {
                realmObjectCopy.realmSet$responsible(null);
            } else {
                ContactEmployeeEntity cachedresponsible = (ContactEmployeeEntity) cache.get(responsibleObj);
                if (cachedresponsible != null) {
                    realmObjectCopy.realmSet$responsible(cachedresponsible);
                } else {
                    realmObjectCopy.realmSet$responsible(com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.ContactEmployeeEntityColumnInfo) realm.getSchema().getColumnInfo(ContactEmployeeEntity.class), responsibleObj, update, cache, flags));
                }
            }
        }
        {
            RealmList<ContactCompanyEmployeeEntity> contactsList = unmanagedSource.realmGet$contacts();
            // A null source list leaves the new row's list as created; a non-null one replaces its
            // contents item by item in source order.
            if (contactsList != null) {
                RealmList<ContactCompanyEmployeeEntity> contactsRealmList = realmObjectCopy.realmGet$contacts();
                contactsRealmList.clear();
                for (int i = 0; i < contactsList.size(); i++) {
                    ContactCompanyEmployeeEntity contactsItem = contactsList.get(i);
                    // Items already turned into managed objects during this copy are reused, so
                    // the same employee listed twice links to one row.
                    ContactCompanyEmployeeEntity cache_contacts = (ContactCompanyEmployeeEntity) cache.get(contactsItem);
                    if (cache_contacts != null) {
                        contactsRealmList.add(cache_contacts);
                    } else {
                        contactsRealmList.add(com_dortevel_android_data_database_contact_ContactCompanyEmployeeEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_contact_ContactCompanyEmployeeEntityRealmProxy.ContactCompanyEmployeeEntityColumnInfo) realm.getSchema().getColumnInfo(ContactCompanyEmployeeEntity.class), contactsItem, update, cache, flags));
                    }
                }
            }
        }

        // The returned proxy is the one also stored in the cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row and returns its object key without building proxies, for bulk
     * insert. An object already managed by this Realm's file returns its current key. A source id
     * that already exists in the table raises a duplicate primary key exception; null scalars and
     * links are skipped, so the new row keeps its column defaults there.
     */
    public static long insert(Realm realm, ContactCompanyEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live object of this file is not inserted again; its existing key is returned
                // as is.
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContactCompanyEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContactCompanyEntityColumnInfo columnInfo = (ContactCompanyEntityColumnInfo) realm.getSchema().getColumnInfo(ContactCompanyEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        // realmGet$id returns an int, which is boxed here for the lookup.
        Integer primaryKeyValue = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$id());
        } else {
            // insert never overwrites: an existing row with the same id makes the whole call fail
            // here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new key is cached before links are written, so a linked object that points back at
        // this one finds the key instead of inserting it again.
        cache.put(object, rowKey);
        ContactWorkspaceEntity workspaceObj = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$workspace();
        if (workspaceObj != null) {
            // The cache maps source objects to row keys already written in this batch; a miss
            // inserts the workspace recursively and returns its key.
            Long cachedWorkspaceextd_1 = cache.get(workspaceObj);
            if (cachedWorkspaceextd_1 == null) {
                cachedWorkspaceextd_1 = com_dortevel_android_data_database_contact_ContactWorkspaceEntityRealmProxy.insert(realm, workspaceObj, cache);
            }
            // The last argument false marks this as an ordinary write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.workspaceColKey, rowKey, cachedWorkspaceextd_1, false);
        }
        ContactEmployeeEntity responsibleObj = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$responsible();
        if (responsibleObj != null) {
            Long cachedresponsibleextd_1 = cache.get(responsibleObj);
            if (cachedresponsibleextd_1 == null) {
                cachedresponsibleextd_1 = com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.insert(realm, responsibleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.responsibleColKey, rowKey, cachedresponsibleextd_1, false);
        }
        Boolean realmGet$isCustomer = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$isCustomer();
        if (realmGet$isCustomer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerColKey, rowKey, realmGet$isCustomer, false);
        }
        String realmGet$createdAt = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt, false);
        }
        String realmGet$vatNumber = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$vatNumber();
        if (realmGet$vatNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vatNumberColKey, rowKey, realmGet$vatNumber, false);
        }
        String realmGet$swift = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$swift();
        if (realmGet$swift != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.swiftColKey, rowKey, realmGet$swift, false);
        }
        String realmGet$iban = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$iban();
        if (realmGet$iban != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ibanColKey, rowKey, realmGet$iban, false);
        }
        String realmGet$title = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        }
        String realmGet$address = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
        }
        String realmGet$postCode = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeColKey, rowKey, realmGet$postCode, false);
        }
        String realmGet$officeNumber = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$officeNumber();
        if (realmGet$officeNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officeNumberColKey, rowKey, realmGet$officeNumber, false);
        }
        String realmGet$foundationDate = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$foundationDate();
        if (realmGet$foundationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.foundationDateColKey, rowKey, realmGet$foundationDate, false);
        }
        {
            RealmList<ContactCompanyEmployeeEntity> contactsList = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$contacts();
            if (contactsList != null) {
                // Rows are appended after whatever the list already holds; for a freshly created
                // row that list starts empty.
                OsList contactsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contactsColKey);
                for (ContactCompanyEmployeeEntity contactsItem : contactsList) {
                    Long cachecontactsCompanyEmployeeEntity = cache.get(contactsItem);
                    if (cachecontactsCompanyEmployeeEntity == null) {
                        cachecontactsCompanyEmployeeEntity = com_dortevel_android_data_database_contact_ContactCompanyEmployeeEntityRealmProxy.insert(realm, contactsItem, cache);
                    }
                    contactsOsList.addRow(cachecontactsCompanyEmployeeEntity);
                }
            }
        }
        return rowKey;
    }

    /**
     * Bulk form of insert over an iterator of objects of this type, sharing one table, column info
     * and cache across all of them. Objects already in the cache are skipped, and managed objects
     * of this file are recorded with their current key and not inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContactCompanyEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContactCompanyEntityColumnInfo columnInfo = (ContactCompanyEntityColumnInfo) realm.getSchema().getColumnInfo(ContactCompanyEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        ContactCompanyEntity object = null;
        while (objects.hasNext()) {
            // Every element is cast to ContactCompanyEntity; an element of another model class
            // fails with ClassCastException.
            object = (ContactCompanyEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey;
            Integer primaryKeyValue = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$id());
            } else {
                rowKey = Table.NO_MATCH;
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$id());
            } else {
                // As in the single-object insert, a matching id aborts with a duplicate primary
                // key exception rather than updating the row.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Caching before links lets later objects in the batch, and cycles within this one,
            // reuse the key.
            cache.put(object, rowKey);
            ContactWorkspaceEntity workspaceObj = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$workspace();
            if (workspaceObj != null) {
                Long cachedWorkspaceextd_1 = cache.get(workspaceObj);
                if (cachedWorkspaceextd_1 == null) {
                    cachedWorkspaceextd_1 = com_dortevel_android_data_database_contact_ContactWorkspaceEntityRealmProxy.insert(realm, workspaceObj, cache);
                }
                // table.setLink with false does the same work as the native link call in the
                // single-object insert.
                table.setLink(columnInfo.workspaceColKey, rowKey, cachedWorkspaceextd_1, false);
            }
            ContactEmployeeEntity responsibleObj = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$responsible();
            if (responsibleObj != null) {
                Long cachedresponsibleextd_1 = cache.get(responsibleObj);
                if (cachedresponsibleextd_1 == null) {
                    cachedresponsibleextd_1 = com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.insert(realm, responsibleObj, cache);
                }
                table.setLink(columnInfo.responsibleColKey, rowKey, cachedresponsibleextd_1, false);
            }
            Boolean realmGet$isCustomer = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$isCustomer();
            if (realmGet$isCustomer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerColKey, rowKey, realmGet$isCustomer, false);
            }
            String realmGet$createdAt = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt, false);
            }
            String realmGet$vatNumber = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$vatNumber();
            if (realmGet$vatNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vatNumberColKey, rowKey, realmGet$vatNumber, false);
            }
            String realmGet$swift = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$swift();
            if (realmGet$swift != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.swiftColKey, rowKey, realmGet$swift, false);
            }
            String realmGet$iban = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$iban();
            if (realmGet$iban != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ibanColKey, rowKey, realmGet$iban, false);
            }
            String realmGet$title = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
            }
            String realmGet$address = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
            }
            String realmGet$postCode = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$postCode();
            if (realmGet$postCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postCodeColKey, rowKey, realmGet$postCode, false);
            }
            String realmGet$officeNumber = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$officeNumber();
            if (realmGet$officeNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.officeNumberColKey, rowKey, realmGet$officeNumber, false);
            }
            String realmGet$foundationDate = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$foundationDate();
            if (realmGet$foundationDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.foundationDateColKey, rowKey, realmGet$foundationDate, false);
            }
            {
                RealmList<ContactCompanyEmployeeEntity> contactsList = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$contacts();
                if (contactsList != null) {
                    OsList contactsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contactsColKey);
                    for (ContactCompanyEmployeeEntity contactsItem : contactsList) {
                        Long cachecontactsCompanyEmployeeEntity = cache.get(contactsItem);
                        if (cachecontactsCompanyEmployeeEntity == null) {
                            cachecontactsCompanyEmployeeEntity = com_dortevel_android_data_database_contact_ContactCompanyEmployeeEntityRealmProxy.insert(realm, contactsItem, cache);
                        }
                        contactsOsList.addRow(cachecontactsCompanyEmployeeEntity);
                    }
                }
            }
        }
    }

    /**
     * Upserts object and returns its row key: a row with the same id is reused instead of raising
     * an error. Unlike insert, every column is rewritten, so a null scalar becomes a stored null
     * and a null link is cleared, leaving the row equal to the object.
     */
    public static long insertOrUpdate(Realm realm, ContactCompanyEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ContactCompanyEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContactCompanyEntityColumnInfo columnInfo = (ContactCompanyEntityColumnInfo) realm.getSchema().getColumnInfo(ContactCompanyEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            // No row with this id exists, so a new one is created with that key.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        ContactWorkspaceEntity workspaceObj = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$workspace();
        if (workspaceObj != null) {
            Long cachedWorkspaceextd_1 = cache.get(workspaceObj);
            if (cachedWorkspaceextd_1 == null) {
                cachedWorkspaceextd_1 = com_dortevel_android_data_database_contact_ContactWorkspaceEntityRealmProxy.insertOrUpdate(realm, workspaceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workspaceColKey, rowKey, cachedWorkspaceextd_1, false);
        } else {
            // Clearing the link is needed because an existing row may still point at an old
            // workspace.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workspaceColKey, rowKey);
        }
        ContactEmployeeEntity responsibleObj = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$responsible();
        if (responsibleObj != null) {
            Long cachedresponsibleextd_1 = cache.get(responsibleObj);
            if (cachedresponsibleextd_1 == null) {
                cachedresponsibleextd_1 = com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.insertOrUpdate(realm, responsibleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.responsibleColKey, rowKey, cachedresponsibleextd_1, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.responsibleColKey, rowKey);
        }
        Boolean realmGet$isCustomer = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$isCustomer();
        if (realmGet$isCustomer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerColKey, rowKey, realmGet$isCustomer, false);
        } else {
            // An explicit null overwrites any value left from an earlier version of the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.isCustomerColKey, rowKey, false);
        }
        String realmGet$createdAt = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowKey, false);
        }
        String realmGet$vatNumber = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$vatNumber();
        if (realmGet$vatNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vatNumberColKey, rowKey, realmGet$vatNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vatNumberColKey, rowKey, false);
        }
        String realmGet$swift = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$swift();
        if (realmGet$swift != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.swiftColKey, rowKey, realmGet$swift, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.swiftColKey, rowKey, false);
        }
        String realmGet$iban = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$iban();
        if (realmGet$iban != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ibanColKey, rowKey, realmGet$iban, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ibanColKey, rowKey, false);
        }
        String realmGet$title = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
        }
        String realmGet$address = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowKey, false);
        }
        String realmGet$postCode = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeColKey, rowKey, realmGet$postCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postCodeColKey, rowKey, false);
        }
        String realmGet$officeNumber = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$officeNumber();
        if (realmGet$officeNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.officeNumberColKey, rowKey, realmGet$officeNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.officeNumberColKey, rowKey, false);
        }
        String realmGet$foundationDate = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$foundationDate();
        if (realmGet$foundationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.foundationDateColKey, rowKey, realmGet$foundationDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.foundationDateColKey, rowKey, false);
        }
        // The list column of the target row is opened before comparing sizes, since a reused row
        // may already hold links.
        OsList contactsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contactsColKey);
        RealmList<ContactCompanyEmployeeEntity> contactsList = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$contacts();
        // Equal sizes overwrite slots in place. Example: stored 2 and new 2 gives setRow at 0 and
        // 1; stored 2 and new 3 removes both and adds 3; a null source list removes everything and
        // adds nothing.
        if (contactsList != null && contactsList.size() == contactsOsList.size()) {
            int objects = contactsList.size();
            for (int i = 0; i < objects; i++) {
                ContactCompanyEmployeeEntity contactsItem = contactsList.get(i);
                Long cachecontactsCompanyEmployeeEntity = cache.get(contactsItem);
                if (cachecontactsCompanyEmployeeEntity == null) {
                    // Items are upserted recursively, so their existing rows are updated rather
                    // than rejected.
                    cachecontactsCompanyEmployeeEntity = com_dortevel_android_data_database_contact_ContactCompanyEmployeeEntityRealmProxy.insertOrUpdate(realm, contactsItem, cache);
                }
                contactsOsList.setRow(i, cachecontactsCompanyEmployeeEntity);
            }
        } else {
            contactsOsList.removeAll();
            if (contactsList != null) {
                for (ContactCompanyEmployeeEntity contactsItem : contactsList) {
                    Long cachecontactsCompanyEmployeeEntity = cache.get(contactsItem);
                    if (cachecontactsCompanyEmployeeEntity == null) {
                        cachecontactsCompanyEmployeeEntity = com_dortevel_android_data_database_contact_ContactCompanyEmployeeEntityRealmProxy.insertOrUpdate(realm, contactsItem, cache);
                    }
                    contactsOsList.addRow(cachecontactsCompanyEmployeeEntity);
                }
            }
        }
        return rowKey;
    }

    /**
     * Bulk upsert over an iterator, with the same per-object rules as the single-object
     * insertOrUpdate; objects already cached are skipped, and managed objects of this file are
     * recorded with their key without being written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ContactCompanyEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContactCompanyEntityColumnInfo columnInfo = (ContactCompanyEntityColumnInfo) realm.getSchema().getColumnInfo(ContactCompanyEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        ContactCompanyEntity object = null;
        while (objects.hasNext()) {
            object = (ContactCompanyEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey;
            Integer primaryKeyValue = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$id());
            } else {
                rowKey = Table.NO_MATCH;
            }
            if (rowKey == Table.NO_MATCH) {
                // Only a missing id creates a row; a match falls through and the existing row is
                // rewritten field by field.
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);
            ContactWorkspaceEntity workspaceObj = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$workspace();
            if (workspaceObj != null) {
                Long cachedWorkspaceextd_1 = cache.get(workspaceObj);
                if (cachedWorkspaceextd_1 == null) {
                    cachedWorkspaceextd_1 = com_dortevel_android_data_database_contact_ContactWorkspaceEntityRealmProxy.insertOrUpdate(realm, workspaceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workspaceColKey, rowKey, cachedWorkspaceextd_1, false);
            } else {
                // Clears a stale workspace link on a reused row when the source object has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.workspaceColKey, rowKey);
            }
            ContactEmployeeEntity responsibleObj = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$responsible();
            if (responsibleObj != null) {
                Long cachedresponsibleextd_1 = cache.get(responsibleObj);
                if (cachedresponsibleextd_1 == null) {
                    cachedresponsibleextd_1 = com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.insertOrUpdate(realm, responsibleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.responsibleColKey, rowKey, cachedresponsibleextd_1, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.responsibleColKey, rowKey);
            }
            Boolean realmGet$isCustomer = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$isCustomer();
            if (realmGet$isCustomer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerColKey, rowKey, realmGet$isCustomer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isCustomerColKey, rowKey, false);
            }
            String realmGet$createdAt = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowKey, false);
            }
            String realmGet$vatNumber = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$vatNumber();
            if (realmGet$vatNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vatNumberColKey, rowKey, realmGet$vatNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vatNumberColKey, rowKey, false);
            }
            String realmGet$swift = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$swift();
            if (realmGet$swift != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.swiftColKey, rowKey, realmGet$swift, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.swiftColKey, rowKey, false);
            }
            String realmGet$iban = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$iban();
            if (realmGet$iban != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ibanColKey, rowKey, realmGet$iban, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ibanColKey, rowKey, false);
            }
            String realmGet$title = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
            }
            String realmGet$address = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowKey, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowKey, false);
            }
            String realmGet$postCode = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$postCode();
            if (realmGet$postCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postCodeColKey, rowKey, realmGet$postCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postCodeColKey, rowKey, false);
            }
            String realmGet$officeNumber = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$officeNumber();
            if (realmGet$officeNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.officeNumberColKey, rowKey, realmGet$officeNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.officeNumberColKey, rowKey, false);
            }
            String realmGet$foundationDate = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$foundationDate();
            if (realmGet$foundationDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.foundationDateColKey, rowKey, realmGet$foundationDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.foundationDateColKey, rowKey, false);
            }
            // Same list rule as the single-object insertOrUpdate: reuse slots when sizes match,
            // otherwise clear and append in order.
            OsList contactsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.contactsColKey);
            RealmList<ContactCompanyEmployeeEntity> contactsList = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) object).realmGet$contacts();
            if (contactsList != null && contactsList.size() == contactsOsList.size()) {
                int objectsCount = contactsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ContactCompanyEmployeeEntity contactsItem = contactsList.get(i);
                    Long cachecontactsCompanyEmployeeEntity = cache.get(contactsItem);
                    if (cachecontactsCompanyEmployeeEntity == null) {
                        cachecontactsCompanyEmployeeEntity = com_dortevel_android_data_database_contact_ContactCompanyEmployeeEntityRealmProxy.insertOrUpdate(realm, contactsItem, cache);
                    }
                    contactsOsList.setRow(i, cachecontactsCompanyEmployeeEntity);
                }
            } else {
                contactsOsList.removeAll();
                if (contactsList != null) {
                    for (ContactCompanyEmployeeEntity contactsItem : contactsList) {
                        Long cachecontactsCompanyEmployeeEntity = cache.get(contactsItem);
                        if (cachecontactsCompanyEmployeeEntity == null) {
                            cachecontactsCompanyEmployeeEntity = com_dortevel_android_data_database_contact_ContactCompanyEmployeeEntityRealmProxy.insertOrUpdate(realm, contactsItem, cache);
                        }
                        contactsOsList.addRow(cachecontactsCompanyEmployeeEntity);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Past that
     * depth, or for a null input, it returns null, so links beyond the limit come out null. The
     * cache maps managed objects to copies and records the shallowest depth at which each was
     * filled.
     */
    public static ContactCompanyEntity createDetachedCopy(ContactCompanyEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContactCompanyEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ContactCompanyEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or a shallower one already reaches at least as far, so it
            // is reused. Example: first reached at depth 2 and now at depth 1, so 1 < 2 and the
            // copy is refilled from depth 1 and its minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ContactCompanyEntity) cachedObject.object;
            }
            unmanagedObject = (ContactCompanyEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface unmanagedCopy = (com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) unmanagedObject;
        com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface realmSource = (com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObject;
        // The id is set on a plain unmanaged instance, so the primary key rule of the proxy setter
        // does not apply here.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Links are copied one level deeper; with maxDepth 0 the call at depth 1 returns null, so
        // the copy has no workspace.
        unmanagedCopy.realmSet$workspace(com_dortevel_android_data_database_contact_ContactWorkspaceEntityRealmProxy.createDetachedCopy(realmSource.realmGet$workspace(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$responsible(com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.createDetachedCopy(realmSource.realmGet$responsible(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isCustomer(realmSource.realmGet$isCustomer());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$vatNumber(realmSource.realmGet$vatNumber());
        unmanagedCopy.realmSet$swift(realmSource.realmGet$swift());
        unmanagedCopy.realmSet$iban(realmSource.realmGet$iban());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$postCode(realmSource.realmGet$postCode());
        unmanagedCopy.realmSet$officeNumber(realmSource.realmGet$officeNumber());
        unmanagedCopy.realmSet$foundationDate(realmSource.realmGet$foundationDate());
        // At the depth limit the list is set to null rather than an empty list, so callers can
        // tell a list that was cut off from one that is really empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$contacts(null);
        } else {
            RealmList<ContactCompanyEmployeeEntity> managedcontactsList = realmSource.realmGet$contacts();
            RealmList<ContactCompanyEmployeeEntity> unmanagedcontactsList = new RealmList<ContactCompanyEmployeeEntity>();
            unmanagedCopy.realmSet$contacts(unmanagedcontactsList);
            int nextDepth = currentDepth + 1;
            // Items are copied at nextDepth in stored order; null results from the depth limit are
            // added as null entries.
            int size = managedcontactsList.size();
            for (int i = 0; i < size; i++) {
                ContactCompanyEmployeeEntity item = com_dortevel_android_data_database_contact_ContactCompanyEmployeeEntityRealmProxy.createDetachedCopy(managedcontactsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcontactsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every property of newObject through OsObjectBuilder, then
     * returns the proxy already bound to that row. Linked objects are resolved from the cache or
     * through copyOrUpdate with update forced to true, so nested rows are upserted as well.
     */
    static ContactCompanyEntity update(Realm realm, ContactCompanyEntityColumnInfo columnInfo, ContactCompanyEntity realmObject, ContactCompanyEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface realmObjectTarget = (com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObject;
        com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(ContactCompanyEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes into the builder first; updateExistingTopLevelObject uses the primary key to
        // pick the row to overwrite.
        builder.addInteger(columnInfo.idColKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObjectSource).realmGet$id());
        ContactWorkspaceEntity workspaceObj = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObjectSource).realmGet$workspace();
        if (workspaceObj == null) {
            // A null link is written as null, so an old workspace link on the row is cleared.
            builder.addNull(columnInfo.workspaceColKey);
        } else {
            ContactWorkspaceEntity cacheworkspace = (ContactWorkspaceEntity) cache.get(workspaceObj);
            if (cacheworkspace != null) {
                builder.addObject(columnInfo.workspaceColKey, cacheworkspace);
            } else {
                builder.addObject(columnInfo.workspaceColKey, com_dortevel_android_data_database_contact_ContactWorkspaceEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_contact_ContactWorkspaceEntityRealmProxy.ContactWorkspaceEntityColumnInfo) realm.getSchema().getColumnInfo(ContactWorkspaceEntity.class), workspaceObj, true, cache, flags));
            }
        }
        ContactEmployeeEntity responsibleObj = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObjectSource).realmGet$responsible();
        if (responsibleObj == null) {
            builder.addNull(columnInfo.responsibleColKey);
        } else {
            ContactEmployeeEntity cacheresponsible = (ContactEmployeeEntity) cache.get(responsibleObj);
            if (cacheresponsible != null) {
                builder.addObject(columnInfo.responsibleColKey, cacheresponsible);
            } else {
                builder.addObject(columnInfo.responsibleColKey, com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.ContactEmployeeEntityColumnInfo) realm.getSchema().getColumnInfo(ContactEmployeeEntity.class), responsibleObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.isCustomerColKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObjectSource).realmGet$isCustomer());
        builder.addString(columnInfo.createdAtColKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObjectSource).realmGet$createdAt());
        builder.addString(columnInfo.vatNumberColKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObjectSource).realmGet$vatNumber());
        builder.addString(columnInfo.swiftColKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObjectSource).realmGet$swift());
        builder.addString(columnInfo.ibanColKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObjectSource).realmGet$iban());
        builder.addString(columnInfo.titleColKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObjectSource).realmGet$title());
        builder.addString(columnInfo.addressColKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObjectSource).realmGet$address());
        builder.addString(columnInfo.postCodeColKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObjectSource).realmGet$postCode());
        builder.addString(columnInfo.officeNumberColKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObjectSource).realmGet$officeNumber());
        builder.addString(columnInfo.foundationDateColKey, ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObjectSource).realmGet$foundationDate());
        RealmList<ContactCompanyEmployeeEntity> contactsList = ((com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxyInterface) realmObjectSource).realmGet$contacts();
        if (contactsList != null) {
            // Builds a list of managed items in source order, reusing cached copies, and hands it
            // to the builder in a single call.
            RealmList<ContactCompanyEmployeeEntity> contactsManagedCopy = new RealmList<ContactCompanyEmployeeEntity>();
            for (int i = 0; i < contactsList.size(); i++) {
                ContactCompanyEmployeeEntity contactsItem = contactsList.get(i);
                ContactCompanyEmployeeEntity cachecontacts = (ContactCompanyEmployeeEntity) cache.get(contactsItem);
                if (cachecontacts != null) {
                    contactsManagedCopy.add(cachecontacts);
                } else {
                    contactsManagedCopy.add(com_dortevel_android_data_database_contact_ContactCompanyEmployeeEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_contact_ContactCompanyEmployeeEntityRealmProxy.ContactCompanyEmployeeEntityColumnInfo) realm.getSchema().getColumnInfo(ContactCompanyEmployeeEntity.class), contactsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.contactsColKey, contactsManagedCopy);
        } else {
            // A null source list is stored as an empty list.
            builder.addObjectList(columnInfo.contactsColKey, new RealmList<ContactCompanyEmployeeEntity>());
        }
        // Writes all columns collected above to the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed text instead of touching its row, which would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContactCompanyEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workspace:");
        // Links print only the target type name or null, so printing never walks into linked
        // objects or cycles.
        stringBuilder.append(realmGet$workspace() != null ? "ContactWorkspaceEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responsible:");
        stringBuilder.append(realmGet$responsible() != null ? "ContactEmployeeEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustomer:");
        stringBuilder.append(realmGet$isCustomer() != null ? realmGet$isCustomer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vatNumber:");
        stringBuilder.append(realmGet$vatNumber() != null ? realmGet$vatNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{swift:");
        stringBuilder.append(realmGet$swift() != null ? realmGet$swift() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iban:");
        stringBuilder.append(realmGet$iban() != null ? realmGet$iban() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postCode:");
        stringBuilder.append(realmGet$postCode() != null ? realmGet$postCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{officeNumber:");
        stringBuilder.append(realmGet$officeNumber() != null ? realmGet$officeNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foundationDate:");
        stringBuilder.append(realmGet$foundationDate() != null ? realmGet$foundationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contacts:");
        // The list prints as its element type and size; reading the size opens the list if it has
        // not been opened yet.
        stringBuilder.append("RealmList<ContactCompanyEmployeeEntity>[").append(realmGet$contacts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the runtime and other proxies access to this object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the file path, table name and object key with the usual 17 and 31 scheme, so it
     * agrees with equals, which compares the same three values. The 64-bit key is folded by XOR of
     * its high and low halves; example: key 5 gives 5 ^ 0 = 5.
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
     * Two proxies are equal when they have the same class, the same file path, the same frozen
     * state, the same database version, the same table and the same object key; a frozen and a
     * live proxy of one row are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy aContactCompanyEntity = (com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aContactCompanyEntity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions keeps proxies taken at different database versions apart, even when
        // they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContactCompanyEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aContactCompanyEntity.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }
}
