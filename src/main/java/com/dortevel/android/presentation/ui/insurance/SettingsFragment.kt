/*
 * Drives the settings screen as a passive Moxy view of SettingsPresenter. Row clicks go to the
 * presenter, and the presenter answers through the SettingsView callbacks here, which navigate,
 * show or hide the notifications row, show the currency or open the currency picker. Dagger
 * injection has to happen in onCreate before the presenter is first read. Once the view exists,
 * the presenter is asked to check workspaces and calendar sync, and any results come back through
 * these callbacks.
 */
package com.dortevel.android.presentation.ui.insurance

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentSettingsBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.insurance.SettingsPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.CurrencySelectionDialog
import com.dortevel.android.presentation.view.insurance.SettingsView
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.utils.DeepLink
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class SettingsFragment : BaseFragmentView(), SettingsView {

    @Inject
    lateinit var presenterProvider: Provider<SettingsPresenter>

    /**
     * The presenter is created lazily by moxyPresenter, which calls presenterProvider only when it
     * needs a new instance, so presenterProvider must already be injected by then.
     */
    override val presenter: SettingsPresenter by moxyPresenter { presenterProvider.get() }

    private val binding: FragmentSettingsBinding by viewBinding(CreateMethod.INFLATE)


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is set before anything in the
        // base onCreate reads presenter; otherwise the lateinit access would throw.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These checks run on every view creation, including returning to this fragment from the
        // back stack.
        presenter.checkActiveWorkspaces()
        presenter.checkCalendarSyncStatus()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        binding.settingsPersonalData.setOnClickListener { presenter.onPersonalDataClick() }
        binding.settingsInsurance.setOnClickListener { presenter.onInsuranceClick() }
        binding.settingsNotifications.setOnClickListener { presenter.onNotificationsClick() }
        binding.settingsCurrency.setOnClickListener { presenter.onCurrencyClick() }

        binding.deleteAccount.setTextColor(Color.parseColor("#F5120A"))
        binding.deleteAccount.setOnClickListener { presenter.onDeleteAccount() }
    }

    override fun setupGoogleCalendarSyncStatus(enabled: Boolean) {
    }

    /**
     * The divider is hidden together with the notifications row so no stray separator remains when
     * the row is gone.
     */
    override fun showNotificatinsSettings(visible: Boolean) {
        if (visible) {
            binding.settingsNotifications.visible()
            binding.notificationDivider.visible()
        } else if (!visible) {
            binding.settingsNotifications.gone()
            binding.notificationDivider.gone()
        }
    }

    override fun onPersonalDataClick(workspaceId: Int, employeeId: Int) {
        findNavController().navigate(R.id.nav_insurance_edit_personal)
    }

    override fun onInsuranceClick() {
        findNavController().navigate(R.id.nav_insurance_settings)
    }

    override fun onNotificationsClick() {
        findNavController().navigate(R.id.nav_notifications_settings)
    }

    override fun onDecorClick() {
        findNavController().navigate(R.id.nav_decor_settings)
    }

    override fun onDeleteAccountClick() {
        findNavController().navigate(R.id.nav_delete_account)
    }

    override fun setupCurrency(currency: String) {
        binding.settingsCurrency.value = currency
    }

    override fun openCurrencySelectionDialog(selectedCurrency: String?) {
        // Only the chosen currency goes back to the presenter; the second value from the callback
        // is ignored.
        val dialog = CurrencySelectionDialog(selectedCurrency, false)
            .onCurrencySelected { currency, _ ->
                presenter.onCurrencySelected(currency)
            }
        // Showing the dialog on childFragmentManager ties it to this fragment.
        dialog.show(childFragmentManager, null)

    }

    override fun openGoogleCalendarSyncScreen() {
        // This destination is reached through a deep link rather than a navigation graph id.
        findNavController().navigate(DeepLink.openGoogleCalendarSync())
    }

    override fun openEventsCalendarScreen() {
        findNavController().navigate(DeepLink.openEventsCalendar())
    }
}
