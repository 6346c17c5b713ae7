/*
 * Renders each AgreementStep as a list row and reports user actions through the three constructor
 * callbacks, passing the step id and, for removals, the member id. The adapter never changes the
 * steps itself. Each bind sets the row's alpha, close button, members hint, click handling and
 * member chips from the step's edit flag and the current item count.
 */
package com.dortevel.android.presentation.ui.tasks.create

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.databinding.ItemAgreementStepBinding
import com.dortevel.android.domain.entities.tasks.AgreementStep
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.android.presentation.ui.common.viewbinding.ViewHolderBindingPropertyDelegate
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.addClosableChip
import com.dortevel.components.ext.view.visibleIf

class TaskAgreementStepAdapter(
    private val onStepCloseClick: (stepId: String) -> Unit,
    private val onAgreementMemberClick: (stepId: String) -> Unit,
    private val onRemoveAgreementMemberClick: (stepId: String, memberId: Int) -> Unit
) : BaseRecyclerAdapter<AgreementStep, TaskAgreementStepAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        return ViewHolder(parent.inflateChild(R.layout.item_agreement_step))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val viewBinding: ItemAgreementStepBinding by ViewHolderBindingPropertyDelegate {
            ItemAgreementStepBinding.bind(itemView)
        }

        fun bind(step: AgreementStep) {
            with (viewBinding) {
                // Editable steps are drawn fully opaque, and read-only steps at half opacity.
                root.alpha = if (step.isEdit) DEFAULT_ALPHA else NON_EDITABLE_ALPHA

                stepNumber.text = root.context.getString(R.string.task_agreement_step, step.number)

                stepClose.apply {
                    // The close button shows only when the list holds two or more steps and this
                    // step is editable, so a lone step can never be removed from the list.
                    visibleIf(itemCount > MIN_STEP_SIZE && step.isEdit)
                    setOnClickListener {
                        onStepCloseClick(step.id)
                    }
                }

                stepMembers.apply {
                    // With three steps, step 1 gets the plain members hint and steps 2 and 3 get
                    // the next-step hint. With a single step, it always gets the plain hint.
                    hint = if (itemCount > MIN_STEP_SIZE && step.number != FIRST_STEP_NUMBER) {
                        root.context.getString(R.string.task_agreement_members_next_step)
                    } else {
                        root.context.getString(R.string.task_agreement_members)
                    }

                    if (step.isEdit) {
                        editText?.setOnClickListener {
                            onAgreementMemberClick(step.id)
                        }
                    } else {
                        // Holders are recycled, so the listener must be cleared here. Otherwise a
                        // read-only step would keep a click handler left over from an editable
                        // step bound earlier.
                        editText?.setOnClickListener(null)
                    }
                }

                selectedStepMembers.apply {
                    visibleIf(step.members.isNotEmpty())
                    // A recycled holder still holds chips from its previous step. Without this
                    // call, chips would pile up on every bind.
                    removeAllViews()
                }

                step.members.forEach { member ->
                    selectedStepMembers.addClosableChip(member.fullNameShort(), step.isEdit) {
                        // The chip is created as non-closable when the step is read-only, and this
                        // check also stops removal callbacks for such steps.
                        if (step.isEdit) {
                            onRemoveAgreementMemberClick(step.id, member.id)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_ALPHA = 1f
        private const val NON_EDITABLE_ALPHA = .5f
        private const val FIRST_STEP_NUMBER = 1
        /**
         * This value is compared against itemCount, the number of steps, not against a step
         * number.
         */
        private const val MIN_STEP_SIZE = 1
    }
}
