/*
 * Holds one order as stored in Realm and turns the server's order status response into that form.
 * Many getters resolve a value from the negotiation first and fall back to the base order, so the
 * UI shows negotiated terms once they exist. The companion map fills every stored field from the
 * DTO, replacing missing flags and strings with false or empty defaults. The status and sub-status
 * strings are turned into enum values only when read.
 */
package com.dortevel.android.data.database.order

import com.dortevel.android.data.database.permissions.OrderPermission
import com.dortevel.android.data.network.io.dto.orders.OrderStatusResponse
import com.dortevel.components.ext.abbreviateNumber
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.components.resourceable.OrdersStatus
import com.dortevel.components.resourceable.OrdersSubStatus

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.text.DecimalFormat
import java.util.Date

open class OrderMainEntity : RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var chatId: Int? = null
    var completedAt: Date? = null
    var contact: OrderContactEntity? = null
    var employee: UserEntity? = null // Sender
    var customer: UserEntity? = null
    var contractor: UserEntity? = null
    var controller: UserEntity? = null
    var isCustomer: Boolean = false
    var isFavorite: Boolean = false
    var isOutdated: Boolean = false
    var isOwnStatus: Boolean = false
    var isTaskModalShowed: Boolean = false
    var messageNewCount: Int = 0
    var negotiation: NegotiationEntity? = null
    var order: OrderEntity? = null
    /**
     * Starts as "0.00", but map stores an empty string when the response has no paid value.
     */
    var paid: String = "0.00"
    /**
     * Written directly only by map, which always assigns an object, creating an empty
     * OrderPermission when the response has none; callers read it through permissions.
     */
    var _permissions: OrderPermission? = null
    val permissions: OrderPermission?
        get() {
            return _permissions
        }
    var reason: String = ""
    var reasonType: String = ""
    var status: String = ""
    var subStatus: String = ""
    var workLog: Int? = null
    var workLogTotal: Int? = null
    var isFeedbackExists: Boolean = false
    /**
     * Nullable, but map never copies it from the response; it derives it from status.
     */
    var isLead: Boolean? = false

    val statusOrder: OrdersStatus?
        get() = OrdersStatus.findByServerKey(status)

    val subStatusOrder: OrdersSubStatus?
        get() = OrdersSubStatus.findByServerKey(subStatus)

    /**
     * A negotiation location that is null or blank falls back to the order's location, which may
     * itself be null.
     */
    val location: String?
        get() = if (!negotiation?.location.isNullOrBlank()) negotiation?.location else order?.location

    val locationExact: String?
        get() = if (!negotiation?.locationExact.isNullOrBlank()) negotiation?.locationExact else order?.locationExact

    /**
     * The && binds first, so this reads isOwnStatus || (isCustomer && locationExact != null). With
     * location "Minsk", no exact location and isOwnStatus true, the joined "Minsk " is trimmed to
     * "Minsk".
     */
    val displayedLocation: String
        get() = if (isOwnStatus || isCustomer && locationExact != null) {
            "${location.orEmpty()} ${locationExact.orEmpty()}".trim()
        } else location.orEmpty()

    val price: String?
        get() = if (!negotiation?.price.isNullOrBlank()) negotiation?.price?.let { abbreviateNumber(it.toDouble()) } else order?.price?.let { abbreviateNumber(it.toDouble()) }

    val priceType: String?
        get() = if (!negotiation?.priceType.isNullOrBlank()) negotiation?.priceType else order?.priceType

    /**
     * Unlike the getters above, this falls back only on null, so a blank negotiation currency is
     * still used.
     */
    val currency: String
        get() = negotiation?.currency ?: order?.currency ?: "BYN"

    val priceCurrency: String
        get() = "$price $currency"

    // The negotiated user price is used whenever the negotiation carries a price
    val userPrice: String?
        get() = if (!negotiation?.price.isNullOrBlank()) negotiation?.userPrice?.let { abbreviateNumber(it.toDouble()) } else order?.userPrice?.let { abbreviateNumber(it.toDouble()) }

    val dateStart: Date?
        get() = order?.dateStart

    val dateEnd: Date?
        get() = negotiation?.dateEnd ?: order?.dateEnd

    /**
     * With no end date, the current time is compared with a Date created just after it, so the
     * result is false.
     */
    val isExpired: Boolean
        get() = Date().after(dateEnd ?: Date())

    val startDate: String?
        get() = if (dateStart != null) inSimpleDateTimeFormat(dateStart!!)
        else null

    /**
     * A start date also present means the end date is shown with its time. Only an end date gives
     * a date without time.
     */
    val endDate: String?
        get() = if (dateStart != null && dateEnd != null) inSimpleDateTimeFormat(dateEnd!!)
        else if (dateEnd != null) inSimpleDateFormat(dateEnd!!)
        else null

    /**
     * workLog is taken as minutes and shown in hours with up to two decimals: 90 gives "1.5", 100
     * gives "1.67", and null gives "0".
     */
    val worklogAsHour: String
        get() {
            val decimalFormat = DecimalFormat("#.##")
            return decimalFormat.format((workLog ?: 0) / 60.toDouble()).toString()
        }

    val controllerFullName: String?
        get() {
            return controller?.fullName()
        }

    init {
        paid = "0.00"
        reason = ""
        reasonType = ""
        status = ""
        subStatus = ""
        isLead = false
    }

    companion object {

        /**
         * Builds a new entity that is not attached to a Realm. Nested DTOs go through their own
         * map functions, and a missing id becomes 0.
         */
        fun map(dto: OrderStatusResponse): OrderMainEntity {
            val entity = OrderMainEntity()

            entity.apply {
                id = dto.id ?: 0
                chatId = dto.chatId
                completedAt = dto.completedAt
                contact = dto.contact?.let { OrderContactEntity.map(it) }
                employee = dto.employee?.let { UserEntity.map(it) }
                if (dto.customer != null) {
                    customer = UserEntity.map(dto.customer)
                }
                if (dto.contractor != null) {
                    contractor = UserEntity.map(dto.contractor)
                }
                if (dto.controller != null) {
                    controller = UserEntity.map(dto.controller)
                }
                isCustomer = dto.isCustomer ?: false
                isFavorite = dto.isFavorite ?: false
                isOutdated = dto.isOutdated ?: false
                isOwnStatus = dto.isOwnStatus ?: false
                isTaskModalShowed = dto.isTaskModalShowed ?: false
                messageNewCount = dto.messageNewCount ?: 0
                // The negotiation is read from the response's negotiationOld field.
                negotiation = dto.negotiationOld?.let { NegotiationEntity.map(it) }
                order = dto.order?.let { OrderEntity.map(it) }
                paid = dto.paid ?: ""
                _permissions = dto.permissions?.let { OrderPermission.map(it) } ?: OrderPermission()
                reason = dto.reason ?: ""
                reasonType = dto.reasonType ?: ""
                status = dto.status ?: ""
                subStatus = dto.subStatus ?: ""
                workLog = dto.workLog
                workLogTotal = dto.workLogTotal
                isFeedbackExists = dto.isFeedbackExists ?: false
                // Must come after status is assigned, because statusOrder parses status when read.
                isLead = statusOrder == OrdersStatus.LEAD
            }

            return entity
        }
    }
}
