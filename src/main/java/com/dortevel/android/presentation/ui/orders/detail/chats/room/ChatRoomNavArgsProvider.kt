/*
 * Supplies the fragment's arguments bundle as navigation args, and throws IllegalStateException
 * when the fragment has no arguments set.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import android.os.Bundle

import androidx.fragment.app.Fragment

class ChatRoomNavArgsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
