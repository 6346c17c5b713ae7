/*
 * Holds four Link values for an order and makes them Parcelable. Each link is written with its own
 * writeToParcel and rebuilt through the Link creator, in one fixed order.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OrderLinks(
    val self: Link,
    val responsible: Link,
    val signatory: Link,
    val contractor: Link
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so the four reads take the links from the parcel in
     * the order writeToParcel wrote them: self, responsible, signatory, contractor.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<Link>().createFromParcel(parcel),
        parcelableCreator<Link>().createFromParcel(parcel),
        parcelableCreator<Link>().createFromParcel(parcel),
        parcelableCreator<Link>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        self.writeToParcel(parcel, flags)
        responsible.writeToParcel(parcel, flags)
        signatory.writeToParcel(parcel, flags)
        contractor.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderLinks> {
        override fun createFromParcel(parcel: Parcel): OrderLinks {
            return OrderLinks(parcel)
        }

        override fun newArray(size: Int): Array<OrderLinks?> {
            return arrayOfNulls(size)
        }
    }
}
