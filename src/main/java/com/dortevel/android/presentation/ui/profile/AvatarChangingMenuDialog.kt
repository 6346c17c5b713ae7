/*
 * Shows a dialog with three avatar actions (load from device, open camera, delete) and reports the
 * tapped one to a listener. onAttach finds the listener in the host activity first and otherwise
 * in the parent fragment; either must implement the nested OnClickListener. onViewCreated wires
 * all three items to this fragment's onClick, which forwards the tap by view id and then closes
 * the dialog after a short delay.
 */
package com.dortevel.android.presentation.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import com.dortevel.android.R
import com.dortevel.android.databinding.DialogAvatarChangingMenuBinding
import com.dortevel.android.presentation.utils.ViewBindingHolder

class AvatarChangingMenuDialog : AppCompatDialogFragment(), View.OnClickListener {

  interface OnClickListener {

    fun onLoadFromDeviceClick()
    fun onOpenCameraClick()
    fun onDeleteAvatarClick()
  }


  private val bindingHolder = ViewBindingHolder<DialogAvatarChangingMenuBinding>()
  private val binding get() = bindingHolder.binding

  private var onClickListener: OnClickListener? = null


  /**
   * If neither the activity nor the parent fragment implements the interface, onClickListener
   * stays null and a tap only closes the dialog.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is OnClickListener) {
      onClickListener = context
    } else {
      val parent = parentFragment
      if (parent is OnClickListener) {
        onClickListener = parent
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = bindingHolder.createView(viewLifecycleOwner) {
    DialogAvatarChangingMenuBinding.inflate(inflater, container, false)
  }

  override fun onStart() {
    super.onStart()
    // This runs in onStart, when the dialog window exists, and stretches it to full width while
    // the height fits the content.
    dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    dialog?.window?.run {
      setBackgroundDrawableResource(android.R.color.transparent)
    }

    binding.itemLoadFromDevice.setOnClickListener(this)
    binding.itemOpenCamera.setOnClickListener(this)
    binding.itemDelete.setOnClickListener(this)
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.itemLoadFromDevice -> onClickListener?.onLoadFromDeviceClick()
      R.id.itemOpenCamera -> onClickListener?.onOpenCameraClick()
      R.id.itemDelete -> onClickListener?.onDeleteAvatarClick()
    }
    // Dismissal waits 200 ms after the callback; if the view is already gone, nothing is posted
    // and the dialog is not dismissed here.
    view?.postDelayed({
      dismiss()
    }, 200)
  }

  companion object {

    @JvmStatic
    fun newInstance(): AvatarChangingMenuDialog {
      return AvatarChangingMenuDialog()
    }
  }
}
