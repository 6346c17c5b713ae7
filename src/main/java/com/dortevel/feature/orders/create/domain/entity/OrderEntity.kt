/*
 * Holds one order as an immutable value and lets it travel between Android components through a
 * Parcel. writeToParcel flattens the fields in a fixed sequence, and CREATOR.createFromParcel
 * rebuilds them by reading that same sequence back, so the two methods share one implicit layout
 * that must change together. The nested kind, request, links and permissions objects write and
 * read themselves inside the same stream.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class OrderEntity(
   val id:String?,
   val orderId: Int?,
   val state: OrderStateEntity,
   val kind: OrderKindEntity,
   val signatoryId: Int?,
   val contractorId: Int?,
   val responsibleId: Int?,
   val request: OrderRequestShortEntity?,
   val contractId: String?,
   val title: String?,
   val content: String?,
   val fileList: List<String>,
   val location: String?,
   val locationExact: String?,
   val price: Double?,
   val currency: String?,
   val measurementUnit: String?,
   val dateStartAt: String?,
   val deadLineAt: String?,
   val createdAt: String?,
   val updatedAt: String?,
   val orderLinks: OrderLinks,
   val isExpired: Boolean,
   val permissions: OrderPermissionsEntity,
   val isLocked: Boolean,
   val lockedKind: OrderLockedKind?
) : Parcelable {

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<OrderEntity> = object: Parcelable.Creator<OrderEntity> {
         override fun createFromParcel(parcel: Parcel): OrderEntity {
            // Arguments are evaluated top to bottom, so each read consumes the parcel in exactly
            // the order writeToParcel wrote it. For a nullable Int the first readInt is the
            // presence flag: flag 1 followed by 42 gives orderId 42, while flag 0 gives null and
            // reads nothing more. The !! on state and fileList means a parcel lacking those values
            // throws instead of producing null.
            return OrderEntity(
               id = parcel.readString(),
               orderId = if (parcel.readInt() == 0) null else parcel.readInt(),
               state = OrderStateEntity.valueOf(parcel.readString()!!),
               kind = OrderKindEntity.CREATOR.createFromParcel(parcel),
               signatoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
               contractorId = if (parcel.readInt() == 0) null else parcel.readInt(),
               responsibleId = if (parcel.readInt() == 0) null else parcel.readInt(),
               request = if (parcel.readInt() == 0) null else OrderRequestShortEntity.CREATOR.createFromParcel(parcel),
               contractId = parcel.readString(),
               title = parcel.readString(),
               content = parcel.readString(),
               fileList = parcel.createStringArrayList()!!,
               location = parcel.readString(),
               locationExact = parcel.readString(),
               price = if (parcel.readInt() == 0) null else parcel.readDouble(),
               currency = parcel.readString(),
               measurementUnit = parcel.readString(),
               dateStartAt = parcel.readString(),
               deadLineAt = parcel.readString(),
               createdAt = parcel.readString(),
               updatedAt = parcel.readString(),
               orderLinks = OrderLinks.CREATOR.createFromParcel(parcel),
               isExpired = parcel.readInt() != 0,
               permissions = OrderPermissionsEntity.CREATOR.createFromParcel(parcel),
               isLocked = parcel.readInt() != 0,
               lockedKind = if (parcel.readInt() == 0) null else OrderLockedKind.valueOf(parcel.readString()!!)
            )
         }

         override fun newArray(size: Int): Array<OrderEntity?> {
            return arrayOfNulls(size)
         }

      }
   }

   // Whole prices are shown without a fractional part
   val formatterPrice: String?
      get() = price?.let { value -> (if (value % 1.0 == 0.0) value.toInt() else value).toString() }

   override fun describeContents(): Int {
      return 0
   }

   /**
    * Writes the fields in the layout createFromParcel expects, so reordering, adding or dropping a
    * write here without the matching read shifts every later field.
    */
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(id)
      // Nullable numbers are preceded by a 1/0 presence int, since writeInt cannot carry null.
      if (orderId == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(orderId)
      }
      // Enums are stored by name, and valueOf on the read side throws IllegalArgumentException for
      // a name the enum does not have.
      parcel.writeString(state.name)
      kind.writeToParcel(parcel, flags)
      if (signatoryId == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(signatoryId)
      }
      if (contractorId == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(contractorId)
      }
      if (responsibleId == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(responsibleId)
      }
      // Kind, orderLinks and permissions are written unconditionally, but request is optional and
      // so gets its own presence flag before its nested fields.
      if (request == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         request.writeToParcel(parcel, flags)
      }
      parcel.writeString(contractId)
      parcel.writeString(title)
      parcel.writeString(content)
      parcel.writeStringList(fileList)
      parcel.writeString(location)
      parcel.writeString(locationExact)
      if (price == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeDouble(price)
      }
      parcel.writeString(currency)
      parcel.writeString(measurementUnit)
      parcel.writeString(dateStartAt)
      parcel.writeString(deadLineAt)
      parcel.writeString(createdAt)
      parcel.writeString(updatedAt)
      orderLinks.writeToParcel(parcel, flags)
      parcel.writeInt(if (isExpired) 1 else 0)
      permissions.writeToParcel(parcel, flags)
      parcel.writeInt(if (isLocked) 1 else 0)
      // lockedKind combines the presence flag with the name-based enum encoding.
      if (lockedKind == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeString(lockedKind.name)
      }
   }
}
