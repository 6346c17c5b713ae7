/*
 * Builds and edits a contact through a form whose state lives in a Moxy presenter: every field
 * change is forwarded to the presenter, and the presenter calls back through the
 * ContactCreationView methods to fill fields, show errors or emit one-shot events. Navigation
 * arguments choose the start mode in onStart, where each mode hands its own source object (a
 * recommendation, a phone contact URI, a channel chat or a contact id) to the presenter. Phone and
 * email rows are dynamic: the first of each comes from the layout and up to four more are inflated
 * at runtime. The rows are kept in index-ordered lists, and that position is the key the presenter
 * receives on every change or delete. Company search, tag selection, address lookup, birthday
 * picking and the SMS-invite choice open dialogs or other screens, and their results go back to
 * the presenter.
 */
package com.dortevel.android.presentation.ui.contacts.create

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dortevel.android.R
import com.dortevel.android.databinding.EmailInputLayoutBinding
import com.dortevel.android.databinding.FragmentContactCreateBinding
import com.dortevel.android.databinding.PhoneInputLayoutBinding
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.android.domain.entities.vo.stringify
import com.dortevel.android.domain.enums.contacts.ContactCreateMode
import com.dortevel.android.domain.enums.contacts.ContactKind
import com.dortevel.android.feature.tags.ui.ext.populateChipGroup
import com.dortevel.android.feature.tags.ui.selector.TagSelectorBottomSheetDialogFragment
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.workspaces.CompanySelectionDialog
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.view.addItems
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.allGone
import com.dortevel.components.ext.view.allVisible
import com.dortevel.components.ext.view.allVisibleIf
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.setTextEndIconSensitive
import com.dortevel.components.ext.view.setTopMargin
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_contact_create)
class ContactCreationFragment : BaseFragmentView(), ContactCreationView {

    /**
     * Filled by App.appComponent.inject in onCreate; the moxyPresenter delegate asks it for a
     * presenter only when Moxy needs a new one, so the presenter is created once and not again for
     * each view.
     */
    @Inject
    lateinit var presenterProvider: Provider<ContactCreationPresenter>

    override val presenter: ContactCreationPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Binds lazily to the view with id fragment_contact_create_layout inside the fragment's view,
     * so it is only usable after the view exists.
     */
    private val binding by FragmentViewBindingPropertyDelegate { fragment ->
        FragmentContactCreateBinding.bind(
            fragment.requireView().findViewById(R.id.fragment_contact_create_layout)!!
        )
    }

    /**
     * Phone row bindings in screen order; a row's position here is the index passed to
     * presenter.onPhoneChanged and used to build its numbered hint.
     */
    private val phonesView = arrayListOf<PhoneInputLayoutBinding>()
    /**
     * Email row bindings, kept the same way as phonesView and used with presenter.onEmailChanged.
     */
    private val emailsView = arrayListOf<EmailInputLayoutBinding>()

    private val args: ContactCreationFragmentArgs by navArgs()

    /**
     * Injection runs before super.onCreate so presenterProvider is already set if anything in the
     * base class's creation asks the moxyPresenter delegate for the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // The company verification screen reports back under this key; only a true
        // company_is_verify makes the presenter save with the verified flag, and false or a
        // missing value leaves the form as it is.
        setFragmentResultListener("event_company_verification") { _, bundle ->
            bundle.getBoolean("company_is_verify", false).let {
                if (it) {
                    presenter.saveContact(true)
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires. It receives the place chosen in openPlacesAutocomplete.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // With RESULT_OK the autocomplete intent is expected to carry the place, so the
            // non-null assertion is how the code relies on that.
            val data = result.data!!
            val place = Autocomplete.getPlaceFromIntent(data)
            // Keeps the keyboard from popping up over the address field when the overlay closes.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // The presenter is only told about a non-null address, but the field text is still
            // refreshed, even with null.
            place.address?.let(presenter::onAddressChanged)
            binding.textInputAddress.setTextEndIconSensitive(place.address?.toString())
        }
    }


    /**
     * Runs on every start, so the mode, the status and the mode's source object are handed to the
     * presenter again each time the fragment returns to the foreground.
     */
    override fun onStart() {
        super.onStart()

        presenter.setRequestMode(args.requestMode)

        args.status?.let { presenter.setStatus(it) }

        // Получаем модель контакта или id для редактирования
        when (args.requestMode) {
            // Each mode needs its matching argument; if it is missing, an IllegalArgumentException
            // is thrown (requireNotNull throws the same type) and the screen cannot open.
            ContactCreateMode.CREATE_FROM_RECOMMENDATION_CONTACT -> {
                val contactRecommendation = args.contactRecommendation
                    ?: throw IllegalArgumentException("Please provide ContactRecommendation model")

                presenter.setContactRecommendation(contactRecommendation)
            }

            ContactCreateMode.CREATE_FROM_PHONE_CONTACT -> {
                presenter.setContactUri(requireNotNull(args.contactUri) { "Please provide the contact uri" })
            }

            ContactCreateMode.CREATE_FROM_CHANNEL_CHAT -> {
                val channelChat = args.channelChat
                    ?: throw IllegalArgumentException("Please provide ChannelChat model")

                presenter.setChannelChat(channelChat)
            }

            ContactCreateMode.EDIT -> {
                // The id arrives as a string: "42" loads contact 42, while a null or non-numeric
                // value such as "abc" ends in the exception below.
                val contactId = args.contactId?.toIntOrNull()
                    ?: throw IllegalArgumentException("Please provide contact id model")

                presenter.loadContact(contactId)
            }

            else -> {
                // Covers plain creation and any other mode; the optional asset id is a string
                // converted with toLong, which throws NumberFormatException for non-numeric text.
                args.assetId?.let { presenter.setAssetId(it.toLong()) }
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The layout's own first phone and email rows are put at index 0 before setupPhoneInput
        // and setupEmailInput run, because those methods look rows up by index in the lists.
        phonesView.add(START_INDEX, binding.textInputPhone)
        emailsView.add(START_INDEX, binding.textInputEmail)

        setupEmailInput(START_INDEX)
        setupPhoneInput(START_INDEX)

        // inserts default region
        if (args.requestMode == ContactCreateMode.CREATE) {
            // Only in plain creation is the country already selected in the first phone input
            // pushed to the presenter as the starting region.
            presenter.onCountrySelected(binding.textInputPhone.phoneTextInput.selectedCountryEnglishName)
        }

        binding.buttonAddPhone.setOnClickListener {
            // Rows are added only while the list holds fewer than MAX_ADD_ITEMS, so with the
            // layout row at index 0 there can be at most four extra phone rows, five in all.
            if (phonesView.size != MAX_ADD_ITEMS) {
                binding.buttonAddPhone.visibleIf(phonesView.size != MAX_ADD_ITEMS)

                val phoneInput = PhoneInputLayoutBinding.inflate(
                    layoutInflater,
                    binding.phoneContainer,
                    false
                )
                phoneInput.root.setTopMargin(16.dpToPxInt())
                binding.phoneContainer.addView(phoneInput.root)

                // The new row goes at the end: with three rows present lastIndex is 2, so the new
                // row gets index 3 and the hint ends in 4.
                val index = phonesView.lastIndex.inc()
                phonesView.add(index, phoneInput)
                setupPhoneInput(index)
                phoneInput.delete.visible()

                // The delete handler captures the index the row had when it was added and sends
                // that to the presenter, then drops the binding from the list and its view from
                // the container.
                phoneInput.delete.setOnClickListener {
                    binding.buttonAddPhone.visibleIf(phonesView.size != MAX_ADD_ITEMS)

                    presenter.onDeleteAdditionalPhone(index)

                    phonesView.remove(phoneInput)
                    binding.phoneContainer.removeView(phoneInput.root)
                }
            }
        }

        // Mirrors the phone-row logic for emails, with the same five-row limit and index handling.
        binding.buttonAddEmail.setOnClickListener {
            if (emailsView.size != MAX_ADD_ITEMS) {
                binding.buttonAddEmail.visibleIf(emailsView.size != MAX_ADD_ITEMS)

                val emailInput = EmailInputLayoutBinding.inflate(
                    layoutInflater,
                    binding.emailContainer,
                    false
                )
                emailInput.root.setTopMargin(16.dpToPxInt())
                binding.emailContainer.addView(emailInput.root)

                val index = emailsView.lastIndex.inc()
                emailsView.add(index, emailInput)
                setupEmailInput(index)
                emailInput.delete.visible()

                emailInput.delete.setOnClickListener {
                    binding.buttonAddEmail.visibleIf(emailsView.size != MAX_ADD_ITEMS)

                    presenter.onDeleteAdditionalEmail(index)

                    emailsView.remove(emailInput)
                    binding.emailContainer.removeView(emailInput.root)
                }
            }
        }

        binding.textInputFirstName.editText?.onTextChanged(presenter::onFirstNameChanged)
        binding.textInputLastName.editText?.onTextChanged(presenter::onLastNameChanged)
        binding.textInputMiddleName.editText?.onTextChanged(presenter::onMiddleNameChanged)

        // Tapping the field opens the full drop-down, not only the suggestions that match typed
        // text.
        binding.selectorContactKind.editText?.setOnClickListener {
            (binding.selectorContactKind.editText as? AutoCompleteTextView)?.showDropDown()
        }

        binding.selectorContactKind.addItems(
            ContactKind.values().toList()
        ) { presenter.onChangeContactKind(it) }

        // The country picker on the company field also sets the presenter's region, the same
        // callback the first phone row's country seeds in CREATE mode.
        binding.textInputCompany.setOnCountryChangeListener(presenter::onCountrySelected)
        // Tapping the company field does not open a dialog directly: the presenter replies with an
        // OpenSearchCompanyDialog event, which carries the country and validation flag.
        binding.textInputCompany.editText.setOnClickListener {
            presenter.onOpenSearchCompanyClick()
        }

        binding.textInputComment.editText?.onTextChanged(presenter::onCommentChanged)

        // The toggle flips its own selected state and passes the new state to the presenter, which
        // decides whether showAdditionalFields reveals the extra section.
        binding.textViewShowAllFields.setOnClickListener {
            it.isSelected = !it.isSelected
            presenter.showAdditionalField(it.isSelected)
        }

        binding.textInputPosition.editText?.onTextChanged(presenter::onPositionChanged)

        binding.textInputBirthday.editText?.setOnClickListener { openCalendar() }
        // Clearing the birthday resets both the presenter's value (null) and the visible text.
        binding.textInputBirthday.setEndIconOnClickListener {
            presenter.onBirthdayChanged(null)
            binding.textInputBirthday.editText?.setText(null)
        }

        // The address field is not typed into; tapping it opens place autocomplete, and the end
        // icon clears it, sending an empty string to the presenter rather than null.
        binding.textInputAddress.apply {
            setTextEndIconSensitive(null)
            editText?.setOnClickListener { openPlacesAutocomplete() }
            setEndIconOnClickListener {
                setTextEndIconSensitive(null)
                presenter.onAddressChanged("")
            }
        }

        binding.buttonSend.setOnClickListener { presenter.onSendClick() }


        binding.textInputTags.editText?.setOnClickListener {
            presenter.onOpenTagSelectorClick()
        }

        // Tag entry is offered when creating only; in EDIT mode the tag field and its chips are
        // hidden.
        arrayOf<View>(binding.textInputTags, binding.chipGroupTags)
            .allVisibleIf(args.requestMode != ContactCreateMode.EDIT)
    }

    /**
     * Handles the presenter's one-shot events: navigation, dialogs and the tag selector.
     */
    override fun applyEvent(event: ContactCreationView.Event) {
        when (event) {
            ContactCreationView.Event.GoBack -> mainActivity?.onBackPressed()
            is ContactCreationView.Event.OpenSearchCompanyDialog -> {
                openSearchCompanyDialog(event.countryId, event.hasValidation)
            }
            is ContactCreationView.Event.OpenInviteeSmsDialog -> {
                openInviteeSmsDialog(event.phones)
            }
            is ContactCreationView.Event.OpenContactScreen -> {
                openContactScreen(event.contactId)
            }
            ContactCreationView.Event.OpenVerificationCompanyDialog -> {
                val action = ContactCreationFragmentDirections.openVerifyCompany()
                findNavController().navigate(action)
            }
            is ContactCreationView.Event.OpenEditRequisites -> {
                // Opens requisites editing for the event's workspace in verification mode, passing
                // the arguments by their bundle keys.
                findNavController().navigate(
                    R.id.nav_edit_requisites,
                    bundleOf(
                        "workspaceId" to event.workspaceId,
                        "is_verification" to true
                    )
                )
            }
            is ContactCreationView.Event.SetResultAndDismiss -> {
            }
            is ContactCreationView.Event.OpenTagSelectorDialog -> {
                // Opens the tag selector for contact entities, preselecting the tags the presenter
                // already holds; the chosen tags go back to presenter.onTagSelected.
                TagSelectorBottomSheetDialogFragment.newInstance(
                    workspaceId = WorkspaceId(event.workspaceId),
                    entityType = EntityType.Type.CONTACT.asValueObject(),
                    selectedTags = event.selectedTags.toTypedArray()
                )
                    .setResultListener { tags ->
                        presenter.onTagSelected(tags)
                    }
                    .show(childFragmentManager, "TagSelector")
            }
        }
    }

    /**
     * A null resource id clears the help text.
     */
    override fun showCompanyHelpText(helpText: Int?) {
        binding.textInputCompany.helpText = helpText?.let { getString(it) }
    }

    override fun showCompanyName(companyName: String?) {
        binding.textInputCompany.editText.setText(companyName)
    }

    /**
     * Shows the kind's title and helper text, then shows the company and position fields for
     * COMPANY and hides them for INDIVIDUAL.
     */
    override fun showContactKind(contactKind: ContactKind) {
        with(binding.selectorContactKind) {
            // Set without filtering, so the drop-down still offers every kind afterwards.
            (editText as? AutoCompleteTextView)?.setText(getString(contactKind.titleResId), false)
            setHelperText(getString(contactKind.helpText))
        }

        when (contactKind) {
            ContactKind.COMPANY -> {
                arrayOf<View>(binding.textInputCompany, binding.textInputPosition)
                    .allVisible()
            }
            ContactKind.INDIVIDUAL -> {
                arrayOf<View>(binding.textInputCompany, binding.textInputPosition)
                    .allGone()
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
     * Pre-fills the form from an external source. The phone is written into the first phone row
     * only, and any email goes into the first email field.
     */
    override fun showFromContact(
        firstName: String?,
        lastName: String?,
        middleName: String?,
        email: String?,
        phoneNumber: String?,
        position: String?
    ) {
        with(binding) {
            textInputFirstName.editText?.setText(firstName)
            textInputLastName.editText?.setText(lastName)
            textInputMiddleName.editText?.setText(middleName)
            phoneNumber?.let { textInputPhone.phoneTextInput.setPhoneNumber(it) }
            // When an email is given, the toggle's selection is flipped and the presenter is asked
            // to show the additional fields before the email is written.
            email?.let {
                with(binding.textViewShowAllFields) { isSelected = !isSelected }

                presenter.showAdditionalField(true)

                binding.textInputEmail.tilEmail.editText?.setText(it)
            }
            textInputPosition.editText?.setText(position)
        }
    }

    /**
     * Fills the form from a stored contact. A registered contact leaves only the birthday
     * editable, while any other contact gets every field, extra phone and email rows and company
     * data.
     */
    override fun showContact(contact: Contact) {
        with(binding) {
            // The company country listener is swapped for a no-op while fields are filled, so
            // setCountryForNameCode below does not echo back into presenter.onCountrySelected; the
            // real listener is restored at the end.
            textInputCompany.setOnCountryChangeListener { }
            if (contact.isRegister) {
                // For a registered contact almost every input and control is hidden; the
                // additional-fields container is forced visible so the birthday field in it stays
                // on screen.
                arrayOf<View>(
                    textInputFirstName,
                    textInputMiddleName,
                    textInputLastName,
                    textInputPhone.root,
                    textInputEmail.root,
                    textInputCompany,
                    selectorContactKind,
                    textInputAddress,
                    textInputPosition,
                    textInputComment,
                    textViewShowAllFields,
                    divider,
                    buttonAddPhone,
                    buttonAddEmail
                ).allGone()

                constraintLayoutAdditionalFields.visible()

                textInputBirthday.editText?.setText(contact.birthday?.inSimpleDateFormat())
            } else {
                textInputFirstName.editText?.setText(contact.firstName)
                textInputMiddleName.editText?.setText(contact.middleName)
                textInputLastName.editText?.setText(contact.lastName)

                textInputBirthday.editText?.setText(contact.birthday?.inSimpleDateFormat())

                textInputAddress.setTextEndIconSensitive(contact.address?.let { it.value })

                textInputPosition.editText?.setText(contact.position)

                // Any filled optional field expands the additional section, the same way the
                // show-all toggle does.
                if (contact.position != null || contact.email != null ||
                    contact.birthday != null || contact.address != null
                ) {
                    with(binding.textViewShowAllFields) { isSelected = !isSelected }

                    presenter.showAdditionalField(true)
                }

                // Phone 0 goes into the layout's first row, and each later phone gets a new row at
                // its own index. For phones [a, b, c], a fills row 0 while b and c get rows 1 and
                // 2, whose hints end in 2 and 3.
                contact.phones.map { it.value }.forEachIndexed { index, data ->
                    if (index == START_INDEX) {
                        textInputPhone.phoneTextInput.setPhoneNumber(data)
                    }

                    if (index > 0) {
                        binding.buttonAddPhone.visibleIf(phonesView.size != MAX_ADD_ITEMS)

                        val phoneInputBinding = PhoneInputLayoutBinding.inflate(
                            layoutInflater,
                            binding.phoneContainer,
                            false
                        )

                        phoneInputBinding.root.setTopMargin(16.dpToPxInt())
                        binding.phoneContainer.addView(phoneInputBinding.root)

                        phonesView.add(index, phoneInputBinding)
                        setupPhoneInput(index, data)

                        phoneInputBinding.delete.visible()
                        phoneInputBinding.delete.setOnClickListener {
                            binding.buttonAddPhone.visibleIf(phonesView.size != MAX_ADD_ITEMS)

                            presenter.onDeleteAdditionalPhone(index)

                            phonesView.remove(phoneInputBinding)
                            binding.phoneContainer.removeView(phoneInputBinding.root)
                        }
                    }
                }

                // The first email field takes contact.email. The loop below adds rows for entries
                // from index 1 onward in contact.emails, so entry 0 of that list is not shown by
                // the loop.
                textInputEmail.tilEmail.editText?.setText(contact.email)

                contact.emails.map { it.value }.forEachIndexed { index, data ->
                    if (index > 0) {
                        binding.buttonAddEmail.visibleIf(emailsView.size != MAX_ADD_ITEMS)

                        val emailInputBinding = EmailInputLayoutBinding.inflate(
                            layoutInflater,
                            binding.emailContainer,
                            false
                        )
                        emailInputBinding.root.setTopMargin(16.dpToPxInt())
                        binding.emailContainer.addView(emailInputBinding.root)

                        emailsView.add(index, emailInputBinding)
                        setupEmailInput(index, data)
                        emailInputBinding.delete.visible()

                        emailInputBinding.delete.setOnClickListener {
                            binding.buttonAddEmail.visibleIf(emailsView.size != MAX_ADD_ITEMS)

                            presenter.onDeleteAdditionalEmail(index)

                            emailsView.remove(emailInputBinding)
                            binding.emailContainer.removeView(emailInputBinding.root)
                        }
                    }
                }

                // The contact kind follows company.isIndividual; only a non-individual company
                // fills the country picker (when an alpha-2 code exists) and the company title.
                contact.company?.let { company ->
                    presenter.onChangeContactKind(if (company.isIndividual) ContactKind.INDIVIDUAL else ContactKind.COMPANY)

                    if (!company.isIndividual) {
                        company.country?.alpha2Code?.let { textInputCompany.setCountryForNameCode(it) }
                        textInputCompany.editText.setText(company.title)
                    }
                }
            }

            textInputCompany.setOnCountryChangeListener(presenter::onCountrySelected)
        }
    }

    /**
     * Only the three name fields show errors; errors for any other schema field are ignored.
     */
    override fun showFieldError(field: ContactCreationView.FormSchema, error: String?) {
        when (field) {
            ContactCreationView.FormSchema.FIRST_NAME -> binding.textInputFirstName.setError(error)
            ContactCreationView.FormSchema.LAST_NAME -> binding.textInputLastName.setError(error)
            ContactCreationView.FormSchema.MIDDLE_NAME -> binding.textInputMiddleName.setError(error)
            else -> return
        }
    }

    /**
     * Tags show as closable chips, and closing one asks the presenter to remove that tag.
     */
    override fun setupSelectedTags(tags: List<Tag>) {
        tags.populateChipGroup(
            chipGroup = binding.chipGroupTags,
            isCloseable = true,
            onCloseClick = { presenter.onTagRemoved(it) }
        )
    }

    /**
     * The form is hidden while the progress dialog is up; hideProgress reverses both steps in the
     * opposite order.
     */
    override fun showProgress() {
        binding.root.gone()
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
        binding.root.visible()
    }

    /**
     * The company chosen in the dialog, together with its provider, is handed to
     * presenter.onCompanySelected.
     */
    private fun openSearchCompanyDialog(countryId: Int, hasValidation: Boolean) {
        CompanySelectionDialog.createDialog(countryId, hasValidation)
            .onCompanySelected { company, provider ->
                presenter.onCompanySelected(company, provider)
            }
            .show(childFragmentManager, null)
    }

    private fun openContactScreen(contactId: Int) {
        val action = ContactCreationFragmentDirections.openContactDetailScreen(contactId)
        findNavController().navigate(action)
    }

    /**
     * Asks whether to send an SMS invitation to the contact. With several phones a single-choice
     * list sets the phone to invite. With one phone, a plain list is shown with no click handler,
     * so the index stays 0.
     */
    private fun openInviteeSmsDialog(phones: List<Phone>) {
        // Shared by the dialog callbacks; it starts at 0 to match the item preselected in the
        // single-choice list.
        var selectedPhoneIndex = 0

        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.sms_invitiation_title)

        if (phones.size > 1) {
            builder.setSingleChoiceItems(
                phones.stringify().toTypedArray(), 0
            ) { _, i ->
                selectedPhoneIndex = i
            }
        } else {
            builder.setItems(
                phones.stringify().toTypedArray(), null
            )
        }

        builder.setNegativeButton(getString(R.string.btn_no)) { _, _ ->
            // Сохранение контакта, когда отказываемся от отправки контакту СМС
            presenter.saveContact(false)
        }
            .setPositiveButton(getString(R.string.btn_yes)) { _, _ ->
                // Отправка запроса на рассылку СМС
                presenter.withInvite(phones[selectedPhoneIndex])
            }
            .show()
    }

    /**
     * Opens place autocomplete in overlay mode, asking only for id, name and address; the result
     * arrives in resultLauncher.
     */
    private fun openPlacesAutocomplete() {
        val fields = arrayListOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.ADDRESS
        )

        resultLauncher.launch(
            Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY,
                fields
            ).setInitialQuery("").build(requireContext())
        )
    }

    /**
     * The picked date is written into the same Calendar. DatePicker months are zero-based like
     * Calendar, so 5 March 1990 arrives as (1990, 2, 5) and is passed to set unchanged.
     */
    private fun openCalendar() {
        val c = Calendar.getInstance()
        c.openDatePicker(
            requireContext(),
            resetTime = true
        ) { year, month, dayOfMonth ->
            c.set(year, month, dayOfMonth)
            presenter.onBirthdayChanged(c.time)
            binding.textInputBirthday.editText?.setText(c.time.inSimpleDateFormat())
        }
    }

    /**
     * Sets up the phone row at the given index, which must already be in phonesView. It fills an
     * optional number, a hint numbered from 1 (for example index 2 gives suffix 3, index 0 has no
     * number) and a listener that sends the index, number and country code with plus to the
     * presenter.
     */
    private fun setupPhoneInput(index: Int, phone: String? = null) {
        phone?.let { phonesView[index].phoneTextInput.setPhoneNumber(it) }

        phonesView[index].phoneTextInput.hint.setText(
            if (index == START_INDEX) {
                "Рабочий телефон"
            } else {
                "Рабочий телефон ${index.inc()}"
            }
        )

        phonesView[index].phoneTextInput.editText?.afterTextChanged {
            presenter.onPhoneChanged(
                index,
                phonesView[index].phoneTextInput.phoneNumber,
                phonesView[index].phoneTextInput.countryCodeWithPlus
            )
        }
        // The first phone row's country selection is copied to the company field's country picker.
        phonesView[START_INDEX].phoneTextInput.setOnCountryChangeListener {
            binding.textInputCompany.setCountryForNameCode(it)
        }
    }

    /**
     * Sets up the email row at the given index, which must already be in emailsView. It uses the
     * same 1-based hint numbering as phones, writes the optional email (null leaves the field
     * empty), sets the email input type and reports each text change with the row index.
     */
    private fun setupEmailInput(index: Int, email: String? = null) {
        emailsView[index].tilEmail.hint = if (index == START_INDEX) {
            "Рабочий email"
        } else {
            "Рабочий email ${index.inc()}"
        }

        emailsView[index].tilEmail.editText?.setText(email)
        emailsView[index].tilEmail.editText?.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        emailsView[index].tilEmail.editText?.onTextChanged { presenter.onEmailChanged(index, it) }
    }

    companion object {
        /**
         * Caps each of the phone and email lists, the layout row included.
         */
        private const val MAX_ADD_ITEMS = 5
        private const val START_INDEX = 0

        /**
         * Puts only a workspaceId into the arguments.
         */
        fun newInstance(workspaceId: Int) = ContactCreationFragment().apply {
            arguments = bundleOf("workspaceId" to workspaceId)
        }
    }
}
