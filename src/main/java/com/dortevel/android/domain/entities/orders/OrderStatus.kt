/*
 * Combines an order with its optional negotiation and the viewer's role flags, and resolves the
 * values shown for location, price, currency and dates. Most getters prefer the negotiation's
 * value and fall back to the order's own field. Formatting helpers then build display strings from
 * these resolved values.
 */
package com.dortevel.android.domain.entities.orders

import com.dortevel.android.data.database.order.ChatEntity
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.orders.negotiation.Negotiation
import com.dortevel.components.ext.abbreviateNumber
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.components.ext.toHour

import io.realm.RealmList

import java.util.Date

data class OrderStatus(
	val id: Int = 0,
	val chatId: Int? = null,
	val chats: RealmList<ChatEntity> = RealmList(),
	val contact: OrderContact? = null,
	var customer: EmployeeShort?,
	var contractor: EmployeeShort?,
	var controller: EmployeeShort?,
	val employee: EmployeeShort,
	val isCustomer: Boolean,
	val isFavorite: Boolean,
	val isOutdated: Boolean,
	val isOwnStatus: Boolean,
	val messageNewCount: Int,
	val negotiation: Negotiation?,
	val order: Order,
	val paid: String,
	val permissions: OrderPermission?,
	val reason: String?,
	val reasonType: String?,
	val status: OrderStatusType,
	val subStatus: OrderSubStatus?,
	val workLog: Int?,
	val workLogTotal: Int?,
	val isFeedbackExists: Boolean,
	val completedAt: Date?,
) {
	/**
	 * Uses the negotiation location only when it is non-blank, otherwise the order's;
	 * getLocationExact, getPrice and getPriceType choose the same way.
	 */
	fun getLocation(): String? {
		return if (negotiation?.location.isNullOrBlank().not()) {
			negotiation?.location
		} else {
			order.location
		}
	}

	fun getLocationExact(): String? {
		return if (negotiation?.locationExact.isNullOrBlank().not()) {
			negotiation?.locationExact
		} else {
			order.locationExact
		}
	}

	fun getDisplayedLocation(): String {
		return with(this) {
			// The exact location is added only for the viewer's own status or for a customer with
			// an exact value; trim drops the extra space, so "Minsk" with no exact value stays
			// "Minsk".
			if (isOwnStatus || (isCustomer && getLocationExact() != null)) {
				((getLocation() ?: "") + " " + (getLocationExact() ?: "")).trim()
			} else {
				getLocation() ?: ""
			}
		}
	}

	fun getPrice(): String? {
		return if (negotiation?.price.isNullOrBlank().not()) {
			negotiation?.price!!.toDouble().abbreviateNumber()

		} else {
			order.price?.toDouble()?.abbreviateNumber()
		}
	}

	fun getPriceType(): String? {
		return if (negotiation?.priceType.isNullOrBlank().not()) {
			negotiation?.priceType
		} else {
			order.priceType
		}
	}

	fun getCurrency(): String {
		// Only null falls through here, so a blank negotiation currency is returned as it is.
		return negotiation?.currency ?: order.currency ?: "BYN"
	}

	fun getPriceCurrency(): String {
		return "${getPrice()} ${getCurrency()}"
	}

	fun getUserPrice(): String? {
		// The source follows the negotiation price, as in getPrice, so a set price with no
		// userPrice gives null.
		return if (negotiation?.price.isNullOrBlank().not()) {
			negotiation?.userPrice?.toDouble()?.abbreviateNumber()
		} else {
			order.userPrice?.toDouble()?.abbreviateNumber()
		}
	}

	fun getDateStart(): Date? {
		return order.dateStart
	}

	fun getDateEnd(): Date? {
		return negotiation?.dateEnd ?: order.dateEnd
	}

	fun isExpired(): Boolean {
		val currentDate = Date()
		// A missing end date becomes a Date made after currentDate, so after() returns false and
		// the order is not expired.
		val endDate = getDateEnd() ?: Date()
		return currentDate.after(endDate)
	}

	fun getStartDate(): String? {
		return getDateStart()?.inSimpleDateTimeFormat()
	}

	fun getEndDate(): String? {
		// The end date shows the time only when a start date exists; otherwise it is formatted as
		// a date alone.
		return if (getDateStart() != null) {
			getDateEnd()?.inSimpleDateTimeFormat()
		} else {
			getDateEnd()?.inSimpleDateFormat()
		}
	}

	fun getWorkLogAsHour(): String {
		return workLogTotal.toHour()
	}
}
