/*
 * Lists the three order action modes. Each mode is written to a Parcel as its name and read back
 * by matching that name.
 */
package com.dortevel.feature.orders.create.ui.creation

import android.os.Parcel
import android.os.Parcelable

enum class OrderActionMode() : Parcelable {
    CREATE,
    COPY,
    EDIT;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator: Parcelable.Creator<OrderActionMode> {
        override fun createFromParcel(parcel: Parcel): OrderActionMode {
            // valueOf throws IllegalArgumentException for an unknown name, so renaming a constant
            // breaks reading parcels written earlier.
            return OrderActionMode.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderActionMode?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderActionMode> = Creator()
    }
}
