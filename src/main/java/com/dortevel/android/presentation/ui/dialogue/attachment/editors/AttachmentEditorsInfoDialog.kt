/*
 * Shows a searchable list of attachment editors in a bottom sheet. createDialog stores the editors
 * and title in arguments, and the presenter is built from those same keys. The presenter then
 * drives the view through the title, list, progress and empty-view callbacks, while typed queries
 * flow back to it. A caller registers a selection callback with the chaining onItemClick, and the
 * overriding onItemClick invokes that callback before it may dismiss the dialog.
 */
package com.dortevel.android.presentation.ui.dialogue.attachment.editors

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.entities.storage.AttachmentEditorUi
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.presenter.tasks.attachments.editors.AttachmentEditorsInfoPresenter
import com.dortevel.android.presentation.ui.base.BaseDialogView
import com.dortevel.android.presentation.view.tasks.AttachmentEditorsInfoView
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter

class AttachmentEditorsInfoDialog : BaseDialogView(), AttachmentEditorsInfoView,
    OnItemSelectionListener<FilterItemModel> {

    /**
     * The presenter is built from the arguments bundle, so arguments must already be set, as
     * createDialog does. Without them, it receives null data and a null title.
     */
    override val presenter: AttachmentEditorsInfoPresenter by moxyPresenter {
        val data = arguments?.getParcelableArrayList<AttachmentEditorUi>("attachment_editors")
        val title = arguments?.getString("attachment_title_editors")
        AttachmentEditorsInfoPresenter(data, title)
    }

    private var _binding: DialogSearchBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Reading it outside that window
     * throws a NullPointerException.
     */
    private val binding: DialogSearchBinding
        get() = _binding!!

    private var onItemSelected: (FilterItemModel, Boolean) -> Unit = { _, _ -> }

    /**
     * This is read from arguments on each access. createDialog never writes this key, so dialogs
     * made there report false and close after a click.
     */
    private val isMultiSelection: Boolean
        get() = arguments?.getBoolean("is_multiselect_enabled") ?: false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSearchBinding.inflate(inflater, container, false).also {
            arguments?.getParcelableArrayList<AttachmentEditorUi>("")
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog keeps no reference to views that have been destroyed.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // A keyboard state of 0 removes any bottom padding. Any other state sets the sheet's peek
        // height to a fixed pixel value.
        onStateKeyboardListener(onChangeHeight = { keyboardState ->
            if (keyboardState == 0) {
                if (view?.paddingBottom != 0) {
                    view?.setPadding(0, 0, 0, 0)
                }
            } else {
                dialog.behavior.peekHeight = 1700
            }
        })
        // The transparent background is applied once the dialog is shown.
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The shared search layout's done button, error view, progress bar and help text all
            // start hidden, and progress appears later only through showProgress.
            buttonDone.gone()
            errorContainer.root.gone()
            progressBar.gone()
            textViewHelpText.gone()
            errorContainer.errorView.setBackgroundResource(android.R.color.transparent)
            textInputSearch.editText?.apply {
                hideKeyboard(view, this)
            }
            textInputSearch.editText?.afterTextChanged {
                // Every text change forwards the current query to the presenter.
                presenter.onQueryChanged(it)
            }
        }
    }

    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        with(binding) {
            textViewEmpty.visibleIf(isVisible)
        }
    }

    override fun onItemClick(item: FilterItemModel, isSelect: Boolean) {
        onItemSelected.invoke(item, isSelect)
        // In single-selection mode, one pick closes the dialog. In multi-selection mode, the
        // dialog stays open for further picks.
        if (isMultiSelection.not()) {
            dismiss()
        }
    }

    override fun setDialogTitle(title: String) {
        binding.textViewDialogTitle.text = title
    }

    override fun updateListEditor(listPeopleEditor: ArrayList<AttachmentEditorUi>?) {
        // The adapter is created on the first update and reused afterwards. A null list is
        // submitted as an empty list, which clears the rows.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = AttachmentEditorsInfoAdapter()
        }
        (binding.recyclerView.adapter as? AttachmentEditorsInfoAdapter)?.submitList(
            listPeopleEditor ?: ArrayList()
        )
    }

    /**
     * Returns the dialog itself so the callback can be chained onto createDialog.
     */
    fun onItemClick(action: (FilterItemModel, Boolean) -> Unit) =
        this.apply { onItemSelected = action }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheetInternal: View =
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet) ?: return
        bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        fun createDialog(
            title: String,
            data: List<AttachmentEditorUi>
        ) = AttachmentEditorsInfoDialog().apply {
            // These keys must match the ones the presenter factory reads.
            val bundle = bundleOf(
                "attachment_editors" to data,
                "attachment_title_editors" to title
            )
            arguments = bundle
        }
    }
}
