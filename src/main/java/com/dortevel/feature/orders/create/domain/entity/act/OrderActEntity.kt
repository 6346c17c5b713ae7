/*
 * Holds one order act and lets it travel inside an Android Parcel. writeToParcel writes the five
 * fields in declaration order, storing both enums by their constant names, and CREATOR reads them
 * back in that same order.
 */
package com.dortevel.feature.orders.create.domain.entity.act

import android.os.Parcel
import android.os.Parcelable

data class OrderActEntity(
    val id: String?,
    val kind: OrderActKind,
    val state: OrderActState,
    val documentList: List<String>,
    val createdAt: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(kind.name)
            writeString(state.name)
            writeStringList(documentList)
            writeString(createdAt)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderActEntity> = object : Parcelable.Creator<OrderActEntity> {
            // Reads must match the write order exactly. Only id may come back null; a null kind,
            // state, list or createdAt makes !! throw, and an unknown enum name makes valueOf
            // throw.
            override fun createFromParcel(source: Parcel): OrderActEntity {
                return with(source) {
                    OrderActEntity(
                        readString(),
                        OrderActKind.valueOf(readString()!!),
                        OrderActState.valueOf(readString()!!),
                        createStringArrayList()!!,
                        readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<OrderActEntity?> = arrayOfNulls(size)
        }
    }
}
