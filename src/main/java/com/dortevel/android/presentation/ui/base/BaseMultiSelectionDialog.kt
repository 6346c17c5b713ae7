/*
 * Builds a bottom-sheet dialog whose search field sends each text change to a multi-selection
 * presenter supplied by the subclass. onCreateDialog creates the sheet, registers a keyboard-state
 * callback that adjusts its height or padding, and makes the sheet container transparent each time
 * the dialog is shown. setupView then clears the error view background, hides the keyboard and
 * wires the search field.
 */
package com.dortevel.android.presentation.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dortevel.android.R
import com.dortevel.android.presentation.presenter.base.BaseMultiSelectionPresenter
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import com.dortevel.components.ext.view.afterTextChanged

abstract class BaseMultiSelectionDialog: BaseDialogView() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // A nonzero state raises the sheet's peek height to a fixed value. A zero state resets the
        // root view's padding, and skips the reset when the bottom padding is already zero.
        onStateKeyboardListener(onChangeHeight = { state ->
            if (state!=0) {
                dialog.behavior.peekHeight = 1700
            } else if (view?.paddingBottom!=0) {
                view?.setPadding(0,0,0,0)
            }
        })

        dialog.setOnShowListener {
            setupBottomSheet(it)
        }

        return dialog
    }
    override fun setupView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ConstraintLayout>(R.id.errorView)?.setBackgroundResource(android.R.color.transparent)

        // Each view lookup is nullable, so a layout without etSearch or errorView skips that step
        // without failing.
        view.findViewById<EditText>(R.id.etSearch)?.apply {
            hideKeyboard(view, this)
            afterTextChanged { presenter.onQueryChanged(it.toString()) }
        }
    }

    /**
     * The cast assumes the dialog built in onCreateDialog. If the container view is missing,
     * nothing is changed.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.apply {
            setBackgroundColor(Color.TRANSPARENT)
        } ?: return
    }

    abstract override val presenter: BaseMultiSelectionPresenter<*, out BaseSimpleSearchView>
}
