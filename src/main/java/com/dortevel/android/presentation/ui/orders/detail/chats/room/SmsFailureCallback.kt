/*
 * Context callback that passes its stored string to the error handler and ignores the context.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import android.content.Context

private class SmsFailureCallback(
    private val onError: (String) -> Unit,
    private val data: String
) : (Context) -> Unit {

    override fun invoke(ctx: Context) = onError(data)
}
