/*
 * Adds an alpha-prefix helper and a fixed palette of tag colours, each checked by TagColor's
 * constructor when these properties initialise.
 */
@file:JvmName("TagColorKt")

package com.dortevel.feature.tags.domain.entity

/**
 * Strips every '#' and puts the alpha first, so '#FDA402' becomes '#1AFDA402'; the new TagColor
 * throws if the digit count falls outside its accepted range.
 */
fun TagColor.withHexAlpha(hexAlpha: String = "1A"): TagColor {
    return TagColor("#${hexAlpha}${value.replace("#", "")}")
}

val yellowTagColor = TagColor("#FDA402")
val greenTagColor = TagColor("#35BF5B")
val blueTagColor = TagColor("#0389B6")
val magentaTagColor = TagColor("#C32373")
val indigoTagColor = TagColor("#3F51B5")
val brandTagColor = TagColor("#16969C")
