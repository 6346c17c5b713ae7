package com.dortevel.components.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dortevel.components.R

/**
 * The icon of a negotiated file's answer: a check once accepted, a cross once rejected, dots while
 * no answer was given. Passing false to a setter clears the icon.
 */
class NegotiationIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setAccepted(isAccepted: Boolean) = setIconIf(isAccepted, R.drawable.ic_big_check)

    fun setRejected(isRejected: Boolean) = setIconIf(isRejected, R.drawable.ic_close_circle)

    fun setIgnored(isIgnored: Boolean) = setIconIf(isIgnored, R.drawable.ic_three_dots)

    private fun setIconIf(isShown: Boolean, iconResId: Int) {
        setImageResource(if (isShown) iconResId else 0)
    }
}
