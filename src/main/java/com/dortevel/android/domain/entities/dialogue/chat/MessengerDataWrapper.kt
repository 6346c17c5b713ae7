/*
 * Pairs a status string with a typed list of data items.
 */
package com.dortevel.android.domain.entities.dialogue.chat

data class MessengerDataWrapper<T>(
        val status: String,
        val data: List<T>
    )
