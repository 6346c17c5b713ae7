package com.dortevel.components.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.Chip
import com.dortevel.components.databinding.ViewCreateEntityRelationBinding
import com.dortevel.components.ext.android.inflater
import com.dortevel.components.ext.view.visibleIf

/**
 * Adds relations to an entity being created: pick a kind from the kinds given, then pick an item
 * of that kind in its own selector. The relations added show as chips that can be removed.
 */
class CreateEntityRelationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCreateEntityRelationBinding.inflate(context.inflater, this)

    private var selectedType: Type? = null

    init {
        binding.chooseRelationType.visibleIf(false)
        binding.chooseRelationType.editText?.setOnClickListener { selectedType?.onClick?.invoke() }
        binding.relationType.editText?.setOnClickListener {
            (binding.relationType.editText as? AutoCompleteTextView)?.showDropDown()
        }
    }

    /**
     * Offers the kinds by their names. Picking one runs its onTypeClick and shows the field that
     * opens its selector, titled with its chooseTitle.
     */
    fun setPossibleTypes(types: List<Type>) {
        (binding.relationType.editText as? AutoCompleteTextView)?.apply {
            setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, types.map { it.typeName }))
            setOnItemClickListener { _, _, position, _ ->
                val type = types[position]
                selectedType = type
                binding.chooseRelationType.hint = type.chooseTitle
                binding.chooseRelationType.visibleIf(true)
                type.onTypeClick()
            }
        }
    }

    /**
     * Shows the relations as chips in place of the ones shown before; a chip's close icon runs its
     * onRemove.
     */
    fun setAddedRelations(relations: List<Selected>) {
        binding.chipRelations.removeAllViews()
        relations.forEach { relation ->
            binding.chipRelations.addView(
                Chip(context).apply {
                    text = relation.title
                    isCloseIconVisible = true
                    setOnCloseIconClickListener { relation.onRemove() }
                }
            )
        }
    }

    /**
     * Drops the chips and the kind picked, as on a new form.
     */
    fun clear() {
        binding.chipRelations.removeAllViews()
        binding.relationType.editText?.text = null
        selectedType = null
        binding.chooseRelationType.visibleIf(false)
    }
}
