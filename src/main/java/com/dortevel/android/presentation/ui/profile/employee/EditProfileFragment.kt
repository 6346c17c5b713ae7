/*
 * Shows a screen for editing a profile of type EMPLOYEE or INDIVIDUAL and follows Moxy's
 * model-view-presenter split. The fragment passes each field edit and the save tap to
 * EditProfilePresenter. The presenter calls back through the EditProfileView methods to fill
 * fields, show errors, show progress or navigate. setupView hands the navigation arguments to the
 * presenter before any listener is attached. The profile type decides which fields are visible and
 * which ones report changes. A verification dialog for the work phone, when dismissed positively,
 * asks the presenter to save the profile without the phone.
 */
package com.dortevel.android.presentation.ui.profile.employee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.dortevel.android.databinding.FragmentEditProfileBinding
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.profile.EditProfilePresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.verification.VerificationDialog
import com.dortevel.android.presentation.view.profile.EditProfileView
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.clearError
import com.dortevel.components.ext.view.visibleIf

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

@Suppress("unused")
class EditProfileFragment : BaseFragmentView(), EditProfileView {

    /**
     * Set by the injection in onCreate; the moxyPresenter delegate reads it only when Moxy needs a
     * new presenter instance.
     */
    @Inject
    lateinit var presenterProvider: Provider<EditProfilePresenter>

    override val presenter: EditProfilePresenter by moxyPresenter { presenterProvider.get() }
    private val binding: FragmentEditProfileBinding by viewBinding(CreateMethod.INFLATE)
    private val args by navArgs<EditProfileFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so presenterProvider is already set if the base class's
        // onCreate creates the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun setupView(savedInstanceState: Bundle?) {
        // The arguments reach the presenter first, so later callbacks and field changes are
        // handled with the right workspace, employee and profile type.
        presenter.setArgs(args.workspaceId, args.employeeId, args.profileType, args.canMoveBack)
        // When back navigation is not allowed, the action bar's up button is hidden as well. The
        // cast expects the host activity to be MainActivity.
        if (!args.canMoveBack) {
            (activity as MainActivity).supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(false)
                setHomeButtonEnabled(false)
            }
        }
        with(binding) {
            // The phone field is a custom view, so the listener sends its parsed getPhoneNumber
            // value instead of the raw text. It clears errors with clearErrorText, which matches
            // setErrorText in showWorkPhoneError.
            tilWorkPhone.editText.afterTextChanged {
                binding.tilWorkPhone.clearErrorText()
                presenter.onWorkPhoneChanged(tilWorkPhone.getPhoneNumber())
            }
            tilWorkEmail.editText?.afterTextChanged {
                binding.tilWorkEmail.clearError()
                presenter.onWorkEmailChanged(it)
            }
            tilEmployeePosition.editText?.afterTextChanged {
                binding.tilEmployeePosition.clearError()
                presenter.onPositionChanged(it)
            }
            // The help text and position field show only for EMPLOYEE, while address and about
            // show only for INDIVIDUAL. No field stays shown for both types.
            aptvHelpText.visibleIf(args.profileType == ProfileType.EMPLOYEE)
            tilEmployeePosition.visibleIf(args.profileType == ProfileType.EMPLOYEE)

            arrayOf(tilAddress, tilAboutSelf).forEach { item ->
                item.visibleIf(args.profileType == ProfileType.INDIVIDUAL)
            }
            // Address and about listeners are attached only for INDIVIDUAL, so hidden fields on an
            // EMPLOYEE profile never send updates to the presenter.
            if (args.profileType == ProfileType.INDIVIDUAL) {
                tilAddress.editText?.afterTextChanged {
                    binding.tilAddress.clearError()
                    presenter.onAddressChanged(it)
                }
                tilAboutSelf.editText?.afterTextChanged {
                    binding.tilAboutSelf.clearError()
                    presenter.onAboutChanged(it)
                }
            }
            mbSave.setOnClickListener { presenter.onSaveClick() }
        }
    }

    override fun setupWorkPhone(phone: String) {
        binding.tilWorkPhone.setPhoneNumber(phone)
    }

    override fun setupCountryCode(countryCode: String) {
        binding.tilWorkPhone.setCountryCode(countryCode)
    }

    override fun setupWorkEmail(email: String) {
        binding.tilWorkEmail.editText?.setText(email)
    }

    override fun setupPosition(position: String) {
        binding.tilEmployeePosition.editText?.setText(position)
    }

    override fun setupAddress(address: String) {
        binding.tilAddress.editText?.setText(address)
    }

    override fun setupAbout(about: String) {
        binding.tilAboutSelf.editText?.setText(about)
    }

    /**
     * Unlike the other fields, which set TextInputLayout.error, the phone view sets its error
     * through its own setter.
     */
    override fun showWorkPhoneError(error: String) {
        binding.tilWorkPhone.setErrorText(error)
    }

    override fun showWorkEmailError(error: String) {
        binding.tilWorkEmail.error = error
    }

    override fun showPositionError(error: String) {
        binding.tilEmployeePosition.error = error
    }

    override fun showAddressError(error: String) {
        binding.tilAddress.error = error
    }

    override fun showAboutError(error: String) {
        binding.tilAboutSelf.error = error
    }

    override fun goBack() {
        findNavController().navigateUp()
    }

    /**
     * A positive dismissal calls tryToSaveProfileWithoutPhone. The dialog is shown on
     * childFragmentManager, and nothing is shown when dialogDelegate is null.
     */
    override fun openVerificationDialog(workPhone: String) {
        this@EditProfileFragment.dialogDelegate?.showFragmentDialog(
            childFragmentManager,
            VerificationDialog.createDialog(
                null,
                workPhone
            ).setOnPositiveDismiss { presenter.tryToSaveProfileWithoutPhone() }
        )
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }
}
