/*
 * Renders one notification row from the item_notification layout. The setters only store values in
 * fields, and nothing changes on screen until configure() runs, so set state first and then call
 * configure(). configure() applies date, avatar, content, viewed state, action buttons, row click
 * and responded status in that order. A pending action, meaning isAction is true and isAccepted is
 * null, shows the accept and reject buttons and the full content. A non-null respondedAt instead
 * shows a status line built from that date and a coloured word.
 */
package com.dortevel.components.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.dortevel.components.R
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeBold
import com.dortevel.components.ext.android.colorCompat
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.setSelectableItemBackground
import com.dortevel.components.ext.view.setSelectableItemBackgroundBorderless
import com.dortevel.components.ext.view.setStartMargin
import com.dortevel.components.ext.view.visibleIf

class NotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Line cap for the content whenever the row is not a pending action.
         */
        const val MAX_LINES = 4
    }

    /**
     * Holds url (nullable), userId and initials in that order, matching the arguments given to
     * load; while null, configureAvatar leaves the image as it was.
     */
    private var avatar: Triple<String?, String, String>? = null
    private var content: String = ""
    private lateinit var dateTextView: TextView
    private lateinit var contentTextView: TextView
    private lateinit var avatarView: ShapeableImageView
    private lateinit var notificationContainer: ConstraintLayout
    private lateinit var actionsLinearLayout: LinearLayout
    private lateinit var acceptButton: MaterialButton
    private lateinit var rejectButton: MaterialButton
    private lateinit var respondedTextView: TextView
    private lateinit var contentContainer: LinearLayout
    private lateinit var viewingIndicator: ImageView
    private var acceptButtonListener: OnClickListener? = null
    private var rejectButtonListener: OnClickListener? = null
    private var viewingClickListener: OnClickListener? = null
    private var notificationOnClickListener: OnClickListener? = null
    private var respondedAt: String? = null
    private var date: String? = null

    private var isAction: Boolean = false
    /**
     * Null means the action is still pending, true means accepted and false means rejected; only
     * null together with isAction shows the buttons.
     */
    private var isAccepted: Boolean? = null
    private var isViewed: Boolean = false
    private var isRecreated: Boolean = false

    init {
        // Must run before initViews, because findViewById only finds the children this inflation
        // adds.
        inflate(context, R.layout.item_notification, this)
        orientation = VERTICAL
        initViews()
    }

    /**
     * Like every setter here, this only stores the value, and configure() must run afterwards for
     * it to show.
     */
    fun setAvatar(url: String?, userId: String, initials: String) {
        this.avatar = Triple(url, userId, initials)
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setDate(date: String?) {
        this.date = date
    }

    fun setIsViewed(isViewed: Boolean) {
        this.isViewed = isViewed
    }

    fun setIsAction(isAction: Boolean) {
        this.isAction = isAction
    }

    fun setIsAccepted(isAccepted: Boolean?) {
        this.isAccepted = isAccepted
    }

    fun setAcceptActionButton(onClickListener: OnClickListener?) {
        this.acceptButtonListener = onClickListener
    }

    fun setRejectActionButton(onClickListener: OnClickListener?) {
        this.rejectButtonListener = onClickListener
    }

    fun setViewingClickListener(onClickListener: OnClickListener?) {
        this.viewingClickListener = onClickListener
    }

    fun setNotificationClickListener(onClickListener: OnClickListener?) {
        this.notificationOnClickListener = onClickListener
    }

    fun setRespondedAt(respondedAt: String?) {
        this.respondedAt = respondedAt
    }

    fun setIsRecreated(isRecreated: Boolean?) {
        // A null value is stored as false, so the cancelled status is never chosen without an
        // explicit true.
        this.isRecreated = isRecreated ?: false
    }

    /**
     * Can be called again after state changes. Each step except the avatar sets both its shown and
     * hidden case, so values from an earlier call do not linger.
     */
    fun configure() {
        configureDate()
        configureAvatar()
        configureContent()
        configureViewedState()
        configureActionLayout()
        configureClickListener()
        configureRespondedAction()
    }

    /**
     * Applies the listener straight to the inner container. A later configure() replaces it with
     * the one from setNotificationClickListener, or clears it when that one is null.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        if (l != null) {
            notificationContainer.setSelectableItemBackground()
            notificationContainer.setOnClickListener(l)
        } else {
            // Resource 0 removes the ripple background, so a row without a listener gives no touch
            // feedback.
            notificationContainer.setBackgroundResource(0)
            notificationContainer.setOnClickListener(null)
        }
    }

    private fun initViews() {
        dateTextView = findViewById(R.id.tv_date)
        contentTextView = findViewById(R.id.tv_content)
        avatarView = findViewById(R.id.iv_avatar)
        notificationContainer = findViewById(R.id.cl_notification)
        actionsLinearLayout = findViewById(R.id.ll_actions)
        acceptButton = findViewById(R.id.accept_button)
        rejectButton = findViewById(R.id.reject_button)
        respondedTextView = findViewById(R.id.tv_notification_status)
        contentContainer = findViewById(R.id.ll_content_container)
        viewingIndicator = findViewById(R.id.viewing_indicator)
    }

    private fun configureDate() {
        // Null and "" both hide the date view.
        dateTextView.visibleIf(!date.isNullOrEmpty())
        dateTextView.text = date
    }

    private fun configureAvatar() {
        avatar?.let {
            avatarView.load(
                url = it.first,
                userId = it.second,
                textPlaceholder = it.third
            )
        }
    }

    private fun configureContent() {
        contentTextView.text = content
        // With isAction true and isAccepted null, the text is unlimited; once accepted or
        // rejected, or for any non-action row, it is cut to 4 lines.
        if (isAction && isAccepted == null) {
            contentTextView.maxLines = Int.MAX_VALUE
        } else {
            contentTextView.maxLines = MAX_LINES
        }
    }

    private fun configureViewedState() {
        // Viewed rows get the white background and unviewed ones get black95. The indicator's
        // selected state follows the same flag.
        val colorId = if (isViewed) R.color.white else R.color.black95

        setBackgroundColor(context.colorCompat(colorId))

        viewingIndicator.isSelected = isViewed
        viewingIndicator.setSelectableItemBackgroundBorderless()
        viewingIndicator.setOnClickListener(viewingClickListener)
    }

    private fun configureActionLayout() {
        // Uses the same condition as configureContent, so the buttons appear exactly when the
        // content is unlimited.
        actionsLinearLayout.visibleIf(isAction && isAccepted == null)
        acceptButton.setOnClickListener(acceptButtonListener)
        rejectButton.setOnClickListener(rejectButtonListener)
    }

    private fun configureClickListener() {
        if (notificationOnClickListener != null) {
            notificationContainer.setSelectableItemBackground()
            notificationContainer.setOnClickListener(notificationOnClickListener)
        } else {
            notificationContainer.setBackgroundResource(0)
            notificationContainer.setOnClickListener(null)
        }
    }

    private fun configureRespondedAction() {
        respondedTextView.visibleIf(respondedAt != null)
        // A non-null respondedAt adds the shadow background and a 4 dp start margin; the else
        // branch resets both for reused views.
        if (respondedAt != null) {
            contentContainer.setBackgroundResource(R.drawable.bg_shadow)
            contentTextView.setStartMargin(dpToPxInt(4))
        } else {
            contentContainer.setBackgroundResource(0)
            contentTextView.setStartMargin(dpToPxInt(0))
        }

        // Without a response date the status line stays hidden, so no text is built.
        if (respondedAt == null) {
            return
        }

        val statusText: CharSequence
        // Order matters: an accepted flag wins over isRecreated, and isRecreated wins over a
        // rejection. For example, isAccepted false with isRecreated true gives the red cancelled
        // text, not the rejected one.
        when {
            isAccepted == true -> {
                statusText = "Подтверждено".makeBold().makeAnotherColor(
                    color = context.colorCompat(R.color.green)
                )
            }

            isRecreated -> {
                statusText = "Запрос отменен".makeBold().makeAnotherColor(
                    color = context.colorCompat(R.color.red)
                )
            }

            isAccepted == false -> {
                statusText = "Отклонено".makeBold().makeAnotherColor(
                    color = context.colorCompat(R.color.red)
                )
            }

            else -> {
                // When respondedAt is set but the row is neither accepted, recreated nor rejected,
                // the line shows only the date and a trailing space.
                statusText = ""
            }
        }

        val spannable = SpannableStringBuilder()

        val date =
            respondedAt!!.makeAnotherColor(color = context.getColorFromAttr(R.attr.textColorPrimary))

        spannable.append(date)
            .append(" ")
            .append(statusText)

        // SPANNABLE keeps the bold and colour spans attached to the text.
        respondedTextView.setText(spannable, TextView.BufferType.SPANNABLE)
    }
}
