/*
 * Carries fourteen nullable permission flags of a contact across a Parcel. writeToParcel writes
 * the flags one by one in declaration order, and CREATOR reads them back by position in that same
 * order, since a Parcel holds no field names. Adding, removing or moving a flag needs the
 * constructor, the writer and the reader changed at the same position, or every later flag is read
 * into the wrong field.
 */
package com.dortevel.specification.domain.entity.contact

import android.os.Parcel
import android.os.Parcelable

/**
 * What the current employee may do with a contact; null when the server did not say.
 */
data class ContactPermissions(
    val canArchiveContact: Boolean?,
    val canChangeResponsibleContact: Boolean?,
    val canComment: Boolean?,
    val canCreateOrder: Boolean?,
    val canCreateTask: Boolean?,
    val canFullRestoreContact: Boolean?,
    val canRemoveContact: Boolean?,
    val canShareContact: Boolean?,
    val canUpdateContact: Boolean?,
    val canViewContact: Boolean?,
    val canViewContactHistory: Boolean?,
    val canViewContactInList: Boolean?,
    val canViewContactRestricted: Boolean?,
    val canViewTasksInContact: Boolean?
) : Parcelable {

    /**
     * createFromParcel reads the flags in this order; writeValue keeps null apart from false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(canArchiveContact)
        parcel.writeValue(canChangeResponsibleContact)
        parcel.writeValue(canComment)
        parcel.writeValue(canCreateOrder)
        parcel.writeValue(canCreateTask)
        parcel.writeValue(canFullRestoreContact)
        parcel.writeValue(canRemoveContact)
        parcel.writeValue(canShareContact)
        parcel.writeValue(canUpdateContact)
        parcel.writeValue(canViewContact)
        parcel.writeValue(canViewContactHistory)
        parcel.writeValue(canViewContactInList)
        parcel.writeValue(canViewContactRestricted)
        parcel.writeValue(canViewTasksInContact)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild parcelled instances.
     */
    companion object CREATOR : Parcelable.Creator<ContactPermissions> {
        /**
         * Each readValue returns the boxed value or null as written, and the cast to Boolean?
         * keeps an unknown permission null rather than false; the fourteen reads match the
         * fourteen writes.
         */
        override fun createFromParcel(parcel: Parcel): ContactPermissions =
            ContactPermissions(
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ContactPermissions?> = arrayOfNulls(size)
    }
}
