/*
 * A mentioned person, with an optional employee id and a full name. The string constructor drops
 * every @, and matching treats non-breaking spaces as plain spaces.
 */
package com.dortevel.android.domain.entities.comments

import java.io.Serializable

data class Mention(
    var employeeId: Int?,
    var fullName: String
) : Serializable {

    constructor(mention: String?) : this(null, mention?.replace("@", "") ?: "")

    fun mentionExists(text: String): Boolean {
        // Non-breaking spaces count as plain spaces
        val filterText = text.replace("\u00a0", " ")
        return fullName == filterText
    }
}
