/*
 * Abstract base activity that MVP screens extend for shared lifecycle wiring and the `BaseView`
 * display calls. `onCreate` runs `setupView`, then creates the keyboard and dialog delegates, sets
 * the layout if one is given, and wires touch-to-hide-keyboard and the retry button to the
 * presenter. From `onStart` to `onStop` a shared global-layout listener detects the soft keyboard
 * and notifies listeners registered through `addKeyboardSateListener`. Snackbars attach to
 * `android.R.id.content`. Dialogs go through `dialogDelegate`, and progress and error views are
 * looked up by id. Back presses are offered to `BaseFragmentView` fragments before the default
 * handling.
 */
package com.dortevel.android.presentation.ui.base

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.PopupWindow
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.ui.common.ProgressDialogFragment
import com.dortevel.android.presentation.ui.common.ServiceUnavailableActivity
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.presentation.ui.common.delegate.KeyboardDelegate
import com.dortevel.android.presentation.ui.common.dialog.DialogDelegate
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.support.TechnicalSupportActivity
import com.dortevel.android.presentation.view.base.BaseView
import com.dortevel.components.ext.clickable
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.android.isInternetConnected
import com.dortevel.components.ext.android.listenTouchesToHideKeyboard
import com.dortevel.components.ext.view.setIcon
import com.dortevel.components.ext.view.getContentView
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible

import moxy.MvpAppCompatActivity

@Suppress("TooManyFunctions")
abstract class BaseActivityView : MvpAppCompatActivity(), BaseView {

    /**
     * Lazy, so the fragment is built on the first `showProgressDialog`; that one instance is
     * reused afterwards, which is why showing it checks `isAdded`.
     */
    private val progressDialog: ProgressDialogFragment by lazy { ProgressDialogFragment() }
    /**
     * Assigned in `onCreate`; any dialog call made before then goes through `?.` and does nothing.
     */
    var dialogDelegate: DialogDelegate? = null
    var keyboardDelegate: KeyboardDelegate? = null
    private var noInternetConnectionErrorWindow: PopupWindow? = null
    private var serverErrorWindow: PopupWindow? = null
    private var btnBackPressedOnce: Boolean = false
    /**
     * Last keyboard state seen by the shared layout listener; it starts false, so the first layout
     * with the keyboard up fires `onShow`.
     */
    internal var isKeyboardShown: Boolean = false
    /**
     * Stays null until the first `addKeyboardSateListener`; null means no listener gets notified.
     */
    internal var keyboardSateListeners: MutableList<KeyboardSateListener>? = null
    /**
     * Lazy so the very same instance is passed to both add and remove in `onStart` and `onStop`; a
     * fresh object would not match and would stay attached.
     */
    private val onGlobalLayoutListener by lazy {
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val activityRoot = getContentView(this@BaseActivityView) ?: return
                // Height of the root view minus the bottom of the visible frame. For example, root
                // 2000 and bottom 1200 gives 800, which counts as shown; bottom 1950 gives 50,
                // which counts as hidden.
                val heightDiff = Rect().let {
                    activityRoot.getWindowVisibleDisplayFrame(it)
                    activityRoot.rootView.height - it.bottom
                }

                // A hidden area taller than 200 px is treated as the soft keyboard being shown
                val newState = heightDiff > 200
                // Only transitions notify listeners; further layouts in the same state return
                // here.
                if (newState == isKeyboardShown) {
                    return
                }
                if (newState) {
                    keyboardSateListeners?.forEach { it.onShow() }
                } else {
                    keyboardSateListeners?.forEach { it.onHide() }
                }
                // Updated after the callbacks, so a listener that reads `isKeyboardShown` during
                // `onShow` or `onHide` still sees the previous state.
                isKeyboardShown = newState
            }
        }
    }

    /**
     * Runs after `super.onCreate` but before the delegates exist and before the layout from
     * `getLayoutResID` is set.
     */
    open fun setupView(savedInstanceState: Bundle?) = Unit

    abstract val presenter: BasePresenter<*>

    /**
     * A value of 0 makes `onCreate` skip `setContentView`, leaving the subclass to set its own
     * content.
     */
    open fun getLayoutResID(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView(savedInstanceState)
        keyboardDelegate = KeyboardDelegate(this)
        dialogDelegate = DialogDelegate(this)
        if (getLayoutResID() != 0) {
            setContentView(getLayoutResID())
        }
        if (hideKeyboardByTouchOutsideInputField()) {
            listenTouchesToHideKeyboard()
        }

        // Looked up once, after `setupView` and the layout resource; layouts without `btnRepeat`
        // get no retry wiring, and a button added later is not wired.
        findViewById<Button>(R.id.btnRepeat)?.setOnClickListener { presenter.onErrorRepeatClick() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home/up item is routed through `onBackPressed`, so fragments get the first
        // chance to handle it.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // The presenter is notified before `super.onResume` runs.
        presenter.onResume()
        super.onResume()
    }

    override fun onStart() {
        // The keyboard listener is attached only while the activity is started; `onStop` removes
        // the same lazy instance.
        getContentView(this)?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
        super.onStart()
    }

    override fun onStop() {
        getContentView(this)?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        super.onStop()
    }

    /**
     * Every snackbar variant anchors to the window's content root, so it does not depend on the
     * subclass layout.
     */
    override fun snackBarShort(msg: String) {
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT).show()
    }

    override fun snackBarShort(resId: Int) {
        Snackbar.make(findViewById(android.R.id.content), resId, Snackbar.LENGTH_SHORT).show()
    }

    override fun snackBarLong(msg: String) {
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show()
    }

    override fun snackBarLong(resId: Int) {
        Snackbar.make(findViewById(android.R.id.content), resId, Snackbar.LENGTH_LONG).show()
    }

    /**
     * `args` are formatted into the string resource through `getString` before display.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        Snackbar.make(findViewById(android.R.id.content), getString(resId, *args), Snackbar.LENGTH_LONG).show()
    }

    /**
     * The success variants differ from the plain ones only by the `ic_complete` icon added through
     * the `setIcon` extension.
     */
    override fun snackBarSuccessLong(resId: Int) {
        val snackbar = Snackbar.make(findViewById(android.R.id.content), getString(resId), Snackbar.LENGTH_LONG)
        snackbar.setIcon(R.drawable.ic_complete).show()
    }

    override fun snackBarSuccessShort(resId: Int) {
        val snackbar = Snackbar.make(findViewById(android.R.id.content), getString(resId), Snackbar.LENGTH_SHORT)
        snackbar.setIcon(R.drawable.ic_complete).show()
    }

    override fun snackBarSuccessLong(msg: String) {
        val snackbar = Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG)
        snackbar.setIcon(R.drawable.ic_complete).show()
    }

    override fun snackBarSuccessShort(msg: String) {
        val snackbar = Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT)
        snackbar.setIcon(R.drawable.ic_complete).show()
    }

    override fun showAlert(resId: Int) {
        dialogDelegate?.showOkDialog(getString(resId))
    }

    /**
     * Passes null for both button labels, unlike `showNoInternetConnectionErrorWindow`, which
     * supplies its own.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        dialogDelegate?.showYesNoDialog(title, message, null, null, yesAction, noAction)
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the task first, so the started screen becomes its
     * only activity and back does not return here; the main and start screen methods below use the
     * same flags.
     */
    override fun showServiceUnavailableScreen() {
        startActivity(Intent(this, ServiceUnavailableActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun showNoInternetConnectionErrorWindow() {
        // Returns early while finishing, so no dialog is requested on a closing screen.
        if (isFinishing) {
            return
        }

        // Builds the message with the span text colored `brand40` and made clickable to open the
        // email client.
        val message = getStringSpanned(
            R.string.description_no_internet_connection,
            getString(R.string.description_span_no_internet_connection)
                .makeAnotherColor(getColor(R.color.brand40))
                .clickable {
                    openEmailClient()
                }
        )

        dialogDelegate?.showYesNoDialog(
            getString(R.string.title_no_internet_connection),
            message,
            getString(R.string.label_try_to_again),
            getString(R.string.dialog_btn_cancel),
            {
                // Retry tells the presenter to close only when the connection is back; otherwise
                // it shows a long snackbar. Cancel always tells the presenter, whatever the
                // connection state.
                if (applicationContext.isInternetConnected()) {
                    presenter.onCloseNoInternetConnectionWindowClick()
                } else {
                    snackBarLong(R.string.title_no_internet_connection)
                }
            },
            {
                presenter.onCloseNoInternetConnectionWindowClick()
            }
        )
    }

    override fun openEmailClient() {
        // `ACTION_SENDTO` with a `mailto:` URI limits the handlers to email apps, shown in a
        // chooser with its own title.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:${getString(R.string.info_email)}")
        startActivity(Intent.createChooser(emailIntent, getString(R.string.intent_send_message_title)))
    }

    override fun showServerErrorView() {
        if (isFinishing) {
            return
        }

        // Same pattern as the no-internet dialog, but the colored span opens the technical support
        // screen and the negative button calls `closeServerErrorView`.
        val message = getStringSpanned(
            R.string.error_server_is_unreachable_message,
            getString(R.string.error_server_is_unreachable_message_span)
                .makeAnotherColor(getColor(R.color.brand40))
                .clickable {
                    openSupportPage()
                }
        )
        dialogDelegate?.showOkDialogWithNegativeButton(
            getString(R.string.error_server_is_unreachable_title),
            message,
            getString(R.string.dialog_btn_cancel),
            { closeServerErrorView() }
        )
    }

    /**
     * Both close methods cancel whatever dialog `dialogDelegate` currently holds; neither checks
     * which dialog that is.
     */
    override fun closeServerErrorView() {
        dialogDelegate?.cancelDialog()
    }

    override fun closeNoInternetConnectionErrorWindow() {
        dialogDelegate?.cancelDialog()
    }

    /**
     * The progress and error views are found by id on each call; if the layout lacks the view, the
     * call does nothing.
     */
    override fun showProgress() {
        findViewById<ProgressBar>(R.id.progressBar)?.visible()
    }

    override fun hideProgress() {
        findViewById<ProgressBar>(R.id.progressBar)?.gone()
    }

    override fun showErrorView() {
        findViewById<ConstraintLayout>(R.id.errorView)?.visible()
    }

    override fun hideErrorView() {
        findViewById<ConstraintLayout>(R.id.errorView)?.gone()
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        startActivity(MainActivity.createIntent(this, navigation).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun openMainScreen() {
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun openStartScreen() {
        startActivity(Intent(this, WelcomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    protected open fun closeAppByDoubleClickOnButtonBack(): Boolean {
        return false
    }

    override fun onBackPressed() {
        // Only top-level fragments of type `BaseFragmentView` are asked. `any` stops at the first
        // that returns true, so later fragments are not asked, and the default back runs only when
        // none handle it.
        val fragments = supportFragmentManager.fragments.filterIsInstance(BaseFragmentView::class.java)

        val handled = fragments.any { it.onBackPressed() }

        if (!handled) {
            super.onBackPressed()
        }
    }

    /**
     * Returning false in a subclass skips `listenTouchesToHideKeyboard` in `onCreate`.
     */
    protected open fun hideKeyboardByTouchOutsideInputField(): Boolean = true

    protected open fun noInternetConnectionErrorWindowMarginBottom(): Int = 0

    /**
     * The `isAdded` check stops the same fragment instance from being shown twice while it is
     * already attached.
     */
    protected open fun showProgressDialog() {
        if (!progressDialog.isAdded) {
            progressDialog.show(supportFragmentManager, null)
        }
    }

    protected open fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * Uses the same 200 px test as the shared listener, but a local flag shadows the field, so it
     * tracks state separately from `keyboardSateListeners`. Each call adds a new listener, and
     * this method keeps no reference to it.
     */
    protected fun onStateKeyboardListener(onShow: () -> Unit = {}, onHide: () -> Unit = {}) {
        val activityRoot = getContentView(this) ?: return
        var isKeyboardShown = false
        activityRoot.viewTreeObserver.addOnGlobalLayoutListener {
            val heightDiff = Rect().let {
                activityRoot.getWindowVisibleDisplayFrame(it)
                activityRoot.rootView.height - it.bottom
            }

            val newState = heightDiff > 200

            if (newState == isKeyboardShown) {
                return@addOnGlobalLayoutListener
            }

            if (newState) {
                onShow()
            } else {
                onHide()
            }
            isKeyboardShown = newState
        }
    }

    private fun showInternetSettingsScreen() {
        startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    private fun openSupportPage() {
        startActivity(Intent(this, TechnicalSupportActivity::class.java))
    }

    /**
     * Creates the list on the first add; the `contains` check keeps each listener at most once.
     */
    fun addKeyboardSateListener(keyboardSateListener: KeyboardSateListener) {
        if (keyboardSateListeners == null) {
            keyboardSateListeners = ArrayList()
        }
        if (keyboardSateListeners?.contains(keyboardSateListener) == false) {
            keyboardSateListeners?.add(keyboardSateListener)
        }
    }

    /**
     * Does nothing when the list is null or the listener was never added.
     */
    fun removeKeyboardSateListener(keyboardSateListener: KeyboardSateListener) {
        if (keyboardSateListeners != null && keyboardSateListeners?.contains(keyboardSateListener) == true) {
            keyboardSateListeners?.remove(keyboardSateListener)
        }
    }
}
