/*
 * Holds one contact's profile, ownership, permissions, chats, avatar and workspace, and moves it
 * through Android Parcels by hand. writeToParcel and the private Parcel constructor form a pair
 * that must keep the same field order. A Parcel stores no field names, so one mismatch shifts
 * every later read. Nested objects write themselves and are rebuilt through their own creators.
 * CREATOR is how the platform reaches the private constructor.
 */
package com.dortevel.specification.domain.entity.contact

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.specification.domain.entity.AvatarFile
import com.dortevel.specification.domain.entity.WorkspaceEntity
import com.dortevel.specification.domain.entity.responsible.ResponsibleEntity
import kotlinx.parcelize.parcelableCreator

data class ContactEntity(
    val id: Int,
    val createdAt: String,
    val firstName: String?,
    val lastName: String?,
    val members: List<Int>?,
    val employee: Int?,
    val responsible: ResponsibleEntity?,
    val permissions: ContactPermissions?,
    val isPhoneVerified: Boolean?,
    val phone: String?,
    val email: String?,
    val companyTitle: String?,
    val chats: List<ContactChat>?,
    val avatarFile: AvatarFile?,
    val workspace: WorkspaceEntity?
) : Parcelable {

    /**
     * Puts the last-name initial before the first-name initial. A missing or empty name becomes a
     * space, which trim() drops. For example, lastName "Lee" with no firstName gives "L " and then
     * "L", and both missing give an empty string.
     */
    fun nameInitials(): String {
        val firstInitial = firstName?.firstOrNull() ?: ' '
        val lastInitial = lastName?.firstOrNull() ?: ' '
        return "$lastInitial$firstInitial".trim()
    }

    /**
     * Puts the last name first with one space between the names and does no trimming, so a missing
     * part leaves the space: only lastName "Lee" gives "Lee ", and both null give " ".
     */
    fun getFullName(): String {
        return "${lastName ?: ""} ${firstName ?: ""}"
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // A list is stored as a count followed by that many elements, matching the members
            // block in writeToParcel.
            val size = parcel.readInt()
            ArrayList<Int>(size).apply {
                repeat(size) {
                    add(parcel.readInt())
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<ResponsibleEntity>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { ContactPermissions.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // Uses the same count-then-elements layout, with each chat consumed by ContactChat's
            // creator in the order writeToParcel wrote them.
            val size = parcel.readInt()
            ArrayList<ContactChat>(size).apply {
                repeat(size) {
                    add(ContactChat.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { AvatarFile.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { WorkspaceEntity.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Strings go through writeString with no presence flag, because Parcel encodes a null string
     * itself; the reader asserts that createdAt is non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(createdAt)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        if (members == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(members.size)
            members.forEach {
                parcel.writeInt(it)
            }
        }
        if (employee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(employee)
        }
        if (responsible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            responsible.writeToParcel(parcel, flags)
        }
        if (permissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            permissions.writeToParcel(parcel, flags)
        }
        // Uses two ints, the flag and then 1 or 0, so that null, false and true stay distinct. The
        // reader treats any non-zero value as true.
        if (isPhoneVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPhoneVerified) 1 else 0)
        }
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(companyTitle)
        if (chats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chats.size)
            chats.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (avatarFile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatarFile.writeToParcel(parcel, flags)
        }
        if (workspace == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workspace.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContactEntity> {
        override fun createFromParcel(parcel: Parcel): ContactEntity {
            return ContactEntity(parcel)
        }

        override fun newArray(size: Int): Array<ContactEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the platform looks for
         * this class's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContactEntity> = Creator()
    }
}
