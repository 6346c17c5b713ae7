/*
 * Makes a short order-request record Parcelable by hand. writeToParcel writes the fields in a
 * fixed order, putting an int presence flag before each nullable nested value, and
 * Creator.createFromParcel reads them back in exactly that order. Any change to one side must be
 * mirrored in the other.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OrderRequestShortEntity(
    val id: String?,
    val executor: OrderRequestExecutor?,
    val kind: OrderRequestKindEntity?,
    val canCancelRequest: Boolean?,
    val relationId: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The id and relationId strings need no flag, because writeString and readString carry
        // null themselves.
        out.writeString(this.id)
        if (executor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The executor writes itself inline with no class name, so the reader calls its
            // creator directly.
            executor.writeToParcel(out, flags)
        }
        if (kind == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Kind is stored by constant name, and valueOf throws on read if that name no longer
            // exists.
            out.writeString(kind.name)
        }
        if (canCancelRequest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A true value becomes ints 1,1, false becomes 1,0, and null is a single 0.
            out.writeInt(if(canCancelRequest) 1 else 0)
        }
        out.writeString(this.relationId)
    }

    class Creator : Parcelable.Creator<OrderRequestShortEntity> {
        override fun createFromParcel(parcel: Parcel): OrderRequestShortEntity {
            // Nullable fields are preceded by a presence flag: 0 means null
            return OrderRequestShortEntity(
                id = parcel.readString(),
                executor = if(parcel.readInt() == 0) null else parcelableCreator<OrderRequestExecutor>().createFromParcel(parcel),
                kind = if(parcel.readInt() == 0) null else OrderRequestKindEntity.valueOf(parcel.readString()!!),
                canCancelRequest = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                relationId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderRequestShortEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the platform can find CREATOR when unparcelling.
         */
        @JvmField
        val CREATOR : Parcelable.Creator<OrderRequestShortEntity> = Creator()
    }
}
