/*
 * Shows an order's attached files in a list. It reads the order's identity from the fragment
 * arguments and builds a view model keyed by workspace, contract id and order uuid. Files are
 * reloaded in onResume and after each delete, rename or restore callback registered in onCreate.
 * onViewCreated collects the view model state, shows any error in a snackbar, toggles the progress
 * bar and pushes documents into the adapter.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.domain.crm.feature.orders.databinding.FragmentOrderDocumentsBinding
import com.dortevel.android.domain.crm.feature.orders.ui.base.BaseFragment
import com.dortevel.android.domain.crm.feature.orders.ui.details.OrderFilesAdapter
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.feature.orders.create.ui.documents.OrderDocumentsViewModel
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderDocumentsFragment : BaseFragment() {

    private var _binding: FragmentOrderDocumentsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val orderUuid by lazy {
        // Throws IllegalArgumentException when the uuid argument is absent.
        EntityId(requireNotNull(arguments?.getString(ORDER_UUID)))
    }

    private val orderId by lazy {
        // getInt returns 0 for a missing key, so this check only fails when the whole arguments
        // bundle is null.
        requireNotNull(arguments?.getInt(ORDER_ID))
    }

    private val orderContractId by lazy {
        arguments?.getString(ORDER_CONTRACT_ID)
    }

    private var filesAdapter: OrderFilesAdapter? = null
    private val viewModel: OrderDocumentsViewModel by viewModel {
        // A missing contract id reaches the view model as an empty string.
        parametersOf(
            WorkspaceId(workspaceId),
            orderContractId ?: "",
            orderUuid
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadOrderFiles()
    }

    private fun updateAdapter() {
        // Reads the state flow's current value rather than the emitted one. The adapter safe call
        // skips the update while filesAdapter is still null.
        viewModel.state.value.let {
            val files = it.documents

            // Null documents means nothing has loaded yet, so visibility is left unchanged. An
            // empty list shows emptyView and hides filesContainer.
            if (files != null) {
                filesAdapter?.updateAdapter(files)
                binding.filesContainer.visibleIf(files.isNotEmpty())
                binding.emptyView.visibleIf(files.isEmpty())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setOnFileDelete {
            viewModel.loadOrderFiles()
        }
        setOnFileRename { _, _ ->
            viewModel.loadOrderFiles()
        }
        setOnFileRestore {
            viewModel.loadOrderFiles()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // The snackbar reappears on every emission for as long as state.error stays set.
            viewModel.state.collect { state ->
                state.error?.let {
                    Snackbar.make(requireView(), it.message ?: "", Snackbar.LENGTH_LONG)
                        .show()
                }

                binding.progressBar.visibleIf(state.isLoading)

                state.documents?.let {
                    updateAdapter()
                }
            }
        }

        filesAdapter =
            OrderFilesAdapter(
                WorkspaceId(workspaceId),
                this,
                OrderFilesAdapter.Companion.AdapterOptions.USUAL
            ).apply {
                setEntityInfo(
                    id = orderId,
                    uuid = orderUuid.value,
                    type = StorageEntityType.ORDER
                )
            }

        binding.filesContainer.adapter = filesAdapter
    }

    companion object {
        const val ORDER_ID = "order_id"
        const val ORDER_UUID = "order_uuid"
        const val ORDER_CONTRACT_ID = "order_contract_id"
    }
}
