/*
 * Open base for contact edit bodies; birthday starts null and subclasses inherit it.
 */
package com.dortevel.android.data.network.io.request.contacts

import com.google.gson.annotations.SerializedName

open class ContactEditRequest() {

    @SerializedName("birthday")
    var birthday : String? = null

}
