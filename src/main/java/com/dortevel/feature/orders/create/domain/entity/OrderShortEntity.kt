/*
 * Makes a short order summary Parcelable by hand. writeToParcel writes every field in declaration
 * order, and Creator.createFromParcel reads them back in that same order, so adding or reordering
 * a field means editing both. Nullable numbers and the employee carry an int presence flag before
 * them. The contractor uses the platform's own nullable Parcelable encoding.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.specification.domain.entity.contact.ContactEntity

data class OrderShortEntity(
    val id: String,
    val orderId: Int,
    val kind: OrderKindEntity,
    val state: OrderStateEntity,
    val isLocked: Boolean,
    val contractorId: Int?,
    val responsibleId: Int?,
    var responsible: EmployeeEntity? = null,
    var contractor: ContactEntity? = null,
    val title: String,
    val price: Double?,
    val currency: String?,
    val measurementUnit: String?,
    val deadLineAt: String?,
    val isExpired: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(orderId)
        // The kind writes itself inline, and the reader restores it through
        // OrderKindEntity.CREATOR.
        kind.writeToParcel(out, flags)
        // The state is stored by constant name and restored with valueOf, which throws if the name
        // is unknown.
        out.writeString(state.name)
        out.writeInt(if(isLocked) 1 else 0)
        if (contractorId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A contractorId of 7 is written as ints 1,7, and null is written as a single 0.
            out.writeInt(contractorId)
        }
        if (responsibleId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(responsibleId)
        }
        // Copied to a local because the property is a var, so Kotlin cannot smart-cast it to
        // non-null.
        val responsible = this.responsible
        if (responsible == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            responsible.writeToParcel(out, flags)
        }
        // writeParcelable records the class name, so the reader uses readParcelable with a class
        // loader instead of a flag.
        out.writeParcelable(contractor, flags)
        out.writeString(title)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The price gets a flag because writeDouble cannot represent null.
            out.writeDouble(price)
        }
        out.writeString(currency)
        out.writeString(measurementUnit)
        out.writeString(deadLineAt)
        // Booleans travel as ints, and the reader treats any non-zero value as true.
        out.writeInt(if(isExpired) 1 else 0)
    }

    class Creator : Parcelable.Creator<OrderShortEntity> {
        override fun createFromParcel(parcel: Parcel): OrderShortEntity {
            // Nullable fields are preceded by a presence flag: 0 means null
            return OrderShortEntity(
                id = parcel.readString()!!,
                orderId = parcel.readInt(),
                kind = OrderKindEntity.CREATOR.createFromParcel(parcel),
                state = OrderStateEntity.valueOf(parcel.readString()!!),
                isLocked = parcel.readInt() != 0,
                contractorId = if(parcel.readInt() == 0) null else parcel.readInt(),
                responsibleId = if(parcel.readInt() == 0) null else parcel.readInt(),
                responsible = if(parcel.readInt() == 0) null else EmployeeEntity.CREATOR.createFromParcel(parcel),
                contractor = parcel.readParcelable(OrderShortEntity::class.java.classLoader),
                title = parcel.readString()!!,
                price = if(parcel.readInt() == 0) null else parcel.readDouble(),
                currency = parcel.readString(),
                measurementUnit= parcel.readString(),
                deadLineAt = parcel.readString(),
                isExpired = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OrderShortEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<OrderShortEntity> = Creator()
    }
}
