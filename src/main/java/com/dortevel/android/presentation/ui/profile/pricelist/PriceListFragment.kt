/*
 * Shows a workspace's price list and, for companies, a public contract entry, with the work split
 * between this view and PriceListPresenter. The presenter is built from the navigation args
 * (workspaceId, isCompany) and pushes everything through the PriceListView callbacks: loadData
 * supplies the list, notifyItems refreshes it, and setupVisibilityPublicContract wires the
 * contract click. That click either opens PublicContractActivity to create a contract or asks the
 * presenter to download the existing file.
 */
package com.dortevel.android.presentation.ui.profile.pricelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.workspace.PriceListEntity
import com.dortevel.android.databinding.FragmentPriceListInfoBinding
import com.dortevel.android.presentation.adapter.profile.PriceListAdapter
import com.dortevel.android.presentation.presenter.profile.PriceListPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.view.profile.PriceListView
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.view.visibleIf
import io.realm.RealmResults
import moxy.ktx.moxyPresenter

class PriceListFragment : BaseFragmentView(), PriceListView {

    /**
     * The delegate inflates the layout itself, so onCreateView only hands back its root.
     */
    private val binding: FragmentPriceListInfoBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    private val args: PriceListFragmentArgs by navArgs()

    override val presenter: PriceListPresenter by moxyPresenter {
        PriceListPresenter(args.workspaceId, args.isCompany)
    }

    /**
     * Only assigned in loadData, so any use before the presenter delivers data must check
     * isInitialized.
     */
    private lateinit var adapter: PriceListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.publicContractContainer.visibleIf(args.isCompany)
    }

    override fun loadData(priceListData: RealmResults<PriceListEntity>) {
        adapter = PriceListAdapter(priceListData)
        binding.rvPriceList.adapter = adapter
    }

    override fun notifyItems() {
        // A refresh that arrives before loadData is silently dropped instead of throwing
        // UninitializedPropertyAccessException.
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
    }

    /**
     * The publish button flag is the inverse of currentUserOnBench: with predicate false and
     * currentUserOnBench true, the editor opens without a publish button.
     */
    override fun setupVisibilityPublicContract(
        predicate: Boolean,
        currentWorkspace: Boolean,
        currentUserOnBench: Boolean,
        file: StorageFileEntity?,
        workspaceTitle: String
    ) {
        binding.apply {
            publicContractFileName.text = workspaceTitle
            // Without a contract yet, clicking opens the editor; otherwise the existing file is downloaded
            if (!predicate) publicContractContainer.setOnClickListener {
                showPublicContract(true, !currentUserOnBench, file)
            }
            else publicContractContainer.setOnClickListener { showPublicContract(false, false, file) }
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        // Posting defers the visibility change to the view's message queue rather than applying it
        // inside the current callback.
        binding.emptyView.post {
            binding.emptyView.visibleIf(visible)
        }
    }

    override fun openFileViewer(url: String, mimeType: String) {
        requireContext().openFileViewer(url, mimeType)
    }

    private fun showPublicContract(isNeedCreate: Boolean, showButton: Boolean, file: StorageFileEntity?) {
        // In download mode a null file makes the click do nothing.
        if (isNeedCreate) startActivity(PublicContractActivity.createIntent(requireContext(), showButton))
        else file?.let { presenter.downloadFile(it) }
    }
}
