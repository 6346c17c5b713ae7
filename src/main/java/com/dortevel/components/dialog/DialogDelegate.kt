/*
 * Creates, shows and tracks Material alert dialogs and dialog fragments for a screen, holding at
 * most one tracked dialog at a time. Each show path goes through showDialog or showDialogFragment,
 * which first call cancelDialog so any earlier tracked dialog is dismissed before the new one is
 * stored. Button handlers call cancelDialog before running the caller's action, so an action may
 * open a new dialog without it being closed again. showInputDialog is different: it only builds
 * the dialog and returns it, leaving showing and dismissing to the caller.
 */
package com.dortevel.components.dialog

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.dortevel.components.R
import com.dortevel.components.ext.android.inflater

/**
 * Used for delegating and managing of [AlertDialog] to Fragment / Activity
 */
class DialogDelegate(private val context: Context) {

    // Properties
    private var alertDialog: AlertDialog? = null
    /**
     * Set only by showDialogFragment and cleared by cancelDialog.
     */
    private var dialogFragment: DialogFragment? = null
    private var datePickerDialog: DatePickerDialog? = null

    // Public methods
    fun showFragmentDialog(
        fragmentManager: FragmentManager,
        dialog: DialogFragment
    ) = showDialogFragment(fragmentManager, dialog)

    fun showOkDialog(
        title: String? = null,
        message: String = "",
        ok: String? = null,
        okAction: (() -> Unit)? = null
    ) {
        // run makes the builder the receiver, so create() and the setters below are builder calls.
        MaterialAlertDialogBuilder(context).run {
            title?.let { setTitle(it) }

            setMessage(message)
            // A null label falls back to the OK string resource.
            setPositiveButton(ok ?: context.getString(R.string.btn_ok)) { _, _ ->
                cancelDialog()
                okAction?.invoke()
            }
            showDialog(create())
        }
    }

    fun showOkDialogWithNegativeButton(
        title: String? = null,
        message: Spanned,
        cancel: String? = "Cancel",
        cancelAction: (() -> Unit)? = null
    ) {
        MaterialAlertDialogBuilder(context).run {
            title?.let { setTitle(it) }

            setMessage(message)
            // A null label falls back to the btn_ok string resource, not a cancel string.
            setNegativeButton(cancel ?: context.getString(R.string.btn_ok)) { _, _ ->
                cancelDialog()
                cancelAction?.invoke()
            }
            val dialog = create()
            showDialog(dialog)
            // The message view exists only once the dialog is shown. LinkMovementMethod makes
            // links inside the Spanned message clickable.
            dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun showYesNoDialog(
        title: String? = null,
        message: String = "",
        yes: String? = null,
        no: String? = null,
        yesAction: (() -> Unit)? = null,
        noAction: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        MaterialAlertDialogBuilder(context).run {
            // Runs only on back press or an outside tap, because the buttons dismiss through
            // cancelDialog and dismissal does not fire the cancel listener.
            setOnCancelListener { onCancel?.invoke() }

            title?.let { setTitle(it) }
            // A blank message is left out so the dialog shows no empty message area.
            if (message.isNotBlank()) setMessage(message)
            setPositiveButton(yes ?: context.getString(R.string.btn_yes)) { _, _ ->
                cancelDialog()
                yesAction?.invoke()
            }
            setNegativeButton(no ?: context.getString(R.string.btn_no)) { _, _ ->
                cancelDialog()
                noAction?.invoke()
            }
            showDialog(create())
        }
    }

    fun showYesNoDialog(
        title: String? = null,
        message: Spanned,
        yes: String? = null,
        no: String? = null,
        yesAction: (() -> Unit)? = null,
        noAction: (() -> Unit)? = null
    ) {
        MaterialAlertDialogBuilder(context).run {

            title?.let { setTitle(it) }

            setMessage(message)
            setPositiveButton(yes ?: context.getString(R.string.btn_yes)) { _, _ ->
                cancelDialog()
                yesAction?.invoke()
            }
            setNegativeButton(no ?: context.getString(R.string.btn_no)) { _, _ ->
                cancelDialog()
                noAction?.invoke()
            }
            val dialog = create()
            showDialog(dialog)
            dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun showInputDialog(
        dialogTitle: String,
        hint: String,
        oldName: String,
        yes: String = context.getString(R.string.btn_ok),
        no: String = context.getString(R.string.dialog_btn_cancel),
        yesAction: () -> Unit,
        noAction: () -> Unit
    ): AlertDialog {
        // Inflated with no parent, so the dialog_input layout is the dialog's whole content.
        val inputLayout = context.inflater.inflate(R.layout.dialog_input, null).apply {
            findViewById<TextView>(R.id.title).text = dialogTitle

            findViewById<TextInputLayout>(R.id.tilInput).apply {
                editText?.setText(oldName)
                this.hint = hint
            }

            findViewById<TextView>(R.id.btnPositive).apply {
                text = yes
                // These clicks do not dismiss the dialog, so the actions must close it themselves.
                setOnClickListener { yesAction.invoke() }
            }

            findViewById<TextView>(R.id.btnNegative).apply {
                text = no
                setOnClickListener { noAction.invoke() }
            }
        }

        // The dialog is neither shown nor stored here, so cancelDialog and getDialogVisible do not
        // see it.
        return AlertDialog.Builder(context).create().apply {
            // A transparent window lets the inflated layout's own background be the visible dialog
            // frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setView(inputLayout)
        }
    }

    /**
     * Dismisses only dialogs that are still on screen, but always clears every reference. Calling
     * it again or with nothing tracked does nothing.
     */
    fun cancelDialog() {
        alertDialog?.takeIf { it.isShowing }?.let {
            it.dismiss()
        }
        alertDialog = null
        dialogFragment?.takeIf { it.isVisible }?.let {
            it.dismiss()
        }
        dialogFragment = null
        datePickerDialog?.takeIf { it.isShowing }?.let { it.dismiss() }
        datePickerDialog = null
    }

    /**
     * True if any tracked dialog is on screen. Fragments count through isVisible, alert and date
     * dialogs through isShowing.
     */
    fun getDialogVisible() =
        alertDialog?.takeIf { it.isShowing } != null ||
            dialogFragment?.takeIf { it.isVisible } != null ||
            datePickerDialog?.takeIf { it.isShowing } != null

    // Private methods
    private fun showDialog(alertDialog: AlertDialog) {
        // Clears the previous dialog first, so showing a new one replaces it rather than stacking.
        cancelDialog()
        alertDialog.show()
        this.alertDialog = alertDialog
    }

    private fun showDialogFragment(
        fragmentManager: FragmentManager,
        dialog: DialogFragment
    ) {
        cancelDialog()
        // Every fragment uses the same tag, so a fragment shown earlier stays in the manager under
        // that tag until dismissed.
        dialog.show(fragmentManager, "dialogFragment")
        dialogFragment = dialog
    }
}
