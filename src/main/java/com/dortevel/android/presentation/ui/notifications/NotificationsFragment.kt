/*
 * Shows notifications in a ViewPager with one page per workspace, each page a
 * WorkspaceNotificationsFragment, and a tab row tied to the pager. The view methods keep the
 * current workspace list and the unviewed count in fields. setupTabs rebuilds each tab's custom
 * view from the list and then writes the count into every tab. setupNotificationCounter only
 * stores the count, which reaches the tabs on the next setupNotificationCounterForAll or tab
 * rebuild.
 */
package com.dortevel.android.presentation.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.databinding.FragmentNotificationsBinding
import com.dortevel.android.databinding.LayoutNotificationTabBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.notifications.NotificationsPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.NotificationsView
import com.dortevel.components.ext.view.visibleIf
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

/**
 * One notification page per workspace, each tab titled with its workspace and carrying the
 * unviewed counter.
 */
class NotificationsFragment : BaseFragmentView(), NotificationsView {

    @Inject
    lateinit var presenterProvider: Provider<NotificationsPresenter>

    override val presenter: NotificationsPresenter by moxyPresenter { presenterProvider.get() }

    private val bindingHolder = ViewBindingHolder<FragmentNotificationsBinding>()
    private val binding: FragmentNotificationsBinding
        get() = bindingHolder.binding

    private var workspaces: List<WorkspaceRealm> = emptyList()
    private var notificationCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenterProvider is set before anything can
        // read presenter; reading the lateinit field earlier throws.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = bindingHolder.createView(viewLifecycleOwner) {
        FragmentNotificationsBinding.inflate(inflater, container, false)
    }

    override fun setupNotificationViewPager(workspaces: List<WorkspaceRealm>) {
        this.workspaces = workspaces
        binding.viewPager.adapter = WorkspacePageAdapter()
        // setupWithViewPager fills the tabs from the adapter's page titles, so custom tab views
        // can only be added after it.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        setupTabs()
    }

    override fun notifyItems(workspaces: List<WorkspaceRealm>) {
        this.workspaces = workspaces
        // The TabLayout rebuilds its tabs when the pager adapter changes, dropping the custom
        // views, so setupTabs runs again afterwards.
        binding.viewPager.adapter?.notifyDataSetChanged()
        setupTabs()
    }

    override fun setupNotificationCounter(count: Int) {
        notificationCount = count
    }

    override fun setupNotificationCounterForAll() {
        for (index in 0 until binding.tabLayout.tabCount) {
            // Every tab gets the same count, and a tab without a custom view is skipped.
            val tabView = binding.tabLayout.getTabAt(index)?.customView ?: continue
            LayoutNotificationTabBinding.bind(tabView).tvCounter.apply {
                text = notificationCount.toString()
                visibleIf(notificationCount > 0)
            }
        }
    }

    private fun setupTabs() {
        workspaces.forEachIndexed { index, workspace ->
            val tab = binding.tabLayout.getTabAt(index) ?: return@forEachIndexed
            val tabBinding = LayoutNotificationTabBinding.inflate(layoutInflater)
            tabBinding.tvTab.text = workspace.title
            tab.customView = tabBinding.root
        }
        setupNotificationCounterForAll()
    }

    private inner class WorkspacePageAdapter :
        FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = workspaces.size

        override fun getItem(position: Int): Fragment =
            WorkspaceNotificationsFragment.newInstance(workspaces[position])

        override fun getPageTitle(position: Int): CharSequence = workspaces[position].title
    }
}
