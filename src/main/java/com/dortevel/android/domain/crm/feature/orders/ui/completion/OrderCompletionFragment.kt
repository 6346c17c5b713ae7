/*
 * Shows the order completion screen, where the user attaches files and then completes the order or
 * skips. File, photo, storage and upload callbacks registered in onCreate add, remove or update
 * file entities in the view model's addedFiles list, and each change is followed by updateAdapter
 * so the list and the error label follow that list. onViewCreated collects the view model's state,
 * shows each exception as an error label, a toast or a snackbar, and pops the back stack once an
 * updated order uuid arrives. Both buttons call completeOrder, and only skip passes true.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.completion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.android.domain.crm.feature.orders.databinding.FragmentOrderCompleteBinding
import com.dortevel.android.domain.crm.feature.orders.ui.base.BaseFragment
import com.dortevel.android.domain.crm.feature.orders.ui.details.OrderFilesAdapter
import com.dortevel.components.attachments.AttachmentMenuControlBlock
import com.dortevel.components.attachments.ContextMenuField
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.mapToFileEntity
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.feature.orders.create.ui.completion.OrderCompletionValidationException
import com.dortevel.feature.orders.create.ui.completion.OrderCompletionViewModel
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderCompletionFragment : BaseFragment() {

    companion object {
        /**
         * Argument key that orderUuid reads the order uuid from.
         */
        const val ORDER_UUID = "order_uuid"
        const val WORKSPACE_ID = "workspace_id"
    }

    private var _binding: FragmentOrderCompleteBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so the callbacks that use it must only
     * run once the view exists.
     */
    private val binding get() = _binding!!
    private var filesAdapter: OrderFilesAdapter? = null
    /**
     * Read on first access, and throws IllegalArgumentException if the arguments have no order
     * uuid under ORDER_UUID.
     */
    private val orderUuid: String by lazy { requireNotNull(arguments?.getString(ORDER_UUID)) }
    /**
     * The workspace id and order uuid go to the view model through Koin parameters, so both must
     * be available when the view model is first accessed.
     */
    private val viewModel: OrderCompletionViewModel by viewModel { parametersOf(WorkspaceId(workspaceId), orderUuid) }

    /**
     * Makes exactly one of the file list and the missing-documents label visible, so it must run
     * after every change to addedFiles.
     */
    private fun updateAdapter() {
        filesAdapter?.updateAdapter(viewModel.addedFiles)
        binding.filesContainer.visibleIf(viewModel.addedFiles.isNotEmpty())
        binding.tvErrorDocuments.visibleIf(viewModel.addedFiles.isEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnFileSelected { addedFiles ->
            viewModel.addedFiles.addAll(addedFiles.map { it.mapToFileEntity() })
            updateAdapter()
        }
        setOnPhotoSelected {
            viewModel.addedFiles.add(it.mapToFileEntity())
            updateAdapter()
        }
        setOnStorageClick {
            // Entries without an id are passed as 0 in the id list.
            filesManager.openStoragePicker(ArrayList(viewModel.addedFiles.map { file -> file.id ?: 0 }))
        }

        setOnFileDelete { file ->
            viewModel.addedFiles.remove(file.mapToFileEntity())
            updateAdapter()
        }
        setOnFileLoaded { file ->
            // Replace the pending entry in place with the uploaded file id
            viewModel.addedFiles.find { it.id == file.id }?.let {
                viewModel.addedFiles.apply {
                    // Removing at the found index and inserting the copy there keeps the list
                    // order. When no entry has the id, the list and the adapter are left
                    // unchanged.
                    val index = indexOf(it)
                    removeAt(index)
                    add(index, it.copy(fileId = file.fileId, isLoading = false))
                }
                updateAdapter()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOrderCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so binding is only touched while the view
        // exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect {
                it.exception?.let {exception->
                    if(exception is OrderCompletionValidationException.FilesRequired){
                        binding.tvErrorDocuments.visible()
                    }
                    else if(exception is OrderCompletionValidationException.FileIsLoading){
                        Toast.makeText(requireContext(), getString(R.string.msg_wait_file_uploading), Toast.LENGTH_LONG).show()
                    }
                    else{
                        // An exception without a message shows an empty snackbar.
                        Snackbar.make(requireView(), exception.message ?: "", Snackbar.LENGTH_SHORT).show()
                    }
                }
                binding.progressBar.visibleIf(it.isLoading)
                // A non-null updated order uuid means completion succeeded, so the screen closes.
                if(it.updatedOrderUuid!=null){
                    findNavController().popBackStack()
                }
            }
        }

        // The adapter is created here rather than in onCreate because binding only exists after
        // onCreateView.
        filesAdapter = OrderFilesAdapter(WorkspaceId(workspaceId), this, OrderFilesAdapter.Companion.AdapterOptions.CREATION)
        filesAdapter?.setEntityInfo(type = StorageEntityType.ORDER)
        binding.filesContainer.adapter = filesAdapter

        binding.btnAddFiles.setOnClickListener {
            filesManager.showDialog(true)
        }
        binding.btnCreate.setOnClickListener{
            viewModel.completeOrder()
        }
        binding.btnSkip.setOnClickListener{
            // Skip runs the same completion call with true, and create uses the default argument.
            viewModel.completeOrder(true)
        }
    }

    override fun onFileMenuClick(
        workspaceId: WorkspaceId,
        file: FileModel,
        isSystemFile: Boolean,
        anchor: View,
        entityId: Int?,
        entityUuid: String?,
        entityType: StorageEntityType
    ) {
        AttachmentMenuControlBlock.showControlBlockForCreatingEntity(anchor) {
            // Only Delete changes anything. It removes the file the same way as the delete
            // callback, and other menu fields are ignored.
            when(it){
                ContextMenuField.Delete -> {
                    viewModel.addedFiles.remove(file.mapToFileEntity())
                    updateAdapter()
                }
                else -> {}
            }
        }
    }
}
