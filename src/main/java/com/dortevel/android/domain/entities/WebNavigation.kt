/*
 * Parcelable navigation target carrying a client route, a workspace id and an optional detail id
 * or uuid. writeToParcel writes route name, workspace id, flagged detail id and uuid, and the
 * Parcel constructor must read them back in exactly that order.
 */
package com.dortevel.android.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.android.domain.enums.ClientRouter

data class WebNavigation(
    val route: ClientRouter,
    val workspaceId: Int,
    val detailId: Int? = null,
    val detailUuid: String? = null
) : Parcelable {
    // detailId is stored as a presence flag followed by the value when present
    constructor(parcel: Parcel) : this(route = ClientRouter.valueOf(parcel.readString()!!), workspaceId = parcel.readInt(), detailId = if (parcel.readInt() == 0) null else parcel.readInt(), detailUuid = parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The route travels by name and is restored with valueOf, so a name missing from
        // ClientRouter throws IllegalArgumentException.
        parcel.writeString(route.name)
        parcel.writeInt(workspaceId)
        if (detailId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailId)
        }
        parcel.writeString(detailUuid)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR to rebuild instances, and it delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<WebNavigation> {
        override fun createFromParcel(p: Parcel): WebNavigation = WebNavigation(parcel = p)

        override fun newArray(p: Int): Array<WebNavigation?> = arrayOfNulls(p)
    }
}
