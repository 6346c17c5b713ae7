/*
 * Wraps one SharedPreferences instance as typed properties. Each getter reads a fixed key from the
 * companion object with a default, and each setter writes it through its own edit().apply(), which
 * saves asynchronously. Feature flags live in the same store under their feature names:
 * fetchCurrentReleaseFeatures seeds them from a feature list, isFeatureUsed reads them and
 * updateFeatureStatus marks one true. clear() resets the token, onboarding, invitation,
 * registration and saved-credential fields, but leaves others such as the workspace, user,
 * country, night-mode and feature values.
 */
package com.dortevel.android.data.preferences

import android.content.SharedPreferences
import com.dortevel.android.domain.entities.features.Feature
import com.dortevel.components.consts.Consts

class Preferences(
    private val preferences: SharedPreferences
) {

    /**
     * For each name from Consts.CurrentReleaseFeatures.getNewFeatures(), finds the first Feature
     * with that featureName and stores its isAccepted under that name. A name with no matching
     * Feature is skipped, so any value already stored for it stays as it is. Features outside that
     * list are ignored. Example: names [a, b] with features [a(isAccepted=false)] write a=false
     * and leave b untouched.
     */
    fun fetchCurrentReleaseFeatures(features: List<Feature>) {
        Consts.CurrentReleaseFeatures.getNewFeatures().forEach { featureName ->
            val feature = features.find { it.featureName == featureName }
            feature?.let { preferences.edit().putBoolean(feature.featureName, feature.isAccepted).apply() }
        }
    }

    /**
     * Reads the same keys that fetchCurrentReleaseFeatures writes, and a name never stored reads
     * as false. Feature names share this store's key space with the constants below.
     */
    fun isFeatureUsed(featureName: String): Boolean = preferences.getBoolean(featureName, false)

    /**
     * Always writes true, so within this class the only way a feature key can hold false is
     * through fetchCurrentReleaseFeatures.
     */
    fun updateFeatureStatus(featureName: String) = preferences.edit().putBoolean(featureName, true).apply()

    /**
     * A missing key or a stored null reads as "", so callers cannot tell unset from empty.
     * storageAccessToken, avatarColorConfigs and currentWorkspaceTitle behave the same way.
     */
    var accessToken: String
        get() = preferences.getString(ACCESS_TOKEN, "") ?: ""
        set(value) {
            preferences.edit().putString(ACCESS_TOKEN, value).apply()
        }

    /**
     * Nullable both ways: writing null calls putString(key, null), which SharedPreferences treats
     * as removing the key, so the next read returns null again.
     */
    var onlineChatChannelId: String?
        get() = preferences.getString(ONLINE_CHAT_CHANNEL_ID, null)
        set(value) {
            preferences.edit().putString(ONLINE_CHAT_CHANNEL_ID, value).apply()
        }

    var storageAccessToken: String
        get() = preferences.getString(ACCESS_TOKEN_STORAGE, "") ?: ""
        set(value) {
            preferences.edit().putString(ACCESS_TOKEN_STORAGE, value).apply()
        }

    var refreshToken: String?
        get() = preferences.getString(REFRESH_TOKEN, null)
        set(value) {
            preferences.edit().putString(REFRESH_TOKEN, value).apply()
        }

    var isOnboardingShowed: Boolean
        get() = preferences.getBoolean(ONBOARDING_SHOWED, false)
        set(value) {
            preferences.edit().putBoolean(ONBOARDING_SHOWED, value).apply()
        }

    var isWorkspaceJoin: Boolean
        get() = preferences.getBoolean(IS_WORKSPACE_JOIN, false)
        set(value) {
            preferences.edit().putBoolean(IS_WORKSPACE_JOIN, value).apply()
        }

    var avatarColorConfigs: String
        get() = preferences.getString(AVATAR_COLOR_CONFIGS, "") ?: ""
        set(value) {
            preferences.edit().putString(AVATAR_COLOR_CONFIGS, value).apply()
        }

    /**
     * Reads as 0 when unset, as do currentUserId, countryId, authMode and inviteType, so a stored
     * 0 cannot be told apart from never set.
     */
    var currentWorkspaceId: Int
        get() = preferences.getInt(CURRENT_WORKSPACE_ID, 0)
        set(value) {
            preferences.edit().putInt(CURRENT_WORKSPACE_ID, value).apply()
        }

    var currentWorkspaceTitle: String
        get() = preferences.getString(CURRENT_WORKSPACE_TITLE, "") ?: ""
        set(value) {
            preferences.edit().putString(CURRENT_WORKSPACE_TITLE, value).apply()
        }

    var currentUserId: Int
        get() = preferences.getInt(CURRENT_USER_ID, 0)
        set(value) {
            preferences.edit().putInt(CURRENT_USER_ID, value).apply()
        }

    var currentUserHasGmail: Boolean
        get() = preferences.getBoolean(CURRENT_USER_HAS_GMAIL, false)
        set(value) {
            preferences.edit().putBoolean(CURRENT_USER_HAS_GMAIL, value).apply()
        }

    var phoneInvitation: String?
        get() = preferences.getString(PHONE_INVITATION, null)
        set(value) {
            preferences.edit().putString(PHONE_INVITATION, value).apply()
        }

    var vatNumberInvitation: String?
        get() = preferences.getString(VAT_NUMBER_INVITATION, null)
        set(value) {
            preferences.edit().putString(VAT_NUMBER_INVITATION, value).apply()
        }

    var countryId: Int
        get() = preferences.getInt(COUNTRY_ID, 0)
        set(value) {
            preferences.edit().putInt(COUNTRY_ID, value).apply()
        }

    /**
     * Unlike the other Int fields, an unset value here reads as -1 rather than 0.
     */
    var nightMode: Int
        get() = preferences.getInt(NIGHT_MODE, -1)
        set(value) {
            preferences.edit().putInt(NIGHT_MODE, value).apply()
        }

    var authMode: Int
        get() = preferences.getInt(AUTH_MODE, 0)
        set(value) {
            preferences.edit().putInt(AUTH_MODE, value).apply()
        }

    /**
     * The type is nullable, but the getter maps null to "", so it never returns null. After
     * clear() sets it to null, the key is removed and the next read gives "".
     */
    var registrationNameCode: String?
        get() = preferences.getString(REGISTRATION_NAME_CODE, null) ?: ""
        set(value) {
            preferences.edit().putString(REGISTRATION_NAME_CODE, value).apply()
        }

    var inviteType: Int
        get() = preferences.getInt(REGISTRATION_INVITE_TYPE, 0)
        set(value) {
            preferences.edit().putInt(REGISTRATION_INVITE_TYPE, value).apply()
        }

    var lastSessionTime: Long
        get() = preferences.getLong(LAST_SESSION_TIME, 0)
        set(value) {
            preferences.edit().putLong(LAST_SESSION_TIME, value).apply()
        }

    /**
     * Uses the same null-to-"" mapping as registrationNameCode, so reads are never null even
     * though the type allows it.
     */
    var workspaceCurrency: String?
        get() = preferences.getString(WORKSPACE_CURRENCY, null) ?: ""
        set(value) {
            preferences.edit().putString(WORKSPACE_CURRENCY, value).apply()
        }

    var currencyWithoutConvert: Boolean
        get() = preferences.getBoolean(CURRENCY_WITHOUT_CONVERT, false)
        set(value) {
            preferences.edit().putBoolean(CURRENCY_WITHOUT_CONVERT, value).apply()
        }

    var isAppCrashed: Boolean
        get() = preferences.getBoolean(IS_APP_CRASHED, false)
        set(value) {
            preferences.edit().putBoolean(IS_APP_CRASHED, value).apply()
        }

    var savedEmail: String?
        get() = preferences.getString(SAVED_EMAIL, null)
        set(value) {
            preferences.edit().putString(SAVED_EMAIL, value).apply()
        }

    var savedPassword: String?
        get() = preferences.getString(SAVED_PASSWORD, null)
        set(value) {
            preferences.edit().putString(SAVED_PASSWORD, value).apply()
        }

    var industriesLastUpdate: Long
        get() = preferences.getLong(INDUSTRIES_LAST_UPDATE, 0)
        set(value) {
            preferences.edit().putLong(INDUSTRIES_LAST_UPDATE, value).apply()
        }

    /**
     * Setter-style forms for callers written against Java setters.
     */
    @JvmName("assignAuthMode") fun setAuthMode(value: Int) {
        authMode = value
    }

    @JvmName("assignCurrentWorkspaceId") fun setCurrentWorkspaceId(value: Int) {
        currentWorkspaceId = value
    }

    /**
     * Each assignment runs through its property setter, so this performs a separate edit().apply()
     * per field rather than one batched commit. Null assignments remove their keys, while "" and
     * false values are stored explicitly.
     */
    fun clear() {
        storageAccessToken = ""
        accessToken = ""
        refreshToken = null
        isOnboardingShowed = false
        currencyWithoutConvert = false
        phoneInvitation = null
        vatNumberInvitation = null
        authMode = 0
        inviteType = 0
        registrationNameCode = null
        lastSessionTime = 0L
        isWorkspaceJoin = false
        savedEmail = null
        savedPassword = null
    }

    /**
     * These strings are the keys on disk, and renaming one makes values already saved under the
     * old key unreadable through this class. NIGHT_MODE keeps its uppercase key string.
     */
    companion object {
        private const val ACCESS_TOKEN_STORAGE = "access_token_storage"
        private const val ACCESS_TOKEN = "access_token"
        private const val ONLINE_CHAT_CHANNEL_ID = "online_chat_channel_id"
        private const val REFRESH_TOKEN = "refresh_token"
        private const val ONBOARDING_SHOWED = "onboarding_showed"
        private const val AVATAR_COLOR_CONFIGS = "avatar_color_configs"
        private const val CURRENT_WORKSPACE_ID = "current_workspace_id"
        private const val CURRENT_WORKSPACE_TITLE = "current_workspace_title"
        private const val CURRENT_USER_ID = "current_user_id"
        private const val CURRENT_USER_HAS_GMAIL = "current_user_has_gmail"
        private const val PHONE_INVITATION = "phone_invitation"
        private const val VAT_NUMBER_INVITATION = "vat_number_invitation"
        private const val COUNTRY_ID = "country_id"
        private const val NIGHT_MODE = "IS_NIGHT_MODE"
        private const val AUTH_MODE = "auth_mode"
        private const val REGISTRATION_NAME_CODE = "registration_name_code"
        private const val REGISTRATION_INVITE_TYPE = "registration_invite_type"
        private const val IS_WORKSPACE_JOIN = "is_workspace_join"
        private const val LAST_SESSION_TIME = "last_session_time"
        private const val WORKSPACE_CURRENCY = "workspace_currency"
        private const val CURRENCY_WITHOUT_CONVERT = "currency_without_convert"
        private const val IS_APP_CRASHED = "is_app_crashed"
        private const val SAVED_EMAIL = "saved_email"
        private const val SAVED_PASSWORD = "saved_password"
        private const val INDUSTRIES_LAST_UPDATE = "industries_last_update"
    }
}
