/*
 * Lists the channel types, each with a title resource, a small and a big icon resource, and three
 * server strings: one sent out, one expected back and one used for filtering. findByServerKey
 * turns an incoming string into a constant by comparing it with each receivedServerKey in turn,
 * and any string that matches none of them yields UNKNOWN.
 */
package com.dortevel.android.domain.entities.dialogue.channel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dortevel.android.R
import com.dortevel.components.contracts.Resourceable

enum class ChannelKind(
    @StringRes override val titleResId: Int,
    @DrawableRes val drawableResId: Int,
    @DrawableRes val drawableResIdBig: Int,
    val serverKey: String,
    val receivedServerKey: String,
    val filterServerKey: String,
) : Resourceable {
    /**
     * WIDGET is the only constant whose outgoing key differs from its received and filter keys, so
     * findByServerKey("widget") returns UNKNOWN while findByServerKey("website") returns WIDGET.
     */
    WIDGET(
        titleResId = R.string.channel_kind_widget,
        drawableResId = R.drawable.ic_channel_widget,
        drawableResIdBig = R.drawable.ic_channel_widget_big,
        serverKey = "widget",
        receivedServerKey = "website",
        filterServerKey = "website",
    ),
    TELEGRAM(
        titleResId = R.string.channel_kind_telegram,
        drawableResId = R.drawable.ic_channel_telegram,
        drawableResIdBig = R.drawable.ic_channel_telegram_big,
        serverKey = "telegram",
        receivedServerKey = "telegram",
        filterServerKey = "telegram",
    ),
    EMAIL(
        titleResId = R.string.channel_kind_email,
        drawableResId = R.drawable.ic_channel_email,
        drawableResIdBig = R.drawable.ic_channel_email_big,
        serverKey = "email",
        receivedServerKey = "email",
        filterServerKey = "email",
    ),
    /**
     * ONLINE_CHAT uses the same drawable for both its small and big icon.
     */
    ONLINE_CHAT(
        titleResId = R.string.channel_kind_upservice,
        drawableResId = R.drawable.ic_upservice_logo,
        drawableResIdBig = R.drawable.ic_upservice_logo,
        serverKey = "online-chat",
        receivedServerKey = "online-chat",
        filterServerKey = "online-chat",
    ),
    /**
     * WEBSITE_FORM also uses one drawable for both icon sizes.
     */
    WEBSITE_FORM(
        titleResId = R.string.channel_kind_website_form,
        drawableResId = R.drawable.ic_channel_webstie_form,
        drawableResIdBig = R.drawable.ic_channel_webstie_form,
        serverKey = "website-form",
        receivedServerKey = "website-form",
        filterServerKey = "website-form",
    ),
    /**
     * Every resource id here is 0, which is not a valid Android resource, so UNKNOWN has no title
     * or icon to load. Passing "UNKNOWN" to findByServerKey still returns this constant, but only
     * through the else branch, because this constant's keys are not among the ones compared.
     */
    UNKNOWN(
        titleResId = 0,
        drawableResId = 0,
        drawableResIdBig = 0,
        serverKey = "UNKNOWN",
        receivedServerKey = "UNKNOWN",
        filterServerKey = "UNKNOWN",
    );

    companion object {
        // Matches against the key the server sends back, not the one sent to it
        fun findByServerKey(serverKey: String): ChannelKind = when (serverKey) {
            WIDGET.receivedServerKey -> WIDGET
            TELEGRAM.receivedServerKey -> TELEGRAM
            EMAIL.receivedServerKey -> EMAIL
            ONLINE_CHAT.receivedServerKey -> ONLINE_CHAT
            WEBSITE_FORM.receivedServerKey -> WEBSITE_FORM
            else -> UNKNOWN
        }
    }
}
