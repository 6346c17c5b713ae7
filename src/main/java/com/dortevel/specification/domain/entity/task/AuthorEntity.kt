/*
 * Parcelable author record with an id, optional names and an avatar, building initials the same
 * way ResponsibleEntity does.
 */
package com.dortevel.specification.domain.entity.task

import android.os.Parcelable
import com.dortevel.specification.domain.entity.AvatarFile
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthorEntity(
    val id: Int,
    val firstName: String?,
    val lastName: String?,
    val avatarFile: AvatarFile?
) : Parcelable {
    fun nameInitials(): String {
        val f = firstName?.firstOrNull() ?: ' '
        val l = lastName?.firstOrNull() ?: ' '

        // Last-name letter comes first; null or empty names become spaces, which trim removes.
        return "$l$f".trim()
    }
}
