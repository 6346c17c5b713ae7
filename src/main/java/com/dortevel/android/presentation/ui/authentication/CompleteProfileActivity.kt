/*
 * Collects a first name, last name, phone number and optional promo code, and passes each edit to
 * CompleteProfilePresenter. The presenter calls back through the CompleteProfileView methods to
 * fill fields, show errors, toggle the promo input and show progress. When it picks the next
 * AuthenticationScreen, this activity navigates and finishes. The layout binding is created in
 * setupView, so the view callbacks below need it to have run first.
 */
package com.dortevel.android.presentation.ui.authentication

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.dortevel.android.databinding.ActivityProfilePopulationBinding
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.authentication.CompleteProfilePresenter
import com.dortevel.android.presentation.ui.authentication.workspace.CreateWorkspaceActivity
import com.dortevel.android.presentation.ui.base.BaseActivityView
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.view.authentication.CompleteProfileView
import com.dortevel.components.ext.android.newIntent
import com.dortevel.components.ext.android.tryToHideKeyboard
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.clearError
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.textChanges
import com.dortevel.components.ext.view.visibleIf
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import moxy.ktx.moxyPresenter

class CompleteProfileActivity : BaseActivityView(), CompleteProfileView {

    @Inject
    lateinit var presenterProvider: Provider<CompleteProfilePresenter>

    /**
     * The delegate calls presenterProvider.get(), so injection must happen before anything reads
     * presenter. Otherwise the lateinit provider throws.
     */
    override val presenter by moxyPresenter { presenterProvider.get() }

    private lateinit var binding: ActivityProfilePopulationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the provider is set before the presenter can be
        // created during the base activity's setup.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // A missing "phone" extra becomes an empty string, so setupArgs never receives null.
        val phone = intent.getStringExtra("phone").orEmpty()
        presenter.setupArgs(phone)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding = ActivityProfilePopulationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tryToHideKeyboard(binding.root)
        // Seeds the presenter with the country already selected in the phone input, before any
        // change listener fires.
        presenter.setCountryForNameCode(binding.phoneInputLayout.selectedCountryEnglishName)

        binding.tilFirstName.editText?.onTextChanged { text ->
            binding.tilFirstName.clearError()
            presenter.onFirstNameChanged(text)
        }
        binding.tilLastName.editText?.onTextChanged { text ->
            binding.tilLastName.clearError()
            presenter.onLastNameChanged(text)
        }
        binding.phoneInputLayout.editText.afterTextChanged {
            binding.phoneInputLayout.clearErrorText()
            // Passes the layout's phoneNumber rather than the raw edited text, so the presenter
            // sees the number as the phone layout reports it.
            presenter.onPhoneChanged(binding.phoneInputLayout.phoneNumber)
        }
        binding.phoneInputLayout.setOnCountryChangeListener { code ->
            presenter.setCountryForNameCode(code)
        }
        // The debounce of 400 ms means only the last value after a 400 ms pause reaches the
        // presenter; launching in lifecycleScope ties the collection to this activity's lifecycle.
        binding.tilPromoCode.editText?.textChanges()
            ?.debounce(400)
            ?.onEach { text ->
                binding.tilPromoCode.error = null
                // A null text is forwarded as null rather than an empty string.
                presenter.onPromoCodeChanged(text?.toString())
            }
            ?.launchIn(lifecycleScope)

        binding.btnNext.setOnClickListener {
            presenter.onNextClick()
        }
    }

    override fun setupFirstName(firstName: String) {
        binding.tilFirstName.editText?.setText(firstName)
    }

    override fun showFirstNameError(error: String) {
        binding.tilFirstName.error = error
    }

    override fun setupLastName(lastName: String) {
        binding.tilLastName.editText?.setText(lastName)
    }

    override fun showLastNameError(error: String) {
        binding.tilLastName.error = error
    }

    override fun setupPhone(phone: String) {
        binding.phoneInputLayout.phoneNumber = phone
    }

    override fun showPhoneError(error: String) {
        binding.phoneInputLayout.setErrorText(error)
    }

    override fun showPromoCodeInput(visible: Boolean) {
        binding.tilPromoCode.visibleIf(visible)
    }

    /**
     * Passing null clears any shown promo error.
     */
    override fun showPromoCodeError(promoCodeError: String?) {
        binding.tilPromoCode.error = promoCodeError
    }

    override fun showPromoSuccess(helpText: String?) {
        binding.tilPromoCode.helperText = helpText
    }

    override fun showNextScreen(nextScreen: AuthenticationScreen) {
        when(nextScreen) {
            AuthenticationScreen.ADD_COMPANY -> {
                // This reads the activity's own intent, because the local intent declared on the
                // next line does not exist yet. A missing "vat_number" extra is forwarded as an
                // empty string.
                val values = intent.getStringExtra("vat_number").orEmpty()
                val intent = Intent(this, CreateWorkspaceActivity::class.java)
                intent.putExtra("vat_number", values)
                startActivity(intent)
            }
            AuthenticationScreen.TEAM_BUILD -> {
                val intent = newIntent(TeamBuildActivity::class)
                startActivity(intent)
            }
            AuthenticationScreen.MAIN -> {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            AuthenticationScreen.SELECT_WORKSPACE -> {
                startActivity(Intent(this, WorkspacePickerActivity::class.java))
                finish()
            }
            else -> {}
        }
        // Every branch ends here, so this screen finishes even when no navigation matched.
        finish()
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }
}
