/*
 * Binds feedback records to list rows. Each row shows a rounded numeric rating with its mark
 * background, colour and label, the feedback text (hidden when blank), a highlighted order number,
 * the author's avatar, name and workspace, and the update date. onBindViewHolder takes the item
 * from BaseRecyclerAdapter.getItem and hands it to the holder's bind. bind then runs the setup
 * helpers in turn against the holder's own binding.
 */
package com.dortevel.android.presentation.adapter.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dortevel.android.R
import com.dortevel.android.data.network.io.dto.UserBean
import com.dortevel.android.data.network.io.dto.profile.FeedbackDto
import com.dortevel.android.databinding.ItemFeedbackBinding
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf

import java.util.Date

import kotlin.math.roundToInt

class FeedbackAdapter : BaseRecyclerAdapter<FeedbackDto, FeedbackAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFeedbackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemFeedbackBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Clips the row's children to the root view's outline, so content near the edges
            // follows the background shape; set once per holder, since holders are reused across
            // positions.
            binding.root.clipToOutline = true
        }

        fun bind(feedback: FeedbackDto) {
            // The rating is rounded before styling, e.g. 3.6 becomes 4 and 2.5 becomes 3, because
            // roundToInt rounds halves upward.
            setupAssessment(binding, feedback.rating.roundToInt())
            binding.tvFeedbackContent.text = feedback.content ?: ""
            // Null content was turned into an empty string above, so missing or whitespace-only
            // text hides the view; the check reads the TextView's text rather than the DTO.
            binding.tvFeedbackContent.visibleIf(!binding.tvFeedbackContent.text.isNullOrBlank())
            // Runs on the row's context so string and theme attribute lookups use its resources;
            // the order id is formatted, coloured with textColorPrimaryVariant, then inserted into
            // the text_order_status template as styled text.
            binding.tvFeedbackOrder.text = binding.root.context.run {
                getStringSpanned(
                    R.string.text_order_status,
                    getString(R.string.text_order_status_id, feedback.orderId.toString())
                        .makeAnotherColor(getColorFromAttr(R.attr.textColorPrimaryVariant))
                )
            }
            setupAuthor(binding, feedback.fromEmployee)
            setupDate(binding, feedback.updatedAt)
        }

        private fun setupDate(binding: ItemFeedbackBinding, updatedAt: Date) {
            binding.tvDateCreated.text = updatedAt.inSimpleDateFormat()
        }

        private fun setupAssessment(binding: ItemFeedbackBinding, rating: Int) {
            binding.tvFeedbackAssessment.text = rating.toString()

            // Ratings 1 to 3 share the bad-mark background and red30 text and differ only in
            // label; 4 uses the good mark with yellowDark, 5 the best mark with greenDark.
            when (rating) {
                1 -> {
                    binding.tvFeedbackAssessment.setBackgroundResource(R.drawable.bg_bad_mark)
                    binding.tvFeedbackAssessment.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red30))
                    binding.tvFeedbackAssessmentValue.text = "Очень плохо"
                }
                2 -> {
                    binding.tvFeedbackAssessment.setBackgroundResource(R.drawable.bg_bad_mark)
                    binding.tvFeedbackAssessment.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red30))
                    binding.tvFeedbackAssessmentValue.text = "Плохо"
                }
                3 -> {
                    binding.tvFeedbackAssessment.setBackgroundResource(R.drawable.bg_bad_mark)
                    binding.tvFeedbackAssessment.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red30))
                    binding.tvFeedbackAssessmentValue.text = "Средне"
                }
                4 -> {
                    binding.tvFeedbackAssessment.setBackgroundResource(R.drawable.bg_good_mark)
                    binding.tvFeedbackAssessment.setTextColor(ContextCompat.getColor(binding.root.context, R.color.yellowDark))
                    binding.tvFeedbackAssessmentValue.text = "Хорошо"
                }
                5 -> {
                    binding.tvFeedbackAssessment.setBackgroundResource(R.drawable.bg_best_mark)
                    binding.tvFeedbackAssessment.setTextColor(ContextCompat.getColor(binding.root.context, R.color.greenDark))
                    binding.tvFeedbackAssessmentValue.text = "Отлично"
                }
            }
        }

        private fun setupAuthor(binding: ItemFeedbackBinding, employee: UserBean) {
            // The avatar URL is null when the employee has no avatar file; the id and initials are
            // passed alongside it.
            binding.ivAvatar.load(
                employee.avatarFile?.url,
                employee.id.toString(),
                employee.nameInitials()
            )
            binding.tvName.text = employee.firstName + ' ' + employee.lastName
            binding.tvCompany.text = employee.workspaceTitle
        }

        /**
         * Takes each name's first character, using a space when the name is null or empty, then
         * trims; a first name starting with A and a null last name give "A", both null give an
         * empty string.
         */
        private fun UserBean.nameInitials() =
            ("" + (firstName?.firstOrNull() ?: ' ') + (lastName?.firstOrNull() ?: ' ')).trim()
    }

}
