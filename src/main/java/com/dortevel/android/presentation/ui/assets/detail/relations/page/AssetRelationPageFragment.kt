/*
 * Shows one page of relations for an asset, chosen by an AssetRelationFlowPage value, and lets the
 * user remove or add relations. newInstance stores the asset id and page in the arguments, and
 * onCreate passes them to the presenter. User actions from swipe refresh, the add button and the
 * adapter's remove callback go to the presenter. The presenter calls back through the view methods
 * to set, add or delete list items and to toggle progress and the empty view.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations.page

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentAssetRelationPageBinding
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.assets.AssetRelation
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.assets.detail.relations.AssetRelationFlowPage
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.ContactSelectionDialog
import com.dortevel.android.presentation.ui.common.dialog.search.SearchSelectionMode
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.tasks.relations.dialog.OrderStatusesSelectionDialog
import com.dortevel.android.presentation.ui.tasks.relations.dialog.TasksSelectionDialog
import com.dortevel.components.ext.view.visibleIf
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_asset_relation_page)
class AssetRelationPageFragment : BaseFragmentView(), AssetRelationPageView {

    /**
     * Set by App.appComponent.inject in onCreate; as a lateinit property, reading it before then
     * throws.
     */
    @Inject
    lateinit var presenterProvider: Provider<AssetRelationPagePresenter>

    /**
     * The moxyPresenter delegate obtains the instance from presenterProvider, so it depends on
     * injection having already run.
     */
    override val presenter: AssetRelationPagePresenter by moxyPresenter { presenterProvider.get() }

    // Binds against the layout root found by id inside the fragment's view
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentAssetRelationPageBinding.bind(requireView().findViewById(R.id.fragment_asset_relation_page_layout))
    }

    /**
     * The safe cast yields null when the argument is missing or is not a Long, and that null still
     * reaches presenter.setArgs.
     */
    private val assetId by lazy { arguments?.get(ASSET_ID) as? Long }

    /**
     * Null here, as when the fragment is built without newInstance, makes openRelationSelector
     * throw.
     */
    private val page by lazy { arguments?.get(PAGE) as? AssetRelationFlowPage }

    private val adapter: AssetRelationPageAdapter by lazy {
        // Each row's remove action is routed to the presenter rather than changing the list
        // directly.
        AssetRelationPageAdapter { relation -> presenter.removeRelation(relation) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and setArgs so presenterProvider is set before any
        // presenter access.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        presenter.setArgs(assetId, page)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.refresh() }
        binding.recyclerViewAssets.adapter = adapter
        binding.buttonAddRelation.setOnClickListener { presenter.openRelationSelector() }
    }

    override fun showItems(relations: List<AssetRelation>) {
        adapter.setItems(relations)
    }

    override fun deleteItem(relation: AssetRelation) {
        adapter.removeItem(relation)
    }

    override fun addItem(relation: AssetRelation) {
        adapter.addItem(relation)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmptyView.visibleIf(visible)
    }

    override fun showProgress() {
        // The swipe refresh spinner doubles as the loading indicator for every load.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun openRelationSelector(workspaceId: Int, selectedIds: Set<Int>) {
        // Picks the dialog by page, and each branch reports every selection change to
        // relationSelected and its done click to saveSelectedRelations. For CONTACTS, a
        // selectedIds of {3, 7} becomes ArrayList [3, 7], and a picked contact is wrapped as
        // RelationObject(id, fullName, id). Only the CONTACTS and TASKS dialogs receive
        // selectedIds.
        when (page) {
            AssetRelationFlowPage.ORDERS -> OrderStatusesSelectionDialog.createDialog()
                .setSelectionMode(SearchSelectionMode.MULTI)
                .onItemSelected { orderStatus, selected -> presenter.relationSelected(orderStatus, selected) }
                .setOnDoneClick { presenter.saveSelectedRelations() }
            AssetRelationFlowPage.CONTACTS -> ContactSelectionDialog.createDialog(workspaceId, true, ArrayList(selectedIds))
                .onItemSelected { contact, selected ->
                    presenter.relationSelected(
                        RelationObject(contact.id, contact.fullName, contact.id),
                        selected
                    )
                }
                .setOnDoneClick { presenter.saveSelectedRelations() }
            AssetRelationFlowPage.TASKS -> TasksSelectionDialog.createDialog()
                .setSelectionMode(SearchSelectionMode.MULTI)
                .setSelectionIds(selectedIds)
                .onItemSelected { task, selected -> presenter.relationSelected(task, selected) }
                .setOnDoneClick { presenter.saveSelectedRelations() }
            // A page that is neither present nor known leaves no dialog to show.
            null -> throw IllegalArgumentException()
        }.show(childFragmentManager, null)
    }

    companion object {

        private const val ASSET_ID = "asset_id"

        private const val PAGE = "page"

        /**
         * bundleOf stores the Long and the enum page, which the lazy properties read back with
         * safe casts.
         */
        fun newInstance(assetId: Long, page: AssetRelationFlowPage) =
            AssetRelationPageFragment().apply {
                arguments =
                    bundleOf(ASSET_ID to assetId, PAGE to page)
            }
    }
}
