/*
 * Loads a searchable list of one kind of related entity for a task filter and marks the entries
 * already chosen in TaskFilterManager. The FilterRelationKind given at construction picks both the
 * REST call in loadItems and the manager list read by selectionIds. A load starts on first view
 * attach, on an explicit search and on an error retry. A query change alone only stores its text
 * in searchQuery for the next load. Each load runs in presenterScope, fetches on Dispatchers.IO,
 * maps the results to FilterItemModel, and sends the list, the selected ids and the empty state to
 * the view.
 */
package com.dortevel.android.presentation.presenter.tasks.filters

import com.dortevel.android.data.mapper.contacts.ContactResponseMapper
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.view.tasks.RelationTaskFilterSelectionView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

/**
 * projectId is read only in the SPRINT branch, and it is sent only when it parses as an integer.
 */
class RelationTaskSelectionPresenter constructor(private var relation: FilterRelationKind,
                                                 private val projectId: String? = null  /*only for sprints*/
) : BaseSimpleSearchPresenter<RelationTaskFilterSelectionView>() {

    private companion object {
        /**
         * Each request asks for at most this many items, and no further pages are fetched, so one
         * load shows a single result page.
         */
        private const val LIMIT = 1000
    }

    @Inject
    lateinit var manager: TaskFilterManager

    /**
     * Starts empty, so the first load is unfiltered; every load trigger reads this shared value.
     */
    private var searchQuery: String = ""

    init {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The first attach loads with whatever query is stored, which is empty at this point.
        loadItems()
    }

    override fun onQueryChanged(query: String) {
        super.onQueryChanged(query)
        // Only records the text; no request is made until tryToSearchByQuery or a retry calls
        // loadItems.
        this.searchQuery = query
    }

    override fun tryToSearchByQuery(query: String) {
        this.searchQuery = query
        loadItems()
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        // loadItems sends every failure here, so any failed load ends on the error view.
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        // Clearing the query means a retry reloads the full unfiltered list, even if the user had
        // typed a search.
        searchQuery = ""
        loadItems()
    }

    // Upgrades a plain http avatar url to https, leaving other urls untouched
    private fun secureUrl(url: String): String =
            if (url.startsWith("http://")) "https://" + url.removePrefix("http://") else url

    /**
     * The try block includes both the request and the mapping, so a failure in either skips the
     * view update and goes to handleError.
     */
    private fun loadItems() {
        presenterScope.launch {
            try {
                val list = when (relation) {
                    FilterRelationKind.EMPLOYEE -> {
                        withContext(Dispatchers.IO) {
                            // Sends is_active=true as the filter map for employee requests.
                            restApi.employeeService.getEmployees(currentWorkspaceId, searchQuery,
                                    mapOf(Pair("is_active", "true")), LIMIT)
                        }.results.map {
                            // A missing avatar becomes an empty string, while the department name
                            // is passed on even when null.
                            FilterItemModel(it.id, it.id, it.fullName, relation, it.avatarFile?.url?.let { url -> secureUrl(url) }
                                    ?: "",
                                    it.department?.name,
                                    it.nameInitials)
                        }
                    }
                    FilterRelationKind.CONTACT -> {
                        withContext(Dispatchers.IO) {
                            restApi.contactService().getContactsSelector(currentWorkspaceId, searchQuery,
                                    filterQuery = HashMap(),
                                    limit = LIMIT)
                        }.results.map(ContactResponseMapper::fromDto).map {
                            FilterItemModel(it.id, it.id, it.fullName, relation, it.avatarFile?.url?.let { url -> secureUrl(url) }
                                    ?: "",
                                    it.company?.title ?: "",
                                    it.nameInitials)
                        }
                    }
                    FilterRelationKind.ORDER -> {
                        withContext(Dispatchers.IO) {
                            restApi.orderService().getAllOrders(currentWorkspaceId, filterQuery = emptyMap(), limit = LIMIT, searchQuery = searchQuery)
                        }.results.map {
                            // The two ids can differ: the row id and the nested order id each fall
                            // back to 0 when null.
                            FilterItemModel(it.id ?: 0, it.order?.id ?: 0,
                                    it.order?.title ?: "", relation)
                        }
                    }
                    FilterRelationKind.PROJECT -> {
                        withContext(Dispatchers.IO) {
                            restApi.projectService.getProjects(currentWorkspaceId, limit = LIMIT, searchQuery = searchQuery)
                        }.results.map {
                            FilterItemModel(it.id, it.id, it.title ?: "", relation)
                        }
                    }
                    FilterRelationKind.SPRINT -> {
                        withContext(Dispatchers.IO) {
                            // For example, "42" is sent as 42, while null or "abc" is sent as
                            // null.
                            restApi.sprintService.getSprint(currentWorkspaceId, projectId = projectId?.toIntOrNull(),
                                    limit = LIMIT, searchQuery = searchQuery)
                        }.results.map {
                            FilterItemModel(it.id, it.id, it.title, relation)
                        }
                    }
                    FilterRelationKind.TASK -> {
                        withContext(Dispatchers.IO) {
                            restApi.taskService.getTasks(currentWorkspaceId, searchQuery, HashMap(), LIMIT)
                        }.results.map {
                            FilterItemModel(it.id, it.id, it.title ?: "", relation)
                        }
                    }
                    FilterRelationKind.ASSET -> {
                        withContext(Dispatchers.IO) {
                            restApi.assetService.loadAssets(currentWorkspaceId, searchQuery, HashMap(), LIMIT)
                        }.results.map {
                            // Asset ids are converted with toInt to match the Int ids that
                            // selectionIds returns.
                            FilterItemModel(it.id.toInt(), it.id.toInt(), it.title, relation)
                        }
                    }
                    else -> error("")
                }
                // Selected ids are read from the manager at display time, so entries chosen
                // earlier stay marked after each new search.
                viewState.loadData(list, selectionIds())
                viewState.changeVisibilityEmptyView(list.isEmpty())
            } catch (e: Exception) {
                handleError(e)
            } finally {
                // Runs after both success and failure, so the progress indicator never stays
                // visible.
                viewState.hideProgress()
            }
        }
    }

    /**
     * Builds a new set from the manager's current list for the relation, keeping only the ids that
     * loadData matches against the items.
     */
    private fun selectionIds(): MutableSet<Int> {
        return when (relation) {
            FilterRelationKind.CONTACT -> manager.contacts.map { it.id }.toMutableSet()
            FilterRelationKind.ORDER -> manager.orders.map { it.id }.toMutableSet()
            FilterRelationKind.PROJECT -> manager.projects.map { it.id }.toMutableSet()
            FilterRelationKind.SPRINT -> manager.sprints.map { it.id }.toMutableSet()
            FilterRelationKind.EMPLOYEE -> manager.employers.map { it.id }.toMutableSet()
            FilterRelationKind.TASK -> manager.tasks.map { it.id }.toMutableSet()
            FilterRelationKind.ASSET -> manager.assets.map { it.id }.toMutableSet()
        }
    }
}
