/*
 * Lets the user pick an end date and then a time, and enables the OK button only once a valid
 * moment has been chosen. Tapping the date field opens a date picker. checkIfValidFinishDate
 * rejects days before today or else opens a time picker, and setEndTimeIfValid then checks the
 * time and stores dateFinishAt. The isValid LiveData carries each outcome to the OK button, and
 * the Builder supplies the texts through createDialog.
 */
package com.dortevel.android.presentation.ui.tasks.detail.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dortevel.android.R
import com.dortevel.android.databinding.LayoutChangeDateEndBinding
import com.dortevel.android.presentation.ui.base.BaseAlertDialog
import com.dortevel.android.presentation.ui.common.inflator.AlertDialogLayout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.checkIfTimeLessThen
import com.dortevel.components.ext.inDateTimeFormat
import com.dortevel.components.ext.isToday
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.openTimePicker
import com.dortevel.components.ext.setHoursAndMinutes
import com.dortevel.components.ext.startDay
import com.dortevel.components.ext.toCalendar
import com.dortevel.components.ext.orElse
import java.util.Calendar
import java.util.Date

@AlertDialogLayout(layoutId = R.layout.layout_change_date_end)
class ChangeDateEndDialog(
    title: String? = null,
    description: String? = null,
    private val positiveButtonLabel: String? = null,
) : BaseAlertDialog(title, description) {

    private val viewBinding by FragmentViewBindingPropertyDelegate<LayoutChangeDateEndBinding> {
        LayoutChangeDateEndBinding.bind(requireView().findViewById(R.id.layout_change_date_end_layout))
    }
    /**
     * Starts false, so the OK button stays disabled until setEndTimeIfValid accepts a date and
     * time.
     */
    private val isValid = MutableLiveData(false)
    /**
     * Shared by both pickers: the date picker writes year, month and day into it, and its time
     * fields are left unchanged.
     */
    internal val calendar: Calendar = Calendar.getInstance()
    /**
     * Built from a fresh Calendar on each read, so times are compared with the moment the time is
     * picked, not with when the dialog opened.
     */
    private val currentTime: Pair<Int, Int>
        get() {

            val calendar = Calendar.getInstance()

            return Pair(
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
            )
        }

    /**
     * Stays null until a date and time pass validation; callers read it once the dialog closes.
     */
    var dateFinishAt: Date? = null
        private set


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            getOkButton()?.text = positiveButtonLabel
            // Observed with the view lifecycle owner, so updates stop when the dialog's view is
            // destroyed.
            isValid.observe(viewLifecycleOwner) { isValid ->
                getOkButton()?.isEnabled = isValid
            }
            textInputDateFinishedAt.editText?.setOnClickListener {
                // Past dates are not selectable in the picker
                calendar.openDatePicker(requireContext(), isMinDateToday = true) { year, month, day ->
                    calendar.set(year, month, day)
                    checkIfValidFinishDate(calendar)
                }
            }
        }
    }

    private fun checkIfValidFinishDate(calendar: Calendar) {

        // Compares against the start of today, so any time today passes here. If today is the
        // 10th, the 10th passes and the 9th fails; the exact time is checked after the time
        // picker.
        if (calendar.before(Calendar.getInstance().startDay())) {
            viewBinding.textInputDateFinishedAt.error =
                getString(R.string.msg_date_finish_not_must_be_less_now)
            isValid.postValue(false)
        } else {

            viewBinding.textInputDateFinishedAt.error = null

            calendar.openTimePicker(requireContext()) { h, m ->
                setEndTimeIfValid(calendar.time, h, m)
            }
        }

    }

    private fun setEndTimeIfValid(date: Date, h: Int, m: Int) {

        // True only when the chosen date is today and checkIfTimeLessThen flags the hour and
        // minute against the current time; days after today skip the time check.
        val isValidTime =
            date.toCalendar().isToday() && h.checkIfTimeLessThen(m, currentTime)

        if (isValidTime) {

            viewBinding.textInputDateFinishedAt.error =
                getString(R.string.msg_date_finish_not_must_be_less_now)

            isValid.postValue(false)

        } else {

            viewBinding.textInputDateFinishedAt.error = null

            // orElse falls back to the current moment when setHoursAndMinutes yields null.
            dateFinishAt = date.setHoursAndMinutes(h, m).orElse(Date())

            viewBinding.textInputDateFinishedAt.editText?.setText(
                dateFinishAt?.inDateTimeFormat()
            )

            isValid.postValue(true)
        }
    }

    companion object {
        /**
         * Lets Java callers use ChangeDateEndDialog.createDialog without going through Companion.
         */
        @JvmStatic
        fun createDialog(builder: Builder): ChangeDateEndDialog {
            return ChangeDateEndDialog(
                title = builder.title,
                description = builder.description,
                positiveButtonLabel = builder.positiveButtonLabel
            )
        }
    }

    /**
     * Each setter returns the same Builder through apply, so calls can be chained before build.
     */
    class Builder {
        var title: String? = null
        var description: String? = null
        var positiveButtonLabel: String? = null

        fun title(title: String) = apply { this.title = title }
        fun description(description: String) = apply { this.description = description }
        fun positiveButtonLabel(positiveButtonLabel: String) =
            apply { this.positiveButtonLabel = positiveButtonLabel }

        fun build(): ChangeDateEndDialog =
            createDialog(this)

    }
}
