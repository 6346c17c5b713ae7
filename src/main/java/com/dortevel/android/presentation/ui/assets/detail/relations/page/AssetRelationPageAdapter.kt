/*
 * Binds asset relations into RecyclerView rows that show a title, an optional image and a delete
 * button. Each row gets a new ViewHolder, and onBindViewHolder passes the base adapter's item at
 * that position to bind, which picks the image handling by relation type. The delete button
 * returns the bound item through the constructor callback.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations.page

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.databinding.ItemRelationBinding
import com.dortevel.android.domain.entities.assets.AssetRelation
import com.dortevel.android.domain.entities.assets.AssetRelationType.CONTACT
import com.dortevel.android.domain.entities.assets.AssetRelationType.ORDER
import com.dortevel.android.domain.entities.assets.AssetRelationType.TASK
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.dpToPx
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf

class AssetRelationPageAdapter(
    private val onRemoveClick: (item: AssetRelation) -> Unit
) : BaseRecyclerAdapter<AssetRelation, AssetRelationPageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemRelationBinding = parent.inflateChild(ItemRelationBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AssetRelation) = with(binding) {
            when (item.type) {
                CONTACT -> {
                    imageView.visible()
                    // Initials come from at most two pieces, because the limit keeps the rest of
                    // the title in the second piece: "Anna Maria Lee" splits into "Anna" and
                    // "Maria Lee", giving "AM". An empty piece, as from a leading space, adds
                    // nothing.
                    val initials = item.objectTitle
                        .split(DELIMITER, limit = SPLIT_LIMIT)
                        .map { if (it.isNotEmpty()) it.first().toString() else emptyString() }
                        .joinToString(separator = emptyString())

                    imageView.load(
                        url = item.imageUrl,
                        userId = item.objectId.toString(),
                        textPlaceholder = initials
                    )

                    // Rows are recycled, so each branch sets the stroke itself: contacts get 1 dp
                    // converted to pixels, and orders reset it to zero.
                    imageView.strokeWidth = DEFAULT_STROKE_WIDTH.dpToPx()
                }

                ORDER -> {
                    imageView.visible()
                    imageView.strokeWidth = ZERO_STROKE_WIDTH
                    // Every ".svg" in the URL becomes ".png" before Coil loads it, so "a.svg" is
                    // requested as "a.png".
                    item.imageUrl?.let { url ->
                        Coil.imageLoader(imageView.context).enqueue(
                            ImageRequest.Builder(imageView.context)
                                .data(url.replace(".svg", ".png"))
                                .target(imageView)
                                .build()
                        )
                    }
                }

                else -> {
                    // TASK and any other type hide the image.
                    imageView.gone()
                }
            }

            // Types other than the three listed clear the title to null, so a recycled row keeps
            // no old text.
            textViewTitle.text = when (item.type) {
                CONTACT, ORDER, TASK -> item.objectTitle
                else -> null
            }

            buttonDelete.visibleIf(item.canRemove)
            // The listener is set again on every bind, so the callback gets the item now shown in
            // this row.
            buttonDelete.setOnClickListener {
                onRemoveClick(item)
            }
        }
    }

    companion object {

        private const val ZERO_STROKE_WIDTH = 0F
        private const val DEFAULT_STROKE_WIDTH = 1
        private const val DELIMITER = " "
        private const val SPLIT_LIMIT = 2

    }
}
