/*
 * createDialog stores the starting position in the arguments, and the presenter is built from it.
 * The presenter answers through onSuccessLoadPositions, which creates the adapter on the first
 * call and updates it after. A tap passes the item and its state to the callback set by
 * onItemSelected, then dismisses the sheet. The callback lives only in a field, so a recreated
 * dialog keeps the no-op default until onItemSelected is called again.
 */
package com.dortevel.android.presentation.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.domain.enums.authentication.Position
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.PositionSelectionAdapter
import com.dortevel.android.presentation.presenter.common.PositionSelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.view.common.PositionSelectionView
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import moxy.ktx.moxyPresenter

/**
 * Single choice among the fixed positions, starting from the one passed to createDialog. A pick
 * is reported and closes the sheet.
 */
class PositionSelectionDialog : BaseBottomSheetDialog(),
    PositionSelectionView, OnItemSelectionListener<Position> {

    /**
     * With INFLATE the binding inflates itself, and onCreateView just returns its root.
     */
    private val binding: DialogSearchBinding by viewBinding(CreateMethod.INFLATE)

    override val presenter: PositionSelectionPresenter by moxyPresenter {
        PositionSelectionPresenter(selectedPosition)
    }

    private var adapter: PositionSelectionAdapter? = null

    private var onItemSelected: (Position, Boolean) -> Unit = { _, _ -> }

    /**
     * Read from the arguments on each access. It throws for a dialog not made by createDialog.
     */
    private val selectedPosition get() = requireArguments().getSerializable(KEY_POSITION) as Position

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        // The list is fixed, so there is nothing to search and nothing to confirm.
        binding.textViewDialogTitle.gone()
        binding.textInputSearch.gone()
        binding.buttonDone.gone()
    }

    override fun onSuccessLoadPositions(positions: List<Position>) {
        // With no adapter yet, one is built with the starting position marked, and it is attached
        // to the list.
        adapter?.updateAdapter(positions) ?: PositionSelectionAdapter(positions, selectedPosition, this).also {
            adapter = it
            binding.recyclerView.adapter = it
        }
        // An empty list shows the empty text instead.
        changeVisibilityEmptyView(positions.isEmpty())
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    override fun onItemClick(item: Position, selected: Boolean) {
        onItemSelected(item, selected)
        dismiss()
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    /**
     * Returns this so it can be chained after createDialog.
     */
    fun onItemSelected(action: (Position, Boolean) -> Unit): PositionSelectionDialog {
        onItemSelected = action
        return this
    }

    companion object {
        private const val KEY_POSITION = "position"

        fun createDialog(position: Position): PositionSelectionDialog =
            PositionSelectionDialog().apply {
                arguments = bundleOf(KEY_POSITION to position)
            }
    }
}
