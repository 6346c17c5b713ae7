/*
 * The title and description come from the constructor, while button texts and listeners are stored
 * by the add methods. All of them are applied only in onViewCreated, so the add methods must be
 * called before the view is created. Each header view and button is optional in the content layout
 * and is skipped if absent. Builder subclasses collect the title and description and produce the
 * concrete dialog.
 */
package com.dortevel.android.presentation.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.dortevel.android.R
import com.dortevel.components.ext.view.visibleIf

/**
 * Alert with a title, a description, OK and cancel buttons around the content layout named by the
 * subclass's AlertDialogLayout annotation. Each button runs its listener, then closes the dialog.
 */
abstract class BaseAlertDialog(
    private val title: String?,
    private val description: String?
) : BaseDialogFragment() {

    /**
     * A null listener leaves the button only dismissing the dialog; a null text resource keeps the
     * text from the layout.
     */
    private var onPositiveButtonClickListener: View.OnClickListener? = null
    private var onNegativeButtonClickListener: View.OnClickListener? = null
    private var positiveButtonTextResId: Int? = null
    private var negativeButtonTextResId: Int? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so the dialog is created with the alert
        // theme overlay.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header title is hidden when the text is null or empty and shown otherwise.
        view.findViewById<TextView>(R.id.dialog_header_title)?.apply {
            visibleIf(!title.isNullOrEmpty())
            text = title
        }
        view.findViewById<TextView>(R.id.dialog_header_description)?.apply {
            visibleIf(!description.isNullOrEmpty())
            text = description
        }
        getOkButton()?.apply {
            positiveButtonTextResId?.let { setText(it) }
            setOnClickListener {
                onPositiveButtonClickListener?.onClick(it)
                // The listener runs before dismiss, so it still sees the dialog attached.
                dismiss()
            }
        }
        view.findViewById<Button>(R.id.dialog_cancel_button)?.apply {
            negativeButtonTextResId?.let { setText(it) }
            setOnClickListener {
                onNegativeButtonClickListener?.onClick(it)
                dismiss()
            }
        }
    }

    /**
     * Returns null before the view exists, after it is destroyed, or when the layout has no OK
     * button.
     */
    fun getOkButton(): Button? = view?.findViewById(R.id.dialog_ok_button)

    /**
     * Set before show(); a later call replaces the earlier listener.
     */
    fun addOnPositiveButtonClickListener(
        @StringRes buttonTextResId: Int? = null,
        onClickListener: View.OnClickListener
    ) {
        positiveButtonTextResId = buttonTextResId
        onPositiveButtonClickListener = onClickListener
    }

    /**
     * Unlike the positive variant this one is open, so subclasses can change how the cancel button
     * is set up.
     */
    open fun addOnNegativeButtonClickListener(
        @StringRes buttonTextResId: Int? = null,
        onClickListener: View.OnClickListener
    ) {
        negativeButtonTextResId = buttonTextResId
        onNegativeButtonClickListener = onClickListener
    }

    /**
     * Both fields default to an empty string, which onViewCreated treats as absent and hides the
     * matching header view.
     */
    abstract class BaseAlertBuilder {
        var title: String = ""
            private set
        var description: String = ""
            private set

        fun title(title: String) = apply { this.title = title }
        fun description(description: String) = apply { this.description = description }

        abstract fun build(): BaseAlertDialog
    }
}
