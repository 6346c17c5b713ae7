/*
 * Renders contact recommendations in a RecyclerView list and passes taps on each row's delete icon
 * or add button to the two callbacks supplied by the caller. Each holder inflates its own binding
 * when created, and onBindViewHolder fills it with the item that BaseRecyclerAdapter's getItem
 * returns for that position.
 */
package com.dortevel.android.presentation.ui.contacts.recommendation

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dortevel.android.databinding.ItemContactRecommendationBinding
import com.dortevel.android.domain.entities.contact.ContactRecommendation
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf

class ContactRecommendationAdapter(
    private val onDeleteContactRecommendationClick: (ContactRecommendation) -> Unit,
    private val onAddContactRecommendationClick: (ContactRecommendation) -> Unit
) :
    BaseRecyclerAdapter<ContactRecommendation, ContactRecommendationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    /**
     * Inner, so the click lambdas set in bind can reach the adapter's two callbacks; the binding
     * is inflated in a default argument, so onCreateViewHolder passes only the parent.
     */
    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemContactRecommendationBinding = parent.inflateChild(
            ItemContactRecommendationBinding::inflate
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        // Listeners are set again on every bind, so a recycled row reports the recommendation it
        // now shows, not one it showed earlier.
        fun bind(recommendation: ContactRecommendation) {
            with(binding) {
                avatarView.load(
                    recommendation.contact.avatarFile?.url,
                    recommendation.contact.id.toString(),
                    recommendation.contact.placeholder
                )
                textViewFullName.text = recommendation.contact.fullName
                textViewCompany.text = recommendation.company.title
                textViewEmail.run {
                    text = recommendation.contact.email
                    // The row hides the email when it is null or empty, so an email of "" leaves
                    // no blank line; the phone below follows the same rule.
                    visibleIf(!recommendation.contact.email.isNullOrEmpty())
                }
                textViewPhone.run {
                    text = recommendation.contact.phone
                    visibleIf(!recommendation.contact.phone.isNullOrEmpty())
                }

                imageViewCross.setOnClickListener {
                    onDeleteContactRecommendationClick.invoke(recommendation)
                }

                buttonAddContact.setOnClickListener {
                    onAddContactRecommendationClick.invoke(recommendation)
                }
            }
        }
    }
}
