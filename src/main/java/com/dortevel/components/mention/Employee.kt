package com.dortevel.components.mention

import com.linkedin.android.spyglass.mentions.Mentionable
import kotlinx.parcelize.Parcelize

/**
 * An employee offered for an "@" mention and shown in the mention list. The mention is shown and
 * matched by the full name and identified by id.
 */
@Parcelize
data class Employee(
    val id: Int,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?
) : Mentionable {

    /**
     * First and last name with a space between, either one left out when missing.
     */
    val fullName: String
        get() = fullName()

    fun fullName(): String = listOfNotNull(firstName, lastName).joinToString(" ")

    override fun getSuggestibleId(): Int = id

    override fun getSuggestiblePrimaryText(): String = fullName

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String = fullName

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle =
        Mentionable.MentionDeleteStyle.PARTIAL_NAME_DELETE
}
