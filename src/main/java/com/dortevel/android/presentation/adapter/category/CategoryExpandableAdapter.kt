package com.dortevel.android.presentation.adapter.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.dortevel.android.data.database.common.CategoryRealm
import com.dortevel.android.data.database.common.ParentCategoryRealm
import com.dortevel.android.databinding.ItemCategoryExpandableBinding
import com.dortevel.android.databinding.ItemCategoryGroupBinding
import com.dortevel.components.ext.view.visibleIf

/**
 * Adapter for categories in expandable lists, built with checkboxes.
 * Also implemented functionality to check/unckeck all/none lists (parent + child).
 *
 * @param selectedCategoriesIds Category identifiers that also represent current selection state.
 * Indicates category checking status (selected = whether is checked)
 * @param isMultiSelection Indicates possibility to select more than one (single selection if false)
 * @param onCategorySelected Lambda to call when category selected
 *
 */
class CategoryExpandableAdapter(
    selectedCategoriesIds: List<Int> = listOf(),
    isMultiSelection: Boolean = false,
    onCategorySelected: (
        category: CategoryRealm,
        selected: Boolean
    ) -> Unit
) : BaseExpandableListAdapter() {

    companion object {
        const val TAG = "CategoryExAdapter"
    }

    private var parentCategories = listOf<ParentCategoryRealm>()
    private var childCategories = listOf<CategoryRealm>()

    private val selectedCategoriesIds = selectedCategoriesIds
    private val isMultiSelection = isMultiSelection

    private val onCategorySelected: (
        category: CategoryRealm,
        selected: Boolean
    ) -> Unit = onCategorySelected

    /**
     * Method to make it possible to add categories all at once.
     * Consider it as a construction part.
     *
     * @param parentCategories Consider it as a group
     * @param childCategories Consider it as a (group) child
     */
    fun addCategories(parentCategories: List<ParentCategoryRealm>, childCategories: List<CategoryRealm>) {
        // Replaces both lists at once; groups and children must be given together so parentId
        // lookups match.
        this.parentCategories = parentCategories
        this.childCategories = childCategories

        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int {
        return parentCategories.size
    }

    override fun getChildrenCount(listPosition: Int): Int {
        val parentCategory = parentCategories[listPosition]
        // Children are matched by parentId on every call and keep the order of childCategories,
        // matching getChild and getChildrenAt.
        return childCategories.filter { it.parentId == parentCategory.id }.size
    }

    override fun getGroup(listPosition: Int): Any {
        return parentCategories[listPosition]
    }

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        val parentCategory = parentCategories[listPosition]
        return childCategories.filter { it.parentId == parentCategory.id }[expandedListPosition]
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // Ids are positions, which matches hasStableIds returning false.
        return expandedListPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Method responsible for creating group (parent category) views.
     */
    override fun getGroupView(listPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val parentCategory = getGroup(listPosition) as ParentCategoryRealm
        val binding: ItemCategoryGroupBinding
        val model: View

        if (convertView == null) {
            binding = ItemCategoryGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            model = binding.root
        } else {
            // A convertView is assumed to come from this method, since only views with a group
            // binding in their tag pass the cast.
            binding = convertView.tag as ItemCategoryGroupBinding
            model = convertView
        }

        val childCategories = getChildrenAt(parentCategory.id)
        val checkedChildrenCount = childCategories.filter {
            getCheckedCategoriesIds().contains(it.id)
        }.size
        // true if all children checked
        val isAllChecked: Boolean = getChildrenCount(listPosition) == checkedChildrenCount


        with(binding) {
            listTitle.text = parentCategory.title
            ivGroupIndicator.isSelected = isExpanded

            with (ivCheckbox) {
                visibleIf(isMultiSelection)
                isSelected = isAllChecked
                setOnClickListener {
                    ivCheckbox.isSelected = !ivCheckbox.isSelected
                    // The checkbox state is flipped first so every child gets the same new value,
                    // and each child is reported through onCategorySelected one by one.
                    getChildrenAt(parentCategory.id).forEach { category ->
                        checkCategory(category, ivCheckbox.isSelected)
                    }
                }
            }
        }

        // The binding is stored in the tag so a recycled convertView can be read back with a cast
        // instead of being inflated again.
        model.tag = binding

        return model
    }

    /**
     * Method responsible for creating children (group) views.
     */
    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val category = getChild(listPosition, expandedListPosition) as CategoryRealm
        val binding: ItemCategoryExpandableBinding
        val model: View
        if (convertView == null) {
            binding = ItemCategoryExpandableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            model = binding.root
        } else {
            binding = convertView.tag as ItemCategoryExpandableBinding
            model = convertView
        }

        val isChildChecked: Boolean = getCheckedCategoriesIds().contains(category.id)

        with(binding) {
            expandedListItemTextView.text = category.title
            with(expandedListItemCheckbox) {
                // INVISIBLE rather than GONE keeps the checkbox space, so child titles stay
                // aligned in single selection.
                visibleIf(isMultiSelection, View.INVISIBLE)
                isChecked = isChildChecked
            }

            // The whole row toggles the checkbox, so a tap anywhere on the child flips it and
            // reports the new value.
            root.setOnClickListener {
                expandedListItemCheckbox.isChecked = !expandedListItemCheckbox.isChecked
                checkCategory(category, expandedListItemCheckbox.isChecked)
            }
        }

        model.tag = binding

        return model
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    /**
     * Send out status to component (Activity/Fragment) that uses this adapter.
     */
    private fun checkCategory(category: CategoryRealm, isChecked: Boolean) {
        // Works on a fresh copy from getCheckedCategoriesIds, so the add or remove does not reach
        // selectedCategoriesIds.
        if (isChecked) getCheckedCategoriesIds().add(category.id)
        else getCheckedCategoriesIds().removeAll { it == category.id }

        onCategorySelected(category, isChecked)
    }

    // Fresh copy of the selected ids, without duplicates
    private fun getCheckedCategoriesIds() : ArrayList<Int> {
        // Both lists come from this copy, so checked state shown in rows always reflects the
        // constructor list.
        return ArrayList(HashSet(selectedCategoriesIds))
    }

    private fun getChildrenAt(parentId: Int) : List<CategoryRealm> {
        return childCategories.filter { it.parentId == parentId }
    }
}
