/*
 * Displays the storage filter screen: it forwards user taps to a Moxy presenter and redraws fields
 * whenever the presenter calls back through the StorageFilterView methods. A relation filter flows
 * in a loop. Tapping a field asks the presenter to open the dialog, and the presenter calls
 * openRelationSelectionDialog. A pick in that dialog goes to presenter.onRelationClick, and the
 * presenter then calls setupSelectedRelation, which rebuilds that kind's summary text and chips.
 * Tapping a chip feeds the same onRelationClick path with isAll false. The date range runs the
 * same way, through openCalendarDatePicker and setupDateCreatedRange.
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
import com.dortevel.android.presentation.presenter.storage.StorageFilterPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.storage.StorageFilterView
import com.dortevel.components.ext.openDateRangePicker
import com.dortevel.components.ext.view.hide
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

class StorageFilterFragment : BaseFragmentView(), StorageFilterView {

    /**
     * Filled by App.appComponent.inject in onCreate; as a lateinit it throws if the presenter
     * delegate reads it before injection.
     */
    @Inject
    lateinit var presenterProvider: Provider<StorageFilterPresenter>

    /**
     * The Moxy delegate calls presenterProvider.get() only when it needs to create a presenter, so
     * the provider is not asked on every access.
     */
    override val presenter by moxyPresenter {
        presenterProvider.get()
    }

    private val bindingHolder: ViewBindingHolder<FragmentStorageFilterBinding> = ViewBindingHolder()
    private val binding: FragmentStorageFilterBinding
        get() = bindingHolder.binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is already set if the
        // presenter is created during the base class's onCreate.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // Without this flag onCreateOptionsMenu is not called and the reset action never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored in bindingHolder here with the view lifecycle owner, so the
        // binding getter is meant to be used only after this call, as in setupView.
        return bindingHolder.createView(
            viewLifecycleOwner,
            inflater = { FragmentStorageFilterBinding.inflate(inflater, container, false) },
        )
    }


    /**
     * Wires every control to a presenter call; relation fields only request a dialog, and the
     * shown selection arrives later through setupSelectedRelation.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        binding.dateCreated.editText?.setOnClickListener {
            presenter.onDateCreatedClick()
        }

        // Keeps the floating hint from overlapping a chosen range: any text clears the hint, and
        // empty text restores label_select_period.
        binding.dateCreated.editText?.onTextChanged {
            if (it.isNotEmpty()) binding.dateCreated.hint = ""
            else binding.dateCreated.hint = getString(R.string.label_select_period)
        }

        binding.author.setOnClickListener {
            presenter.onOpenRelationDialogClick(FilterStorageRelationKind.CREATOR)
        }

        binding.department.setOnClickListener {
            presenter.onOpenRelationDialogClick(FilterStorageRelationKind.DEPARTMENT)
        }

        // The relation section starts in the state of its isSelected flag, and toggle flips it on
        // each tap.
        binding.showRelationsFilters.visible()
        binding.showRelationsFilters.setOnClickListener {
            toggle(it, binding.relationFilters, binding.relationArrow)
        }

        binding.projects.setOnClickListener {
            presenter.onOpenRelationDialogClick(FilterStorageRelationKind.PROJECT)
        }

        binding.contacts.setOnClickListener {
            presenter.onOpenRelationDialogClick(FilterStorageRelationKind.CONTACT)
        }

        binding.orders.setOnClickListener {
            presenter.onOpenRelationDialogClick(FilterStorageRelationKind.ORDER)
        }

        binding.tasks.setOnClickListener {
            presenter.onOpenRelationDialogClick(FilterStorageRelationKind.TASK)
        }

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
            // Navigation runs first, then the presenter is told of the back action.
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

    override fun goBack() {
        (activity as? MainActivity)?.onBackPressed()
    }

    /**
     * The toggle view's isSelected holds the expanded state, and the arrow and section follow it.
     * Starting from false, the first tap sets true and shows relationFilters; the second tap hides
     * it again.
     */
    private fun toggle(toggleView: View, filters: View, arrow: View) {
        toggleView.isSelected = !toggleView.isSelected
        arrow.isSelected = toggleView.isSelected
        filters.visibleIf(toggleView.isSelected)
    }

    override fun openCalendarDatePicker(
        calendar: Calendar,
        onSelected: (title: String, startDate: Long, endDate: Long) -> Unit
    ) {
        // DateValidatorPointBackward.before keeps only dates before the given calendar time
        // enabled, so the picker cannot select a range past that point.
        val dateValidator = DateValidatorPointBackward.before(calendar.timeInMillis)
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(dateValidator)
            .build()

        // childFragmentManager ties the picker to this fragment, and onSelected is passed straight
        // through to the presenter's callback.
        calendar.openDateRangePicker(
            fragmentManager = childFragmentManager,
            onSelected = onSelected,
            constraints = constraintsBuilder
        )
    }

    override fun setupDateCreatedRange(dateCreatedRange: String) {
        binding.dateCreated.editText?.setText(dateCreatedRange)
    }

    /**
     * Every handled kind follows one pattern. A non-empty list shows a fixed label followed by the
     * count, and an empty list shows label_all. The chip group is then rebuilt from the list. For
     * example, three DEPARTMENT models give a label ending in 3 and three chips in
     * selectedDepartments. Kinds not listed fall into the empty else branch and leave the screen
     * unchanged.
     */
    override fun setupSelectedRelation(
        relation: FilterStorageRelationKind,
        model: List<FilterItemModel>
    ) {
        when (relation) {
            FilterStorageRelationKind.DEPARTMENT -> {
                if (model.isNotEmpty()) {
                    binding.department.editText?.setText("Выбрано: ${model.size}")
                } else {
                    binding.department.editText?.setText(R.string.label_all)
                }
                model.selected(binding.selectedDepartments) {
                    presenter.onRelationClick(relation, it, false)
                }
            }
            FilterStorageRelationKind.CREATOR -> {
                if (model.isNotEmpty()) {
                    binding.author.editText?.setText("Выбрано: ${model.size}")
                } else {
                    binding.author.editText?.setText(R.string.label_all)
                }
                model.selected(binding.selectedAuthors) {
                    presenter.onRelationClick(relation, it, false)
                }
            }
            FilterStorageRelationKind.PROJECT -> {
                if (model.isNotEmpty()) {
                    binding.projects.editText?.setText("Выбрано: ${model.size}")
                } else {
                    binding.projects.editText?.setText(R.string.label_all)
                }
                model.selected(binding.selectedProjects) {
                    presenter.onRelationClick(relation, it, false)
                }
            }
            FilterStorageRelationKind.CONTACT -> {
                if (model.isNotEmpty()) {
                    binding.contacts.editText?.setText("Выбрано: ${model.size}")
                } else {
                    binding.contacts.editText?.setText(R.string.label_all)
                }
                model.selected(binding.selectedContacts) {
                    presenter.onRelationClick(relation, it, false)
                }
            }
            FilterStorageRelationKind.ORDER -> {
                if (model.isNotEmpty()) {
                    binding.orders.editText?.setText("Выбрано: ${model.size}")
                } else {
                    binding.orders.editText?.setText(R.string.label_all)
                }
                model.selected(binding.selectedOrders) {
                    presenter.onRelationClick(relation, it, false)
                }
            }
            FilterStorageRelationKind.TASK -> {
                if (model.isNotEmpty()) {
                    binding.tasks.editText?.setText("Выбрано: ${model.size}")
                } else {
                    binding.tasks.editText?.setText(R.string.label_all)
                }
                model.selected(binding.selectedTasks) {
                    presenter.onRelationClick(relation, it, false)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only shows the confirmation message; the fields change only if the presenter also calls the
     * setup methods.
     */
    override fun clearFilters() {
        snackBarLong(getString(R.string.filter_has_cleared))
    }

    override fun openRelationSelectionDialog(relation: FilterStorageRelationKind) {
        // The dialog's isAll flag is passed to the presenter unchanged. A chip tap always sends
        // false, so the two paths differ only in that flag.
        StorageRelationFilterSelectionDialog.createDialog(
            relation = relation
        ).onItemClick { model, isAll ->
            presenter.onRelationClick(relation, model, isAll)
        }.show(childFragmentManager, null)
    }

    private fun getSelectedFilterItemView(title: String): View {
        // Inflated without a parent, so the chip group applies its own layout params when the view
        // is added.
        val view = View.inflate(context, R.layout.item_chip, null)
        view.findViewById<TextView>(R.id.tvChipTitle).text = title

        return view
    }

    /**
     * Clears the group before adding chips, so calling it again with the same list does not
     * duplicate chips.
     */
    fun List<FilterItemModel>.selected(chipGroup: ChipGroup, action: (FilterItemModel) -> Unit) {
        chipGroup.removeAllViews()
        forEach { model ->
            val view = getSelectedFilterItemView(model.title)
            chipGroup.addView(view)
            view.setOnClickListener {
                // The removal action is handed to hide as its callback, so the presenter hears of
                // the tap through that callback rather than directly from the click.
                view.hide {
                    action(model)
                }
            }
        }
    }
}
