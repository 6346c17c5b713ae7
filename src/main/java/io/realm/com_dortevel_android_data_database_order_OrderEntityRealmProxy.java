/*
 * Binds the OrderEntity model to a Realm table row: each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column keys looked up once in
 * OrderEntityColumnInfo. The static methods move data into the table from a JSONObject, a
 * streaming JsonReader or an OrderEntity instance: copyOrUpdate, copy and update return proxies,
 * while insert and insertOrUpdate write through native table calls and return only row keys.
 * createDetachedCopy moves data back out into unmanaged objects. Each proxy is built by filling
 * the thread's BaseRealm.objectContext, calling the constructor and clearing the context, because
 * realm$injectObjectContext reads the row and column info from it. The fileList column links to
 * StorageFileEntity rows, so every path hands list items to that proxy's matching static method
 * and shares one identity cache, which reuses items already handled and stops cycles.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortevel.android.data.database.order.OrderEntity;
import com.dortevel.android.data.database.storage.StorageFileEntity;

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
 * Proxy subclass used for managed OrderEntity objects; it overrides every accessor so reads and
 * writes go to the Realm row held in proxyState, and it implements RealmObjectProxy so library
 * code can reach that state through realmGet$proxyState.
 */
@SuppressWarnings("all")
public class com_dortevel_android_data_database_order_OrderEntityRealmProxy extends OrderEntity
    implements RealmObjectProxy, com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface {

    /**
     * Holds the native column key for each of the 24 persisted OrderEntity properties. Every
     * accessor and static writer in the outer class passes these keys to Row, Table, OsList or
     * OsObjectBuilder calls, so all column access depends on these keys having been read from the
     * same schema the row belongs to.
     */
    static final class OrderEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the integer primary key column; besides the id accessors it is used by every
         * lookup that looks for an existing row by id (findFirstLong, nativeFindFirstInt,
         * createRowWithPrimaryKey).
         */
        long idColKey;
        long iconColKey;
        long titleColKey;
        long locationColKey;
        long locationExactColKey;
        long categoryColKey;
        long categoryNameFirstColKey;
        long categoryNameSecondColKey;
        long currencyColKey;
        long descriptionColKey;
        long descriptionTextColKey;
        long dateEndColKey;
        long dateStartColKey;
        long createdAtColKey;
        /**
         * Key of the link-list column to StorageFileEntity rows; unlike the scalar keys it is
         * never read with a scalar getter, but wrapped through getModelList or a new OsList.
         */
        long fileListColKey;
        long priceColKey;
        long priceTypeColKey;
        long isArchivedColKey;
        long minRateColKey;
        long isOfflineColKey;
        long isExtendedColKey;
        long isMarketplaceColKey;
        long isTimeSetColKey;
        long userPriceColKey;

        /**
         * Fills every key by asking the OrderEntity object schema for the column of each property;
         * the 24 given to super sizes the base class for exactly the 24 addColumnDetails calls
         * that follow, so adding a property means changing both.
         */
        OrderEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            // Looks the schema up under the internal class name "OrderEntity", the same string
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderEntity");
            // Each call passes the Java field name and the stored column name, which are identical
            // for all 24 properties, and returns the key kept in the matching field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.iconColKey = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.locationExactColKey = addColumnDetails("locationExact", "locationExact", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.categoryNameFirstColKey = addColumnDetails("categoryNameFirst", "categoryNameFirst", objectSchemaInfo);
            this.categoryNameSecondColKey = addColumnDetails("categoryNameSecond", "categoryNameSecond", objectSchemaInfo);
            this.currencyColKey = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.descriptionTextColKey = addColumnDetails("descriptionText", "descriptionText", objectSchemaInfo);
            this.dateEndColKey = addColumnDetails("dateEnd", "dateEnd", objectSchemaInfo);
            this.dateStartColKey = addColumnDetails("dateStart", "dateStart", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.fileListColKey = addColumnDetails("fileList", "fileList", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.priceTypeColKey = addColumnDetails("priceType", "priceType", objectSchemaInfo);
            this.isArchivedColKey = addColumnDetails("isArchived", "isArchived", objectSchemaInfo);
            this.minRateColKey = addColumnDetails("minRate", "minRate", objectSchemaInfo);
            this.isOfflineColKey = addColumnDetails("isOffline", "isOffline", objectSchemaInfo);
            this.isExtendedColKey = addColumnDetails("isExtended", "isExtended", objectSchemaInfo);
            this.isMarketplaceColKey = addColumnDetails("isMarketplace", "isMarketplace", objectSchemaInfo);
            this.isTimeSetColKey = addColumnDetails("isTimeSet", "isTimeSet", objectSchemaInfo);
            this.userPriceColKey = addColumnDetails("userPrice", "userPrice", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): the base class takes src's own state and
         * the mutable flag, then copy(src, this) duplicates the 24 per-column keys that only this
         * subclass holds.
         */
        OrderEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a second holder with the same keys and the requested mutability, built through
         * the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OrderEntityColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in the destination with the source's; both arguments must be
         * OrderEntityColumnInfo, or the casts throw ClassCastException. A property added to the
         * schema needs a line here as well as in the constructor, or a copied holder would keep
         * the field's default value for that column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderEntityColumnInfo src = (OrderEntityColumnInfo) rawSrc;
            final OrderEntityColumnInfo dst = (OrderEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.iconColKey = src.iconColKey;
            dst.titleColKey = src.titleColKey;
            dst.locationColKey = src.locationColKey;
            dst.locationExactColKey = src.locationExactColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.categoryNameFirstColKey = src.categoryNameFirstColKey;
            dst.categoryNameSecondColKey = src.categoryNameSecondColKey;
            dst.currencyColKey = src.currencyColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.descriptionTextColKey = src.descriptionTextColKey;
            dst.dateEndColKey = src.dateEndColKey;
            dst.dateStartColKey = src.dateStartColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.fileListColKey = src.fileListColKey;
            dst.priceColKey = src.priceColKey;
            dst.priceTypeColKey = src.priceTypeColKey;
            dst.isArchivedColKey = src.isArchivedColKey;
            dst.minRateColKey = src.minRateColKey;
            dst.isOfflineColKey = src.isOfflineColKey;
            dst.isExtendedColKey = src.isExtendedColKey;
            dst.isMarketplaceColKey = src.isMarketplaceColKey;
            dst.isTimeSetColKey = src.isTimeSetColKey;
            dst.userPriceColKey = src.userPriceColKey;
        }
    }

    /**
     * Column keys for the Realm this proxy is bound to, taken from the thread's object context in
     * realm$injectObjectContext and read by every accessor.
     */
    private OrderEntityColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields of this proxy; null until
     * realm$injectObjectContext runs, and every accessor, equals and hashCode go through it.
     */
    private ProxyState<OrderEntity> proxyState;
    /**
     * Lazily built wrapper around the native fileList column: created by the first
     * realmGet$fileList call and then returned again, so all callers on this proxy share one
     * RealmList instance.
     */
    private RealmList<StorageFileEntity> fileListRealmList;

    /**
     * Package-private, so proxies come from code in io.realm that first fills
     * BaseRealm.objectContext, as newProxyInstance does. The body needs proxyState already set by
     * realm$injectObjectContext; marking construction finished here switches every setter from its
     * default-value branch to its direct-write branch.
     */
    com_dortevel_android_data_database_order_OrderEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when proxyState is already set, so a repeated call cannot rebind the proxy
     * to another row. Otherwise it copies the realm, row, default-value flag and excluded field
     * names from the thread-local context, which the caller must have filled for this thread just
     * before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls checkIfValid on the Realm first, which throws when the Realm cannot be used here, then
     * narrows the stored 64-bit value to int with a cast that keeps the low 32 bits.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * During construction the call does nothing, because the key is written when the row is
     * created (by createObjectInternal, createRowWithPrimaryKey or the object builder). After
     * construction every call throws, even one passing the current id.
     */
    public void realmSet$id(int value) {
        // Primary keys are not allowed to be changed after object has been created.
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked before throwing, so a closed or wrong-thread Realm reports that
            // error rather than the primary key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * String columns are read without an isNull check, unlike the Integer, Boolean and Date
     * getters below; a null cell comes back as a null String.
     */
    @SuppressWarnings("cast")
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconColKey);
    }

    /**
     * Has two modes chosen by isUnderConstruction: after construction it writes straight to the
     * row, with null clearing the column; during construction it writes only when the context
     * accepted default values, and then through the table with the default flag set. The same
     * structure repeats in every scalar setter below.
     */
    public void realmSet$icon(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Null cannot go through setString, so it is routed to setNull, which empties the
            // nullable column.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.iconColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.iconColKey, value);
            return;
        }

        // When defaults are not accepted, as in newProxyInstance and the lookup paths of
        // createOrUpdateUsingJsonObject and copyOrUpdate, a write made during construction is
        // dropped so it cannot overwrite values already stored in an existing row.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // The default-value branch writes through the Table by object key, because only the table
        // calls take the trailing flag; true there marks the value as a default.
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.iconColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.iconColKey, row.getObjectKey(), value, true);
    }

    /**
     * Returns the stored title, or null when the column is empty; throws first if the Realm is
     * closed or used from another thread.
     */
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Writes title with the same two-mode logic as realmSet$icon; null clears the column in either
     * mode.
     */
    public void realmSet$title(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
            return;
        }

        // Dropped silently when defaults are off during construction, keeping an existing row's
        // title.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads the location string of the bound row after the validity check; a null cell returns
     * null.
     */
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationColKey);
    }

    /**
     * Same two-mode write as the other string setters; after construction the change goes to the
     * row at once, so it needs an active write on the Realm.
     */
    public void realmSet$location(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.locationColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.locationColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.locationColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.locationColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads locationExact from its own column, separate from location; either may be null
     * independently.
     */
    @SuppressWarnings("cast")
    public String realmGet$locationExact() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.locationExactColKey);
    }

    /**
     * Writes locationExact with the shared setter pattern; during construction the table write
     * carries the default flag true.
     */
    public void realmSet$locationExact(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.locationExactColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.locationExactColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.locationExactColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.locationExactColKey, row.getObjectKey(), value, true);
    }

    /**
     * category is a nullable Integer, so isNull is checked first and an empty cell returns null
     * rather than going through getLong.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.categoryColKey)) {
            return null;
        }
        // The column stores 64-bit integers; the (int) cast narrows the stored long, so only
        // values within the int range round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.categoryColKey);
    }

    /**
     * setLong receives the unboxed Integer; the null test in each mode comes first, which keeps a
     * null from being unboxed into a NullPointerException.
     */
    public void realmSet$category(Integer value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.categoryColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
            return;
        }
        // In the default-value branch the Integer is unboxed into the long argument of setLong,
        // again only after the null case has returned.
        row.getTable().setLong(columnInfo.categoryColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads categoryNameFirst as a nullable string after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$categoryNameFirst() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryNameFirstColKey);
    }

    /**
     * Writes categoryNameFirst using the same construction-aware pattern as the other string
     * setters.
     */
    public void realmSet$categoryNameFirst(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.categoryNameFirstColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.categoryNameFirstColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.categoryNameFirstColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.categoryNameFirstColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads categoryNameSecond; it lives in a separate column from categoryNameFirst and category.
     */
    @SuppressWarnings("cast")
    public String realmGet$categoryNameSecond() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryNameSecondColKey);
    }

    /**
     * Writes categoryNameSecond; during construction with defaults off the value is ignored.
     */
    public void realmSet$categoryNameSecond(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.categoryNameSecondColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.categoryNameSecondColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.categoryNameSecondColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.categoryNameSecondColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads currency as a plain nullable string; no format is checked here.
     */
    @SuppressWarnings("cast")
    public String realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyColKey);
    }

    /**
     * Writes currency with the shared pattern; any string, including an empty one, is stored as
     * given.
     */
    public void realmSet$currency(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.currencyColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.currencyColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads the description column as a nullable string.
     */
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Writes description; a null value clears the column rather than storing an empty string.
     */
    public void realmSet$description(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads descriptionText from its own column; nothing here keeps it in step with description.
     */
    @SuppressWarnings("cast")
    public String realmGet$descriptionText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionTextColKey);
    }

    /**
     * Writes descriptionText with the shared setter pattern; the two description columns are set
     * independently.
     */
    public void realmSet$descriptionText(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionTextColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionTextColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.descriptionTextColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.descriptionTextColKey, row.getObjectKey(), value, true);
    }

    /**
     * Date columns are nullable, so isNull is checked before getDate and an unset timestamp
     * returns null.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$dateEnd() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateEndColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateEndColKey);
    }

    /**
     * Writes dateEnd: setDate for a value and setNull for null, each in the construction-aware
     * form used by the string setters.
     */
    public void realmSet$dateEnd(java.util.Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateEndColKey);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.dateEndColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.dateEndColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setDate(columnInfo.dateEndColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads dateStart, returning null for an empty cell; nothing here compares it with dateEnd.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$dateStart() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateStartColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateStartColKey);
    }

    /**
     * Writes dateStart with the same branching as realmSet$dateEnd; during construction the table
     * write carries the default flag.
     */
    public void realmSet$dateStart(java.util.Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateStartColKey);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.dateStartColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.dateStartColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setDate(columnInfo.dateStartColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads createdAt, returning null when the timestamp column is empty.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
    }

    /**
     * Writes createdAt with the shared pattern; nothing here sets it automatically.
     */
    public void realmSet$createdAt(java.util.Date value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.createdAtColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setDate(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
    }

    /**
     * The validity check runs on every call, even when the cached wrapper is returned, so a closed
     * Realm is still reported.
     */
    @SuppressWarnings("cast")
    public RealmList<StorageFileEntity> realmGet$fileList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fileListRealmList != null) {
            return fileListRealmList;
        } else {
            // getModelList gives a native handle to the link-list column; wrapping it in a
            // RealmList bound to this Realm yields a managed list whose add, clear and set calls
            // write to the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fileListColKey);
            fileListRealmList = new RealmList<StorageFileEntity>(StorageFileEntity.class, osList, proxyState.getRealm$realm());
            return fileListRealmList;
        }
    }

    /**
     * Replaces the link list with value's items in order; null empties it. During construction it
     * first honours the default-value flag and the excluded fields, then converts unmanaged items
     * into managed ones. After construction the items must already be managed objects of this
     * Realm, because their row keys are read directly.
     */
    public void realmSet$fileList(RealmList<StorageFileEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("fileList")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: null and already managed items are kept,
            // and each unmanaged one is replaced by the managed object returned by
            // copyToRealmOrUpdate.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StorageFileEntity> original = value;
                value = new RealmList<StorageFileEntity>();
                for (StorageFileEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }
        // Both modes meet here; the validity check covers the construction path too, before any
        // native list is touched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.fileListColKey);
        // objects is 0 for a null value, which sends null into the clearing branch below.
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes are overwritten slot by slot with setRow instead of cleared and refilled,
        // because value may be this same managed list and clearing it first would also empty the
        // source. Example: stored [A,B,C] and a value of size 3 rewrite indices 0, 1 and 2 in
        // place.
        if (value != null && objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // checkValidObject is applied to every item before its proxy state is cast and its
                // object key read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes: remove all links, stop if value is null, otherwise append each
            // item's key in order. Example: stored [A,B,C] and value [D,E] end as [D,E].
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads price as a string column, so it is returned exactly as stored with no numeric parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceColKey);
    }

    /**
     * Writes price as text with the shared setter pattern; nothing here checks that it holds a
     * number.
     */
    public void realmSet$price(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.priceColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.priceColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.priceColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.priceColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads priceType as a nullable string.
     */
    @SuppressWarnings("cast")
    public String realmGet$priceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceTypeColKey);
    }

    /**
     * Writes priceType with the shared pattern; it is stored independently of price and userPrice.
     */
    public void realmSet$priceType(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.priceTypeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.priceTypeColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.priceTypeColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.priceTypeColKey, row.getObjectKey(), value, true);
    }

    /**
     * Boolean columns are nullable here, so isNull is checked before getBoolean and the primitive
     * result is autoboxed.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isArchived() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isArchivedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isArchivedColKey);
    }

    /**
     * setBoolean takes the unboxed value; the null test before it in each mode prevents unboxing a
     * null Boolean.
     */
    public void realmSet$isArchived(Boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isArchivedColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.isArchivedColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.isArchivedColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setBoolean(columnInfo.isArchivedColKey, row.getObjectKey(), value, true);
    }

    /**
     * minRate is a nullable Integer read like category: null for an empty cell, otherwise the
     * stored long narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$minRate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.minRateColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.minRateColKey);
    }

    /**
     * Writes minRate with setLong or setNull; the null case returns before the Integer is unboxed.
     */
    public void realmSet$minRate(Integer value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.minRateColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.minRateColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.minRateColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setLong(columnInfo.minRateColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads isOffline as a three-state value: true, false or null.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isOffline() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isOfflineColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOfflineColKey);
    }

    /**
     * Writes isOffline with the shared Boolean setter pattern; null clears the column.
     */
    public void realmSet$isOffline(Boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isOfflineColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.isOfflineColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.isOfflineColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setBoolean(columnInfo.isOfflineColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads isExtended, returning null when the flag was never set.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isExtended() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isExtendedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isExtendedColKey);
    }

    /**
     * Writes isExtended; during construction with defaults off the value is ignored.
     */
    public void realmSet$isExtended(Boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isExtendedColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.isExtendedColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.isExtendedColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setBoolean(columnInfo.isExtendedColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads isMarketplace as a nullable Boolean.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isMarketplace() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isMarketplaceColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMarketplaceColKey);
    }

    /**
     * Writes isMarketplace with setBoolean or setNull, in the construction-aware form used by
     * every scalar setter.
     */
    public void realmSet$isMarketplace(Boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isMarketplaceColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.isMarketplaceColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.isMarketplaceColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setBoolean(columnInfo.isMarketplaceColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads isTimeSet as a nullable Boolean; nothing here ties it to the date columns.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isTimeSet() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isTimeSetColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTimeSetColKey);
    }

    /**
     * Writes isTimeSet with the shared pattern; it is set independently of dateStart and dateEnd.
     */
    public void realmSet$isTimeSet(Boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isTimeSetColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.isTimeSetColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.isTimeSetColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setBoolean(columnInfo.isTimeSetColKey, row.getObjectKey(), value, true);
    }

    /**
     * Reads userPrice, a separate string column from price.
     */
    @SuppressWarnings("cast")
    public String realmGet$userPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userPriceColKey);
    }

    /**
     * Writes userPrice with the shared string setter pattern; the last of the 24 accessor pairs.
     */
    public void realmSet$userPrice(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userPriceColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.userPriceColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.userPriceColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.userPriceColKey, row.getObjectKey(), value, true);
    }

    /**
     * Describes the table layout this class expects for OrderEntity: 24 persisted properties, in
     * the same order as the column info and accessors, and no computed ones. It is built once into
     * expectedObjectSchemaInfo and returned by getExpectedObjectSchemaInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 24 and 0 size the builder for persisted and computed properties; exactly 24
        // persisted properties are added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrderEntity", false, 24, 0);
        // id is the only property with the primary key and required flags set; every other scalar
        // has all three flags false and may therefore be null, matching the boxed Integer and
        // Boolean types and the nullable String and Date accessors.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "locationExact", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "category", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "categoryNameFirst", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "categoryNameSecond", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "descriptionText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateEnd", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "dateStart", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        // fileList is declared as a LIST link to the class named "StorageFileEntity" rather than
        // as a scalar column, which is why the column info reads it through getModelList.
        builder.addPersistedLinkProperty("", "fileList", RealmFieldType.LIST, "StorageFileEntity");
        builder.addPersistedProperty("", "price", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "priceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isArchived", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "minRate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isOffline", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isExtended", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isMarketplace", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isTimeSet", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "userPrice", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads column keys from an opened schema; the result must come from the same schema as the
     * rows the proxies will wrap, since the keys are used without further checks.
     */
    public static OrderEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same string used for the schema lookup and the object
     * schema description.
     */
    public static String getSimpleClassName() {
        return "OrderEntity";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderEntity";
    }

    /**
     * Creates or updates one managed OrderEntity from a JSONObject. With update set, an existing
     * row with the JSON id is wrapped; otherwise a new object is created with that id. Each known
     * key present in the JSON is then applied: an explicit null clears the field, a value sets it,
     * and a missing key leaves the field as it was, so an update touches only supplied fields.
     */
    public static OrderEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for one entry because fileList is the only field this method can exclude from
        // default values.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dortevel_android_data_database_order_OrderEntityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(OrderEntity.class);
            OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // A JSON null id skips the lookup and leaves rowKey at NO_MATCH, so the update path
            // falls through to creation.
            if (!json.isNull("id")) {
                // getLong feeds findFirstLong; for example {"id": 12} finds the first row whose id
                // column equals 12.
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                // The thread-local context is filled only around the constructor call and cleared
                // in finally, so an exception while constructing does not leave this row in the
                // context for the next proxy on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused (false) so the constructor cannot reset fields of the
                    // existing row, and no fields are excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(OrderEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortevel_android_data_database_order_OrderEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries fileList, any list set during creation is skipped, since the
            // JSON array replaces it further down.
            if (json.has("fileList")) {
                excludeFields.add("fileList");
            }
            // A missing id key is rejected before any row is created; only a present key, null or
            // not, reaches createObjectInternal.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // An explicit JSON null id is passed on as a null primary key.
                obj = (io.realm.com_dortevel_android_data_database_order_OrderEntityRealmProxy) realm.createObjectInternal(OrderEntity.class, null, true, excludeFields);
            } else {
                // getInt narrows a JSON number to int, so 7.9 becomes 7; the third argument true
                // lets the new object accept default values.
                obj = (io.realm.com_dortevel_android_data_database_order_OrderEntityRealmProxy) realm.createObjectInternal(OrderEntity.class, json.getInt("id"), true, excludeFields);
            }
        }

        // Both the wrapped row and the new object are used through the proxy interface;
        // construction has already finished, so every setter below writes directly to the row.
        final com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) obj;
        // icon shows the pattern used for every scalar key: has() decides whether to touch the
        // field at all, isNull() decides between clearing and setting it.
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                objProxy.realmSet$icon(null);
            } else {
                objProxy.realmSet$icon((String) json.getString("icon"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                objProxy.realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("locationExact")) {
            if (json.isNull("locationExact")) {
                objProxy.realmSet$locationExact(null);
            } else {
                objProxy.realmSet$locationExact((String) json.getString("locationExact"));
            }
        }
        // category is read with getInt, so a JSON number such as 3.0 is stored as 3.
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                objProxy.realmSet$category((int) json.getInt("category"));
            }
        }
        if (json.has("categoryNameFirst")) {
            if (json.isNull("categoryNameFirst")) {
                objProxy.realmSet$categoryNameFirst(null);
            } else {
                objProxy.realmSet$categoryNameFirst((String) json.getString("categoryNameFirst"));
            }
        }
        if (json.has("categoryNameSecond")) {
            if (json.isNull("categoryNameSecond")) {
                objProxy.realmSet$categoryNameSecond(null);
            } else {
                objProxy.realmSet$categoryNameSecond((String) json.getString("categoryNameSecond"));
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                objProxy.realmSet$currency(null);
            } else {
                objProxy.realmSet$currency((String) json.getString("currency"));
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
        // Dates accept two JSON forms: a string parsed by JsonUtils.stringToDate, or a number
        // taken as milliseconds since the epoch, so 0 gives the epoch instant.
        if (json.has("dateEnd")) {
            if (json.isNull("dateEnd")) {
                objProxy.realmSet$dateEnd(null);
            } else {
                Object timestamp = json.get("dateEnd");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dateEnd(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dateEnd(new Date(json.getLong("dateEnd")));
                }
            }
        }
        // dateStart uses the same string-or-number handling as dateEnd.
        if (json.has("dateStart")) {
            if (json.isNull("dateStart")) {
                objProxy.realmSet$dateStart(null);
            } else {
                Object timestamp = json.get("dateStart");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dateStart(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dateStart(new Date(json.getLong("dateStart")));
                }
            }
        }
        // createdAt uses the same string-or-number handling; nothing here fills it when the key is
        // absent.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    objProxy.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        // An explicit null empties the list through realmSet$fileList; an array clears the managed
        // list and appends each element after creating or updating it with the StorageFileEntity
        // proxy, using the same update flag.
        if (json.has("fileList")) {
            if (json.isNull("fileList")) {
                objProxy.realmSet$fileList(null);
            } else {
                // realmGet$fileList returns the cached managed list, so clear() and add() write
                // straight to the link column.
                objProxy.realmGet$fileList().clear();
                JSONArray array = json.getJSONArray("fileList");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws JSONException
                    // for any other value, leaving the elements already processed in place.
                    StorageFileEntity item = com_dortevel_android_data_database_storage_StorageFileEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$fileList().add(item);
                }
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                objProxy.realmSet$price(null);
            } else {
                objProxy.realmSet$price((String) json.getString("price"));
            }
        }
        if (json.has("priceType")) {
            if (json.isNull("priceType")) {
                objProxy.realmSet$priceType(null);
            } else {
                objProxy.realmSet$priceType((String) json.getString("priceType"));
            }
        }
        // Boolean keys follow the scalar pattern with getBoolean, and the cast only makes the
        // unboxed type explicit.
        if (json.has("isArchived")) {
            if (json.isNull("isArchived")) {
                objProxy.realmSet$isArchived(null);
            } else {
                objProxy.realmSet$isArchived((boolean) json.getBoolean("isArchived"));
            }
        }
        // minRate is read with getInt like category.
        if (json.has("minRate")) {
            if (json.isNull("minRate")) {
                objProxy.realmSet$minRate(null);
            } else {
                objProxy.realmSet$minRate((int) json.getInt("minRate"));
            }
        }
        if (json.has("isOffline")) {
            if (json.isNull("isOffline")) {
                objProxy.realmSet$isOffline(null);
            } else {
                objProxy.realmSet$isOffline((boolean) json.getBoolean("isOffline"));
            }
        }
        if (json.has("isExtended")) {
            if (json.isNull("isExtended")) {
                objProxy.realmSet$isExtended(null);
            } else {
                objProxy.realmSet$isExtended((boolean) json.getBoolean("isExtended"));
            }
        }
        if (json.has("isMarketplace")) {
            if (json.isNull("isMarketplace")) {
                objProxy.realmSet$isMarketplace(null);
            } else {
                objProxy.realmSet$isMarketplace((boolean) json.getBoolean("isMarketplace"));
            }
        }
        if (json.has("isTimeSet")) {
            if (json.isNull("isTimeSet")) {
                objProxy.realmSet$isTimeSet(null);
            } else {
                objProxy.realmSet$isTimeSet((boolean) json.getBoolean("isTimeSet"));
            }
        }
        if (json.has("userPrice")) {
            if (json.isNull("userPrice")) {
                objProxy.realmSet$userPrice(null);
            } else {
                objProxy.realmSet$userPrice((String) json.getString("userPrice"));
            }
        }
        // Returns the managed proxy: either the wrapped existing row or the newly created object.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged OrderEntity, then copies it into
     * the Realm with copyToRealmOrUpdate, so an existing row with the same id is updated instead
     * of duplicated. Keys may come in any order and unknown keys are skipped; a missing or null id
     * throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static OrderEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final OrderEntity obj = new OrderEntity();
        final com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface objProxy = (com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) obj;
        // Records whether an id value was read, because that check can only happen once the whole
        // object has been consumed.
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // id is a non-nullable int, so a null token is rejected at once instead of being
                // stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                    hasId = true;
                }
            } else if (name.equals("icon")) {
                // peek() chooses the branch without consuming anything; a null must still be
                // consumed with skipValue so the reader is positioned on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$icon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$icon(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("location")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$location((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$location(null);
                }
            } else if (name.equals("locationExact")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$locationExact((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$locationExact(null);
                }
            } else if (name.equals("category")) {
                // category reads a whole number with nextInt; the reader rejects a fractional
                // value such as 1.5 with an exception.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$category((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                }
            } else if (name.equals("categoryNameFirst")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoryNameFirst((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoryNameFirst(null);
                }
            } else if (name.equals("categoryNameSecond")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoryNameSecond((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoryNameSecond(null);
                }
            } else if (name.equals("currency")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$currency((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$currency(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("descriptionText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$descriptionText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$descriptionText(null);
                }
            } else if (name.equals("dateEnd")) {
                // Accepts null, a number or a string. Numbers are milliseconds since the epoch,
                // but only values above -1 are applied, so -1 or lower leaves dateEnd as it was;
                // any other token is read as a string and parsed by JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateEnd(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dateEnd(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dateEnd((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dateStart")) {
                // Same three-way token handling as dateEnd, including the skip for numbers of -1
                // or lower.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateStart(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dateStart(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dateStart((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("createdAt")) {
                // Same three-way token handling for createdAt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$createdAt((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("fileList")) {
                // For an array, an empty unmanaged list is set first, then each element is parsed
                // by the StorageFileEntity proxy's stream reader and appended; beginArray and
                // endArray bracket the loop so the reader stays balanced.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fileList(null);
                } else {
                    objProxy.realmSet$fileList(new RealmList<StorageFileEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StorageFileEntity item = com_dortevel_android_data_database_storage_StorageFileEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$fileList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$price((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$price(null);
                }
            } else if (name.equals("priceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$priceType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$priceType(null);
                }
            } else if (name.equals("isArchived")) {
                // Boolean keys use nextBoolean, which requires a JSON true or false token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isArchived((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isArchived(null);
                }
            } else if (name.equals("minRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$minRate((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$minRate(null);
                }
            } else if (name.equals("isOffline")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isOffline((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isOffline(null);
                }
            } else if (name.equals("isExtended")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isExtended((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isExtended(null);
                }
            } else if (name.equals("isMarketplace")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isMarketplace((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isMarketplace(null);
                }
            } else if (name.equals("isTimeSet")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isTimeSet((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isTimeSet(null);
                }
            } else if (name.equals("userPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userPrice((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userPrice(null);
                }
            } else {
                // Any other key has its whole value skipped, nested objects and arrays included,
                // so extra JSON fields do not disturb parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the reader has consumed the whole object before the error is
        // thrown.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The managed object returned here is the result, not the unmanaged obj that was filled
        // above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context just for the
     * constructor, with default values refused and no excluded fields, then clearing it.
     */
    static com_dortevel_android_data_database_order_OrderEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrderEntity.class), false, Collections.<String>emptyList());
        io.realm.com_dortevel_android_data_database_order_OrderEntityRealmProxy obj = new io.realm.com_dortevel_android_data_database_order_OrderEntityRealmProxy();
        // Clearing right after construction keeps this row from being picked up by the next proxy
        // made on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed OrderEntity for object in this Realm. A live proxy from a Realm at the
     * same path is returned unchanged, and one from a Realm on another thread is rejected.
     * Otherwise the cache is consulted; with update set, an existing row with the same id is
     * wrapped and overwritten by update(), and in every other case copy() creates a new row.
     */
    public static OrderEntity copyOrUpdate(Realm realm, OrderEntityColumnInfo columnInfo, OrderEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and continue to the cache lookup and the copy or update
        // below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread identity is compared before the path, so an object from another thread is
                // rejected even when its Realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies already produced in this call tree, so an
        // object reached twice, for example through two lists, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderEntity) cachedRealmObject;
        }

        OrderEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OrderEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            // Reads the source's id through the proxy interface and finds the first row holding
            // it.
            long rowKey = table.findFirstLong(pkColumnKey, ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$id());
            if (rowKey == Table.NO_MATCH) {
                // No row with that id: the call falls back to copy(), which still receives the
                // original update flag for nested items.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortevel_android_data_database_order_OrderEntityRealmProxy();
                    // Cached before update() runs, so nested items that link back to this object
                    // resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. All scalar fields go into an OsObjectBuilder, the row is
     * created and its proxy cached, and only then is fileList filled, so a StorageFileEntity that
     * links back to this object finds it in the cache.
     */
    public static OrderEntity copy(Realm realm, OrderEntityColumnInfo columnInfo, OrderEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrderEntity) cachedRealmObject;
        }

        com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface unmanagedSource = (com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(OrderEntity.class);
        // flags pass the caller's import options to the builder that writes the scalar fields.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.iconColKey, unmanagedSource.realmGet$icon());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.locationColKey, unmanagedSource.realmGet$location());
        builder.addString(columnInfo.locationExactColKey, unmanagedSource.realmGet$locationExact());
        builder.addInteger(columnInfo.categoryColKey, unmanagedSource.realmGet$category());
        builder.addString(columnInfo.categoryNameFirstColKey, unmanagedSource.realmGet$categoryNameFirst());
        builder.addString(columnInfo.categoryNameSecondColKey, unmanagedSource.realmGet$categoryNameSecond());
        builder.addString(columnInfo.currencyColKey, unmanagedSource.realmGet$currency());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addString(columnInfo.descriptionTextColKey, unmanagedSource.realmGet$descriptionText());
        builder.addDate(columnInfo.dateEndColKey, unmanagedSource.realmGet$dateEnd());
        builder.addDate(columnInfo.dateStartColKey, unmanagedSource.realmGet$dateStart());
        builder.addDate(columnInfo.createdAtColKey, unmanagedSource.realmGet$createdAt());
        builder.addString(columnInfo.priceColKey, unmanagedSource.realmGet$price());
        builder.addString(columnInfo.priceTypeColKey, unmanagedSource.realmGet$priceType());
        builder.addBoolean(columnInfo.isArchivedColKey, unmanagedSource.realmGet$isArchived());
        builder.addInteger(columnInfo.minRateColKey, unmanagedSource.realmGet$minRate());
        builder.addBoolean(columnInfo.isOfflineColKey, unmanagedSource.realmGet$isOffline());
        builder.addBoolean(columnInfo.isExtendedColKey, unmanagedSource.realmGet$isExtended());
        builder.addBoolean(columnInfo.isMarketplaceColKey, unmanagedSource.realmGet$isMarketplace());
        builder.addBoolean(columnInfo.isTimeSetColKey, unmanagedSource.realmGet$isTimeSet());
        builder.addString(columnInfo.userPriceColKey, unmanagedSource.realmGet$userPrice());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built with default values refused, so its construction does not overwrite
        // what the builder just wrote.
        com_dortevel_android_data_database_order_OrderEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<StorageFileEntity> fileListList = unmanagedSource.realmGet$fileList();
        // A null source list leaves the row's list untouched; otherwise items are appended in
        // order, each reused from the cache or passed to StorageFileEntity copyOrUpdate with this
        // call's update flag, cache and flags.
        if (fileListList != null) {
            RealmList<StorageFileEntity> fileListManagedCopy = realmObjectCopy.realmGet$fileList();
            fileListManagedCopy.clear();
            for (int i = 0; i < fileListList.size(); i++) {
                StorageFileEntity fileListItem = fileListList.get(i);
                StorageFileEntity cachefileList = (StorageFileEntity) cache.get(fileListItem);
                if (cachefileList != null) {
                    fileListManagedCopy.add(cachefileList);
                } else {
                    fileListManagedCopy.add(com_dortevel_android_data_database_storage_StorageFileEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_storage_StorageFileEntityRealmProxy.StorageFileEntityColumnInfo) realm.getSchema().getColumnInfo(StorageFileEntity.class), fileListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building a proxy and returns that row's object key. An
     * object already managed by a Realm at the same path just returns its own key. Unlike
     * insertOrUpdate, an id that already exists throws through throwDuplicatePrimaryKeyException,
     * and only non-null fields are written because the row is new.
     */
    public static long insert(Realm realm, OrderEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrderEntity.class);
        // The native table pointer lets the field writes below call the static Table.native
        // methods directly.
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            // createRowWithPrimaryKey adds the row and sets its id in one step, which is why no
            // separate id write follows.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before fileList items are inserted, so an item that links back to this
        // object reuses this row.
        cache.put(object, rowKey);
        String realmGet$icon = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$icon();
        // A null field is skipped, leaving the new row's column at its initial value.
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowKey, realmGet$icon, false);
        }
        String realmGet$title = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        }
        String realmGet$location = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowKey, realmGet$location, false);
        }
        String realmGet$locationExact = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$locationExact();
        if (realmGet$locationExact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationExactColKey, rowKey, realmGet$locationExact, false);
        }
        Number realmGet$category = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            // Integer fields are passed as longValue() because the column stores 64-bit integers.
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryColKey, rowKey, realmGet$category.longValue(), false);
        }
        String realmGet$categoryNameFirst = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$categoryNameFirst();
        if (realmGet$categoryNameFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameFirstColKey, rowKey, realmGet$categoryNameFirst, false);
        }
        String realmGet$categoryNameSecond = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$categoryNameSecond();
        if (realmGet$categoryNameSecond != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameSecondColKey, rowKey, realmGet$categoryNameSecond, false);
        }
        String realmGet$currency = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowKey, realmGet$currency, false);
        }
        String realmGet$description = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
        }
        String realmGet$descriptionText = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$descriptionText();
        if (realmGet$descriptionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionTextColKey, rowKey, realmGet$descriptionText, false);
        }
        java.util.Date realmGet$dateEnd = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$dateEnd();
        if (realmGet$dateEnd != null) {
            // Dates are stored as getTime(), milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateEndColKey, rowKey, realmGet$dateEnd.getTime(), false);
        }
        java.util.Date realmGet$dateStart = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$dateStart();
        if (realmGet$dateStart != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateStartColKey, rowKey, realmGet$dateStart.getTime(), false);
        }
        java.util.Date realmGet$createdAt = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt.getTime(), false);
        }

        // Each list item is looked up in the cache first; a miss inserts it through the
        // StorageFileEntity insert, which records its key in the same cache. Keys are appended in
        // the source list's order.
        RealmList<StorageFileEntity> fileListList = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$fileList();
        if (fileListList != null) {
            // An OsList over the new row's fileList column appends links without a proxy object.
            OsList fileListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.fileListColKey);
            for (StorageFileEntity fileListItem : fileListList) {
                Long cacheItemIndexfileList = cache.get(fileListItem);
                if (cacheItemIndexfileList == null) {
                    cacheItemIndexfileList = com_dortevel_android_data_database_storage_StorageFileEntityRealmProxy.insert(realm, fileListItem, cache);
                }
                fileListOsList.addRow(cacheItemIndexfileList);
            }
        }

        String realmGet$price = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowKey, realmGet$price, false);
        }
        String realmGet$priceType = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$priceType();
        if (realmGet$priceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceTypeColKey, rowKey, realmGet$priceType, false);
        }
        Boolean realmGet$isArchived = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isArchived();
        if (realmGet$isArchived != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColKey, rowKey, realmGet$isArchived, false);
        }
        Number realmGet$minRate = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$minRate();
        if (realmGet$minRate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minRateColKey, rowKey, realmGet$minRate.longValue(), false);
        }
        Boolean realmGet$isOffline = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isOffline();
        if (realmGet$isOffline != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineColKey, rowKey, realmGet$isOffline, false);
        }
        Boolean realmGet$isExtended = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isExtended();
        if (realmGet$isExtended != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtendedColKey, rowKey, realmGet$isExtended, false);
        }
        Boolean realmGet$isMarketplace = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isMarketplace();
        if (realmGet$isMarketplace != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarketplaceColKey, rowKey, realmGet$isMarketplace, false);
        }
        Boolean realmGet$isTimeSet = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isTimeSet();
        if (realmGet$isTimeSet != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTimeSetColKey, rowKey, realmGet$isTimeSet, false);
        }
        String realmGet$userPrice = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$userPrice();
        if (realmGet$userPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userPriceColKey, rowKey, realmGet$userPrice, false);
        }
        return rowKey;
    }

    /**
     * Applies the single-object insert steps to every object from the iterator, with the table,
     * pointer and column keys fetched once. Objects already in the cache are skipped, and objects
     * managed by a Realm at the same path only record their key, so each source object is written
     * at most once per call.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrderEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        OrderEntity object = null;
        while (objects.hasNext()) {
            object = (OrderEntity) objects.next();
            // An object seen earlier in this batch, or inserted as a nested item, is not written
            // again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$id());
            } else {
                // A duplicate id throws part way through the batch; this method does not remove
                // rows it already wrote for earlier objects.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the list is written, as in the single insert, so self-references in
            // later lists reuse this row.
            cache.put(object, rowKey);
            String realmGet$icon = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$icon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowKey, realmGet$icon, false);
            }
            String realmGet$title = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
            }
            String realmGet$location = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowKey, realmGet$location, false);
            }
            String realmGet$locationExact = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$locationExact();
            if (realmGet$locationExact != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationExactColKey, rowKey, realmGet$locationExact, false);
            }
            Number realmGet$category = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryColKey, rowKey, realmGet$category.longValue(), false);
            }
            String realmGet$categoryNameFirst = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$categoryNameFirst();
            if (realmGet$categoryNameFirst != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryNameFirstColKey, rowKey, realmGet$categoryNameFirst, false);
            }
            String realmGet$categoryNameSecond = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$categoryNameSecond();
            if (realmGet$categoryNameSecond != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryNameSecondColKey, rowKey, realmGet$categoryNameSecond, false);
            }
            String realmGet$currency = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$currency();
            if (realmGet$currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowKey, realmGet$currency, false);
            }
            String realmGet$description = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
            }
            String realmGet$descriptionText = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$descriptionText();
            if (realmGet$descriptionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionTextColKey, rowKey, realmGet$descriptionText, false);
            }
            java.util.Date realmGet$dateEnd = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$dateEnd();
            if (realmGet$dateEnd != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateEndColKey, rowKey, realmGet$dateEnd.getTime(), false);
            }
            java.util.Date realmGet$dateStart = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$dateStart();
            if (realmGet$dateStart != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateStartColKey, rowKey, realmGet$dateStart.getTime(), false);
            }
            java.util.Date realmGet$createdAt = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt.getTime(), false);
            }

            // Same list handling as the single insert: cached keys are reused and misses go
            // through the StorageFileEntity insert.
            RealmList<StorageFileEntity> fileListList = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$fileList();
            if (fileListList != null) {
                OsList fileListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.fileListColKey);
                for (StorageFileEntity fileListItem : fileListList) {
                    Long cacheItemIndexfileList = cache.get(fileListItem);
                    if (cacheItemIndexfileList == null) {
                        cacheItemIndexfileList = com_dortevel_android_data_database_storage_StorageFileEntityRealmProxy.insert(realm, fileListItem, cache);
                    }
                    fileListOsList.addRow(cacheItemIndexfileList);
                }
            }

            String realmGet$price = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowKey, realmGet$price, false);
            }
            String realmGet$priceType = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$priceType();
            if (realmGet$priceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceTypeColKey, rowKey, realmGet$priceType, false);
            }
            Boolean realmGet$isArchived = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isArchived();
            if (realmGet$isArchived != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColKey, rowKey, realmGet$isArchived, false);
            }
            Number realmGet$minRate = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$minRate();
            if (realmGet$minRate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.minRateColKey, rowKey, realmGet$minRate.longValue(), false);
            }
            Boolean realmGet$isOffline = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isOffline();
            if (realmGet$isOffline != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineColKey, rowKey, realmGet$isOffline, false);
            }
            Boolean realmGet$isExtended = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isExtended();
            if (realmGet$isExtended != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtendedColKey, rowKey, realmGet$isExtended, false);
            }
            Boolean realmGet$isMarketplace = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isMarketplace();
            if (realmGet$isMarketplace != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarketplaceColKey, rowKey, realmGet$isMarketplace, false);
            }
            Boolean realmGet$isTimeSet = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isTimeSet();
            if (realmGet$isTimeSet != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTimeSetColKey, rowKey, realmGet$isTimeSet, false);
            }
            String realmGet$userPrice = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$userPrice();
            if (realmGet$userPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userPriceColKey, rowKey, realmGet$userPrice, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column is rewritten: a
     * null field writes null instead of being skipped, so values left from the old row are
     * cleared. Returns the object key of the row written.
     */
    public static long insertOrUpdate(Realm realm, OrderEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrderEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$id());
        }
        if (rowKey == Table.NO_MATCH) {
            // Only a missing id creates a row; a matching row is kept and overwritten column by
            // column.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowKey);
        String realmGet$icon = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$icon();
        if (realmGet$icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowKey, realmGet$icon, false);
        } else {
            // Writing null explicitly matters here because the row may be an existing one that
            // still holds an icon.
            Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, rowKey, false);
        }
        String realmGet$title = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
        }
        String realmGet$location = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowKey, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, rowKey, false);
        }
        String realmGet$locationExact = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$locationExact();
        if (realmGet$locationExact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationExactColKey, rowKey, realmGet$locationExact, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationExactColKey, rowKey, false);
        }
        Number realmGet$category = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryColKey, rowKey, realmGet$category.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowKey, false);
        }
        String realmGet$categoryNameFirst = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$categoryNameFirst();
        if (realmGet$categoryNameFirst != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameFirstColKey, rowKey, realmGet$categoryNameFirst, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameFirstColKey, rowKey, false);
        }
        String realmGet$categoryNameSecond = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$categoryNameSecond();
        if (realmGet$categoryNameSecond != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameSecondColKey, rowKey, realmGet$categoryNameSecond, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameSecondColKey, rowKey, false);
        }
        String realmGet$currency = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowKey, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowKey, false);
        }
        String realmGet$description = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowKey, false);
        }
        String realmGet$descriptionText = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$descriptionText();
        if (realmGet$descriptionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionTextColKey, rowKey, realmGet$descriptionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionTextColKey, rowKey, false);
        }
        java.util.Date realmGet$dateEnd = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$dateEnd();
        if (realmGet$dateEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateEndColKey, rowKey, realmGet$dateEnd.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateEndColKey, rowKey, false);
        }
        java.util.Date realmGet$dateStart = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$dateStart();
        if (realmGet$dateStart != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateStartColKey, rowKey, realmGet$dateStart.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateStartColKey, rowKey, false);
        }
        java.util.Date realmGet$createdAt = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowKey, false);
        }

        // The OsList is built before the size comparison, because the stored list's length decides
        // between overwriting in place and clearing.
        OsList fileListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.fileListColKey);
        RealmList<StorageFileEntity> fileListList = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$fileList();
        if (fileListList != null && fileListList.size() == fileListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = fileListList.size();
            for (int i = 0; i < objects; i++) {
                StorageFileEntity fileListItem = fileListList.get(i);
                Long cacheItemIndexfileList = cache.get(fileListItem);
                if (cacheItemIndexfileList == null) {
                    // Nested items go through insertOrUpdate too, so an existing StorageFileEntity
                    // row is updated and its key reused.
                    cacheItemIndexfileList = com_dortevel_android_data_database_storage_StorageFileEntityRealmProxy.insertOrUpdate(realm, fileListItem, cache);
                }
                fileListOsList.setRow(i, cacheItemIndexfileList);
            }
        } else {
            // A null source list empties the stored list; lists of different length are cleared
            // and refilled, so 4 stored links and a 2-item source end with 2 links.
            fileListOsList.removeAll();
            if (fileListList != null) {
                for (StorageFileEntity fileListItem : fileListList) {
                    Long cacheItemIndexfileList = cache.get(fileListItem);
                    if (cacheItemIndexfileList == null) {
                        cacheItemIndexfileList = com_dortevel_android_data_database_storage_StorageFileEntityRealmProxy.insertOrUpdate(realm, fileListItem, cache);
                    }
                    fileListOsList.addRow(cacheItemIndexfileList);
                }
            }
        }

        // The remaining scalar columns follow the same write-or-null rule as those before the
        // list.
        String realmGet$price = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowKey, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowKey, false);
        }
        String realmGet$priceType = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$priceType();
        if (realmGet$priceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceTypeColKey, rowKey, realmGet$priceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceTypeColKey, rowKey, false);
        }
        Boolean realmGet$isArchived = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isArchived();
        if (realmGet$isArchived != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColKey, rowKey, realmGet$isArchived, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isArchivedColKey, rowKey, false);
        }
        Number realmGet$minRate = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$minRate();
        if (realmGet$minRate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minRateColKey, rowKey, realmGet$minRate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minRateColKey, rowKey, false);
        }
        Boolean realmGet$isOffline = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isOffline();
        if (realmGet$isOffline != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineColKey, rowKey, realmGet$isOffline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isOfflineColKey, rowKey, false);
        }
        Boolean realmGet$isExtended = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isExtended();
        if (realmGet$isExtended != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtendedColKey, rowKey, realmGet$isExtended, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isExtendedColKey, rowKey, false);
        }
        Boolean realmGet$isMarketplace = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isMarketplace();
        if (realmGet$isMarketplace != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarketplaceColKey, rowKey, realmGet$isMarketplace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMarketplaceColKey, rowKey, false);
        }
        Boolean realmGet$isTimeSet = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isTimeSet();
        if (realmGet$isTimeSet != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTimeSetColKey, rowKey, realmGet$isTimeSet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTimeSetColKey, rowKey, false);
        }
        String realmGet$userPrice = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$userPrice();
        if (realmGet$userPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userPriceColKey, rowKey, realmGet$userPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userPriceColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate: table data is looked up once, cached objects are skipped,
     * objects managed by a Realm at the same path only record their key, and every other object
     * creates or reuses the row with its id and rewrites all columns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrderEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        OrderEntity object = null;
        while (objects.hasNext()) {
            object = (OrderEntity) objects.next();
            // An object already handled earlier in this call, directly or as a nested item, is
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$id());
            }
            if (rowKey == Table.NO_MATCH) {
                // Unlike the batch insert, an existing id is not an error; the loop simply writes
                // over that row.
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowKey);
            String realmGet$icon = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$icon();
            if (realmGet$icon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowKey, realmGet$icon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, rowKey, false);
            }
            String realmGet$title = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowKey, false);
            }
            String realmGet$location = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowKey, realmGet$location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, rowKey, false);
            }
            String realmGet$locationExact = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$locationExact();
            if (realmGet$locationExact != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationExactColKey, rowKey, realmGet$locationExact, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationExactColKey, rowKey, false);
            }
            Number realmGet$category = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryColKey, rowKey, realmGet$category.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowKey, false);
            }
            String realmGet$categoryNameFirst = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$categoryNameFirst();
            if (realmGet$categoryNameFirst != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryNameFirstColKey, rowKey, realmGet$categoryNameFirst, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameFirstColKey, rowKey, false);
            }
            String realmGet$categoryNameSecond = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$categoryNameSecond();
            if (realmGet$categoryNameSecond != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryNameSecondColKey, rowKey, realmGet$categoryNameSecond, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameSecondColKey, rowKey, false);
            }
            String realmGet$currency = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$currency();
            if (realmGet$currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowKey, realmGet$currency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowKey, false);
            }
            String realmGet$description = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowKey, false);
            }
            String realmGet$descriptionText = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$descriptionText();
            if (realmGet$descriptionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionTextColKey, rowKey, realmGet$descriptionText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionTextColKey, rowKey, false);
            }
            java.util.Date realmGet$dateEnd = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$dateEnd();
            if (realmGet$dateEnd != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateEndColKey, rowKey, realmGet$dateEnd.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateEndColKey, rowKey, false);
            }
            java.util.Date realmGet$dateStart = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$dateStart();
            if (realmGet$dateStart != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateStartColKey, rowKey, realmGet$dateStart.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateStartColKey, rowKey, false);
            }
            java.util.Date realmGet$createdAt = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowKey, realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowKey, false);
            }

            // Same equal-length and clear-and-refill list handling as the single insertOrUpdate,
            // done separately for each object.
            OsList fileListOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.fileListColKey);
            RealmList<StorageFileEntity> fileListList = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$fileList();
            if (fileListList != null && fileListList.size() == fileListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsfileList = fileListList.size();
                for (int i = 0; i < objectsfileList; i++) {
                    StorageFileEntity fileListItem = fileListList.get(i);
                    Long cacheItemIndexfileList = cache.get(fileListItem);
                    if (cacheItemIndexfileList == null) {
                        cacheItemIndexfileList = com_dortevel_android_data_database_storage_StorageFileEntityRealmProxy.insertOrUpdate(realm, fileListItem, cache);
                    }
                    fileListOsList.setRow(i, cacheItemIndexfileList);
                }
            } else {
                // Clearing covers both a null source and a length change before the items are
                // appended again.
                fileListOsList.removeAll();
                if (fileListList != null) {
                    for (StorageFileEntity fileListItem : fileListList) {
                        Long cacheItemIndexfileList = cache.get(fileListItem);
                        if (cacheItemIndexfileList == null) {
                            cacheItemIndexfileList = com_dortevel_android_data_database_storage_StorageFileEntityRealmProxy.insertOrUpdate(realm, fileListItem, cache);
                        }
                        fileListOsList.addRow(cacheItemIndexfileList);
                    }
                }
            }
            String realmGet$price = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceColKey, rowKey, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, rowKey, false);
            }
            String realmGet$priceType = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$priceType();
            if (realmGet$priceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceTypeColKey, rowKey, realmGet$priceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceTypeColKey, rowKey, false);
            }
            Boolean realmGet$isArchived = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isArchived();
            if (realmGet$isArchived != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isArchivedColKey, rowKey, realmGet$isArchived, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isArchivedColKey, rowKey, false);
            }
            Number realmGet$minRate = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$minRate();
            if (realmGet$minRate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.minRateColKey, rowKey, realmGet$minRate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.minRateColKey, rowKey, false);
            }
            Boolean realmGet$isOffline = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isOffline();
            if (realmGet$isOffline != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineColKey, rowKey, realmGet$isOffline, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isOfflineColKey, rowKey, false);
            }
            Boolean realmGet$isExtended = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isExtended();
            if (realmGet$isExtended != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExtendedColKey, rowKey, realmGet$isExtended, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isExtendedColKey, rowKey, false);
            }
            Boolean realmGet$isMarketplace = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isMarketplace();
            if (realmGet$isMarketplace != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarketplaceColKey, rowKey, realmGet$isMarketplace, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isMarketplaceColKey, rowKey, false);
            }
            Boolean realmGet$isTimeSet = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$isTimeSet();
            if (realmGet$isTimeSet != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isTimeSetColKey, rowKey, realmGet$isTimeSet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isTimeSetColKey, rowKey, false);
            }
            String realmGet$userPrice = ((com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) object).realmGet$userPrice();
            if (realmGet$userPrice != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userPriceColKey, rowKey, realmGet$userPrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userPriceColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged OrderEntity from a managed one, following fileList links down to
     * maxDepth. currentDepth counts link hops from the root; past maxDepth, or for a null source,
     * it returns null. cache maps each managed object to its copy and the shallowest depth it was
     * copied at, so shared or cyclic objects are copied once.
     */
    public static OrderEntity createDetachedCopy(OrderEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrderEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrderEntity();
            // The new copy is cached before its fields are filled, so a cycle back to this object
            // returns that copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrderEntity) cachedObject.object;
            }
            unmanagedObject = (OrderEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface unmanagedCopy = (com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) unmanagedObject;
        com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface realmSource = (com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) realmObject;
        // The id is copied like any other field; on the unmanaged copy the setter does not go
        // through this proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$location(realmSource.realmGet$location());
        unmanagedCopy.realmSet$locationExact(realmSource.realmGet$locationExact());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        unmanagedCopy.realmSet$categoryNameFirst(realmSource.realmGet$categoryNameFirst());
        unmanagedCopy.realmSet$categoryNameSecond(realmSource.realmGet$categoryNameSecond());
        unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$descriptionText(realmSource.realmGet$descriptionText());
        unmanagedCopy.realmSet$dateEnd(realmSource.realmGet$dateEnd());
        unmanagedCopy.realmSet$dateStart(realmSource.realmGet$dateStart());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        // Deep copy of fileList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$fileList(null);
        } else {
            RealmList<StorageFileEntity> managedfileListList = realmSource.realmGet$fileList();
            RealmList<StorageFileEntity> unmanagedfileListList = new RealmList<StorageFileEntity>();
            unmanagedCopy.realmSet$fileList(unmanagedfileListList);
            // Items are copied at currentDepth + 1, so with maxDepth 1 the root's items are copied
            // but their own links stop there.
            int nextDepth = currentDepth + 1;
            int size = managedfileListList.size();
            for (int i = 0; i < size; i++) {
                StorageFileEntity item = com_dortevel_android_data_database_storage_StorageFileEntityRealmProxy.createDetachedCopy(managedfileListList.get(i), nextDepth, maxDepth, cache);
                unmanagedfileListList.add(item);
            }
        }
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$priceType(realmSource.realmGet$priceType());
        unmanagedCopy.realmSet$isArchived(realmSource.realmGet$isArchived());
        unmanagedCopy.realmSet$minRate(realmSource.realmGet$minRate());
        unmanagedCopy.realmSet$isOffline(realmSource.realmGet$isOffline());
        unmanagedCopy.realmSet$isExtended(realmSource.realmGet$isExtended());
        unmanagedCopy.realmSet$isMarketplace(realmSource.realmGet$isMarketplace());
        unmanagedCopy.realmSet$isTimeSet(realmSource.realmGet$isTimeSet());
        unmanagedCopy.realmSet$userPrice(realmSource.realmGet$userPrice());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, nulls
     * included, and returns realmObject. All values, including a freshly resolved fileList, are
     * collected in an OsObjectBuilder and applied together by updateExistingTopLevelObject.
     */
    static OrderEntity update(Realm realm, OrderEntityColumnInfo columnInfo, OrderEntity realmObject, OrderEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface realmObjectTarget = (com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) realmObject;
        com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface realmObjectSource = (com_dortevel_android_data_database_order_OrderEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(OrderEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is added with the other fields; it matches the target row, since copyOrUpdate
        // found that row by this id.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.iconColKey, realmObjectSource.realmGet$icon());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.locationColKey, realmObjectSource.realmGet$location());
        builder.addString(columnInfo.locationExactColKey, realmObjectSource.realmGet$locationExact());
        builder.addInteger(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addString(columnInfo.categoryNameFirstColKey, realmObjectSource.realmGet$categoryNameFirst());
        builder.addString(columnInfo.categoryNameSecondColKey, realmObjectSource.realmGet$categoryNameSecond());
        builder.addString(columnInfo.currencyColKey, realmObjectSource.realmGet$currency());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.descriptionTextColKey, realmObjectSource.realmGet$descriptionText());
        builder.addDate(columnInfo.dateEndColKey, realmObjectSource.realmGet$dateEnd());
        builder.addDate(columnInfo.dateStartColKey, realmObjectSource.realmGet$dateStart());
        builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());

        RealmList<StorageFileEntity> fileListList = realmObjectSource.realmGet$fileList();
        if (fileListList != null) {
            // Items are resolved into a new list: cached proxies are reused, others go through
            // StorageFileEntity copyOrUpdate with update set to true, so nested rows are updated
            // as well.
            RealmList<StorageFileEntity> fileListManagedCopy = new RealmList<StorageFileEntity>();
            for (int i = 0; i < fileListList.size(); i++) {
                StorageFileEntity fileListItem = fileListList.get(i);
                StorageFileEntity cachefileList = (StorageFileEntity) cache.get(fileListItem);
                if (cachefileList != null) {
                    fileListManagedCopy.add(cachefileList);
                } else {
                    fileListManagedCopy.add(com_dortevel_android_data_database_storage_StorageFileEntityRealmProxy.copyOrUpdate(realm, (com_dortevel_android_data_database_storage_StorageFileEntityRealmProxy.StorageFileEntityColumnInfo) realm.getSchema().getColumnInfo(StorageFileEntity.class), fileListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.fileListColKey, fileListManagedCopy);
        } else {
            // A null source list is written as an empty list, clearing the stored links.
            builder.addObjectList(columnInfo.fileListColKey, new RealmList<StorageFileEntity>());
        }

        builder.addString(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addString(columnInfo.priceTypeColKey, realmObjectSource.realmGet$priceType());
        builder.addBoolean(columnInfo.isArchivedColKey, realmObjectSource.realmGet$isArchived());
        builder.addInteger(columnInfo.minRateColKey, realmObjectSource.realmGet$minRate());
        builder.addBoolean(columnInfo.isOfflineColKey, realmObjectSource.realmGet$isOffline());
        builder.addBoolean(columnInfo.isExtendedColKey, realmObjectSource.realmGet$isExtended());
        builder.addBoolean(columnInfo.isMarketplaceColKey, realmObjectSource.realmGet$isMarketplace());
        builder.addBoolean(columnInfo.isTimeSetColKey, realmObjectSource.realmGet$isTimeSet());
        builder.addString(columnInfo.userPriceColKey, realmObjectSource.realmGet$userPrice());

        // The builder writes all collected values into the existing row in one call; until this
        // point nothing in the row has changed.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Formats the row as "OrderEntity = proxy[" followed by {name:value} pairs in schema order,
     * printing "null" for unset values and only the size for fileList. An invalid object prints
     * just "Invalid object". Example: id 5 with two files starts OrderEntity = proxy[{id:5} and
     * contains {fileList:RealmList<StorageFileEntity>[2]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below would throw on an object that is no longer
        // valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrderEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationExact:");
        stringBuilder.append(realmGet$locationExact() != null ? realmGet$locationExact() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryNameFirst:");
        stringBuilder.append(realmGet$categoryNameFirst() != null ? realmGet$categoryNameFirst() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryNameSecond:");
        stringBuilder.append(realmGet$categoryNameSecond() != null ? realmGet$categoryNameSecond() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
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
        stringBuilder.append("{dateEnd:");
        stringBuilder.append(realmGet$dateEnd() != null ? realmGet$dateEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateStart:");
        stringBuilder.append(realmGet$dateStart() != null ? realmGet$dateStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileList:");
        stringBuilder.append("RealmList<StorageFileEntity>[").append(realmGet$fileList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceType:");
        stringBuilder.append(realmGet$priceType() != null ? realmGet$priceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArchived:");
        stringBuilder.append(realmGet$isArchived() != null ? realmGet$isArchived() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minRate:");
        stringBuilder.append(realmGet$minRate() != null ? realmGet$minRate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOffline:");
        stringBuilder.append(realmGet$isOffline() != null ? realmGet$isOffline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExtended:");
        stringBuilder.append(realmGet$isExtended() != null ? realmGet$isExtended() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMarketplace:");
        stringBuilder.append(realmGet$isMarketplace() != null ? realmGet$isMarketplace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTimeSet:");
        stringBuilder.append(realmGet$isTimeSet() != null ? realmGet$isTimeSet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userPrice:");
        stringBuilder.append(realmGet$userPrice() != null ? realmGet$userPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code access to the realm and row behind this proxy; null only before
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its contents: realm path, table name and object key
     * combined with the 17/31 scheme, so the hash does not change when field values change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its upper half into its lower half; a small
        // key such as 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same object key in the
     * same table of a Realm at the same path, with matching frozen state and version. hashCode
     * uses a subset of these values, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only proxies of this exact class compare equal,
        // never a plain OrderEntity.
        if (o == null || getClass() != o.getClass()) return false;

        com_dortevel_android_data_database_order_OrderEntityRealmProxy aOrderEntity = (com_dortevel_android_data_database_order_OrderEntityRealmProxy)o;

        BaseRealm otherRealm = aOrderEntity.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version IDs must match, so the same row read from Realm instances at different
        // versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same path, version and table: the object key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != aOrderEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
