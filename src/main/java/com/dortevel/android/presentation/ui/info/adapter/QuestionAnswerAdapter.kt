/*
 * Binds question rows for a RecyclerView. The ListAdapter diffs each submitted list with DIFF, and
 * onBindViewHolder passes every row its item and whether it is the last row. The ViewHolder then
 * shows the title, body, marker and divider from those values. Expansion state lives only in the
 * items, so a row opens or closes only when a new list arrives.
 */
package com.dortevel.android.presentation.ui.info.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.ItemQuestionAnswerBinding
import com.dortevel.android.domain.entities.question.QuestionAnswerModel
import com.dortevel.components.ext.view.visibleIf

/**
 * Questions with their answers; an answer shows only while its question is expanded. A tap on a
 * row goes to clickQuestion, which sends back the list with the new expansion.
 */
class QuestionAnswerAdapter(
    private val clickQuestion: (QuestionAnswerModel) -> Unit
) : ListAdapter<QuestionAnswerModel, QuestionAnswerAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemQuestionAnswerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The last row is at position itemCount - 1; for example, with 3 items only position 2
        // hides its divider.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    inner class ViewHolder(private val binding: ItemQuestionAnswerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: QuestionAnswerModel, isLast: Boolean) = with(binding) {
            tvTitle.setText(item.titleResId)
            tvBody.setText(item.bodyResId)
            tvBody.visibleIf(item.isExpand)
            // Rotation is set in both cases because holders are reused, so a recycled row never
            // keeps an old rotation.
            ivExpandMarker.rotation = if (item.isExpand) 180f else 0f
            divider.visibleIf(!isLast)
            root.setOnClickListener { clickQuestion(item) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<QuestionAnswerModel>() {
            override fun areItemsTheSame(oldItem: QuestionAnswerModel, newItem: QuestionAnswerModel) = oldItem.id == newItem.id
            // Rows with the same id are the same row, and a row rebinds only when equals reports
            // that the new item differs from the old one.
            override fun areContentsTheSame(oldItem: QuestionAnswerModel, newItem: QuestionAnswerModel) = oldItem == newItem
        }
    }
}
