/*
 * Holds the screen state for creating or editing an order, with each field declared through the
 * ScreenState property delegate and given its starting value. The state starts in CREATE mode with
 * the CONTACT contact type and an empty tag list. Every other field starts as null until the
 * presenter sets it.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.domain.entities.orders.OrderContactType
import com.dortevel.android.domain.enums.orders.OrderType
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.android.presentation.arch.ScreenState
import com.dortevel.feature.tags.domain.entity.Tag

import kotlin.Pair

class OrderCreateState : ScreenState() {

    enum class FieldError {
        TITLE, ADDRESS, CONTACT, CONTROLLER, FINISH_DATE
    }

    var requestMode: RequestMode by property(RequestMode.CREATE)

    var orderType: OrderType? by property(null)

    var orderStatus: OrderMainEntity? by property(null)

    var contactType: OrderContactType by property(OrderContactType.CONTACT)

    var isCustomer: Boolean? by property(null)

    var dateEnd: String? by property(null)

    var dateStart: String? by property(null)

    var contactFullName: String? by property(null)

    var controllerFullName: String? by property(null)

    /**
     * Pairs the field that failed validation with an optional message; null means no field is
     * marked.
     */
    var fieldError: Pair<FieldError, String?>? by property(null)

    var currency: String? by property(null)

    var priceType: String? by property(null)

    var isContactOffline: Boolean? by property(null)

    var tags: List<Tag> by property(emptyList(), false)

}
