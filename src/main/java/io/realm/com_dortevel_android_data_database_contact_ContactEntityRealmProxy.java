/*
 * Binds the ContactEntity model to a Realm table: each instance of this class is a proxy over one
 * stored row, and its realmGet$/realmSet$ accessors read and write that row's columns through the
 * column keys held in ContactEntityColumnInfo. The static methods move contact data into the
 * database along several paths: from JSON objects or streams, by copying or updating object graphs
 * (copyOrUpdate, copy, update), and by raw row writes (insert, insertOrUpdate), while
 * createDetachedCopy goes the other way, into plain objects. Linked company, responsible, avatar
 * and permissions objects are passed to their own proxy classes, and an identity cache threaded
 * through each call keeps shared or cyclic references pointing at one row. A proxy takes its
 * realm, row and column keys from the thread-local BaseRealm.objectContext, so that context must
 * be filled before a proxy is constructed and cleared afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.contact.ContactCompanyEntity;
import com.dortevel.android.data.database.contact.ContactEmployeeEntity;
import com.dortevel.android.data.database.contact.ContactEntity;
import com.dortevel.android.data.database.contact.ContactPermissionsEntity;
import com.dortevel.android.data.database.order.ImageEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Extends the model so a proxy can stand wherever a ContactEntity is expected, and implements the
 * accessor interface that the static helpers below cast their source and target objects to when
 * they read or write fields.
 */
public class com_dortevel_android_data_database_contact_ContactEntityRealmProxy extends ContactEntity
    implements RealmObjectProxy, com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface {

    /**
     * Holds one native column key per persisted field, each looked up by name in the
     * "ContactEntity" object schema. Every accessor and every static writer addresses the row
     * through these keys, so a persisted field needs a key here, an entry in both copy paths, and
     * a property in createExpectedObjectSchemaInfo.
     */
    static final class ContactEntityColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque values read from the live schema; they are only meaningful for
         * the realm whose schema produced them, which is why each realm gets its own ColumnInfo.
         */
        long idColKey;
        long workspaceIdColKey;
        long companyColKey;
        long employeeColKey;
        long responsibleColKey;
        long lastNameColKey;
        long firstNameColKey;
        long middleNameColKey;
        long avatarFileColKey;
        long positionColKey;
        long birthdayColKey;
        long emailColKey;
        long email1ColKey;
        long email2ColKey;
        long email3ColKey;
        long email4ColKey;
        long phoneColKey;
        long phone1ColKey;
        long phone2ColKey;
        long phone3ColKey;
        long phone4ColKey;
        long addressColKey;
        long address1ColKey;
        long address2ColKey;
        long createdAtColKey;
        long isArchivedColKey;
        long permissionsColKey;
        long fromOrderColKey;
        long isPhoneVerifiedColKey;

        ContactEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 29 passed to the base class equals the number of addColumnDetails calls below,
            // one for each persisted field of the model.
            super(29);
            // The schema must already contain an object type named "ContactEntity"; each key below
            // is read from it, with the same string used as the Java field name and as the column
            // name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContactEntity");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.workspaceIdColKey = addColumnDetails("workspaceId", "workspaceId", objectSchemaInfo);
            this.companyColKey = addColumnDetails("company", "company", objectSchemaInfo);
            this.employeeColKey = addColumnDetails("employee", "employee", objectSchemaInfo);
            this.responsibleColKey = addColumnDetails("responsible", "responsible", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.middleNameColKey = addColumnDetails("middleName", "middleName", objectSchemaInfo);
            this.avatarFileColKey = addColumnDetails("avatarFile", "avatarFile", objectSchemaInfo);
            this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
            this.birthdayColKey = addColumnDetails("birthday", "birthday", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.email1ColKey = addColumnDetails("email1", "email1", objectSchemaInfo);
            this.email2ColKey = addColumnDetails("email2", "email2", objectSchemaInfo);
            this.email3ColKey = addColumnDetails("email3", "email3", objectSchemaInfo);
            this.email4ColKey = addColumnDetails("email4", "email4", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.phone1ColKey = addColumnDetails("phone1", "phone1", objectSchemaInfo);
            this.phone2ColKey = addColumnDetails("phone2", "phone2", objectSchemaInfo);
            this.phone3ColKey = addColumnDetails("phone3", "phone3", objectSchemaInfo);
            this.phone4ColKey = addColumnDetails("phone4", "phone4", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.address1ColKey = addColumnDetails("address1", "address1", objectSchemaInfo);
            this.address2ColKey = addColumnDetails("address2", "address2", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.isArchivedColKey = addColumnDetails("isArchived", "isArchived", objectSchemaInfo);
            this.permissionsColKey = addColumnDetails("permissions", "permissions", objectSchemaInfo);
            this.fromOrderColKey = addColumnDetails("fromOrder", "fromOrder", objectSchemaInfo);
            this.isPhoneVerifiedColKey = addColumnDetails("isPhoneVerified", "isPhoneVerified", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state, then copy(src, this) fills the 29
         * key fields, with the mutable flag passed through to the base.
         */
        ContactEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate with the same keys, built through the copy constructor above; the
         * mutable flag decides only the base class state.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ContactEntityColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from one ColumnInfo into another; both arguments are cast to
         * ContactEntityColumnInfo, so a ColumnInfo of another model throws ClassCastException
         * here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContactEntityColumnInfo src = (ContactEntityColumnInfo) rawSrc;
            final ContactEntityColumnInfo dst = (ContactEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.workspaceIdColKey = src.workspaceIdColKey;
            dst.companyColKey = src.companyColKey;
            dst.employeeColKey = src.employeeColKey;
            dst.responsibleColKey = src.responsibleColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.middleNameColKey = src.middleNameColKey;
            dst.avatarFileColKey = src.avatarFileColKey;
            dst.positionColKey = src.positionColKey;
            dst.birthdayColKey = src.birthdayColKey;
            dst.emailColKey = src.emailColKey;
            dst.email1ColKey = src.email1ColKey;
            dst.email2ColKey = src.email2ColKey;
            dst.email3ColKey = src.email3ColKey;
            dst.email4ColKey = src.email4ColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.phone1ColKey = src.phone1ColKey;
            dst.phone2ColKey = src.phone2ColKey;
            dst.phone3ColKey = src.phone3ColKey;
            dst.phone4ColKey = src.phone4ColKey;
            dst.addressColKey = src.addressColKey;
            dst.address1ColKey = src.address1ColKey;
            dst.address2ColKey = src.address2ColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.isArchivedColKey = src.isArchivedColKey;
            dst.permissionsColKey = src.permissionsColKey;
            dst.fromOrderColKey = src.fromOrderColKey;
            dst.isPhoneVerifiedColKey = src.isPhoneVerifiedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and afterwards only returned by
     * getExpectedObjectSchemaInfo, so every caller gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to; assigned once by realm$injectObjectContext
     * and read by every accessor.
     */
    private ContactEntityColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields for this proxy; null until
     * realm$injectObjectContext runs, and every accessor dereferences it without a null check.
     */
    private ProxyState<ContactEntity> proxyState;

    /**
     * Package-private, so proxies are made only from inside io.realm. proxyState must already have
     * been set by realm$injectObjectContext when this body runs, or this call throws
     * NullPointerException; marking construction as finished moves every setter from its
     * default-value branch to its direct-write branch.
     */
    com_dortevel_android_data_database_contact_ContactEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy on the first call only; later calls
     * return at once, so a proxy stays bound to the row it was built for. The caller must have
     * filled BaseRealm.objectContext beforehand, as newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's ColumnInfo is cast to this model's type; a context filled for another
        // model would fail here with ClassCastException.
        this.columnInfo = (ContactEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ContactEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names copied here are consulted only by
        // the setters' under-construction branches.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key; the column holds a 64-bit integer that is narrowed to int.
     * checkIfValid runs before the row is touched, so an invalid realm fails there rather than
     * inside the row read.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key can only be given when the row is created. During construction any value is
     * dropped, since the row already carries its key; after construction every call throws
     * RealmException, but only after checkIfValid, so on an invalid realm that check's error is
     * the one seen.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field, don't allow duplicated values
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Required integer column, so there is no null check; the stored long is narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$workspaceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.workspaceIdColKey);
    }

    /**
     * Shows the two write paths shared by the scalar setters: while the proxy is under
     * construction the value is written through the table by object key, or dropped when the
     * context does not accept default values; once construction has finished the realm is checked
     * and the row is written directly.
     */
    public void realmSet$workspaceId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Under construction the write goes through the table with the row's object key and a
            // trailing true flag, the form every under-construction branch in this class uses,
            // while finished proxies write through the Row setters.
            row.getTable().setLong(columnInfo.workspaceIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.workspaceIdColKey, value);
    }

    /**
     * An empty link yields null; otherwise the realm resolves the linked object key to a
     * ContactCompanyEntity with no excluded fields.
     */
    public ContactCompanyEntity realmGet$company() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.companyColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContactCompanyEntity.class, proxyState.getRow$realm().getLink(columnInfo.companyColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is skipped when defaults are refused or when "company" is among
     * the excluded fields, which createOrUpdateUsingJsonObject fills for links its JSON will set
     * itself. An unmanaged value is first stored with copyToRealmOrUpdate so that the link can
     * point at a real row.
     */
    public void realmSet$company(ContactCompanyEntity value) {
        // Cast to Realm up front because the copy call in the construction branch needs the Realm
        // subtype.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("company")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.companyColKey);
            } else {
                // checkValidObject vets the linked object before its proxy state is read for the
                // object key that the link stores.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.companyColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // After construction no copy is made: a non-null value must already be a managed proxy,
        // because it is cast to RealmObjectProxy to read its row key. A null value only clears the
        // link; the previously linked row stays in its table.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.companyColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.companyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable integer column: the null check comes first so that an empty cell gives null instead
     * of a number, and a stored value is narrowed to int and boxed.
     */
    public Integer realmGet$employee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.employeeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.employeeColKey);
    }

    /**
     * Null maps to setNull and a number to setLong of its int value, in the construction branch
     * through the table and in the direct branch through the row.
     */
    public void realmSet$employee(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.employeeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.employeeColKey, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.employeeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.employeeColKey, value.intValue());
        }
    }

    /**
     * Same lookup as realmGet$company, resolving the link to a ContactEmployeeEntity, or null when
     * the link is empty.
     */
    public ContactEmployeeEntity realmGet$responsible() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.responsibleColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContactEmployeeEntity.class, proxyState.getRow$realm().getLink(columnInfo.responsibleColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$company, with "responsible" as the name checked among excluded fields,
     * except that an unmanaged value is stored with copyToRealm instead of copyToRealmOrUpdate
     * before it is linked.
     */
    public void realmSet$responsible(ContactEmployeeEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("responsible")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.responsibleColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.responsibleColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.responsibleColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // The object key of the already-managed employee is stored in the link column; the
        // employee row itself is not modified.
        proxyState.getRow$realm().setLink(columnInfo.responsibleColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * String columns here are nullable, so the getter may return null; checkIfValid runs before
     * the read as in every getter.
     */
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    /**
     * Follows the scalar pattern of realmSet$workspaceId with an extra null branch: null is
     * written with setNull, through the table under construction and through the row afterwards.
     */
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
        }
    }

    /**
     * Returns the stored first name exactly as written, or null when the cell is empty.
     */
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    /**
     * Each call replaces the whole stored value; nothing is trimmed or checked, so any Java string
     * is written as given.
     */
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
        }
    }

    /**
     * Reads the middle name column, which is nullable like the other name columns.
     */
    public String realmGet$middleName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.middleNameColKey);
    }

    /**
     * A null argument empties the cell rather than keeping the previous value, in both the
     * construction and the direct branch.
     */
    public void realmSet$middleName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.middleNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.middleNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.middleNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.middleNameColKey, value);
        }
    }

    /**
     * Same lookup as the other link getters, resolving to an ImageEntity, or null when the avatar
     * link is empty.
     */
    public ImageEntity realmGet$avatarFile() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.avatarFileColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageEntity.class, proxyState.getRow$realm().getLink(columnInfo.avatarFileColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$responsible: an unmanaged image is stored with copyToRealm before
     * linking, and "avatarFile" is the name checked among excluded fields.
     */
    public void realmSet$avatarFile(ImageEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("avatarFile")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.avatarFileColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.avatarFileColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the avatar only empties this link column; the ImageEntity row it pointed at
            // is left in its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.avatarFileColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.avatarFileColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the position text, or null if it was never set or was cleared.
     */
    public String realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.positionColKey);
    }

    /**
     * Same nullable string pattern; the value is stored verbatim with no length or format rule
     * applied here.
     */
    public void realmSet$position(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.positionColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.positionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.positionColKey, value);
        }
    }

    /**
     * Birthday is kept as free text in a STRING column rather than a date type, so the getter
     * returns exactly the stored string.
     */
    public String realmGet$birthday() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.birthdayColKey);
    }

    /**
     * Nothing here parses or validates the birthday, so any string, including one that is not a
     * date, is stored as given.
     */
    public void realmSet$birthday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthdayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.birthdayColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.birthdayColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.birthdayColKey, value);
        }
    }

    /**
     * The primary email column is one of five independent email columns; reading it never consults
     * email1 through email4.
     */
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * Setting this email touches only its own column; nothing keeps the five email columns in step
     * or unique.
     */
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
        }
    }

    /**
     * Second email column; null means the cell is empty.
     */
    public String realmGet$email1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.email1ColKey);
    }

    /**
     * Same nullable string pattern as realmSet$email, writing only the email1 column.
     */
    public void realmSet$email1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.email1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.email1ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.email1ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.email1ColKey, value);
        }
    }

    /**
     * Third email column; returns null when the cell is empty.
     */
    public String realmGet$email2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.email2ColKey);
    }

    /**
     * Same nullable string pattern; nothing requires email1 to be filled before email2.
     */
    public void realmSet$email2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.email2ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.email2ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.email2ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.email2ColKey, value);
        }
    }

    /**
     * Fourth email column; returns null when the cell is empty.
     */
    public String realmGet$email3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.email3ColKey);
    }

    /**
     * Same nullable string pattern, writing only the email3 column.
     */
    public void realmSet$email3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.email3ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.email3ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.email3ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.email3ColKey, value);
        }
    }

    /**
     * Fifth email column; returns null when the cell is empty.
     */
    public String realmGet$email4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.email4ColKey);
    }

    /**
     * Same nullable string pattern, writing only the email4 column.
     */
    public void realmSet$email4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.email4ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.email4ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.email4ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.email4ColKey, value);
        }
    }

    /**
     * The primary phone number is stored as text, so formatting such as spaces or a leading plus
     * sign comes back exactly as stored.
     */
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneColKey);
    }

    /**
     * Stored verbatim with no normalisation; the separate isPhoneVerified column is not reset when
     * this value changes.
     */
    public void realmSet$phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneColKey, value);
        }
    }

    /**
     * Second phone column; returns null when the cell is empty.
     */
    public String realmGet$phone1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phone1ColKey);
    }

    /**
     * Same nullable string pattern, writing only the phone1 column.
     */
    public void realmSet$phone1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phone1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phone1ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phone1ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phone1ColKey, value);
        }
    }

    /**
     * Third phone column; returns null when the cell is empty.
     */
    public String realmGet$phone2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phone2ColKey);
    }

    /**
     * Same nullable string pattern, writing only the phone2 column.
     */
    public void realmSet$phone2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phone2ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phone2ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phone2ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phone2ColKey, value);
        }
    }

    /**
     * Fourth phone column; returns null when the cell is empty.
     */
    public String realmGet$phone3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phone3ColKey);
    }

    /**
     * Same nullable string pattern, writing only the phone3 column.
     */
    public void realmSet$phone3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phone3ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phone3ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phone3ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phone3ColKey, value);
        }
    }

    /**
     * Fifth phone column; returns null when the cell is empty.
     */
    public String realmGet$phone4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phone4ColKey);
    }

    /**
     * Same nullable string pattern, writing only the phone4 column.
     */
    public void realmSet$phone4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phone4ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phone4ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phone4ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phone4ColKey, value);
        }
    }

    /**
     * The first of three independent address columns; returns null when the cell is empty.
     */
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Same nullable string pattern, writing only the address column.
     */
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
        }
    }

    /**
     * Second address column; returns null when the cell is empty.
     */
    public String realmGet$address1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.address1ColKey);
    }

    /**
     * Same nullable string pattern, writing only the address1 column.
     */
    public void realmSet$address1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.address1ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.address1ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address1ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.address1ColKey, value);
        }
    }

    /**
     * Third address column; returns null when the cell is empty.
     */
    public String realmGet$address2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.address2ColKey);
    }

    /**
     * Same nullable string pattern, writing only the address2 column.
     */
    public void realmSet$address2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.address2ColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.address2ColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.address2ColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.address2ColKey, value);
        }
    }

    /**
     * createdAt is a STRING column, so the value comes back as stored text, not as a parsed time.
     */
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    /**
     * The timestamp text is stored as given; this setter neither generates nor checks it.
     */
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
        }
    }

    /**
     * Nullable boolean, so the result has three states: null for an empty cell, otherwise the
     * stored flag boxed.
     */
    public Boolean realmGet$isArchived() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isArchivedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isArchivedColKey);
    }

    /**
     * Null empties the cell and a Boolean is unboxed for setBoolean, in both the construction and
     * the direct branch.
     */
    public void realmSet$isArchived(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isArchivedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isArchivedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isArchivedColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isArchivedColKey, value);
        }
    }

    /**
     * Same lookup as the other link getters, resolving to a ContactPermissionsEntity, or null when
     * the link is empty.
     */
    public ContactPermissionsEntity realmGet$permissions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.permissionsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContactPermissionsEntity.class, proxyState.getRow$realm().getLink(columnInfo.permissionsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$company: an unmanaged value is stored with copyToRealmOrUpdate before
     * linking, and "permissions" is the name checked among excluded fields.
     */
    public void realmSet$permissions(ContactPermissionsEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("permissions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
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
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.permissionsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Required boolean column, so no null check is needed and a primitive is returned.
     */
    public boolean realmGet$fromOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.fromOrderColKey);
    }

    /**
     * The primitive argument cannot be null, so there is no null branch; otherwise the usual
     * construction and direct paths apply.
     */
    public void realmSet$fromOrder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.fromOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.fromOrderColKey, value);
    }

    /**
     * Required boolean column read without a null check.
     */
    public boolean realmGet$isPhoneVerified() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPhoneVerifiedColKey);
    }

    /**
     * Primitive flag written through the usual two paths; it is not tied to the phone columns by
     * any code here.
     */
    public void realmSet$isPhoneVerified(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPhoneVerifiedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPhoneVerifiedColKey, value);
    }

    /**
     * Describes the table this proxy expects: 29 persisted properties with id as the primary key,
     * the required flag on id, workspaceId, fromOrder and isPhoneVerified, the other scalars
     * nullable, and four object links whose targets are named by their schema class names. The
     * property names must match the ones ContactEntityColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 29 here equals the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ContactEntity", false, 29, 0);
        // id is the only property marked as primary key; it is an INTEGER column flagged as
        // required.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "workspaceId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // Object links carry no required flag and name their target type, here the
        // ContactCompanyEntity schema class.
        builder.addPersistedLinkProperty(NO_ALIAS, "company", RealmFieldType.OBJECT, "ContactCompanyEntity");
        builder.addPersistedProperty(NO_ALIAS, "employee", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "responsible", RealmFieldType.OBJECT, "ContactEmployeeEntity");
        builder.addPersistedProperty(NO_ALIAS, "lastName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "firstName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "middleName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "avatarFile", RealmFieldType.OBJECT, "ImageEntity");
        builder.addPersistedProperty(NO_ALIAS, "position", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "birthday", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "email1", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "email2", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "email3", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "email4", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "phone", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "phone1", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "phone2", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "phone3", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "phone4", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "address", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "address1", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "address2", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isArchived", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "permissions", RealmFieldType.OBJECT, "ContactPermissionsEntity");
        builder.addPersistedProperty(NO_ALIAS, "fromOrder", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isPhoneVerified", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared schema description built when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema; each call builds a new ColumnInfo.
     */
    public static ContactEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContactEntityColumnInfo(schemaInfo);
    }

    /**
     * The name under which the model appears in the schema, the same string used by
     * createExpectedObjectSchemaInfo and ContactEntityColumnInfo.
     */
    public static String getSimpleClassName() {
        return "ContactEntity";
    }

    /**
     * Exposes the same internal schema name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ContactEntity";
    }

    /**
     * Applies one JSON object to the database and returns the managed contact. With update true an
     * existing row with the same id is reused; otherwise, or when no row matches, a new row is
     * created from the JSON id. Only keys present in the JSON are written, so absent keys keep the
     * row's current or default values, while an explicit null clears a nullable field and throws
     * IllegalArgumentException for a required one.
     */
    @SuppressWarnings("cast")
    public static ContactEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields that the JSON supplies; its capacity of 4 matches the four link
        // fields. The list goes to createObjectInternal so that, while a new object is
        // constructed, the link setters skip defaults for these fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_dortevel_android_data_database_contact_ContactEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ContactEntity.class);
            long pkColumnKey = ((ContactEntityColumnInfo) realm.getSchema().getColumnInfo(ContactEntity.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a JSON null and for a missing key, so in either
            // case rowIndex stays NO_MATCH and the code falls through to the create path, which
            // then throws if the key is missing.
            if (!json.isNull("id")) {
                // Searches the primary key column for the id; for example an id of 42 finds the
                // row whose key column holds 42, or returns NO_MATCH.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled so that the proxy constructor binds to the row just found,
                // then cleared in finally so a failure cannot leave that row in place for the next
                // proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ContactEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortevel_android_data_database_contact_ContactEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no existing row had this id.
        if (obj == null) {
            if (json.has("company")) {
                excludeFields.add("company");
            }
            if (json.has("responsible")) {
                excludeFields.add("responsible");
            }
            if (json.has("avatarFile")) {
                excludeFields.add("avatarFile");
            }
            if (json.has("permissions")) {
                excludeFields.add("permissions");
            }
            // A present id is required: a JSON null is passed on as a null primary key value, and
            // a missing key is rejected with IllegalArgumentException before any row is created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dortevel_android_data_database_contact_ContactEntityRealmProxy) realm.createObjectInternal(ContactEntity.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dortevel_android_data_database_contact_ContactEntityRealmProxy) realm.createObjectInternal(ContactEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Either branch yields an instance of this proxy class whose constructor has finished, so
        // every setter call below takes its direct-write branch.
        final com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface) obj;
        // Required field: a missing key leaves the column as it is, while a JSON null throws
        // IllegalArgumentException after the row has already been found or created.
        if (json.has("workspaceId")) {
            if (json.isNull("workspaceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workspaceId' to null.");
            } else {
                objProxy.realmSet$workspaceId((int) json.getInt("workspaceId"));
            }
        }
        // A nested JSON object is stored first by the company proxy with the same update flag, and
        // the managed result is then linked; a JSON null clears the link.
        if (json.has("company")) {
            if (json.isNull("company")) {
                objProxy.realmSet$company(null);
            } else {
                ContactCompanyEntity companyObj = com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("company"), update);
                objProxy.realmSet$company(companyObj);
            }
        }
        // Nullable integer: a JSON null empties the column, any other value is read with getInt.
        if (json.has("employee")) {
            if (json.isNull("employee")) {
                objProxy.realmSet$employee(null);
            } else {
                objProxy.realmSet$employee((int) json.getInt("employee"));
            }
        }
        // Handled like company, with the nested object passed to the employee proxy and the same
        // update flag.
        if (json.has("responsible")) {
            if (json.isNull("responsible")) {
                objProxy.realmSet$responsible(null);
            } else {
                ContactEmployeeEntity responsibleObj = com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("responsible"), update);
                objProxy.realmSet$responsible(responsibleObj);
            }
        }
        // Each string field follows the same rule: a missing key is left alone, a JSON null clears
        // the column, anything else is read with getString and stored.
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                objProxy.realmSet$lastName(null);
            } else {
                objProxy.realmSet$lastName((String) json.getString("lastName"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                objProxy.realmSet$firstName(null);
            } else {
                objProxy.realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("middleName")) {
            if (json.isNull("middleName")) {
                objProxy.realmSet$middleName(null);
            } else {
                objProxy.realmSet$middleName((String) json.getString("middleName"));
            }
        }
        // Handled like company, with the nested object passed to the image proxy and the same
        // update flag.
        if (json.has("avatarFile")) {
            if (json.isNull("avatarFile")) {
                objProxy.realmSet$avatarFile(null);
            } else {
                ImageEntity avatarFileObj = com_dortevel_android_data_database_order_ImageEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("avatarFile"), update);
                objProxy.realmSet$avatarFile(avatarFileObj);
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                objProxy.realmSet$position(null);
            } else {
                objProxy.realmSet$position((String) json.getString("position"));
            }
        }
        if (json.has("birthday")) {
            if (json.isNull("birthday")) {
                objProxy.realmSet$birthday(null);
            } else {
                objProxy.realmSet$birthday((String) json.getString("birthday"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                objProxy.realmSet$email(null);
            } else {
                objProxy.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("email1")) {
            if (json.isNull("email1")) {
                objProxy.realmSet$email1(null);
            } else {
                objProxy.realmSet$email1((String) json.getString("email1"));
            }
        }
        if (json.has("email2")) {
            if (json.isNull("email2")) {
                objProxy.realmSet$email2(null);
            } else {
                objProxy.realmSet$email2((String) json.getString("email2"));
            }
        }
        if (json.has("email3")) {
            if (json.isNull("email3")) {
                objProxy.realmSet$email3(null);
            } else {
                objProxy.realmSet$email3((String) json.getString("email3"));
            }
        }
        if (json.has("email4")) {
            if (json.isNull("email4")) {
                objProxy.realmSet$email4(null);
            } else {
                objProxy.realmSet$email4((String) json.getString("email4"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                objProxy.realmSet$phone(null);
            } else {
                objProxy.realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("phone1")) {
            if (json.isNull("phone1")) {
                objProxy.realmSet$phone1(null);
            } else {
                objProxy.realmSet$phone1((String) json.getString("phone1"));
            }
        }
        if (json.has("phone2")) {
            if (json.isNull("phone2")) {
                objProxy.realmSet$phone2(null);
            } else {
                objProxy.realmSet$phone2((String) json.getString("phone2"));
            }
        }
        if (json.has("phone3")) {
            if (json.isNull("phone3")) {
                objProxy.realmSet$phone3(null);
            } else {
                objProxy.realmSet$phone3((String) json.getString("phone3"));
            }
        }
        if (json.has("phone4")) {
            if (json.isNull("phone4")) {
                objProxy.realmSet$phone4(null);
            } else {
                objProxy.realmSet$phone4((String) json.getString("phone4"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                objProxy.realmSet$address(null);
            } else {
                objProxy.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("address1")) {
            if (json.isNull("address1")) {
                objProxy.realmSet$address1(null);
            } else {
                objProxy.realmSet$address1((String) json.getString("address1"));
            }
        }
        if (json.has("address2")) {
            if (json.isNull("address2")) {
                objProxy.realmSet$address2(null);
            } else {
                objProxy.realmSet$address2((String) json.getString("address2"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                objProxy.realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        // Nullable boolean: a JSON null empties the column, any other value is read with
        // getBoolean.
        if (json.has("isArchived")) {
            if (json.isNull("isArchived")) {
                objProxy.realmSet$isArchived(null);
            } else {
                objProxy.realmSet$isArchived((boolean) json.getBoolean("isArchived"));
            }
        }
        // Handled like company, with the nested object passed to the permissions proxy and the
        // same update flag.
        if (json.has("permissions")) {
            if (json.isNull("permissions")) {
                objProxy.realmSet$permissions(null);
            } else {
                ContactPermissionsEntity permissionsObj = com_dortevel_android_data_database_contact_ContactPermissionsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("permissions"), update);
                objProxy.realmSet$permissions(permissionsObj);
            }
        }
        // Required boolean: a JSON null throws IllegalArgumentException, and a missing key leaves
        // the column unchanged.
        if (json.has("fromOrder")) {
            if (json.isNull("fromOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fromOrder' to null.");
            } else {
                objProxy.realmSet$fromOrder((boolean) json.getBoolean("fromOrder"));
            }
        }
        // Same required-boolean rule as fromOrder.
        if (json.has("isPhoneVerified")) {
            if (json.isNull("isPhoneVerified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPhoneVerified' to null.");
            } else {
                objProxy.realmSet$isPhoneVerified((boolean) json.getBoolean("isPhoneVerified"));
            }
        }
        // Returns the proxy, whether it was bound to an existing row or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged ContactEntity and then stores
     * it with copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated.
     * There is no update flag here, and unlike the JSONObject path a null id is rejected outright.
     */
    @SuppressWarnings("cast")
    public static ContactEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object collects the values first, so nothing reaches the database until
        // the whole JSON object has been read.
        final ContactEntity obj = new ContactEntity();
        final com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface) obj;
        // Set when an "id" key is read; checked only after the whole object has been consumed.
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null for a required field is consumed from the reader and then rejected with
                // IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws if the token cannot be read as an int, so a fractional or
                    // out-of-range id fails here.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                foundPrimaryKey = true;
            } else if (name.equals("workspaceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workspaceId' to null.");
                } else {
                    objProxy.realmSet$workspaceId((int) reader.nextInt());
                }
            } else if (name.equals("company")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$company(null);
                } else {
                    // The same reader is passed to the company proxy, so the nested object is read
                    // in place before the loop moves on to the next name.
                    ContactCompanyEntity companyObj = com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$company(companyObj);
                }
            } else if (name.equals("employee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$employee(null);
                } else {
                    // Nullable integer: a JSON null stores null, any number is read with nextInt.
                    objProxy.realmSet$employee((int) reader.nextInt());
                }
            } else if (name.equals("responsible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$responsible(null);
                } else {
                    // Nested employee object read in place from the same reader, as for company.
                    ContactEmployeeEntity responsibleObj = com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$responsible(responsibleObj);
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastName(null);
                } else {
                    // String fields follow one rule: a JSON null stores null, anything else is
                    // read with nextString.
                    objProxy.realmSet$lastName((String) reader.nextString());
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                } else {
                    objProxy.realmSet$firstName((String) reader.nextString());
                }
            } else if (name.equals("middleName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$middleName(null);
                } else {
                    objProxy.realmSet$middleName((String) reader.nextString());
                }
            } else if (name.equals("avatarFile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$avatarFile(null);
                } else {
                    // Nested image object read in place from the same reader, as for company.
                    ImageEntity avatarFileObj = com_dortevel_android_data_database_order_ImageEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$avatarFile(avatarFileObj);
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$position(null);
                } else {
                    objProxy.realmSet$position((String) reader.nextString());
                }
            } else if (name.equals("birthday")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$birthday(null);
                } else {
                    objProxy.realmSet$birthday((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                } else {
                    objProxy.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("email1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email1(null);
                } else {
                    objProxy.realmSet$email1((String) reader.nextString());
                }
            } else if (name.equals("email2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email2(null);
                } else {
                    objProxy.realmSet$email2((String) reader.nextString());
                }
            } else if (name.equals("email3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email3(null);
                } else {
                    objProxy.realmSet$email3((String) reader.nextString());
                }
            } else if (name.equals("email4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$email4(null);
                } else {
                    objProxy.realmSet$email4((String) reader.nextString());
                }
            } else if (name.equals("phone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                } else {
                    objProxy.realmSet$phone((String) reader.nextString());
                }
            } else if (name.equals("phone1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phone1(null);
                } else {
                    objProxy.realmSet$phone1((String) reader.nextString());
                }
            } else if (name.equals("phone2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phone2(null);
                } else {
                    objProxy.realmSet$phone2((String) reader.nextString());
                }
            } else if (name.equals("phone3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phone3(null);
                } else {
                    objProxy.realmSet$phone3((String) reader.nextString());
                }
            } else if (name.equals("phone4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phone4(null);
                } else {
                    objProxy.realmSet$phone4((String) reader.nextString());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address(null);
                } else {
                    objProxy.realmSet$address((String) reader.nextString());
                }
            } else if (name.equals("address1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address1(null);
                } else {
                    objProxy.realmSet$address1((String) reader.nextString());
                }
            } else if (name.equals("address2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$address2(null);
                } else {
                    objProxy.realmSet$address2((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else {
                    objProxy.realmSet$createdAt((String) reader.nextString());
                }
            } else if (name.equals("isArchived")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isArchived(null);
                } else {
                    // Nullable boolean: a JSON null stores null, otherwise nextBoolean reads the
                    // flag.
                    objProxy.realmSet$isArchived((boolean) reader.nextBoolean());
                }
            } else if (name.equals("permissions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$permissions(null);
                } else {
                    // Nested permissions object read in place from the same reader, as for
                    // company.
                    ContactPermissionsEntity permissionsObj = com_dortevel_android_data_database_contact_ContactPermissionsEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$permissions(permissionsObj);
                }
            } else if (name.equals("fromOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Required boolean, so a JSON null is rejected.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fromOrder' to null.");
                } else {
                    objProxy.realmSet$fromOrder((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPhoneVerified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPhoneVerified' to null.");
                } else {
                    objProxy.realmSet$isPhoneVerified((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check comes after endObject, so a missing id is reported only once the whole
        // object has been read.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Stores the contact and its links, updating the row that already has this id if there is
        // one, and returns the managed copy; obj itself stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the thread-local context is filled with the realm, the
     * row and this model's ColumnInfo, the constructor reads it through realm$injectObjectContext,
     * and the context is cleared so the next proxy built on this thread does not pick up the same
     * row. No default values are accepted and no fields are excluded.
     */
    static com_dortevel_android_data_database_contact_ContactEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ContactEntity.class), false, Collections.<String>emptyList());
        com_dortevel_android_data_database_contact_ContactEntityRealmProxy obj = new com_dortevel_android_data_database_contact_ContactEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for storing a ContactEntity graph. A live proxy from this same realm file is
     * returned unchanged, one from a realm on another thread is rejected with
     * IllegalArgumentException, and frozen objects or proxies of other files are copied. When
     * update is true and a row with the object's id exists, that row is bound to a proxy and
     * overwritten by update(); otherwise copy() creates a new row.
     */
    public static ContactEntity copyOrUpdate(Realm realm, ContactEntityColumnInfo columnInfo, ContactEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: the object is already stored here, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for the whole operation; a
        // hit means this object was already handled earlier in the graph, for example a contact
        // reached twice through links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContactEntity) cachedRealmObject;
        }

        com_dortevel_android_data_database_contact_ContactEntityRealmProxy realmObject = null;
        // canUpdate drops to false when no row has this id, turning the call into a plain copy
        // even though update was requested.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ContactEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortevel_android_data_database_contact_ContactEntityRealmProxy();
                    // Cached before update() runs, so a link that leads back to this contact while
                    // its fields are written resolves to this proxy instead of recursing without
                    // end.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an object not yet in this realm. Scalars, including the primary key,
     * are collected in an OsObjectBuilder and written by one createNewObject call; the new proxy
     * is cached before links are set, so a cycle back to this contact links to the new row. Each
     * link is then taken from the cache or stored through the linked type's copyOrUpdate with the
     * same update flag.
     */
    public static ContactEntity copy(Realm realm, ContactEntityColumnInfo columnInfo, ContactEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ContactEntity) cachedRealmObject;
        }

        final com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface unmanagedSource = (com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(ContactEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.workspaceIdColKey, unmanagedSource.realmGet$workspaceId());
        // employee is a boxed Integer, so a null value is handed to the builder for the nullable
        // column as it is.
        builder.addInteger(columnInfo.employeeColKey, unmanagedSource.realmGet$employee());
        builder.addString(columnInfo.lastNameColKey, unmanagedSource.realmGet$lastName());
        builder.addString(columnInfo.firstNameColKey, unmanagedSource.realmGet$firstName());
        builder.addString(columnInfo.middleNameColKey, unmanagedSource.realmGet$middleName());
        builder.addString(columnInfo.positionColKey, unmanagedSource.realmGet$position());
        builder.addString(columnInfo.birthdayColKey, unmanagedSource.realmGet$birthday());
        builder.addString(columnInfo.emailColKey, unmanagedSource.realmGet$email());
        builder.addString(columnInfo.email1ColKey, unmanagedSource.realmGet$email1());
        builder.addString(columnInfo.email2ColKey, unmanagedSource.realmGet$email2());
        builder.addString(columnInfo.email3ColKey, unmanagedSource.realmGet$email3());
        builder.addString(columnInfo.email4ColKey, unmanagedSource.realmGet$email4());
        builder.addString(columnInfo.phoneColKey, unmanagedSource.realmGet$phone());
        builder.addString(columnInfo.phone1ColKey, unmanagedSource.realmGet$phone1());
        builder.addString(columnInfo.phone2ColKey, unmanagedSource.realmGet$phone2());
        builder.addString(columnInfo.phone3ColKey, unmanagedSource.realmGet$phone3());
        builder.addString(columnInfo.phone4ColKey, unmanagedSource.realmGet$phone4());
        builder.addString(columnInfo.addressColKey, unmanagedSource.realmGet$address());
        builder.addString(columnInfo.address1ColKey, unmanagedSource.realmGet$address1());
        builder.addString(columnInfo.address2ColKey, unmanagedSource.realmGet$address2());
        builder.addString(columnInfo.createdAtColKey, unmanagedSource.realmGet$createdAt());
        // isArchived is a boxed Boolean and may be null, unlike the two primitive flags that
        // follow.
        builder.addBoolean(columnInfo.isArchivedColKey, unmanagedSource.realmGet$isArchived());
        builder.addBoolean(columnInfo.fromOrderColKey, unmanagedSource.realmGet$fromOrder());
        builder.addBoolean(columnInfo.isPhoneVerifiedColKey, unmanagedSource.realmGet$isPhoneVerified());

        // The collected values become a new row, which newProxyInstance wraps in a proxy.
        com_dortevel_android_data_database_contact_ContactEntityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Registered before the relations below so that recursive copies reaching this contact
        // again receive this proxy.
        cache.put(newObject, realmObject);

        // Finally handle relations.
        ContactCompanyEntity companyObj = unmanagedSource.realmGet$company();
        // realmObject has finished construction, so realmSet$company takes its direct branch: null
        // clears the link, and any other value must be managed, which both the cache hit and the
        // copyOrUpdate result provide.
        if (companyObj == null) {
            realmObject.realmSet$company(null);
        } else {
            // A cache hit means this company was already stored during this operation, so it is
            // linked rather than copied again.
            ContactCompanyEntity cachedcompany = (ContactCompanyEntity) cache.get(companyObj);
            if (cachedcompany != null) {
                realmObject.realmSet$company(cachedcompany);
            } else {
                realmObject.realmSet$company(com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy.ContactCompanyEntityColumnInfo) realm.getSchema().getColumnInfo(ContactCompanyEntity.class), companyObj, update, cache, flags));
            }
        }

        // The responsible link is resolved the same way, through the employee proxy's copyOrUpdate
        // when it is not cached.
        ContactEmployeeEntity responsibleObj = unmanagedSource.realmGet$responsible();
        if (responsibleObj == null) {
            realmObject.realmSet$responsible(null);
        } else {
            ContactEmployeeEntity cacheresponsible = (ContactEmployeeEntity) cache.get(responsibleObj);
            if (cacheresponsible != null) {
                realmObject.realmSet$responsible(cacheresponsible);
            } else {
                realmObject.realmSet$responsible(com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.ContactEmployeeEntityColumnInfo) realm.getSchema().getColumnInfo(ContactEmployeeEntity.class), responsibleObj, update, cache, flags));
            }
        }

        // The avatar link is resolved the same way, through the image proxy's copyOrUpdate when it
        // is not cached.
        ImageEntity avatarFileObj = unmanagedSource.realmGet$avatarFile();
        if (avatarFileObj == null) {
            realmObject.realmSet$avatarFile(null);
        } else {
            ImageEntity cacheavatarFile = (ImageEntity) cache.get(avatarFileObj);
            if (cacheavatarFile != null) {
                realmObject.realmSet$avatarFile(cacheavatarFile);
            } else {
                realmObject.realmSet$avatarFile(com_dortevel_android_data_database_order_ImageEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_order_ImageEntityRealmProxy.ImageEntityColumnInfo) realm.getSchema().getColumnInfo(ImageEntity.class), avatarFileObj, update, cache, flags));
            }
        }

        // The permissions link is resolved the same way, through the permissions proxy's
        // copyOrUpdate when it is not cached.
        ContactPermissionsEntity permissionsObj = unmanagedSource.realmGet$permissions();
        if (permissionsObj == null) {
            realmObject.realmSet$permissions(null);
        } else {
            ContactPermissionsEntity cachepermissions = (ContactPermissionsEntity) cache.get(permissionsObj);
            if (cachepermissions != null) {
                realmObject.realmSet$permissions(cachepermissions);
            } else {
                realmObject.realmSet$permissions(com_dortevel_android_data_database_contact_ContactPermissionsEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_contact_ContactPermissionsEntityRealmProxy.ContactPermissionsEntityColumnInfo) realm.getSchema().getColumnInfo(ContactPermissionsEntity.class), permissionsObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Writes one object straight into native columns without building proxies and returns the
     * row's object key. A managed object already in this realm file just returns its own key.
     * Otherwise a new row is created with the object's id, and an existing row with that id is
     * reported through throwDuplicatePrimaryKeyException. Only non-null values are written, since
     * the row is new.
     */
    public static long insert(Realm realm, ContactEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ContactEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContactEntityColumnInfo columnInfo = (ContactEntityColumnInfo) realm.getSchema().getColumnInfo(ContactEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface) object;
        // The int id is boxed here; the lookup below looks for any row already holding it.
        Integer primaryKeyValue = objProxy.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$id());
        }
        // A new row is created with its primary key set; any other outcome of the lookup is a
        // duplicate id.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before any link is followed, so a linked object that refers back to this contact
        // gets this row key instead of being inserted again.
        cache.put(object, rowIndex);
        // Required columns are written unconditionally, since the model cannot hold null for them.
        Table.nativeSetLong(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, objProxy.realmGet$workspaceId(), false);

        ContactCompanyEntity companyObj = objProxy.realmGet$company();
        // A linked object already in the cache reuses its key; otherwise the company proxy's
        // insert creates its row and returns the key stored in the link.
        if (companyObj != null) {
            Long cachecompany = cache.get(companyObj);
            if (cachecompany == null) {
                cachecompany = com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy.insert(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyColKey, rowIndex, cachecompany, false);
        }

        // Read as Number so the boxed Integer can be widened with longValue for the native call; a
        // null skips the write and leaves the new cell as created.
        Number employeeValue = objProxy.realmGet$employee();
        if (employeeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.employeeColKey, rowIndex, employeeValue.longValue(), false);
        }

        ContactEmployeeEntity responsibleObj = objProxy.realmGet$responsible();
        if (responsibleObj != null) {
            Long cacheresponsible = cache.get(responsibleObj);
            if (cacheresponsible == null) {
                cacheresponsible = com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.insert(realm, responsibleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.responsibleColKey, rowIndex, cacheresponsible, false);
        }

        // Null strings are skipped rather than written as null, because the row was just created.
        String lastNameValue = objProxy.realmGet$lastName();
        if (lastNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, lastNameValue, false);
        }

        String firstNameValue = objProxy.realmGet$firstName();
        if (firstNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, firstNameValue, false);
        }

        String middleNameValue = objProxy.realmGet$middleName();
        if (middleNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, middleNameValue, false);
        }

        ImageEntity avatarFileObj = objProxy.realmGet$avatarFile();
        if (avatarFileObj != null) {
            Long cacheavatarFile = cache.get(avatarFileObj);
            if (cacheavatarFile == null) {
                cacheavatarFile = com_dortevel_android_data_database_order_ImageEntityRealmProxy.insert(realm, avatarFileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.avatarFileColKey, rowIndex, cacheavatarFile, false);
        }

        String positionValue = objProxy.realmGet$position();
        if (positionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, rowIndex, positionValue, false);
        }

        String birthdayValue = objProxy.realmGet$birthday();
        if (birthdayValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, rowIndex, birthdayValue, false);
        }

        String emailValue = objProxy.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, emailValue, false);
        }

        String email1Value = objProxy.realmGet$email1();
        if (email1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.email1ColKey, rowIndex, email1Value, false);
        }

        String email2Value = objProxy.realmGet$email2();
        if (email2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.email2ColKey, rowIndex, email2Value, false);
        }

        String email3Value = objProxy.realmGet$email3();
        if (email3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.email3ColKey, rowIndex, email3Value, false);
        }

        String email4Value = objProxy.realmGet$email4();
        if (email4Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.email4ColKey, rowIndex, email4Value, false);
        }

        String phoneValue = objProxy.realmGet$phone();
        if (phoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, phoneValue, false);
        }

        String phone1Value = objProxy.realmGet$phone1();
        if (phone1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone1ColKey, rowIndex, phone1Value, false);
        }

        String phone2Value = objProxy.realmGet$phone2();
        if (phone2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone2ColKey, rowIndex, phone2Value, false);
        }

        String phone3Value = objProxy.realmGet$phone3();
        if (phone3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone3ColKey, rowIndex, phone3Value, false);
        }

        String phone4Value = objProxy.realmGet$phone4();
        if (phone4Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone4ColKey, rowIndex, phone4Value, false);
        }

        String addressValue = objProxy.realmGet$address();
        if (addressValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, addressValue, false);
        }

        String address1Value = objProxy.realmGet$address1();
        if (address1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, rowIndex, address1Value, false);
        }

        String address2Value = objProxy.realmGet$address2();
        if (address2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2ColKey, rowIndex, address2Value, false);
        }

        String createdAtValue = objProxy.realmGet$createdAt();
        if (createdAtValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtValue, false);
        }

        Boolean isArchivedValue = objProxy.realmGet$isArchived();
        if (isArchivedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColKey, rowIndex, isArchivedValue, false);
        }

        // Permissions follow the same cache-or-insert rule as the other links.
        ContactPermissionsEntity permissionsObj = objProxy.realmGet$permissions();
        if (permissionsObj != null) {
            Long cachepermissions = cache.get(permissionsObj);
            if (cachepermissions == null) {
                cachepermissions = com_dortevel_android_data_database_contact_ContactPermissionsEntityRealmProxy.insert(realm, permissionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.permissionsColKey, rowIndex, cachepermissions, false);
        }

        // Primitive booleans are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fromOrderColKey, rowIndex, objProxy.realmGet$fromOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPhoneVerifiedColKey, rowIndex, objProxy.realmGet$isPhoneVerified(), false);
        // The returned key is the same value placed in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column keys are resolved once,
     * then each object is processed in order. Objects already in the cache are skipped, managed
     * objects of this realm file only have their key recorded, and every other object needs an id
     * not yet in the table. Links are set through table.setLink here rather than the static native
     * call of the single-object form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContactEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContactEntityColumnInfo columnInfo = (ContactEntityColumnInfo) realm.getSchema().getColumnInfo(ContactEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        ContactEntity object = null;
        while (objects.hasNext()) {
            object = (ContactEntity) objects.next();
            // Objects seen earlier in this batch, or inserted earlier as links of another object,
            // are not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this file already has a row; recording its key lets later links
            // to it resolve without a new insert.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface) object;
            Integer primaryKeyValue = objProxy.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$id());
            } else {
                // A second object with the same id, whether in the table already or earlier in
                // this batch, is reported as a duplicate.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before its links are followed, for the same cycle reason as in the
            // single-object insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, objProxy.realmGet$workspaceId(), false);

            ContactCompanyEntity companyObj = objProxy.realmGet$company();
            if (companyObj != null) {
                Long cachecompany = cache.get(companyObj);
                if (cachecompany == null) {
                    cachecompany = com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy.insert(realm, companyObj, cache);
                }
                table.setLink(columnInfo.companyColKey, rowIndex, cachecompany, false);
            }

            Number employeeValue = objProxy.realmGet$employee();
            if (employeeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.employeeColKey, rowIndex, employeeValue.longValue(), false);
            }

            ContactEmployeeEntity responsibleObj = objProxy.realmGet$responsible();
            if (responsibleObj != null) {
                Long cacheresponsible = cache.get(responsibleObj);
                if (cacheresponsible == null) {
                    cacheresponsible = com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.insert(realm, responsibleObj, cache);
                }
                table.setLink(columnInfo.responsibleColKey, rowIndex, cacheresponsible, false);
            }

            String lastNameValue = objProxy.realmGet$lastName();
            if (lastNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, lastNameValue, false);
            }

            String firstNameValue = objProxy.realmGet$firstName();
            if (firstNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, firstNameValue, false);
            }

            String middleNameValue = objProxy.realmGet$middleName();
            if (middleNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, middleNameValue, false);
            }

            ImageEntity avatarFileObj = objProxy.realmGet$avatarFile();
            if (avatarFileObj != null) {
                Long cacheavatarFile = cache.get(avatarFileObj);
                if (cacheavatarFile == null) {
                    cacheavatarFile = com_dortevel_android_data_database_order_ImageEntityRealmProxy.insert(realm, avatarFileObj, cache);
                }
                table.setLink(columnInfo.avatarFileColKey, rowIndex, cacheavatarFile, false);
            }

            String positionValue = objProxy.realmGet$position();
            if (positionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, rowIndex, positionValue, false);
            }

            String birthdayValue = objProxy.realmGet$birthday();
            if (birthdayValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, rowIndex, birthdayValue, false);
            }

            String emailValue = objProxy.realmGet$email();
            if (emailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, emailValue, false);
            }

            String email1Value = objProxy.realmGet$email1();
            if (email1Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.email1ColKey, rowIndex, email1Value, false);
            }

            String email2Value = objProxy.realmGet$email2();
            if (email2Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.email2ColKey, rowIndex, email2Value, false);
            }

            String email3Value = objProxy.realmGet$email3();
            if (email3Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.email3ColKey, rowIndex, email3Value, false);
            }

            String email4Value = objProxy.realmGet$email4();
            if (email4Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.email4ColKey, rowIndex, email4Value, false);
            }

            String phoneValue = objProxy.realmGet$phone();
            if (phoneValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, phoneValue, false);
            }

            String phone1Value = objProxy.realmGet$phone1();
            if (phone1Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phone1ColKey, rowIndex, phone1Value, false);
            }

            String phone2Value = objProxy.realmGet$phone2();
            if (phone2Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phone2ColKey, rowIndex, phone2Value, false);
            }

            String phone3Value = objProxy.realmGet$phone3();
            if (phone3Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phone3ColKey, rowIndex, phone3Value, false);
            }

            String phone4Value = objProxy.realmGet$phone4();
            if (phone4Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phone4ColKey, rowIndex, phone4Value, false);
            }

            String addressValue = objProxy.realmGet$address();
            if (addressValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, addressValue, false);
            }

            String address1Value = objProxy.realmGet$address1();
            if (address1Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, rowIndex, address1Value, false);
            }

            String address2Value = objProxy.realmGet$address2();
            if (address2Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.address2ColKey, rowIndex, address2Value, false);
            }

            String createdAtValue = objProxy.realmGet$createdAt();
            if (createdAtValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtValue, false);
            }

            Boolean isArchivedValue = objProxy.realmGet$isArchived();
            if (isArchivedValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColKey, rowIndex, isArchivedValue, false);
            }

            ContactPermissionsEntity permissionsObj = objProxy.realmGet$permissions();
            if (permissionsObj != null) {
                Long cachepermissions = cache.get(permissionsObj);
                if (cachepermissions == null) {
                    cachepermissions = com_dortevel_android_data_database_contact_ContactPermissionsEntityRealmProxy.insert(realm, permissionsObj, cache);
                }
                table.setLink(columnInfo.permissionsColKey, rowIndex, cachepermissions, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.fromOrderColKey, rowIndex, objProxy.realmGet$fromOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPhoneVerifiedColKey, rowIndex, objProxy.realmGet$isPhoneVerified(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of being a duplicate, and every
     * column is written, nulls included: a null string or number sets the cell to null and a null
     * link is cleared, so the row ends up matching the object field by field. Linked objects are
     * stored through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ContactEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ContactEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContactEntityColumnInfo columnInfo = (ContactEntityColumnInfo) realm.getSchema().getColumnInfo(ContactEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface) object;
        // The lookup runs with no null guard, since realmGet$id returns a primitive int.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$id());
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row has this id; otherwise the found row is
            // overwritten field by field below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$id());
        }
        // Cached before links are followed, so a link cycle back to this contact resolves to this
        // row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, objProxy.realmGet$workspaceId(), false);

        ContactCompanyEntity companyObj = objProxy.realmGet$company();
        if (companyObj != null) {
            Long cachecompany = cache.get(companyObj);
            if (cachecompany == null) {
                cachecompany = com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy.insertOrUpdate(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyColKey, rowIndex, cachecompany, false);
        } else {
            // Unlike insert, a null link actively clears any link that an existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companyColKey, rowIndex);
        }

        Number employeeValue = objProxy.realmGet$employee();
        if (employeeValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.employeeColKey, rowIndex, employeeValue.longValue(), false);
        } else {
            // Writing null matters for reused rows, where the old employee value would otherwise
            // remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.employeeColKey, rowIndex, false);
        }

        ContactEmployeeEntity responsibleObj = objProxy.realmGet$responsible();
        if (responsibleObj != null) {
            Long cacheresponsible = cache.get(responsibleObj);
            if (cacheresponsible == null) {
                cacheresponsible = com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.insertOrUpdate(realm, responsibleObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.responsibleColKey, rowIndex, cacheresponsible, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.responsibleColKey, rowIndex);
        }

        String lastNameValue = objProxy.realmGet$lastName();
        if (lastNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, lastNameValue, false);
        } else {
            // Each string column is set to null when the object's value is null, again so that a
            // reused row keeps no stale text.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
        }

        String firstNameValue = objProxy.realmGet$firstName();
        if (firstNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, firstNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
        }

        String middleNameValue = objProxy.realmGet$middleName();
        if (middleNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, middleNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.middleNameColKey, rowIndex, false);
        }

        ImageEntity avatarFileObj = objProxy.realmGet$avatarFile();
        if (avatarFileObj != null) {
            Long cacheavatarFile = cache.get(avatarFileObj);
            if (cacheavatarFile == null) {
                cacheavatarFile = com_dortevel_android_data_database_order_ImageEntityRealmProxy.insertOrUpdate(realm, avatarFileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.avatarFileColKey, rowIndex, cacheavatarFile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.avatarFileColKey, rowIndex);
        }

        String positionValue = objProxy.realmGet$position();
        if (positionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, rowIndex, positionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, rowIndex, false);
        }

        String birthdayValue = objProxy.realmGet$birthday();
        if (birthdayValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, rowIndex, birthdayValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayColKey, rowIndex, false);
        }

        String emailValue = objProxy.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, emailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        }

        String email1Value = objProxy.realmGet$email1();
        if (email1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.email1ColKey, rowIndex, email1Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.email1ColKey, rowIndex, false);
        }

        String email2Value = objProxy.realmGet$email2();
        if (email2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.email2ColKey, rowIndex, email2Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.email2ColKey, rowIndex, false);
        }

        String email3Value = objProxy.realmGet$email3();
        if (email3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.email3ColKey, rowIndex, email3Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.email3ColKey, rowIndex, false);
        }

        String email4Value = objProxy.realmGet$email4();
        if (email4Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.email4ColKey, rowIndex, email4Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.email4ColKey, rowIndex, false);
        }

        String phoneValue = objProxy.realmGet$phone();
        if (phoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, phoneValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
        }

        String phone1Value = objProxy.realmGet$phone1();
        if (phone1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone1ColKey, rowIndex, phone1Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phone1ColKey, rowIndex, false);
        }

        String phone2Value = objProxy.realmGet$phone2();
        if (phone2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone2ColKey, rowIndex, phone2Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phone2ColKey, rowIndex, false);
        }

        String phone3Value = objProxy.realmGet$phone3();
        if (phone3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone3ColKey, rowIndex, phone3Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phone3ColKey, rowIndex, false);
        }

        String phone4Value = objProxy.realmGet$phone4();
        if (phone4Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phone4ColKey, rowIndex, phone4Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phone4ColKey, rowIndex, false);
        }

        String addressValue = objProxy.realmGet$address();
        if (addressValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, addressValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }

        String address1Value = objProxy.realmGet$address1();
        if (address1Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, rowIndex, address1Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address1ColKey, rowIndex, false);
        }

        String address2Value = objProxy.realmGet$address2();
        if (address2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.address2ColKey, rowIndex, address2Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.address2ColKey, rowIndex, false);
        }

        String createdAtValue = objProxy.realmGet$createdAt();
        if (createdAtValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }

        Boolean isArchivedValue = objProxy.realmGet$isArchived();
        if (isArchivedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColKey, rowIndex, isArchivedValue, false);
        } else {
            // The nullable flag is cleared the same way when the object holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.isArchivedColKey, rowIndex, false);
        }

        ContactPermissionsEntity permissionsObj = objProxy.realmGet$permissions();
        if (permissionsObj != null) {
            Long cachepermissions = cache.get(permissionsObj);
            if (cachepermissions == null) {
                cachepermissions = com_dortevel_android_data_database_contact_ContactPermissionsEntityRealmProxy.insertOrUpdate(realm, permissionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.permissionsColKey, rowIndex, cachepermissions, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.permissionsColKey, rowIndex);
        }

        // Required booleans are written on both new and reused rows.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.fromOrderColKey, rowIndex, objProxy.realmGet$fromOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPhoneVerifiedColKey, rowIndex, objProxy.realmGet$isPhoneVerified(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skips as the bulk insert; an id that already
     * exists is not an error, its row is reused and fully overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContactEntity.class);
        long tableNativePtr = table.getNativePtr();
        ContactEntityColumnInfo columnInfo = (ContactEntityColumnInfo) realm.getSchema().getColumnInfo(ContactEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        ContactEntity object = null;
        while (objects.hasNext()) {
            object = (ContactEntity) objects.next();
            // Objects already handled in this batch, directly or as links, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this file only has its key recorded; its row is not rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = objProxy.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$id());
            }
            // Only a missing id creates a row; a found row is reused, so repeated ids in one batch
            // overwrite the same row in turn.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.workspaceIdColKey, rowIndex, objProxy.realmGet$workspaceId(), false);

            ContactCompanyEntity companyObj = objProxy.realmGet$company();
            if (companyObj != null) {
                Long cachecompany = cache.get(companyObj);
                if (cachecompany == null) {
                    cachecompany = com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy.insertOrUpdate(realm, companyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.companyColKey, rowIndex, cachecompany, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.companyColKey, rowIndex);
            }

            Number employeeValue = objProxy.realmGet$employee();
            if (employeeValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.employeeColKey, rowIndex, employeeValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.employeeColKey, rowIndex, false);
            }

            ContactEmployeeEntity responsibleObj = objProxy.realmGet$responsible();
            if (responsibleObj != null) {
                Long cacheresponsible = cache.get(responsibleObj);
                if (cacheresponsible == null) {
                    cacheresponsible = com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.insertOrUpdate(realm, responsibleObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.responsibleColKey, rowIndex, cacheresponsible, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.responsibleColKey, rowIndex);
            }

            String lastNameValue = objProxy.realmGet$lastName();
            if (lastNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, lastNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
            }

            String firstNameValue = objProxy.realmGet$firstName();
            if (firstNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, firstNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
            }

            String middleNameValue = objProxy.realmGet$middleName();
            if (middleNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.middleNameColKey, rowIndex, middleNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.middleNameColKey, rowIndex, false);
            }

            ImageEntity avatarFileObj = objProxy.realmGet$avatarFile();
            if (avatarFileObj != null) {
                Long cacheavatarFile = cache.get(avatarFileObj);
                if (cacheavatarFile == null) {
                    cacheavatarFile = com_dortevel_android_data_database_order_ImageEntityRealmProxy.insertOrUpdate(realm, avatarFileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.avatarFileColKey, rowIndex, cacheavatarFile, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.avatarFileColKey, rowIndex);
            }

            String positionValue = objProxy.realmGet$position();
            if (positionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.positionColKey, rowIndex, positionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.positionColKey, rowIndex, false);
            }

            String birthdayValue = objProxy.realmGet$birthday();
            if (birthdayValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthdayColKey, rowIndex, birthdayValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthdayColKey, rowIndex, false);
            }

            String emailValue = objProxy.realmGet$email();
            if (emailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, emailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
            }

            String email1Value = objProxy.realmGet$email1();
            if (email1Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.email1ColKey, rowIndex, email1Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.email1ColKey, rowIndex, false);
            }

            String email2Value = objProxy.realmGet$email2();
            if (email2Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.email2ColKey, rowIndex, email2Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.email2ColKey, rowIndex, false);
            }

            String email3Value = objProxy.realmGet$email3();
            if (email3Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.email3ColKey, rowIndex, email3Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.email3ColKey, rowIndex, false);
            }

            String email4Value = objProxy.realmGet$email4();
            if (email4Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.email4ColKey, rowIndex, email4Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.email4ColKey, rowIndex, false);
            }

            String phoneValue = objProxy.realmGet$phone();
            if (phoneValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, phoneValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
            }

            String phone1Value = objProxy.realmGet$phone1();
            if (phone1Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phone1ColKey, rowIndex, phone1Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phone1ColKey, rowIndex, false);
            }

            String phone2Value = objProxy.realmGet$phone2();
            if (phone2Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phone2ColKey, rowIndex, phone2Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phone2ColKey, rowIndex, false);
            }

            String phone3Value = objProxy.realmGet$phone3();
            if (phone3Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phone3ColKey, rowIndex, phone3Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phone3ColKey, rowIndex, false);
            }

            String phone4Value = objProxy.realmGet$phone4();
            if (phone4Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phone4ColKey, rowIndex, phone4Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phone4ColKey, rowIndex, false);
            }

            String addressValue = objProxy.realmGet$address();
            if (addressValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, addressValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
            }

            String address1Value = objProxy.realmGet$address1();
            if (address1Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.address1ColKey, rowIndex, address1Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.address1ColKey, rowIndex, false);
            }

            String address2Value = objProxy.realmGet$address2();
            if (address2Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.address2ColKey, rowIndex, address2Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.address2ColKey, rowIndex, false);
            }

            String createdAtValue = objProxy.realmGet$createdAt();
            if (createdAtValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, createdAtValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
            }

            Boolean isArchivedValue = objProxy.realmGet$isArchived();
            if (isArchivedValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColKey, rowIndex, isArchivedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isArchivedColKey, rowIndex, false);
            }

            ContactPermissionsEntity permissionsObj = objProxy.realmGet$permissions();
            if (permissionsObj != null) {
                Long cachepermissions = cache.get(permissionsObj);
                if (cachepermissions == null) {
                    cachepermissions = com_dortevel_android_data_database_contact_ContactPermissionsEntityRealmProxy.insertOrUpdate(realm, permissionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.permissionsColKey, rowIndex, cachepermissions, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.permissionsColKey, rowIndex);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.fromOrderColKey, rowIndex, objProxy.realmGet$fromOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPhoneVerifiedColKey, rowIndex, objProxy.realmGet$isPhoneVerified(), false);
        }
    }

    /**
     * Builds an unmanaged ContactEntity from a managed one, following links down to maxDepth. The
     * cache records each copy with the shallowest depth at which it was made: a repeat visit at
     * the same or a deeper depth returns that copy, while a shallower visit refills it so more of
     * its links fit under the limit. For example, with maxDepth 1 the contact at depth 0 gets its
     * company copied at depth 1, and the company's own links, at depth 2, come back null.
     */
    public static ContactEntity createDetachedCopy(ContactEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input and anything past the depth limit give null, which the caller stores as an
        // empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ContactEntity standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new ContactEntity();
            // Cached before the fields are copied, so a link cycle back to this contact returns
            // this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Already copied at this depth or a shallower one: its links are at least as complete,
            // so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (ContactEntity) cachedObject.object;
            }
            standaloneObject = (ContactEntity) cachedObject.object;
            // First reached at a deeper level; lowering minDepth and copying again lets its links
            // reach further, for example when first seen at depth 2 and now at depth 1.
            cachedObject.minDepth = currentDepth;
        }
        com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface standaloneObjectProxy = (com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface) standaloneObject;
        com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface) realmObject;
        // Scalars are copied by value; each link below goes through its own proxy's
        // createDetachedCopy one level deeper, with the same cache.
        standaloneObjectProxy.realmSet$id(realmObjectSource.realmGet$id());
        standaloneObjectProxy.realmSet$workspaceId(realmObjectSource.realmGet$workspaceId());

        // Deep copy of company
        standaloneObjectProxy.realmSet$company(com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy.createDetachedCopy(realmObjectSource.realmGet$company(), currentDepth + 1, maxDepth, cache));
        standaloneObjectProxy.realmSet$employee(realmObjectSource.realmGet$employee());

        // Deep copy of responsible
        standaloneObjectProxy.realmSet$responsible(com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.createDetachedCopy(realmObjectSource.realmGet$responsible(), currentDepth + 1, maxDepth, cache));
        standaloneObjectProxy.realmSet$lastName(realmObjectSource.realmGet$lastName());
        standaloneObjectProxy.realmSet$firstName(realmObjectSource.realmGet$firstName());
        standaloneObjectProxy.realmSet$middleName(realmObjectSource.realmGet$middleName());

        // Deep copy of avatarFile
        standaloneObjectProxy.realmSet$avatarFile(com_dortevel_android_data_database_order_ImageEntityRealmProxy.createDetachedCopy(realmObjectSource.realmGet$avatarFile(), currentDepth + 1, maxDepth, cache));
        standaloneObjectProxy.realmSet$position(realmObjectSource.realmGet$position());
        standaloneObjectProxy.realmSet$birthday(realmObjectSource.realmGet$birthday());
        standaloneObjectProxy.realmSet$email(realmObjectSource.realmGet$email());
        standaloneObjectProxy.realmSet$email1(realmObjectSource.realmGet$email1());
        standaloneObjectProxy.realmSet$email2(realmObjectSource.realmGet$email2());
        standaloneObjectProxy.realmSet$email3(realmObjectSource.realmGet$email3());
        standaloneObjectProxy.realmSet$email4(realmObjectSource.realmGet$email4());
        standaloneObjectProxy.realmSet$phone(realmObjectSource.realmGet$phone());
        standaloneObjectProxy.realmSet$phone1(realmObjectSource.realmGet$phone1());
        standaloneObjectProxy.realmSet$phone2(realmObjectSource.realmGet$phone2());
        standaloneObjectProxy.realmSet$phone3(realmObjectSource.realmGet$phone3());
        standaloneObjectProxy.realmSet$phone4(realmObjectSource.realmGet$phone4());
        standaloneObjectProxy.realmSet$address(realmObjectSource.realmGet$address());
        standaloneObjectProxy.realmSet$address1(realmObjectSource.realmGet$address1());
        standaloneObjectProxy.realmSet$address2(realmObjectSource.realmGet$address2());
        standaloneObjectProxy.realmSet$createdAt(realmObjectSource.realmGet$createdAt());
        standaloneObjectProxy.realmSet$isArchived(realmObjectSource.realmGet$isArchived());

        // Deep copy of permissions
        standaloneObjectProxy.realmSet$permissions(com_dortevel_android_data_database_contact_ContactPermissionsEntityRealmProxy.createDetachedCopy(realmObjectSource.realmGet$permissions(), currentDepth + 1, maxDepth, cache));
        standaloneObjectProxy.realmSet$fromOrder(realmObjectSource.realmGet$fromOrder());
        standaloneObjectProxy.realmSet$isPhoneVerified(realmObjectSource.realmGet$isPhoneVerified());
        // The copy is complete at this point, though linked copies deeper than maxDepth are left
        // null.
        return standaloneObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, nulls
     * included, through one updateExistingTopLevelObject call. Links are resolved first: null
     * becomes addNull, a cached object is reused, and anything else goes through the linked type's
     * copyOrUpdate with update forced to true. Returns the same proxy that was passed in.
     */
    static ContactEntity update(Realm realm, ContactEntityColumnInfo columnInfo, ContactEntity realmObject, ContactEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface realmObjectTarget = (com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface) realmObject;
        com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_contact_ContactEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(ContactEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written back unchanged; it is the value copyOrUpdate used to find this row.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.workspaceIdColKey, realmObjectSource.realmGet$workspaceId());

        ContactCompanyEntity companyObj = realmObjectSource.realmGet$company();
        if (companyObj == null) {
            // A null link in the source clears the existing link, so the row ends up matching
            // newObject.
            builder.addNull(columnInfo.companyColKey);
        } else {
            ContactCompanyEntity cachecompany = (ContactCompanyEntity) cache.get(companyObj);
            if (cachecompany != null) {
                builder.addObject(columnInfo.companyColKey, cachecompany);
            } else {
                // update is passed as true here regardless of the flag of the outer call, so a
                // linked company with a known key is updated too.
                builder.addObject(columnInfo.companyColKey, com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_contact_ContactCompanyEntityRealmProxy.ContactCompanyEntityColumnInfo) realm.getSchema().getColumnInfo(ContactCompanyEntity.class), companyObj, true, cache, flags));
            }
        }
        // A null employee is passed through, so the column is cleared rather than keeping its old
        // value.
        builder.addInteger(columnInfo.employeeColKey, realmObjectSource.realmGet$employee());

        ContactEmployeeEntity responsibleObj = realmObjectSource.realmGet$responsible();
        if (responsibleObj == null) {
            builder.addNull(columnInfo.responsibleColKey);
        } else {
            ContactEmployeeEntity cacheresponsible = (ContactEmployeeEntity) cache.get(responsibleObj);
            if (cacheresponsible != null) {
                builder.addObject(columnInfo.responsibleColKey, cacheresponsible);
            } else {
                // Linked employees are stored with update true, as for company.
                builder.addObject(columnInfo.responsibleColKey, com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_contact_ContactEmployeeEntityRealmProxy.ContactEmployeeEntityColumnInfo) realm.getSchema().getColumnInfo(ContactEmployeeEntity.class), responsibleObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.middleNameColKey, realmObjectSource.realmGet$middleName());

        ImageEntity avatarFileObj = realmObjectSource.realmGet$avatarFile();
        if (avatarFileObj == null) {
            builder.addNull(columnInfo.avatarFileColKey);
        } else {
            ImageEntity cacheavatarFile = (ImageEntity) cache.get(avatarFileObj);
            if (cacheavatarFile != null) {
                builder.addObject(columnInfo.avatarFileColKey, cacheavatarFile);
            } else {
                // Linked images are stored with update true, as for company.
                builder.addObject(columnInfo.avatarFileColKey, com_dortevel_android_data_database_order_ImageEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_order_ImageEntityRealmProxy.ImageEntityColumnInfo) realm.getSchema().getColumnInfo(ImageEntity.class), avatarFileObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.positionColKey, realmObjectSource.realmGet$position());
        builder.addString(columnInfo.birthdayColKey, realmObjectSource.realmGet$birthday());
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.email1ColKey, realmObjectSource.realmGet$email1());
        builder.addString(columnInfo.email2ColKey, realmObjectSource.realmGet$email2());
        builder.addString(columnInfo.email3ColKey, realmObjectSource.realmGet$email3());
        builder.addString(columnInfo.email4ColKey, realmObjectSource.realmGet$email4());
        builder.addString(columnInfo.phoneColKey, realmObjectSource.realmGet$phone());
        builder.addString(columnInfo.phone1ColKey, realmObjectSource.realmGet$phone1());
        builder.addString(columnInfo.phone2ColKey, realmObjectSource.realmGet$phone2());
        builder.addString(columnInfo.phone3ColKey, realmObjectSource.realmGet$phone3());
        builder.addString(columnInfo.phone4ColKey, realmObjectSource.realmGet$phone4());
        builder.addString(columnInfo.addressColKey, realmObjectSource.realmGet$address());
        builder.addString(columnInfo.address1ColKey, realmObjectSource.realmGet$address1());
        builder.addString(columnInfo.address2ColKey, realmObjectSource.realmGet$address2());
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addBoolean(columnInfo.isArchivedColKey, realmObjectSource.realmGet$isArchived());

        ContactPermissionsEntity permissionsObj = realmObjectSource.realmGet$permissions();
        if (permissionsObj == null) {
            builder.addNull(columnInfo.permissionsColKey);
        } else {
            ContactPermissionsEntity cachepermissions = (ContactPermissionsEntity) cache.get(permissionsObj);
            if (cachepermissions != null) {
                builder.addObject(columnInfo.permissionsColKey, cachepermissions);
            } else {
                // Linked permissions are stored with update true, as for company.
                builder.addObject(columnInfo.permissionsColKey, com_dortevel_android_data_database_contact_ContactPermissionsEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_contact_ContactPermissionsEntityRealmProxy.ContactPermissionsEntityColumnInfo) realm.getSchema().getColumnInfo(ContactPermissionsEntity.class), permissionsObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.fromOrderColKey, realmObjectSource.realmGet$fromOrder());
        builder.addBoolean(columnInfo.isPhoneVerifiedColKey, realmObjectSource.realmGet$isPhoneVerified());
        // This contact's row is written only here, after all linked objects have been stored.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces a one-line summary such as ContactEntity =
     * proxy[{id:7},{workspaceId:3},{company:ContactCompanyEntity},...]. Links show only the target
     * type name or null, never their contents, so printing cannot recurse through cycles. An
     * invalid object, such as one whose row was deleted, prints "Invalid object" instead of
     * failing in a getter.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContactEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workspaceId:");
        stringBuilder.append(realmGet$workspaceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        // Only the presence of the linked company is shown, by its type name.
        stringBuilder.append(realmGet$company() != null ? "ContactCompanyEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employee:");
        // Nullable fields are read twice, once for the null check and once for the value, each
        // read checking the realm again.
        stringBuilder.append(realmGet$employee() != null ? realmGet$employee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responsible:");
        stringBuilder.append(realmGet$responsible() != null ? "ContactEmployeeEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{middleName:");
        stringBuilder.append(realmGet$middleName() != null ? realmGet$middleName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarFile:");
        stringBuilder.append(realmGet$avatarFile() != null ? "ImageEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthday:");
        stringBuilder.append(realmGet$birthday() != null ? realmGet$birthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email1:");
        stringBuilder.append(realmGet$email1() != null ? realmGet$email1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email2:");
        stringBuilder.append(realmGet$email2() != null ? realmGet$email2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email3:");
        stringBuilder.append(realmGet$email3() != null ? realmGet$email3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email4:");
        stringBuilder.append(realmGet$email4() != null ? realmGet$email4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone1:");
        stringBuilder.append(realmGet$phone1() != null ? realmGet$phone1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone2:");
        stringBuilder.append(realmGet$phone2() != null ? realmGet$phone2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone3:");
        stringBuilder.append(realmGet$phone3() != null ? realmGet$phone3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone4:");
        stringBuilder.append(realmGet$phone4() != null ? realmGet$phone4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address1:");
        stringBuilder.append(realmGet$address1() != null ? realmGet$address1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address2:");
        stringBuilder.append(realmGet$address2() != null ? realmGet$address2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArchived:");
        stringBuilder.append(realmGet$isArchived() != null ? realmGet$isArchived() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        stringBuilder.append(realmGet$permissions() != null ? "ContactPermissionsEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromOrder:");
        // Required booleans are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$fromOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPhoneVerified:");
        stringBuilder.append(realmGet$isPhoneVerified());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state that the realm and other proxies read to find this object's realm
     * and row, as the link setters here do with their values.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm file path, table name and object key with a 17 start and a 31 multiplier. The
     * 64-bit key is folded to an int by XOR of its two halves: key 5 contributes 5, key 4294967296
     * contributes 1. The realm version is left out, so proxies that equals rejects only for
     * differing versions may share a hash, which the contract allows.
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
     * Two proxies are equal only when they are of this exact class and point at the same realm
     * file, are both frozen or both live, are at the same realm version, and refer to the same
     * table and object key. A plain unmanaged ContactEntity is never equal to a proxy, because the
     * class check fails first.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dortevel_android_data_database_contact_ContactEntityRealmProxy aContactEntity = (com_dortevel_android_data_database_contact_ContactEntityRealmProxy)o;

        BaseRealm otherRealm = aContactEntity.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared with null treated as a value, so two null paths count as the same
        // file.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen view and a live view of the same row count as different objects.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match as well, so frozen snapshots of one row taken at different
        // versions are unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContactEntity.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Within the same table and version, the object key alone identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aContactEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
