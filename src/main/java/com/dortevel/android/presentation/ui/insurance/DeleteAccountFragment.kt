/*
 * A screen for deleting an account. It injects its dependencies, inflates its layout through a
 * binding holder and passes taps to a Moxy presenter. The delete button starts disabled and grey,
 * and updateDeleteButtonState later switches it between enabled red and disabled grey. Tapping the
 * button goes to the presenter. showDeleteAccountAlert asks for confirmation, and its positive
 * action reports back through onAccountDeleteConfirmed.
 */
package com.dortevel.android.presentation.ui.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentDeleteAccountBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.insurance.DeleteAccountPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.insurance.DeleteAccountView
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

class DeleteAccountFragment : BaseFragmentView(), DeleteAccountView {

    @Inject
    lateinit var presenterProvider: Provider<DeleteAccountPresenter>

    /**
     * The moxyPresenter delegate asks presenterProvider for an instance only when it needs to
     * create one.
     */
    override val presenter: DeleteAccountPresenter by moxyPresenter { presenterProvider.get() }

    private val bindingHolder = ViewBindingHolder<FragmentDeleteAccountBinding>()
    /**
     * Reads the holder on every access, so it returns whichever binding the holder currently
     * keeps.
     */
    private val binding get() = bindingHolder.binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before super.onCreate, so that presenterProvider is already set
        // when the presenter delegate first uses it.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = bindingHolder.createView(viewLifecycleOwner) { FragmentDeleteAccountBinding.inflate(inflater, container, false) }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        binding.buttonDelete.apply {
            // This initial look matches the disabled branch of updateDeleteButtonState: not
            // clickable, with a black55 background.
            isEnabled = false
            setBackgroundColor(this@DeleteAccountFragment.resources.getColor(R.color.black55))

            setOnClickListener {
                presenter.onDeleteClick()
            }

        }

        // This runs after the click listener is attached, so any state the presenter then pushes
        // lands on a fully wired button.
        presenter.applyDefaultSettings()
    }

    override fun showDeleteAccountAlert() {
        val title =getString(R.string.delete_account_alert_title)
        val message =getString(R.string.delete_account_alert_message)

        // The empty second lambda means that dismissing the alert only closes it.
        showAlert(title,message, { presenter.onAccountDeleteConfirmed() }, {})

    }


    override fun updateDeleteButtonState(isEnabled: Boolean) {
        binding.buttonDelete.apply {

            this.isEnabled = isEnabled

            // For example, true gives a red60 background and false gives black55.
            if(isEnabled){
                setBackgroundColor(this@DeleteAccountFragment.resources.getColor(R.color.red60))
            }else if(!isEnabled){
                setBackgroundColor(this@DeleteAccountFragment.resources.getColor(R.color.black55))
            }
        }


    }
}
