/*
 * Shows a dialog where the user enters hours, minutes and an optional comment for a work log
 * entry. The Builder collects initial values, and newInstance packs them into the fragment
 * arguments. The lazy properties read those values back, onCreateDialog copies them into the
 * public hour, minute, comment and commentVisible fields, and onCreateView binds the views. Typed
 * text flows back into those fields, and the caller reads them from its positive-button listener,
 * which runs before the dialog is dismissed.
 */
package com.dortevel.components.widget.worklogpicker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.dortevel.components.R
import com.dortevel.components.databinding.DialogWorkLogPickerBinding
import com.dortevel.components.ext.view.textChanges
import com.dortevel.components.ext.view.visibleIf
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WorkLogPicker : DialogFragment() {
	private var onNegativeButtonClickListener: View.OnClickListener? = null
	private var onPositiveButtonClickListener: View.OnClickListener? = null
	private var onCancelListener: DialogInterface.OnCancelListener? = null
	private var onDismissListener: DialogInterface.OnDismissListener? = null
	/**
	 * Drives the OK button's enabled state. It starts false, so OK stays disabled until a
	 * debounced edit yields a non-zero hour or minute.
	 */
	private val isValid: MutableLiveData<Boolean> = MutableLiveData(false)
	/**
	 * Public read-only results that the caller reads after a button click; they hold the last
	 * debounced typed value.
	 */
	var hour: Int = 0
		private set
	var minute: Int = 0
		private set
	var comment: String? = null
		private set
	var commentVisible: Boolean = true
		private set
	/**
	 * These values are lazy and use requireArguments, so reading them on an instance not created
	 * through newInstance throws.
	 */
	private val timeModel: TimeModel? by lazy {
		requireArguments().getParcelable<Parcelable>(TIME_MODEL_EXTRA) as? TimeModel
	}
	private val titleResId: Int by lazy {
		requireArguments().getInt(TITLE_RES_EXTRA, 0)
	}
	private val descriptionResId: Int by lazy {
		requireArguments().getInt(DESCRIPTION_TEXT_EXTRA, 0)
	}
	private val commentText: String? by lazy {
		requireArguments().getString(COMMENT_TEXT_EXTRA)
	}
	private val isCommentVisible: Boolean by lazy {
		requireArguments().getBoolean(COMMENT_VISIBLE)
	}
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		setStyle(STYLE_NORMAL, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert)
		// Seeds the result fields from the arguments; the hour display value is wrapped into
		// 0..23.
		hour = timeModel?.getHourForDisplay() ?: 0
		minute = timeModel?.getMinuteForDisplay() ?: 0
		comment = commentText
		commentVisible = isCommentVisible
		return super.onCreateDialog(savedInstanceState)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.dialog_work_log_picker, container)
		val binding = DialogWorkLogPickerBinding.bind(view)
		isValid.observe(viewLifecycleOwner) { binding.workLogOkButton.isEnabled = it }
		binding.headerTitle.setText(titleResId)
		if (descriptionResId != 0) binding.headerDescription.setText(descriptionResId)
		// Focusing a time field empties it so the user types over it; after the debounce, that
		// empty text becomes 0.
		arrayOf(binding.workLogHourLayout.editText, binding.workLogMinuteLayout.editText).forEach { editText ->
			editText?.setOnFocusChangeListener { _, hasFocus ->
				if (hasFocus)
					editText.setText(null)
			}
		}
		binding.workLogHourLayout.editText?.apply {
			filters = arrayOf(timeModel?.hourInputValidator)
			setText(timeModel?.getHourForDisplay().toString())
			// Edits are debounced by DEBOUNCE_TIMEOUT_VALUE ms and collected in the fragment's
			// lifecycleScope; text that does not parse, such as an empty field, counts as 0.
			textChanges()
				.debounce(DEBOUNCE_TIMEOUT_VALUE)
				.onEach {
					hour = it.toString().toIntOrNull() ?: 0
					validateInput()
				}
				.launchIn(lifecycleScope)
		}
		binding.workLogMinuteLayout.editText?.apply {
			filters = arrayOf(timeModel?.minuteInputValidator)
			setText(timeModel?.getMinuteForDisplay().toString())
			textChanges()
				.debounce(DEBOUNCE_TIMEOUT_VALUE)
				.onEach {
					minute = it.toString().toIntOrNull() ?: 0
					validateInput()
				}
				.launchIn(lifecycleScope)
		}
		binding.workLogCommentLayout.editText?.apply {
			setText(commentText)
			addTextChangedListener(object: TextWatcher{
				// Unlike the time fields, the comment is updated on every edit, with no debounce.
				override fun afterTextChanged(p0: Editable?) {
					comment = p0.toString()
				}

				override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

				override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

			})
		}
		binding.workLogCommentLayout.visibleIf(isCommentVisible)
		// The listener runs before dismiss, so the fields it reads still hold the entered values.
		binding.workLogCancelButton.setOnClickListener {
			onNegativeButtonClickListener?.onClick(it)
			dismiss()
		}
		binding.workLogOkButton.setOnClickListener {
			onPositiveButtonClickListener?.onClick(it)
			dismiss()
		}

		return view
	}

	/**
	 * Forwards the cancel to the caller's listener before the base class handles it.
	 */
	override fun onCancel(dialog: DialogInterface) {
		onCancelListener?.onCancel(dialog)
		super.onCancel(dialog)
	}

	override fun onDismiss(dialog: DialogInterface) {
		onDismissListener?.onDismiss(dialog)
		super.onDismiss(dialog)
	}

	/**
	 * Only one listener is kept per slot; each add call replaces the previous one.
	 */
	fun addOnPositiveButtonClickListener(onClickListener: View.OnClickListener) {
		onPositiveButtonClickListener = onClickListener
	}

	fun addOnNegativeButtonClickListener(onClickListener: View.OnClickListener) {
		onNegativeButtonClickListener = onClickListener
	}

	fun addOnCancelListener(onCancelListener: DialogInterface.OnCancelListener) {
		this.onCancelListener = onCancelListener
	}

	fun addOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
		this.onDismissListener = onDismissListener
	}

	/**
	 * postValue queues the update onto the main thread. For example, 0 hours 30 minutes is valid,
	 * while 0 and 0 is not.
	 */
	private fun validateInput() {
		isValid.postValue((hour != 0 || minute != 0))
	}

	/**
	 * Collects the dialog options; setHour and setMinute write into timeModel, where a minute of
	 * 75 is stored as 15.
	 */
	class Builder {
		val timeModel: TimeModel = TimeModel()
		var titleResId: Int = R.string.work_log_picker_title
			private set
		var descriptionResId: Int = 0
			private set
		var commentText: String? = null
			private set
		var commentVisible: Boolean? = true
			private set

		fun setTitle(@StringRes title: Int): Builder = this.apply {
			titleResId = title
		}

		fun setDescription(@StringRes description: Int): Builder = this.apply {
			descriptionResId = description
		}

		fun setHour(hour: Int): Builder = this.apply {
			timeModel.setHour(hour)
		}

		fun setMinute(minute: Int): Builder = this.apply {
			timeModel.setMinute(minute)
		}

		fun setCommentText(commentText: String?): Builder = this.apply {
			this.commentText = commentText
		}

		fun setCommentVisible(visible: Boolean): Builder = this.apply {
			commentVisible = visible
		}

		fun build(): WorkLogPicker {
			return newInstance(options = this)
		}
	}

	private companion object {
		private const val TITLE_RES_EXTRA = "WORK_LOG_PICKER_TITLE_RES"
		private const val DESCRIPTION_TEXT_EXTRA = "WORK_LOG_PICKER_DESCRIPTION_RES"
		private const val TIME_MODEL_EXTRA = "WORK_LOG_PICKER_TIME_MODEL"
		private const val COMMENT_TEXT_EXTRA = "WORK_LOG_PICKER_COMMENT_TEXT"
		private const val COMMENT_VISIBLE = "COMMENT_VISIBLE"
		private const val DEBOUNCE_TIMEOUT_VALUE = 100L

		@JvmStatic
		fun newInstance(options: Builder) = WorkLogPicker().apply {
			arguments = bundleOf(
				TIME_MODEL_EXTRA to options.timeModel,
				TITLE_RES_EXTRA to options.titleResId,
				DESCRIPTION_TEXT_EXTRA to options.descriptionResId,
				COMMENT_TEXT_EXTRA to options.commentText,
				COMMENT_VISIBLE to options.commentVisible
			)
		}
	}
}
