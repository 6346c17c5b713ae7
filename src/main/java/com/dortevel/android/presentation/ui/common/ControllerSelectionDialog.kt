/*
 * Shows a bottom sheet where the user searches a list of employees and picks a controller.
 * createDialog packs the options into the fragment arguments, which the getters and the presenter
 * factory read back; setQueryMap and the callback setters are chained on the returned dialog
 * before showDialog. Typed text goes to the presenter, which answers through the view methods for
 * progress, loaded employees and the empty state. onEmployeeSelected reports a pick and closes the
 * dialog, while onItemClick reports and records picks that the Done button hands on as one list.
 */
package com.dortevel.android.presentation.ui.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.EmployeeSelectionAdapter
import com.dortevel.android.presentation.interfaces.common.OnEmployeeSelectionListener
import com.dortevel.android.presentation.presenter.common.ControllerSelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.view.common.ControllerSelectionView
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.permissions.Role
import com.dortevel.components.selector.ControllerSelectorInterface
import moxy.ktx.moxyPresenter

class ControllerSelectionDialog : BaseBottomSheetDialog(),
    ControllerSelectionView,
    OnEmployeeSelectionListener,
    OnItemSelectionListener<EmployeeEntity>,
    ControllerSelectorInterface {

    /**
     * A missing CAN_CREATE entry, or one stored as null, reads as false.
     */
    override val presenter: ControllerSelectionPresenter by moxyPresenter {
        ControllerSelectionPresenter(
            arguments?.getBoolean(Extra.CAN_CREATE, false) ?: false
        )
    }

    private val binding by viewBinding<DialogSearchBinding>(CreateMethod.INFLATE)

    /**
     * Read from the arguments on every access rather than cached, so it falls back to 0 when
     * arguments are absent.
     */
    private val workspaceId: Int
        get() = arguments?.getInt(Extra.WORKSPACE) ?: 0

    /**
     * Each read builds the list from the arguments, falling back to an empty list.
     */
    private val selectionIds: ArrayList<Int>
        get() = arguments?.getIntegerArrayList(Extra.SELECTED_IDS) ?: arrayListOf()

    private val queryMap: HashMap<String, String>
        get() = (arguments?.getSerializable(Extra.EMPLOYEE_QUERY_MAP) as? HashMap<String, String>)
            ?: hashMapOf()

    /**
     * Kept null until the first load and reset on dismiss, which tells onSuccessLoadEmployees
     * whether to build or update.
     */
    private var adapter: BaseRecyclerViewAdapter<*>? = null

    /**
     * Both callbacks default to no-ops, so events before a caller sets them are dropped.
     */
    private var onItemSelected: ((EmployeeEntity, Boolean) -> Unit) = { _, _ -> }

    private var onControllerSelected: ((Long, String, Boolean) -> Unit) = { _, _, _ -> }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        // A dialog the system recreates (after a rotation, say) has lost its callbacks, so it
        // closes rather than take a pick that reaches no one.
        if (savedInstanceState != null) return dismiss()

        binding.textInputSearch.editText?.afterTextChanged {
            presenter.onQueryChanged(it)
        }

        binding.textViewDialogTitle.text = getString(com.dortevel.android.R.string.label_controller)
        binding.buttonDone.setOnClickListener {
            // toList passes a copy, so later changes to selectionsEmployee do not alter what the
            // callback received.
            onMultiSelectionDone(selectionsEmployee.toList())
            this.dismiss()
        }

        binding.textInputSearch.visible()
    }


    /**
     * The first load builds the adapter and later loads, such as query results, only swap its
     * data.
     */
    override fun onSuccessLoadEmployees(employees: List<EmployeeEntity>) {
        val adapter = this.adapter
        if (adapter == null) {
            this.adapter = EmployeeSelectionAdapter(
                employees = employees,
                selectedId = selectionIds.firstOrNull(),
                listener = this,
                canUnselect = arguments?.getBoolean(Extra.CAN_UNSELECT, false) ?: false
            )
            binding.recyclerView.adapter = this.adapter
        } else {
            (adapter as EmployeeSelectionAdapter).updateAdapter(employees)
        }

        // An empty result, including a query with no matches, shows the empty label.
        changeVisibilityEmptyView(employees.isEmpty())
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    /**
     * Reports the pick to both callbacks, then closes the dialog.
     */
    override fun onEmployeeSelected(contact: EmployeeEntity, selected: Boolean) {
        onControllerSelected.invoke(contact.id.toLong(), contact.fullName, selected)
        onItemSelected.invoke(contact, selected)
        dismiss()
    }

    /**
     * Reports the pick without closing, so several clicks can build up a multi-selection.
     */
    override fun onItemClick(item: EmployeeEntity, selected: Boolean) {
        onItemSelected.invoke(item, selected)
        onControllerSelected.invoke(item.id.toLong(), item.fullName, selected)

        if (selected) {
            selectionsEmployee.add(item)
        } else {
            // Removes the first element equal to item; selecting the same item twice adds it
            // twice.
            selectionsEmployee.remove(item)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dropping the adapter makes the next load after a new show build a fresh one.
        adapter = null
        super.onDismiss(dialog)
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    /**
     * Writes into existing arguments, so it only takes effect on a dialog made by createDialog and
     * before it is shown; passing null stores the is_active=true filter.
     */
    fun setQueryMap(queryMap: HashMap<String, String>? = null): ControllerSelectionDialog {
        arguments?.putSerializable(
            Extra.EMPLOYEE_QUERY_MAP,
            queryMap ?: hashMapOf("is_active" to true.toString())
        )
        return this
    }

    fun onItemSelected(action: ((EmployeeEntity, Boolean) -> Unit)): ControllerSelectionDialog {
        onItemSelected = action
        return this
    }

    /**
     * The preselection comes from SELECTED_IDS set in createDialog; selectedId is not read here.
     */
    override fun showDialog(fragmentManager: FragmentManager, selectedId: ArrayList<Int>) {
        show(fragmentManager, null)
    }

    override fun onControllerSelected(action: (contactId: Long, name: String, isSelected: Boolean) -> Unit): ControllerSelectorInterface {
        return apply { onControllerSelected = action }
    }

    companion object {
        /**
         * Keys shared by createDialog and the argument getters; both sides must use the same
         * constant.
         */
        private object Extra {
            const val CAN_CREATE = "can_create"
            const val CAN_UNSELECT = "can_unselect"
            const val WORKSPACE = "workspaceId"
            const val SELECTED_IDS = "selected_ids"
            const val EMPLOYEE_QUERY_MAP = "employee_query_map"
            const val ROLE = "role"
        }


        fun createDialog(
            workspaceId: Int,
            selectionIds: ArrayList<Int>,
            queryMap: HashMap<String, String>? = null,
            role: Role? = null,
            canUnselect: Boolean? = null,
            canCreate: Boolean = false
        ): ControllerSelectionDialog {
            return ControllerSelectionDialog().apply {
                // Null options are stored as null entries, which getBoolean reads back as its
                // false default.
                arguments = bundleOf(
                    Extra.WORKSPACE to workspaceId,
                    Extra.SELECTED_IDS to selectionIds,
                    Extra.EMPLOYEE_QUERY_MAP to queryMap,
                    Extra.ROLE to role,
                    Extra.CAN_UNSELECT to canUnselect,
                    Extra.CAN_CREATE to canCreate
                )
            }
        }
    }

    /**
     * Holds the items ticked through onItemClick for the life of this dialog instance.
     */
    private val selectionsEmployee = arrayListOf<EmployeeEntity>()
    /**
     * Receives the ticked items when Done is pressed; it starts as a no-op.
     */
    private var onMultiSelectionDone: ((List<EmployeeEntity>) -> Unit) = { _ -> }
}
