/*
 * Shows a task's tags in a list where the user can tick tags, create one, open one for editing and
 * filter them through a search field in the options menu. User actions go to the presenter, and
 * the presenter answers through the view callbacks here, such as loading tags, clearing the
 * search, navigating or going back. The presenter comes from an injected provider, so injection
 * has to happen before the presenter is first used. The task id is handed to the presenter each
 * time the screen resumes.
 */
package com.dortevel.android.presentation.ui.tasks.tags.create

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.databinding.FragmentTagAdditionBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(R.layout.fragment_tag_addition)
class TagAdditionFragment : BaseFragmentView(),
    TagAdditionView,
    SearchView.OnQueryTextListener {


    @Inject
    lateinit var presenterProvider: Provider<TagAdditionPresenter>
    /**
     * The provider is only asked for an instance when the Moxy delegate needs a new presenter.
     */
    override val presenter: TagAdditionPresenter by moxyPresenter { presenterProvider.get() }

    private var searchView: SearchView? = null

    private val binding: FragmentTagAdditionBinding by FragmentViewBindingPropertyDelegate {
        // The binding is found by id inside the fragment's root view, so it is only usable once
        // the view exists.
        FragmentTagAdditionBinding.bind(requireView().findViewById(R.id.fragment_tag_addition_layout))
    }
    /**
     * The three callbacks map to creating a tag, toggling a tag's checked state and opening a tag
     * for editing.
     */
    private val adapter: TagAdditionAdapter by lazy {
        TagAdditionAdapter(
            { presenter.createTag(it) },
            { tag: TagEntity, checked: Boolean -> presenter.selectTag(tag, checked) },
            { presenter.openEditScreen(it) }
        )
    }

    private val args by navArgs<TagAdditionFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenterProvider is set before the base class
        // can reach the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the edit screen sends the task id again.
        presenter.setArgs(args.taskId)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.recyclerViewTags.adapter = adapter
        binding.buttonDone.setOnClickListener {
            presenter.addTags()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.tag_menu, menu)
        val searchItem = menu.findItem(R.id.search)
        searchItem?.let {
            val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
            searchView = searchItem.actionView as SearchView
            searchView?.apply {
                setSearchableInfo(searchManager?.getSearchableInfo(requireActivity().componentName))
                // The query is reset to empty without submitting it.
                setQuery("", false)
                setOnQueryTextListener(this@TagAdditionFragment)
                clearFocus()
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }



    override fun clearSearch() {
        searchView?.apply {
            setQuery("", false)
            clearFocus()
            // This collapses the field back to its icon; the Done button comes back because typing
            // may have hidden it.
            isIconified = true
        }
        binding.buttonDone.visible()

    }

    override fun onSuccessLoadTags(tags: List<TagEntity>, selectionIds: Set<Int>) {
        adapter.setItems(tags)
        // The selection is copied into a new mutable set, so later changes in the adapter do not
        // touch the set the presenter passed in.
        adapter.selectedIds = selectionIds.toMutableSet()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A submit goes through the same path as a text change, with null treated as empty.
        onQueryTextChange(query ?: "")
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Done is hidden while a query is typed, for example "wo", and shown again once the query
        // is empty.
        binding.buttonDone.visibleIf(newText.isNullOrEmpty())
        presenter.onQueryChanged(newText ?: "")
        return false
    }

    override fun goBack() {
        mainActivity?.onBackPressed()
    }

    override fun openEditScreen(taskId: Int, tagId: Int) {
        findNavController().navigate(
            TagAdditionFragmentDirections.openTagEditFragment(taskId, tagId)
        )
    }

    override fun showProgress() {
        showLoading(true)
    }

    override fun hideProgress() {
        showLoading(false)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {}
}
