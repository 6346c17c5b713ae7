/*
 * Wraps a Realm block as a function taking a Context, running the block in one transaction on the
 * default Realm instance.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import android.content.Context
import io.realm.Realm

private class RealmTransactionRunner(private val block: (Realm) -> Unit) :
        (Context) -> Unit {
    override fun invoke(context: Context) {
        Realm.getDefaultInstance().executeTransaction(block)
    }
}
