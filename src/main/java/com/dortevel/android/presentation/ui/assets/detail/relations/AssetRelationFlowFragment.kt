/*
 * Hosts a tabbed pager of relation pages for one asset, whose id comes from the navigation
 * arguments. onCreate injects the presenter provider before the base class runs. onViewCreated
 * then builds the pager adapter, attaches it to the pager and links the tabs to the pages with
 * TabLayoutMediator. Each tab is labelled from the matching AssetRelationFlowPage constant.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentAssetRelationFlowBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.google.android.material.tabs.TabLayoutMediator
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

@Layout(R.layout.fragment_asset_relation_flow)
class AssetRelationFlowFragment : BaseFragmentView(), AssetRelationFlowView {

    @Inject
    lateinit var presenterProvider: Provider<AssetRelationFlowPresenter>

    override val presenter: AssetRelationFlowPresenter by moxyPresenter { presenterProvider.get() }

    // Binds to the layout root found by id inside the fragment view
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentAssetRelationFlowBinding.bind(
            requireView().findViewById(R.id.fragment_asset_relation_flow_layout)
        )
    }
    private val args by navArgs<AssetRelationFlowFragmentArgs>()
    private lateinit var adapter: AssetRelationFlowAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider is already assigned when the
        // presenter delegate needs it.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing this fragment makes the pages child fragments of this screen.
        adapter = AssetRelationFlowAdapter(this, args.assetId)
        binding.viewPager.adapter = adapter
        // This asks ancestor views not to intercept the current touch stream.
        binding.viewPager.requestDisallowInterceptTouchEvent(true)
        // Each tab position maps to an enum ordinal. A position with no matching constant makes
        // fromPosition throw.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val current = AssetRelationFlowPage.fromPosition(position)
            tab.text = getString(current.titleResId)
        }.attach()
    }
}
