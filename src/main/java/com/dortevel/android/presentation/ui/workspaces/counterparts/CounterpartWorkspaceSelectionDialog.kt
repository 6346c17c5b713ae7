/*
 * Shows a searchable bottom-sheet list from which the user picks one counterpart workspace. Each
 * change to the search text goes to the presenter, which calls back into showItems, the progress
 * methods and changeVisibilityEmptyView. The adapter draws the items and reports taps through
 * onItemSelected, which passes them on to the callback set with onCounterpartWorkspaceSelected.
 * Ids that start out selected travel in the arguments built by createDialog and seed the adapter.
 */
package com.dortevel.android.presentation.ui.workspaces.counterparts

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.domain.entities.orders.CounterpartWorkspace
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.selections.SelectionAdapter
import com.dortevel.android.presentation.adapter.selections.SelectionListener
import com.dortevel.android.presentation.adapter.selections.SelectionType
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.view.common.BaseBottomSelectionView
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(R.layout.dialog_search)
class CounterpartWorkspaceSelectionDialog : BaseBottomSheetDialog(), BaseBottomSelectionView<CounterpartWorkspace>,
    SelectionListener<CounterpartWorkspace> {

    @Inject
    lateinit var presenterProvider: Provider<CounterpartWorkspaceSelectionPresenter>

    /**
     * The presenter comes from the injected provider, so presenterProvider has to be set before
     * the delegate first builds the presenter.
     */
    override val presenter: CounterpartWorkspaceSelectionPresenter by moxyPresenter { presenterProvider.get() }

    // Binds to the dialog's root layout inside the fragment view
    private val binding: DialogSearchBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        DialogSearchBinding.bind(requireView().findViewById(R.id.dialog_search_layout))
    }

    /**
     * Starts as a no-op so that taps made before a callback is registered are ignored.
     */
    private var onItemSelected: (CounterpartWorkspace, Boolean) -> Unit = { _, _ -> }

    /**
     * Is null when there are no arguments or when the stored value is not an ArrayList, and the
     * adapter then starts with nothing selected.
     */
    val selectionIds: ArrayList<Int>? by lazy {
        arguments?.get(ARG_SELECTION_IDS) as? ArrayList<Int>
    }

    private val adapter: SelectionAdapter<CounterpartWorkspace> by lazy {
        // Selection is matched by id, so an id of 5 in selectionIds marks the workspace whose id
        // is 5, and only one item may be selected at a time.
        SelectionAdapter(
            listener = this,
            selectedIds = selectionIds?.toMutableSet(),
            selectionType = SelectionType.SINGLE,
            selectedChecker = { it.id },
            title = CounterpartWorkspace::title,
            subtitle = CounterpartWorkspace::displayVatNumber,
            avatar = CounterpartWorkspace::avatar,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit provider is already set when the
        // superclass's onCreate runs.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        binding.run {
            // Every edit sends the whole current query to the presenter, not just the changed
            // characters.
            textInputSearch.editText?.afterTextChanged { presenter.onQueryChanged(it) }
            textViewDialogTitle.text = getString(R.string.dialog_label_company)
            recyclerView.adapter = adapter
            buttonDone.visible()
            // Done only closes the dialog, because selections have already gone out through the
            // callback.
            buttonDone.setOnClickListener { dismiss() }
        }
    }

    override fun onItemSelected(item: CounterpartWorkspace, selected: Boolean) {
        onItemSelected.invoke(item, selected)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    override fun showItems(items: List<CounterpartWorkspace>) {
        adapter.setItems(items)
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    /**
     * Replaces any earlier callback and returns the dialog itself, so the call can be chained
     * after createDialog.
     */
    fun onCounterpartWorkspaceSelected(action: (CounterpartWorkspace, Boolean) -> Unit) =
        this.apply {
            onItemSelected = action
        }

    companion object {

        private const val ARG_SELECTION_IDS = "selected_ids"

        @JvmStatic
        fun createDialog(selectionIds: ArrayList<Int>) =
            CounterpartWorkspaceSelectionDialog().apply {
                // Stores the list under ARG_SELECTION_IDS, where selectionIds reads it back
                // lazily.
                arguments = bundleOf(ARG_SELECTION_IDS to selectionIds)
            }
    }
}
