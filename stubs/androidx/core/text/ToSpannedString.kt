// Stand-in for androidx.core.text.toSpannedString, which no served core-ktx version holds: an
// immutable copy of the text with its spans.
package androidx.core.text

import android.text.SpannedString

fun CharSequence.toSpannedString(): SpannedString = SpannedString(this)
