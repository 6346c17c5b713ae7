/*
 * Shows alert, input, bottom-sheet and fragment dialogs for one Context and tracks at most one
 * shown dialog per kind, so a later request replaces an earlier one. Every show path goes through
 * showDialog or showDialogFragment, which first call cancelDialog to dismiss whatever is tracked
 * and then store the new dialog. Button handlers call cancelDialog before running the caller's
 * action, and dialogVisible reads the same tracked fields. showInputDialog is the exception: it
 * only builds the dialog and hands it back untracked.
 */
package com.dortevel.android.presentation.ui.common.dialog

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.dortevel.android.R
import com.dortevel.android.presentation.ui.common.dialog.bottomsheet.BottomSheetOption
import com.dortevel.android.presentation.ui.common.dialog.bottomsheet.BottomSheetOptionAdapter
import com.dortevel.android.presentation.ui.common.dialog.bottomsheet.BottomSheetOptionDialog
import com.dortevel.components.ext.android.inflater

class DialogDelegate constructor(private val context: Context) {

    /**
     * Each field holds the dialog of its kind that this delegate last showed, or null once
     * cancelDialog has cleared it.
     */
    private var alertDialog: AlertDialog? = null
    private var dialogFragment: DialogFragment? = null
    private var datePickerDialog: DatePickerDialog? = null

    fun showFragmentDialog(fragmentManager: FragmentManager, dialog: DialogFragment) {
        showDialogFragment(fragmentManager, dialog)
    }

    /**
     * Lets links inside a SpannableString message be tapped; without a movement method the spans
     * are drawn but ignore clicks.
     */
    fun showOkDialogWithSpannedMessage(
        title: String? = null,
        message: SpannableString = SpannableString(""),
        ok: String? = null,
        okAction: (() -> Unit)? = null
    ) {
        val builder = MaterialAlertDialogBuilder(context)
        if (title != null) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
            .setPositiveButton(ok ?: builder.context.getString(R.string.btn_ok)) { _, _ ->
                cancelDialog()
                okAction?.invoke()
            }
        val dialog = builder.create()
        showDialog(dialog)
        // Runs after showDialog because an AlertDialog's message view is only found once the
        // dialog has been shown; alertDialog here is the dialog just stored.
        alertDialog?.findViewById<TextView>(android.R.id.message)?.apply {
            movementMethod = LinkMovementMethod()
        }
    }

    fun showOkDialog(
        title: String? = null,
        message: String = "",
        ok: String? = null,
        okAction: (() -> Unit)? = null
    ) {
        val builder = MaterialAlertDialogBuilder(context)
        if (title != null) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
            .setPositiveButton(ok ?: builder.context.getString(R.string.btn_ok)) { _, _ ->
                cancelDialog()
                okAction?.invoke()
            }
        val dialog = builder.create()
        showDialog(dialog)
    }

    /**
     * Offers only a negative button; if cancel is passed as null, the label falls back to the
     * btn_ok string rather than a cancel string.
     */
    fun showOkDialogWithNegativeButton(
        title: String? = null,
        message: Spanned,
        cancel: String? = "Cancel",
        cancelAction: (() -> Unit)? = null
    ) {
        val builder = MaterialAlertDialogBuilder(context)
        if (title != null) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
            .setNegativeButton(cancel ?: builder.context.getString(R.string.btn_ok)) { _, _ ->
                cancelDialog()
                cancelAction?.invoke()
            }
        val dialog = builder.create()
        showDialog(dialog)
        // Looked up after showDialog for the same reason as in the spanned OK dialog, so links in
        // the message respond to taps.
        dialog.findViewById<TextView>(android.R.id.message)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun showYesNoDialog(
        title: String? = null,
        message: String = "",
        yes: String? = null,
        no: String? = null,
        yesAction: (() -> Unit)? = null,
        noAction: (() -> Unit)? = null
    ) {
        val builder = MaterialAlertDialogBuilder(context)
        if (title != null) {
            builder.setTitle(title)
        }
        // Both buttons dismiss the tracked dialog first, then run their own optional action; a
        // null label falls back to btn_yes or btn_no.
        builder.setMessage(message)
            .setPositiveButton(yes ?: builder.context.getString(R.string.btn_yes)) { _, _ ->
                cancelDialog()
                yesAction?.invoke()
            }
            .setNegativeButton(no ?: builder.context.getString(R.string.btn_no)) { _, _ ->
                cancelDialog()
                noAction?.invoke()
            }
        val dialog = builder.create()
        showDialog(dialog)
    }

    /**
     * Same as the String overload, but takes a Spanned message and makes its links clickable after
     * showing.
     */
    fun showYesNoDialog(
        title: String? = null,
        message: Spanned,
        yes: String? = null,
        no: String? = null,
        yesAction: (() -> Unit)? = null,
        noAction: (() -> Unit)? = null
    ) {
        val builder = MaterialAlertDialogBuilder(context)
        if (title != null) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
            .setPositiveButton(yes ?: builder.context.getString(R.string.btn_yes)) { _, _ ->
                cancelDialog()
                yesAction?.invoke()
            }
            .setNegativeButton(no ?: builder.context.getString(R.string.btn_no)) { _, _ ->
                cancelDialog()
                noAction?.invoke()
            }
        val dialog = builder.create()
        showDialog(dialog)
        dialog.findViewById<TextView>(android.R.id.message)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Returns a built but unshown dialog that is not stored in alertDialog, so the caller must
     * show and dismiss it; neither button dismisses it.
     */
    fun showInputDialog(
        dialogTitle: String,
        hint: String,
        oldName: String,
        yes: String? = context.getString(R.string.btn_ok),
        no: String? = context.getString(R.string.dialog_btn_cancel),
        yesAction: () -> Unit,
        noAction: () -> Unit
    ): AlertDialog {
        val dialogView = context.inflater.inflate(R.layout.dialog_input, null)
        dialogView.findViewById<TextView>(R.id.title).text = dialogTitle
        val editTextLayout = dialogView.findViewById<TextInputLayout>(R.id.tilInput)
        // Prefills the field with oldName; the hint set next stays on the TextInputLayout and is
        // not written into the text.
        editTextLayout.editText?.setText(oldName)
        editTextLayout.hint = hint
        dialogView.findViewById<TextView>(R.id.btnPositive).apply {
            text = yes
            setOnClickListener {
                yesAction.invoke()
            }
        }
        dialogView.findViewById<TextView>(R.id.btnNegative).apply {
            text = no
            setOnClickListener {
                noAction.invoke()
            }
        }
        // Despite the name this is the created dialog, not a builder; the transparent window
        // background lets the inflated layout supply its own look.
        val builder = AlertDialog.Builder(context).create()
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.setView(dialogView)
        return builder
    }

    /**
     * Copies every argument onto a new BottomSheetOptionDialog instance and shows it via
     * showFragmentDialog, so it replaces any dialog this delegate is tracking.
     */
    fun <OptType : BottomSheetOption> showBottomSheetMenuDialog(
        fragmentManager: FragmentManager,
        options: List<OptType>,
        selectionMode: BottomSheetOptionAdapter.SelectionMode = BottomSheetOptionAdapter.SelectionMode.SINGLE,
        selectedIds: List<Int>? = null,
        title: String? = null,
        onOptionsSelected: ((List<OptType>) -> Unit)? = null,
        onOptionSelected: ((OptType) -> Unit)? = null,
        onCanceled: () -> Unit = {}
    ) {
        showFragmentDialog(
            fragmentManager,
            BottomSheetOptionDialog.newInstance<OptType>().apply {
                this.options = options
                this.selectionMode = selectionMode
                this.selectedIds = selectedIds
                this.onOptionsSelected = onOptionsSelected
                this.title = title
                this.onCanceled = onCanceled
                this.onOptionSelected = onOptionSelected
            }
        )
    }

    /**
     * Dismisses each tracked dialog only if it is still showing or visible, then clears all three
     * references either way; with nothing tracked the call does nothing.
     */
    fun cancelDialog() {
        alertDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        alertDialog = null
        dialogFragment?.let {
            if (it.isVisible) it.dismiss()
        }
        dialogFragment = null
        datePickerDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        datePickerDialog = null
    }

    /**
     * The previous dialog is cancelled before the new one is shown and stored, so at most one
     * alert dialog is tracked at a time.
     */
    private fun showDialog(alertDialog: AlertDialog) {
        cancelDialog()
        alertDialog.show()
        this.alertDialog = alertDialog
    }

    private fun showDialogFragment(fragmentManager: FragmentManager, dialog: DialogFragment) {
        cancelDialog()
        // Uses a fixed tag for every fragment dialog shown through this delegate.
        dialog.show(fragmentManager, "dialogFragment")

        dialogFragment = dialog
    }

    /**
     * True if any tracked dialog is still showing; a dialog closed outside cancelDialog stays
     * referenced but counts as not visible.
     */
    val dialogVisible: Boolean
        get() = alertDialog?.takeIf { it.isShowing } != null ||
            dialogFragment?.takeIf { it.isVisible } != null ||
            datePickerDialog?.takeIf { it.isShowing } != null

}
