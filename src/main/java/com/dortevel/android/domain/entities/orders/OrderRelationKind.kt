/*
 * Lists the five kinds of item an order can be related to.
 */
package com.dortevel.android.domain.entities.orders

enum class OrderRelationKind {
    ASSET, TASK, ORDER, CONTACT, CHANNEL_CHAT
}
