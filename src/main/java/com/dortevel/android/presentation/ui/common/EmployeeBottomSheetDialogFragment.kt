/*
 * Displays a given list of project users in a bottom sheet whose Material container is made
 * transparent. The caller passes the list with setEmployees before showing the sheet, and
 * onViewCreated wraps it in an EmployeeAdapter and attaches it to the list view. onCreateDialog
 * hooks the dialog's show event to clear the background of the sheet container.
 */
package com.dortevel.android.presentation.ui.common

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.project.ProjectUserEntity
import com.dortevel.android.databinding.DialogBottomSheetEmployeeBinding
import com.dortevel.android.presentation.adapter.common.EmployeeAdapter
import com.dortevel.android.presentation.utils.ViewBindingHolder

class EmployeeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The holder creates the binding against viewLifecycleOwner in onCreateView; binding is read
     * only while that view exists.
     */
    private val bindingHolder = ViewBindingHolder<DialogBottomSheetEmployeeBinding>()
    private val binding get() = bindingHolder.binding

    /**
     * Kept in a plain field rather than in arguments, so it lives only as long as this instance.
     */
    private var employees: List<ProjectUserEntity>? = null

    private lateinit var adapter: EmployeeAdapter

    /**
     * Returns the fragment so the call can be chained before show.
     */
    fun setEmployees(employees: List<ProjectUserEntity>): EmployeeBottomSheetDialogFragment {
        this.employees = employees
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container is looked up only once the dialog is shown, when its views are in
        // place.
        dialog.setOnShowListener {
            setupTransparentBackground(it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bindingHolder.createView(viewLifecycleOwner) {
            DialogBottomSheetEmployeeBinding.inflate(
                inflater,
                container,
                false
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setEmployees must be called before the view is created; a sheet the system recreates
        // (after a rotation, say) has no list, so it closes.
        adapter = EmployeeAdapter(employees ?: return dismiss())

        binding.rvEmployees.adapter = adapter
    }

    private fun setupTransparentBackground(dialogInterface: DialogInterface) {
        // The cast holds because BottomSheetDialogFragment's onCreateDialog returns a
        // BottomSheetDialog.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // Clearing the container's color leaves only the inflated layout's own drawing visible; if
        // the view is not found, nothing changes.
        bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(
            Color.TRANSPARENT
        )
    }
}
