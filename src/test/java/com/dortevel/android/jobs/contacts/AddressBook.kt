package com.dortevel.android.jobs.contacts

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import org.robolectric.shadows.ShadowContentResolver

/**
 * The phone's address book as Android's contacts provider answers it: one phone row for each of
 * the given numbers. [install] puts it under the contacts authority, where the app reads phones.
 */
class AddressBook(private val numbers: List<String>) : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)).apply {
            numbers.forEach { addRow(arrayOf(it)) }
        }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        fun install(vararg numbers: String) =
            ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, AddressBook(numbers.toList()))
    }
}
