/*
 * Holds a user's notification switches and email as mutable properties. Because the class has a
 * no-argument constructor, any flag missing from the JSON stays false.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName

class WorkspaceUserSettingDto {

    @SerializedName("allowSystemNotifications")
    var allowSystemNotifications: Boolean = false

    @SerializedName("allowUserNotifications")
    var allowUserNotifications: Boolean = false

    @SerializedName("allowEmployeeNotifications")
    var allowEmployeeNotifications: Boolean = false

    @SerializedName("duplicateNotifications")
    var duplicateNotifications: Boolean = false

    /**
     * email starts as an empty string rather than null, but its nullable type still lets an
     * explicit JSON null through.
     */
    @SerializedName("email")
    var email: String? = ""

}
