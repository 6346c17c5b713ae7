/*
 * Shows the region list of the bottom sheet: the presenter pushes an adapter, the empty flag and
 * progress changes, and these view methods apply them to the bound layout. The layout id comes
 * from the Layout annotation, and the binding reads the fragment's view.
 */
package com.dortevel.android.presentation.ui.notifications

import com.dortevel.android.R
import com.dortevel.android.databinding.DialogRegionSelectionBinding
import com.dortevel.android.presentation.adapter.common.RegionMultiSelectionAdapter
import com.dortevel.android.presentation.ui.base.BaseMultiSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.view.common.RegionMultiSelectionView
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter

/**
 * Bottom sheet of regions for the marketplace filter; ticks are applied as they are made.
 */
@Layout(layoutId = R.layout.dialog_region_selection)
class RegionMultiSelectionDialog : BaseMultiSelectionDialog(), RegionMultiSelectionView {

    /**
     * The presenter is built directly, with no injection, and Moxy creates it through this lambda.
     */
    override val presenter: RegionMultiSelectionPresenter by moxyPresenter { RegionMultiSelectionPresenter() }

    private val binding: DialogRegionSelectionBinding by FragmentViewBindingPropertyDelegate {
        // Binds to requireView, so the binding is usable only while the fragment has a view;
        // earlier access throws.
        DialogRegionSelectionBinding.bind(it.requireView())
    }

    override fun setupAdapter(adapter: RegionMultiSelectionAdapter) {
        binding.rvRegions.adapter = adapter
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.tvRegionsEmpty.visibleIf(visible)
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }
}
