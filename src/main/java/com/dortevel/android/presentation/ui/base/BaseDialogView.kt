/*
 * Base dialog fragment implementing the shared BaseView contract for Moxy presenters. Subclasses
 * supply a presenter and may override setupView, which onViewCreated runs before hiding the
 * keyboard and wiring the optional repeat button to the presenter. Messages are shown as snackbars
 * on the host activity's content view, and network and server error screens are passed to the host
 * when it is a BaseActivityView. Navigation methods start activities in a fresh task. A callback
 * registered through the chaining onDismiss builder runs when the dialog is dismissed.
 */
package com.dortevel.android.presentation.ui.base

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar

import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.ui.common.ProgressDialogFragment
import com.dortevel.android.presentation.ui.common.ServiceUnavailableActivity
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.presentation.ui.common.inflator.inflate
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.view.base.BaseView
import com.dortevel.components.ext.android.tryToHideKeyboard
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.setIcon
import com.dortevel.components.ext.view.visible

import moxy.MvpAppCompatDialogFragment

abstract class BaseDialogView : MvpAppCompatDialogFragment(), BaseView {

    /**
     * Defaults to a no-op, so dismissing works even when no callback was registered.
     */
    protected var onDismiss: () -> Unit = {}

    /**
     * One lazily created instance is reused for every show and hide, so isAdded reflects whether
     * this same fragment is currently on screen.
     */
    private val progressDialog: ProgressDialogFragment by lazy {
        ProgressDialogFragment()
    }

    abstract val presenter: BasePresenter<out BaseView>

    @LayoutRes
    open fun getLayoutResID() = 0

    @UiThread
    open fun setupView(view: View, savedInstanceState: Bundle?) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(this, container)

    /**
     * setupView runs first, so subclass views exist before the keyboard is hidden and the repeat
     * button is looked up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView(view, savedInstanceState)

        requireActivity().tryToHideKeyboard(view)
        // Layouts without a btnRepeat view get no listener; the safe call skips them.
        view.findViewById<Button>(R.id.btnRepeat)?.setOnClickListener {
            presenter.onErrorRepeatClick()
        }
    }

    /**
     * Snackbars attach to the activity's content view, not the dialog's window. They are skipped
     * entirely when the fragment has no activity.
     */
    override fun snackBarShort(msg: String) {
        activity?.let { Snackbar.make(it.findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT).show() }
    }

    override fun snackBarShort(resId: Int) {
        activity?.let { Snackbar.make(it.findViewById(android.R.id.content), resId, Snackbar.LENGTH_SHORT).show() }
    }

    override fun snackBarLong(msg: String) {
        activity?.let { Snackbar.make(it.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show() }
    }

    override fun snackBarLong(resId: Int) {
        activity?.let { Snackbar.make(it.findViewById(android.R.id.content), resId, Snackbar.LENGTH_LONG).show() }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        activity?.let {
            Snackbar.make(it.findViewById(android.R.id.content), getString(resId, *args), Snackbar.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Registers a global layout listener on the activity's decor view and reports the keyboard
     * height on every layout pass. onShow and onHide fire only when the shown state changes.
     */
    protected fun onStateKeyboardListener(
        onShow: () -> Unit = {},
        onHide: () -> Unit = {},
        onChangeHeight: (Int) -> Unit
    ) {
        activity?.window?.decorView?.let { view ->
            var isKeyboardShown = false
            view.viewTreeObserver.addOnGlobalLayoutListener {
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)

                // Height hidden below the visible frame. For example, root height 2000 and
                // r.bottom 1200 give d = 800, which counts as shown; d = 0 counts as hidden.
                val d = view.rootView.height - r.bottom
                onChangeHeight(d)
                val show = d > 200
                // Suppresses repeated callbacks while the state is unchanged, because layout
                // passes happen often.
                if (show == isKeyboardShown) {
                    return@addOnGlobalLayoutListener
                }
                if (show) {
                    onShow()
                } else {
                    onHide()
                }
                isKeyboardShown = show
            }
        }

    }

    override fun snackBarSuccessLong(resId: Int) {
        activity?.let {
            Snackbar.make(it.findViewById(android.R.id.content), getString(resId), Snackbar.LENGTH_LONG)
                .setIcon(R.drawable.ic_complete).show()
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        activity?.let {
            Snackbar.make(it.findViewById(android.R.id.content), getString(resId), Snackbar.LENGTH_SHORT)
                .setIcon(R.drawable.ic_complete).show()
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        activity?.let {
            Snackbar.make(it.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG)
                .setIcon(R.drawable.ic_complete).show()
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        activity?.let {
            Snackbar.make(it.findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT)
                .setIcon(R.drawable.ic_complete).show()
        }
    }

    override fun showAlert(resId: Int) {
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
    }

    /**
     * NEW_TASK with CLEAR_TASK removes the existing back stack, so the target becomes the only
     * activity in its task; the same flags are used by openMainScreen and openStartScreen.
     */
    override fun showServiceUnavailableScreen() {
        startActivity(
            Intent(
                requireContext(),
                ServiceUnavailableActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * Does nothing when the host activity is not a BaseActivityView; the three methods below
     * behave the same way.
     */
    override fun showNoInternetConnectionErrorWindow() {
        (activity as? BaseActivityView)?.showNoInternetConnectionErrorWindow()
    }

    override fun closeNoInternetConnectionErrorWindow() {
        (activity as? BaseActivityView)?.closeNoInternetConnectionErrorWindow()
    }

    override fun showServerErrorView() {
        (activity as? BaseActivityView)?.showServerErrorView()
    }

    override fun closeServerErrorView() {
        (activity as? BaseActivityView)?.closeServerErrorView()
    }

    protected open fun showProgressDialog() {
        // Showing a DialogFragment that is already added throws, so repeated calls while it is
        // visible are ignored.
        if (!progressDialog.isAdded) {
            progressDialog.show(childFragmentManager, null)
        }
    }

    protected open fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * Searches the dialog's window, so this is a no-op before the dialog exists or when the layout
     * has no progressBar view.
     */
    override fun showProgress() {
        dialog?.findViewById<ProgressBar>(R.id.progressBar)?.visible()
    }

    override fun hideProgress() {
        dialog?.findViewById<ProgressBar>(R.id.progressBar)?.gone()
    }

    override fun showErrorView() {
        dialog?.findViewById<ConstraintLayout>(R.id.errorView)?.visible()
    }

    override fun hideErrorView() {
        dialog?.findViewById<ConstraintLayout>(R.id.errorView)?.gone()
    }

    override fun openMainScreen() {
        startActivity(
            Intent(
                requireContext(),
                MainActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    override fun openStartScreen() {
        startActivity(
            Intent(
                requireContext(),
                WelcomeActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * ACTION_SENDTO with a mailto URI built from the info_email string, wrapped in a chooser so
     * the user picks the mail app.
     */
    override fun openEmailClient() {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:${getString(R.string.info_email)}")
        }.also {
            startActivity(
                Intent.createChooser(it, getString(R.string.intent_send_message_title))
            )
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) = Unit

    /**
     * The stored callback runs before the framework's own dismiss handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismiss.invoke()
        super.onDismiss(dialog)
    }

    /**
     * Stores the callback and returns this so it can be chained after construction.
     */
    fun onDismiss(action: () -> Unit): BaseDialogView {
        onDismiss = action
        return this
    }

    /**
     * setStyle only affects dialogs created after the call. The two dialog calls are skipped while
     * dialog is null.
     */
    protected fun setupTransparentBackground(style: Int) {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        setStyle(STYLE_NORMAL, style)
    }

    /**
     * Hides the soft keyboard bound to editText's window each time view is clicked; it replaces
     * any click listener view already had.
     */
    protected fun hideKeyboard(view: View, editText: EditText) {
        view.setOnClickListener {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }

    }
}
