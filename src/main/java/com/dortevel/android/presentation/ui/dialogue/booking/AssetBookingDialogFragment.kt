/*
 * Collects an asset and a date range for a booking and passes them to a callback the caller
 * supplies. AssetBookingDialogViewModel holds the selections. The click handlers open a date range
 * picker and AssetSelectionDialog and send their results to the view model. Three flows, collected
 * while the lifecycle is at least STARTED, write the date text, the asset title and the Book
 * button's enabled state back into the views. Callers build arguments with args and register the
 * callback with setOnPositiveClickListener. The Book button then reads the view model's current
 * values, invokes the callback and dismisses.
 */
package com.dortevel.android.presentation.ui.dialogue.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dortevel.android.databinding.DialogAssetBookingBinding
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionDialog
import com.dortevel.components.ext.openDateRangePicker
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AssetBookingDialogFragment : DialogFragment() {

    private val viewModel by viewModels<AssetBookingDialogViewModel>()
    private lateinit var binding: DialogAssetBookingBinding

    /**
     * Cleared in onDestroyView, so a recreated view only delivers results if a callback is set
     * again.
     */
    private var positiveClickListener: ((assetId: Long, start: Date, end: Date) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAssetBookingBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Returns this so registration can be chained onto creating the fragment, before it is shown.
     */
    fun setOnPositiveClickListener(onClick: (assetId: Long, start: Date, end: Date) -> Unit): AssetBookingDialogFragment {
        positiveClickListener = onClick

        return this
    }

    override fun onDestroyView() {
        positiveClickListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            buttonCancel.setOnClickListener {
                dismiss()
            }

            buttonBook.setOnClickListener {
                // If any value is null, the lambda returns early: the callback is not invoked and
                // the dialog stays open.
                val assetId = viewModel.assetId ?: return@setOnClickListener
                val startDate = viewModel.dateStart ?: return@setOnClickListener
                val endDate = viewModel.dateEnd ?: return@setOnClickListener

                positiveClickListener?.invoke(assetId, startDate, endDate)

                dismiss()
            }

            tietProcessStatus.setOnClickListener { openStartDateChooser() }
            tietAsset.setOnClickListener { openAssetChooser() }
        }

        // The button's enabled state follows the view model's flag, which invalidateBookButton
        // recomputes after every change to the selection.
        viewModel.enableBootButtonFlow.flowWithLifecycle(lifecycle).onEach { binding.buttonBook.isEnabled = it }
            .launchIn(lifecycleScope)
        viewModel.dateFlow.flowWithLifecycle(lifecycle)
            .onEach {
                binding.tietProcessStatus.setText(it)
            }.launchIn(lifecycleScope)

        // Null titles are skipped, so the field keeps the last non-null text.
        viewModel.assetTitleFlow.filterNotNull().flowWithLifecycle(lifecycle)
            .onEach {
                binding.tietAsset.setText(it)
            }.launchIn(lifecycleScope)
    }

    private fun openStartDateChooser() {
        // The current time is the picker's starting point. The callback ignores its first argument
        // and forwards the start and end values to the view model, which formats them and updates
        // the button flag.
        Calendar.getInstance().openDateRangePicker(parentFragmentManager, { _, dateStart, dateEnd ->
            viewModel.onDateRangeSelected(dateStart, dateEnd)
        })
    }

    private fun openAssetChooser() {
        // The list is seeded with the current id narrowed to Int, matching the Int id written by
        // args. For example, the default -1L becomes -1 in the list.
        val selectedItems = arrayListOf<Int>()
        viewModel.assetId?.let {
            try {
                selectedItems.add(it.toInt())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The chosen item goes to onAssetSelected, which stores its id and title and then
        // recomputes the button flag.
        AssetSelectionDialog.createDialog(viewModel.workspaceId, false, selectedItems)
            .onItemSelected { item, _ -> viewModel.onAssetSelected(item) }
            .show(parentFragmentManager, null)
    }

    companion object {
        /**
         * Nullable values other than the title are written only when present, so a missing key
         * reads back as null in the view model. For example, args(3, null, null, 1000L, null)
         * stores workspace 3 and start 1000, but the view model ignores the start because there is
         * no end.
         */
        fun args(
            currentWorkspaceId: Int,
            selectionId: Int?,
            selectedTitle: String?,
            start: Long?,
            end: Long?,
        ): Bundle = Bundle().apply {
            putInt(ARG_WORKSPACE, currentWorkspaceId)

            selectionId?.let { putInt(ARG_ID, it) }
            putString(ARG_TITLE, selectedTitle)
            start?.let { putLong(ARG_START, it) }
            end?.let { putLong(ARG_END, it) }
        }

        /**
         * These keys are shared with AssetBookingDialogViewModel, which reads them from its
         * SavedStateHandle.
         */
        const val ARG_WORKSPACE = "ARG_WORKSPACE"
        const val ARG_ID = "ARG_ID"
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_START = "ARG_START"
        const val ARG_END = "ARG_END"
    }
}
