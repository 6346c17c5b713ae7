/*
 * Provides the screen where a user fills in and sends negotiation terms for an order: VAT mode and
 * rate, prices, currency, address, dates, comment and attached files. User input goes from view
 * listeners to OrderNegotiationPresenter. Presenter state comes back through observers on
 * screenState and through OrderNegotiationView callbacks, which write values into the fields and
 * switch which price inputs are visible. The presenter must be injected and given its arguments in
 * onCreate before setupView registers listeners. Address lookup uses the Places autocomplete
 * activity, with the result routed back through onActivityResult.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.databinding.FragmentOrderNegotiationBinding
import com.dortevel.android.domain.entities.orders.negotiation.Negotiation
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationVATType
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.files.FilesAdapter
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.CurrencySelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.intent.Intents
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.finishDay
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.openTimePicker
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.android.showKeyboard
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.onDoneClick
import com.dortevel.components.ext.view.onFocusChanged
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import java.util.Calendar
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_order_negotiation)
class OrderNegotiationFragment : BaseAttachFilesFragment(), OrderNegotiationView, OnFileClickListener {
	companion object {
		/**
		 * onActivityResult matches this code to pick out results from the address autocomplete
		 * activity.
		 */
		const val AUTOCOMPLETE_REQUEST_CODE = 2456
		private const val STORAGE_PERMISSION_CODE = 1789
	}

	@Inject
	lateinit var presenterProvider: Provider<OrderNegotiationPresenter>

	/**
	 * The factory reads presenterProvider, so injection in onCreate must run before this delegate
	 * first creates the presenter, or the lateinit access throws.
	 */
	override val presenter: OrderNegotiationPresenter by moxyPresenter { presenterProvider.get() }

	private val binding by viewBinding(FragmentOrderNegotiationBinding::bind, R.id.fragment_order_negotiation_layout)

	private var renameFileDialog: AlertDialog? = null

	private val args: OrderNegotiationFragmentArgs by navArgs()

	private val filesAdapter: FilesAdapter by lazy { FilesAdapter(this) }

	override val btnAddFiles: MaterialButton by lazy { binding.buttonAttachContract }

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate and before the first presenter access on the next
		// lines, so presenterProvider is already set when the moxy delegate needs it.
		App.appComponent.inject(this)
		super.onCreate(savedInstanceState)
		// The arguments are passed before onSetupView so the presenter knows the order status,
		// chat and contract permission when it sets up the screen.
		presenter.setArgs(args.orderStatusId, args.chatId, args.canSendContract)
		presenter.onSetupView()
	}

	override fun setupView(savedInstanceState: Bundle?) = with(binding) {
		filesContainer.adapter = filesAdapter

		// Only the two known radio ids are reported; any other checked id is ignored.
		VATGroupSelector.setOnCheckedChangeListener { _, checkedId ->
			if (checkedId == VATIncluded.id) {
				presenter.onVatTypeChanged(NegotiationVATType.VAT_INCLUDE)
			} else if (checkedId == withoutVAT.id) {
				presenter.onVatTypeChanged(NegotiationVATType.WITHOUT_VAT)
			}
		}

		VATRate.editText?.apply {
			onFocusChanged {
				// The whole text must match, as matches() is used. It accepts an empty string, a
				// lone dot, 0 to 98 with up to two decimals ("20.5" passes), or "99" with only
				// zero decimals. For "99.5" or "100" the presenter is not updated and a snackbar
				// is shown instead.
				if (Pattern.compile("(9[0-8]|[0-8]?[0-9])?((\\.[0-9]{0,2})?)|[9]{0,2}+((\\.[0]{0,2})?)|(\\.)?").matcher(it).matches()) {
					presenter.onVatChanged(it)
				} else {
					snackBarShort(R.string.order_negotiation_vat_error)
				}
			}
			onDoneClick {
				// Same check as the focus handler, so pressing Done and leaving the field validate
				// VAT the same way.
				if (Pattern.compile("(9[0-8]|[0-8]?[0-9])?((\\.[0-9]{0,2})?)|[9]{0,2}+((\\.[0]{0,2})?)|(\\.)?").matcher(it).matches()) {
					presenter.onVatChanged(it)
				} else {
					snackBarShort(R.string.order_negotiation_vat_error)
				}
			}
		}

		priceTotal.editText?.apply {
			onFocusChanged {
				presenter.onTotalPriceChanged(it)
			}
			onDoneClick {
				presenter.onTotalPriceChanged(it)
			}
			afterTextChanged {
				// Shows the zero-price warning when the text is not a number or equals zero: ""
				// and "0" show it, "12.5" hides it.
				val valid = it.toDoubleOrNull()

				alertPriceNull.visibleIf(valid == null || valid == 0.0)
			}
		}

		priceTotalWithoutVat.editText?.apply {
			onFocusChanged {
				presenter.onTotalPriceWithoutVatChanged(it)
			}
			onDoneClick {
				presenter.onTotalPriceWithoutVatChanged(it)
			}
			afterTextChanged {
				val valid = it.toDoubleOrNull()
				// Both price fields drive the same warning view, so whichever field was edited
				// last decides whether it shows.
				alertPriceNull.visibleIf(valid == null || valid == 0.0)
			}
		}

		currency.editText?.setOnClickListener {
			presenter.onOpenCurrencySelectorClick()
		}

		address.editText?.setOnClickListener {
			// The current address text is passed to the autocomplete screen, and its result comes
			// back under AUTOCOMPLETE_REQUEST_CODE.
			startActivityForResult(
				Intents.AutoCompleteIntent(address.editText?.text.toString()).createIntent(requireContext()),
				AUTOCOMPLETE_REQUEST_CODE
			)
		}

		addressExact.editText?.onTextChanged {
			presenter.onFullAddressChanged(it)
		}

		dateEnd.editText?.setOnClickListener {
			// A fresh Calendar is used on each click. The picked date is set on it, and the value
			// from finishDay() is sent to the presenter, which checks whether the end date is
			// valid.
			val calendar = Calendar.getInstance()
			calendar.openDatePicker(
				requireContext(),
				isOnlyForward = true,
				onDateSelected = { year, month, day ->
					calendar.set(year, month, day)
					presenter.checkIfValidFinishDate(calendar.finishDay())
				}
			)
		}

		dateStart.editText?.setOnClickListener {
			// The start date uses the same flow, and the presenter's checkIfValidStartDate gets
			// the value from finishDay().
			val calendar = Calendar.getInstance()
			calendar.openDatePicker(
				requireContext(),
				isOnlyForward = true,
				onDateSelected = { year, month, day ->
					calendar.set(year, month, day)
					presenter.checkIfValidStartDate(calendar.finishDay())
				}
			)
		}

		dateStart.setEndIconOnClickListener {
			// Presenter state is cleared first, then the visible text, so the field and the
			// presenter both end up with no start date.
			presenter.clearStartDate()
			dateStart.editText?.setText("")
		}

		comment.editText?.onTextChanged {
			presenter.onAdditionalDataChanged(it)
		}

		buttonSend.setOnClickListener {
			// Clearing focus lets the onFocusChanged handlers above run, which pushes the VAT and
			// price text still being typed to the presenter before the negotiation is created.
			root.clearFocus()
			presenter.createUserNegotiation()
		}

		// Each observer binds one screenState property to the handler that writes it into the
		// matching view.
		observe(screenState, OrderNegotiationState::startDate, ::setupStartDate)

		observe(screenState, OrderNegotiationState::endDate, ::setupEndDate)

		observe(screenState, OrderNegotiationState::negotiation, ::showNegotiation)

		observe(screenState, OrderNegotiationState::vatType, ::switchVat)

		observe(screenState, OrderNegotiationState::currency, ::onCurrencyChanged)

		observe(screenState, OrderNegotiationState::vat, ::onVatChanged)

		observe(screenState, OrderNegotiationState::priceTotal, ::onPriceChanged)

		observe(screenState, OrderNegotiationState::priceTotalWithoutVat, ::onPriceWithoutVatChanged)
	}

	private fun onCurrencyChanged(currency: String) {
		binding.currency.editText?.setText(currency)
	}

	private fun onVatChanged(vat: String?) {
		binding.VATRate.editText?.setText(vat)
	}

	private fun onPriceChanged(price: String) {
		binding.priceTotal.editText?.setText(price)
	}

	private fun onPriceWithoutVatChanged(price: String) {
		binding.priceTotalWithoutVat.editText?.setText(price)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
			when (resultCode) {
				Activity.RESULT_OK -> {
					// The address goes into the field, and the presenter gets it with "" when the
					// place has no address. All three outcomes hide the soft keyboard.
					val place = Autocomplete.getPlaceFromIntent(data!!)
					binding.address.editText?.setText(place.address)
					presenter.onAddressChanged(place.address.orElse(""))
					activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
				}

				AutocompleteActivity.RESULT_ERROR -> {
					val status = Autocomplete.getStatusFromIntent(data!!)

					snackBarLong(getString(R.string.msg_error) + ": " + status.statusMessage)

					activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
					// Error and cancel results return early, so super is only called for a
					// successful autocomplete or for other request codes.
					return
				}

				Activity.RESULT_CANCELED -> {
					activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
					return
				}
			}
		}

		super.onActivityResult(requestCode, resultCode, data)
	}

	override fun goBack() {
		activity?.onBackPressed()
	}

	private fun setupStartDate(dateStart: String?) {
		binding.dateStart.editText?.setText(dateStart)
	}

	override fun setupFiles(files: List<StorageFileEntity>) {
		filesAdapter.updateAdapter(files)
	}

	private fun setupEndDate(dateEnd: String?) {
		binding.dateEnd.editText?.setText(dateEnd)
	}

	private fun showNegotiation(negotiation: Negotiation?) {
		with(binding) {
			// A null negotiation leaves every field as it is.
			negotiation?.let {
				when (it.vatType) {
					NegotiationVATType.VAT_INCLUDE -> {
						priceTotal.editText?.setText(it.priceTotal)
						VATRate.visible()
						VATRate.editText?.setText(it.vat)
						VATIncluded.isChecked = true
					}

					NegotiationVATType.WITHOUT_VAT -> {
						priceTotalWithoutVat.editText?.setText(it.priceTotal)
						priceTotalWithoutVat.visible()
						priceTotal.gone()
						VATRate.gone()
						withoutVAT.isChecked = true
					}

					else -> Unit
				}

				// After the VAT branch, the price is written once more: into priceTotal when a VAT
				// value is present, otherwise into priceTotalWithoutVat.
				if (it.vat != null) {
					priceTotal.editText?.setText(it.priceTotal)
				} else {
					priceTotalWithoutVat.editText?.setText(it.priceTotal)
				}

				currency.editText?.setText(it.currency)
				alertPriceNull.visibleIf(it.isNullPrice())
				// The address field is only overwritten when a location exists. The exact address,
				// dates and comment are always written, even when they are null.
				it.location?.let { address ->
					this.address.editText?.setText(address)
				}
				val addressExact = it.locationExact
				this.addressExact.editText?.setText(addressExact)
				dateStart.editText?.setText(it.dateStartFormatted)
				dateEnd.editText?.setText(it.dateEndFormatted)
				comment.editText?.setText(it.comment)
			}
		}
	}

	override fun openDataTimePicker(onTimeSelected: (hour: Int, minute: Int) -> Unit) {
		val calendar = Calendar.getInstance()
		calendar.openTimePicker(requireContext(), onTimeSelected)
	}

	/**
	 * Keeps the radio buttons and field visibility in step with the VAT type: with VAT it shows
	 * the rate and the total, without VAT it shows only the price without VAT.
	 */
	private fun switchVat(type: NegotiationVATType) = with(binding) {
		when (type) {
			NegotiationVATType.VAT_INCLUDE -> {
				VATIncluded.isChecked = true
				VATRate.visible()
				priceTotal.visible()
				priceTotalWithoutVat.gone()
			}

			NegotiationVATType.WITHOUT_VAT -> {
				withoutVAT.isChecked = true
				VATRate.gone()
				priceTotal.gone()
				priceTotalWithoutVat.visible()
			}

			else -> Unit
		}
	}

	override fun showFileViewer(uri: Uri, mimeType: String) {
		// The trailing lambda shows a generic error dialog with the file viewer error text.
		requireContext().openFileViewer(uri, mimeType) {
			dialogDelegate?.showOkDialog(
				getString(R.string.something_went_wrong),
				getString(R.string.file_viewer_error)
			)
		}
	}

	override fun openCurrencySelectionDialog(selectedCurrency: String?) {
		CurrencySelectionDialog(selectedCurrency)
			.onCurrencySelected { currencyEntity, checked ->
				presenter.onCurrencySelected(currencyEntity.code.orEmpty(), checked)
			}
			.show(childFragmentManager, null)
	}

	override fun showProgress() {
		super.showProgressDialog()
	}

	override fun hideProgress() {
		super.hideProgressDialog()
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}

	private fun permissionIsGranted(): Boolean =
		ContextCompat.checkSelfPermission(
			requireContext(),
			Manifest.permission.WRITE_EXTERNAL_STORAGE
		) != PackageManager.PERMISSION_GRANTED

	private fun requestPermission() {
		requestPermissions(
			arrayOf(
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE
			),
			STORAGE_PERMISSION_CODE
		)
	}

	override fun onDownloadFileClick(file: FileModel) = Unit

	override fun onOpenFileClick(file: FileModel) = Unit

	override fun onFileMenuClick(file: FileModel, anchor: View, entityId: Int?, isMyMessage: Boolean, realmMessageIfNotNull: MessageRealm?) {
		// Only Rename and Delete are handled; other menu fields do nothing.
		ControlBlock.showControlBlockForNotCreatedAttachment(anchor) { field ->
			when (field) {
				Field.Rename -> openRenameDialog(file)
				Field.Delete -> presenter.removeFile(file)
				else -> Unit
			}
		}
	}

	override fun openRenameDialog(file: FileModel) {
		// Only the part after the last dot is cut off, so "contract.v2.pdf" is prefilled as
		// "contract.v2". A title with no dot is kept whole, and a null title gives an empty
		// prefill.
		val nameWithoutExtension = file.title?.substringBeforeLast('.')
		// The dialog is kept in renameFileDialog so yesAction can read its input and
		// closeRenameDialog can dismiss it.
		renameFileDialog = dialogDelegate?.showInputDialog(
			getString(R.string.title_rename),
			getString(R.string.label_rename_file_hint),
			nameWithoutExtension.orEmpty(),
			getString(R.string.btn_save),
			getString(R.string.dialog_btn_cancel),
			yesAction = {
				val input = renameFileDialog?.findViewById<TextInputLayout?>(R.id.tilInput)
				val value = input?.editText?.text.toString()
				if (value.isNotEmpty()) {
					// After a non-empty name, the presenter renames the file, closes the dialog
					// and refreshes the file list, in that order. An empty name only sets an error
					// on the input.
					presenter.renameFile(file, value)
					presenter.closeRenameDialog()
					presenter.updateFiles()
				} else {
					input?.error = getString(R.string.error_requeired_field)
				}
			},
			noAction = {
				presenter.closeRenameDialog()
			}
		)
		renameFileDialog?.apply {
			show()
			// The input view is looked up after show(), because an AlertDialog's content views are
			// only created once it is shown.
			findViewById<TextInputLayout?>(R.id.tilInput)?.editText?.let { editText ->
				context.showKeyboard(editText)
			}
		}
	}

	override fun closeRenameDialog() {
		renameFileDialog?.dismiss()
	}
}
