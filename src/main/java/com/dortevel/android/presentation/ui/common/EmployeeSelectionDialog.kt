/*
 * A bottom sheet that lets the user pick one or several employees from a searchable, paged list.
 * The caller builds it with createDialog, attaches callbacks with the chained setters, and then
 * shows it. Its settings live in the arguments bundle and are read back by getters. The presenter
 * loads pages and hands each batch to onSuccessLoadEmployees, which builds the adapter on the
 * first batch and updates it on later ones. A single pick goes through onEmployeeSelected and
 * closes the dialog right away, while multiple picks build up in selectionsEmployee until the user
 * taps Done.
 */
package com.dortevel.android.presentation.ui.common

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.DialogSearchBinding
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.common.EmployeeMultiSelectionAdapter
import com.dortevel.android.presentation.adapter.common.EmployeeSelectionAdapter
import com.dortevel.android.presentation.interfaces.common.OnEmployeeSelectionListener
import com.dortevel.android.presentation.presenter.common.EmployeeSelectionPresenter
import com.dortevel.android.presentation.ui.base.BaseBottomSheetDialog
import com.dortevel.android.presentation.view.common.EmployeeSelectionView
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import com.dortevel.components.permissions.Role
import com.dortevel.components.selector.EmployeeSelectorInterface
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import java.util.HashMap

/**
 * Acts as the view for the presenter, as the listener for both adapters, and as an
 * EmployeeSelectorInterface that other code can call through showDialog.
 */
class EmployeeSelectionDialog :
    BaseBottomSheetDialog(),
    EmployeeSelectionView,
    OnEmployeeSelectionListener,
    OnItemSelectionListener<EmployeeEntity>,
    EmployeeSelectorInterface {

    @Suppress("PrivatePropertyName")
    companion object {
        /**
         * This flag is read only when the presenter is built, and it is passed in as its third
         * argument.
         */
        private const val CAN_CREATE = "can_create"

        /**
         * JvmOverloads gives Java callers overloads that drop the trailing defaulted parameters.
         * No callbacks are set here, so they must be added through the chained setters before
         * show.
         */
        @JvmOverloads
        fun createDialog(
            workspaceId: Int,
            isMultiSelection: Boolean,
            selectionIds: ArrayList<Int>,
            queryMap: HashMap<String, String>? = null,
            role: Role? = null,
            customTitle: String? = null,
            canUnselect: Boolean? = null,
            canCreate: Boolean = false
        ) = EmployeeSelectionDialog().apply {
            // These keys must match the getters below. A null queryMap, role or title is stored as
            // null, so the getters fall back to an empty map or to null.
            arguments = bundleOf(
                "workspaceId" to workspaceId,
                "is_multiselect_enabled" to isMultiSelection,
                "selected_ids" to selectionIds,
                "employee_query_map" to queryMap,
                "role" to role,
                "title" to customTitle,
                CAN_UNSELECT to canUnselect,
                CAN_CREATE to canCreate
            )
        }

        /**
         * Only the single-selection adapter reads this flag, with false as the default when it is
         * absent.
         */
        private const val CAN_UNSELECT = "can_unselect"
    }

    /**
     * Each getter reads the bundle again on every access. If there are no arguments, the result is
     * 0, false, an empty list or null.
     */
    private val workspaceId: Int
        get() = arguments?.getInt("workspaceId") ?: 0

    /**
     * The `as?` cast yields null when the value is missing or is not a HashMap, and an empty map
     * then takes its place.
     */
    private val queryMap: HashMap<String, String>
        get() = arguments?.getSerializable("employee_query_map") as? HashMap<String, String> ?: HashMap()
    private val isMultiSelection: Boolean
        get() = arguments?.getBoolean("is_multiselect_enabled") ?: false
    private val selectionIds: ArrayList<Int>
        get() = arguments?.getIntegerArrayList("selected_ids") ?: arrayListOf()
    private val role: Role?
        get() = arguments?.getSerializable("role") as Role?
    private val customTitle: String?
        get() = arguments?.getString("title")

    /**
     * CreateMethod.INFLATE inflates the binding itself instead of binding to an existing view,
     * which is why onCreateView can return binding.root.
     */
    private val binding: DialogSearchBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * The workspace, query map and create flag are read once, when the presenter is built, so
     * later changes to the arguments do not reach it.
     */
    override val presenter: EmployeeSelectionPresenter by moxyPresenter {
        EmployeeSelectionPresenter(workspaceId, queryMap, arguments?.getBoolean(CAN_CREATE, false) ?: false)
    }

    /**
     * The default callbacks do nothing, so a selection or a cancel is harmless when no listener
     * was attached.
     */
    private var onEmployeeSelected: (employeeId: Long, fullName: String, isSaveSelection: Boolean) -> Unit = { _, _, _ -> }
    private var onEmployeeMultiSelectionDone: (List<Triple<Long, String, Boolean>>) -> Unit = {}
    private var onDialogCancelled: () -> Unit = {}
    /**
     * Holds the current multi-selection across every loaded page, and is the list that Done
     * delivers.
     */
    private val selectionsEmployee = mutableListOf<EmployeeEntity>()
    /**
     * Stays null until the first batch arrives, and its concrete type then follows
     * isMultiSelection.
     */
    private var adapter: BaseRecyclerViewAdapter<*>? = null
    /**
     * A fragment-level field, so it outlives each view. It is added as the recycler's scroll
     * listener and reports offsets for loading more.
     */
    internal val paginationListener by lazy { PaginationListener() }

    private var onItemSelected: (EmployeeEntity, Boolean) -> Unit = { _, _ -> }

    private var onMultiSelectionDone: (List<EmployeeEntity>) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // repeatOnLifecycle cancels this block when the view leaves RESUMED and starts it again on
        // resume, so load-more requests are made only while the dialog is in the foreground.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged {
                    presenter.onLoadMore(it)
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Because the listener outlives the view, its offset is cleared here so that a new view
        // does not carry it over.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        super.setupView(view, savedInstanceState)
        // A dialog the system recreates (after a rotation, say) has lost its callbacks, so it
        // closes rather than take a pick that reaches no one.
        if (savedInstanceState != null) return dismiss()
        // Each text change is forwarded to the presenter, which decides what to reload.
        binding.textInputSearch.editText?.afterTextChanged {
            presenter.onQueryChanged(it)
        }
        // A custom title takes priority. Otherwise the role picks the label, for example
        // CONTROLLER with no title shows label_controllers, and a null or unlisted role falls back
        // to label_responsible.
        binding.textViewDialogTitle.text = (
            customTitle ?: when (role) {
                Role.MEMBER -> getString(R.string.label_member)
                Role.CONTROLLER -> getString(R.string.label_controllers)
                Role.RESPONSIBLE -> getString(R.string.label_responsible)
                Role.AUTHOR -> getString(R.string.label_author)
                Role.SIGNATORY -> getString(R.string.label_signatory)
                Role.MANAGER -> getString(R.string.label_manager)
                Role.APPROVING_MANAGER -> getString(R.string.label_agreement)
                Role.CONTACT_MEMBER -> getString(R.string.label_contact_members)
                else -> getString(R.string.label_responsible)
            }
            )
        binding.buttonDone.apply {
            // The Done button appears only in multi-select mode, since a single pick closes the
            // dialog by itself.
            visibleIf(isMultiSelection)
            setOnClickListener {
                // Both multi-selection callbacks fire with the same snapshot. The Triple form
                // always carries true as its third value.
                onMultiSelectionDone(selectionsEmployee.toList())
                onEmployeeMultiSelectionDone(
                    selectionsEmployee.map {
                        Triple(it.id.toLong(), it.fullName, true)
                    }
                )
                dismiss()
            }
        }
        binding.recyclerView.addOnScrollListener(paginationListener)
    }

    /**
     * The first batch creates the adapter with the initial ids, and the single-select adapter
     * receives only the first id. Later batches go to updateAdapter, and the cast holds because
     * isMultiSelection comes from arguments that this code never rewrites.
     */
    override fun onSuccessLoadEmployees(employees: List<EmployeeEntity>) {
        if (adapter == null) {
            adapter = if (isMultiSelection) {
                EmployeeMultiSelectionAdapter(employees, selectionIds.toMutableSet(), this)
            } else {
                EmployeeSelectionAdapter(employees, selectionIds.firstOrNull(), this, arguments?.getBoolean(CAN_UNSELECT, false) ?: false)
            }
            binding.recyclerView.adapter = adapter
        } else {
            if (isMultiSelection) {
                (adapter as EmployeeMultiSelectionAdapter).updateAdapter(employees)
            } else {
                (adapter as EmployeeSelectionAdapter).updateAdapter(employees)
            }
        }
        // Preselected employees are collected as their batches arrive. For example, with
        // selectionIds [3, 7] and a batch containing id 3 only, just 3 is added now, and 7 is
        // added if a later batch contains it.
        selectionsEmployee.addAll(employees.filter { selectionIds.contains(it.id) })
        // The empty view follows only the batch just received.
        changeVisibilityEmptyView(employees.isEmpty())
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.textViewEmpty.visibleIf(visible)
    }

    /**
     * This is the single-select path: both callbacks run and then the dialog closes. `selected`
     * can be false when the adapter allows unselecting.
     */
    override fun onEmployeeSelected(contact: EmployeeEntity, selected: Boolean) {
        onItemSelected(contact, selected)
        onEmployeeSelected(contact.id.toLong(), contact.fullName, selected)
        // dismiss() does not trigger onCancel, so onDialogCancelled is not called after a pick.
        dismiss()
    }

    /**
     * This is the multi-select path: the list is updated in place and nothing is delivered until
     * Done. Removal relies on EmployeeEntity equality.
     */
    override fun onItemClick(item: EmployeeEntity, selected: Boolean) {
        onItemSelected(item, selected)
        if (selected) selectionsEmployee.add(item) else selectionsEmployee.remove(item)
    }

    override fun showProgress() {
        binding.progressBar.visible()
    }

    override fun hideProgress() {
        binding.progressBar.gone()
    }

    /**
     * Writes into the existing arguments, so it does nothing if there are none. A null map stores
     * `is_active` = `true`. It has to run before the presenter is built, because the presenter
     * takes the map only once.
     */
    fun setQueryMap(queryMap: HashMap<String, String>? = null) = apply {
        queryMap?.let {
            arguments?.putSerializable("employee_query_map", it)
        } ?: arguments?.putSerializable("employee_query_map", hashMapOf("is_active" to "true"))
    }

    /**
     * Each setter returns the dialog itself, so calls can be chained after createDialog.
     */
    fun onEmployeeSelected(action: (Long, String, Boolean) -> Unit) = apply {
        this.onEmployeeSelected = action
    }

    fun onEmployeeMultiSelectionDone(action: (List<Triple<Long, String, Boolean>>) -> Unit) = apply {
        this.onEmployeeMultiSelectionDone = action
    }

    fun onDialogCancelled(action: () -> Unit) = apply {
        this.onDialogCancelled = action
    }

    /**
     * This runs on a back press or an outside tap, and calls the cancel callback before the base
     * class handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        onDialogCancelled()
        super.onCancel(dialog)
    }

    fun onItemSelected(action: (EmployeeEntity, Boolean) -> Unit): EmployeeSelectionDialog = apply {
        this.onItemSelected = action
    }

    fun onMultiSelectionDone(action: (List<EmployeeEntity>) -> Unit): EmployeeSelectionDialog = apply {
        this.onMultiSelectionDone = action
    }

    /**
     * Creates a new dialog with the given arguments and callbacks and shows it.
     */
    override fun showDialog(
        workspaceId: Int,
        isMultiSelection: Boolean,
        role: Role,
        fragmentManager: FragmentManager,
        selectedId: ArrayList<Int>,
        queryMap: HashMap<String, String>,
        onEmployeeSelected: (Long, String, Boolean) -> Unit,
        onEmployeeMultiSelectionDone: (List<Triple<Long, String, Boolean>>) -> Unit,
        onDialogCancelled: () -> Unit
    ) {
        // Uses the default title, unselect and create flags, and shows the dialog without a
        // fragment tag.
        createDialog(
            workspaceId = workspaceId,
            isMultiSelection = isMultiSelection,
            selectionIds = selectedId,
            queryMap = queryMap,
            role = role,
        ).onDialogCancelled(onDialogCancelled)
            .onEmployeeSelected(onEmployeeSelected)
            .onEmployeeMultiSelectionDone(onEmployeeMultiSelectionDone)
            .show(fragmentManager, null)
    }
}
