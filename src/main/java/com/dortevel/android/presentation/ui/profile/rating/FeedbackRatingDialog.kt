/*
 * A bottom sheet that switches the rating filter between two fields, each named by the tag of one
 * of its two rows. The caller builds it with createDialog, which stores the current field in the
 * arguments, and registers a callback through onFieldClick before showing it. On a click, the
 * stored field decides which row becomes selected. The callback then gets that row's tag with
 * needUpdate set to true, and the sheet closes. Each time the dialog is shown, the sheet
 * container's background is made transparent.
 */
package com.dortevel.android.presentation.ui.profile.rating

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortevel.android.R

class FeedbackRatingDialog : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Field that was active when the sheet opened. It is read from the arguments in onViewCreated
     * and compared with both row tags on every click.
     */
    private var selectedField = ""

    private lateinit var llContractor: LinearLayout
    private lateinit var llCustomer: LinearLayout

    /**
     * The default does nothing, so a click before onFieldClick is called still selects a row and
     * dismisses the sheet without error.
     */
    private var onFieldClick: (String, Boolean) -> Unit = { _, _ -> }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState)).apply {
            // Runs each time the dialog is shown and makes the bottom sheet container transparent.
            setOnShowListener { setupTransparentBackground(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_rating_filters, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString gives null when the key is absent, and toString then yields the text "null".
        // That text matches neither row tag, so onClick takes the empty branch.
        selectedField = arguments?.getString(SELECTED_FIELD).toString()
        checkMark(selectedField)

        llContractor = view.findViewById(R.id.llContractor)
        llCustomer = view.findViewById(R.id.llCustomer)

        llContractor.setOnClickListener(this)
        llCustomer.setOnClickListener(this)
    }

    /**
     * The branch depends only on the stored field, not on which view was clicked: if the field
     * equals llCustomer's tag, llContractor is selected, and the reverse.
     */
    override fun onClick(view: View?) {
        when {
            selectedField == llCustomer.tag.toString() -> selectItem(llContractor, llCustomer)
            selectedField == llContractor.tag.toString() -> selectItem(llCustomer, llContractor)
            else -> {}
        }
    }

    private fun selectItem(selectedField: LinearLayout, unSelectedField: LinearLayout) {
        selectedField.isSelected = true
        checkMark(selectedField.tag.toString())
        checkMark(unSelectedField.tag.toString(), false)

        // Reports the newly selected row's tag; this path always passes needUpdate as true.
        onFieldClick.invoke(selectedField.tag.toString(), true)
        dialog?.dismiss()
    }

    private fun checkMark(tag: String, isChecked: Boolean = true) {
    }

    private fun setupTransparentBackground(dialogInterface: DialogInterface) {
        val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(
            com.dortevel.android.R.id.design_bottom_sheet
        )
        // If the dialog has no view with that id, findViewById returns null and the background is
        // left as it is.
        bottomSheet ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Returns the dialog itself, so the call can be chained onto createDialog before show.
     */
    fun onFieldClick(action: (field: String, needUpdate: Boolean) -> Unit): FeedbackRatingDialog {
        onFieldClick = action
        return this
    }

    companion object {

        private const val SELECTED_FIELD = "selected_field"
        /**
         * Tag values shared with RatingFragment to name the two filter fields.
         */
        const val FROM_CONTRACTOR_TAG = "CONTRACTOR"
        const val FROM_CUSTOMER_TAG = "CUSTOMER"

        /**
         * The field goes into the arguments Bundle, so it survives the fragment being recreated.
         */
        fun createDialog(selectedField: String): FeedbackRatingDialog {
            val dialog = FeedbackRatingDialog()
            val bundle = Bundle()
            bundle.putString(SELECTED_FIELD, selectedField)
            dialog.arguments = bundle
            return dialog
        }

        const val TAG = "FeedbackRatingDialog"
    }
}
