/*
 * Shows a workspace's requisites as read-only rows and offers an edit action in the options menu.
 * A Moxy presenter, built from an injected provider, receives the workspaceId navigation argument
 * in setupView. The presenter then drives the screen through the RequisitesView callbacks:
 * setupData fills the rows, setupEditPermission shows or hides the edit item, and showProgress and
 * hideProgress toggle a progress dialog. Tapping edit is passed to the presenter, and
 * openEditRequisitesClick navigates to the edit screen with the same workspaceId.
 */
package com.dortevel.android.presentation.ui.profile.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentRequisitesBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.profile.RequisitesPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.view.profile.RequisitesView
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class RequisitesFragment : BaseFragmentView(), RequisitesView {

  @Inject
  lateinit var presenterProvider: Provider<RequisitesPresenter>
  override val presenter: RequisitesPresenter by moxyPresenter { presenterProvider.get() }

  /**
   * Backs both the visibility and the enabled state of the edit item. It starts as true and only
   * ever receives non-null Booleans, so the !! reads in onPrepareOptionsMenu cannot fail.
   */
  private val onMenuItemVisible = MutableLiveData<Boolean>(true)
  /**
   * The delegate inflates the binding itself, so onCreateView only returns its root.
   */
  private val binding: FragmentRequisitesBinding by viewBinding(CreateMethod.INFLATE)
  private val args: RequisitesFragmentArgs by navArgs()



  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes before super.onCreate so presenterProvider is set before the presenter
    // delegate can read it; reading the lateinit while it is unset would throw.
    App.appComponent.inject(this)
    super.onCreate(savedInstanceState)
    // Without this, the fragment's options-menu callbacks below are not called.
    setHasOptionsMenu(true)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return binding.root
  }

  override fun setupView(savedInstanceState: Bundle?) {
    presenter.setArgs(args.workspaceId)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.edit_action, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Returning true marks the edit tap as handled; any other item falls through to the default
    // handling.
    return if (item.itemId == R.id.edit) {
      presenter.onEditRequisitesClick()
      true
    } else super.onOptionsItemSelected(item)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    // Visibility and enabled state follow the same flag, so when editing is not permitted the
    // action is neither shown nor triggerable.
    menu.findItem(R.id.edit)?.isVisible = onMenuItemVisible.value!!
    menu.findItem(R.id.edit)?.isEnabled = onMenuItemVisible.value!!
  }

  override fun setupEditPermission(canEdit: Boolean) {
    // postValue accepts calls from any thread. The value is applied later on the main thread, not
    // immediately; the menu is prepared again after it.
    onMenuItemVisible.postValue(canEdit)
    activity?.invalidateOptionsMenu()
  }

  override fun openEditRequisitesClick() {
    findNavController().navigate(
      RequisitesFragmentDirections.actionNavRequisitesToNavEditRequisites(args.workspaceId)
    )
  }

  override fun setupData(
    country: String,
    workspaceTitle: String,
    vatNumber: String,
    dateFoundation: String,
    employeesCount: String,
    ownerFullName: String,
    companyAct: String,
    legalAddress: String,
    postAddress: String,
    codeSwiftBic: String,
    codeIban: String
  ) {
    // Each string goes unchanged into the row of the same name, with the SWIFT/BIC code written to
    // requisitesCodeBic.
    binding.apply {
      requisitesCountry.setValue(country)

      requisitesCompanyTitle.setValue(workspaceTitle)
      requisitesVatNumber.setValue(vatNumber)
      requisitesDateFoundation.setValue(dateFoundation)
      requisitesEmployeesCount.setValue(employeesCount)
      requisitesOwnerFullName.setValue(ownerFullName)

      requisitesCompanyAct.setValue(companyAct)
      requisitesLegalAddress.setValue(legalAddress)
      requisitesPostAddress.setValue(postAddress)

      requisitesCodeBic.setValue(codeSwiftBic)
      requisitesCodeIban.setValue(codeIban)
    }
  }

  override fun showProgress() {
    showProgressDialog()
  }

  override fun hideProgress() {
    hideProgressDialog()
  }
}
