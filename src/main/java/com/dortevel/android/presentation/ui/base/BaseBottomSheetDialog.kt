/*
 * Builds the dialog as a Material BottomSheetDialog that reacts to keyboard height changes
 * reported by onStateKeyboardListener and gets a transparent sheet container once shown. The
 * keyboard listener is registered inside onCreateDialog. Its callback reads the fragment's view
 * each time it runs.
 */
package com.dortevel.android.presentation.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dortevel.android.R

abstract class BaseBottomSheetDialog : BaseDialogView() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(requireContext())

        // Expand the sheet while the keyboard takes space, otherwise drop the bottom padding
        onStateKeyboardListener(
            onChangeHeight = {
                if (it != 0) {
                    // onChangeHeight fires on every layout pass, so any nonzero hidden height, not
                    // only an open keyboard, sets the peek height to this fixed value.
                    dialog.behavior.peekHeight = 1700
                } else {
                    // view is null before the content view exists, and the ?. calls then do
                    // nothing.
                    if (view?.paddingBottom != 0) view?.setPadding(
                        0, 0, 0, 0
                    )
                }
            }
        )

        dialog.setOnShowListener {
            setupBottomSheet(it)
        }

        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        // The show listener is attached only to the BottomSheetDialog created above, so this cast
        // holds on that path.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }
}
