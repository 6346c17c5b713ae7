/*
 * Binds the OrderPermission model to a Realm table row. The getters and setters read and write one
 * string primary key and 25 boolean columns through a ProxyState, whose Realm, row and column keys
 * are injected from BaseRealm.objectContext while the object is built. OrderPermissionColumnInfo
 * resolves the column keys once from the opened schema, and createExpectedObjectSchemaInfo
 * describes the table shape this class expects. Data comes in through the JSON readers,
 * copy/copyOrUpdate/update and insert/insertOrUpdate, and goes out to unmanaged objects through
 * createDetachedCopy. Any caller that builds a proxy must fill objectContext before the
 * constructor runs and clear it afterwards, and the id column cannot change once a row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.permissions.OrderPermission;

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
 * The proxy subclasses OrderPermission, so code typed against the model sees managed behaviour.
 * Each persisted accessor is overridden to go through proxyState instead of the superclass fields,
 * and the static helpers below are the code here that creates, finds or overwrites rows.
 */
@SuppressWarnings("all")
public class com_dortevel_android_data_database_permissions_OrderPermissionRealmProxy extends com.dortevel.android.data.database.permissions.OrderPermission
    implements RealmObjectProxy, com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface {

    /**
     * Holds the native column key of each persisted property, looked up by name once so accessors
     * can address columns by key on every call. The 26 fields match the 26 properties registered
     * in createExpectedObjectSchemaInfo. Adding a property means adding a field here, a lookup in
     * the schema constructor and a line in copy(src, dst); otherwise the new key keeps the long
     * default of 0.
     */
    static final class OrderPermissionColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary-key column; each lookup by id in the static helpers below uses
         * this value as the column to search.
         */
        long idColKey;
        /**
         * The remaining 25 keys each address one required boolean column, declared in the same
         * order the properties are given to the schema builder.
         */
        long canAcceptCompleteOrderRequestColKey;
        long canAcceptNegotiationRequestColKey;
        long canArchiveOrderColKey;
        long canChangeOrderAssigneeColKey;
        long canChangeOrderContractorColKey;
        long canCreateCompleteOrderRequestColKey;
        long canCreateNegotiationRequestColKey;
        long canCreateOrderFeedbackColKey;
        long canCreateOrderResponseColKey;
        long canDeleteLazyOrderColKey;
        long canDeleteOrderColKey;
        long canPickOrderContractorColKey;
        long canSentOrderChatMessageColKey;
        long canUpdateOrderColKey;
        long canViewLazyOrderColKey;
        long canViewLazyOrderRestrictedColKey;
        long canViewOrderStatusColKey;
        long canViewOrderStatusRestrictedColKey;
        long canAddOrderWorklogColKey;
        long canUpdateOrderWorklogColKey;
        long canDeleteOrderWorklogColKey;
        long canCreateConvertOrderRequestColKey;
        long canCreateMoveLeadRequestColKey;
        long canAcceptMoveLeadRequestColKey;
        long canUpdateOrderMemberColKey;

        /**
         * Resolves every key from the schema of the Realm actually opened, so the keys reflect the
         * table as it exists rather than fixed positions assumed by this class.
         */
        OrderPermissionColumnInfo(OsSchemaInfo schemaInfo) {
            // 26 is the number of columns this info holds: one string key plus 25 booleans, one
            // addColumnDetails call each below.
            super(26);
            // Looks the class up by its internal name, the same string returned by
            // getSimpleClassName and held in ClassNameHelper.INTERNAL_CLASS_NAME; the three must
            // stay in step for this lookup to find the table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderPermission");
            // addColumnDetails receives the Java field name and the internal column name, which
            // are identical for every property here, and returns the key that is stored in the
            // matching field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.canAcceptCompleteOrderRequestColKey = addColumnDetails("canAcceptCompleteOrderRequest", "canAcceptCompleteOrderRequest", objectSchemaInfo);
            this.canAcceptNegotiationRequestColKey = addColumnDetails("canAcceptNegotiationRequest", "canAcceptNegotiationRequest", objectSchemaInfo);
            this.canArchiveOrderColKey = addColumnDetails("canArchiveOrder", "canArchiveOrder", objectSchemaInfo);
            this.canChangeOrderAssigneeColKey = addColumnDetails("canChangeOrderAssignee", "canChangeOrderAssignee", objectSchemaInfo);
            this.canChangeOrderContractorColKey = addColumnDetails("canChangeOrderContractor", "canChangeOrderContractor", objectSchemaInfo);
            this.canCreateCompleteOrderRequestColKey = addColumnDetails("canCreateCompleteOrderRequest", "canCreateCompleteOrderRequest", objectSchemaInfo);
            this.canCreateNegotiationRequestColKey = addColumnDetails("canCreateNegotiationRequest", "canCreateNegotiationRequest", objectSchemaInfo);
            this.canCreateOrderFeedbackColKey = addColumnDetails("canCreateOrderFeedback", "canCreateOrderFeedback", objectSchemaInfo);
            this.canCreateOrderResponseColKey = addColumnDetails("canCreateOrderResponse", "canCreateOrderResponse", objectSchemaInfo);
            this.canDeleteLazyOrderColKey = addColumnDetails("canDeleteLazyOrder", "canDeleteLazyOrder", objectSchemaInfo);
            this.canDeleteOrderColKey = addColumnDetails("canDeleteOrder", "canDeleteOrder", objectSchemaInfo);
            this.canPickOrderContractorColKey = addColumnDetails("canPickOrderContractor", "canPickOrderContractor", objectSchemaInfo);
            this.canSentOrderChatMessageColKey = addColumnDetails("canSentOrderChatMessage", "canSentOrderChatMessage", objectSchemaInfo);
            this.canUpdateOrderColKey = addColumnDetails("canUpdateOrder", "canUpdateOrder", objectSchemaInfo);
            this.canViewLazyOrderColKey = addColumnDetails("canViewLazyOrder", "canViewLazyOrder", objectSchemaInfo);
            this.canViewLazyOrderRestrictedColKey = addColumnDetails("canViewLazyOrderRestricted", "canViewLazyOrderRestricted", objectSchemaInfo);
            this.canViewOrderStatusColKey = addColumnDetails("canViewOrderStatus", "canViewOrderStatus", objectSchemaInfo);
            this.canViewOrderStatusRestrictedColKey = addColumnDetails("canViewOrderStatusRestricted", "canViewOrderStatusRestricted", objectSchemaInfo);
            this.canAddOrderWorklogColKey = addColumnDetails("canAddOrderWorklog", "canAddOrderWorklog", objectSchemaInfo);
            this.canUpdateOrderWorklogColKey = addColumnDetails("canUpdateOrderWorklog", "canUpdateOrderWorklog", objectSchemaInfo);
            this.canDeleteOrderWorklogColKey = addColumnDetails("canDeleteOrderWorklog", "canDeleteOrderWorklog", objectSchemaInfo);
            this.canCreateConvertOrderRequestColKey = addColumnDetails("canCreateConvertOrderRequest", "canCreateConvertOrderRequest", objectSchemaInfo);
            this.canCreateMoveLeadRequestColKey = addColumnDetails("canCreateMoveLeadRequest", "canCreateMoveLeadRequest", objectSchemaInfo);
            this.canAcceptMoveLeadRequestColKey = addColumnDetails("canAcceptMoveLeadRequest", "canAcceptMoveLeadRequest", objectSchemaInfo);
            this.canUpdateOrderMemberColKey = addColumnDetails("canUpdateOrderMember", "canUpdateOrderMember", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass handles its own bookkeeping with
         * the requested mutability, then copy(src, this) transfers the 26 keys that belong to this
         * subclass.
         */
        OrderPermissionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance carrying the same keys; the mutable flag is passed through to
         * the superclass unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderPermissionColumnInfo(this, mutable);
        }

        /**
         * Field-by-field key transfer between two instances of this class. Both arguments are cast
         * before any key is written, so passing column info of another model fails with
         * ClassCastException and leaves dst untouched.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderPermissionColumnInfo src = (OrderPermissionColumnInfo) rawSrc;
            final OrderPermissionColumnInfo dst = (OrderPermissionColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.canAcceptCompleteOrderRequestColKey = src.canAcceptCompleteOrderRequestColKey;
            dst.canAcceptNegotiationRequestColKey = src.canAcceptNegotiationRequestColKey;
            dst.canArchiveOrderColKey = src.canArchiveOrderColKey;
            dst.canChangeOrderAssigneeColKey = src.canChangeOrderAssigneeColKey;
            dst.canChangeOrderContractorColKey = src.canChangeOrderContractorColKey;
            dst.canCreateCompleteOrderRequestColKey = src.canCreateCompleteOrderRequestColKey;
            dst.canCreateNegotiationRequestColKey = src.canCreateNegotiationRequestColKey;
            dst.canCreateOrderFeedbackColKey = src.canCreateOrderFeedbackColKey;
            dst.canCreateOrderResponseColKey = src.canCreateOrderResponseColKey;
            dst.canDeleteLazyOrderColKey = src.canDeleteLazyOrderColKey;
            dst.canDeleteOrderColKey = src.canDeleteOrderColKey;
            dst.canPickOrderContractorColKey = src.canPickOrderContractorColKey;
            dst.canSentOrderChatMessageColKey = src.canSentOrderChatMessageColKey;
            dst.canUpdateOrderColKey = src.canUpdateOrderColKey;
            dst.canViewLazyOrderColKey = src.canViewLazyOrderColKey;
            dst.canViewLazyOrderRestrictedColKey = src.canViewLazyOrderRestrictedColKey;
            dst.canViewOrderStatusColKey = src.canViewOrderStatusColKey;
            dst.canViewOrderStatusRestrictedColKey = src.canViewOrderStatusRestrictedColKey;
            dst.canAddOrderWorklogColKey = src.canAddOrderWorklogColKey;
            dst.canUpdateOrderWorklogColKey = src.canUpdateOrderWorklogColKey;
            dst.canDeleteOrderWorklogColKey = src.canDeleteOrderWorklogColKey;
            dst.canCreateConvertOrderRequestColKey = src.canCreateConvertOrderRequestColKey;
            dst.canCreateMoveLeadRequestColKey = src.canCreateMoveLeadRequestColKey;
            dst.canAcceptMoveLeadRequestColKey = src.canAcceptMoveLeadRequestColKey;
            dst.canUpdateOrderMemberColKey = src.canUpdateOrderMemberColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Set by realm$injectObjectContext from the context; every accessor reads its column key from
     * here, so it must be non-null before any accessor runs.
     */
    private OrderPermissionColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards holds the Realm, the row and the
     * construction flags that all accessors consult.
     */
    private ProxyState<com.dortevel.android.data.database.permissions.OrderPermission> proxyState;
    /**
     * Built once by the static initialiser and shared by all callers of
     * getExpectedObjectSchemaInfo; it depends on no instance state.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Constructor reached from newProxyInstance and from helpers that fill BaseRealm.objectContext
     * first. The superclass constructor completes before this body, and the only assignment of
     * proxyState shown is in realm$injectObjectContext, so that method must have run during
     * superclass construction or this body throws NullPointerException. Because proxyState and
     * columnInfo have no field initialisers, values assigned during that phase are not reset when
     * this body starts.
     */
    com_dortevel_android_data_database_permissions_OrderPermissionRealmProxy() {
        // Ends the construction phase: from here on the setters write straight to the row. Any
        // setter call made before this line, for example one triggered during superclass
        // construction, took the isUnderConstruction branch instead.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the context
     * that a caller stored with objectContext.set(...) just before constructing this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Only the first call reads the context; later calls return here and keep the first
        // binding, so the method can be reached more than once without rebinding the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the caller stored this class's column info in the context, as
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do; column info of
        // another model would fail here with ClassCastException.
        this.columnInfo = (OrderPermissionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dortevel.android.data.database.permissions.OrderPermission>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction are written to
        // the row; every caller of objectContext.set shown in this class passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row on each call; nothing is cached in the object,
     * so the result is the row's current content.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // checkIfValid runs before each read so access through a closed or otherwise unusable
        // Realm raises an error instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key can be given only while the object is under construction, and even then the
     * value is dropped; after construction every call throws.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // The validity check runs first, so on a closed Realm the caller sees that failure rather
        // than the primary-key message; on a valid Realm this line is always reached and throws.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Read path shared by all 25 boolean properties: validate the Realm, then read the column by
     * its cached key. The value comes from the row on each call.
     */
    @Override
    public boolean realmGet$canAcceptCompleteOrderRequest() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is registered as required in the schema, which matches the primitive boolean
        // return type.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canAcceptCompleteOrderRequestColKey);
    }

    /**
     * Write path shared by all 25 boolean properties. During construction the value is treated as
     * a default; afterwards it is an ordinary write to the row.
     */
    @Override
    public void realmSet$canAcceptCompleteOrderRequest(boolean value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as every caller in this class sets it,
            // construction-time values are dropped so they cannot overwrite what is already
            // stored. Example: binding a proxy to an existing row whose value is true, a
            // construction-time call with false returns here and the row stays true.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table using the row's object key; the trailing true flags the
            // write as a default value rather than an explicit change.
            row.getTable().setBoolean(columnInfo.canAcceptCompleteOrderRequestColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is validated before writing, so a write after the Realm
        // is closed fails here rather than on the row.
        proxyState.getRealm$realm().checkIfValid();
        // The write goes straight to the row; nothing is buffered in this object, so the next
        // getter call reads the new value back from the row.
        proxyState.getRow$realm().setBoolean(columnInfo.canAcceptCompleteOrderRequestColKey, value);
    }

    /**
     * Same read path as canAcceptCompleteOrderRequest, addressed by
     * canAcceptNegotiationRequestColKey; reading after the Realm is closed fails in checkIfValid.
     */
    @Override
    public boolean realmGet$canAcceptNegotiationRequest() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canAcceptNegotiationRequestColKey);
    }

    /**
     * Writes canAcceptNegotiationRequest. createOrUpdateUsingJsonObject calls this on a proxy
     * whose construction has finished, so JSON values take the direct-write branch.
     */
    @Override
    public void realmSet$canAcceptNegotiationRequest(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canAcceptNegotiationRequestColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canAcceptNegotiationRequestColKey, value);
    }

    /**
     * Reads canArchiveOrder from the row; toString and createDetachedCopy read through this
     * getter, so they also perform the validity check.
     */
    @Override
    public boolean realmGet$canArchiveOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canArchiveOrderColKey);
    }

    /**
     * Example for canArchiveOrder: JSON {"id":"a1","canArchiveOrder":true} passed to
     * createOrUpdateUsingJsonObject with update true and an existing row a1 ends in this setter's
     * post-construction branch and stores true in that row.
     */
    @Override
    public void realmSet$canArchiveOrder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canArchiveOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canArchiveOrderColKey, value);
    }

    /**
     * Reads canChangeOrderAssignee. copy and update call realmGet$ on the source object; for an
     * unmanaged source Java dispatch runs the superclass accessor, not this override.
     */
    @Override
    public boolean realmGet$canChangeOrderAssignee() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canChangeOrderAssigneeColKey);
    }

    /**
     * Writes canChangeOrderAssignee. A proxy returned by newProxyInstance has already finished
     * construction, so callers holding it take the direct-write branch.
     */
    @Override
    public void realmSet$canChangeOrderAssignee(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canChangeOrderAssigneeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canChangeOrderAssigneeColKey, value);
    }

    /**
     * Reads canChangeOrderContractor by key; the key was resolved once in
     * OrderPermissionColumnInfo, so no name lookup happens per read.
     */
    @Override
    public boolean realmGet$canChangeOrderContractor() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canChangeOrderContractorColKey);
    }

    /**
     * Writes canChangeOrderContractor. copy, update and the insert helpers write the same column
     * through the builder or nativeSetBoolean without calling this setter.
     */
    @Override
    public void realmSet$canChangeOrderContractor(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canChangeOrderContractorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canChangeOrderContractorColKey, value);
    }

    /**
     * Reads canCreateCompleteOrderRequest. hashCode and equals compare row identity, not flag
     * values, so two proxies with the same flags on different rows are unequal.
     */
    @Override
    public boolean realmGet$canCreateCompleteOrderRequest() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canCreateCompleteOrderRequestColKey);
    }

    /**
     * Writes canCreateCompleteOrderRequest. Under construction with acceptDefaultValue true the
     * value is stored through the table as a default; with false it is dropped.
     */
    @Override
    public void realmSet$canCreateCompleteOrderRequest(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canCreateCompleteOrderRequestColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canCreateCompleteOrderRequestColKey, value);
    }

    /**
     * Reads canCreateNegotiationRequest from the bound row through its cached column key.
     */
    @Override
    public boolean realmGet$canCreateNegotiationRequest() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canCreateNegotiationRequestColKey);
    }

    /**
     * Writes canCreateNegotiationRequest. The parameter is primitive, so null cannot reach the row
     * here; this is why both JSON readers reject null values before calling the setter.
     */
    @Override
    public void realmSet$canCreateNegotiationRequest(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canCreateNegotiationRequestColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canCreateNegotiationRequestColKey, value);
    }

    /**
     * Reads canCreateOrderFeedback. If proxyState was never injected, the first line throws
     * NullPointerException before any column is read.
     */
    @Override
    public boolean realmGet$canCreateOrderFeedback() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canCreateOrderFeedbackColKey);
    }

    /**
     * Writes canCreateOrderFeedback; no value is cached in the object, so a later read through
     * this proxy returns what was written here.
     */
    @Override
    public void realmSet$canCreateOrderFeedback(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canCreateOrderFeedbackColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canCreateOrderFeedbackColKey, value);
    }

    /**
     * Reads canCreateOrderResponse from the bound row.
     */
    @Override
    public boolean realmGet$canCreateOrderResponse() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canCreateOrderResponseColKey);
    }

    /**
     * Writes canCreateOrderResponse. The JSON stream reader calls the superclass setter on an
     * unmanaged object instead, and that value reaches the row later through copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$canCreateOrderResponse(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canCreateOrderResponseColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canCreateOrderResponseColKey, value);
    }

    /**
     * Reads canDeleteLazyOrder; it and canDeleteOrder are separate columns with separate keys.
     */
    @Override
    public boolean realmGet$canDeleteLazyOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canDeleteLazyOrderColKey);
    }

    /**
     * Writes canDeleteLazyOrder with the same two-branch logic as the other boolean setters:
     * default handling during construction, a validated row write afterwards.
     */
    @Override
    public void realmSet$canDeleteLazyOrder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canDeleteLazyOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canDeleteLazyOrderColKey, value);
    }

    /**
     * Reads canDeleteOrder through canDeleteOrderColKey.
     */
    @Override
    public boolean realmGet$canDeleteOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canDeleteOrderColKey);
    }

    /**
     * Writes canDeleteOrder. The insert helpers write this column with nativeSetBoolean and a
     * false default flag, the opposite flag from this setter's construction branch.
     */
    @Override
    public void realmSet$canDeleteOrder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canDeleteOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canDeleteOrderColKey, value);
    }

    /**
     * Reads canPickOrderContractor; the boolean cast has no effect on the primitive getBoolean
     * already returns.
     */
    @Override
    public boolean realmGet$canPickOrderContractor() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canPickOrderContractorColKey);
    }

    /**
     * Writes canPickOrderContractor. Example: createOrUpdateUsingJsonObject with update false and
     * {"id":"n1","canPickOrderContractor":true} creates row n1 and then stores true here; the
     * other booleans keep whatever values the new row starts with.
     */
    @Override
    public void realmSet$canPickOrderContractor(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canPickOrderContractorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canPickOrderContractorColKey, value);
    }

    /**
     * Reads canSentOrderChatMessage. The property name is used as spelled in the schema builder,
     * column info lookup, JSON readers and toString, so a rename has to change all of them
     * together.
     */
    @Override
    public boolean realmGet$canSentOrderChatMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canSentOrderChatMessageColKey);
    }

    /**
     * Writes canSentOrderChatMessage; the JSON key and the column name are the same string, so
     * renaming the property also changes the JSON key the readers expect.
     */
    @Override
    public void realmSet$canSentOrderChatMessage(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canSentOrderChatMessageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canSentOrderChatMessageColKey, value);
    }

    /**
     * Reads canUpdateOrder from the bound row.
     */
    @Override
    public boolean realmGet$canUpdateOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canUpdateOrderColKey);
    }

    /**
     * Writes canUpdateOrder; on a proxy whose Realm is closed, checkIfValid fails before the row
     * is touched.
     */
    @Override
    public void realmSet$canUpdateOrder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canUpdateOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canUpdateOrderColKey, value);
    }

    /**
     * Reads canViewLazyOrder; canViewLazyOrderRestricted is a separate column and is not consulted
     * here.
     */
    @Override
    public boolean realmGet$canViewLazyOrder() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canViewLazyOrderColKey);
    }

    /**
     * Writes canViewLazyOrder; the value replaces the stored one immediately, there is no merge
     * with the restricted variant.
     */
    @Override
    public void realmSet$canViewLazyOrder(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canViewLazyOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canViewLazyOrderColKey, value);
    }

    /**
     * Reads canViewLazyOrderRestricted through its own key.
     */
    @Override
    public boolean realmGet$canViewLazyOrderRestricted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canViewLazyOrderRestrictedColKey);
    }

    /**
     * Writes canViewLazyOrderRestricted with the shared two-branch logic.
     */
    @Override
    public void realmSet$canViewLazyOrderRestricted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canViewLazyOrderRestrictedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canViewLazyOrderRestrictedColKey, value);
    }

    /**
     * Reads canViewOrderStatus; canViewOrderStatusRestricted is read separately by its own getter.
     */
    @Override
    public boolean realmGet$canViewOrderStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canViewOrderStatusColKey);
    }

    /**
     * Writes canViewOrderStatus. In createOrUpdateUsingJsonObject the JSON key canViewOrderStatus
     * only reaches this setter, so a JSON object carrying only canViewOrderStatusRestricted leaves
     * this column unchanged.
     */
    @Override
    public void realmSet$canViewOrderStatus(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canViewOrderStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canViewOrderStatusColKey, value);
    }

    /**
     * Reads canViewOrderStatusRestricted from the bound row.
     */
    @Override
    public boolean realmGet$canViewOrderStatusRestricted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canViewOrderStatusRestrictedColKey);
    }

    /**
     * Writes canViewOrderStatusRestricted; during construction with acceptDefaultValue false the
     * call returns without writing.
     */
    @Override
    public void realmSet$canViewOrderStatusRestricted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canViewOrderStatusRestrictedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canViewOrderStatusRestrictedColKey, value);
    }

    /**
     * Reads canAddOrderWorklog through canAddOrderWorklogColKey.
     */
    @Override
    public boolean realmGet$canAddOrderWorklog() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canAddOrderWorklogColKey);
    }

    /**
     * Writes canAddOrderWorklog; the add, update and delete worklog flags are three independent
     * columns.
     */
    @Override
    public void realmSet$canAddOrderWorklog(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canAddOrderWorklogColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canAddOrderWorklogColKey, value);
    }

    /**
     * Reads canUpdateOrderWorklog from the bound row.
     */
    @Override
    public boolean realmGet$canUpdateOrderWorklog() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canUpdateOrderWorklogColKey);
    }

    /**
     * Writes canUpdateOrderWorklog with the shared two-branch logic.
     */
    @Override
    public void realmSet$canUpdateOrderWorklog(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canUpdateOrderWorklogColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canUpdateOrderWorklogColKey, value);
    }

    /**
     * Reads canDeleteOrderWorklog from the bound row.
     */
    @Override
    public boolean realmGet$canDeleteOrderWorklog() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canDeleteOrderWorklogColKey);
    }

    /**
     * Writes canDeleteOrderWorklog; the value is written to this row only, other rows are
     * unaffected.
     */
    @Override
    public void realmSet$canDeleteOrderWorklog(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canDeleteOrderWorklogColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canDeleteOrderWorklogColKey, value);
    }

    /**
     * Reads canCreateConvertOrderRequest through its cached key.
     */
    @Override
    public boolean realmGet$canCreateConvertOrderRequest() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canCreateConvertOrderRequestColKey);
    }

    /**
     * Writes canCreateConvertOrderRequest; outside construction the Realm check runs before the
     * row write.
     */
    @Override
    public void realmSet$canCreateConvertOrderRequest(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canCreateConvertOrderRequestColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canCreateConvertOrderRequestColKey, value);
    }

    /**
     * Reads canCreateMoveLeadRequest from the bound row.
     */
    @Override
    public boolean realmGet$canCreateMoveLeadRequest() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canCreateMoveLeadRequestColKey);
    }

    /**
     * Writes canCreateMoveLeadRequest; the separate accept flag is canAcceptMoveLeadRequest.
     */
    @Override
    public void realmSet$canCreateMoveLeadRequest(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canCreateMoveLeadRequestColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canCreateMoveLeadRequestColKey, value);
    }

    /**
     * Reads canAcceptMoveLeadRequest through its cached key.
     */
    @Override
    public boolean realmGet$canAcceptMoveLeadRequest() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canAcceptMoveLeadRequestColKey);
    }

    /**
     * Writes canAcceptMoveLeadRequest with the shared two-branch logic.
     */
    @Override
    public void realmSet$canAcceptMoveLeadRequest(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canAcceptMoveLeadRequestColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canAcceptMoveLeadRequestColKey, value);
    }

    /**
     * Reads canUpdateOrderMember, the last of the 25 boolean columns in declaration order.
     */
    @Override
    public boolean realmGet$canUpdateOrderMember() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canUpdateOrderMemberColKey);
    }

    /**
     * Writes canUpdateOrderMember. It is the last key handled in every field sequence of this
     * class, so in createOrUpdateUsingJsonObject a null here throws only after all earlier keys
     * were written.
     */
    @Override
    public void realmSet$canUpdateOrderMember(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canUpdateOrderMemberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canUpdateOrderMemberColKey, value);
    }

    /**
     * Describes the table this proxy expects: a string primary key named id followed by 25
     * required booleans, in the same order as the column-key fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 26 matches the number of addPersistedProperty calls below; the class name matches
        // getSimpleClassName.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrderPermission", false, 26, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
        // Boolean properties are neither primary key nor indexed, and are required, so they cannot
        // hold null; both JSON readers enforce this with IllegalArgumentException before writing.
        builder.addPersistedProperty("", "canAcceptCompleteOrderRequest", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canAcceptNegotiationRequest", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canArchiveOrder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canChangeOrderAssignee", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canChangeOrderContractor", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canCreateCompleteOrderRequest", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canCreateNegotiationRequest", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canCreateOrderFeedback", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canCreateOrderResponse", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canDeleteLazyOrder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canDeleteOrder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canPickOrderContractor", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canSentOrderChatMessage", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canUpdateOrder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canViewLazyOrder", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canViewLazyOrderRestricted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canViewOrderStatus", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canViewOrderStatusRestricted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canAddOrderWorklog", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canUpdateOrderWorklog", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canDeleteOrderWorklog", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canCreateConvertOrderRequest", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canCreateMoveLeadRequest", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canAcceptMoveLeadRequest", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "canUpdateOrderMember", RealmFieldType.BOOLEAN, false, false, true);
        // The built description is kept once in expectedObjectSchemaInfo by the static
        // initialiser.
        return builder.build();
    }

    /**
     * Returns the shared instance rather than rebuilding it, so repeated calls return the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info for the given schema; each call resolves the 26 keys anew from that
     * schema.
     */
    public static OrderPermissionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderPermissionColumnInfo(schemaInfo);
    }

    /**
     * Must match the name passed to the schema builder and the name OrderPermissionColumnInfo
     * looks up.
     */
    public static String getSimpleClassName() {
        return "OrderPermission";
    }

    /**
     * Holds the same internal class name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderPermission";
    }

    /**
     * Writes one JSON object into the Realm and returns a managed OrderPermission. With update
     * true and a matching id, the existing row is bound and only keys present in the JSON change;
     * otherwise a new row is created. Absent keys leave columns untouched; null values throw.
     * Example: {"id":"a1","canArchiveOrder":true} with update true and row a1 present changes
     * canArchiveOrder only, leaving the other 24 booleans as stored.
     */
    @SuppressWarnings("cast")
    public static com.dortevel.android.data.database.permissions.OrderPermission createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclusion list passed to createObjectInternal below.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.dortevel.android.data.database.permissions.OrderPermission obj = null;
        if (update) {
            Table table = realm.getTable(com.dortevel.android.data.database.permissions.OrderPermission.class);
            OrderPermissionColumnInfo columnInfo = (OrderPermissionColumnInfo) realm.getSchema().getColumnInfo(com.dortevel.android.data.database.permissions.OrderPermission.class);
            long pkColumnKey = columnInfo.idColKey;
            // Starts at NO_MATCH so a null or absent id skips the lookup and falls through to the
            // creation branch.
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for an explicit null and for an absent key, so in either case no
            // lookup happens.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds a proxy to the found row: the context is set, the constructor reads it
                    // through realm$injectObjectContext, and the finally clears it even if
                    // construction throws, so the next proxy built does not pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dortevel.android.data.database.permissions.OrderPermission.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortevel_android_data_database_permissions_OrderPermissionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the id was null or absent, or when no row matched the
        // id.
        if (obj == null) {
            // A missing id key is rejected here, but an explicit null passes json.has and creates
            // a row with a null primary key below.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (io.realm.com_dortevel_android_data_database_permissions_OrderPermissionRealmProxy) realm.createObjectInternal(com.dortevel.android.data.database.permissions.OrderPermission.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_dortevel_android_data_database_permissions_OrderPermissionRealmProxy) realm.createObjectInternal(com.dortevel.android.data.database.permissions.OrderPermission.class, json.getString("id"), true, excludeFields);
            }
        }

        // Both branches above yield a proxy whose constructor has finished, so each realmSet$ call
        // below takes the direct-write branch and writes to the row.
        final com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface objProxy = (com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) obj;
        // Each boolean follows the same three-way rule: key absent leaves the column as it is, key
        // null throws, key present writes the value returned by json.getBoolean.
        if (json.has("canAcceptCompleteOrderRequest")) {
            if (json.isNull("canAcceptCompleteOrderRequest")) {
                // The throw happens after the row exists and after earlier keys in this sequence
                // were written, so those writes stay in place when the exception leaves this
                // method.
                throw new IllegalArgumentException("Trying to set non-nullable field 'canAcceptCompleteOrderRequest' to null.");
            } else {
                // json.getBoolean throws JSONException when the value cannot be read as a boolean;
                // that exception propagates out of this method after earlier keys were written.
                objProxy.realmSet$canAcceptCompleteOrderRequest((boolean) json.getBoolean("canAcceptCompleteOrderRequest"));
            }
        }
        // Keys are handled in this fixed order regardless of their order in the JSON text.
        if (json.has("canAcceptNegotiationRequest")) {
            if (json.isNull("canAcceptNegotiationRequest")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canAcceptNegotiationRequest' to null.");
            } else {
                objProxy.realmSet$canAcceptNegotiationRequest((boolean) json.getBoolean("canAcceptNegotiationRequest"));
            }
        }
        if (json.has("canArchiveOrder")) {
            if (json.isNull("canArchiveOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canArchiveOrder' to null.");
            } else {
                objProxy.realmSet$canArchiveOrder((boolean) json.getBoolean("canArchiveOrder"));
            }
        }
        // Same rule as the keys above; a value of the wrong type here surfaces as JSONException
        // from getBoolean.
        if (json.has("canChangeOrderAssignee")) {
            if (json.isNull("canChangeOrderAssignee")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canChangeOrderAssignee' to null.");
            } else {
                objProxy.realmSet$canChangeOrderAssignee((boolean) json.getBoolean("canChangeOrderAssignee"));
            }
        }
        if (json.has("canChangeOrderContractor")) {
            if (json.isNull("canChangeOrderContractor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canChangeOrderContractor' to null.");
            } else {
                objProxy.realmSet$canChangeOrderContractor((boolean) json.getBoolean("canChangeOrderContractor"));
            }
        }
        if (json.has("canCreateCompleteOrderRequest")) {
            if (json.isNull("canCreateCompleteOrderRequest")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCreateCompleteOrderRequest' to null.");
            } else {
                objProxy.realmSet$canCreateCompleteOrderRequest((boolean) json.getBoolean("canCreateCompleteOrderRequest"));
            }
        }
        if (json.has("canCreateNegotiationRequest")) {
            if (json.isNull("canCreateNegotiationRequest")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCreateNegotiationRequest' to null.");
            } else {
                objProxy.realmSet$canCreateNegotiationRequest((boolean) json.getBoolean("canCreateNegotiationRequest"));
            }
        }
        if (json.has("canCreateOrderFeedback")) {
            if (json.isNull("canCreateOrderFeedback")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCreateOrderFeedback' to null.");
            } else {
                objProxy.realmSet$canCreateOrderFeedback((boolean) json.getBoolean("canCreateOrderFeedback"));
            }
        }
        if (json.has("canCreateOrderResponse")) {
            if (json.isNull("canCreateOrderResponse")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCreateOrderResponse' to null.");
            } else {
                objProxy.realmSet$canCreateOrderResponse((boolean) json.getBoolean("canCreateOrderResponse"));
            }
        }
        // When several keys are null, the error names the first null key in this sequence, not the
        // first one in the JSON text.
        if (json.has("canDeleteLazyOrder")) {
            if (json.isNull("canDeleteLazyOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canDeleteLazyOrder' to null.");
            } else {
                objProxy.realmSet$canDeleteLazyOrder((boolean) json.getBoolean("canDeleteLazyOrder"));
            }
        }
        if (json.has("canDeleteOrder")) {
            if (json.isNull("canDeleteOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canDeleteOrder' to null.");
            } else {
                objProxy.realmSet$canDeleteOrder((boolean) json.getBoolean("canDeleteOrder"));
            }
        }
        if (json.has("canPickOrderContractor")) {
            if (json.isNull("canPickOrderContractor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canPickOrderContractor' to null.");
            } else {
                objProxy.realmSet$canPickOrderContractor((boolean) json.getBoolean("canPickOrderContractor"));
            }
        }
        if (json.has("canSentOrderChatMessage")) {
            if (json.isNull("canSentOrderChatMessage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canSentOrderChatMessage' to null.");
            } else {
                objProxy.realmSet$canSentOrderChatMessage((boolean) json.getBoolean("canSentOrderChatMessage"));
            }
        }
        // Absent here on the update path means the stored canUpdateOrder value is kept unchanged.
        if (json.has("canUpdateOrder")) {
            if (json.isNull("canUpdateOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canUpdateOrder' to null.");
            } else {
                objProxy.realmSet$canUpdateOrder((boolean) json.getBoolean("canUpdateOrder"));
            }
        }
        if (json.has("canViewLazyOrder")) {
            if (json.isNull("canViewLazyOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canViewLazyOrder' to null.");
            } else {
                objProxy.realmSet$canViewLazyOrder((boolean) json.getBoolean("canViewLazyOrder"));
            }
        }
        if (json.has("canViewLazyOrderRestricted")) {
            if (json.isNull("canViewLazyOrderRestricted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canViewLazyOrderRestricted' to null.");
            } else {
                objProxy.realmSet$canViewLazyOrderRestricted((boolean) json.getBoolean("canViewLazyOrderRestricted"));
            }
        }
        // canViewOrderStatus and canViewOrderStatusRestricted are separate JSON keys; each is
        // checked and written independently.
        if (json.has("canViewOrderStatus")) {
            if (json.isNull("canViewOrderStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canViewOrderStatus' to null.");
            } else {
                objProxy.realmSet$canViewOrderStatus((boolean) json.getBoolean("canViewOrderStatus"));
            }
        }
        if (json.has("canViewOrderStatusRestricted")) {
            if (json.isNull("canViewOrderStatusRestricted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canViewOrderStatusRestricted' to null.");
            } else {
                objProxy.realmSet$canViewOrderStatusRestricted((boolean) json.getBoolean("canViewOrderStatusRestricted"));
            }
        }
        if (json.has("canAddOrderWorklog")) {
            if (json.isNull("canAddOrderWorklog")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canAddOrderWorklog' to null.");
            } else {
                objProxy.realmSet$canAddOrderWorklog((boolean) json.getBoolean("canAddOrderWorklog"));
            }
        }
        if (json.has("canUpdateOrderWorklog")) {
            if (json.isNull("canUpdateOrderWorklog")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canUpdateOrderWorklog' to null.");
            } else {
                objProxy.realmSet$canUpdateOrderWorklog((boolean) json.getBoolean("canUpdateOrderWorklog"));
            }
        }
        // Keys not listed in this method are ignored, since only json.has on the names below is
        // consulted.
        if (json.has("canDeleteOrderWorklog")) {
            if (json.isNull("canDeleteOrderWorklog")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canDeleteOrderWorklog' to null.");
            } else {
                objProxy.realmSet$canDeleteOrderWorklog((boolean) json.getBoolean("canDeleteOrderWorklog"));
            }
        }
        if (json.has("canCreateConvertOrderRequest")) {
            if (json.isNull("canCreateConvertOrderRequest")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCreateConvertOrderRequest' to null.");
            } else {
                objProxy.realmSet$canCreateConvertOrderRequest((boolean) json.getBoolean("canCreateConvertOrderRequest"));
            }
        }
        if (json.has("canCreateMoveLeadRequest")) {
            if (json.isNull("canCreateMoveLeadRequest")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canCreateMoveLeadRequest' to null.");
            } else {
                objProxy.realmSet$canCreateMoveLeadRequest((boolean) json.getBoolean("canCreateMoveLeadRequest"));
            }
        }
        if (json.has("canAcceptMoveLeadRequest")) {
            if (json.isNull("canAcceptMoveLeadRequest")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canAcceptMoveLeadRequest' to null.");
            } else {
                objProxy.realmSet$canAcceptMoveLeadRequest((boolean) json.getBoolean("canAcceptMoveLeadRequest"));
            }
        }
        // Last key checked; once it passes, every present key has been written.
        if (json.has("canUpdateOrderMember")) {
            if (json.isNull("canUpdateOrderMember")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canUpdateOrderMember' to null.");
            } else {
                objProxy.realmSet$canUpdateOrderMember((boolean) json.getBoolean("canUpdateOrderMember"));
            }
        }
        // Returns the proxy: on the update path it is bound to the matched row, on the create path
        // to the new row.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged OrderPermission, then hands
     * it to copyToRealmOrUpdate. Unlike the JSONObject variant, values are collected off the
     * Realm, so nothing is written until the whole object has been read and the id check has
     * passed.
     */
    @SuppressWarnings("cast")
    public static com.dortevel.android.data.database.permissions.OrderPermission createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether an id key appeared at all; an explicit null counts as present.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the realmSet$ calls below dispatch to the
        // superclass accessors and touch no row.
        com.dortevel.android.data.database.permissions.OrderPermission obj = new com.dortevel.android.data.database.permissions.OrderPermission();
        final com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface objProxy = (com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) obj;
        // beginObject throws if the next token is not the start of an object, so the reader must
        // be positioned on the object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a string and consuming a null; nextString on a null
                // token would throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null so the reader stays aligned before the null id
                    // is stored on the unmanaged object.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("canAcceptCompleteOrderRequest")) {
                // A null boolean is consumed with skipValue and then rejected; the exception
                // leaves the reader just past that null value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canAcceptCompleteOrderRequest' to null.");
                } else {
                    // nextBoolean throws IllegalStateException if the token is not a boolean, for
                    // example a quoted "true".
                    objProxy.realmSet$canAcceptCompleteOrderRequest((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canAcceptNegotiationRequest")) {
                // Names are matched with equals in a chain, so duplicate names in the stream are
                // each applied and the last value wins on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canAcceptNegotiationRequest' to null.");
                } else {
                    objProxy.realmSet$canAcceptNegotiationRequest((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canArchiveOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canArchiveOrder' to null.");
                } else {
                    objProxy.realmSet$canArchiveOrder((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canChangeOrderAssignee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canChangeOrderAssignee' to null.");
                } else {
                    objProxy.realmSet$canChangeOrderAssignee((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canChangeOrderContractor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canChangeOrderContractor' to null.");
                } else {
                    objProxy.realmSet$canChangeOrderContractor((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canCreateCompleteOrderRequest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCreateCompleteOrderRequest' to null.");
                } else {
                    objProxy.realmSet$canCreateCompleteOrderRequest((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canCreateNegotiationRequest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCreateNegotiationRequest' to null.");
                } else {
                    objProxy.realmSet$canCreateNegotiationRequest((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canCreateOrderFeedback")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCreateOrderFeedback' to null.");
                } else {
                    objProxy.realmSet$canCreateOrderFeedback((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canCreateOrderResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCreateOrderResponse' to null.");
                } else {
                    objProxy.realmSet$canCreateOrderResponse((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canDeleteLazyOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canDeleteLazyOrder' to null.");
                } else {
                    objProxy.realmSet$canDeleteLazyOrder((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canDeleteOrder")) {
                // Same null rule as the other booleans; the name check is case-sensitive, so a key
                // differing only in case falls to the skip branch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canDeleteOrder' to null.");
                } else {
                    objProxy.realmSet$canDeleteOrder((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canPickOrderContractor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canPickOrderContractor' to null.");
                } else {
                    objProxy.realmSet$canPickOrderContractor((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canSentOrderChatMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canSentOrderChatMessage' to null.");
                } else {
                    objProxy.realmSet$canSentOrderChatMessage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canUpdateOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canUpdateOrder' to null.");
                } else {
                    objProxy.realmSet$canUpdateOrder((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canViewLazyOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canViewLazyOrder' to null.");
                } else {
                    objProxy.realmSet$canViewLazyOrder((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canViewLazyOrderRestricted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canViewLazyOrderRestricted' to null.");
                } else {
                    objProxy.realmSet$canViewLazyOrderRestricted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canViewOrderStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canViewOrderStatus' to null.");
                } else {
                    objProxy.realmSet$canViewOrderStatus((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canViewOrderStatusRestricted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canViewOrderStatusRestricted' to null.");
                } else {
                    objProxy.realmSet$canViewOrderStatusRestricted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canAddOrderWorklog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canAddOrderWorklog' to null.");
                } else {
                    objProxy.realmSet$canAddOrderWorklog((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canUpdateOrderWorklog")) {
                // Same pattern for canUpdateOrderWorklog; values only reach the row through
                // copyToRealmOrUpdate after the loop.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canUpdateOrderWorklog' to null.");
                } else {
                    objProxy.realmSet$canUpdateOrderWorklog((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canDeleteOrderWorklog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canDeleteOrderWorklog' to null.");
                } else {
                    objProxy.realmSet$canDeleteOrderWorklog((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canCreateConvertOrderRequest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCreateConvertOrderRequest' to null.");
                } else {
                    objProxy.realmSet$canCreateConvertOrderRequest((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canCreateMoveLeadRequest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canCreateMoveLeadRequest' to null.");
                } else {
                    objProxy.realmSet$canCreateMoveLeadRequest((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canAcceptMoveLeadRequest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canAcceptMoveLeadRequest' to null.");
                } else {
                    objProxy.realmSet$canAcceptMoveLeadRequest((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canUpdateOrderMember")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canUpdateOrderMember' to null.");
                } else {
                    // Last recognised name; anything else goes to the skip branch below.
                    objProxy.realmSet$canUpdateOrderMember((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra fields do not stop parsing.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace and leaves the reader after this object for the
        // caller.
        reader.endObject();
        // The id check comes after the whole object is read, so a missing id is reported only once
        // the reader has reached the end of this object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // If this reaches copyOrUpdate with update true and a matching id, update below writes all
        // 26 columns from obj, so keys missing from the stream replace stored values with obj's
        // unset values, unlike createOrUpdateUsingJsonObject, which keeps them.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context must be set before the constructor because
     * realm$injectObjectContext reads it, and cleared afterwards so the next proxy construction
     * does not inherit this row.
     */
    static com_dortevel_android_data_database_permissions_OrderPermissionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false: construction-time setter calls cannot overwrite the row's
        // stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dortevel.android.data.database.permissions.OrderPermission.class), false, Collections.<String> emptyList());
        com_dortevel_android_data_database_permissions_OrderPermissionRealmProxy obj = new com_dortevel_android_data_database_permissions_OrderPermissionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an OrderPermission into this Realm. Managed, non-frozen objects of a
     * Realm at the same path are returned as is; objects from another thread are rejected. With
     * update true and an existing row of the same id, the row is overwritten via update; otherwise
     * copy creates a new row. Example: update true and id p1 absent from the table, so canUpdate
     * turns false and copy runs.
     */
    public static com.dortevel.android.data.database.permissions.OrderPermission copyOrUpdate(Realm realm, OrderPermissionColumnInfo columnInfo, com.dortevel.android.data.database.permissions.OrderPermission object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block, so even a frozen object from a Realm at the same path is
        // copied or used as an update source rather than returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread ids are compared before paths, so an object from another thread fails
                // even if its Realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path: the object already lives in this Realm, so it is
                // returned unchanged and no row is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies created during this operation, so a source seen
        // twice yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dortevel.android.data.database.permissions.OrderPermission) cachedRealmObject;
        }
        com.dortevel.android.data.database.permissions.OrderPermission realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dortevel.android.data.database.permissions.OrderPermission.class);
            long pkColumnKey = columnInfo.idColKey;
            // The id is read through the source's accessor; for an unmanaged source that is the
            // superclass field value.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$id());
            // No row with this id: fall back to copy, which creates one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the passed columnInfo and cleared in the finally
                    // block, so a failed construction leaves no stale row behind for the next
                    // proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortevel_android_data_database_permissions_OrderPermissionRealmProxy();
                    // The proxy is cached before update runs, so any repeat of the same source in
                    // this operation maps to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites the bound row from object; copy builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every value of newObject and returns a proxy for it. The builder
     * collects all 26 values and then creates the row with one createNewObject call.
     */
    public static com.dortevel.android.data.database.permissions.OrderPermission copy(Realm realm, OrderPermissionColumnInfo columnInfo, com.dortevel.android.data.database.permissions.OrderPermission newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning the cached proxy keeps one source object from producing two rows within a
        // single operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dortevel.android.data.database.permissions.OrderPermission) cachedRealmObject;
        }
        com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) newObject;

        Table table = realm.getTable(com.dortevel.android.data.database.permissions.OrderPermission.class);
        // flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Values are read through the source's realmGet$ accessors, which for a managed source
        // include the validity check.
        builder.addBoolean(columnInfo.canAcceptCompleteOrderRequestColKey, realmObjectSource.realmGet$canAcceptCompleteOrderRequest());
        builder.addBoolean(columnInfo.canAcceptNegotiationRequestColKey, realmObjectSource.realmGet$canAcceptNegotiationRequest());
        builder.addBoolean(columnInfo.canArchiveOrderColKey, realmObjectSource.realmGet$canArchiveOrder());
        builder.addBoolean(columnInfo.canChangeOrderAssigneeColKey, realmObjectSource.realmGet$canChangeOrderAssignee());
        builder.addBoolean(columnInfo.canChangeOrderContractorColKey, realmObjectSource.realmGet$canChangeOrderContractor());
        builder.addBoolean(columnInfo.canCreateCompleteOrderRequestColKey, realmObjectSource.realmGet$canCreateCompleteOrderRequest());
        builder.addBoolean(columnInfo.canCreateNegotiationRequestColKey, realmObjectSource.realmGet$canCreateNegotiationRequest());
        builder.addBoolean(columnInfo.canCreateOrderFeedbackColKey, realmObjectSource.realmGet$canCreateOrderFeedback());
        builder.addBoolean(columnInfo.canCreateOrderResponseColKey, realmObjectSource.realmGet$canCreateOrderResponse());
        builder.addBoolean(columnInfo.canDeleteLazyOrderColKey, realmObjectSource.realmGet$canDeleteLazyOrder());
        builder.addBoolean(columnInfo.canDeleteOrderColKey, realmObjectSource.realmGet$canDeleteOrder());
        builder.addBoolean(columnInfo.canPickOrderContractorColKey, realmObjectSource.realmGet$canPickOrderContractor());
        builder.addBoolean(columnInfo.canSentOrderChatMessageColKey, realmObjectSource.realmGet$canSentOrderChatMessage());
        builder.addBoolean(columnInfo.canUpdateOrderColKey, realmObjectSource.realmGet$canUpdateOrder());
        builder.addBoolean(columnInfo.canViewLazyOrderColKey, realmObjectSource.realmGet$canViewLazyOrder());
        builder.addBoolean(columnInfo.canViewLazyOrderRestrictedColKey, realmObjectSource.realmGet$canViewLazyOrderRestricted());
        builder.addBoolean(columnInfo.canViewOrderStatusColKey, realmObjectSource.realmGet$canViewOrderStatus());
        builder.addBoolean(columnInfo.canViewOrderStatusRestrictedColKey, realmObjectSource.realmGet$canViewOrderStatusRestricted());
        builder.addBoolean(columnInfo.canAddOrderWorklogColKey, realmObjectSource.realmGet$canAddOrderWorklog());
        builder.addBoolean(columnInfo.canUpdateOrderWorklogColKey, realmObjectSource.realmGet$canUpdateOrderWorklog());
        builder.addBoolean(columnInfo.canDeleteOrderWorklogColKey, realmObjectSource.realmGet$canDeleteOrderWorklog());
        builder.addBoolean(columnInfo.canCreateConvertOrderRequestColKey, realmObjectSource.realmGet$canCreateConvertOrderRequest());
        builder.addBoolean(columnInfo.canCreateMoveLeadRequestColKey, realmObjectSource.realmGet$canCreateMoveLeadRequest());
        builder.addBoolean(columnInfo.canAcceptMoveLeadRequestColKey, realmObjectSource.realmGet$canAcceptMoveLeadRequest());
        builder.addBoolean(columnInfo.canUpdateOrderMemberColKey, realmObjectSource.realmGet$canUpdateOrderMember());

        // createNewObject returns the new row; newProxyInstance binds a proxy whose construction
        // has finished to it.
        Row row = builder.createNewObject();
        com_dortevel_android_data_database_permissions_OrderPermissionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object so repeated references in this operation return this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object without returning a proxy and gives back the row's object key. An object
     * already managed by a Realm at this path returns its existing key. An id already present in
     * the table is passed to Table.throwDuplicatePrimaryKeyException instead of being reused.
     * Example: inserting unmanaged objects with id p1 twice, the second call finds the row on
     * lookup and takes that branch.
     */
    public static long insert(Realm realm, com.dortevel.android.data.database.permissions.OrderPermission object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The match is by Realm path: a managed, non-frozen object from a Realm at the same
            // path keeps its row and its key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dortevel.android.data.database.permissions.OrderPermission.class);
        // The native table pointer is fetched once and reused by all the nativeSetBoolean calls
        // below.
        long tableNativePtr = table.getNativePtr();
        OrderPermissionColumnInfo columnInfo = (OrderPermissionColumnInfo) realm.getSchema().getColumnInfo(com.dortevel.android.data.database.permissions.OrderPermission.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // Read through the model accessor, so for an unmanaged object this is the field value.
        Object primaryKeyValue = ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$id();
        // A null id skips the lookup and goes straight to createRowWithPrimaryKey with null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the columns are written, mapping this object to its row for the
        // caller's batch.
        cache.put(object, rowIndex);
        // The last argument false marks each write as an explicit value rather than a default; the
        // id is not written again because createRowWithPrimaryKey already set it.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptCompleteOrderRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAcceptCompleteOrderRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptNegotiationRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAcceptNegotiationRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canArchiveOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canArchiveOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeOrderAssigneeColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canChangeOrderAssignee(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeOrderContractorColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canChangeOrderContractor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateCompleteOrderRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateCompleteOrderRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateNegotiationRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateNegotiationRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateOrderFeedbackColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateOrderFeedback(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateOrderResponseColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateOrderResponse(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteLazyOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canDeleteLazyOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canDeleteOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canPickOrderContractorColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canPickOrderContractor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canSentOrderChatMessageColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canSentOrderChatMessage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canUpdateOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canUpdateOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewLazyOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewLazyOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewLazyOrderRestrictedColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewLazyOrderRestricted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewOrderStatusColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewOrderStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewOrderStatusRestrictedColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewOrderStatusRestricted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canAddOrderWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAddOrderWorklog(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canUpdateOrderWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canUpdateOrderWorklog(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteOrderWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canDeleteOrderWorklog(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateConvertOrderRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateConvertOrderRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateMoveLeadRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateMoveLeadRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptMoveLeadRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAcceptMoveLeadRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canUpdateOrderMemberColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canUpdateOrderMember(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer, column info and primary-key column are looked up once
     * for the whole iterator. Objects already in cache are skipped, so the same instance appearing
     * twice is inserted once. Two different instances with the same id still meet on lookup, and
     * the second is passed to throwDuplicatePrimaryKeyException. Example: [a, a, b] with distinct
     * ids yields two rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dortevel.android.data.database.permissions.OrderPermission.class);
        long tableNativePtr = table.getNativePtr();
        OrderPermissionColumnInfo columnInfo = (OrderPermissionColumnInfo) realm.getSchema().getColumnInfo(com.dortevel.android.data.database.permissions.OrderPermission.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dortevel.android.data.database.permissions.OrderPermission object = null;
        while (objects.hasNext()) {
            object = (com.dortevel.android.data.database.permissions.OrderPermission) objects.next();
            // The cache may be pre-filled by the caller; any object found in it is skipped without
            // being read.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm path are recorded with their existing key and
                    // not copied.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface)object).realmGet$id();
            if (primaryKeyValue != null) {
                // Lookup by id in the native table; a null id skips it and leaves NO_MATCH.
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the column writes, so a later occurrence of this instance in the
            // iterator is skipped at the containsKey check.
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptCompleteOrderRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAcceptCompleteOrderRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptNegotiationRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAcceptNegotiationRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canArchiveOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canArchiveOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeOrderAssigneeColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canChangeOrderAssignee(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeOrderContractorColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canChangeOrderContractor(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateCompleteOrderRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateCompleteOrderRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateNegotiationRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateNegotiationRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateOrderFeedbackColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateOrderFeedback(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateOrderResponseColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateOrderResponse(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteLazyOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canDeleteLazyOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canDeleteOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canPickOrderContractorColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canPickOrderContractor(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canSentOrderChatMessageColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canSentOrderChatMessage(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canUpdateOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canUpdateOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewLazyOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewLazyOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewLazyOrderRestrictedColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewLazyOrderRestricted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewOrderStatusColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewOrderStatus(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewOrderStatusRestrictedColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewOrderStatusRestricted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canAddOrderWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAddOrderWorklog(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canUpdateOrderWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canUpdateOrderWorklog(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteOrderWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canDeleteOrderWorklog(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateConvertOrderRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateConvertOrderRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateMoveLeadRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateMoveLeadRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptMoveLeadRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAcceptMoveLeadRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canUpdateOrderMemberColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canUpdateOrderMember(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is reused and its 25 boolean columns are overwritten
     * with the object's values. Example: the table holds p1 with canUpdateOrder true; passing an
     * unmanaged p1 with canUpdateOrder false finds the row and writes false.
     */
    public static long insertOrUpdate(Realm realm, com.dortevel.android.data.database.permissions.OrderPermission object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dortevel.android.data.database.permissions.OrderPermission.class);
        long tableNativePtr = table.getNativePtr();
        OrderPermissionColumnInfo columnInfo = (OrderPermissionColumnInfo) realm.getSchema().getColumnInfo(com.dortevel.android.data.database.permissions.OrderPermission.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing row causes a new one; unlike insert, a match is not an error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached after the row is found or created; the return value is that row's key.
        cache.put(object, rowIndex);
        // Every boolean column is written, so any value the matched row held is replaced, not
        // merged.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptCompleteOrderRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAcceptCompleteOrderRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptNegotiationRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAcceptNegotiationRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canArchiveOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canArchiveOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeOrderAssigneeColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canChangeOrderAssignee(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeOrderContractorColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canChangeOrderContractor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateCompleteOrderRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateCompleteOrderRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateNegotiationRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateNegotiationRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateOrderFeedbackColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateOrderFeedback(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateOrderResponseColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateOrderResponse(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteLazyOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canDeleteLazyOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canDeleteOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canPickOrderContractorColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canPickOrderContractor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canSentOrderChatMessageColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canSentOrderChatMessage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canUpdateOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canUpdateOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewLazyOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewLazyOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewLazyOrderRestrictedColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewLazyOrderRestricted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewOrderStatusColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewOrderStatus(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewOrderStatusRestrictedColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewOrderStatusRestricted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canAddOrderWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAddOrderWorklog(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canUpdateOrderWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canUpdateOrderWorklog(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteOrderWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canDeleteOrderWorklog(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateConvertOrderRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateConvertOrderRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateMoveLeadRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateMoveLeadRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptMoveLeadRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAcceptMoveLeadRequest(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canUpdateOrderMemberColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canUpdateOrderMember(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Distinct instances sharing an id all write to the same row, so
     * the last one in iteration order decides the stored flags. Example: [x, y] both with id p1,
     * x.canDeleteOrder true and y.canDeleteOrder false, and the row ends with false.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dortevel.android.data.database.permissions.OrderPermission.class);
        long tableNativePtr = table.getNativePtr();
        OrderPermissionColumnInfo columnInfo = (OrderPermissionColumnInfo) realm.getSchema().getColumnInfo(com.dortevel.android.data.database.permissions.OrderPermission.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dortevel.android.data.database.permissions.OrderPermission object = null;
        while (objects.hasNext()) {
            object = (com.dortevel.android.data.database.permissions.OrderPermission) objects.next();
            // Only the instance itself is checked against cache, not its id; another instance with
            // the same id is processed and overwrites the row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects of this Realm path keep their row; only their key is recorded.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface)object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // New row only when no row has this id; otherwise the found row is rewritten
                // below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptCompleteOrderRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAcceptCompleteOrderRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptNegotiationRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAcceptNegotiationRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canArchiveOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canArchiveOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeOrderAssigneeColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canChangeOrderAssignee(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeOrderContractorColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canChangeOrderContractor(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateCompleteOrderRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateCompleteOrderRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateNegotiationRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateNegotiationRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateOrderFeedbackColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateOrderFeedback(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateOrderResponseColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateOrderResponse(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteLazyOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canDeleteLazyOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canDeleteOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canPickOrderContractorColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canPickOrderContractor(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canSentOrderChatMessageColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canSentOrderChatMessage(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canUpdateOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canUpdateOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewLazyOrderColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewLazyOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewLazyOrderRestrictedColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewLazyOrderRestricted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewOrderStatusColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewOrderStatus(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canViewOrderStatusRestrictedColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canViewOrderStatusRestricted(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canAddOrderWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAddOrderWorklog(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canUpdateOrderWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canUpdateOrderWorklog(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canDeleteOrderWorklogColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canDeleteOrderWorklog(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateConvertOrderRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateConvertOrderRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canCreateMoveLeadRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canCreateMoveLeadRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canAcceptMoveLeadRequestColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canAcceptMoveLeadRequest(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.canUpdateOrderMemberColKey, rowIndex, ((com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) object).realmGet$canUpdateOrderMember(), false);
        }
    }

    /**
     * Copies a managed object into a new unmanaged OrderPermission, tracking depth so a graph copy
     * stops at maxDepth. Returns null when realmObject is null or currentDepth exceeds maxDepth.
     * The cache maps each source to its copy and the smallest depth it was reached at.
     */
    public static com.dortevel.android.data.database.permissions.OrderPermission createDetachedCopy(com.dortevel.android.data.database.permissions.OrderPermission realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the top object at depth 0 is copied; a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dortevel.android.data.database.permissions.OrderPermission unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dortevel.android.data.database.permissions.OrderPermission();
            // A new copy is cached with the depth it was first reached at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower: the earlier copy is returned as is,
                // without reading the row again.
                return (com.dortevel.android.data.database.permissions.OrderPermission) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is reused and filled
            // again, and minDepth records the new depth. Example: first seen at depth 2, now at
            // depth 1, so minDepth becomes 1 and the fields are copied again.
            unmanagedObject = (com.dortevel.android.data.database.permissions.OrderPermission) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedCopy is a plain model instance, so its realmSet$ calls set superclass fields,
        // while realmSource reads go through the managed getters with their validity checks.
        com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface unmanagedCopy = (com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) unmanagedObject;
        com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface realmSource = (com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) realmObject;
        // The id is copied like any other field, because on a plain instance realmSet$id
        // dispatches to the superclass setter rather than this proxy's primary-key guard.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$canAcceptCompleteOrderRequest(realmSource.realmGet$canAcceptCompleteOrderRequest());
        unmanagedCopy.realmSet$canAcceptNegotiationRequest(realmSource.realmGet$canAcceptNegotiationRequest());
        unmanagedCopy.realmSet$canArchiveOrder(realmSource.realmGet$canArchiveOrder());
        unmanagedCopy.realmSet$canChangeOrderAssignee(realmSource.realmGet$canChangeOrderAssignee());
        unmanagedCopy.realmSet$canChangeOrderContractor(realmSource.realmGet$canChangeOrderContractor());
        unmanagedCopy.realmSet$canCreateCompleteOrderRequest(realmSource.realmGet$canCreateCompleteOrderRequest());
        unmanagedCopy.realmSet$canCreateNegotiationRequest(realmSource.realmGet$canCreateNegotiationRequest());
        unmanagedCopy.realmSet$canCreateOrderFeedback(realmSource.realmGet$canCreateOrderFeedback());
        unmanagedCopy.realmSet$canCreateOrderResponse(realmSource.realmGet$canCreateOrderResponse());
        unmanagedCopy.realmSet$canDeleteLazyOrder(realmSource.realmGet$canDeleteLazyOrder());
        unmanagedCopy.realmSet$canDeleteOrder(realmSource.realmGet$canDeleteOrder());
        unmanagedCopy.realmSet$canPickOrderContractor(realmSource.realmGet$canPickOrderContractor());
        unmanagedCopy.realmSet$canSentOrderChatMessage(realmSource.realmGet$canSentOrderChatMessage());
        unmanagedCopy.realmSet$canUpdateOrder(realmSource.realmGet$canUpdateOrder());
        unmanagedCopy.realmSet$canViewLazyOrder(realmSource.realmGet$canViewLazyOrder());
        unmanagedCopy.realmSet$canViewLazyOrderRestricted(realmSource.realmGet$canViewLazyOrderRestricted());
        unmanagedCopy.realmSet$canViewOrderStatus(realmSource.realmGet$canViewOrderStatus());
        unmanagedCopy.realmSet$canViewOrderStatusRestricted(realmSource.realmGet$canViewOrderStatusRestricted());
        unmanagedCopy.realmSet$canAddOrderWorklog(realmSource.realmGet$canAddOrderWorklog());
        unmanagedCopy.realmSet$canUpdateOrderWorklog(realmSource.realmGet$canUpdateOrderWorklog());
        unmanagedCopy.realmSet$canDeleteOrderWorklog(realmSource.realmGet$canDeleteOrderWorklog());
        unmanagedCopy.realmSet$canCreateConvertOrderRequest(realmSource.realmGet$canCreateConvertOrderRequest());
        unmanagedCopy.realmSet$canCreateMoveLeadRequest(realmSource.realmGet$canCreateMoveLeadRequest());
        unmanagedCopy.realmSet$canAcceptMoveLeadRequest(realmSource.realmGet$canAcceptMoveLeadRequest());
        unmanagedCopy.realmSet$canUpdateOrderMember(realmSource.realmGet$canUpdateOrderMember());

        // The copy is detached: later changes to the row do not reach it, and changes to it do not
        // reach the row.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value from newObject, including id, and
     * returns realmObject. copyOrUpdate calls this only after finding the row by that same id, so
     * the id written equals the stored one.
     */
    static com.dortevel.android.data.database.permissions.OrderPermission update(Realm realm, OrderPermissionColumnInfo columnInfo, com.dortevel.android.data.database.permissions.OrderPermission realmObject, com.dortevel.android.data.database.permissions.OrderPermission newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface realmObjectTarget = (com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) realmObject;
        com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dortevel.android.data.database.permissions.OrderPermission.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // All 25 booleans come from the source, so a source with unset flags writes their unset
        // values over the stored ones.
        builder.addBoolean(columnInfo.canAcceptCompleteOrderRequestColKey, realmObjectSource.realmGet$canAcceptCompleteOrderRequest());
        builder.addBoolean(columnInfo.canAcceptNegotiationRequestColKey, realmObjectSource.realmGet$canAcceptNegotiationRequest());
        builder.addBoolean(columnInfo.canArchiveOrderColKey, realmObjectSource.realmGet$canArchiveOrder());
        builder.addBoolean(columnInfo.canChangeOrderAssigneeColKey, realmObjectSource.realmGet$canChangeOrderAssignee());
        builder.addBoolean(columnInfo.canChangeOrderContractorColKey, realmObjectSource.realmGet$canChangeOrderContractor());
        builder.addBoolean(columnInfo.canCreateCompleteOrderRequestColKey, realmObjectSource.realmGet$canCreateCompleteOrderRequest());
        builder.addBoolean(columnInfo.canCreateNegotiationRequestColKey, realmObjectSource.realmGet$canCreateNegotiationRequest());
        builder.addBoolean(columnInfo.canCreateOrderFeedbackColKey, realmObjectSource.realmGet$canCreateOrderFeedback());
        builder.addBoolean(columnInfo.canCreateOrderResponseColKey, realmObjectSource.realmGet$canCreateOrderResponse());
        builder.addBoolean(columnInfo.canDeleteLazyOrderColKey, realmObjectSource.realmGet$canDeleteLazyOrder());
        builder.addBoolean(columnInfo.canDeleteOrderColKey, realmObjectSource.realmGet$canDeleteOrder());
        builder.addBoolean(columnInfo.canPickOrderContractorColKey, realmObjectSource.realmGet$canPickOrderContractor());
        builder.addBoolean(columnInfo.canSentOrderChatMessageColKey, realmObjectSource.realmGet$canSentOrderChatMessage());
        builder.addBoolean(columnInfo.canUpdateOrderColKey, realmObjectSource.realmGet$canUpdateOrder());
        builder.addBoolean(columnInfo.canViewLazyOrderColKey, realmObjectSource.realmGet$canViewLazyOrder());
        builder.addBoolean(columnInfo.canViewLazyOrderRestrictedColKey, realmObjectSource.realmGet$canViewLazyOrderRestricted());
        builder.addBoolean(columnInfo.canViewOrderStatusColKey, realmObjectSource.realmGet$canViewOrderStatus());
        builder.addBoolean(columnInfo.canViewOrderStatusRestrictedColKey, realmObjectSource.realmGet$canViewOrderStatusRestricted());
        builder.addBoolean(columnInfo.canAddOrderWorklogColKey, realmObjectSource.realmGet$canAddOrderWorklog());
        builder.addBoolean(columnInfo.canUpdateOrderWorklogColKey, realmObjectSource.realmGet$canUpdateOrderWorklog());
        builder.addBoolean(columnInfo.canDeleteOrderWorklogColKey, realmObjectSource.realmGet$canDeleteOrderWorklog());
        builder.addBoolean(columnInfo.canCreateConvertOrderRequestColKey, realmObjectSource.realmGet$canCreateConvertOrderRequest());
        builder.addBoolean(columnInfo.canCreateMoveLeadRequestColKey, realmObjectSource.realmGet$canCreateMoveLeadRequest());
        builder.addBoolean(columnInfo.canAcceptMoveLeadRequestColKey, realmObjectSource.realmGet$canAcceptMoveLeadRequest());
        builder.addBoolean(columnInfo.canUpdateOrderMemberColKey, realmObjectSource.realmGet$canUpdateOrderMember());

        // The collected values are applied to the existing row in this single call after the
        // builder has gathered all 26.
        builder.updateExistingTopLevelObject();
        // The target proxy is returned rather than newObject, so callers receive the managed
        // object.
        return realmObject;
    }

    /**
     * Builds a one-line description from the row. Example for id a1 with all flags false:
     * OrderPermission =
     * proxy[{id:a1},{canAcceptCompleteOrderRequest:false},...,{canUpdateOrderMember:false}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints this fixed text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderPermission = proxy[");
        stringBuilder.append("{id:");
        // realmGet$id is called twice here; a null id prints the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canAcceptCompleteOrderRequest:");
        stringBuilder.append(realmGet$canAcceptCompleteOrderRequest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canAcceptNegotiationRequest:");
        stringBuilder.append(realmGet$canAcceptNegotiationRequest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canArchiveOrder:");
        stringBuilder.append(realmGet$canArchiveOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canChangeOrderAssignee:");
        stringBuilder.append(realmGet$canChangeOrderAssignee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canChangeOrderContractor:");
        stringBuilder.append(realmGet$canChangeOrderContractor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canCreateCompleteOrderRequest:");
        stringBuilder.append(realmGet$canCreateCompleteOrderRequest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canCreateNegotiationRequest:");
        stringBuilder.append(realmGet$canCreateNegotiationRequest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canCreateOrderFeedback:");
        stringBuilder.append(realmGet$canCreateOrderFeedback());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canCreateOrderResponse:");
        stringBuilder.append(realmGet$canCreateOrderResponse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canDeleteLazyOrder:");
        stringBuilder.append(realmGet$canDeleteLazyOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canDeleteOrder:");
        stringBuilder.append(realmGet$canDeleteOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canPickOrderContractor:");
        stringBuilder.append(realmGet$canPickOrderContractor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canSentOrderChatMessage:");
        stringBuilder.append(realmGet$canSentOrderChatMessage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canUpdateOrder:");
        stringBuilder.append(realmGet$canUpdateOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canViewLazyOrder:");
        stringBuilder.append(realmGet$canViewLazyOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canViewLazyOrderRestricted:");
        stringBuilder.append(realmGet$canViewLazyOrderRestricted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canViewOrderStatus:");
        stringBuilder.append(realmGet$canViewOrderStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canViewOrderStatusRestricted:");
        stringBuilder.append(realmGet$canViewOrderStatusRestricted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canAddOrderWorklog:");
        stringBuilder.append(realmGet$canAddOrderWorklog());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canUpdateOrderWorklog:");
        stringBuilder.append(realmGet$canUpdateOrderWorklog());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canDeleteOrderWorklog:");
        stringBuilder.append(realmGet$canDeleteOrderWorklog());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canCreateConvertOrderRequest:");
        stringBuilder.append(realmGet$canCreateConvertOrderRequest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canCreateMoveLeadRequest:");
        stringBuilder.append(realmGet$canCreateMoveLeadRequest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canAcceptMoveLeadRequest:");
        stringBuilder.append(realmGet$canAcceptMoveLeadRequest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canUpdateOrderMember:");
        stringBuilder.append(realmGet$canUpdateOrderMember());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that helpers such as insert and copyOrUpdate read from other proxies to
     * find their Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its contents: Realm path, table name and object key.
     * Flag values do not enter the hash, so editing flags does not change it.
     */
    @Override
    public int hashCode() {
        // No validity check is made here; the path and key are read from the state directly.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 is the seed and 31 the multiplier used to combine the three parts.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. Example: key 0x0000000100000002
        // gives 0x0000000100000003 after the XOR, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table, in Realms
     * with the same path, frozen state and version. Equal objects therefore share path, table name
     * and key, and so also share hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison: an unmanaged OrderPermission is never equal to a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dortevel_android_data_database_permissions_OrderPermissionRealmProxy aOrderPermission = (com_dortevel_android_data_database_permissions_OrderPermissionRealmProxy)o;

        BaseRealm otherRealm = aOrderPermission.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();

        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-aware path comparison: two null paths match, a null and a non-null path do not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        boolean isFrozen1 = thisRealm.isFrozen();
        boolean isFrozen2 = otherRealm.isFrozen();
        // A live proxy and a frozen proxy of the same row are unequal.
        if (isFrozen1 != isFrozen2) return false;

        // Proxies whose Realms are at different versions are unequal even when they point at the
        // same row.
        boolean versionId1 = thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID());
        if (!versionId1) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aOrderPermission.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Object keys are compared last, after the cheaper Realm-level checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aOrderPermission.proxyState.getRow$realm().getObjectKey())  return false;

        return true;
    }
}
