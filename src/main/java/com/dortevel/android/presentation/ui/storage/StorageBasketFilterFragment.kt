/*
 * Shows the storage basket filter screen: a date-created range field and creator and department
 * selectors, with clicks passed to the Moxy presenter. The presenter answers through the
 * StorageFilterView methods here, which open the date range picker or the relation dialog and
 * redraw the fields and chips. Relation picks from the dialog, and chip taps that remove a pick,
 * both return to the presenter as onRelationClick. The binding is usable only while the fragment's
 * view exists.
 */
package com.dortevel.android.presentation.ui.storage

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.chip.ChipGroup
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentStorageFilterBinding
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.storage.FilterStorageRelationKind
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.storage.StorageBasketFilterPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.storage.StorageFilterView
import com.dortevel.components.ext.openDateRangePicker
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.hide
import com.dortevel.components.ext.view.onTextChanged

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

class StorageBasketFilterFragment : BaseFragmentView(), StorageFilterView {

    @Inject
    lateinit var presenterProvider: Provider<StorageBasketFilterPresenter>

    /**
     * Moxy builds the presenter from presenterProvider, so the provider must be injected before
     * the presenter is first requested.
     */
    override val presenter: StorageBasketFilterPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Reads through bindingHolder, so accessing it outside the view lifecycle will not find a live
     * binding.
     */
    private val binding: FragmentStorageFilterBinding
        get() = bindingHolder.binding

    private val bindingHolder = ViewBindingHolder<FragmentStorageFilterBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is already set if the base
        // class asks for the presenter during its own onCreate.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Lets the toolbar show the reset_filter menu inflated in onCreateOptionsMenu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The holder is tied to viewLifecycleOwner, so the binding follows the view's lifetime
        // rather than the fragment's.
        return bindingHolder.createView(viewLifecycleOwner) {
            FragmentStorageFilterBinding.inflate(inflater, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dateCreated.editText?.setOnClickListener {
            presenter.onDateCreatedClick()
        }

        // The hint is cleared while a range is shown so it does not sit over the text, and
        // restored once the field is empty again.
        binding.dateCreated.editText?.onTextChanged {
            if (it.isNotEmpty()) binding.dateCreated.hint = "" else binding.dateCreated.hint =
                getString(R.string.label_select_period)
        }

        binding.author.setOnClickListener {
            presenter.onOpenRelationDialogClick(FilterStorageRelationKind.CREATOR)
        }

        binding.department.setOnClickListener {
            presenter.onOpenRelationDialogClick(FilterStorageRelationKind.DEPARTMENT)
        }

        // The relations filter toggle is always hidden on this screen.
        binding.showRelationsFilters.gone()

        binding.btnShowResult.setOnClickListener {
            presenter.applyFilter()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.reset_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar Up button closes the screen first, then tells the presenter.
            android.R.id.home -> {
                goBack()
                presenter.onBackPressed()
                true
            }
            R.id.resetFilter -> {
                presenter.onResetFilterClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun openCalendarDatePicker(
        calendar: Calendar,
        onSelected: (String, Long, Long) -> Unit,
    ) {
        // The picker's result is passed straight to onSelected, a display string plus two
        // millisecond values from the picker.
        calendar.openDateRangePicker(
            childFragmentManager,
            onSelected = onSelected,
            constraints = CalendarConstraints
                .Builder()
                .setValidator(
                    // Only dates up to the given calendar moment can be picked; the moment is
                    // taken when the picker opens.
                    DateValidatorPointBackward.before(calendar.timeInMillis)
                )
                .build()

        )
    }

    /**
     * Setting the text fires the onTextChanged listener, which drops the hint whenever the range
     * is not empty.
     */
    override fun setupDateCreatedRange(dateCreatedRange: String) {
        binding.dateCreated.editText?.setText(dateCreatedRange)
    }

    override fun openRelationSelectionDialog(relation: FilterStorageRelationKind) {
        // Each item toggled in the dialog is reported with the relation that opened it and its new
        // selection state.
        StorageRelationFilterSelectionDialog.createDialog(relation)
            .onItemClick { item, isSelected ->
                presenter.onRelationClick(relation, item, isSelected)
            }
            .show(childFragmentManager, null)
    }

    override fun setupSelectedRelation(
        relation: FilterStorageRelationKind,
        model: List<FilterItemModel>,
    ) {
        // For each relation the field shows a count or "all", and the chip row is rebuilt. For
        // example, three models show selected_count with 3, while an empty list shows label_all
        // and clears the chips.
        when (relation) {
            FilterStorageRelationKind.CREATOR -> {
                if (model.size > 0)
                    binding.author.editText?.setText(
                        getString(
                            R.string.selected_count, model.size
                        )
                    )
                else
                    binding.author.editText?.setText(R.string.label_all)
                model.selected(binding.selectedAuthors) {
                    presenter.onRelationClick(relation, it, selected = false)
                }
            }
            FilterStorageRelationKind.DEPARTMENT -> {
                if (model.size > 0)
                    binding.department.editText?.setText(
                        getString(
                            R.string.selected_count, model.size
                        )
                    )
                else
                    binding.department.editText?.setText(R.string.label_all)
                model.selected(binding.selectedDepartments) {
                    presenter.onRelationClick(relation, it, selected = false)
                }
            }
            else -> {}
        }
    }

    override fun clearFilters() {
        // Only shows a long snackbar confirming the reset.
        snackBarLong(getString(R.string.filter_has_cleared))
    }

    /**
     * Does nothing when the host activity is not a MainActivity.
     */
    override fun goBack() {
        (this.activity as? MainActivity)?.onBackPressed()
    }

    /**
     * Шаблон отображения выбранных пользователем элементов фильтра
     */
    private fun getSelectedFilterItemView(title: String): View {
        // Inflated without a parent, so the ChipGroup supplies the layout params when the view is
        // added.
        return View.inflate(context, R.layout.item_chip, null).apply {
            findViewById<TextView>(R.id.tvChipTitle).text = title
        }
    }

    /**
     * Rebuilds chipGroup from this list, one chip per model, with a chip tap reporting its model
     * to action.
     */
    fun List<FilterItemModel>.selected(
        chipGroup: ChipGroup,
        action: (FilterItemModel) -> Unit,
    ) {
        // Old chips are removed first, so repeated calls replace the chips instead of adding more.
        chipGroup.removeAllViews()
        this.forEach { model ->
            val view = getSelectedFilterItemView(model.title)
            chipGroup.addView(view)
            view.setOnClickListener {
                // action runs in hide's callback, after the chip is hidden, and here it asks the
                // presenter to deselect that model.
                view.hide {
                    action(model)
                }
            }
        }
    }

}
