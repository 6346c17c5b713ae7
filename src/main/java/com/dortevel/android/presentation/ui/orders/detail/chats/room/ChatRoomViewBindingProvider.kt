/*
 * Builds the chat room view binding from the view with rootId inside the fragment's view. The
 * Fragment passed to invoke is ignored and the constructor's fragment is used instead. requireView
 * throws if that fragment has no view yet, so the binding can only be built once the view has been
 * created.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.dortevel.android.databinding.FragmentChatRoomBinding

class ChatRoomViewBindingProvider(
    private val fragment: Fragment,
    @IdRes
    private val rootId: Int
) : (Fragment) -> ViewBinding {

    override fun invoke(it: Fragment): ViewBinding {
        val rootView = fragment.requireView().findViewById<View>(rootId)
        return FragmentChatRoomBinding.bind(rootView)
    }
}
