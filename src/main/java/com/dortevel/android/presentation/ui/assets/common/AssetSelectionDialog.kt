/*
 * Shows a searchable bottom sheet of assets loaded by a Moxy presenter and reports the user's
 * picks to callbacks supplied by the caller. It can be configured in two ways: through the
 * arguments bundle built by createDialog, or through the RelationSelectorInterface path, where
 * showDialog stores the mode and preselected ids in fields. isMultiSelection and getSelectionIds
 * merge these two sources. Search text goes to the presenter, which answers through showItems and
 * the progress and empty-view methods. In single mode a tap reports the pick and dismisses the
 * sheet; in multi mode picks accumulate until the done button hands them over.
 */
package com.dortevel.android.presentation.ui.assets.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.feature.relations.ui.RelationSelectorInterface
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

@Layout(layoutId = R.layout.dialog_search)
class AssetSelectionDialog : BaseBottomSheetDialog(), BaseBottomSelectionView<Asset>, SelectionListener<Asset>,
    RelationSelectorInterface {

    @Inject
    lateinit var presenterProvider: Provider<AssetSelectionPresenter>

    override val presenter: AssetSelectionPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Read once, in onCreate, so setQueryMap only takes effect when called before the dialog is
     * created. A missing key, null arguments or a null value stored by createDialog all give an
     * empty map.
     */
    private val queryMap by lazy {
        arguments?.get("asset_query_map") as? HashMap<String, String> ?: hashMapOf()
    }

    private var isMultiSelectionFromInterface = false

    // Arguments take precedence; without them the values passed through showDialog are used
    internal fun isMultiSelection(): Boolean {
        // Bundle.getBoolean returns false for a missing key, so any non-null arguments bundle
        // decides the mode even when this key is absent.
        return arguments?.getBoolean("is_multiselect_enabled") ?: isMultiSelectionFromInterface
    }

    private var selectedIdsFromInterface = arrayListOf<Int>()

    internal fun getSelectionIds(): ArrayList<Int> {
        // getIntegerArrayList returns null when the key is absent, which lets the ids set by
        // showDialog apply.
        return arguments?.getIntegerArrayList("selected_ids") ?: selectedIdsFromInterface
    }

    /**
     * Assets picked in multi mode, seeded by showItems and updated by onItemSelected; the done
     * button hands a copy to onMultiSelectionDone.
     */
    private val selectionsAssets = arrayListOf<Asset>()

    /**
     * Built on first use with a snapshot of the selected ids; showItems refreshes the ids and the
     * selection type on each result.
     */
    private val adapter: SelectionAdapter<Asset> by lazy {
        SelectionAdapter(this,
            getSelectionIds().toMutableSet(),
            if (isMultiSelection()) {
                SelectionType.MULTI_ASSET
            } else {
                SelectionType.SINGLE_ASSET
            }
            , {
                it.id.toInt()
            }, Asset::inventoryNumber, Asset::title, Asset::fullPath
        )
    }

    /**
     * Binds from the inner layout view, so it can be used only once the fragment view exists.
     */
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        DialogSearchBinding.bind(requireView().findViewById<View>(R.id.dialog_search_layout))
    }

    /**
     * Callbacks default to no-ops so listeners that were never set can be invoked without checks.
     */
    private var onItemSelected = { asset: Asset, isSelected: Boolean -> }
    private var onMultiSelectionDone = { assets: List<Asset> -> }
    private var onDoneClick = { }
    private var getItemOnSelected: (itemName: String, id: Int, sereverId: Int, subTitle: String?, isChecked: Boolean) -> Unit = {_,_,_,_,_ ->}


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenterProvider is set before moxyPresenter
        // builds the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        presenter.queryMap = queryMap
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs the done callback on every dismissal: from the done button, from a single-mode pick
        // or when the user closes the sheet.
        onDoneClick.invoke()
        adapter.clear()
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        binding.textInputSearch.editText?.afterTextChanged { query ->
            presenter.onQueryChanged(query)
        }
        binding.apply {
            textViewDialogTitle.text = getString(R.string.label_category_asset)
            recyclerView.adapter = adapter
            buttonDone.apply {
                visibleIf(isMultiSelection())
                setOnClickListener {
                    onMultiSelectionDone.invoke(selectionsAssets.toList())
                    onDoneClick.invoke()
                    dismiss()
                }
            }
        }
    }

    override fun onItemSelected(item: Asset, isSelected: Boolean) {
        // Multi mode keeps the sheet open and tracks picks; removing a pick relies on Asset
        // equality.
        if (isMultiSelection()) {
            if (isSelected) {
                selectionsAssets.add(item)
            } else {
                selectionsAssets.remove(item)
            }
            onItemSelected.invoke(item, isSelected)
        } else if (!isMultiSelection()) {
            onItemSelected.invoke(item, isSelected)
            // Single mode closes after the first pick, which also triggers onDismiss.
            dismiss()
        }
        // Both id arguments receive the same asset id, and the subtitle is always null.
        getItemOnSelected.invoke(item.title, item.id.toInt(), item.id.toInt(), null, isSelected)
    }

    override fun showItems(items: List<Asset>) {
        // Preselected assets present in this result are added to the multi-selection list, so the
        // done button returns them even if they were never tapped.
        getSelectionIds().forEach { selectedId ->
            items.find { item -> item.id.toInt() == selectedId }?.let { selectionsAssets.add(it) }
        }
        adapter.updateSelectionIds(getSelectionIds().toSet())
        adapter.updateAssetSelectionType(isMultiSelection())
        // Example: with selected ids [3] and items 1, 2, 3, multi mode shows 1, 2, 3 with 3
        // checked, while single mode shows only 1 and 2.
        val filteredItems = items.filter { !getSelectionIds().contains(it.id.toInt()) }
        if (isMultiSelection()) {
            adapter.setItems(items)
        } else {
            adapter.setItems(filteredItems)

        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    fun setQueryMap(queryMap: HashMap<String, String>? = null) = apply {
        queryMap?.let {
            // Nothing is stored when the dialog has no arguments bundle, as with an instance shown
            // through showDialog.
            arguments?.putSerializable("asset_query_map", it)
        }
    }

    fun onItemSelected(action: (asset: Asset, isSelected: Boolean) -> Unit) = apply {
        onItemSelected = action
    }

    fun onMultiSelectionDone(action: (assets: List<Asset>) -> Unit) = apply {
        onMultiSelectionDone = action
    }

    companion object {
        @JvmOverloads
        fun createDialog(
            workspaceId: Int,
            isMultiSelection: Boolean,
            selectionIds: ArrayList<Int>,
            queryMap: HashMap<String, String>? = null
        ): AssetSelectionDialog {
            // The id list and the mode go into arguments, which then take precedence over the
            // fields set by showDialog.
            return AssetSelectionDialog().apply {
                arguments = bundleOf(
                    "workspaceId" to workspaceId,
                    "is_multiselect_enabled" to isMultiSelection,
                    "selected_ids" to selectionIds,
                    "asset_query_map" to queryMap
                )
            }
        }
    }

    override fun onItemSelected(action: (itemName: String, id: Int, sereverId: Int, subTitle: String?, isChecked: Boolean) -> Unit): RelationSelectorInterface {
        getItemOnSelected = action
        return this
    }

    override fun showDialog(
        fragmentManager: FragmentManager,
        workspaceId: Int,
        isMultiSelection: Boolean,
        selectedIds: ArrayList<String>
    ) {
        isMultiSelectionFromInterface = isMultiSelection
        // Ids arrive as strings; a non-numeric one throws NumberFormatException before the dialog
        // is shown.
        selectedIdsFromInterface = ArrayList(selectedIds.map { it.toInt() })
        show(fragmentManager, null)
    }

    override fun onMultiSelectionDone(action: () -> Unit): RelationSelectorInterface {
        // The interface's done action is stored as onDoneClick, so it runs both on the done button
        // and on dismissal.
        onDoneClick = action
        return this
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
    }
}
