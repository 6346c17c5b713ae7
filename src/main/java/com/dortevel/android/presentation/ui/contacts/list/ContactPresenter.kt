/*
 * Drives the contacts list screen: it loads paged contacts for the current workspace, reacts to
 * sort, search, refresh and workspace changes, sends invitations and creates recommended contacts,
 * pushing every result to ContactsView. Most reloads go through filterManager.apply(), and
 * onFilterApplied, registered as its callback in init, stores the query map, resets paging and
 * starts a fresh load. The mutable fields isTrash, lastAppliedQueryParams, offset and
 * shouldLoadMore are shared by those paths. setArgs should run before loading so the archived flag
 * is right.
 */
package com.dortevel.android.presentation.ui.contacts.list

import com.dortevel.android.R
import com.dortevel.android.analytics.ContactsAnalyticsEvent
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getAllWorkspaces
import com.dortevel.android.data.network.io.dto.contact.ContactLinkInvitation
import com.dortevel.android.data.provider.ContactProvider
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactInviteFlow
import com.dortevel.android.domain.entities.contact.ContactSort
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.android.domain.manager.filters.contacts.ContactFilterManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.contacts.ContactsModel
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.components.ext.android.copyToTheClipboard
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class ContactPresenter @Inject constructor(
    private val contactModel: ContactsModel,
    private val filterManager: ContactFilterManager,
    private val contactProvider: ContactProvider
) : BaseSearchPresenter<ContactsView>(),
    WorkspaceManager.ChangeListener,
    BaseFilterManager.ApplyingFilterCallback {

    /**
     * Sent as the "is_archived" query value on every load, so true lists archived contacts.
     */
    private var isTrash = false
    /**
     * Replaced by each onFilterApplied map, then mutated by loadContacts, and cleared when the
     * workspace changes.
     */
    private var lastAppliedQueryParams = hashMapOf<String, String>()

    /**
     * Offset of the most recently requested page; onLoadMore compares against it to drop repeated
     * requests for the same page.
     */
    internal var offset = 0
    /**
     * True only when the last loaded page held exactly 25 contacts.
     */
    internal var shouldLoadMore = false

    /**
     * The workspace subscription made here is released in onDestroy.
     */
    init {
        workspaceManager.subscribe(this)
        filterManager.setApplyingFilterCallback(this)
    }

    /**
     * Stores the flag first so the load triggered through the filter callback already uses it.
     */
    fun setArgs(isTrash: Boolean) {
        this.isTrash = isTrash
        filterManager.apply()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setupSort(filterManager.ordering)
        // Shows or hides the recommended section for each value the flow emits, for as long as it
        // keeps emitting.
        presenterScope.launch {
            contactModel.recommendedContactsIsPresent(getCurrentWorkspaceId()).collect {
                viewState.changeVisibilityRecommended(it)
            }
        }
    }

    override fun onDestroy() {
        // Unsubscribes before base teardown so no workspace change reaches a destroyed presenter.
        workspaceManager.unsubscribe(this)
        super.onDestroy()
    }

    override fun onFilterApplied(query: HashMap<String, String>) {
        offset = 0
        viewState.resetOffset()
        lastAppliedQueryParams = query
        loadContacts()
        // Re-queries recommended contacts for the workspace current at this moment, which may
        // differ after a workspace switch.
        presenterScope.launch {
            contactModel.recommendedContactsIsPresent(getCurrentWorkspaceId()).collect {
                viewState.changeVisibilityRecommended(it)
            }
        }
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        // Clears the previous workspace's filters before applying, so its query map is not carried
        // over.
        invalidateFilters()
        filterManager.apply()
    }

    override fun tryToSearchByQuery(query: String) {
        filterManager.apply()
    }

    fun onRefresh() {
        offset = 0
        viewState.resetOffset()
        filterManager.apply()
    }

    /**
     * Example: offset 0 and a full page of 25, the view asks for 25, so offset becomes 25 and that
     * page is appended; a second call with 25 is ignored, and nothing loads after a page of 24.
     */
    fun onLoadMore(offset: Int) {
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            loadContacts(false)
        }
    }

    private fun invalidateFilters() {
        lastAppliedQueryParams.clear()
        filterManager.clearFilter()
        offset = 0
        viewState.resetOffset()
    }

    /**
     * The offset argument is read when the request is built, before onStart runs, so refresh
     * callers reset offset themselves beforehand.
     */
    private fun loadContacts(isRefresh: Boolean = true) {
        presenterScope.launch {
            // Writes into the stored map, so the key persists and is overwritten on each load.
            lastAppliedQueryParams["is_archived"] = isTrash.toString()
            contactModel.loadContacts(
                workspaceId = getCurrentWorkspaceId(),
                offset = offset,
                search = searchQuery,
                queryMap = lastAppliedQueryParams
            ).onStart {
                if (isRefresh) {
                    offset = 0
                    viewState.resetOffset()
                    viewState.showProgress()
                }
            }.onCompletion {
                if (isRefresh) {
                    viewState.scrollToTop()
                    viewState.hideProgress()
                }
            }.catch {
                handleError(it)
            }.collect {
                // A full page of 25 means more contacts may follow
                shouldLoadMore = it.data.size == 25
                viewState.changeContactsCounter(it.count)
                viewState.changeVisibilityEmptyView(it.data.isEmpty())
                viewState.loadData(isRefresh, it.data)
            }
        }
    }

    fun sendInvitee(
        contact: Contact,
        contactInviteFlow: ContactInviteFlow,
        value: String? = null
    ) {
        presenterScope.launch {
            contactModel.inviteeContact(
                getCurrentWorkspaceId(),
                contact.id,
                contactInviteFlow,
                value
            )
                .onStart {
                    viewState.showProgress()
                }.onCompletion {
                    viewState.hideProgress()
                }.catch {
                    handleError(it)
                }.collect {
                    if (it.isSuccessful) {
                        // A link invitation copies the link and shows a short snackbar once
                        // copied; any other successful body shows a long one.
                        if (it.body() is ContactLinkInvitation) {
                            applicationContext.copyToTheClipboard(
                                (it.body() as ContactLinkInvitation).link
                            ) {
                                viewState.snackBarSuccessShort(R.string.invite_link_copy_success)
                            }
                        } else {
                            viewState.snackBarSuccessLong(R.string.contacts_invitation_send_success)
                        }
                        // Analytics are recorded only for successful responses, mapping each
                        // invite flow to its matching event flow.
                        analyticsManager.registerEvent(
                            ContactsAnalyticsEvent.ContactInvitation(
                                when (contactInviteFlow) {
                                    ContactInviteFlow.SMS -> ContactsAnalyticsEvent.ContactInvitationFlow.SMS
                                    ContactInviteFlow.EMAIL -> ContactsAnalyticsEvent.ContactInvitationFlow.EMAIL
                                    ContactInviteFlow.LINK -> ContactsAnalyticsEvent.ContactInvitationFlow.LINK
                                },
                                contactType = contact.analyticContactType,
                                contactProperty = contact.analyticsData
                            )
                        )
                    } else {
                        // A null error body yields the text "null", because toString is called on
                        // the nullable result.
                        viewState.snackBarLong(it.errorBody()?.string().toString())
                    }
                }
        }
    }

    fun onSortFieldSelected(contactSort: ContactSort) {
        filterManager.ordering = contactSort
        filterManager.apply()
    }

    fun onSortClick() {
        viewState.openSortDialog(filterManager.ordering.ordinal)
    }

    fun onChangeSortDirectionClick(selected: Boolean) {
        // The flag goes straight to the filter manager and apply() reloads from the first page.
        filterManager.isAscending = selected
        filterManager.apply()
    }

    fun onContactPermissionsGranted() {
        // Workspace ids are read synchronously, before the coroutine starts.
        val workspaceIds = realm.getAllWorkspaces().map { it.id }

        presenterScope.launch {
            // Phones are loaded once and reused for every workspace.
            val phones = contactProvider.loadContactPhones()
            workspaceIds.forEach {
                // Workspaces run one after another; onCompletion refreshes after each, even on
                // failure, and catch swallows the error so the loop continues, so three workspaces
                // give three refreshes.
                contactModel
                    .createRecommendedContacts(it, phones)
                    .onCompletion {
                        onRefresh()
                    }.catch {
                        handleError(it)
                    }
                    .collect()
            }
        }
    }

    fun onInviteContactClicked(contact: Contact) {
        // A null current workspace counts as unverified and opens the verification dialog.
        if (workspaceManager.currentWorkspace?.isVerified == true) {
            viewState.showContactInviteFlow(contact)
        } else {
            viewState.openVerificationCompanyDialog(getCurrentWorkspaceId())
        }
    }
}
