/*
 * Request body with a list of employee ids, sent together with one delete flag for the whole list.
 */
package com.dortevel.android.data.network.io.request.contacts

import com.google.gson.annotations.SerializedName

data class UpdateContactMembersRequest(
    @SerializedName("delete")
    val delete: Boolean,
    @SerializedName("employees")
    val employees: List<Int>
)
