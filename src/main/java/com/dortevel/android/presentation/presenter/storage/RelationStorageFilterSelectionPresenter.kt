/*
 * Loads the items a storage filter can be narrowed to, for one relation kind at a time, and shows
 * them with the already chosen items marked. setRelation fixes the kind and starts the first load;
 * later searches and error retries reload using the stored query. Each load fetches up to 100_000
 * results for the current workspace on the IO dispatcher and maps them to FilterItemModel. It then
 * hands them to the view with the IDs held by StorageFilterManager. Failures pass through
 * handleError, which also shows the error view.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.data.mapper.contacts.ContactResponseMapper
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.storage.FilterStorageRelationKind
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.view.tasks.RelationTaskFilterSelectionView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class RelationStorageFilterSelectionPresenter @Inject constructor(
    private val manager: StorageFilterManager,
) : BaseSimpleSearchPresenter<RelationTaskFilterSelectionView>() {

    /**
     * Must be set through setRelation before any load. If a load runs first, reading it throws
     * UninitializedPropertyAccessException inside the try block, so the load ends in handleError
     * and the error view.
     */
    private lateinit var relation: FilterStorageRelationKind
    private var shouldLoadMore = false
    private var offset = 0
    /**
     * Query used by every load; it stays the same across relation changes and is cleared only by
     * onErrorRepeatClick.
     */
    private var searchQuery: String = ""

    /**
     * Calling again with another kind replaces the relation and reloads, keeping the current
     * searchQuery.
     */
    fun setRelation(relationKind: FilterStorageRelationKind) {
        this.relation = relationKind
        loadItems()
    }

    /**
     * Only records the text and makes no request, so the list changes only when tryToSearchByQuery
     * or another load runs.
     */
    override fun onQueryChanged(query: String) {
        super.onQueryChanged(query)
        this.searchQuery = query
    }

    override fun tryToSearchByQuery(query: String) {
        this.searchQuery = query
        loadItems()
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.showErrorView()
    }

    /**
     * Clears the query before retrying, so the retry fetches the unfiltered list instead of
     * repeating the failed search.
     */
    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        searchQuery = ""
        loadItems()
    }

    private fun loadItems() {
        presenterScope.launch {
            try {
                // Network calls run on the IO dispatcher; the view calls after withContext run
                // back in the presenter scope's context.
                val list = withContext(Dispatchers.IO) {
                    when (relation) {
                        FilterStorageRelationKind.CONTACT -> {
                            // Every branch asks for up to 100_000 rows in a single request, so all
                            // matches load at once with no paging.
                            val response = restApi.contactService().getContactsSelector(
                                currentWorkspaceId,
                                searchQuery,
                                limit = 100_000
                            )
                            // A missing avatar gives an empty icon string, and a missing company
                            // gives a null companyName.
                            response.results.map(ContactResponseMapper::fromDto).map {
                                FilterItemModel(
                                    id = it.id,
                                    viewId = it.id,
                                    title = it.fullName,
                                    kind = FilterRelationKind.CONTACT,
                                    icon = it.avatarFile?.url.orEmpty(),
                                    companyName = it.company?.title,
                                    nameInitials = it.nameInitials
                                )
                            }
                        }
                        FilterStorageRelationKind.PROJECT -> {
                            val response = restApi.projectService.getProjects(
                                currentWorkspaceId,
                                limit = 100_000,
                                searchQuery = searchQuery
                            )
                            response.results.map {
                                FilterItemModel(it.id, it.id, it.title.orEmpty())
                            }
                        }
                        FilterStorageRelationKind.TASK -> {
                            val response = restApi.taskService.getTasks(
                                currentWorkspaceId,
                                searchQuery,
                                emptyMap(),
                                100_000
                            )
                            response.results.map {
                                FilterItemModel(it.id, it.id, it.title.orEmpty())
                            }
                        }
                        FilterStorageRelationKind.IDEA -> {
                            val response = restApi.ideaService.getIdeas(
                                currentWorkspaceId,
                                searchQuery,
                                emptyMap(),
                                100_000
                            )
                            response.results.map {
                                FilterItemModel(it.id, it.id, it.title.orEmpty())
                            }
                        }
                        FilterStorageRelationKind.ORDER -> {
                            val response = restApi.orderService().getAllOrders(
                                currentWorkspaceId,
                                filterQuery = emptyMap(),
                                searchQuery = searchQuery,
                                limit = 100_000
                            )
                            response.results.map {
                                // The row's own id becomes id, while viewId and title come from
                                // the nested order, so the two IDs can differ. A missing value
                                // becomes 0; for example, a row with id 12 and no order gives id
                                // 12, viewId 0 and an empty title.
                                FilterItemModel(it.id ?: 0, it.order?.id ?: 0, it.order?.title.orEmpty())
                            }
                        }
                        FilterStorageRelationKind.DEPARTMENT -> {
                            val response = restApi.departmentService().getDepartments(
                                currentWorkspaceId,
                                searchQuery,
                                100_000
                            )
                            response.results.map {
                                FilterItemModel(it.id, it.id, it.name.orEmpty())
                            }
                        }
                        FilterStorageRelationKind.CREATOR -> {
                            val response = restApi.employeeService.getEmployees(
                                currentWorkspaceId,
                                search = searchQuery,
                                limit = 100_000
                            )
                            // Employees are shown as contact-kind items, with their position in
                            // the companyName slot.
                            response.results.map { employee ->
                                FilterItemModel(
                                    id = employee.id,
                                    viewId = employee.id,
                                    title = employee.fullName,
                                    kind = FilterRelationKind.CONTACT,
                                    icon = employee.avatarFile?.url.orEmpty(),
                                    companyName = employee.position,
                                    nameInitials = employee.nameInitials
                                )
                            }
                        }
                        FilterStorageRelationKind.COMPANY -> {
                            val response = restApi.contactService().getCompaniesContacts(
                                currentWorkspaceId,
                                searchQuery,
                                limit = 100_000
                            )
                            response.results.map { company ->
                                FilterItemModel(
                                    id = company.id,
                                    viewId = company.id,
                                    title = company.title.orEmpty()
                                )
                            }
                        }
                    }
                }
                // selectionIds() is read for the current relation so the view can mark the items
                // already chosen.
                viewState.loadData(list, selectionIds())
                // An empty result, including a search with no matches, shows the empty view; a
                // non-empty list hides it.
                viewState.changeVisibilityEmptyView(list.isEmpty())
            } catch (error: Exception) {
                handleError(error)
            } finally {
                // Runs after both success and failure, so the progress indicator is hidden after
                // each load attempt.
                viewState.hideProgress()
            }
        }
    }

    /**
     * Collects the ids of the manager's chosen items for the current relation; for example,
     * projects with ids 3 and 7 give {3, 7}. The set is new on each call, so changing it leaves
     * the manager's lists untouched.
     */
    private fun selectionIds(): MutableSet<Int> = when (relation) {
        FilterStorageRelationKind.CONTACT -> manager.contacts.map { it.id }.toMutableSet()
        FilterStorageRelationKind.PROJECT -> manager.projects.map { it.id }.toMutableSet()
        FilterStorageRelationKind.TASK -> manager.tasks.map { it.id }.toMutableSet()
        FilterStorageRelationKind.IDEA -> manager.ideas.map { it.id }.toMutableSet()
        FilterStorageRelationKind.ORDER -> manager.orders.map { it.id }.toMutableSet()
        FilterStorageRelationKind.DEPARTMENT -> manager.departments.map { it.id }.toMutableSet()
        FilterStorageRelationKind.CREATOR -> manager.creators.map { it.id }.toMutableSet()
        FilterStorageRelationKind.COMPANY -> manager.companies.map { it.id }.toMutableSet()
    }
}
