/*
 * Image helpers: tinting an ImageView through a color filter, and Coil requests that load
 * circle-cropped avatars into a ShapeableImageView. An avatar shows either a URL with an
 * AvatarLoader placeholder or one of ten bundled drawables picked by an id.
 */
package com.dortevel.components.ext.view

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.imageview.ShapeableImageView
import com.dortevel.components.R
import com.dortevel.components.ext.android.colorCompat
import com.dortevel.components.widget.avatar.AvatarLoader

fun ImageView.tint(resId: Int) {
    // SRC_IN keeps the image's alpha and replaces its colors with the tint.
    setColorFilter(context.colorCompat(resId), PorterDuff.Mode.SRC_IN)
}

/**
 * One placeholder drawable covers loading, error and a null url, where the fallback applies.
 */
fun ShapeableImageView.load(url: String?, userId: String, textPlaceholder: String = "") {
    val placeholder: Drawable = AvatarLoader.getAvatarPlaceholder(context, userId, textPlaceholder)
    val request = ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
        .target(this)
        .transformations(CircleCropTransformation())
        .error(placeholder)
        .fallback(placeholder)
        .placeholder(placeholder)
        .build()

    Coil.imageLoader(context).enqueue(request)
}

fun ShapeableImageView.randomAvatar(id: Int) {

    // Uses the last decimal digit, so 1234 gives avatar 4 and 70 gives avatar 10. The minus sign
    // of a negative id is never last, so -5 gives avatar 5.
    val avatarRes: Int = when (id.toString().last().toString().toInt()) {
        1 -> R.drawable.ic_random_avatar_1
        2 -> R.drawable.ic_random_avatar_2
        3 -> R.drawable.ic_random_avatar_3
        4 -> R.drawable.ic_random_avatar_4
        5 -> R.drawable.ic_random_avatar_5
        6 -> R.drawable.ic_random_avatar_6
        7 -> R.drawable.ic_random_avatar_7
        8 -> R.drawable.ic_random_avatar_8
        9 -> R.drawable.ic_random_avatar_9
        else -> R.drawable.ic_random_avatar_10
    }

    val request = ImageRequest.Builder(context)
        .data(null)
        .crossfade(true)
        .target(this)
        .transformations(CircleCropTransformation())
        .placeholder(avatarRes)
        .fallback(avatarRes)
        .build()

    Coil.imageLoader(context).enqueue(request)
}
