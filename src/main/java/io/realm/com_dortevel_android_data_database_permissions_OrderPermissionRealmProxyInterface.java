/*
 * Declares the Realm accessor pairs of the permission set attached to an order: a String id plus
 * twenty-five primitive boolean flags, each with its own getter and setter.
 */
package io.realm;

public interface com_dortevel_android_data_database_permissions_OrderPermissionRealmProxyInterface {
    /**
     * Realm matches each realmGet$ and realmSet$ name to a field of the model, so renaming an
     * accessor here must follow the model's field name exactly.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * No flag can be null, so callers can test each one directly without a null check.
     */
    public boolean realmGet$canUpdateOrder();
    public void realmSet$canUpdateOrder(boolean value);
    public boolean realmGet$canArchiveOrder();
    public void realmSet$canArchiveOrder(boolean value);
    public boolean realmGet$canDeleteOrder();
    public void realmSet$canDeleteOrder(boolean value);
    /**
     * Delete and view rights come in plain and lazy or restricted variants stored as independent
     * flags, so granting one does not set its partner; each must be written separately.
     */
    public boolean realmGet$canDeleteLazyOrder();
    public void realmSet$canDeleteLazyOrder(boolean value);
    public boolean realmGet$canPickOrderContractor();
    public void realmSet$canPickOrderContractor(boolean value);
    public boolean realmGet$canChangeOrderContractor();
    public void realmSet$canChangeOrderContractor(boolean value);
    public boolean realmGet$canChangeOrderAssignee();
    public void realmSet$canChangeOrderAssignee(boolean value);
    public boolean realmGet$canUpdateOrderMember();
    public void realmSet$canUpdateOrderMember(boolean value);
    /**
     * Request rights are split into create and accept pairs for negotiations, completion and lead
     * moves, so the right to start a request and the right to accept it are stored apart.
     */
    public boolean realmGet$canCreateNegotiationRequest();
    public void realmSet$canCreateNegotiationRequest(boolean value);
    public boolean realmGet$canAcceptNegotiationRequest();
    public void realmSet$canAcceptNegotiationRequest(boolean value);
    public boolean realmGet$canCreateCompleteOrderRequest();
    public void realmSet$canCreateCompleteOrderRequest(boolean value);
    public boolean realmGet$canAcceptCompleteOrderRequest();
    public void realmSet$canAcceptCompleteOrderRequest(boolean value);
    public boolean realmGet$canCreateMoveLeadRequest();
    public void realmSet$canCreateMoveLeadRequest(boolean value);
    public boolean realmGet$canAcceptMoveLeadRequest();
    public void realmSet$canAcceptMoveLeadRequest(boolean value);
    /**
     * Adding, updating and deleting worklogs are three separate flags, so any one can be granted
     * without the others.
     */
    public boolean realmGet$canAddOrderWorklog();
    public void realmSet$canAddOrderWorklog(boolean value);
    public boolean realmGet$canUpdateOrderWorklog();
    public void realmSet$canUpdateOrderWorklog(boolean value);
    public boolean realmGet$canDeleteOrderWorklog();
    public void realmSet$canDeleteOrderWorklog(boolean value);
    public boolean realmGet$canSentOrderChatMessage();
    public void realmSet$canSentOrderChatMessage(boolean value);
    public boolean realmGet$canViewLazyOrderRestricted();
    public void realmSet$canViewLazyOrderRestricted(boolean value);
    public boolean realmGet$canViewLazyOrder();
    public void realmSet$canViewLazyOrder(boolean value);
    public boolean realmGet$canViewOrderStatus();
    public void realmSet$canViewOrderStatus(boolean value);
    public boolean realmGet$canViewOrderStatusRestricted();
    public void realmSet$canViewOrderStatusRestricted(boolean value);
    public boolean realmGet$canCreateOrderFeedback();
    public void realmSet$canCreateOrderFeedback(boolean value);
    public boolean realmGet$canCreateConvertOrderRequest();
    public void realmSet$canCreateConvertOrderRequest(boolean value);
    public boolean realmGet$canCreateOrderResponse();
    public void realmSet$canCreateOrderResponse(boolean value);
}
