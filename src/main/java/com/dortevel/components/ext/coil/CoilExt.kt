/*
 * Lets an image request target a Chip's icon through ChipIconTarget.
 */
package com.dortevel.components.ext.coil

import coil.request.ImageRequest
import com.google.android.material.chip.Chip

fun ImageRequest.Builder.target(chip: Chip) = target(ChipIconTarget(chip))
