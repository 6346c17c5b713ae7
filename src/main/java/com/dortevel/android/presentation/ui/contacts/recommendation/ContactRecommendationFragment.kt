/*
 * Shows a paged, pull-to-refresh list of contact recommendations and hands user actions to a Moxy
 * presenter, which drives the screen back through the ContactRecommendationView methods. Scroll
 * offsets from the pagination listener turn into presenter.onLoadMore calls, and pulling to
 * refresh calls presenter.onRefresh. Pages come back through loadData, where a refresh replaces
 * the list and any other load appends to it. Each row can be deleted after a confirmation, or
 * opened in the contact creation screen with the recommendation prefilled.
 */
package com.dortevel.android.presentation.ui.contacts.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentContactRecommendationsBinding
import com.dortevel.android.domain.entities.contact.ContactRecommendation
import com.dortevel.android.domain.enums.contacts.ContactCreateMode
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.android.showConfirmAlert
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_contact_recommendations)
class ContactRecommendationFragment : BaseFragmentView(), ContactRecommendationView {

    override val presenter: ContactRecommendationPresenter by moxyPresenter { presenterProvider.get() }

    @Inject
    lateinit var presenterProvider: Provider<ContactRecommendationPresenter>

    /**
     * The binding is built from a view looked up inside requireView(), so it is only usable while
     * the fragment's view exists.
     */
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentContactRecommendationsBinding.bind(requireView().findViewById(R.id.fragment_contact_recommendations_layout))
    }

    private val adapter: ContactRecommendationAdapter by lazy {
        // The first callback deletes a row, but only after the user confirms. The second callback
        // opens contact creation in the from-recommendation mode, carrying the tapped
        // recommendation.
        ContactRecommendationAdapter(
            { recommendation ->
                requireContext().showConfirmAlert(
                    getString(
                        R.string.recommended_contact_delete_message,
                        recommendation.contact.fullName
                    )
                ) {
                    presenter.deleteRecommendation(recommendation)
                }
            },
            { recommendation ->
                val direction = ContactRecommendationFragmentDirections.openContactCreationScreen(
                    getString(R.string.contact_create_title)
                )
                direction.setRequestMode(ContactCreateMode.CREATE_FROM_RECOMMENDATION_CONTACT)
                direction.setContactRecommendation(recommendation)
                findNavController().navigate(direction)
            }
        )
    }

    private val paginationListener by lazy { PaginationListener() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter delegate gets its instance from presenterProvider, so injection runs
        // before super.onCreate.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setup scroll listener for loading data
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts each time the view lifecycle reaches RESUMED, and its coroutine is
            // cancelled whenever the view drops below that state.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { offset -> presenter.onLoadMore(offset) }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The offset is cleared with the view, so a recreated list starts counting from zero
        // instead of from the old scroll position.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        with(binding) {
            rvContacts.adapter = adapter
            // The same listener instance is attached here and observed in onCreateView, so
            // scrolling this RecyclerView is what produces the offsets.
            rvContacts.addOnScrollListener(paginationListener)
            swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        }
    }

    override fun scrollToTop() {
        binding.rvContacts.scrollToPosition(0)
    }

    /**
     * When isRefresh is true, the given page replaces all rows. Otherwise it is appended, so
     * loading two pages of 20 leaves 40 rows.
     */
    override fun loadData(isRefresh: Boolean, recommendations: List<ContactRecommendation>) {
        if (isRefresh) {
            adapter.setItems(recommendations)
        } else if (!isRefresh) {
            adapter.addItems(recommendations)
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.emptyView.visibleIf(visible)
    }

    override fun deleteItem(recommendation: ContactRecommendation) {
        adapter.removeItem(recommendation)
    }

    override fun resetOffset() {
        paginationListener.resetOffset()
    }

    override fun changeContactsCounter(count: Int) {
        binding.tvContactsCount.text =
            getString(R.string.label_items_count, count)
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showErrorView() {
        // If dialogDelegate is null, no dialog is shown and no retry is offered. Confirming the
        // dialog asks the presenter to repeat the failed load.
        dialogDelegate?.showOkDialog(getString(R.string.something_went_wrong), getString(R.string.msg_error_try_to_letter)) {
            presenter.onErrorRepeatClick()
        }
    }

    override fun hideErrorView() {
    }
}
