/*
 * Shows a bottom sheet of tags that the presenter loads and filters by the search text, and lets
 * the user pick one tag or several. The caller configures the dialog through the chained setters
 * before it is shown, because setupView reads those fields to pass ids to the presenter and to set
 * the title, empty text and Done button. The presenter answers through onSuccessLoadTags: the
 * first answer builds the adapter and later answers only replace its list. Each tap goes to the
 * onItemSelected callback, and single selection mode closes the dialog after the first tap.
 */
package com.dortevel.android.presentation.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.TagMultiSelectionAdapter
import com.dortevel.android.presentation.adapter.common.TagSelectionAdapter
import com.dortevel.android.presentation.presenter.common.TagSelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.common.TagSelectionView
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

class TagSelectionDialog : BaseBottomSheetDialog(), TagSelectionView,
    OnItemSelectionListener<TagEntity> {

    companion object {

        @JvmStatic
        fun createDialog(): TagSelectionDialog {
            return TagSelectionDialog()
        }
    }

    /**
     * Passed to the presenter in setupView together with workspaceId, and stays 0 if setTaskId is
     * never called.
     */
    private var taskId: Int = 0

    /**
     * The default callback ignores its arguments, so taps do nothing outward until onItemSelected
     * registers an action.
     */
    private var onItemSelected: (item: TagEntity, selected: Boolean) -> Unit =
        { _: TagEntity, _: Boolean -> }

    private var workspaceId: Int = 0

    @StringRes
    private var titleResId: Int = R.string.title_marks

    @StringRes
    private var emptyStringResId: Int = R.string.marks_not_found

    /**
     * Holds the preselected tag ids; single selection mode uses only the first one, and an empty
     * list means nothing is preselected.
     */
    private var selectionIds = ArrayList<Int>()

    /**
     * Chooses the adapter type and whether Done is shown, and must not change after the first load
     * because the casts in onSuccessLoadTags rely on it.
     */
    private var isMultiSelection: Boolean = true

    /**
     * Stays null until the first tag list arrives and then holds one of the two adapter types.
     */
    private var adapter: BaseRecyclerViewAdapter<*>? = null

    @Inject
    lateinit var presenterProvider: Provider<TagSelectionPresenter>

    /**
     * The presenter comes from the injected provider, so presenterProvider must be set before this
     * delegate first asks for it.
     */
    override val presenter: TagSelectionPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val bindingHolder: ViewBindingHolder<DialogSearchBinding> = ViewBindingHolder()

    private val binding: DialogSearchBinding
        get() = bindingHolder.binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is already set if the
        // presenter is requested during the base class's onCreate.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return bindingHolder.createView(viewLifecycleOwner) {
            DialogSearchBinding.inflate(inflater, container, false)
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)

        // The ids are handed over on every view setup, so the presenter works with the values the
        // setters stored.
        presenter.setArgs(taskId, workspaceId)

        // Every text change goes to the presenter, which answers with a new list through
        // onSuccessLoadTags.
        binding.textInputSearch.editText?.afterTextChanged { query ->
            presenter.onQueryChanged(query)
        }

        binding.textViewDialogTitle.text = getString(titleResId)

        binding.textViewEmpty.text = getString(emptyStringResId)

        binding.buttonDone.apply {
            // Done is shown only in multi selection mode, because single selection mode closes the
            // dialog on the first tap.
            visibleIf(isMultiSelection)

            setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onSuccessLoadTags(tags: List<TagEntity>) {
        // The first result creates the adapter with the initial selection, for example ids [3, 5]
        // become the set {3, 5}; later results such as search hits only replace the list, so the
        // selection kept by the adapter carries over.
        if (adapter == null) {
            adapter = if (isMultiSelection) {
                // toMutableSet makes a new set, so changes the adapter makes to the selection do
                // not reach selectionIds.
                TagMultiSelectionAdapter(tags, selectionIds.toMutableSet(), this, null)
            } else {
                TagSelectionAdapter(tags, selectionIds.firstOrNull(), this)
            }

            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = adapter
        } else {
            if (isMultiSelection) {
                (adapter as TagMultiSelectionAdapter).updateAdapter(tags)
            } else {
                (adapter as TagSelectionAdapter).updateAdapter(tags)
            }
        }

        // The empty text appears whenever the list is empty, for example when a query matches no
        // tag.
        changeVisibilityEmptyView(tags.isEmpty())
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    /**
     * The callback runs before the dialog closes, so in single selection mode the caller gets the
     * chosen tag first.
     */
    override fun onItemClick(item: TagEntity, selected: Boolean) {
        onItemSelected.invoke(item, selected)
        if (!isMultiSelection) {
            dismiss()
        }
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    /**
     * Each setter returns this for chaining and takes effect only if it is called before setupView
     * runs.
     */
    fun setWorkspaceId(workspaceId: Int): TagSelectionDialog {
        this.workspaceId = workspaceId
        return this
    }

    fun setTaskId(taskId: Int): TagSelectionDialog {
        this.taskId = taskId
        return this
    }

    fun setDialogTitle(@StringRes title: Int): TagSelectionDialog {
        this.titleResId = title
        return this
    }

    fun setEmptyStringText(@StringRes emptyStringResId: Int): TagSelectionDialog {
        this.emptyStringResId = emptyStringResId
        return this
    }

    /**
     * The list is stored as given and is not copied.
     */
    fun setSelectionIds(selectionIds: ArrayList<Int>): TagSelectionDialog {
        this.selectionIds = selectionIds
        return this
    }

    fun setSelectionMode(isMultiSelection: Boolean): TagSelectionDialog {
        this.isMultiSelection = isMultiSelection
        return this
    }

    fun onItemSelected(action: (item: TagEntity, selected: Boolean) -> Unit): TagSelectionDialog {
        this.onItemSelected = action
        return this
    }
}
