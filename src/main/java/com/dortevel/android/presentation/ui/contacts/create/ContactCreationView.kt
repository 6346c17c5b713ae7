/*
 * Defines the screen contract for creating a contact. The presenter drives form state, field
 * errors, tag selection and one-shot events through it, and each method's Moxy strategy alias
 * fixes how ContactCreationView$$State queues that call for views that attach later.
 */
package com.dortevel.android.presentation.ui.contacts.create

import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.android.domain.enums.contacts.ContactKind
import com.dortevel.android.presentation.view.base.BaseView
import com.dortevel.feature.tags.domain.entity.Tag
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Form-state methods use AddToEndSingle so their latest values are restored on reattach, while
 * applyEvent uses OneExecution so each event is delivered once.
 */
interface ContactCreationView : BaseView {
    @OneExecution
    fun applyEvent(event: Event)

    @AddToEndSingle
    fun showCompanyHelpText(helpText: Int?)

    @AddToEndSingle
    fun showCompanyName(companyName: String?)

    @AddToEndSingle
    fun showContactKind(contactKind: ContactKind)

    @AddToEndSingle
    fun setButtonEnabled(isEnabled: Boolean)

    @AddToEndSingle
    fun showAdditionalFields(show: Boolean)

    @AddToEndSingle
    fun showFromContact(firstName: String?, lastName: String?, middleName: String?, email: String?, phoneNumber: String?, position: String?)

    @AddToEndSingle
    fun showContact(contact: Contact)

    @AddToEndSingle
    fun showFieldError(field: FormSchema, error: String?)

    @AddToEndSingle
    fun setupSelectedTags(tags: List<Tag>)

    /**
     * Identifies which form input a showFieldError call targets.
     */
    enum class FormSchema {
        PHONE,
        FIRST_NAME,
        LAST_NAME,
        MIDDLE_NAME,
        COMPANY,
        BIRTHDAY,
        ADDRESS;
    }

    /**
     * One-shot actions delivered through applyEvent. The object cases carry no data.
     */
    sealed class Event {

        data class OpenSearchCompanyDialog(val countryId: Int, val hasValidation: Boolean) : Event()

        data class OpenContactScreen(val contactId: Int) : Event()

        data class SetResultAndDismiss(val contact: Contact) : Event()

        data class OpenEditRequisites(val workspaceId: Int) : Event()

        data class OpenTagSelectorDialog(val workspaceId: Long, val selectedTags: List<Tag>) : Event()

        object OpenVerificationCompanyDialog : Event()

        data class OpenInviteeSmsDialog(val phones: List<Phone>) : Event()

        object GoBack : Event()
    }
}
