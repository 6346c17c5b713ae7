/*
 * Builds chips and chip drawables for a ChipGroup: closable text chips, tag chips with an edit
 * icon, avatar chips inflated from a layout, and chips whose icon Coil loads from a URL. Each add
 * helper creates its view, wires the callback and appends it at the end of the group.
 * addChipMultiply clears the group first, then rebuilds it through the text overload of
 * addClosableChip.
 */
package com.dortevel.components.ext.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.CircleCropTransformation
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.google.android.material.imageview.ShapeableImageView
import com.dortevel.components.R

/**
 * Only the close icon fires onCloseClick, and the chip keeps its default colors.
 */
inline fun ChipGroup.addClosableChip(@StringRes textResId: Int,
                                     isCloseIconVisible: Boolean = true,
                                     crossinline onCloseClick: () -> Unit) {
    val chip = Chip(context)
    chip.setText(textResId)
    chip.isCloseIconVisible = isCloseIconVisible
    chip.setOnCloseIconClickListener { onCloseClick() }
    addView(chip)
}

fun ChipGroup.addChipWithImage(text: String, imgUrl: String?, placeHolder: String, textToPass: String,
                               onDelete: () -> Unit) {
    val inflater = LayoutInflater.from(context).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // With a null root, the item's root layout_ attributes are dropped, so addView gives it the
    // group's default layout params.
    val chipView = inflater.inflate(R.layout.item_image_chip, null)

    // Set Name
    chipView.findViewById<TextView>(R.id.tvName).text = text

    // Set Remove Button Action
    chipView.findViewById<ImageView>(R.id.btnRemove).setOnClickListener {
        onDelete.invoke()
    }

    //need to set the image
    val avatarView = chipView.findViewById<ShapeableImageView>(R.id.avatarView)

    // textToPass is passed as the userId and placeHolder as the placeholder text, so the argument
    // order differs from this function's parameter names.
    avatarView.load(imgUrl, textToPass, placeHolder)

    addView(chipView)
}

inline fun ChipGroup.addEditableChipTag(text: String, textColor: String,
                                        backgroundColor: String, crossinline onEditClick: () -> Unit) {
    val chip = Chip(context)
    chip.text = text
    chip.closeIcon = ContextCompat.getDrawable(chip.context, R.drawable.ic_edit_tag)
    chip.isCloseIconVisible = true
    chip.closeIconTint = ColorStateList.valueOf(chip.context.getColor(R.color.black75))
    // Color.parseColor throws IllegalArgumentException for text it cannot parse, such as an empty
    // string. "#FF0000" works.
    chip.setTextColor(Color.parseColor(textColor))
    chip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(backgroundColor))
    chip.setOnCloseIconClickListener { onEditClick() }
    addView(chip)
}

/**
 * Unlike the resource overload, this chip is not checkable, its colors are optional, and a tap on
 * its body also fires onCloseClick.
 */
inline fun ChipGroup.addClosableChip(text: String, isCloseIconVisible: Boolean = true,
                                     textColor: String? = null,
                                     backgroundColor: String? = null,
                                     crossinline onCloseClick: () -> Unit) {
    val chip = Chip(context)
    chip.isCheckable = false
    chip.text = text
    chip.closeIconTint = ColorStateList.valueOf(chip.context.getColor(R.color.black75))
    chip.isCloseIconVisible = isCloseIconVisible
    textColor?.let { chip.setTextColor(Color.parseColor(it)) }
    backgroundColor?.let { chip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(it)) }
    chip.setOnClickListener { onCloseClick() }
    chip.setOnCloseIconClickListener { onCloseClick() }
    addView(chip)
}

inline fun <T> ChipGroup.addChipMultiply(items: Collection<T>, title: (T) -> String,
                                         crossinline onCloseClick: (T) -> Unit) {
    // Removes every child, including chips added by other helpers, so the group holds exactly one
    // chip per item, in iteration order.
    removeAllViews()
    items.forEach { item ->
        addClosableChip(title(item)) {
            onCloseClick(item)
        }
    }
}

/**
 * The given placeholder is shown while loading and on error, and Coil's own placeholder and error
 * drawables are ignored. A successful result is circle-cropped.
 */
fun Chip.setIconUrl(url: String, placeholderDrawable: Drawable) {
    val context = context
    val request = ImageRequest.Builder(context)
            .data(url)
            .target(object : Target {

                override fun onStart(placeholder: Drawable?) {
                    this@setIconUrl.chipIcon = placeholderDrawable
                }
                override fun onError(error: Drawable?) {
                    this@setIconUrl.chipIcon = placeholderDrawable
                }

                override fun onSuccess(result: Drawable) {
                    this@setIconUrl.chipIcon = result
                }
            })
            .transformations(CircleCropTransformation())
            .build()

    // The request is queued asynchronously, so the icon changes later, through the anonymous
    // target rather than ChipIconTarget.
    Coil.imageLoader(context).enqueue(request)

}

/**
 * Both functions compile to a static method taking (Context, int), so this one needs a separate
 * JVM name to avoid a clash.
 */
@JvmName("createChipDrawableFromStyleOf")
fun createChipDrawableFromStyle(context: Context, chipStyleRes: Int): ChipDrawable =
    context.createChipDrawableFromStyle(chipStyleRes)

/**
 * Passes null attributes and no default style attribute, so only chipStyleRes supplies the values.
 */
fun Context.createChipDrawableFromStyle(chipStyleRes: Int): ChipDrawable {
    return ChipDrawable.createFromAttributes(this, null, 0, chipStyleRes)
}
