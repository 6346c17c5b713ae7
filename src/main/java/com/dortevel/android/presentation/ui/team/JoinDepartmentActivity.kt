/*
 * Screen where the user picks a department manager, enters a position and can mark themself as
 * owner before going on. Each widget event is passed to the injected presenter, which calls back
 * through the view methods to fill fields, toggle controls and finish. The can-move-back flag from
 * the launching intent decides both whether the up arrow shows and whether finishing also starts
 * the main screen.
 */
package com.dortevel.android.presentation.ui.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.dortevel.android.R
import com.dortevel.android.databinding.ActivityJoinDepartmentBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.team.JoinDepartmentPresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.view.team.JoinDepartmentView
import com.dortevel.components.ext.view.enable
import com.dortevel.components.ext.view.disable
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.ext.view.onTextChanged
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.MoxyKtxDelegate

class JoinDepartmentActivity : BaseActivityView(), JoinDepartmentView {

    /**
     * Read from the intent in setupView and used again in openMainScreen; stays false when the
     * extra is absent.
     */
    private var canMoveBack = false

    @Inject
    lateinit var presenterProvider: Provider<JoinDepartmentPresenter>

    /**
     * Moxy stores the presenter under this tag, and the provider supplies a new instance only when
     * none is stored under it.
     */
    override val presenter: JoinDepartmentPresenter by MoxyKtxDelegate(mvpDelegate, JoinDepartmentPresenter::class.java.name + ".presenter") {
        presenterProvider.get()
    }

    private lateinit var binding: ActivityJoinDepartmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that presenterProvider is already set if the presenter is
        // asked for during the base class's creation.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityJoinDepartmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarContainer.toolbar)
        // The default argument plus the elvis give false both for a missing extra and for a null
        // intent.
        canMoveBack = intent?.getBooleanExtra(CAN_MOVE_BACK, false) ?: false
        supportActionBar?.title = getString(R.string.label_join_department)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_home)
        supportActionBar?.setDisplayHomeAsUpEnabled(canMoveBack)

        // Tapping the text field and tapping the end icon (set below) both open the manager picker
        // through the same presenter call.
        binding.filEmployeeSelector.editText?.setOnClickListener {
            presenter.onEmployeeSelectorClick()
        }

        binding.filEmployeePosition.editText?.onTextChanged {
            presenter.onEmployeePositionChanged(it)
        }

        //set drop_down button logic
        binding.filEmployeeSelector.apply {
            endIconDrawable = ContextCompat.getDrawable(this@JoinDepartmentActivity, R.drawable.ic_drop_down)
            endIconMode = TextInputLayout.END_ICON_NONE
            setEndIconOnClickListener {
                presenter.onEmployeeSelectorClick()
            }
        }

        // Every change of checked state reaches the presenter, including the uncheck done in
        // setEnableIsOwnerCheckbox.
        binding.mcbIAmOwner.setOnCheckedChangeListener { _, isChecked ->
            presenter.onIamOwnerClick(isChecked)
        }

        binding.btnAcceptAction.setOnClickListener {
            presenter.onNextClick()
        }
    }

    /**
     * Opens a single-choice picker with managerId preselected; the callback updates the presenter
     * first and then rewrites the selector field to match.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, managerId: Int, queryMap: HashMap<String, String>) {
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = false,
            selectionIds = arrayListOf(managerId),
            queryMap = queryMap,
            customTitle = "Руководитель подразделения",
            canUnselect = true,
            canCreate = true
        )
            .onItemSelected { employee, isSelected ->
                presenter.onManagerSelected(employee, isSelected)
                val edtSelector = binding.filEmployeeSelector
                val activityScope = this
                val drawableClose = ContextCompat.getDrawable(activityScope, R.drawable.ic_close_circle)
                // Built for each selection so it captures that employee; tapping the close icon
                // deselects them in the presenter and restores the empty field with the drop-down
                // icon that reopens the picker.
                val resetManagerSelection = View.OnClickListener {
                    presenter.onManagerSelected(employee, false)
                    edtSelector.editText?.setText("")
                    edtSelector.endIconDrawable = ContextCompat.getDrawable(activityScope, R.drawable.ic_drop_down)
                    edtSelector.endIconMode = TextInputLayout.END_ICON_NONE
                    edtSelector.setEndIconOnClickListener {
                        presenter.onEmployeeSelectorClick()
                    }
                }
                if (isSelected) {
                    // Local employees are shown by email, others by short full name.
                    edtSelector.editText?.setText(if (employee.isLocal) employee.email else employee.fullNameShort())
                    edtSelector.endIconDrawable = drawableClose
                    edtSelector.setEndIconOnClickListener(resetManagerSelection)
                } else {
                    edtSelector.editText?.setText("")
                    edtSelector.endIconDrawable = ContextCompat.getDrawable(activityScope, R.drawable.ic_drop_down)
                    edtSelector.setEndIconOnClickListener {
                        presenter.onEmployeeSelectorClick()
                    }
                }
            }
            .show(supportFragmentManager, null)
    }

    /**
     * When a manager is set, the box is disabled and unchecked, and that uncheck goes through the
     * listener, so the presenter is told the user is not owner.
     */
    override fun setEnableIsOwnerCheckbox(managerIsNull: Boolean) {
        binding.mcbIAmOwner.apply {
            if (managerIsNull)
                enable() else {
                disable()
                isChecked = false
            }
        }
    }

    /**
     * Owner mode locks manager selection and shows the hint text; leaving it re-enables the field
     * and puts the placeholder string back in it.
     */
    override fun setEnableManagerSelect(isOwner: Boolean) {
        binding.helpOwnerText.visibleIf(isOwner)
        binding.filEmployeeSelector.apply {
            if (isOwner)
                isEnabled = false
            else {
                isEnabled = true
                editText?.setText(R.string.label_choose_select)
            }
        }
    }

    /**
     * A null reason leaves the alert view as the layout has it; a text shows the view with that
     * message.
     */
    override fun setupBenchReason(benchReason: String?) {
        benchReason?.let {
            binding.alertViewJoinActionInfo.visible()
            binding.alertViewJoinActionInfo.setAlertText(it)
        }
    }

    /**
     * A null position keeps whatever text the field already holds.
     */
    override fun setupPosition(position: String?) {
        position?.let {
            binding.filEmployeePosition.editText?.setText(it)
        }
    }

    /**
     * With back navigation off, MainActivity is started before this screen finishes; with it on,
     * finishing returns to the screen below in the back stack.
     */
    override fun openMainScreen() {
        if (!canMoveBack) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    companion object {
        private const val CAN_MOVE_BACK = "can_move_back"

        /**
         * Callers choose with canMoveBack between up-arrow mode and the mode that opens
         * MainActivity on finish.
         */
        fun createIntent(context: Context, canMoveBack: Boolean): Intent {
            return Intent(context, JoinDepartmentActivity::class.java)
                .putExtra(CAN_MOVE_BACK, canMoveBack)
        }
    }
}
