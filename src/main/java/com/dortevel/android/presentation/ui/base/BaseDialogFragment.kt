/*
 * Base for dialog fragments: the content view comes from the project's inflate extension, and
 * onStateKeyboardListener estimates the keyboard height from the activity's root view. The height
 * is the gap between the root view's height and the bottom of the visible window frame. It goes to
 * onChangeHeight on every layout pass, while onShow and onHide fire only when the 200 px threshold
 * is crossed.
 */
package com.dortevel.android.presentation.ui.base

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.dortevel.android.presentation.ui.common.inflator.inflate

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(this, container)
    }

    protected fun onStateKeyboardListener(
        onShow: () -> Unit = {}, onHide: () -> Unit = {}, onChangeHeight: (Int) -> Unit
    ) {
        // Without an activity nothing is registered, and each call adds another layout listener.
        activity?.window?.decorView?.let { rootView ->
            var isKeyboardShown = false

            rootView.viewTreeObserver.addOnGlobalLayoutListener {
                val r = Rect()
                rootView.getWindowVisibleDisplayFrame(r)
                val screenHeight = rootView.rootView.height
                // For example, a 2400 px root view whose visible frame ends at 1500 gives 900,
                // read as shown, while a frame ending at 2400 gives 0.
                val keypadHeight = screenHeight - r.bottom

                onChangeHeight(keypadHeight)

                // Anything above 200px of hidden screen is treated as an open keyboard
                val isShown = keypadHeight > 200

                // Layouts that keep the same state return here, so onShow and onHide run once per
                // change.
                if (isShown == isKeyboardShown) {
                    return@addOnGlobalLayoutListener
                }

                isKeyboardShown = if (isShown) {
                    onShow()
                    true
                } else {
                    onHide()
                    false
                }
            }
        }
    }
}
