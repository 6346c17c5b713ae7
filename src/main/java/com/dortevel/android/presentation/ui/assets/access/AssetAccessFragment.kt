/*
 * Shows the people who have access to one asset and lets the user add or remove them, with an
 * injected Moxy presenter doing the work. Dependencies are injected in onCreate, and onViewCreated
 * hands the asset id and responsible id from the navigation arguments to the presenter. The
 * presenter then calls back into the view methods to fill the list, open the picker or toggle
 * progress. Picks and delete clicks go back to the presenter.
 */
package com.dortevel.android.presentation.ui.assets.access

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.data.mapper.employee.EmployeeShortDBMapper
import com.dortevel.android.databinding.FragmentAssetAccessBinding
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.components.ext.view.invisible
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class AssetAccessFragment : BaseFragmentView(), AssetAccessView {
    @Inject
    lateinit var presenterProvider: Provider<AssetAccessPresenter>
    override val presenter by moxyPresenter { presenterProvider.get() }
    private val binding by viewBinding(FragmentAssetAccessBinding::bind)

    private val args: AssetAccessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_asset_access, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate fills the lateinit provider before any base-class setup
        // can read the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The platform action bar can be null, and then apply is skipped and the back arrow is not
        // set.
        requireActivity().actionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_back_home)
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view passes the arguments to the
        // presenter again.
        presenter.setArgs(args.assetId, args.assetResponsibleId)
        binding.fabAdd.setOnClickListener { presenter.onClickFab() }
    }


    //region View

    override fun setListPersons(employees: List<EmployeeShort>) {
        // The adapter is built only on the first call, so the delete callback is bound once and
        // later calls reuse it.
        if (binding.listUsers.adapter == null) {
            binding.listUsers.adapter = AssetAccessAdapter { presenter.onDeleteClick(it) }
        }
        (binding.listUsers.adapter as? AssetAccessAdapter)?.submitList(employees)
        (binding.listUsers.adapter as? AssetAccessAdapter)?.notifyDataSetChanged()
        // The empty label shows only for an empty list, such as after the last person is removed.
        binding.tvEmptyView.visibleIf(employees.isEmpty())
    }

    /**
     * The picker allows a single choice, and the exclude query joins the current ids, so [3, 7]
     * becomes "3,7" and those people are not offered again.
     */
    override fun openMembersSelectionDialog(workspaceId: Int, selectedIds: List<Int>) {
        val dialog = EmployeeSelectionDialog.createDialog(
            workspaceId,
            isMultiSelection = false,
            selectionIds = ArrayList(selectedIds),
            customTitle = getString(R.string.label_employees)
        )
            .onItemSelected { employee, _ ->
                presenter.onEmployeeSelected(EmployeeShortDBMapper.fromDto(employee))
            }
            .setQueryMap(
                hashMapOf(
                    "is_active" to "true",
                    "exclude_bench" to "true",
                    "exclude" to selectedIds.joinToString(",")
                )
            )

        // Using childFragmentManager ties the dialog to this fragment's lifecycle.
        dialog.show(childFragmentManager, null)
    }

    //endregion


    override fun showProgress() {
        super.showProgress()
        binding.progress.visible()
    }

    override fun hideProgress() {
        super.hideProgress()
        // invisible rather than gone keeps the space the progress view takes in the layout.
        binding.progress.invisible()
    }

}
