/*
 * Shows a bottom sheet where the user searches a list of counterparts and picks one, starting from
 * the ids passed in through the arguments. Text typed in the search field goes to the Moxy
 * presenter. The presenter sends results, progress and the empty state back through the view
 * methods. Each pick in the adapter is forwarded to the callback set by onCounterpartSelected. The
 * onCreate method injects dependencies before calling super, so presenterProvider is assigned
 * before the presenter can be requested.
 */
package com.dortevel.android.presentation.ui.workspaces.counterparts

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.domain.entities.orders.Counterpart
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.selections.SelectionAdapter
import com.dortevel.android.presentation.adapter.selections.SelectionListener
import com.dortevel.android.presentation.adapter.selections.SelectionType
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.view.common.BaseBottomSelectionView
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

@Layout(layoutId = R.layout.dialog_search)
class CounterpartSelectionDialog : BaseBottomSheetDialog(),
        BaseBottomSelectionView<Counterpart>,
        SelectionListener<Counterpart> {

    @Inject
    lateinit var presenterProvider: Provider<CounterpartSelectionPresenter>

    override val presenter: CounterpartSelectionPresenter by moxyPresenter { presenterProvider.get() }
    private val binding by viewBinding(DialogSearchBinding::bind, R.id.dialog_search_layout)

    /**
     * The default does nothing, so selections made before a callback is registered are dropped.
     */
    private var onItemSelected: (Counterpart, Boolean) -> Unit = { _, _ -> }

    /**
     * This is null when the dialog is built without createDialog, and then the adapter starts with
     * nothing preselected.
     */
    private val selectionIds: ArrayList<Int>? by lazy {
        arguments?.get(SELECTED_IDS) as? ArrayList<Int>
    }

    private val adapter: SelectionAdapter<Counterpart> by lazy {
        // The adapter uses single selection, with items matched by id. The preselected ids are
        // copied into a new mutable set, so the adapter's changes do not alter the argument list.
        SelectionAdapter(
                this,
                selectionIds?.toMutableSet(),
                SelectionType.SINGLE,
                { it.id },
                title = Counterpart::fullName,
                subtitle = Counterpart::workspaceTitle,
                avatar = Counterpart::avatar
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        // Every edit sends the full current text to the presenter, which decides what to load.
        binding.textInputSearch.editText?.afterTextChanged { presenter.onQueryChanged(it) }

        binding.textViewDialogTitle.text = getString(R.string.label_contacts_filter)
        binding.recyclerView.adapter = adapter

        binding.buttonDone.apply {
            visible()
            // Done only closes the sheet, because each pick has already been delivered through the
            // callback.
            setOnClickListener { dismiss() }
        }
    }

    override fun onItemSelected(item: Counterpart, isSelected: Boolean) {
        onItemSelected.invoke(item, isSelected)
    }

    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        binding.textViewEmpty.visibleIf(isVisible)
    }

    override fun showItems(items: List<Counterpart>) {
        adapter.setItems(items)
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    /**
     * Returns this so the call can chain after creation, as in
     * createDialog(ids).onCounterpartSelected { item, selected -> ... }.
     */
    fun onCounterpartSelected(action: (Counterpart, Boolean) -> Unit): CounterpartSelectionDialog {
        this.onItemSelected = action
        return this
    }

    companion object {
        private const val SELECTED_IDS = "selected_ids"

        /**
         * Stores the ids under SELECTED_IDS, which is where selectionIds reads them back.
         */
        @JvmStatic
        fun createDialog(selectionIds: ArrayList<Int>): CounterpartSelectionDialog =
                CounterpartSelectionDialog().apply { arguments = bundleOf(SELECTED_IDS to selectionIds) }
    }
}
