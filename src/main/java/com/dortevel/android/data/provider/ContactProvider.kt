/*
 * Reads one contact's name parts, mobile number, email and photo from the Android contacts
 * provider, and lists the normalized phone numbers of all contacts. Five of the field loaders
 * first look up the contact's _ID through the given contact URI, then run a second query against a
 * data table filtered by that ID. If that ID lookup gives null, they return null without the
 * second query. loadContact runs all six loaders in turn and bundles their results into Content,
 * while loadContactPhones scans the phone table directly; both run their queries synchronously
 * inside suspendCancellableCoroutine and resume once with a value or the caught exception.
 */
package com.dortevel.android.data.provider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import com.dortevel.components.ext.android.getStringFromColumnName
import com.dortevel.components.ext.android.loadColumnDataFromUri
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class ContactProvider @Inject constructor(
    val context: Context,
) {

    /**
     * Each field is null when its loader returns null; the whole Content is null only when
     * loadContact gets a null URI.
     */
    data class Content(
        val firstName: String?,
        val lastName: String?,
        val middleName: String?,
        val phoneNumber: String?,
        val email: String?,
        val photo: Bitmap?
    )

    fun loadFirstName(contactUri: Uri): String? {
        /**
         * A contact URI that yields no _ID ends the lookup here with null.
         */
        val contactId =
            context.contentResolver.loadColumnDataFromUri(contactUri, ContactsContract.Contacts._ID)
                ?: return null
        return context.contentResolver.loadColumnDataFromUri(
            contentUri = ContactsContract.Data.CONTENT_URI,
            columnName = ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
            projection = null,
            selection = "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.Data.CONTACT_ID} = ?",
            selectionArgs = arrayOf(
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                contactId
            )
        )
    }

    fun loadLastName(contactUri: Uri): String? {
        val contactId =
            context.contentResolver.loadColumnDataFromUri(contactUri, ContactsContract.Contacts._ID)
                ?: return null
        // Same two-step lookup as loadFirstName, reading FAMILY_NAME from the structured-name row.
        return context.contentResolver.loadColumnDataFromUri(
            contentUri = ContactsContract.Data.CONTENT_URI,
            columnName = ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
            projection = null,
            selection = "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.Data.CONTACT_ID} = ?",
            selectionArgs = arrayOf(
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                contactId
            )
        )
    }

    fun loadMiddleName(contactUri: Uri): String? {
        val contactId =
            context.contentResolver.loadColumnDataFromUri(contactUri, ContactsContract.Contacts._ID)
                ?: return null
        // Same two-step lookup as loadFirstName, reading MIDDLE_NAME from the structured-name row.
        return context.contentResolver.loadColumnDataFromUri(
            contentUri = ContactsContract.Data.CONTENT_URI,
            columnName = ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME,
            projection = null,
            selection = "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.Data.CONTACT_ID} = ?",
            selectionArgs = arrayOf(
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                contactId
            )
        )
    }

    fun loadPhoneNumber(contactUri: Uri): String? {
        val contactId =
            context.contentResolver.loadColumnDataFromUri(contactUri, ContactsContract.Contacts._ID)
                ?: return null
        return context.contentResolver.loadColumnDataFromUri(
            contentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            columnName = ContactsContract.CommonDataKinds.Phone.NUMBER,
            projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            selection = "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ? AND ${ContactsContract.CommonDataKinds.Phone.TYPE} = ${ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE}",
            selectionArgs = arrayOf(contactId)
        )
    }


    fun loadEmail(contactUri: Uri): String? {
        val contactId =
            context.contentResolver.loadColumnDataFromUri(contactUri, ContactsContract.Contacts._ID)
                ?: return null
        return context.contentResolver.loadColumnDataFromUri(
            contentUri = ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            columnName = ContactsContract.CommonDataKinds.Email.DATA,
            projection = null,
            selection = ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?",
            selectionArgs = arrayOf(contactId)

        )
    }

    fun loadPhoto(contactUri: Uri): Bitmap? {
        // The photo sub-directory is appended to the contact URI itself, so this method needs no
        // separate _ID lookup.
        val uri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
        return context.contentResolver.loadColumnDataFromUri(
            contentUri = uri,
            projection = arrayOf(ContactsContract.Contacts.Photo.PHOTO),
        ) {
            // Inside the block the Bitmap is decoded from the contact's photo stream opened via
            // contactUri, not from the projected PHOTO column; a contact without a photo gives a
            // null stream and so a null result.
            val inputStream =
                ContactsContract.Contacts.openContactPhotoInputStream(context.contentResolver, contactUri)
            if (inputStream != null) BitmapFactory.decodeStream(inputStream) else null
        }
    }

    /**
     * A null contactUri resumes with null without touching the provider. If any loader throws, no
     * partial Content is returned; the exception is logged and passed to the caller.
     */
    suspend fun loadContact(contactUri: Uri?): Content? = suspendCancellableCoroutine { continuation ->
        try {
            val content = contactUri?.let {
                Content(
                    firstName = loadFirstName(it),
                    lastName = loadLastName(it),
                    middleName = loadMiddleName(it),
                    phoneNumber = loadPhoneNumber(it),
                    email = loadEmail(it),
                    photo = loadPhoto(it)
                )
            }
            continuation.resume(content)
        } catch (e: Exception) {
            Timber.e(e, "Load contact failed")
            continuation.resumeWithException(e)
        }
    }

    /**
     * Collects NORMALIZED_NUMBER from every phone row of every contact; rows where that column is
     * null are skipped, and duplicates are kept.
     */
    suspend fun loadContactPhones(): List<String> = suspendCancellableCoroutine { continuation ->
        try {
            context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER),
                null,
                null,
                null
            )?.use {
                val contacts = mutableListOf<String>()
                // On an empty cursor moveToFirst leaves isAfterLast true, so the loop is skipped
                // and an empty list is resumed.
                it.moveToFirst()
                while (!it.isAfterLast) {
                    it.getStringFromColumnName(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
                        ?.let { number -> contacts += number }

                    it.moveToNext()
                }
                // Resuming inside use means the cursor is closed after the list has been handed
                // back.
                continuation.resume(contacts)
            } ?: continuation.resume(emptyList()) // no cursor from the provider
        } catch (e: Exception) {
            Timber.e(e, "Load contact phones failed")
            continuation.resumeWithException(e)
        }
    }

}
