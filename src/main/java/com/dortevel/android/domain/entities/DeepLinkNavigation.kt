/*
 * Carries a deep link action with an optional workspace id and object id, and writes itself to a
 * Parcel by hand so it can pass between Android components.
 */
package com.dortevel.android.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.android.data.manager.DeepLinkAction

data class DeepLinkNavigation(
    val action: DeepLinkAction,
    val workspaceId: Int? = null,
    val objectId: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action.name)
        // A presence flag precedes the nullable workspace id
        if (workspaceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(workspaceId)
        }
        out.writeString(objectId)
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkNavigation> {
        /**
         * Reads the fields in the same order writeToParcel wrote them: the action name, then the
         * presence flag and workspace id, then the object id. The action is restored with
         * DeepLinkAction.valueOf on its name, so renaming a constant breaks parcels written
         * earlier.
         */
        override fun createFromParcel(parcel: Parcel): DeepLinkNavigation {
            return DeepLinkNavigation(
                DeepLinkAction.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeepLinkNavigation?> {
            return arrayOfNulls(size)
        }
    }
}
