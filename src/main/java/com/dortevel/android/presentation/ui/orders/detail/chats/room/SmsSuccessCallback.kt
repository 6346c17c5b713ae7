/*
 * Context callback that runs the success handler and ignores the context.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import android.content.Context

private class SmsSuccessCallback(
    private val onSuccess: () -> Unit
) : (Context) -> Unit {

    override fun invoke(ctx: Context) = onSuccess()
}
