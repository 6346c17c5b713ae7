/*
 * Request body for editing a contact. It extends ContactEditRequest with the same keys as
 * ContactCreateRequest, apart from birthday, which is inherited. Gson serializes the fields
 * declared in this class and in its superclass into one object.
 */
package com.dortevel.android.data.network.io.request.contacts

import com.google.gson.annotations.SerializedName

/**
 * The editable fields of a contact that has no account of its own. birthday comes from
 * ContactEditRequest. Fields left null are omitted from the JSON.
 */
class ContactOfflineEditRequest : ContactEditRequest() {

    /**
     * Re-declaring a property here under a key the superclass already maps, such as "birthday",
     * makes Gson reject the class for duplicate JSON field names.
     */
    @SerializedName("email")
    var email: String? = null

    @SerializedName("email1")
    var email1: String? = null

    @SerializedName("email2")
    var email2: String? = null

    @SerializedName("email3")
    var email3: String? = null

    @SerializedName("email4")
    var email4: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("phone1")
    var phone1: String? = null

    @SerializedName("phone2")
    var phone2: String? = null

    @SerializedName("phone3")
    var phone3: String? = null

    @SerializedName("phone4")
    var phone4: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("middleName")
    var middleName: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("position")
    var position: String? = null

    /**
     * Three states: true, false, or omitted when null.
     */
    @SerializedName("individual")
    var individual: Boolean? = null

    /**
     * Sent under the key "workspace", not "workspaceId".
     */
    @SerializedName("workspace")
    var workspaceId: Int? = null

    @SerializedName("companyId")
    var companyId: Int? = null

    @SerializedName("companyCountry")
    var companyCountry: Int? = null

    @SerializedName("companyTitle")
    var companyTitle: String? = null

    @SerializedName("vatNumber")
    var vatNumber: String? = null

    @SerializedName("companyAddress")
    var companyAddress: String? = null

    @SerializedName("companyFoundationDate")
    var companyFoundationDate: String? = null
}
