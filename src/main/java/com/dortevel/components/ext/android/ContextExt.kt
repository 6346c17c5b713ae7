/*
 * Extension functions on Context, View and Fragment that resolve theme or resource colors, build
 * Material alert dialogs, inflate a file row, launch ACTION_VIEW intents, copy plain text to the
 * clipboard, and check connectivity and permissions. The functions are independent and share no
 * state. The one exception is runOnUiThread, which posts to ContextHelper's main-looper handler
 * when it is called from another thread. getThemeColorFromAttrOrRes relies on getColorFromAttr
 * returning 0 when an attribute does not resolve.
 */
package com.dortevel.components.ext.android

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dortevel.components.R
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.bytesToNormalText
import java.io.File
import kotlin.reflect.KClass

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun Context.colorCompat(colorResId: Int) = ContextCompat.getColor(this, colorResId)

fun Context.tintList(colorResId: Int) = ColorStateList.valueOf(colorCompat(colorResId))

/**
 * Resolves with resolveRefs set to true. If the attribute ends at a color resource, the color is
 * loaded through the theme, so theme-dependent color lists resolve. Otherwise the raw data is
 * returned, such as an inline color literal. def is returned when the theme lacks the attribute.
 */
fun Context.getColorFromAttr(attr: Int, def: Int = 0): Int {
    val typedValue = TypedValue()
    if (theme.resolveAttribute(attr, typedValue, true)) {
        return if (typedValue.resourceId != 0) {
            ResourcesCompat.getColor(resources, typedValue.resourceId, theme)
        } else {
            typedValue.data
        }
    }

    return def
}

fun Context.getThemeColorFromAttrOrRes(attr: Int, res: Int): Int {
    val themeColor = this.getColorFromAttr(attr)

    // Zero stands for "unresolved" because getColorFromAttr defaults def to 0. A resolved theme
    // color whose int value is 0, such as fully transparent black, also takes the res branch.
    return if (themeColor == 0) {
        ResourcesCompat.getColor(resources, res, theme)
    } else {
        themeColor
    }
}

/**
 * The message defaults to the deletion prompt, and the negative button only dismisses the dialog.
 */
fun Context.showConfirmAlert(
    @StringRes messageResId: Int = R.string.msg_you_really_want_deleting,
    onPositiveClick: () -> Unit
) {
    MaterialAlertDialogBuilder(this)
        .setMessage(messageResId)
        .setPositiveButton(R.string.btn_yes) { _, _ -> onPositiveClick() }
        .setNegativeButton(R.string.dialog_btn_cancel) { _, _ -> }
        .show()
}

fun Context.showYesNoDialog(
    title: String? = null,
    message: String = "",
    yes: String? = null,
    no: String? = null,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null,
    maxLines: Int? = null
) {
    val builder = MaterialAlertDialogBuilder(this)
    if (title != null) {
        builder.setTitle(title)
    }
    // A null yes or no label falls back to library strings read through builder.context, the
    // themed context the builder wraps.
    builder.setMessage(message)
        .setPositiveButton(yes ?: builder.context.getString(R.string.btn_yes)) { _, _ ->
            onPositiveClick?.invoke()
        }
        .setNegativeButton(no ?: builder.context.getString(R.string.dialog_btn_cancel)) { _, _ ->
            onNegativeClick?.invoke()
        }
    val alertDialog = builder.create()
    if (maxLines != null) {
        // The title line limit is applied in the show listener because the title view can only be
        // found once the dialog's content exists. If findViewById returns null, the title stays
        // unchanged.
        alertDialog.setOnShowListener {
            alertDialog.findViewById<TextView>(R.id.alertTitle)?.also {
                it.maxLines = maxLines
            }
        }
    }
    alertDialog.show()
}

fun Context.showConfirmAlert(message: String, onPositiveClick: () -> Unit) {
    MaterialAlertDialogBuilder(this)
        .setMessage(message)
        .setPositiveButton(R.string.btn_yes) { _, _ -> onPositiveClick() }
        .setNegativeButton(R.string.dialog_btn_cancel) { _, _ -> }
        .show()
}

fun Context.showOkDialog(@StringRes messageResId: Int, onPositiveClick: (() -> Unit)? = null) {
    MaterialAlertDialogBuilder(this).setMessage(messageResId)
        .setPositiveButton(R.string.btn_ok) { _, _ -> onPositiveClick?.invoke() }.show()
}

fun Context.showOkDialog(message: String, onPositiveClick: (() -> Unit)? = null) {
    MaterialAlertDialogBuilder(this).setMessage(message)
        .setPositiveButton(R.string.btn_ok) { _, _ -> onPositiveClick?.invoke() }.show()
}

/**
 * layoutRes must contain views with the ids tvFileName, tvSize and ivIcon. The results of
 * findViewById are dereferenced directly, so a missing id throws while the view is built.
 */
fun Context.fileView(
    layoutRes: Int = R.layout.view_item_file,
    file: FileModel,
    onImageClick: (String) -> Unit,
    onFileClick: (FileModel) -> Unit
) = (View.inflate(this, layoutRes, null)).apply {
    findViewById<TextView>(R.id.tvFileName).text = file.title
    // A null fileSize sets the size text to null, leaving the field blank.
    findViewById<TextView>(R.id.tvSize).text = file.fileSize?.bytesToNormalText()
    // Clips the icon to its outline, so a shaped background such as rounded corners also clips the
    // image.
    findViewById<ImageView>(R.id.ivIcon).clipToOutline = true
    findViewById<ImageView>(R.id.ivIcon).setOnClickListener {
        // Throws NullPointerException at click time if the model has no url.
        onImageClick(file.url!!)
    }
    setOnClickListener {
        onFileClick(file)
    }
}

/**
 * There is no catch here, so ActivityNotFoundException propagates when no app handles the uri.
 */
fun Context.openBrowser(uri: Uri) =
    ContextCompat.startActivity(this, Intent(Intent.ACTION_VIEW, uri), null)

fun Context.openFileViewer(uri: Uri, mimeType: String, onError: (() -> Unit)? = null) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, mimeType)
        // The read grant lets the chosen viewer open content uris. NO_HISTORY keeps the viewer off
        // the back stack once the user leaves it.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_ACTIVITY_NO_HISTORY
    }
    val chooser = Intent.createChooser(intent, getString(R.string.intent_string_open_file))
    // Any Exception is caught, not only ActivityNotFoundException, and is then reported through
    // onError.
    try {
        startActivity(chooser)
    } catch (e: Exception) {
        e.printStackTrace()
        onError?.invoke()
    }
}

fun Context.openFileViewer(file: File, mimeType: String, provider: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        // getUriForFile needs a provider authority whose configured paths cover the file. Only
        // ActivityNotFoundException is caught, so other exceptions reach the caller.
        val uri = FileProvider.getUriForFile(this, provider, file)
        intent.setDataAndType(uri, mimeType)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(Intent.createChooser(intent, getString(R.string.intent_string_open_file)))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun Context.openFileViewer(url: String, mimeType: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        // The url is parsed as given, with no encoding or validation.
        val uri = Uri.parse(url)
        intent.setDataAndType(uri, mimeType)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(Intent.createChooser(intent, getString(R.string.intent_string_open_file)))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun Context.copyToTheClipboard(text: String, andThen: (() -> Unit)? = null) {
    val clipboardManager =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "SimpleText" is only the clip's label. andThen runs after the clip is set, for example to
    // show a confirmation.
    val clipData = ClipData.newPlainText("SimpleText", text)

    clipboardManager.setPrimaryClip(clipData)
    andThen?.invoke()
}

fun View.copyToTheClipboard(text: String, andThen: (() -> Unit)? = null) {
    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("SimpleText", text)

    clipboardManager.setPrimaryClip(clipData)
    andThen?.invoke()
}

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.copyToTheClipboard(text: String, andThen: (() -> Unit)? = null) {
    val clipboardManager =
        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("SimpleText", text)

    clipboardManager.setPrimaryClip(clipData)
    andThen?.invoke()
}

fun Context.isInternetConnected(): Boolean {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null activeNetwork leads to null capabilities and so to false. The INTERNET capability
    // shows the network claims internet access, not that access was validated.
    val netInfo = cm.getNetworkCapabilities(cm.activeNetwork)
    return netInfo != null && netInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * onGranted runs synchronously only when every permission is already granted, which includes an
 * empty array. Otherwise all permissions are requested, and the result arrives in the fragment's
 * onRequestPermissionsResult with requestCode.
 */
fun Fragment.checkPermissions(
    permissions: Array<out String>,
    requestCode: Int,
    onGranted: () -> Unit
) {
    val checkSelfPermissionList =
        permissions.map { ContextCompat.checkSelfPermission(requireContext(), it) }

    if (checkSelfPermissionList.all { it == PackageManager.PERMISSION_GRANTED }) {
        onGranted()
    } else {
        requestPermissions(permissions, requestCode)
    }
}

fun Fragment.checkPermissionsIfGranted(
    permissions: Array<out String>,
): Boolean {
    val checkSelfPermissionList =
        permissions.map { ContextCompat.checkSelfPermission(requireContext(), it) }

    // An empty permission array yields true.
    return (
        checkSelfPermissionList.isEmpty() || checkSelfPermissionList.all {
            it == PackageManager.PERMISSION_GRANTED
        }
        )
}

fun Context.runOnUiThread(f: Context.() -> Unit) {
    // Compares looper identity. On the main thread f runs immediately; from any other thread it is
    // queued on the main looper and runs later.
    if (Looper.getMainLooper() === Looper.myLooper()) {
        f()
    } else {
        ContextHelper.handler.post { f() }
    }
}

fun <T : Activity> Context.newIntent(activity: KClass<T>): Intent = Intent(this, activity.java)

/**
 * The reified type lets callers write newIntent<SomeActivity>() without passing a KClass.
 */
inline fun <reified T : Activity> Context.newIntent(): Intent = newIntent(T::class)

fun Fragment.openMapsWithAddress(address: String) {
    // geo:0,0 with a q query asks the maps app to search for the address. Uri.encode keeps spaces
    // and commas from breaking the uri. No app to handle the intent makes startActivity throw.
    val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(address)}")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    startActivity(mapIntent)
}
