/*
 * Holds a person's id, name parts, contact details, position and optional avatar as a Parcelable
 * data class, and derives short initials from the names.
 */
package com.dortevel.specification.domain.entity.responsible

import android.os.Parcelable
import com.dortevel.specification.domain.entity.AvatarFile
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponsibleEntity(
    val id: Int,
    val firstName: String?,
    val lastName: String?,
    var middleName: String?,
    var email: String?,
    var phone: String,
    var position: String,
    val avatarFile: AvatarFile?
) : Parcelable {

    fun nameInitials(): String {
        val f = firstName?.firstOrNull() ?: ' '
        val l = lastName?.firstOrNull() ?: ' '

        // Last-name letter comes first, so lastName "Ivanova" and firstName "Anna" give "IA"; a
        // missing name becomes a space that trim drops, and both missing gives an empty string.
        return "$l$f".trim()
    }

}
