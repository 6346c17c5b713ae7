/*
 * Keeps a contact form's fields (names, phones, emails, company details, tags) as mutable
 * presenter state, checks each field as it changes and, on send, turns the state into a
 * ContactCreateAction run through contactCreateModel. The form can be seeded from a device contact
 * URI, a channel chat, a contact recommendation or an existing contact loaded by id. Seeding sets
 * isContactRecommendationInit so the next onCountrySelected keeps the company data. setRequestMode
 * should run before onCompanySelected and saveContact, since both branch on requestMode. Loading
 * and saving flows pass their start, completion, error and result handling to the LoadContact and
 * SaveContact helpers, which receive this presenter.
 */
package com.dortevel.android.presentation.ui.contacts.create

import android.net.Uri
import com.dortevel.android.R
import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.data.mapper.common.CountryNetworkMapper
import com.dortevel.android.data.network.error_handling.HttpError
import com.dortevel.android.data.provider.ContactProvider
import com.dortevel.android.domain.entities.comments.Comment
import com.dortevel.android.domain.entities.common.Country
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactCreateAction
import com.dortevel.android.domain.entities.contact.ContactRecommendation
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.ui.Company
import com.dortevel.android.domain.entities.vo.Address
import com.dortevel.android.domain.entities.vo.Email
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.android.domain.enums.contacts.ContactCreateMode
import com.dortevel.android.domain.enums.contacts.ContactKind
import com.dortevel.android.domain.enums.contacts.ContactSearchProvider
import com.dortevel.android.domain.models.assets.AssetRelationModel
import com.dortevel.android.domain.models.contacts.ContactCreateModel
import com.dortevel.android.domain.models.country.CountryModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.isValidEmail
import com.dortevel.android.presentation.utils.isValidName
import com.dortevel.android.presentation.utils.isValidPhone
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.utils.DateMapper
import timber.log.Timber
import moxy.presenterScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

/**
 * Nothing is persisted while fields change; saveContact reads the current field values only when
 * it builds the action.
 */
class ContactCreationPresenter @Inject constructor(
    internal val contactCreateModel: ContactCreateModel,
    private val countryModel: CountryModel,
    private val contactProvider: ContactProvider,
    internal val assetRelationModel: AssetRelationModel
) : BasePresenter<ContactCreationView>() {
    /**
     * Read only by saveContact in EDIT mode: when isRegister is true, the edit sends just the
     * contact id and birthday.
     */
    internal var contact: Contact? = null

    /**
     * Set from a WORKSPACES search result or a recommendation's company id. Cleared by
     * setContactKind and by a country change. Sent with both the company create action and the
     * offline edit action.
     */
    private var workspaceId: Int? = null
    /**
     * Set only by loadContact. saveContact in EDIT mode calls requireNotNull on it, so editing
     * without a prior loadContact throws inside the launched coroutine.
     */
    private var contactId: Int? = null
    internal var assetId: Long? = null

    internal var firstName: String? = null
    internal var lastName: String? = null
    internal var middleName: String? = null
    private var status: String? = null
    /**
     * Keyed by the form row index, not by list position, so deleting a row leaves a gap, such as
     * keys 0 and 2. Every seeding path writes to key 0 and overwrites that row.
     */
    internal var phones: MutableMap<Int, Phone> = mutableMapOf()
    /**
     * Keyed like phones. An empty edit removes the row's entry, so every stored email has text,
     * and validation and saving use all of them.
     */
    internal var emails: MutableMap<Int, Email> = mutableMapOf()
    internal var comment: Comment? = null
    internal var address: Address? = null

    internal var companyId: Int? = null
    internal var companyTitle: String? = null
    internal var country: Country? = null

    /**
     * One-shot flag: the seeding paths set it, and the next onCountrySelected skips its reset and
     * clears it.
     */
    private var isContactRecommendationInit: Boolean = false

    /**
     * The raw value is stored even when it is invalid; validity only picks which error is shown.
     * The checks run in order: empty gives the required message, then a failed isValidName gives
     * the length message, otherwise the error is cleared.
     */
    private fun setFirstName(value: String?) {
        firstName = value
        if (value.isNullOrEmpty()) {
            viewState.showFieldError(
                ContactCreationView.FormSchema.FIRST_NAME,
                applicationContext.getString(R.string.common_field_name_is_required)
            )
        } else if (!isValidName(value)) {
            viewState.showFieldError(
                ContactCreationView.FormSchema.FIRST_NAME,
                applicationContext.getString(R.string.error_first_name_should_be_min_two_chars)
            )
        } else {
            viewState.showFieldError(ContactCreationView.FormSchema.FIRST_NAME, null)
        }
    }

    /**
     * Last name is optional: an empty value is stored as null and clears the error. A non-empty
     * invalid value shows the same message resource used for the first name.
     */
    private fun setLastName(value: String?) {
        lastName = value
        if (value.isNullOrEmpty()) {
            lastName = null
            viewState.showFieldError(ContactCreationView.FormSchema.LAST_NAME, null)
        } else if (!isValidName(value)) {
            viewState.showFieldError(
                ContactCreationView.FormSchema.LAST_NAME,
                applicationContext.getString(R.string.error_first_name_should_be_min_two_chars)
            )
        } else {
            viewState.showFieldError(ContactCreationView.FormSchema.LAST_NAME, null)
        }
    }

    /**
     * Same rules as setLastName: optional, with empty stored as null.
     */
    private fun setMiddleName(value: String?) {
        middleName = value
        if (value.isNullOrEmpty()) {
            middleName = null
            viewState.showFieldError(ContactCreationView.FormSchema.MIDDLE_NAME, null)
        } else if (!isValidName(value)) {
            viewState.showFieldError(
                ContactCreationView.FormSchema.MIDDLE_NAME,
                applicationContext.getString(R.string.error_first_name_should_be_min_two_chars)
            )
        } else {
            viewState.showFieldError(ContactCreationView.FormSchema.MIDDLE_NAME, null)
        }
    }

    /**
     * The default COMPANY makes companyTitle required in isValidRequiredFields.
     */
    internal var contactKind: ContactKind = ContactKind.COMPANY
    internal var position: String? = null
    internal var companyVatNumber: String? = null
    internal var companyFoundationDate: Date? = null
    internal var companyAddress: Address? = null
    internal var birthday: Date? = null
    private var searchProvider: ContactSearchProvider? = null
    /**
     * Anything other than EDIT takes the create branch in saveContact.
     */
    internal var requestMode: ContactCreateMode = ContactCreateMode.CREATE
    internal var channelChatId: Int? = null
    internal var phoneToInvitee: Phone? = null

    /**
     * Holds the current tag selection. onTagSelected replaces its contents, and the tag selector
     * receives it as the preselection.
     */
    internal val tags: MutableList<Tag> = mutableListOf()

    /**
     * A kind switch wipes all company data, including workspaceId, companyId, the shown title, the
     * help text and the company error, so a company picked under one kind never carries over.
     * Country is kept.
     */
    private fun setContactKind(value: ContactKind) {
        contactKind = value
        companyVatNumber = null
        position = null
        setCompanyTitle(null)
        companyFoundationDate = null
        companyAddress = null
        workspaceId = null
        companyId = null
        viewState.showContactKind(contactKind)
        viewState.showCompanyHelpText(null)
        viewState.showFieldError(ContactCreationView.FormSchema.COMPANY, null)
    }

    /**
     * Empty text is stored as null, so saving never sends a blank address. A null argument falls
     * through to the else branch and also stores null.
     */
    private fun setAddress(value: Address?) {
        if (value?.value?.isEmpty() == true) {
            address = null
        } else {
            address = value
        }
    }

    /**
     * The help text appears only for a non-null country whose hasValidation is false. A null
     * country or a validated country clears it.
     */
    private fun setCountry(value: Country?) {
        country = value
        val text =
            if (country != null && !country!!.hasValidation) R.string.company_info_country_not_connected else null
        viewState.showCompanyHelpText(text)
    }

    private fun setCompanyTitle(value: String?) {
        companyTitle = value
        viewState.showCompanyName(companyTitle)
    }

    /**
     * HTTP 409 opens the company verification dialog in place of the base error handling; every
     * other code goes to the base class.
     */
    override fun onHttpError(error: HttpError) {
        if (error.code == "409") {
            viewState.applyEvent(ContactCreationView.Event.OpenVerificationCompanyDialog)
        } else {
            super.onHttpError(error)
        }
    }

    /**
     * A null result from the provider leaves the form untouched. Setting the COMPANY kind first
     * wipes any company data. Phone and email go into row 0, and the view gets no position.
     */
    fun setContactUri(contactUri: Uri) {
        presenterScope.launch {
            contactProvider.loadContact(contactUri)?.let {
                setContactKind(ContactKind.COMPANY)
                setFirstName(it.firstName)
                setLastName(it.lastName)
                setMiddleName(it.middleName)
                it.phoneNumber?.let { phone -> phones[0] = Phone(phone) }
                it.email?.let { email -> emails[0] = Email(email) }
                viewState.showFromContact(firstName, lastName, middleName, emails[0]?.value, phones[0]?.value, null)
            }
        }
    }

    /**
     * Only a first name is taken, so the view gets null last and middle names. The flag guards the
     * company data set here from the next country callback.
     */
    fun setChannelChat(channelChat: ChannelChat) {
        presenterScope.launch {
            isContactRecommendationInit = true
            setContactKind(ContactKind.COMPANY)
            channelChatId = channelChat.id
            setFirstName(channelChat.firstName)
            channelChat.phone?.let { phone -> phones[0] = Phone(phone) }
            channelChat.email?.let { email -> emails[0] = Email(email) }
            viewState.showFromContact(firstName, null, null, emails[0]?.value, phones[0]?.value, null)
        }
    }

    /**
     * setContactKind must come first because it clears company fields. The company country,
     * workspace id, title and VAT number are then written after it. The flag stops the country
     * callback triggered afterwards from wiping them.
     */
    fun setContactRecommendation(recommendation: ContactRecommendation) {
        presenterScope.launch {
            isContactRecommendationInit = true

            setContactKind(if (recommendation.company.isIndividual) ContactKind.INDIVIDUAL else ContactKind.COMPANY)
            setFirstName(recommendation.contact.firstName)
            setLastName(recommendation.contact.lastName)
            setMiddleName(recommendation.contact.middleName)
            recommendation.contact.phone?.let { phone -> phones[0] = Phone(phone) }
            recommendation.contact.email?.let { email -> emails[0] = Email(email) }
            position = recommendation.contact.position
            viewState.showFromContact(firstName, lastName, middleName, emails[0]?.value, phones[0]?.value, position)
            setCountry(recommendation.company.country)
            workspaceId = recommendation.company.id
            setCompanyTitle(recommendation.company.title)
            companyVatNumber = recommendation.company.vatNumber
        }
    }

    fun setAssetId(assetId: Long) {
        this.assetId = assetId
    }

    /**
     * The flag and contactId are set synchronously, before the load starts, so a country callback
     * that arrives while the flow runs still keeps the loaded company.
     */
    fun loadContact(contactId: Int) {
        isContactRecommendationInit = true
        this.contactId = contactId
        presenterScope.launch {
            contactCreateModel.loadContact(contactId)
                .onStart { LoadContactOnStart(this@ContactCreationPresenter, this) }
                .onCompletion { cause -> LoadContactOnCompletion(this@ContactCreationPresenter, this, cause) }
                .catch { throwable -> LoadContactOnError(this@ContactCreationPresenter, this, throwable) }
                .collect(LoadContactCollector(this@ContactCreationPresenter))
        }
    }

    /**
     * Only first-name, email and phone edits recompute the button, because only those fields
     * decide it in checkButtonState.
     */
    fun onFirstNameChanged(firstName: String) {
        setFirstName(firstName)
        checkButtonState()
    }

    fun setStatus(status: String) {
        this.status = status
    }

    fun onLastNameChanged(lastName: String) {
        setLastName(lastName)
    }

    fun onMiddleNameChanged(middleName: String) {
        setMiddleName(middleName)
    }

    fun onChangeContactKind(contactKind: ContactKind) {
        setContactKind(contactKind)
    }

    fun showAdditionalField(selected: Boolean) {
        viewState.showAdditionalFields(selected)
    }

    fun onBirthdayChanged(date: Date?) {
        birthday = date
    }

    fun onAddressChanged(address: String) {
        setAddress(Address(address))
    }

    fun onPositionChanged(position: String) {
        this.position = position
    }

    fun onCommentChanged(comment: String) {
        this.comment = Comment(comment)
    }

    /**
     * Clearing a row's text deletes its entry instead of storing an empty Email.
     */
    fun onEmailChanged(index: Int, email: String) {
        if (email.isNotEmpty()) {
            emails[index] = Email(email)
        } else {
            onDeleteAdditionalEmail(index)
        }
        checkButtonState()
    }

    /**
     * The country code is stored with the number. An empty number deletes the row's entry.
     */
    fun onPhoneChanged(index: Int, phone: String, countryCode: String) {
        if (phone.isNotEmpty()) {
            phones[index] = Phone(phone, countryCode)
        } else {
            onDeleteAdditionalPhone(index)
        }
        checkButtonState()
    }

    /**
     * Does nothing until a country has been set.
     */
    fun onOpenSearchCompanyClick() {
        country?.let { viewState.applyEvent(ContactCreationView.Event.OpenSearchCompanyDialog(it.id, it.hasValidation)) }
    }

    /**
     * countryName is passed to getCountryByCode as a code. Example: after
     * setContactRecommendation, the first call keeps the recommended company and only resets the
     * flag; a second call looks up the country and clears the company fields. A code with no match
     * leaves everything unchanged.
     */
    fun onCountrySelected(countryName: String) {
        if (!isContactRecommendationInit) {
            presenterScope.launch {
                countryModel.getCountryByCode(countryName)?.let { countryEntity ->
                    setCountry(CountryNetworkMapper.fromDto(countryEntity))
                    // Company data tied to the previous country is dropped together with
                    // workspaceId and companyId.
                    companyAddress = null
                    companyFoundationDate = null
                    companyVatNumber = null
                    setCompanyTitle(null)
                    workspaceId = null
                    companyId = null
                }
            }
        }
        // Reset synchronously even when a lookup was launched, so exactly one callback is skipped
        // per seeding.
        isContactRecommendationInit = false
    }

    /**
     * Removing a key that is absent leaves the map unchanged.
     */
    fun onDeleteAdditionalEmail(index: Int) {
        try {
            emails.remove(index)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e, "Cannot delete email, emails: $emails")
        }
    }

    fun onDeleteAdditionalPhone(index: Int) {
        try {
            phones.remove(index)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e, "Cannot delete phone, phones: $phones")
        }
    }

    /**
     * Example: no emails, no phones and an empty first name disable the button. A phone entry
     * counts even when it is not isFilled.
     */
    private fun checkButtonState() {
        val hasContacts = emails.isNotEmpty() || phones.isNotEmpty() || !firstName.isNullOrEmpty()
        viewState.setButtonEnabled(hasContacts)
    }

    /**
     * The search provider is stored, and the company error is cleared, before the mode check. Only
     * the fields of the chosen provider are written. Example: choosing a COUNTERPARTS company
     * after a LEGAT one keeps the earlier VAT number, address and foundation date while replacing
     * the title.
     */
    fun onCompanySelected(company: Company, searchProvider: ContactSearchProvider) {
        viewState.showFieldError(ContactCreationView.FormSchema.COMPANY, null)
        this.searchProvider = searchProvider
        // Modes are told apart by their position in ContactCreateMode
        when (requestMode.ordinal) {
            // For these modes, WORKSPACES links a workspace, LEGAT fills registry data,
            // COUNTERPARTS links an existing company id, and CUSTOM sets only the title.
            0, 1, 2, 3, 4 ->
                when (searchProvider) {
                    ContactSearchProvider.WORKSPACES -> {
                        workspaceId = company.id
                        setCompanyTitle(company.title)
                    }
                    // The foundation date is parsed as day.month.year, such as 05.03.2010. Only
                    // isActive == false shows the liquidated error; a null isActive shows none.
                    ContactSearchProvider.LEGAT -> {
                        companyAddress = company.address?.let { Address(it) }
                        companyFoundationDate = company.foundationDate?.let {
                            DateMapper.parse(it, "dd.MM.yyyy")
                        }
                        companyVatNumber = company.vatNumber
                        setCompanyTitle(company.title)
                        if (company.isActive == false) {
                            viewState.showFieldError(
                                ContactCreationView.FormSchema.COMPANY,
                                applicationContext.getString(R.string.error_company_liquidated2)
                            )
                        }
                    }
                    ContactSearchProvider.COUNTERPARTS -> {
                        companyId = company.id
                        setCompanyTitle(company.title)
                    }
                    ContactSearchProvider.CUSTOM -> setCompanyTitle(company.title)
                    else -> {
                        // Do nothing
                    }
                }
            // In this mode a WORKSPACES result is handled exactly like LEGAT: registry fields are
            // filled and workspaceId is left as it was.
            5 -> {
                when (searchProvider) {
                    ContactSearchProvider.WORKSPACES,
                    ContactSearchProvider.LEGAT -> {
                        companyAddress = company.address?.let { Address(it) }
                        companyFoundationDate = company.foundationDate?.let {
                            DateMapper.parse(it, "dd.MM.yyyy")
                        }
                        companyVatNumber = company.vatNumber
                        setCompanyTitle(company.title)
                        if (company.isActive == false) {
                            viewState.showFieldError(
                                ContactCreationView.FormSchema.COMPANY,
                                applicationContext.getString(R.string.error_company_liquidated2)
                            )
                        }
                    }
                    ContactSearchProvider.COUNTERPARTS -> {
                        companyId = company.id
                        setCompanyTitle(company.title)
                    }
                    ContactSearchProvider.CUSTOM -> setCompanyTitle(company.title)
                    else -> {
                        // Do nothing
                    }
                }
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The invite dialog opens only when at least one phone is filled, the mode is not EDIT and the
     * current workspace is verified. It receives every stored phone, unfilled ones included.
     * Otherwise the contact is saved without an invite.
     */
    fun onSendClick() {
        if (!isValid()) return
        val phoneSet = phones.values.filter { phone -> phone.isFilled }
        if (phoneSet.isNotEmpty() &&
            requestMode != ContactCreateMode.EDIT &&
            workspaceManager.getCurrentWorkspace()?.isVerified == true
        ) {
            viewState.applyEvent(
                ContactCreationView.Event.OpenInviteeSmsDialog(phones.values.toList())
            )
        } else {
            saveContact(false)
        }
    }

    /**
     * Stores the chosen phone in phoneToInvitee, then saves with the invite flag set.
     */
    fun withInvite(phone: Phone) {
        phoneToInvitee = phone
        saveContact(true)
    }

    fun onOpenTagSelectorClick() {
        // Passes the current workspace id and the current selection.
        viewState.applyEvent(ContactCreationView.Event.OpenTagSelectorDialog(getCurrentWorkspaceId().toLong(), tags))
    }

    fun onTagSelected(tags: List<Tag>) {
        this.tags.clear()
        this.tags.addAll(tags)
        viewState.setupSelectedTags(this.tags)
    }

    fun onTagRemoved(tag: Tag) {
        // Removes only from the list; the view is not refreshed here.
        tags.remove(tag)
    }

    /**
     * Picks the action: EDIT of a registered contact sends only the id and birthday. EDIT of any
     * other contact sends every field plus the status and the company, with the provider forced to
     * CUSTOM for individuals. Any other mode creates a company contact or an individual one, and
     * the individual form has no position, workspace or company. Only isFilled phones are sent.
     */
    fun saveContact(withInvitee: Boolean) {
        presenterScope.launch {
            val action: ContactCreateAction = when (requestMode) {
                ContactCreateMode.EDIT -> {
                    val contact = contact
                    if (contact?.isRegister == true) {
                        ContactCreateAction.EditOnlineContact(
                            requireNotNull(contactId),
                            birthday,
                        )
                    } else {
                        ContactCreateAction.EditOfflineContact(
                            requireNotNull(contactId),
                            status,
                            firstName,
                            lastName,
                            middleName,
                            phones.values.filter { it.isFilled }.toList(),
                            emails.values.toList(),
                            birthday,
                            address,
                            comment,
                            position,
                            workspaceId,
                            ContactCreateAction.EditOfflineContact.Company(
                                id = companyId,
                                title = companyTitle,
                                country = country?.id,
                                vatNumber = companyVatNumber,
                                address = companyAddress,
                                foundationDate = companyFoundationDate,
                                isIndividual = contactKind.isIndividual,
                                provider = if (contactKind.isIndividual) ContactSearchProvider.CUSTOM else searchProvider
                            )
                        )
                    }
                }
                else -> {
                    // No else branch is needed because this when is used as an expression.
                    when (contactKind) {
                        ContactKind.COMPANY ->
                            ContactCreateAction.CreateContactCompany(
                                phones.values.filter { it.isFilled }.toList(),
                                emails.values.toList(),
                                firstName,
                                lastName,
                                middleName,
                                birthday,
                                address,
                                comment,
                                position,
                                workspaceId,
                                ContactCreateAction.CreateContactCompany.Company(
                                    id = companyId,
                                    title = companyTitle,
                                    country = country?.id,
                                    vatNumber = companyVatNumber,
                                    address = companyAddress,
                                    foundationDate = companyFoundationDate,
                                )
                            )
                        ContactKind.INDIVIDUAL -> ContactCreateAction.CreateContactIndividual(
                            phones.values.filter { it.isFilled }.toList(),
                            emails.values.toList(),
                            firstName,
                            lastName,
                            middleName,
                            birthday,
                            address,
                            comment,
                        )
                    }
                }
            }

            // Runs in presenterScope. withInvitee goes to the collector, which handles the result.
            contactCreateModel.handleAction(action)
                .onStart { SaveContactOnStart(this@ContactCreationPresenter, this) }
                .onCompletion { cause -> SaveContactOnCompletion(this@ContactCreationPresenter, this, cause) }
                .catch { throwable -> SaveContactOnError(this@ContactCreationPresenter, this, throwable) }
                .collect(SaveContactCollector(this@ContactCreationPresenter, withInvitee))
        }
    }

    /**
     * The checks short-circuit, so only the first failing check shows its snackbar.
     */
    private fun isValid(): Boolean {
        return isValidRequiredFields() && isValidEmails() && isValidPhones()
    }

    /**
     * The first name is required for both kinds; a company title is also required for COMPANY.
     */
    private fun isValidRequiredFields(): Boolean {
        when {
            firstName.isNullOrEmpty() -> {
                viewState.snackBarLong(applicationContext.getString(R.string.common_field_name_is_required))
                return false
            }
            contactKind == ContactKind.COMPANY -> {
                if (companyTitle.isNullOrEmpty()) {
                    viewState.snackBarLong(applicationContext.getString(R.string.contact_create_company_required_fields))
                    return false
                }
            }
        }
        return true
    }

    /**
     * Every invalid email is reported in one message, not just the first.
     */
    private fun isValidEmails(): Boolean {
        emails.values.filter { email -> !isValidEmail(email.value) }.toList().let { emailList ->
            if (emailList.isNotEmpty()) {
                showInvalidEmails(emailList)
                return false
            }
        }
        return true
    }

    /**
     * Only filled phones are checked, which matches the set saveContact sends.
     */
    private fun isValidPhones(): Boolean {
        phones.values.filter { phone -> phone.isFilled }.filter { phone -> !isValidPhone(phone.value) }.toList()
            .let { phoneList ->
                if (phoneList.isNotEmpty()) {
                    showInvalidPhones(phoneList)
                    return false
                }
            }
        return true
    }

    /**
     * One invalid entry uses the singular format. Two or more are joined with ", " into the plural
     * format, so two bad values appear as the first, a comma and a space, then the second.
     */
    private fun showInvalidEmails(invalidEmails: List<Email>) {
        val errorText = if (invalidEmails.size == 1) {
            applicationContext.getString(
                R.string.format_invalid_email,
                invalidEmails.map { it.value }.firstOrNull()
            )
        } else {
            applicationContext.getString(
                R.string.format_invalid_emails,
                invalidEmails.joinToString(", ") { it.value }
            )
        }
        viewState.snackBarLong(errorText)
    }

    private fun showInvalidPhones(invalidPhones: List<Phone>) {
        val errorText = if (invalidPhones.size == 1) {
            applicationContext.getString(
                R.string.format_invalid_phone,
                invalidPhones.map { it.value }.firstOrNull()
            )
        } else {
            applicationContext.getString(
                R.string.format_invalid_phones,
                invalidPhones.joinToString(", ") { it.value }
            )
        }
        viewState.snackBarLong(errorText)
    }

    /**
     * Should be set before company selection and saving, since both read it.
     */
    fun setRequestMode(requestMode: ContactCreateMode) {
        this.requestMode = requestMode
    }

    fun onVerificationCompanyClick() {
        // Opens requisites editing for the current workspace.
        viewState.applyEvent(ContactCreationView.Event.OpenEditRequisites(getCurrentWorkspaceId()))
    }
}
