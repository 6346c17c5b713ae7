package com.dortevel.components.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.dortevel.components.databinding.ViewAlertBinding
import com.dortevel.components.ext.android.inflater
import com.dortevel.components.ext.view.visibleIf

/**
 * A card with an icon and a message, optionally with a button. Its type sets the card's colour and
 * icon; a new view shows an information note.
 */
class AlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class AlertType(val backgroundColor: Int, val iconResId: Int) {
        /** Neutral information, light blue with an info icon. */
        INFO(0xFFE3F2FD.toInt(), android.R.drawable.ic_dialog_info),

        /** Something needs a look, light yellow with an alert icon. */
        ATTENTION(0xFFFFF8E1.toInt(), android.R.drawable.ic_dialog_alert),

        /** Something went wrong or is not allowed, light red with an alert icon. */
        WARNING(0xFFFFEBEE.toInt(), android.R.drawable.ic_dialog_alert)
    }

    private val binding = ViewAlertBinding.inflate(context.inflater, this, true)

    /**
     * The message's text view.
     */
    val textView: TextView get() = binding.alertTextView

    init {
        setAlertType(AlertType.INFO)
        setButtonVisibility(false)
    }

    fun setAlertType(alertType: AlertType) {
        binding.root.setCardBackgroundColor(alertType.backgroundColor)
        binding.alertImageView.setImageResource(alertType.iconResId)
    }

    fun setAlertText(@StringRes textResId: Int) {
        binding.alertTextView.setText(textResId)
    }

    fun setAlertText(text: CharSequence?) {
        binding.alertTextView.text = text
    }

    fun setButtonText(@StringRes textResId: Int) {
        binding.alertViewButton.setText(textResId)
    }

    fun setButtonVisibility(isVisible: Boolean) {
        binding.alertViewButton.visibleIf(isVisible)
    }

    fun onButtonClick(onClick: () -> Unit) {
        binding.alertViewButton.setOnClickListener { onClick() }
    }
}
