/*
 * Edits an existing asset: setAssetId loads it, setAsset copies its fields into an
 * AssetUpdateAction and fills the view, and each edit callback replaces that action with a
 * modified copy. onSendClick waits for uploads, validates, merges the file ids and sends the
 * action through assetFormModel, then closes the screen. The asset, the action and the inherited
 * files list are the state these methods share. getSuggestions runs an employee search for mention
 * tokens and blocks until it returns.
 */
package com.dortevel.android.presentation.ui.assets.form

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.R
import com.dortevel.android.analytics.StorageAnalyticsEvent
import com.dortevel.android.core.extensions.isBlankOrEmpty
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.entities.assets.AssetUpdateAction
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.models.assets.AssetFormModel
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.parseInversedDate
import com.dortevel.components.ext.startDay
import com.dortevel.components.mention.Employee
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

class AssetFormPresenter @Inject constructor(
        private val assetFormModel: AssetFormModel,
        override var fileUploader: FileUploader,
) : BaseAttachFilesPresenter<AssetFormView>() {

    /**
     * Kept only so onResponsibleClick can preselect the loaded responsible.
     */
    private var asset: Asset? = null
    /**
     * loadAsset and onSendClick do nothing while this is null.
     */
    private var assetId: Long? = 0L
    /**
     * Collects every edit and is what onSendClick sends.
     */
    private var action = AssetUpdateAction()

    internal fun setAsset(asset: Asset?) {
        this.asset = asset

        asset?.let {
            // Description paragraphs are joined with the default ", " separator, so paragraphs "a"
            // and "b" become "a, b".
            this.action = action.copy(
                    title = it.title,
                    description = it.description.joinToString { it.text },
                    files = it.files.map { it.id },
                    inventoryNumber = it.inventoryNumber,
                    location = it.location,
                    responsible = it.responsible.id.toLong(),
                    date = it.dateEnd?.parseInversedDate(),
                    category = it.assetCategory,
            )

            // Appends to files without clearing it first.
            this.files.addAll(it.files.map(StorageFileEntity.Companion::fromDto))
            viewState.showAssetInfo(it)
            action.date?.let { viewState.setupDate(it.inSimpleDateFormat()) }
            viewState.setupCategory(action.category)
            viewState.setupFiles(files)
        }
    }

    fun setAssetId(id: Long) {
        this.assetId = id
        loadAsset()
    }

    fun onCategoryClick() {
        // Holds the current category id, or is empty when none is chosen.
        val ids = ArrayList<Int>()
        action.category?.let { ids.add(it.id) }
        viewState.openCategorySelector(ids)
    }

    fun onCategorySelected(category: AssetCategory?) {
        action = action.copy(category = category)
        viewState.setupCategory(category)
        // Passing 0 and true is the reverse of the call isValid makes with a message id and false
        // when the category is missing.
        viewState.showFieldError(AssetFormView.FormSchema.CATEGORY, 0, true)
    }

    fun onDateClick() {
        val calendar = Calendar.getInstance()

        action.date?.let {
            calendar.time = it
        }

        // Calendar months are zero-based, so a callback of (2024, 0, 5) sets January 5 and keeps
        // the earlier time of day.
        viewState.openCalendar(calendar) { year, month, dayOfMonth ->
            calendar[year, month] = dayOfMonth
            checkIfValidStartDate(calendar)
        }
    }

    fun clearDate() {
        action = action.copy(date = null)
        viewState.setupDate(null)
    }

    internal fun checkIfValidStartDate(selectedStartDate: Calendar) {
        val now = Calendar.getInstance()

        // The comparison uses the start of today, so any time today passes. An earlier day shows a
        // snackbar and leaves the action unchanged.
        if (selectedStartDate.before(now.startDay()))
            viewState.snackBarShort(R.string.msg_date_start_not_must_be_less_now)
        else {
            action = action.copy(date = selectedStartDate.time)
            viewState.setupDate(action.date?.inSimpleDateFormat())
        }
    }

    override fun onAddFilesClick() {
        // Logs the analytics event before the base class handles the click.
        registerAddFileClick()
        super.onAddFilesClick()
    }

    private fun registerAddFileClick() {
        presenterScope.launch {
            analyticsManager.registerEvent(
                    StorageAnalyticsEvent.AttachFileFromCreation(
                            mapOf("module_system" to StorageAnalyticsEvent.ModuleType.ASSET.moduleName)
                    )
            )
        }
    }

    fun onTitleChanged(title: String) {
        action = action.copy(title = title)
        viewState.showFieldError(AssetFormView.FormSchema.TITLE, 0, true)
    }

    fun onDescriptionChanged(description: String) {
        action = action.copy(description = description)
    }

    fun onInventoryNumberChanged(number: String) {
        action = action.copy(inventoryNumber = number)
        viewState.showFieldError(AssetFormView.FormSchema.INVENTORY_NUMBER, 0, true)
    }

    fun onAddressChanged(address: String) {
        action = action.copy(location = address)
    }

    fun onResponsibleClick() {
        // Reads the loaded asset, not a later selection, and falls back to 0 when no asset is set.
        val id = asset?.responsible?.id ?: 0
        viewState.openEmployeeSelectionDialog(currentWorkspaceId, arrayListOf(id))
    }

    fun onResponsibleSelected(employee: EmployeeShort) {
        action = action.copy(responsible = employee.id.toLong())
        viewState.setupResponsible(employee.fullName)
    }

    fun onSendClick() {
        assetId?.let { assetId ->
            if (files.isNotEmpty() && files.any { it.isLoading == true }) {
                viewState.snackBarShort(R.string.msg_wait_upload_files)
                return
            }

            if (isValid()) {
                // Remote files contribute id and local uploads contribute fileId, with remote ids
                // placed first.
                val uploadedFileIds = files.filter { !it.local }.map { it.id }
                val createdFileIds = files.filter { it.local }.map { it.fileId }
                action = action.copy(files = uploadedFileIds + createdFileIds)

                // Progress is hidden on completion after both success and error. goBack runs for
                // each emitted result.
                presenterScope.launch {
                    assetFormModel.updateAsset(assetId, action)
                            .onStart { viewState.showProgress() }
                            .onCompletion { viewState.hideProgress() }
                            .catch { handleError(it) }
                            .collect { viewState.goBack() }
                }
            }
        }
    }

    fun onIndicateYourselfClick() {
        workspaceManager.currentUser?.let {
            action = action.copy(responsible = it.id.toLong())
            viewState.setupResponsible(it.fullName())
        }
    }

    private fun isValid(): Boolean {
        // A null title fails because its length counts as 0. "a" fails and "ab" passes. The checks
        // stop at the first failure, so only one field error shows at a time.
        if (action.title?.isBlankOrEmpty() == true || action.title?.length.orElse(0) < 2) {
            viewState.showFieldError(AssetFormView.FormSchema.TITLE, R.string.error_field_should_be_min_two_chars, false)
            return false
        } else if (action.inventoryNumber?.isBlankOrEmpty() == true || action.inventoryNumber?.length.orElse(0) < 1) {
            viewState.showFieldError(AssetFormView.FormSchema.INVENTORY_NUMBER, R.string.error_field_should_be_min_one_char, false)
            return false
        } else if (action.category == null) {
            viewState.showFieldError(AssetFormView.FormSchema.CATEGORY, R.string.msg_error_field_cannot_be_empty, false)
            return false
        }

        return true
    }

    private fun loadAsset() {
        assetId?.let { id ->
            presenterScope.launch {
                // Each emitted asset goes through setAsset, which refills the action and the view.
                assetFormModel.loadAsset(id)
                        .onStart { viewState.showProgress() }
                        .onCompletion { viewState.hideProgress() }
                        .catch { handleError(it) }
                        .collect { setAsset(it) }
            }
        }
    }


    fun getSuggestions(queryToken: QueryToken): List<Employee> {
        // The query is lowercased with the device locale before the search.
        val query = queryToken.keywords.toLowerCase(Locale.getDefault())
        val suggestions = ArrayList<Employee>()

        // Blocks the calling thread until the network search finishes.
        runBlocking {
            searchEmployees(query)?.forEach { suggestions.add(it) }
        }

        return suggestions
    }

    private suspend fun searchEmployees(query: String): List<Employee>? {
        return try {
            val paging = restApi.employeeService.getEmployees(
                    currentWorkspaceId,
                    query,
                    mapOf("is_active" to "true")
            )

            // The avatar URL is null when the employee has no avatar file.
            paging.results.map { Employee(it.id, it.firstName, it.lastName, it.avatarFile?.url) }
        } catch (e: Exception) {
            // The error is reported and null is returned, so getSuggestions gives an empty list.
            handleError(e)
            null
        }
    }
}
