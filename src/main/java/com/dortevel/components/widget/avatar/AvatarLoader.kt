/*
 * Gives each user id a background color and builds an avatar drawable with it. The first time an
 * id is seen, a color is picked at random from a resource string array. It is then kept in an
 * in-memory map that is saved to preferences as JSON, so the same id keeps its color after a
 * restart. The map is loaded from preferences on the first lookup, and getAvatarPlaceholder always
 * looks up before it stores.
 */
package com.dortevel.components.widget.avatar

import android.content.Context
import com.dortevel.components.R
import com.dortevel.components.storage.ComponentPreferences
import org.json.JSONObject

internal object AvatarLoader {
    // Created on first access
    private var preferences: ComponentPreferences? = null
        get() {
            if (field == null) {
                field = ComponentPreferences()
            }
            return field
        }

    private lateinit var colors: Array<String>

    private lateinit var cachedColors: MutableMap<Any, Any>

    fun getAvatarPlaceholder(
        context: Context, userId: String, text: String,
        textSizePercentage: Int = 33, isCircle: Boolean = false
    ): AvatarPlaceholder {
        // On a miss, for example a new id "u1", a random color is chosen and saved, so every later
        // call for "u1" returns that same color.
        val storedColor = getCachedColors(context, userId)
            ?: run {
                val color = getColors(context).random()
                putConfig(context, userId, color)
                color
            }
        return AvatarPlaceholder(text, storedColor as String, textSizePercentage, isCircle)
    }

    private fun putConfig(context: Context, userId: String, color: String) {
        cachedColors[userId] = color
        // Every new id rewrites the whole map as a single JSON object.
        preferences?.putAvatarColorConfigs(context, cachedColorsToJson())
    }

    private fun getColors(context: Context): Array<String> {
        // The resource array is read once and reused after that.
        if (!this::colors.isInitialized) {
            colors = context.resources.getStringArray(R.array.avatar_colors)
        }
        return colors
    }

    private fun getCachedColors(context: Context, id: String): Any? {
        if (!this::cachedColors.isInitialized) {
            cachedColors = colorsFromJson(context)
        }
        return cachedColors[id]
    }

    private fun colorsFromJson(context: Context): MutableMap<Any, Any> {
        // If nothing is stored or the string is blank, the map starts empty.
        val colorConfigs = preferences?.getAvatarColorConfigs(context)?.let {
            if (it.isNotBlank()) JSONObject(it) else null
        } ?: return mutableMapOf()

        val colorsMap = mutableMapOf<Any, Any>()
        colorConfigs.keys().forEach {
            // Values are read with getString, so the map holds only strings, which the cast in
            // getAvatarPlaceholder depends on.
            colorsMap[it] = colorConfigs.getString(it)
        }
        return colorsMap
    }

    private fun cachedColorsToJson(): String {
        return JSONObject(cachedColors).toString()
    }
}
