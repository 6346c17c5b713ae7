/*
 * Carries the optional fields of an order specification as a Parcelable value, so it can be passed
 * in Android Bundles or Intents. A Parcel stores no field names, so writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order. CREATOR passes unparcelling to
 * that constructor. Every field defaults to null, so any subset can be set.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class CommonOrderSpecificationPayloadEntity(
    val title: String? = null,
    val content: String? = null,
    val fileList: List<String>? = null,
    val contractDate: String? = null,
    val kind: String? = null,
    val location: String? = null,
    val locationExact: String? = null,
    val price: String? = null,
    val tax: String? = null,
    val withTax: Boolean? = null,
    val currency: String? = null,
    val measurementUnit: String? = null,
    val startAt: String? = null,
    val deadlineAt: String? = null,
    val contractNumber: Int? = null,
    val documentList: List<String>? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. The nullable withTax and
     * contractNumber each start with a presence int, and a value int is read only when that flag
     * is nonzero. For example, flag 1 then 0 gives withTax = false, while flag 0 gives null and
     * the next read starts on currency.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeStringList(fileList)
        parcel.writeString(contractDate)
        parcel.writeString(kind)
        parcel.writeString(location)
        parcel.writeString(locationExact)
        parcel.writeString(price)
        parcel.writeString(tax)
        // When withTax is set, this writes 1 and then the value, with true as 1 and false as 0.
        // When withTax is null, only the 0 flag is written.
        parcel.writeInt(withTax?.let { 1 } ?: 0)
        withTax?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(currency)
        parcel.writeString(measurementUnit)
        parcel.writeString(startAt)
        parcel.writeString(deadlineAt)
        // Uses the same presence-flag scheme as withTax, so a contractNumber of 0 stays distinct
        // from null.
        parcel.writeInt(contractNumber?.let { 1 } ?: 0)
        contractNumber?.let { parcel.writeInt(it) }
        parcel.writeStringList(documentList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommonOrderSpecificationPayloadEntity> {
        override fun createFromParcel(parcel: Parcel): CommonOrderSpecificationPayloadEntity =
            CommonOrderSpecificationPayloadEntity(parcel)

        override fun newArray(size: Int): Array<CommonOrderSpecificationPayloadEntity?> = arrayOfNulls(size)
    }
}
