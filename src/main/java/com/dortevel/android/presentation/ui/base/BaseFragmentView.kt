/*
 * Base fragment that ties Moxy presenter views to shared UI plumbing: layout inflation through the
 * inflate extension, snackbars, dialogs through the host activity's DialogDelegate, progress
 * indicators and activity switches that clear the task. Lifecycle hooks pass control to the
 * presenter, and any btnRepeat button in the layout is wired to presenter.onErrorRepeatClick.
 * Several accessors cast the host to BaseActivityView and throw if it is not one, so subclasses
 * must be hosted by such an activity and used while attached. A keyboard listener added through
 * addKeyboardSateListener is remembered and unregistered in onDestroyView. Workspace and user ids
 * come from default shared preferences.
 */
package com.dortevel.android.presentation.ui.base

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import com.google.android.material.snackbar.Snackbar
import com.dortevel.android.R
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.presentation.arch.ObservableScreenState
import com.dortevel.android.presentation.interfaces.OnBackPressedCallback
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.ui.common.ProgressDialogFragment
import com.dortevel.android.presentation.ui.common.ServiceUnavailableActivity
import com.dortevel.android.presentation.ui.common.WelcomeActivity
import com.dortevel.android.presentation.ui.common.delegate.KeyboardDelegate
import com.dortevel.android.presentation.ui.common.dialog.DialogDelegate
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.inflator.inflate
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.view.base.BaseView
import com.dortevel.components.ext.clickable
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.android.listenTouchesToHideKeyboard
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.setIcon
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import kotlin.reflect.KProperty1
import moxy.MvpAppCompatFragment

/**
 * Base for the app's fragments. Views call into their presenter property, and back
 * presses are never consumed here (onBackPressed returns false).
 */
abstract class BaseFragmentView : MvpAppCompatFragment(), BaseView, OnBackPressedCallback {

    /**
     * Keys in the default shared preferences read by getWorkspaceId and getUserId; only the
     * workspace key is visible outside this class.
     */
    companion object {
        const val CURRENT_WORKSPACE_ID = "current_workspace_id"
        private const val CURRENT_USER_ID = "current_user_id"
    }

    /**
     * Holds only the latest listener passed to addKeyboardSateListener; adding a second one
     * overwrites this reference, so only the last one is unregistered in onDestroyView.
     */
    private var keyboardSateListener: KeyboardSateListener? = null

    /**
     * Supplied by each subclass; screenState, the repeat buttons and the error dialogs all call
     * into it.
     */
    abstract val presenter: BasePresenter<out BaseView>

    protected val progressDialog by lazy { ProgressDialogFragment() }

    /**
     * Lazy and built with requireContext, so the first access must happen while the fragment is
     * attached; after that the same instance is reused.
     */
    private val preferences by lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }

    protected val mainActivity: MainActivity?
        get() = activity as? MainActivity

    /**
     * Throws a NullPointerException when the fragment is detached or the host is not a
     * BaseActivityView; dialogDelegate and keyboardDelegate go through this getter, so they throw
     * in the same cases despite dialogDelegate being nullable.
     */
    protected val baseActivity: BaseActivityView
        get() = (activity as? BaseActivityView)!!

    val dialogDelegate: DialogDelegate?
        get() = baseActivity.dialogDelegate

    /**
     * Also throws when the host activity's keyboardDelegate is null.
     */
    protected val keyboardDelegate: KeyboardDelegate
        get() = baseActivity.keyboardDelegate!!

    protected val screenState: ObservableScreenState
        get() = presenter.observableScreenState

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflate extension is given the fragment itself rather than a layout id.
        return inflater.inflate(this, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when the layout has no btnRepeat. setOnClickListener replaces any earlier
        // listener, so binding again in onActivityCreated still leaves a single handler.
        view.findViewById<Button>(R.id.btnRepeat)?.setOnClickListener { presenter.onErrorRepeatClick() }

        setupView(savedInstanceState)

        // Installs the touch-to-hide-keyboard behaviour on the activity each time a view is
        // created.
        requireActivity().listenTouchesToHideKeyboard()
    }

    open fun setupView(savedInstanceState: Bundle?) {
        // no op
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view?.let {
            it.findViewById<Button>(R.id.btnRepeat)?.setOnClickListener { presenter.onErrorRepeatClick() }
        }
    }

    fun getWorkspaceId(): Int {
        // Returns 0 when nothing is stored, so callers cannot tell a stored 0 from an absent
        // value; getUserId behaves the same way.
        return preferences.getInt(CURRENT_WORKSPACE_ID, 0)
    }

    fun getUserId(): Int {
        return preferences.getInt(CURRENT_USER_ID, 0)
    }

    override fun onResume() {
        // The presenter is notified before the framework's own onResume work runs.
        presenter.onResume()

        super.onResume()
    }

    override fun onDestroyView() {
        keyboardSateListener?.let { removeKeyboardSateListener(it) }

        super.onDestroyView()
    }

    /**
     * Every snackbar variant anchors to the activity's content view and does nothing when the
     * fragment has no activity.
     */
    override fun snackBarShort(msg: String) {
        activity?.let {
            Snackbar.make(it.findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun snackBarShort(resId: Int) {
        activity?.let {
            Snackbar.make(it.findViewById(android.R.id.content), resId, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun snackBarLong(msg: String) {
        activity?.let {
            Snackbar.make(it.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun snackBarLong(resId: Int) {
        activity?.let {
            Snackbar.make(it.findViewById(android.R.id.content), resId, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        activity?.let {
            // The vararg args are formatted into the string resource by getString.
            Snackbar.make(it.findViewById(android.R.id.content), getString(resId, *args), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * The success variants differ only in adding the ic_complete icon through the setIcon
     * extension.
     */
    override fun snackBarSuccessLong(resId: Int) {
        activity?.let {
            Snackbar.make(it.findViewById(android.R.id.content), getString(resId), Snackbar.LENGTH_LONG)
                .setIcon(R.drawable.ic_complete)
                .show()
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        activity?.let {
            Snackbar.make(it.findViewById(android.R.id.content), getString(resId), Snackbar.LENGTH_SHORT)
                .setIcon(R.drawable.ic_complete)
                .show()
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        activity?.let {
            Snackbar.make(it.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG)
                .setIcon(R.drawable.ic_complete)
                .show()
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        activity?.let {
            Snackbar.make(it.findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT)
                .setIcon(R.drawable.ic_complete)
                .show()
        }
    }

    override fun showAlert(resId: Int) {
        // Returns quietly when the attached host has no dialog delegate.
        val dialogBuilder = dialogDelegate ?: return
        dialogBuilder.showOkDialog(getString(resId))
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val dialogBuilder = dialogDelegate ?: return
        // The button labels are fixed literals, and yesAction and noAction are passed straight to
        // the delegate.
        dialogBuilder.showYesNoDialog(title, message, "Да", "Нет", yesAction, noAction)
    }

    override fun showServiceUnavailableScreen() {
        val intent = Intent(requireContext(), ServiceUnavailableActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the current task, so the new activity becomes
        // its only entry and back cannot return here; openMainScreen and openStartScreen do the
        // same.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * The as? cast makes this a no-op on another host, unlike baseActivity, which throws.
     */
    override fun showNoInternetConnectionErrorWindow() {
        (activity as? BaseActivityView)?.showNoInternetConnectionErrorWindow()
    }

    override fun closeNoInternetConnectionErrorWindow() {
        (activity as? BaseActivityView)?.closeNoInternetConnectionErrorWindow()
    }

    override fun showErrorView() {
        // The OK button retries through presenter.onErrorRepeatClick, the same handler as the
        // btnRepeat buttons.
        dialogDelegate?.let {
            it.showOkDialog(
                title = getString(R.string.something_went_wrong),
                message = getString(R.string.msg_error_try_to_letter),
                okAction = { presenter.onErrorRepeatClick() }
            )
        }
    }

    override fun hideErrorView() {
    }

    override fun openMainScreen() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
    }

    override fun openStartScreen() {
        val intent = Intent(requireContext(), WelcomeActivity::class.java)
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    // The keyboard counts as shown when it covers more than 200px of the window
    protected fun isKeyboardShown(): Boolean {
        val contentView = view ?: return false

        val rectangle = Rect()
        contentView.getWindowVisibleDisplayFrame(rectangle)
        val screenHeight = contentView.rootView.height
        // Pixels of the root view below the visible frame. Example: root height 2000 and frame
        // bottom 1300 give 700, above 200, so shown; frame bottom 1950 gives 50, so not shown.
        val keypadHeight = screenHeight - rectangle.bottom
        return keypadHeight > 200
    }

    open fun showLoading(show: Boolean = true) {
        // Reads the Layout annotation of the runtime subclass and toggles the view with its
        // loadingOverlayId; without the annotation or that view nothing happens.
        if (this::class.java.isAnnotationPresent(Layout::class.java)) {
            val layoutAnnotation = this::class.java.getAnnotation(Layout::class.java) ?: return
            view?.findViewById<ViewGroup>(layoutAnnotation.loadingOverlayId)?.apply {
                visibleIf(show)
            }
        }
    }

    override fun showProgress() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visible()
    }

    override fun hideProgress() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.gone()
    }

    protected open fun showProgressDialog() {
        // The isAdded check keeps the single lazy dialog instance from being shown twice; it is
        // attached to childFragmentManager with no tag.
        if (progressDialog.isAdded.not()) {
            progressDialog.show(childFragmentManager, null)
        }
    }

    protected open fun hideProgressDialog() {
        if (progressDialog.isAdded) {
            progressDialog.dismiss()
        }
    }

    protected fun <T> ObservableScreenState.observe(prop: KProperty1<*, T>, observer: (T?) -> Unit) {
        // Binds the observation to this fragment; the observer receives T? values.
        observe(this@BaseFragmentView, prop, observer)
    }

    /**
     * The same observation for a property declared non-null, whose value its state always holds.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("observeState")
    protected fun <T> observe(state: ObservableScreenState, prop: KProperty1<*, T>, observer: (T) -> Unit) {
        // The unchecked cast does no null check. JvmName is needed because this method and the
        // extension above share the same JVM signature after erasure, since an extension receiver
        // compiles to a first parameter.
        state.observe(prop) { observer(it as T) }
    }

    private fun showInternetSettingsScreen() {
        // Opens the system wireless settings screen.
        startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    protected fun showTodoDialog() {
        dialogDelegate?.apply {
            showOkDialog(
                "Функционал в разработке",
                "В скором времени данный функционал появится в нашем приложении"
            )
        }
    }

    override fun showServerErrorView() {
        // Only this span part is recoloured with brand40 and made clickable to open the support
        // page; it is then placed into the full message through getStringSpanned.
        val message = getString(R.string.error_server_is_unreachable_message_span).makeAnotherColor(requireContext().getColor(R.color.brand40))
            .clickable {
                openSupportPage()
            }

        val errorMessage = requireContext().getStringSpanned(R.string.error_server_is_unreachable_message, message)

        dialogDelegate?.showOkDialogWithNegativeButton(
            title = getString(R.string.error_server_is_unreachable_title),
            message = errorMessage,
            cancel = getString(R.string.dialog_btn_cancel)
        ) {
            // The cancel button dismisses the dialog through closeServerErrorView, which cancels
            // the delegate's dialog.
            closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        dialogDelegate?.cancelDialog()
    }

    private fun openSupportPage() {
        // Requires the fragment to sit inside a NavHost whose graph contains
        // nav_technical_support.
        findNavController().navigate(R.id.nav_technical_support)
    }

    override fun openEmailClient() {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the address comes from
        // the info_email resource.
        emailIntent.data = Uri.parse("mailto:${getString(R.string.info_email)}")
        startActivity(Intent.createChooser(emailIntent, getString(R.string.intent_send_message_title)))
    }

    protected fun addKeyboardSateListener(keyboardSateListener: KeyboardSateListener) {
        // Stores the reference first so onDestroyView can unregister it, then registers it with
        // the activity.
        this.keyboardSateListener = keyboardSateListener
        baseActivity.addKeyboardSateListener(keyboardSateListener)
    }

    protected fun removeKeyboardSateListener(keyboardSateListener: KeyboardSateListener) {
        // Unregisters from the activity only; the stored field keeps its reference.
        baseActivity.removeKeyboardSateListener(keyboardSateListener)
    }

    override fun onBackPressed(): Boolean = false
}
