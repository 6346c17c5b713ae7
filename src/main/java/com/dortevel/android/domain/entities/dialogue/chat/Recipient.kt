/*
 * Holds a recipient's full name and email as immutable values.
 */
package com.dortevel.android.domain.entities.dialogue.chat

data class Recipient(
    val fullName: String,
    val email: String
)
