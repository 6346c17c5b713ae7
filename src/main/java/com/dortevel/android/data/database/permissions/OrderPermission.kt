/*
 * Stores one set of order permission flags as a Realm object and builds it from an
 * OrderPermissionResponse. The companion map copies every nullable flag from the response, turning
 * a missing value into false. It also gives the object a new id from getRandomId on each call, so
 * the id never comes from the response itself.
 */
package com.dortevel.android.data.database.permissions

import com.dortevel.android.data.network.io.dto.orders.OrderPermissionResponse
import com.dortevel.utils.getRandomId
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model classes must be open in Kotlin, because Realm subclasses them with generated proxies
 * to persist their fields.
 */
open class OrderPermission: RealmObject() {

    /**
     * The empty default only lasts until map replaces it, since Realm needs a primary key value on
     * every stored object.
     */
    @PrimaryKey
    var id: String = ""

    /**
     * Every flag defaults to false, so an object built without map denies every action.
     */
    var canAcceptCompleteOrderRequest: Boolean = false
    var canAcceptNegotiationRequest: Boolean = false
    var canArchiveOrder: Boolean = false
    var canChangeOrderAssignee: Boolean = false
    var canChangeOrderContractor: Boolean = false
    var canCreateCompleteOrderRequest: Boolean = false
    var canCreateNegotiationRequest: Boolean = false
    var canCreateOrderFeedback: Boolean = false
    var canCreateOrderResponse: Boolean = false
    var canDeleteLazyOrder: Boolean = false
    var canDeleteOrder: Boolean = false
    var canPickOrderContractor: Boolean = false
    var canSentOrderChatMessage: Boolean = false
    var canUpdateOrder: Boolean = false
    var canViewLazyOrder: Boolean = false
    var canViewLazyOrderRestricted: Boolean = false
    var canViewOrderStatus: Boolean = false
    var canViewOrderStatusRestricted: Boolean = false
    var canAddOrderWorklog: Boolean = false
    var canUpdateOrderWorklog: Boolean = false
    var canDeleteOrderWorklog: Boolean = false
    var canCreateConvertOrderRequest: Boolean = false
    var canCreateMoveLeadRequest: Boolean = false
    var canAcceptMoveLeadRequest: Boolean = false
    var canUpdateOrderMember: Boolean = false

    companion object {
        /**
         * Copies the response field by field into a new instance, so each flag here needs a
         * matching field on OrderPermissionResponse.
         */
        fun map(permission: OrderPermissionResponse): OrderPermission {
            val orderPermission = OrderPermission()
            orderPermission.apply {
                // The id is new on each call, so mapping the same response twice gives two objects
                // whose keys don't match. Storing both makes two rows, not one updated row.
                this.id = getRandomId()
                // The elvis default turns a missing flag into a denial. For example, null becomes
                // false and true stays true.
                this.canAcceptCompleteOrderRequest = permission.canAcceptCompleteOrderRequest ?: false
                this.canAcceptNegotiationRequest = permission.canAcceptNegotiationRequest ?: false
                this.canArchiveOrder = permission.canArchiveOrder ?: false
                this.canChangeOrderAssignee = permission.canChangeOrderAssignee ?: false
                this.canChangeOrderContractor = permission.canChangeOrderContractor ?: false
                this.canCreateCompleteOrderRequest = permission.canCreateCompleteOrderRequest ?: false
                this.canCreateNegotiationRequest = permission.canCreateNegotiationRequest ?: false
                this.canCreateOrderFeedback = permission.canCreateOrderFeedback ?: false
                this.canCreateOrderResponse = permission.canCreateOrderResponse ?: false
                this.canDeleteLazyOrder = permission.canDeleteLazyOrder ?: false
                this.canDeleteOrder = permission.canDeleteOrder ?: false
                this.canPickOrderContractor = permission.canPickOrderContractor ?: false
                this.canSentOrderChatMessage = permission.canSentOrderChatMessage ?: false
                this.canUpdateOrder = permission.canUpdateOrder ?: false
                this.canViewLazyOrder = permission.canViewLazyOrder ?: false
                this.canViewLazyOrderRestricted = permission.canViewLazyOrderRestricted ?: false
                this.canViewOrderStatus = permission.canViewOrderStatus ?: false
                this.canViewOrderStatusRestricted = permission.canViewOrderStatusRestricted ?: false
                this.canAddOrderWorklog = permission.canAddOrderWorklog ?: false
                this.canUpdateOrderWorklog = permission.canUpdateOrderWorklog ?: false
                this.canDeleteOrderWorklog = permission.canDeleteOrderWorklog ?: false
                this.canCreateConvertOrderRequest = permission.canCreateConvertOrderRequest ?: false
                this.canCreateMoveLeadRequest = permission.canCreateMoveLeadRequest ?: false
                this.canAcceptMoveLeadRequest = permission.canAcceptMoveLeadRequest ?: false
                this.canUpdateOrderMember = permission.canUpdateOrderMember ?: false
            }
            // The object is built with its constructor, so it stays unmanaged until a caller
            // copies it into a Realm.
            return orderPermission
        }
    }

}
