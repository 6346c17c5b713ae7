/*
 * A settings screen that chooses between following the system theme and forcing light or dark
 * mode. The presenter is built by an injected provider, so App.appComponent.inject runs in
 * onCreate before super.onCreate. setupView asks the presenter to apply the current settings. The
 * presenter replies through isDefaultThemeUse and systemThemeSwitchChanged. Both of those go
 * through isShowNightModeSwitchBlock, which shows the dark-theme switch only when the system theme
 * is not followed.
 */
package com.dortevel.android.presentation.ui.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import com.dortevel.android.databinding.FragmentDecorSettingsBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.insurance.DecorSettingsPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.insurance.DecorSettingsView
import com.dortevel.components.ext.view.visibleIf
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class DecorSettingsFragment : BaseFragmentView(), DecorSettingsView {

    @Inject
    lateinit var presenterProvider: Provider<DecorSettingsPresenter>

    override val presenter: DecorSettingsPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private val bindingHolder = ViewBindingHolder<FragmentDecorSettingsBinding>()
    private val binding
        get() = bindingHolder.binding

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingHolder.createView(viewLifecycleOwner) {
            FragmentDecorSettingsBinding.inflate(inflater, container, false)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        presenter.applyDefaultSettings()
    }

    override fun isDefaultThemeUse(isDefaultTheme: Boolean, currentTheme: Int) {
        binding.useSystemThemeSwitch.isChecked = isDefaultTheme

        // Example: with isDefaultTheme true, the dark-theme switch and its divider are hidden.
        isShowNightModeSwitchBlock(!isDefaultTheme, currentTheme)

        // The listener is set after isChecked, so restoring the initial state is not reported back
        // to the presenter.
        binding.useSystemThemeSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            presenter.systemThemeSwitchChanged(isChecked)
        }
    }

    override fun systemThemeSwitchChanged(isChecked: Boolean, currentTheme: Int) {
        isShowNightModeSwitchBlock(!isChecked, currentTheme)
    }

    private fun isShowNightModeSwitchBlock(isShow: Boolean, currentTheme: Int) {
        // Removing the listener first stops the isChecked change below from calling
        // darkThemeSwitchChanged; the listener is attached again afterwards.
        binding.useDarkThemeSwitch.setOnCheckedChangeListener(null)
        binding.useDarkThemeSwitch.visibleIf(isShow)
        binding.useDarkThemeSwitchDivider.visibleIf(isShow)

        // Checked only for MODE_NIGHT_YES; any other mode value leaves the switch unchecked.
        binding.useDarkThemeSwitch.isChecked = currentTheme == AppCompatDelegate.MODE_NIGHT_YES

        binding.useDarkThemeSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            presenter.darkThemeSwitchChanged(isChecked)
        }
    }

}
