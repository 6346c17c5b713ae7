/*
 * Pairs a workspace number with a social credentials number under a name and a string-coded type.
 */
package com.dortevel.specification.domain.entity

data class WorkspaceSocialCredentials(
    val id: Int,
    val workspace: Int,
    val socialCredentials: Int,
    val type: Type,
    val name: String
) {
    enum class Type(val value: String) {
        GOOGLE_CALENDAR("google_calendar")
    }
}
