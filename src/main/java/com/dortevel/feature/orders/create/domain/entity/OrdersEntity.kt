/*
 * Carries a list of short orders plus an optional page and moves them through an Android Parcel.
 * writeToParcel writes the order count, then each order, then a 0/1 flag that is followed by the
 * page only when it is 1. Creator reads the same fields in exactly that order, so any change to
 * one side must be mirrored in the other, or the later reads pick up the wrong bytes.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class OrdersEntity(
    val orders: List<OrderShortEntity>,
    val page: OrderPageEntity?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many orders to read back, for example a size
        // of 3 means three order records follow.
        parcel.writeInt(this.orders.size)
        this.orders.forEach { order ->
            order.writeToParcel(parcel, flags)
        }
        if (this.page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            page.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<OrdersEntity> {
        override fun createFromParcel(parcel: Parcel): OrdersEntity {
            val ordersSize = parcel.readInt()
            val ordersList = mutableListOf<OrderShortEntity>()
            for (i in 0 until ordersSize) {
                ordersList.add(OrderShortEntity.CREATOR.createFromParcel(parcel))
            }
            // A flag of 0 means no page data was written, so reading a page anyway would consume
            // bytes that belong to whatever follows in the parcel.
            val isNotNull = parcel.readInt()
            return OrdersEntity(
                orders = ordersList,
                page = if (isNotNull == 0) {
                    null
                } else {
                    OrderPageEntity.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<OrdersEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrdersEntity> = Creator()
    }
}
