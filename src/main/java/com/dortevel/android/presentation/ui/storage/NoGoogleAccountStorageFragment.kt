/*
 * Shows a screen offering to add a Google account or save on the device when no account is
 * available. It reads the workspace id, file id and file name from the newInstance bundle or from
 * navigation args and hands them to the presenter. The add-account button leads, through the
 * presenter, to showGoogleAccountPicker, which starts the sign-in intent. Its result returns in
 * onActivityResult, where the account email is sent to the presenter for an access token. The
 * presenter then calls openFileInGoogleDrive or saveFile, and both leave the screen through the
 * main activity's back handling.
 */
package com.dortevel.android.presentation.ui.storage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentGoogleAccountNotFoundBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.storage.NoGoogleAccountPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.view.NoGoogleAccountView
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.asUri
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class NoGoogleAccountStorageFragment : BaseFragmentView(), NoGoogleAccountView {

    companion object {
        /**
         * Request code shared by showGoogleAccountPicker and onActivityResult to recognise the
         * sign-in result.
         */
        const val RC_SIGN_IN = 4567

        fun newInstance(workspaceId: Int, fileId: Int, fileName: String): NoGoogleAccountStorageFragment {
            val fragment = NoGoogleAccountStorageFragment()
            // The ids are stored as strings and parsed back with toIntOrNull, the same way as the
            // navigation args.
            fragment.arguments = bundleOf("workspaceId" to workspaceId.toString(), "fileId" to fileId.toString(), "fileName" to fileName)
            return fragment
        }
    }

    @Inject
    lateinit var presenterProvider: Provider<NoGoogleAccountPresenter>

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    override val presenter: NoGoogleAccountPresenter by moxyPresenter { presenterProvider.get() }

    private val binding: FragmentGoogleAccountNotFoundBinding by viewBinding(CreateMethod.INFLATE)

    private val args: NoGoogleAccountStorageFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing or non-numeric id becomes 0.
        val workspaceId = arguments?.getString("workspaceId")?.toIntOrNull() ?: 0
        val fileId = arguments?.getString("fileId")?.toIntOrNull() ?: 0
        val fileName = arguments?.getString("fileName")
        // Navigation-arg ids win over the bundle, but the bundle's fileName wins over the nav arg;
        // e.g. nav workspaceId "abc" with bundle "7" gives 7, while nav "12" gives 12 whatever the
        // bundle holds.
        presenter.setWidAndFileId(
            args.workspaceId.toIntOrNull() ?: workspaceId,
            args.fileId.toIntOrNull() ?: fileId,
            fileName ?: args.fileName
        )
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)

            // getResult throws ApiException when sign-in failed or was cancelled, and that case is
            // shown as a generic error snackbar.
            try {
                val account = task.getResult(ApiException::class.java)!!
                presenter.getAccessToken(account.email!!)
            } catch (e: ApiException) {
                snackBarShort(R.string.msg_error)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The back press is forwarded to MainActivity, then the base class result is returned.
        val mainActivity = activity as? MainActivity
        mainActivity?.onBackPressed()
        return super.onBackPressed()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.btnAddGoogleAccount.setOnClickListener { presenter.onAddGoogleAccountClick() }
        binding.saveOnDevice.setOnClickListener { presenter.onSaveDeviceClick() }
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    override fun openFileInGoogleDrive(url: String) {
        // If the url does not parse to a Uri, no browser opens, but the screen is still closed.
        url.asUri()?.let { requireContext().openBrowser(it) }
        mainActivity?.onBackPressed()
    }

    override fun saveFile(url: String, fileName: String) {
        mainActivity?.onBackPressed()
    }

    override fun showGoogleAccountPicker() {
        // The result comes back to onActivityResult under RC_SIGN_IN.
        startActivityForResult(googleSignInClient.signInIntent, RC_SIGN_IN)
    }
}
