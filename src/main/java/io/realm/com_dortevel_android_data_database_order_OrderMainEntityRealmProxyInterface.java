/*
 * Declares the Realm accessor pairs of the order record shown to a user. It wraps an OrderEntity
 * and links four UserEntity roles, an OrderContactEntity, a NegotiationEntity and an
 * OrderPermission, next to status strings, flags and counters.
 */
package io.realm;

import com.dortevel.android.data.database.order.NegotiationEntity;
import com.dortevel.android.data.database.order.OrderContactEntity;
import com.dortevel.android.data.database.order.OrderEntity;
import com.dortevel.android.data.database.order.UserEntity;
import com.dortevel.android.data.database.permissions.OrderPermission;

import java.util.Date;

public interface com_dortevel_android_data_database_order_OrderMainEntityRealmProxyInterface {
    /**
     * order links the OrderEntity that holds the order's own details, while id, status and the
     * flags below are kept on this wrapping record.
     */
    public OrderEntity realmGet$order();
    public void realmSet$order(OrderEntity value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$subStatus();
    public void realmSet$subStatus(String value);
    public String realmGet$reasonType();
    public void realmSet$reasonType(String value);
    public String realmGet$reason();
    public void realmSet$reason(String value);
    public Date realmGet$completedAt();
    public void realmSet$completedAt(Date value);
    public UserEntity realmGet$customer();
    public void realmSet$customer(UserEntity value);
    public OrderContactEntity realmGet$contact();
    public void realmSet$contact(OrderContactEntity value);
    public UserEntity realmGet$controller();
    public void realmSet$controller(UserEntity value);
    public UserEntity realmGet$contractor();
    public void realmSet$contractor(UserEntity value);
    public UserEntity realmGet$employee();
    public void realmSet$employee(UserEntity value);
    public String realmGet$paid();
    public void realmSet$paid(String value);
    /**
     * The primitive boolean flags always read true or false, while isLead is a boxed Boolean that
     * can also be null, so unboxing it needs a null check.
     */
    public boolean realmGet$isCustomer();
    public void realmSet$isCustomer(boolean value);
    public boolean realmGet$isOutdated();
    public void realmSet$isOutdated(boolean value);
    public boolean realmGet$isFeedbackExists();
    public void realmSet$isFeedbackExists(boolean value);
    public boolean realmGet$isOwnStatus();
    public void realmSet$isOwnStatus(boolean value);
    public boolean realmGet$isTaskModalShowed();
    public void realmSet$isTaskModalShowed(boolean value);
    public Boolean realmGet$isLead();
    public void realmSet$isLead(Boolean value);
    public boolean realmGet$isFavorite();
    public void realmSet$isFavorite(boolean value);
    public NegotiationEntity realmGet$negotiation();
    public void realmSet$negotiation(NegotiationEntity value);
    /**
     * _permissions links one OrderPermission object; when that link is null there are no flags to
     * read through it.
     */
    public OrderPermission realmGet$_permissions();
    public void realmSet$_permissions(OrderPermission value);
    /**
     * chatId, workLog and workLogTotal are nullable Integers, whereas messageNewCount is a plain
     * int that is never null.
     */
    public Integer realmGet$chatId();
    public void realmSet$chatId(Integer value);
    public Integer realmGet$workLog();
    public void realmSet$workLog(Integer value);
    public Integer realmGet$workLogTotal();
    public void realmSet$workLogTotal(Integer value);
    public int realmGet$messageNewCount();
    public void realmSet$messageNewCount(int value);
}
