/*
 * Lets the user sign in with Google, asking for calendar access, and then starts a sync through
 * the view model while the screen follows that view model's state. A tap on the sync button calls
 * requestGoogle, which builds the sign-in options and launches the sign-in intent through
 * activityLauncher. The result comes back to the launcher's callback, then to handleSignInResult,
 * which calls sync. Meanwhile onViewCreated collects the view model's state and shows it: Loading
 * shows the progress bar, Error shows a toast, and Success pops this fragment.
 */
package com.dortevel.android.domain.crm.feature.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.dortevel.android.feature.calendar.base.BaseFragment
import com.dortevel.android.feature.calendar.databinding.FragmentGoogleCalendarSyncBinding
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.feature.calendar.ui.GoogleCalendarSyncViewModel
import com.dortevel.feature.calendar.ui.GoogleCalendarSyncViewModelState
import com.dortevel.specification.domain.entity.WorkspaceEntity

import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GoogleCalendarSyncFragment : BaseFragment() {

    private var _binding: FragmentGoogleCalendarSyncBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so every view access must come after
     * that point.
     */
    private val binding: FragmentGoogleCalendarSyncBinding get() = _binding!!

    /**
     * Koin creates this lazily on first use and passes a WorkspaceEntity built from workspaceId
     * and workspaceTitle as its parameter.
     */
    private val viewModel by viewModel<GoogleCalendarSyncViewModel> {
        parametersOf(WorkspaceEntity(workspaceId, workspaceTitle))
    }

    /**
     * Registered as a property because activity-result launchers must be registered before the
     * fragment is STARTED. The callback runs whenever the sign-in activity returns, including on
     * cancel, and hands the task on.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        handleSignInResult(task)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGoogleCalendarSyncBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnSync.setOnClickListener {
                requestGoogle()
            }
        }
        // Each new state cancels the handling of the one before it. Every state first hides the
        // progress bar and sets the name, so only Loading shows the bar again.
        lifecycleScope.launchWhenCreated {
            viewModel.state.collectLatest { state ->
                binding.loadingProgressBar.gone()
                binding.widName.setText(state.model.workSpaceName)
                when (state) {
                    is GoogleCalendarSyncViewModelState.Main -> {
                        binding.btnSync.isClickable = true
                    }
                    is GoogleCalendarSyncViewModelState.Loading -> {
                        // Clearing the text leaves only the progress bar visible while the button
                        // is disabled.
                        binding.btnSync.setText(null)
                        binding.btnSync.isClickable = false
                        binding.loadingProgressBar.visible()
                    }
                    is GoogleCalendarSyncViewModelState.Error -> {
                        binding.btnSync.isClickable = true
                        showError("error")
                    }
                    is GoogleCalendarSyncViewModelState.Success -> closeFragment()
                }
            }
        }
    }

    private fun closeFragment() {
        findNavController().popBackStack()
    }

    private fun showError(message: String) = Toast.makeText(
        requireContext(),
        message,
        Toast.LENGTH_LONG
    ).show()

    fun requestGoogle() {
        // The first builder holds the two calendar scopes. The second copies it and adds requests
        // for a server auth code, an ID token and the user ID.
        val gso = GoogleSignInOptions.Builder()
            .requestScopes(
                Scope("https://www.googleapis.com/auth/calendar.events"),
                Scope("https://www.googleapis.com/auth/calendar")
            )
            .build()

        val webClientId = "requireActivity().applicationContext.getString(R.string.default_web_client_id)"

        val gsoBuilder = GoogleSignInOptions.Builder(gso)
            .requestServerAuthCode(webClientId)
            .requestIdToken(webClientId)
            .requestId()
            .build()

        val client = GoogleSignIn.getClient(requireActivity().applicationContext, gsoBuilder)

        val signInIntent = client.signInIntent

        // The sign-in result arrives in the activityLauncher callback above.
        activityLauncher.launch(signInIntent)

    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled, so sync runs only
            // after a successful sign-in. Failures just print the stack trace and leave the state
            // unchanged.
            val account = completedTask.getResult(ApiException::class.java)
            viewModel.sync(0)
        } catch (e: ApiException) {
            e.printStackTrace()
        }
    }
}
