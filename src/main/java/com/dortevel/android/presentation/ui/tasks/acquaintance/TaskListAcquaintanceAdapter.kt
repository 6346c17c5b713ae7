/*
 * Shows a list of acquaintance sheet steps in a RecyclerView, one row per step. Every row is
 * inflated from one layout. Binding a row fills in the responsible person's short name, an
 * optional date and a colored status from the step at that position, which is read through
 * BaseRecyclerAdapter's getItem.
 */
package com.dortevel.android.presentation.ui.tasks.acquaintance

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dortevel.android.R
import com.dortevel.android.databinding.ItemAcquaintanceSheetBinding
import com.dortevel.android.domain.entities.tasks.AcquaintanceSheetStep
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.android.presentation.ui.common.viewbinding.ViewHolderBindingPropertyDelegate
import com.dortevel.components.ext.android.colorCompat
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.visibleIf

class TaskListAcquaintanceAdapter(
) : BaseRecyclerAdapter<AcquaintanceSheetStep, TaskListAcquaintanceAdapter.ViewHolder>() {

    /* ------------------- Lifecycles ------------------- */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // All rows share this single layout, so viewType is ignored.
        return ViewHolder(parent.inflateChild(R.layout.item_acquaintance_sheet))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /* ------------------- ViewHolder ------------------- */

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The binding is built by the delegate from itemView instead of being passed into the
         * constructor.
         */
        private val viewBinding by ViewHolderBindingPropertyDelegate { ItemAcquaintanceSheetBinding.bind(itemView) }

        fun bind(step: AcquaintanceSheetStep) = viewBinding.run {
            sheetStepEmployeeName.text = step.responsible.fullNameShort()
            // A null or blank date hides the date view. The text is still assigned on the next
            // line, so a hidden view keeps whatever value it had.
            sheetStepAgreementDate.visibleIf(!step.dateTime.isNullOrBlank())
            sheetStepAgreementDate.text = step.dateTime
            sheetStepStatus.setText(step.status.serverKey)
            // The color resource id from the status is resolved through the status view's own
            // context.
            sheetStepStatus.setTextColor(sheetStepStatus.context.colorCompat(step.status.colorResourceId))
        }

    }
}
