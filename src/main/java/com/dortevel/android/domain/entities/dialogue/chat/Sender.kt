/*
 * Serializable sender identity with optional username and avatar URL.
 */
package com.dortevel.android.domain.entities.dialogue.chat

import java.io.Serializable

data class Sender(
    val fullName: String,
    val userName: String? = null,
    val avatarUrl: String? = null
) : Serializable {
    /**
     * Gives the first character of fullName; an empty fullName makes first() throw
     * NoSuchElementException.
     */
    val placeholder: String
        get() = fullName.first().toString()
}
