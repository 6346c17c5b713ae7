/*
 * Shows the attachments of one task as a tabbed pager with a back-arrow toolbar. The task id comes
 * from the launching intent, which callers build with createIntent, and goes to the pager adapter.
 * TabLayoutMediator then titles the tabs by position: media, documents and links for 0 to 2, and
 * an empty title for any other position.
 */
package com.dortevel.android.presentation.ui.tasks.attachments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayoutMediator
import com.dortevel.android.R
import com.dortevel.android.databinding.AttachmentsScreenBinding
import com.dortevel.android.presentation.adapter.tasks.AttachmentsAdapter
import com.dortevel.android.presentation.presenter.tasks.attachments.AttachmentsPresenter
import com.dortevel.android.presentation.ui.base.BaseActivityView
import moxy.ktx.moxyPresenter

class AttachmentsActivity : BaseActivityView() {

    override val presenter by moxyPresenter { AttachmentsPresenter() }

    lateinit var binding: AttachmentsScreenBinding
    lateinit var adapter: AttachmentsAdapter

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        binding = AttachmentsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar: MaterialToolbar = binding.toolbarContainer.toolbar
        setToolbarView(toolbar)

        // If the intent or the extra is missing, taskId falls back to 0, so the adapter gets 0
        // rather than the screen failing.
        val taskId = intent?.getIntExtra("taskId", 0) ?: 0
        adapter = AttachmentsAdapter(this, taskId)
        binding.viewPager.adapter = adapter

        // The mediator reads the pager's adapter when attach runs, so the adapter must be assigned
        // above before this call.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.media)
                1 -> getString(R.string.documents)
                2 -> getString(R.string.links)
                else -> ""
            }
        }.attach()
    }

    private fun setToolbarView(toolbar: Toolbar) {
        toolbar.title = getString(R.string.attachments)
        // supportActionBar stays null until setSupportActionBar runs, so the up-indicator setup
        // has to come after it.
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.ic_back_home)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    companion object {
        /**
         * The "taskId" key must match the key setupView reads, or the screen falls back to task 0.
         */
        fun createIntent(context: Context, taskId: Int, taskTitle: String): Intent {
            return Intent(context, AttachmentsActivity::class.java)
                .putExtra("taskId", taskId)
                .putExtra("task_title", taskTitle)
        }
    }

}
