/*
 * Lets the user pick attachments from a paged, searchable and sortable list and hands the picks
 * back to the caller as parcelable items. The Moxy presenter drives loading: it pushes pages
 * through addAttachments, and scrolling feeds new offsets back to presenter.onLoadMore through the
 * pagination listener. Adapter clicks arrive in onItemClick, which keeps storageItems in step with
 * the selection. Done writes that list into the activity's own intent under STORAGE_ITEMS and
 * returns RESULT_OK, and the caller reads it back with getStorageFiles.
 */
package com.dortevel.android.presentation.ui.storage

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.databinding.ActivityStoragePickerBinding
import com.dortevel.android.R
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.storage.StorageMultiSelectionAdapter
import com.dortevel.android.presentation.presenter.storage.StorageSelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.common.FieldsBottomDialogFragment
import com.dortevel.android.presentation.view.storage.StorageSelectionView
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import timber.log.Timber

class StorageSelectionActivity :
    BaseActivityView(),
    StorageSelectionView,
    OnItemSelectionListener<AttachmentEntity>,
    SearchView.OnQueryTextListener {

    companion object {
        const val STORAGE_ITEMS = "storage_items"

        /**
         * Only builds the Intent and does not launch it; the caller must start it for a result.
         * The ids become the adapter's initial selection.
         */
        fun start(context: Activity, selectedFields: ArrayList<Int>): Intent {
            return Intent(context, StorageSelectionActivity::class.java)
                .putIntegerArrayListExtra("selected_fields", selectedFields)
        }

        /**
         * Returns null when the intent is null or carries no STORAGE_ITEMS extra, such as after a
         * cancelled pick.
         */
        fun getStorageFiles(intent: Intent?) = intent?.getParcelableArrayListExtra<StorageItem>(STORAGE_ITEMS)
    }

    private lateinit var binding: ActivityStoragePickerBinding

    @Inject
    lateinit var presenterProvider: Provider<StorageSelectionPresenter>

    private lateinit var searchView: SearchView

    /**
     * The presenter comes from the injected provider, so presenterProvider has to be set before
     * this delegate first asks for it.
     */
    override val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Starts with no rows; pages are appended later. If the intent has no selected_fields, the
     * adapter gets an empty set and nothing is preselected.
     */
    private val adapter by lazy {
        StorageMultiSelectionAdapter(
            emptyList(),
            intent?.getIntegerArrayListExtra("selected_fields")?.toMutableSet() ?: mutableSetOf(),
            this
        )
    }

    private val paginationListener by lazy { PaginationListener() }
    /**
     * Holds snapshots of the items clicked as selected, in click order; this is the list returned
     * on Done.
     */
    private var storageItems = ArrayList<StorageItem>()

    override fun onCreateView(
            name: String,
            context: Context,
            attrs: AttributeSet
    ): View? {
        // Runs in lifecycleScope, so the registration is cancelled with the activity. Each offset
        // the listener reports is forwarded as a load-more request.
        lifecycleScope.launch {
            paginationListener.onOffsetChanged { presenter.onLoadMore(it) }
        }
        return super.onCreateView(name, context, attrs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the provider is ready before the base class
        // can touch the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        binding = ActivityStoragePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarContainer.toolbar.title = getString(R.string.title_storage)
        binding.toolbarContainer.toolbar.setNavigationIcon(R.drawable.ic_back_home)
        binding.toolbarContainer.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbarContainer.toolbar.inflateMenu(com.dortevel.android.R.menu.sort_search_menu_done)
        binding.attachments.adapter = adapter
        binding.attachments.addOnScrollListener(paginationListener)

        // Returns true for every item, so all menu clicks count as handled, including unknown ids.
        binding.toolbarContainer.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_done -> onDoneClick()
                R.id.openSortDialog -> {
                    presenter.onOpenSortDialogClick()
                }
                R.id.search -> {
                    // searchView is assigned only here, and its query listener is set after that,
                    // so the query callbacks never see it uninitialised.
                    val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager?
                    searchView =
                        item.actionView as SearchView
                    searchView.queryHint = getString(R.string.hint_search)
                    searchView.setSearchableInfo(
                        searchManager?.getSearchableInfo(componentName)
                    )
                    searchView.setOnQueryTextListener(this)
                }
            }

            true
        }
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
    }

    override fun addAttachments(attachments: List<AttachmentEntity>) {
        // Appends the page with clearPreviousItems = false; a fresh load relies on resetOffset and
        // the presenter rather than on clearing here.
        adapter.updateAdapter(attachments, clearPreviousItems = false)
    }

    override fun resetOffset() {
        paginationListener.resetOffset()
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
}

    override fun scrollToTop() {
        binding.attachments.scrollToPosition(0)
    }

    override fun updateData() {
        presenter.onRefresh()
    }

    override fun notifyItems() {
        adapter.notifyDataSetChanged()
    }

    override fun openStorageSortDialog(selectionId: Int?, sortFields: List<DialogFieldModel>) {
        FieldsBottomDialogFragment.createDialog(selectionId)
            .setTitle(R.string.sort_by)
            .setFields(sortFields)
            .setSelectionMode(false)
            .onItemClick { field, selected ->
                presenter.onSortFieldSelected(field, selected)
            }
            .show(supportFragmentManager, null)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        // Posting defers the visibility change until the view's message queue runs, so it is not
        // applied in the middle of the current pass.
        binding.emptyView.post { binding.emptyView.visibleIf(visible) }
    }

    /**
     * Selecting adds a copy of the entity's fields. Deselecting removes every entry with that id,
     * so repeated selects of one item are all dropped by a single deselect.
     */
    override fun onItemClick(item: AttachmentEntity, selected: Boolean) {
        if (selected) {
            storageItems.add(
                StorageItem(
                    item.id,
                    item.title,
                    item.workspace,
                    item.mimeType,
                    item.isTrash,
                    item.fileId,
                    item.type,
                    item.fileSize,
                    item.isSystem,
                    item.createdAt,
                    item.updatedAt
                )
            )
        } else {
            storageItems.removeIf { it.id == item.id }
        }
    }

    /**
     * Clears focus so the keyboard closes. A null query is sent as an empty string, and returning
     * false leaves SearchView's default submit handling in place.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        searchView.clearFocus()
        presenter.onQueryChanged(query ?: "")
        return false
    }

    /**
     * Every keystroke reaches the presenter; any throttling has to happen there.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        presenter.onQueryChanged(newText ?: "")
        return false
    }

    /**
     * Reuses the incoming intent, so the result also still carries selected_fields. The base back
     * handling then finishes the activity with RESULT_OK.
     */
    private fun onDoneClick() {
        Timber.tag(javaClass.simpleName)
            .d("Put extra ${storageItems.size}")
        intent.putParcelableArrayListExtra(STORAGE_ITEMS, storageItems)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Clears the pagination offset before teardown so the listener does not keep a stale
        // position.
        paginationListener.resetOffset()

        super.onDestroy()
    }

    /**
     * Carries the attachment fields across the activity result. The var properties and defaults
     * let it be built empty.
     */
    data class StorageItem(
        var id: Int = 0,
        var title: String? = null,
        var workspace: Int? = null,
        var mimeType: String? = null,
        var isTrash: Boolean? = null,
        var fileId: String? = null,
        var type: String? = null,
        var fileSize: Int? = null,
        var isSystem: Boolean? = null,
        var createdAt: Date? = null,
        var updatedAt: Date? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            // Nullable values are written as a presence flag followed by the value
            val workspaceValue = workspace
            if (workspaceValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(workspaceValue)
            }
            parcel.writeString(mimeType)
            // Booleans use the same flag and then 1 or 0. For example, isTrash = false writes 1,
            // 0; null writes only 0.
            val trashValue = isTrash
            if (trashValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (trashValue) 1 else 0)
            }
            parcel.writeString(fileId)
            parcel.writeString(type)
            val fileSizeValue = fileSize
            if (fileSizeValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(fileSizeValue)
            }
            val systemValue = isSystem
            if (systemValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (systemValue) 1 else 0)
            }
            // Dates go through Java serialization, which accepts null directly, so they need no
            // presence flag.
            parcel.writeSerializable(createdAt)
            parcel.writeSerializable(updatedAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StorageItem> {
            /**
             * Reads must mirror writeToParcel exactly. For example, a null workspace was written
             * as a single 0, so the ternary reads 0, yields null and does not read a second int.
             * The next read is then mimeType's string.
             */
            override fun createFromParcel(parcel: Parcel): StorageItem {
                return StorageItem(
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?
                )
            }

            /**
             * Required by Parcelable.Creator for typed arrays; the slots are filled by the
             * framework.
             */
            override fun newArray(size: Int): Array<StorageItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
