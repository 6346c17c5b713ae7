/*
 * Models the two order requests as a closed set: one that creates an order, including customer,
 * contractor, contact, chat, lead flag, relations and tags, and one that updates an order's
 * descriptive, date, price, file, workspace and controller fields.
 */
package com.dortevel.android.domain.entities.orders

import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.feature.tags.domain.entity.Tag

/**
 * Because the class is sealed, a `when` over OrderAction can be exhaustive.
 */
sealed class OrderAction {

    /**
     * Creation needs a non-null controllerId and non-null relations and tags lists, which may be
     * empty.
     */
    data class OrderCreateAction(
        val title: String,
        val location: String?,
        val locationExact: String?,
        val currency: String,
        val customer: Int?,
        val contractor: Int?,
        val description: String,
        val dateStart: String?,
        val dateEnd: String?,
        val fileList: List<Any>?,
        val price: Float?,
        val priceType: String?,
        val contact: Int?,
        val workspace: Int?,
        val channelChat: Int?,
        val isLead: Boolean?,
        val relations: List<Relation>,
        val controllerId: Int,
        val tags: List<Tag>
    ) : OrderAction()

    /**
     * Update has no participant, relation or tag fields, and its controllerId may be null.
     */
    data class OrderUpdateAction(
        val title: String,
        val location: String?,
        val locationExact: String?,
        val currency: String,
        val description: String,
        val dateStart: String?,
        val dateEnd: String?,
        val fileList: List<Any>?,
        val price: Float?,
        val priceType: String?,
        val workspace: Int?,
        val controllerId: Int?
    ) : OrderAction()
}
