/*
 * Shows a list of stored files in a RecyclerView, picking a link row or a document row for each
 * item from its MIME type. getItemViewType maps each item to one of two view-type constants,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder passes the item to that
 * holder's bind. Link rows start a background coroutine on every bind and switch to the main
 * thread to write the title text. Document rows pass file taps and menu taps out through the
 * constructor's callbacks, and menu taps also carry entityId.
 */
package com.dortevel.android.presentation.adapter.tasks

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.databinding.ItemLinkBinding
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.contracts.FileType
import com.dortevel.components.ext.makeSpannableString
import com.dortevel.components.ext.makeUrl
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.orElse
import com.dortevel.components.widget.file.FileView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import java.io.IOException

class AttachmentAdapter(
    private val onOpenFileClick: (file: StorageFileEntity)-> Unit,
    private val onFileClickListener: OnFileClickListener,
    private val entityId: Int,
) : BaseRecyclerAdapter<StorageFileEntity, AttachmentAdapter.ViewHolder>() {

    companion object {
        private const val LINK_VIEW_TYPE = 0
        private const val DOCUMENT_VIEW_TYPE = 1
    }

    /**
     * Any MIME type that FileType.getByContentType does not resolve to LINK gets the document
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (FileType.getByContentType(getItem(position).mimeType)) {
            FileType.LINK -> {
                LINK_VIEW_TYPE
            }
            else -> DOCUMENT_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            LINK_VIEW_TYPE -> {
                LinkViewHolder(parent)
            }
            DOCUMENT_VIEW_TYPE -> {
                DocumentViewHolder(parent)
            }
            else -> {
                // Only reached if a view type other than the two that getItemViewType returns is
                // passed in.
                throw IllegalStateException("Wrong view type")
            }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class LinkViewHolder(
        parent: ViewGroup,
        private val binding: ItemLinkBinding = parent.inflateChild(ItemLinkBinding::inflate),
    ) : ViewHolder(binding.root) {

        override fun bind(item: StorageFileEntity) {
            with(binding) {
                val textViewLinkTitle = binding.textViewLinkTitle
                // Each bind creates its own scope, and that scope is cancelled only by the detach
                // listener below.
                val scope = CoroutineScope(Dispatchers.Default)
                // Cancels the title loading once the title view leaves the window
                val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        scope.cancel()
                    }
                }
                textViewLinkTitle.addOnAttachStateChangeListener(onAttachStateChangeListener)
                // If anything in the try block throws, linkTitle stays null and the title view's
                // text is set to null.
                scope.launch {
                    var linkTitle: String? = null
                    try {
                        getTitleFromLink(item.title)
                        linkTitle = root.context.getString(R.string.attachments_link_placeholder)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The isActive check skips the write after a detach has cancelled the scope.
                    // withContext moves to Main because the view's text must be set on the main
                    // thread.
                    if (isActive)
                        try {
                            withContext(Dispatchers.Main) {
                                textViewLinkTitle.text = linkTitle
                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    // The listener is removed after the load ends, whether or not the text was
                    // written, so listeners from earlier binds do not pile up on a recycled view.
                    textViewLinkTitle.removeOnAttachStateChangeListener(
                        onAttachStateChangeListener
                    )
                }

                // The same title string is both the shown text and the link target.
                // LinkMovementMethod makes the link respond to taps.
                textViewLinkUrl.text =
                    item.title.makeSpannableString().makeUrl(item.title)
                textViewLinkUrl.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        /**
         * Returns "" for a null link and returns the link itself when Jsoup's blocking fetch
         * throws IOException. Otherwise it returns the page title (orElse is given the link as the
         * fallback) followed by a colon, so a page titled "Docs" gives "Docs:". Other exceptions,
         * such as a malformed URL, reach the caller's catch in bind.
         */
        private fun getTitleFromLink(link: String?): String {
            if(link == null) return ""
            val document = try {
                Jsoup.connect(link).get()
            } catch (e: IOException) {
                e.printStackTrace()
                return link
            }
            return document?.title().orElse(link) + ":"
        }
    }

    inner class DocumentViewHolder(
        parent: ViewGroup,
        private val view: FileView = FileView(parent.context)
    ) : ViewHolder(view) {

        /**
         * Every bind replaces the click handlers, so they always refer to the item now shown.
         */
        override fun bind(item: StorageFileEntity) {
            view.setFile(item)
            view.setFileIcon(item.type.iconRes)
            view.setIcon(R.drawable.ic_three_dots_vertical)
            view.setOnFileClick {
                // The cast throws ClassCastException if FileView passes anything other than a
                // StorageFileEntity.
                onOpenFileClick(it as StorageFileEntity)
            }
            view.setOnMenuClick {
                // Passes the item, the view's menuView and the adapter's entityId.
                onFileClickListener.onFileMenuClick(item, view.menuView, entityId)
            }
        }
    }

    /**
     * A shared base type lets the adapter bind either row through one abstract bind call.
     */
    abstract class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        abstract fun bind(item: StorageFileEntity)
    }
}
