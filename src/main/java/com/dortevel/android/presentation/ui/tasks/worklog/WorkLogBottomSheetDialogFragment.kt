/*
 * A bottom sheet for logging work time, with hour and minute pickers, an optional comment field
 * and a send button. Callers configure it through chained setters that store callbacks and initial
 * values in fields. onViewCreated reads those fields to seed the pickers and the comment, and
 * attaches listeners that forward each edit to the stored callbacks. Sending asks the caller's
 * onSendClick: true dismisses the sheet, while false shows a snackbar and keeps it open. Every
 * dismissal reports through onDialogDismissed.
 */
package com.dortevel.android.presentation.ui.tasks.worklog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.dortevel.android.R
import com.dortevel.android.databinding.BottomSheetWorkLogBinding
import com.dortevel.components.ext.view.onDoneClick
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.visibleIf

class WorkLogBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetWorkLogBinding

    private var onDayChanged: (day: Int) -> Unit = {}
    private var onHourChanged: (hour: Int) -> Unit = {}
    private var onMinuteChanged: (minute: Int) -> Unit = {}
    private var onCommentChanged: (comment: String) -> Unit = {}
    /**
     * The default returns true, so without a validator, send simply dismisses.
     */
    private var onSendClick: () -> Boolean = { true }
    private var onDialogDismissed: () -> Unit = {}

    private var hours: Int = 0

    private var minutes: Int = 0

    private var comment: String? = null

    private var showCommentInput = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Applied on show, once the dialog's views exist; if the sheet container is not found, the
        // background stays as it is.
        dialog.setOnShowListener {
            setupTransparentBackground(it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetWorkLogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A touch on the root hides the keyboard unless the root itself is a TextInputLayout.
        // Returning false leaves the touch unconsumed, so normal handling continues.
        binding.root.setOnTouchListener { view, _ ->
            if (view !is TextInputLayout) {
                view.hideKeyboard()
            }
            false
        }

        binding.picker.hours.apply {
            minValue = 0
            maxValue = 23
            // hours comes from setInitialValue and can exceed 23: an input of 1500 gives 25.
            value = hours
            setOnValueChangedListener { _, _, newHours -> onHourChanged.invoke(newHours) }
        }

        binding.picker.minutes.apply {
            minValue = 0
            maxValue = 59
            value = minutes
            setOnValueChangedListener { _, _, newMinutes -> onMinuteChanged.invoke(newMinutes) }
        }

        binding.description.apply {
            visibleIf(showCommentInput)
            editText?.apply {
                // A null comment leaves the field as inflated.
                comment?.also { setText(it) }
                onTextChanged { onCommentChanged.invoke(it) }
                // The keyboard's done action goes through the same path as the send button.
                onDoneClick { send() }
            }
        }

        binding.send.setOnClickListener { send() }
    }

    private fun send() {
        // The caller's callback decides whether the entered time is acceptable.
        if (onSendClick.invoke()) {
            dismiss()
        } else {
            Snackbar.make(
                binding.root,
                this.getString(R.string.msg_please_input_time),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller is notified before the framework finishes the dismissal.
        onDialogDismissed.invoke()
        super.onDismiss(dialog)
    }

    /**
     * value is in minutes. Initial values and the comment are read only in onViewCreated, so they
     * must be set before the view is created. Since 480 is a multiple of 60, minutes equals value
     * % 60: for 500, hours is 8 and minutes is 20.
     */
    fun setInitialValue(value: Int, comment: String? = null) =
        apply {
            this.comment = comment
            hours = value / 60
            minutes = value % (8 * 60) % 60
        }

    /**
     * Callbacks are read when events fire, so the setters that store them return this for chaining
     * and can be called before or after showing.
     */
    fun onHourChanged(action: (Int) -> Unit) =
        apply { this.onHourChanged = action }

    fun onMinuteChanged(action: (Int) -> Unit) =
        apply { this.onMinuteChanged = action }

    fun onCommentChanged(action: (String) -> Unit) =
        apply { this.onCommentChanged = action }

    fun onSendClick(action: () -> Boolean) =
        apply { this.onSendClick = action }

    fun onDialogDismissed(action: () -> Unit) =
        apply { this.onDialogDismissed = action }

    /**
     * Like the initial values, this takes effect only if set before the view is created.
     */
    fun setVisibilityCommentInput(visible: Boolean) =
        apply { showCommentInput = visible }

    private fun setupTransparentBackground(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    fun View.hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard for this view's window, with no flags.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
}
