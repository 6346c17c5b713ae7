/*
 * Lists the two directions an order can have, each carrying the string used for it on the server,
 * and parcels a constant by its enum name.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcel
import android.os.Parcelable

enum class OrderKindEntity(val serverName: String) : Parcelable {

   OUTGOING("OUTGOING"),
   INCOMING("INCOMING");

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(name)
   }

   companion object {

      const val serverName = "kind"

      /**
       * Any string that matches neither value falls back to OUTGOING rather than failing, so a
       * lower-case "incoming" yields OUTGOING. Inside the when, OUTGOING.serverName is the
       * constant's own property, not the companion's "kind".
       */
      fun findByServerName(serverName: String): OrderKindEntity {
         return when (serverName) {
            OUTGOING.serverName -> OUTGOING
            INCOMING.serverName -> INCOMING
            else -> OUTGOING
         }
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OrderKindEntity> =
         object: Parcelable.Creator<OrderKindEntity> {
            override fun createFromParcel(parcel: Parcel): OrderKindEntity {
               return OrderKindEntity.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OrderKindEntity?> {
               return arrayOfNulls(size)
            }
         }
   }
}
