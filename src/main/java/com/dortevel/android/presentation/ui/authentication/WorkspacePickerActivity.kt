/*
 * Lists the workspaces the current user can choose from, plus a separate list of not-active
 * workspaces when the join list is non-empty. A chosen workspace is handed to
 * WorkspacePickerPresenter. The presenter drives the screen through loadData, openMainScreen and
 * the progress callbacks. Row taps come back through OnItemWorkspaceSelectionListener, which this
 * activity implements and passes to the picker adapter.
 */
package com.dortevel.android.presentation.ui.authentication

import android.content.Intent
import android.os.Bundle
import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse
import com.dortevel.android.databinding.ActivityWorkspacePickerBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.workspaces.WorkspaceNotActiveAdapter
import com.dortevel.android.presentation.adapter.workspaces.WorkspacePickerAdapter
import com.dortevel.android.presentation.interfaces.OnItemWorkspaceSelectionListener
import com.dortevel.android.presentation.presenter.authentication.WorkspacePickerPresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.view.authentication.WorkspacePickerView
import com.dortevel.components.ext.view.visible
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class WorkspacePickerActivity : BaseActivityView(), WorkspacePickerView,
    OnItemWorkspaceSelectionListener {
    @Inject
    lateinit var presenterProvider: Provider<WorkspacePickerPresenter>

    /**
     * The adapter is kept between loads so it can be reused instead of rebuilt.
     */
    private var workspacesAdapter: WorkspacePickerAdapter? = null

    override val presenter: WorkspacePickerPresenter by moxyPresenter { presenterProvider.get() }

    private lateinit var binding: ActivityWorkspacePickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so presenterProvider is set when the presenter
        // is first requested.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityWorkspacePickerBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }

    override fun loadData(
        workspaces: List<WorkspaceRealm>,
        workspacesJoinList: List<WorkspaceCreateResponse>,
        currentUser: SelfUserRealm
    ) {
        // A new WorkspaceNotActiveAdapter is built on every load that has join entries. With an
        // empty list the recycler is left as it was.
        if (workspacesJoinList.isNotEmpty()) {
            val adapter = WorkspaceNotActiveAdapter(workspacesJoinList)
            binding.run {
                rvNotActiveWorkspaces.visible()
                rvNotActiveWorkspaces.adapter = adapter
            }
        }
        // The adapter is created once and updated on later loads
        workspacesAdapter.let {
            // This is let rather than ?.let, so the block also runs when the field is null, and
            // only that branch attaches an adapter to rvWorkspaces.
            if (it == null)
                WorkspacePickerAdapter(workspaces, currentUser, this)
                    .also {
                        workspacesAdapter = it
                        binding.rvWorkspaces.adapter = it
                    }
            else it.updateAdapter(workspaces, currentUser)
        }
    }

    override fun openMainScreen() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing means back from the main screen does not return to the picker.
        finish()
    }

    override fun onWorkspaceSelected(workspace: WorkspaceRealm) {
        // Selections reported by WorkspacePickerAdapter are passed straight to the presenter.
        presenter.onWorkspaceSelected(workspace)
    }

    override fun showProgress() {
        // The view's progress callbacks map onto the base activity's progress dialog.
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
    }

}
