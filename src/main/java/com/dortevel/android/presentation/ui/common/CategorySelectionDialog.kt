/*
 * Shows the category tree in a bottom sheet and reports picks to a callback supplied by the
 * caller. createDialog stores the preselected ids and the multi-selection flag in the arguments.
 * onCreateView passes those ids to the Moxy presenter, and setupView attaches the expandable
 * adapter and forwards each search text change to the presenter. The presenter answers through
 * onSuccessLoadData and changeVisibilityEmptyView. The adapter and the values read from the
 * arguments are lazy, so they are read only once the arguments are set.
 */
package com.dortevel.android.presentation.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dortevel.android.data.database.common.CategoryRealm
import com.dortevel.android.data.database.common.ParentCategoryRealm
import com.dortevel.android.databinding.DialogCategorySelectionBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.category.CategoryExpandableAdapter
import com.dortevel.android.presentation.presenter.common.CategoryExpandablePresenter
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.view.common.CategoryListSelectionView
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.visibleIf

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

class CategorySelectionDialog : BaseBottomSheetDialog(), CategoryListSelectionView {

    @Inject
    lateinit var presenterProvider: Provider<CategoryExpandablePresenter>

    override val presenter: CategoryExpandablePresenter by moxyPresenter { presenterProvider.get() }

    private val binding: DialogCategorySelectionBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * A missing list in the arguments gives an empty list, so nothing is preselected.
     */
    private val selectionIds: List<Int> by lazy {
        requireArguments().getIntegerArrayList(SELECTED_IDS)?.toList().orEmpty()
    }

    private val isMultiSelection: Boolean by lazy {
        requireArguments().getBoolean(IS_MULTI_SELECTION_ENABLED, false)
    }

    /**
     * Defaults to a no-op, so a dialog shown without onCategorySelected still works. The adapter
     * lambda reads this field on each click, so a callback set after the adapter exists is still
     * used.
     */
    private var onCategorySelected = { _: CategoryRealm, _: Boolean -> Unit }

    private val adapter: CategoryExpandableAdapter by lazy {
        CategoryExpandableAdapter(
                selectedCategoriesIds = selectionIds,
                isMultiSelection = isMultiSelection,
                onCategorySelected = { item, checked ->
                    onCategorySelected.invoke(item, checked)

                    if (!isMultiSelection) {
                        // In single-selection mode the first pick closes the sheet; in
                        // multi-selection mode the sheet stays open for more picks.
                        dismiss()
                    }
                }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because the Moxy delegate may build the presenter
        // there. Building it calls presenterProvider.get(), which would fail on an unset lateinit.
        App.appComponent.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.presenter.selectedCategoriesIds = selectionIds
        return binding.root
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.expandableListView.setAdapter(adapter)

        binding.searchLayout.etSearch.let {
            hideKeyboard(it, it)

            it.afterTextChanged { query ->
                presenter.onQueryChanged(query)
            }
        }
    }

    override fun onSuccessLoadData(
            parentCategories: List<ParentCategoryRealm>,
            childrenCategories: List<CategoryRealm>,
            selectedCategoriesIds: List<Int>
    ) {
        // The selectedCategoriesIds argument is not used here; the adapter keeps the ids it got
        // from the arguments.
        adapter.addCategories(parentCategories, childrenCategories)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.tvCategoriesEmpty.visibleIf(visible)
    }

    /**
     * Returns the dialog itself, so this call can be chained after createDialog before the dialog
     * is shown.
     */
    fun onCategorySelected(onCategorySelected: (item: CategoryRealm, selected: Boolean) -> Unit): CategorySelectionDialog {
        this.onCategorySelected = onCategorySelected
        return this
    }

    override fun setupToolbarSubtitle(subtitle: String) {
        // Do nothing
    }

    companion object {

        fun createDialog(
                selectionIds: ArrayList<Int>,
                multiSelectionEnabled: Boolean = false
        ): CategorySelectionDialog {
            return CategorySelectionDialog().apply {
                this.arguments = bundleOf(
                        SELECTED_IDS to selectionIds,
                        IS_MULTI_SELECTION_ENABLED to multiSelectionEnabled
                )
            }
        }

        const val IS_MULTI_SELECTION_ENABLED = "is_multiselect_enabled"

        const val SELECTED_IDS = "selected_ids"
    }
}
