/*
 * Wraps a search string in a Parcelable value. writeToParcel stores the single string, and the
 * CREATOR companion reads it back.
 */
package com.dortevel.specification.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class SearchQuery(
    val value: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchQuery> {
        override fun createFromParcel(parcel: Parcel): SearchQuery {
            // The !! throws if the parcel yields no string at this position.
            return SearchQuery(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchQuery?> {
            return arrayOfNulls(size)
        }
    }
}
