/*
 * Shows a task's log as a paged, pull-to-refresh list whose entries are rendered as Markdown. The
 * presenter is built from an injected provider and given the task id from the navigation
 * arguments. It answers through loadData, which builds the adapter and attaches the pagination
 * listener. While the view is resumed, offset changes from that listener go to the presenter's
 * onLoadMore; the refresh gesture and updateData both call onRefresh.
 */
package com.dortevel.android.presentation.ui.tasks.tasklog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dortevel.android.data.database.tasks.TaskLogEntity
import com.dortevel.android.databinding.FragmentTaskLogBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.tasks.TaskLogAdapter
import com.dortevel.android.presentation.presenter.tasks.tasks.TaskLogPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.tasks.TaskLogView
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.spans.BulletListItemSpan
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import io.realm.RealmResults
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.commonmark.node.ListItem
import com.dortevel.components.widget.markdownedit.MarkdownOrderedListItemSpan

class TaskLogFragment : BaseFragmentView(), TaskLogView {

    @Inject
    lateinit var presenterProvider: Provider<TaskLogPresenter>

    /**
     * Built by moxyPresenter from presenterProvider, so the provider must be injected before the
     * presenter is first read.
     */
    override val presenter: TaskLogPresenter by moxyPresenter { presenterProvider.get() }
    private val bindingHolder = ViewBindingHolder<FragmentTaskLogBinding>()
    private val binding: FragmentTaskLogBinding get() = bindingHolder.binding
    /**
     * Lazy and owned by the fragment rather than the view, so the same listener and its offset
     * outlive a view rebuild; onDestroyView resets that offset.
     */
    internal val paginationListener by lazy { PaginationListener() }

    private val args: TaskLogFragmentArgs by navArgs()

    /**
     * Lazy because requireContext needs an attached fragment; the first read happens in loadData.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    // Overrides Markwon's list item spans. Bullet items get BulletListItemSpan at
                    // their nesting level. Every other item gets MarkdownOrderedListItemSpan with
                    // a text prefix, for example "3. " for item number 3.
                    builder.setFactory(
                        ListItem::class.java
                    ) { configuration, props ->
                        val listItemType = CoreProps.LIST_ITEM_TYPE.require(props)
                        if (CoreProps.ListItemType.BULLET == listItemType) {
                            BulletListItemSpan(
                                configuration.theme(),
                                CoreProps.BULLET_LIST_ITEM_LEVEL.require(props).toInt()
                            )
                        } else {
                            MarkdownOrderedListItemSpan(
                                configuration.theme(),
                                "${CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props)}. "
                            )
                        }
                    }
                }
            })
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(MovementMethodPlugin.create(LinkMovementMethod.getInstance()))
            .usePlugin(StrikethroughPlugin.create())
            .build()
    }

    private var adapter: TaskLogAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and setTaskId, so presenterProvider is set when
        // the presenter delegate first reads it.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // The navigation argument is narrowed with toInt before the presenter receives it.
        presenter.setTaskId(args.taskId.toInt())
    }

    override fun onDestroyView() {
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // repeatOnLifecycle cancels the offset collection when the view drops below RESUMED and
        // starts it again on resume. So no page loads are requested while the fragment is paused.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged {
                    presenter.onLoadMore(it)
                }
            }
        }
        return bindingHolder.createView(viewLifecycleOwner) {
            FragmentTaskLogBinding.inflate(inflater, container, false)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            swipeRefreshLayout.setOnRefreshListener {
                presenter.onRefresh()
            }
            // Reports that the child can still scroll up unless the list is at its top. So pulling
            // down starts a refresh only from the first row; -1 means the upward direction.
            swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
                binding.rvTaskLog.canScrollVertically(-1)
            }
        }
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun changeVisibilityEmptyView(isEmpty: Boolean) {
        // Posting defers the visibility change to the view's message queue instead of applying it
        // inside the current call.
        binding.emptyView.post {
            binding.emptyView.visibleIf(isEmpty)
        }
    }

    override fun scrollToTop() {
        binding.rvTaskLog.scrollToPosition(0)
    }

    override fun loadData(data: RealmResults<TaskLogEntity>) {
        // The adapter is kept in a field so notifyItems can tell it that the Realm results
        // changed.
        adapter = TaskLogAdapter(data, markwon)
        binding.rvTaskLog.run {
            // The qualified name picks the fragment's field, since inside run a bare adapter would
            // refer to the RecyclerView's own property.
            adapter = this@TaskLogFragment.adapter
        }
        binding.rvTaskLog.addOnScrollListener(paginationListener)
    }

    override fun updateData() {
        presenter.onRefresh()
    }

    override fun notifyItems() {
        // The safe call makes this a no-op before loadData has created an adapter.
        adapter?.notifyDataSetChanged()
    }

    override fun resetOffset() {
        paginationListener.resetOffset()
    }
}
