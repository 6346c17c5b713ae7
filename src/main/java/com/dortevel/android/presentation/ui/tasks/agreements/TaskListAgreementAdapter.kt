/*
 * Shows agreement sheet steps as rows in a RecyclerView, one AgreementSheetStep per row.
 * onBindViewHolder reads the item and the one before it from the base adapter, decides whether the
 * step-number label is shown, and passes that flag to ViewHolder.bind. bind then fills the row's
 * views from the step. Consecutive rows with the same step value form a group under one number
 * label.
 */
package com.dortevel.android.presentation.ui.tasks.agreements

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dortevel.android.R
import com.dortevel.android.databinding.ItemAgreementSheetBinding
import com.dortevel.android.domain.entities.tasks.AgreementSheetStep
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.android.presentation.ui.common.viewbinding.ViewHolderBindingPropertyDelegate
import com.dortevel.components.ext.android.colorCompat
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.visibleIf

class TaskListAgreementAdapter :
    BaseRecyclerAdapter<AgreementSheetStep, TaskListAgreementAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateChild(R.layout.item_agreement_sheet))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // previous is null for the first row, so that row always shows its number. With step
        // values 1, 1, 2, the label appears on rows 0 and 2 only.
        val previous = getPreviousItem(position)
        // The step number is shown only on the first entry of each step
        holder.bind(
            step = item,
            isVisibleStepNumber = previous == null || item.step != previous.step
        )
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The binding is built from itemView through the delegate rather than being passed in, so
         * the constructor takes a plain View.
         */
        private val viewBinding: ItemAgreementSheetBinding by ViewHolderBindingPropertyDelegate {
            ItemAgreementSheetBinding.bind(itemView)
        }

        fun bind(step: AgreementSheetStep, isVisibleStepNumber: Boolean) = with(viewBinding) {
            sheetStepNumber.run {
                visibleIf(isVisibleStepNumber)
                // The text is assigned even when the label is hidden.
                text = context.getString(R.string.task_agreement_step, step.number)
            }
            sheetStepEmployeeName.text = step.employee.fullNameShort()
            sheetStepRejectionReason.run {
                // A null or blank reason hides the view. The optional date below follows the same
                // rule.
                visibleIf(!step.rejectionReason.isNullOrBlank())
                text = step.rejectionReason
            }
            sheetStepAgreementDate.run {
                visibleIf(!step.agreementDateTime.isNullOrBlank())
                text = step.agreementDateTime
            }
            sheetStepStatus.run {
                // The label shows the status's serverKey as is. Its colour comes from the status's
                // colour resource.
                text = step.status.serverKey
                setTextColor(context.colorCompat(step.status.colorResourceId))
            }
        }
    }

}
