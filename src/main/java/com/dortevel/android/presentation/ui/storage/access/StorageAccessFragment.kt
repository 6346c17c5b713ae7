package com.dortevel.android.presentation.ui.storage.access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentStorageAccessBinding
import com.dortevel.android.domain.entities.common.FileEntity
import com.dortevel.android.domain.entities.storage.RetrieveAttachmentUi
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.storage.access.StorageAccessPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.tasks.filters.RelationTaskFilterSelectionDialog
import com.dortevel.android.presentation.view.storage.StorageAccessView
import com.dortevel.components.ext.view.invisible
import com.dortevel.components.ext.view.visible
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class StorageAccessFragment : BaseFragmentView(), StorageAccessView {
    @Inject
    lateinit var presenterProvider: Provider<StorageAccessPresenter>

    override val presenter: StorageAccessPresenter by moxyPresenter { presenterProvider.get() }
    private val binding by viewBinding(FragmentStorageAccessBinding::bind)
    private val args by navArgs<StorageAccessFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_storage_access, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        requireActivity().actionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_back_home)
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        args.attachment?.let {
            presenter.setArgs(args.attachment?.id ?: 0, args.attachment?.isGoogleFile() ?: false)
        } ?: run {
            val gson = Gson()
            val attachmentJson = args.attachmentJson
            // "$$$" stands in for "/" in the serialized attachment passed through navigation
            val attachment: FileEntity? = gson.fromJson(
                attachmentJson?.replace("\$\$\$", "/"),
                FileEntity::class.java
            )
            presenter.setArgs(attachment?.id ?: 0, attachment?.isGoogleFile() ?: false)
        }
        binding.fabAdd.setOnClickListener { presenter.onClickFab() }
    }

    override fun setListPersons(
        resultListUi: List<RetrieveAttachmentUi>,
        currentUserId: Int,
        isGoogleFile: Boolean
    ) {
        if (binding.listUsers.adapter == null) {
            binding.listUsers.adapter = StorageAccessAdapter(currentUserId) { id, root, oldRole ->
                ControlBlock.showControlBlockAccess(root, isGoogleFile) { newRole ->
                    presenter.onClickRoleChanged(newRole, id, oldRole)
                }
            }
        }
        (binding.listUsers.adapter as? StorageAccessAdapter)?.submitList(resultListUi)
    }

    override fun openCreateRoleDialog() {
        RelationTaskFilterSelectionDialog.createDialog(
            FilterRelationKind.EMPLOYEE,
            isMultiSelection = false
        )
            .onItemClick { relationTask, isSelected ->
                presenter.onEmployerSelected(relationTask)
            }
            .show(parentFragmentManager, null)
    }

    override fun showProgress() {
        super.showProgress()
        binding.tvTitle.invisible()
        binding.listUsers.invisible()
        binding.progress.visible()
        binding.fabAdd.invisible()
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.tvTitle.visible()
        binding.listUsers.visible()
        binding.progress.invisible()
        binding.fabAdd.visible()
    }
}
