/*
 * Relation targets for a new order, where each subclass carries one Long id and passes its own
 * fixed OrderRelationKind to the superclass, so kind always matches the subclass.
 */
package com.dortevel.android.domain.entities.orders

sealed class CreateOrderRelation(val kind: OrderRelationKind) {
    data class Asset(val id: Long) : CreateOrderRelation(OrderRelationKind.ASSET)
    data class Task(val id: Long) : CreateOrderRelation(OrderRelationKind.TASK)
    data class Order(val id: Long) : CreateOrderRelation(OrderRelationKind.ORDER)
    data class Contact(val id: Long) : CreateOrderRelation(OrderRelationKind.CONTACT)
    data class ChannelChat(val id: Long) : CreateOrderRelation(OrderRelationKind.CHANNEL_CHAT)
}
