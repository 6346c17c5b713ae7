/*
 * Builds the full-screen form for creating a contact and forwards each field edit, click and
 * picker result to a Moxy presenter, which holds the form state and decides what happens next. The
 * presenter calls back through the view methods to fill fields, show errors, switch the layout
 * between individual and company kinds, and emit one-off events that applyEvent turns into
 * navigation, dialogs or a fragment result. Phone and email rows are kept in two parallel lists of
 * row bindings whose positions are the indices the presenter receives, so rows must be added and
 * set up in list order. Fragment results from company verification and from this dialog's own
 * "contact" result link it to other screens.
 */
package com.dortevel.android.presentation.ui.contacts.create

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.data.mapper.contacts.ContactToSelectedContactMapper
import com.dortevel.android.databinding.DialogContactCreateBinding
import com.dortevel.android.databinding.EmailInputLayoutBinding
import com.dortevel.android.databinding.PhoneInputLayoutBinding
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.android.domain.entities.vo.stringify
import com.dortevel.android.domain.enums.contacts.ContactCreateMode
import com.dortevel.android.domain.enums.contacts.ContactKind
import com.dortevel.android.feature.tags.ui.ext.populateChipGroup
import com.dortevel.android.feature.tags.ui.selector.TagSelectorBottomSheetDialogFragment
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.workspaces.CompanySelectionDialog
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.addItems
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.allGone
import com.dortevel.components.ext.view.allVisible
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.setTopMargin
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import java.util.Calendar
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

@Layout(R.layout.dialog_contact_create)
class ContactCreationDialog : BaseDialogView(), ContactCreationView {
    companion object {
        /**
         * Position of the phone and email rows declared in the layout; extra rows are appended
         * after it.
         */
        private const val START_INDEX = 0
        /**
         * Cap on the number of rows per list: the add buttons do nothing once a list already holds
         * this many.
         */
        private const val MAX_ADD_ITEMS = 5
        fun newInstance(workspaceId: Int) =
            ContactCreationDialog().apply {
                // The id is stored under "workspaceId"; only the key is set here, and the reader
                // of it is not in this class.
                arguments = bundleOf(
                    "workspaceId" to workspaceId
                )
            }
    }

    @Inject
    lateinit var presenterProvider: Provider<ContactCreationPresenter>
    /**
     * The provider is injected in onCreate before super.onCreate, so it is set by the time the
     * delegate asks it for a presenter.
     */
    override val presenter by moxyPresenter { presenterProvider.get() }
    /**
     * Looks up the root by id inside requireView(), so the binding can only be read after the view
     * exists, that is from setupView onward.
     */
    private val binding: DialogContactCreateBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        DialogContactCreateBinding.bind(requireView().findViewById(R.id.dialot_contact_create_layout))
    }
    /**
     * Row bindings in display order; the list index is the index passed to
     * presenter.onPhoneChanged and used in the row's hint.
     */
    private val phonesView: MutableList<PhoneInputLayoutBinding> = mutableListOf()
    /**
     * Same index rule as phonesView, for emails and presenter.onEmailChanged.
     */
    private val emailsView: MutableList<EmailInputLayoutBinding> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Widget_UpserviceComponents_FullscreenDialog)
        // Verification screens report back under this key; only a true "company_is_verify"
        // triggers a save, while false or a missing key leaves the form as it is.
        setFragmentResultListener("event_company_verification") { _, bundle ->
            bundle.getBoolean("company_is_verify", false).also { result ->
                if (result)
                    presenter.saveContact(true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Stretches the dialog window to match the screen in both directions; the fullscreen
            // style set in onCreate does not size the window by itself.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each time the dialog comes back to the foreground the presenter
        // is again told the request mode and asked to switch the kind to COMPANY.
        presenter.setRequestMode(ContactCreateMode.CREATE_FROM_ORDER)
        presenter.onChangeContactKind(ContactKind.COMPANY)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // region {Toolbar}
        binding.toolbarContainer.toolbar.apply {
            title = getString(R.string.contact_create_title)
            setNavigationIcon(R.drawable.ic_close_white)
            setNavigationOnClickListener { dismiss() }
        }
        // endregion {Toolbar}

        // region {Multiple Input}
        phonesView.add(START_INDEX, binding.textInputPhone)
        // The built-in rows are registered at index 0 before any setup, because setupPhoneInput
        // and setupEmailInput read the lists by index.
        emailsView.add(START_INDEX, binding.textInputEmail)
        setupEmailInput(START_INDEX)
        setupPhoneInput(START_INDEX)
        // Sends the country the built-in phone row starts with, so the presenter has a country
        // before the user touches any field.
        presenter.onCountrySelected(binding.textInputPhone.phoneTextInput.selectedCountryEnglishName)

        binding.buttonAddPhone.setOnClickListener {
            // Ignores the click once the list has MAX_ADD_ITEMS rows.
            if (phonesView.size != MAX_ADD_ITEMS) {
                binding.buttonAddPhone.visibleIf(phonesView.size != MAX_ADD_ITEMS)
                val newLayout = PhoneInputLayoutBinding.inflate(
                    layoutInflater,
                    binding.phoneContainer,
                    false
                ).also {
                    it.root.setTopMargin(16.dpToPxInt())
                    binding.phoneContainer.addView(it.root)
                }
                // Always equals the current list size, so the row is appended: with only the
                // built-in row, lastIndex is 0 and the new row gets index 1 and hint number 2.
                val phoneIndex = START_INDEX + phonesView.lastIndex + 1
                phonesView.add(phoneIndex, newLayout)
                setupPhoneInput(phoneIndex)
                newLayout.delete.visible()

                // The index captured here is the one the row got when it was added, and it is what
                // the presenter receives on delete.
                newLayout.delete.setOnClickListener {
                    binding.buttonAddPhone.visibleIf(phonesView.size != MAX_ADD_ITEMS)
                    presenter.onDeleteAdditionalPhone(phoneIndex)
                    phonesView.remove(newLayout)
                    binding.phoneContainer.removeView(newLayout.root)
                }
            }
        }

        binding.buttonAddEmail.setOnClickListener {
            if (emailsView.size != MAX_ADD_ITEMS) {
                binding.buttonAddEmail.visibleIf(emailsView.size != MAX_ADD_ITEMS)
                val newLayout = EmailInputLayoutBinding.inflate(
                    layoutInflater,
                    binding.emailContainer,
                    false
                ).also {
                    it.root.setTopMargin(16.dpToPxInt())
                    binding.emailContainer.addView(it.root)
                }
                // Same arithmetic as for phones: the new email row's index is the list size before
                // the add.
                val emailIndex = START_INDEX + emailsView.lastIndex + 1
                emailsView.add(emailIndex, newLayout)
                setupEmailInput(emailIndex)
                newLayout.delete.visible()
                newLayout.delete.setOnClickListener {
                    binding.buttonAddEmail.visibleIf(emailsView.size != MAX_ADD_ITEMS)
                    presenter.onDeleteAdditionalEmail(emailIndex)
                    emailsView.remove(newLayout)
                    binding.emailContainer.removeView(newLayout.root)
                }
            }
        }
        // endregion {Multiple Input}

        binding.textInputFirstName.editText?.onTextChanged { presenter.onFirstNameChanged(it) }
        binding.textInputLastName.editText?.onTextChanged { presenter.onLastNameChanged(it) }
        binding.textInputMiddleName.editText?.onTextChanged { presenter.onMiddleNameChanged(it) }
        // Opens the kind drop-down on a plain click on the field text, not only on the end icon.
        binding.selectorContactKind.editText?.setOnClickListener {
            (binding.selectorContactKind.editText as? AutoCompleteTextView)?.showDropDown()
        }
        binding.selectorContactKind.addItems(ContactKind.values().toList()) {
            presenter.onChangeContactKind(it)
        }

        binding.textInputCompany.setOnCountryChangeListener {
            presenter.onCountrySelected(it)
        }

        // Company field clicks go to the presenter, which may answer with an
        // OpenSearchCompanyDialog event, rather than opening a picker here.
        binding.textInputCompany.editText.setOnClickListener {
            presenter.onOpenSearchCompanyClick()
        }

        binding.textInputComment.editText?.onTextChanged { presenter.onCommentChanged(it) }

        binding.textViewShowAllFields.setOnClickListener {
            // Flips the toggle's selected state and passes the new state to the presenter, which
            // answers through showAdditionalFields.
            it.isSelected = !it.isSelected
            presenter.showAdditionalField(it.isSelected)
        }
        // region {Additional fields}
        binding.textInputPosition.editText?.onTextChanged { presenter.onPositionChanged(it) }
        binding.textInputBirthday.editText?.setOnClickListener { openCalendar() }
        // Clearing the birthday resets both the presenter value and the visible text.
        binding.textInputBirthday.setEndIconOnClickListener {
            presenter.onBirthdayChanged(null)
            binding.textInputBirthday.editText?.setText(null)
        }
        binding.textInputTags.editText?.setOnClickListener { presenter.onOpenTagSelectorClick() }
        binding.textInputAddress.editText?.onTextChanged { presenter.onAddressChanged(it) }
        // endregion {Additional Fields}
        binding.buttonSend.setOnClickListener { presenter.onSendClick() }
    }

    /**
     * Turns one-off presenter events into UI actions; each branch covers one event type.
     */
    override fun applyEvent(event: ContactCreationView.Event) {
        when (event) {
            is ContactCreationView.Event.GoBack -> {
                dismiss()
            }
            is ContactCreationView.Event.OpenSearchCompanyDialog -> {
                openSearchCompanyDialog(event.countryId, event.hasValidation)
            }
            is ContactCreationView.Event.OpenInviteeSmsDialog -> {
                openInviteeSmsDialog(event.phones)
            }
            is ContactCreationView.Event.OpenContactScreen -> {
                openContactScreen(event.contactId)
            }
            is ContactCreationView.Event.SetResultAndDismiss -> {
                // Sends the created contact back under "contact" in two forms: the contact itself
                // and its mapped selection form under "contact_for_selection". The result is set
                // before dismiss so the listener receives it.
                setFragmentResult(
                    "contact",
                    bundleOf(
                        "contact" to event.contact,
                        "contact_for_selection" to ContactToSelectedContactMapper.fromDto(event.contact)
                    )
                )
                dismiss()
            }

            ContactCreationView.Event.OpenVerificationCompanyDialog -> {
                findNavController().navigate(R.id.nav_verify_company)
            }
            is ContactCreationView.Event.OpenEditRequisites -> {
                // Opens the requisites screen flagged as part of verification; the verification
                // result comes back through the listener set in onCreate.
                findNavController().navigate(
                    R.id.nav_edit_requisites,
                    bundleOf(
                        "workspaceId" to event.workspaceId,
                        "is_verification" to true
                    )
                )
            }

            is ContactCreationView.Event.OpenTagSelectorDialog -> {
                // Passes the current tags so the selector opens with them preselected; each pick
                // is reported to presenter.onTagSelected.
                TagSelectorBottomSheetDialogFragment.newInstance(
                    WorkspaceId(event.workspaceId),
                    EntityType.Type.CONTACT.asValueObject(), event.selectedTags.toTypedArray()
                ).setResultListener { presenter.onTagSelected(it) }
                    .show(childFragmentManager, "TagSelector")
            }
        }
    }

    override fun showCompanyHelpText(helpText: Int?) {
        // A null resource id clears the help text instead of showing a string.
        binding.textInputCompany.helpText = helpText?.let { getString(it) }
    }

    override fun showCompanyName(companyName: String?) {
        binding.textInputCompany.editText.setText(companyName)
    }

    override fun showContactKind(contactKind: ContactKind) {
        with(binding.selectorContactKind) {
            editText?.setText(contactKind.titleResId)
            helperText = getString(contactKind.helpText)
        }
        // INDIVIDUAL hides the company and position fields and COMPANY shows them; other fields
        // stay as they are.
        when (contactKind) {
            ContactKind.INDIVIDUAL -> {
                allGone(
                    binding.textInputCompany,
                    binding.textInputPosition
                )
            }
            ContactKind.COMPANY -> {
                allVisible(
                    binding.textInputCompany,
                    binding.textInputPosition
                )
            }
        }
    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        binding.buttonSend.isEnabled = isEnabled
    }

    override fun showAdditionalFields(show: Boolean) {
        binding.constraintLayoutAdditionalFields.visibleIf(show)
    }

    /**
     * Fills the form from partial data. Name and position fields are always written, so a null
     * clears them, while phone and email are only written when present.
     */
    override fun showFromContact(
        firstName: String?,
        lastName: String?,
        middleName: String?,
        email: String?,
        phoneNumber: String?,
        position: String?
    ) {
        binding.textInputFirstName.editText?.setText(firstName)
        binding.textInputLastName.editText?.setText(lastName)
        binding.textInputMiddleName.editText?.setText(middleName)
        if (phoneNumber != null) binding.textInputPhone.phoneTextInput.phoneNumber = phoneNumber
        // An email lives in the additional section, so its presence flips the "show all" toggle
        // and asks the presenter to show that section before the email is filled in.
        if (email != null) {
            binding.textViewShowAllFields.apply {
                isSelected = !isSelected
            }
            presenter.showAdditionalField(true)
            binding.textInputEmail.tilEmail.editText?.setText(email)
        }
        binding.textInputPosition.editText?.setText(position)
    }

    /**
     * Fills the form from an existing contact. A registered contact hides almost every field and
     * shows only the additional block with the birthday. Otherwise every field is filled and the
     * company kind follows company.isIndividual.
     */
    override fun showContact(contact: Contact) {
        // Swaps in an empty country listener while fields are filled, so setting the company's
        // country here is not reported to presenter.onCountrySelected. The real listener is set
        // back at the end.
        binding.textInputCompany.setOnCountryChangeListener {}
        if (contact.isRegister) {
            allGone(
                binding.textInputFirstName,
                binding.textInputMiddleName,
                binding.textInputLastName,
                binding.textInputPhone.root,
                binding.textInputEmail.root,
                binding.textInputCompany,
                binding.selectorContactKind,
                binding.textInputAddress,
                binding.textInputPosition,
                binding.textInputComment,
                binding.textViewShowAllFields,
                binding.divider,
                binding.buttonAddPhone,
                binding.buttonAddEmail
            )
            binding.constraintLayoutAdditionalFields.apply {
                visible()
            }
            binding.textInputBirthday.editText?.setText(contact.birthday?.inSimpleDateFormat())
        } else {
            binding.textInputFirstName.editText?.setText(contact.firstName)
            binding.textInputMiddleName.editText?.setText(contact.middleName)
            binding.textInputLastName.editText?.setText(contact.lastName)
            binding.textInputBirthday.editText?.setText(contact.birthday?.inSimpleDateFormat())
            binding.textInputAddress.editText?.setText(contact.address?.value)
            binding.textInputPosition.editText?.setText(contact.position)
            // The additional section opens only when one of its values (position, email, birthday,
            // address) is present.
            if (contact.position != null || contact.email != null || contact.birthday != null || contact.address != null) {
                binding.textViewShowAllFields.apply {
                    isSelected = !isSelected
                }
                presenter.showAdditionalField(true)
            }
            //region {phones add items}
            contact.phones.map { it.value }.forEachIndexed { phoneIndex, s ->
                binding.textInputPhone.phoneTextInput.phoneNumber = s
                // Index 0 is the built-in row; later indices are set up through setupPhoneInput,
                // which reads phonesView at that index.
                if (phoneIndex > 0) {
                    setupPhoneInput(phoneIndex, s)
                }
            }
            //endregion {phones add items}
            //region {emails add items}
            contact.emails.map { it.value }.forEachIndexed { emailIndex, s ->
                binding.textInputEmail.tilEmail.editText?.setText(s)
                // Same rule as phones: index 0 uses the built-in email row, and later ones go
                // through setupEmailInput.
                if (emailIndex > 0) {
                    setupEmailInput(emailIndex, s)
                }
            }
            //endregion {emails add items}

            val company = contact.company
            if (company != null) {
                // A contact without a company keeps the current kind; a company with isIndividual
                // true becomes INDIVIDUAL, and its title and country are not shown.
                presenter.onChangeContactKind(if (company.isIndividual) ContactKind.INDIVIDUAL else ContactKind.COMPANY)
                if (company.isIndividual.not()) {
                    company.country?.alpha2Code?.let { binding.textInputCompany.setCountryForNameCode(it) }
                    binding.textInputCompany.editText.setText(company.title)
                }
            }
        }
        binding.textInputCompany.setOnCountryChangeListener { presenter.onCountrySelected(it) }
    }

    /**
     * Only the three name fields can show an error; any other schema value is ignored. A null
     * error clears the field's error.
     */
    override fun showFieldError(field: ContactCreationView.FormSchema, error: String?) {
        when (field) {
            ContactCreationView.FormSchema.LAST_NAME -> {
                binding.textInputLastName.error = error
            }
            ContactCreationView.FormSchema.FIRST_NAME -> {
                binding.textInputFirstName.error = error
            }
            ContactCreationView.FormSchema.MIDDLE_NAME -> {
                binding.textInputMiddleName.error = error
            }
            else -> {}
        }
    }

    override fun setupSelectedTags(tags: List<Tag>) {
        // Chips are closeable, and closing one is reported to the presenter, which is expected to
        // send an updated list back here.
        tags.populateChipGroup(binding.chipGroupTags, isCloseable = true) {
            presenter.onTagRemoved(it)
        }
    }

    override fun showProgress() {
        // The form is hidden while the progress dialog is up and shown again in hideProgress, so
        // the two calls are meant to come in pairs.
        binding.root.gone()
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
        binding.root.visible()
    }

    /**
     * All four snackbar methods anchor on the binding root, so they need a live view, like every
     * other binding access.
     */
    override fun snackBarShort(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
    }

    override fun snackBarShort(resId: Int) {
        Snackbar.make(binding.root, resId, Snackbar.LENGTH_SHORT).show()
    }

    override fun snackBarLong(msg: String) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_LONG).show()
    }

    override fun snackBarLong(resId: Int) {
        Snackbar.make(binding.root, resId, Snackbar.LENGTH_LONG).show()
    }

    //region {dialogs, navigation}
    private fun openSearchCompanyDialog(countryId: Int, hasValidation: Boolean) {
        // The selected company and its provider go straight to the presenter; the dialog is hosted
        // by childFragmentManager, so it belongs to this dialog.
        CompanySelectionDialog.createDialog(countryId, hasValidation).onCompanySelected { company, provider ->
            presenter.onCompanySelected(company, provider)
        }.show(childFragmentManager, null)
    }

    private fun openContactScreen(contactId: Int) {
        // Pops any entry for the contact detail destination, including itself, before opening it
        // again, so the back stack holds only one detail screen.
        findNavController().navigate(
            ContactCreationFragmentDirections.openContactDetailScreen(contactId),
            navOptions {
                popUpTo(R.id.nav_contact_detail) {
                    inclusive = true
                }
            })
    }

    private fun openInviteeSmsDialog(phones: List<Phone>) {
        // Index of the phone to invite. It starts at 0 and only changes when a list with more than
        // one phone is shown as single choice.
        var whichPhone = 0

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.sms_invitiation_title).apply {
                // With more than one phone the user picks one, starting with the first. With one
                // phone the list is read-only and index 0 is used.
                if (phones.size > 1) {
                    setSingleChoiceItems(phones.stringify().toTypedArray(), 0) { _, which ->
                        whichPhone = which
                    }
                } else {
                    setItems(phones.stringify().toTypedArray(), null)
                }
            }
            .setNegativeButton(getString(R.string.btn_no)) { _, _ -> presenter.saveContact(false) }
            .setPositiveButton(getString(R.string.btn_yes)) { _, _ -> presenter.withInvite(phones[whichPhone]) }
            .show()

    }

    private fun openCalendar() {
        // The picker opens on today's date. Only year, month and day are set later, so the
        // resulting Date keeps the current time of day.
        val newCalendar = Calendar.getInstance()
        // Future dates cannot be picked. The presenter gets the Date and the field shows its
        // formatted text, the reverse of the clear action in setupView.
        newCalendar.openDatePicker(requireContext(), disableFutureDates = true) { year, month, dayOfMonth ->
            newCalendar.set(year, month, dayOfMonth)
            presenter.onBirthdayChanged(newCalendar.time)
            binding.textInputBirthday.editText?.setText(newCalendar.time.inSimpleDateFormat())
        }
    }
    //endregion {dialogs, navigation}

    //region {Multiple Entities}
    private fun setupPhoneInput(index: Int, phone: String? = null) {
        if (phone != null) {
            phonesView[index].phoneTextInput.phoneNumber = phone
        }

        // Row 0 gets the plain hint and later rows get the same hint with index + 1, so index 1
        // shows number 2.
        phonesView[index].phoneTextInput.hint.text = if (index == START_INDEX) {
            "Рабочий телефон"
        } else {
            "Рабочий телефон ${index + 1}"
        }
        // Each change reports the row's index together with the full current number and the
        // country code with "+", both read from the row when the change happens.
        phonesView[index].phoneTextInput.editText.afterTextChanged {
            presenter.onPhoneChanged(
                index,
                phonesView[index].phoneTextInput.phoneNumber,
                phonesView[index].phoneTextInput.countryCodeWithPlus
            )
        }

        // Set again on every call, but always on row 0: a country change in the first phone row is
        // copied to the company field's country.
        phonesView[START_INDEX].phoneTextInput.setOnCountryChangeListener { nameCode ->
            binding.textInputCompany.setCountryForNameCode(nameCode)
        }
    }

    /**
     * Same index rule as setupPhoneInput. A null email leaves the field empty, and the input type
     * is set to email text.
     */
    private fun setupEmailInput(index: Int, email: String? = null) {
        emailsView[index].tilEmail.hint =
            if (index == START_INDEX) "Рабочий email" else "Рабочий email ${index + 1}"
        emailsView[index].tilEmail.editText?.setText(email)
        emailsView[index].tilEmail.editText?.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // Reports edits with the row index fixed when the row was set up.
        emailsView[index].tilEmail.editText?.onTextChanged { presenter.onEmailChanged(index, it) }
    }
    //endregion {Multiple Entities}
}
