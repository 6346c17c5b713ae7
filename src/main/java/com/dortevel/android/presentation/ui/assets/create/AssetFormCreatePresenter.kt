/*
 * Drives the asset creation form. Each field callback replaces the immutable AssetUpdateAction
 * held in action with a copy, clears that field's error and passes the new value to the view.
 * Selected tags are kept in a separate list. Linked objects are tracked twice: as request
 * relations on action, and as domain Relation entries in the shared TaskCreateModel, whose action
 * mode decides how changes are recorded. On send, the presenter waits for file uploads, validates
 * title, category and responsible, builds an AssetCreate from action and the attached files, then
 * collects the repository flow to return the new asset id.
 */
package com.dortevel.android.presentation.ui.assets.create

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.R
import com.dortevel.android.analytics.StorageAnalyticsEvent
import com.dortevel.android.core.extensions.isBlankOrEmpty
import com.dortevel.android.data.network.error_handling.handleGenericError
import com.dortevel.android.data.network.io.dto.assets.AssetCreate
import com.dortevel.android.data.network.io.dto.assets.AssetCreateRelation
import com.dortevel.android.data.network.io.dto.assets.AssetRelationTypeResponse
import com.dortevel.android.data.network.io.dto.notifications.Content
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.entities.assets.AssetUpdateAction
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.models.tasks.TaskCreateModel
import com.dortevel.android.domain.repository.assets.AssetRepository
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.startDay
import com.dortevel.components.mention.Employee
import com.dortevel.feature.tags.domain.entity.Tag

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import moxy.presenterScope

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.HttpException

class AssetFormCreatePresenter @Inject constructor(
    private val model: TaskCreateModel,
    private val repository: AssetRepository,
    override var fileUploader: FileUploader
) : BaseAttachFilesPresenter<AssetFormCreateView>() {

    /**
     * Relation kinds offered in the selector, in this order; onRelationObjectClick opens a picker
     * for each of these four.
     */
    private val relations = listOf(
        RelationKind.CONTACT, RelationKind.ORDER_STATUS,
        RelationKind.ASSET, RelationKind.TASK
    )

    /**
     * Accumulated form state; it is never mutated in place, so every handler must reassign it with
     * copy or the change is lost.
     */
    private var action = AssetUpdateAction()

    /**
     * Tags are passed to createAsset next to the AssetCreate rather than inside it.
     */
    private val tags = mutableListOf<Tag>()

    /**
     * The relation value field stays hidden until a kind is chosen in onResponsibleTypeSelected.
     * In EDIT mode the view is also told to hide the fields that cannot be changed.
     */
    fun initAssetCreateForm() {
        viewState.setupRelationKindSelector(relations)
        viewState.setVisibleRelationValueField(false)

        if (model.actionMode == TaskActionMode.EDIT) {
            viewState.hideNotEditableFields()
        }
    }

    /**
     * Records the analytics event first, then lets the base class handle picking the files.
     */
    override fun onAddFilesClick() {
        registerAddFileClick()
        super.onAddFilesClick()
    }

    private fun registerAddFileClick() {
        presenterScope.launch {
            analyticsManager.registerEvent(StorageAnalyticsEvent.AttachFileFromCreation(
                mapOf("module_system" to StorageAnalyticsEvent.ModuleType.ASSET.moduleName)
            ))
        }
    }

    fun onTitleChanged(title: String) {
        action = action.copy(title = title)
        // Passing message 0 with true removes any error left by a failed isValid as soon as the
        // user edits the field.
        viewState.showFieldError(AssetFormCreateView.FormSchema.TITLE, 0, true)
    }

    fun onDescriptionChanged(description: String) {
        action = action.copy(description = description)
    }

    fun onInventoryNumberChanged(inventoryNumber: String) {
        action = action.copy(inventoryNumber = inventoryNumber)
        viewState.showFieldError(AssetFormCreateView.FormSchema.INVENTORY_NUMBER, 0, true)
    }

    fun onCategoryClick() {
        // Preselects the current category id, or passes an empty list when no category is set.
        viewState.openCategorySelector(arrayListOf<Int>().apply { action.category?.id?.let { add(it) } })
    }

    fun onCategorySelected(category: AssetCategory?) {
        action = action.copy(category = category)
        viewState.setupCategory(category)
        viewState.showFieldError(AssetFormCreateView.FormSchema.CATEGORY, 0, true)
    }

    fun onAddressChanged(address: String?) {
        action = action.copy(location = address)
    }

    fun onResponsibleClick() {
        // No employee is preselected; the list passed is always empty.
        viewState.openEmployeeSelectionDialog(currentWorkspaceId, arrayListOf())
    }

    fun onResponsibleSelected(employee: EmployeeShort) {
        action = action.copy(responsible = employee.id.toLong())
        viewState.showFieldError(AssetFormCreateView.FormSchema.RESPONSIBLE, 0, true)
        viewState.setupResponsible(employee.fullName)
    }

    /**
     * Does nothing when there is no current user.
     */
    fun onIndicateYourselfClick() {
        workspaceManager.currentUser?.let {
            action = action.copy(responsible = it.id.toLong())
            viewState.showFieldError(AssetFormCreateView.FormSchema.RESPONSIBLE, 0, true)
            viewState.setupResponsible(it.fullName())
        }
    }

    fun onResponsibleTypeSelected(relationKind: RelationKind) {
        viewState.setupRelationKindSelected(relationKind)
        viewState.setVisibleRelationValueField(true)
    }

    /**
     * Each picker receives the ids already linked in model.relations for that kind so they show as
     * selected. Contact, asset and task ids are parsed to Int, while order ids stay strings. The
     * asset picker also gets them as a comma-joined exclude filter, for example ids 4 and 9 give
     * "4,9". Any other kind does nothing.
     */
    fun onRelationObjectClick(relationKind: RelationKind) {
        when (relationKind) {
            RelationKind.CONTACT -> {
                val selectedIds = arrayListOf<Int>().apply {
                    addAll(model.relations.filter { it.kind == RelationKind.CONTACT }.map { it.objectId.toInt() })
                }
                viewState.openContactsSelectionDialog(currentWorkspaceId, selectedIds, false, true)
            }
            RelationKind.ORDER_STATUS -> {
                val selectedIds = model.relations.filter { it.kind == RelationKind.ORDER_STATUS }.map { it.objectId }
                viewState.openOrderSelectionDialog(currentWorkspaceId, arrayListOf<String>().apply { addAll(selectedIds) })
            }
            RelationKind.ASSET -> {
                val selectedIds = model.relations.filter { it.kind == RelationKind.ASSET }.map { it.objectId.toInt() }
                viewState.openAssetSelectionDialog(currentWorkspaceId, arrayListOf<Int>().apply { addAll(selectedIds) }, hashMapOf("exclude" to selectedIds.joinToString(",") { id -> "$id" }))
            }
            RelationKind.TASK -> {
                val selectedIds = model.relations.filter { it.kind == RelationKind.TASK }.map { it.objectId.toInt() }
                viewState.openTaskSelectionDialog(currentWorkspaceId, selectedIds.toSet())
            }
            else -> {
            }
        }
    }

    /**
     * Keeps action.relations and the model in step. Selecting appends a request relation whose
     * type is matched by enum name. Deselecting drops every request relation with that object id,
     * whatever its kind. In EDIT mode, changes are also recorded in the model's addedRelations and
     * deletedRelations.
     */
    fun onRelationObjectSelected(model: Relation, selected: Boolean) {
        if (selected) {
            (action.relations?.toMutableList() ?: arrayListOf()).apply {
                add(AssetCreateRelation(toResponse(model.kind), model.objectId))
                action = action.copy(relations = this)
            }
        } else {
            action = action.copy(relations = action.relations?.filterNot { it.relationId == model.objectId })
        }

        when (this.model.actionMode) {
            TaskActionMode.CREATE -> {
                if (selected) this.model.relations.add(model) else this.model.relations.removeIf { it.id == model.id }
            }
            TaskActionMode.EDIT -> {
                val task = this.model.relations.find { it.id == model.id }
                if (task == null && selected) this.model.addedRelations.add(model) else if (task == null && !selected) this.model.addedRelations.remove(model) else
                    if (task != null) this.model.deletedRelations.add(task.id)
                if (selected) this.model.relations.add(model) else this.model.relations.removeIf { it.id == model.id }
            }
            else -> {}
        }

        // The view is always redrawn from the model's list, not from action.relations.
        viewState.setupSelectedRelations(this.model.relations.toList())
    }

    fun onSendClick() {
        // a file whose loading state is unknown is treated as still uploading
        if (files.any { it.isLoading != false }) {
            viewState.snackBarShort(R.string.msg_wait_upload_files)
            return
        }

        // isValid shows the field error itself, so returning is enough here.
        if (!isValid()) {
            return
        }

        // Progress shows while the request runs and is hidden on completion, on success or
        // failure. HTTP errors go to handleGenericError and other errors to handleError. On
        // success the view closes with the created asset id.
        presenterScope.launch {
            repository.createAsset(
                currentWorkspaceId,
                getAsset(),
                tags
            )
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch {
                    when (it) {
                        is HttpException -> handleGenericError(it, this@AssetFormCreatePresenter)
                        else -> handleError(it)
                    }
                }
                .collect {
                    viewState.goBackWithResult(it.id)
                }
        }
    }

    /**
     * The calendar opens at the chosen date, or today if none is set. The picked day is stored
     * only if checkIfValidStartDate accepts it.
     */
    fun onDateClick() {
        val calendar = Calendar.getInstance()
        action.date?.let { it -> calendar.time = it }

        viewState.openCalendar(calendar) { year, month, dayOfMonth ->
            calendar[year, month] = dayOfMonth
            checkIfValidStartDate(calendar)
        }
    }

    fun clearDate() {
        action = action.copy(date = null)
        viewState.setupDate(null)
    }

    /**
     * A date before nowDayCalendar.startDay() shows a snackbar and leaves action.date unchanged.
     * Otherwise it is stored and shown formatted.
     */
    private fun checkIfValidStartDate(calendar: Calendar) {
        val nowDayCalendar = Calendar.getInstance()
        if (calendar.before(nowDayCalendar.startDay())) {
            viewState.snackBarShort(R.string.msg_date_start_not_must_be_less_now)
        } else {
            action = action.copy(date = calendar.time)
            viewState.setupDate(action.date?.inSimpleDateFormat())
        }
    }

    fun onOpenTagSelectorClick() {
        viewState.openTagSelectorDialog(currentWorkspaceId.toLong(), tags)
    }

    /**
     * Replaces the whole selection rather than merging it.
     */
    fun onTagSelected(tags: List<Tag>) {
        this.tags.clear()
        this.tags.addAll(tags)

        viewState.setupSelectedTags(this.tags)
    }

    fun onTagRemoved(tag: Tag) {
        tags.remove(tag)
        viewState.setupSelectedTags(tags)
    }

    /**
     * Blocks the calling thread until the employee search returns. Keywords are lowercased with
     * the default locale first. If the search fails it yields null, and an empty list is returned.
     */
    fun getSuggestions(queryToken: QueryToken): MutableList<Employee> {
        val text = queryToken.keywords.lowercase(Locale.getDefault())
        val results = mutableListOf<Employee>()

        runBlocking {
            searchEmployees(text)?.forEach { results.add(it) }
        }

        return results
    }

    /**
     * Only active employees are requested. Any exception is passed to handleError and turned into
     * null.
     */
    private suspend fun searchEmployees(query: String): List<Employee>? {
        return try {
            restApi.employeeService.getEmployees(
                currentWorkspaceId,
                query,
                mapOf("is_active" to "true")
            ).results.map {
                Employee(
                    it.id,
                    it.firstName,
                    it.lastName,
                    it.avatarFile?.url
                )
            }
        } catch (ex: Exception) {
            handleError(ex)
            null
        }
    }

    /**
     * A missing error body returns without showing anything. Only a JSON object with exactly one
     * key is shown here, as "first message: key". For example {"title":["too short"]} becomes "too
     * short: title". More keys, a body that is not JSON, or a value that is not an array fall back
     * to the base handler.
     */
    override fun onGenericError(t: Throwable?) {
        if (t !is HttpException) {
            super.onGenericError(t)
            return
        }
        val errorBody = t.response()?.errorBody()?.string() ?: return
        val jsonError: JSONObject
        try {
            jsonError = JSONObject(errorBody)
            if (jsonError.length() != 1) {
                super.onGenericError(t)
                return
            }
            val iter = jsonError.keys()
            while (iter.hasNext()) {
                val key = iter.next()
                val value: JSONArray = jsonError.get(key) as JSONArray
                viewState.snackBarShort("${value[0]}: $key")
            }
        } catch (ex: Exception) {
            super.onGenericError(t)
            return
        }
    }

    /**
     * Attached files are sent as ids: server files by id first, then local uploads by fileId. The
     * category is sent as its fullPath, or its title if there is none. Responsible defaults to 0.
     * A blank description or inventory number becomes null, and missing relations become an empty
     * list.
     */
    private fun getAsset(): AssetCreate {
        action = action.copy(
            files = files.filter { !it.local }.map { it.id }.plus(files.filter {
                it.local
            }.map { it.fileId }))
        return AssetCreate(
            action.title ?: "",
            if (action.description.isNullOrBlank()) null else listOf(Content(action.description)),
            action.date?.inSimpleDateFormat(),
            if (action.inventoryNumber.isNullOrBlank()) null else action.inventoryNumber,
            action.category?.fullPath ?: action.category?.title ?: "",
            action.location,
            action.responsible.orElse(0L).toInt(),
            action.files,
            if (action.relations.isNullOrEmpty()) arrayListOf() else action.relations,
            action.category!!.id
        )
    }

    /**
     * The title must be present, not blank and at least two characters long, so null or "a" fails
     * and "ab" passes. Checks stop at the first failing field, so only one error shows at a time.
     */
    private fun isValid(): Boolean {
        val title = action.title
        if (title != null && title.isBlankOrEmpty() || title?.length.orElse(0) < 2) {
            viewState.showFieldError(
                AssetFormCreateView.FormSchema.TITLE,
                R.string.error_field_should_be_min_two_chars,
                false
            )
            return false
        }

        action.category ?: run {
            viewState.showFieldError(AssetFormCreateView.FormSchema.CATEGORY,
                R.string.msg_error_field_cannot_be_empty, false)
            return false
        }

        action.responsible ?: run {
            viewState.showFieldError(AssetFormCreateView.FormSchema.RESPONSIBLE,
                R.string.msg_error_field_cannot_be_empty, false)
            return false
        }

        return true
    }

    /**
     * Matches by enum name; a kind with no matching response type falls back to CONTACT.
     */
    private fun toResponse(relationKind: RelationKind): AssetRelationTypeResponse {
        return AssetRelationTypeResponse.values().find { it.name == relationKind.name } ?: AssetRelationTypeResponse.CONTACT
    }

}
