package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.contact.ContactCompanyDTO
import com.dortevel.android.data.network.io.dto.contact.ContactDTO
import com.dortevel.android.data.network.io.dto.contact.ContactLinkInvitation
import com.dortevel.android.data.network.io.dto.contact.ContactLogResponse
import com.dortevel.android.data.network.io.dto.contact.ContactRecommendationResponse
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse
import com.dortevel.android.data.network.io.request.contacts.ContactCompanyCreateRequest
import com.dortevel.android.data.network.io.request.contacts.ContactCreateEmailChannel
import com.dortevel.android.data.network.io.request.contacts.ContactCreateRecommendationRequest
import com.dortevel.android.data.network.io.request.contacts.ContactCreateRequest
import com.dortevel.android.data.network.io.request.contacts.ContactEmailInvitation
import com.dortevel.android.data.network.io.request.contacts.ContactLogRequest
import com.dortevel.android.data.network.io.request.contacts.ContactOfflineEditRequest
import com.dortevel.android.data.network.io.request.contacts.ContactOnlineEditRequest
import com.dortevel.android.data.network.io.request.contacts.ContactSMSInvitation
import com.dortevel.android.data.network.io.request.contacts.UpdateContactMembersRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ContactService {

    /**
     * Invite contact by sms
     *
     * @param workspaceId current application WID
     * @param contactId unique integer id
     * @param request body parameters for contact invite
     */
    @POST("/v1/{wid}/contacts/{id}/sms-invitation/")
    suspend fun inviteeContactBySms(
        @Path("wid") workspaceId: Int,
        @Path("id") contactId: Int,
        @Body request: ContactSMSInvitation
    ): Response<Unit>

    /**
     * Invite contact by e-mail
     *
     * @param workspaceId current application WID
     * @param contactId unique integer id
     * @param request contact e-mail
     */
    @POST("/v1/{wid}/contacts/{id}/email-invitation/")
    suspend fun inviteeContactByEmail(
        @Path("wid") workspaceId: Int,
        @Path("id") contactId: Int,
        @Body request: ContactEmailInvitation
    ): Response<Unit>

    /**
     * Invite link for registration.
     *
     * @param workspaceId current application WID
     * @param contactId unique integer id
     *
     * @return @see [ContactLinkInvitation]
     */
    @POST("/v1/{wid}/contacts/{id}/link-invitation/")
    suspend fun inviteeContactByLink(@Path("wid") workspaceId: Int, @Path("id") contactId: Int): Response<ContactLinkInvitation>

    /**
     * Load many contact on companies from back.
     *
     * @param workspaceId current application WID
     * @param limit limit of fetch data
     * @param search the search text string
     * @param isIndividual is_customer
     *
     * `null` - exclude the search
     *
     * `false` - only partners companies
     *
     * `true` - only customers companies
     *
     * @return  @see [ResultResponse] list where the generic is [ContactCompanyDTO]
     */
    @GET("/v1/{wid}/contacts-companies/")
    suspend fun getCompaniesContacts(
        @Path("wid") workspaceId: Int,
        @Query("search", encoded = true) search: String = "",
        @Query("is_customer") isIndividual: Boolean? =  true,
        @Query("limit") limit: Int = 100_000
    ): ResultResponse<ContactCompanyDTO>

    /**
     * This looks up the contact tied to a chat by its uuid, which goes as a query parameter, not a
     * path segment. A non-2xx reply throws HttpException because the result is not wrapped in
     * Response.
     */
    @GET("/v1/{wid}/contacts/retrieve-by-chat/")
    suspend fun getContactByChat(
        @Path("wid") workspaceId: Int,
        @Query("uuid") chatUuid: String
    ) : ContactDTO

    /**
     * Load many contact on company from back.
     *
     * @param workspaceId current application WID
     * @param limit limit of fetch data. Default=100000
     * @return `@see` [ResultResponse] list where the generic is [ContactCompanyDTO] and parse it by
     * our-self
     */
    @GET("/v1/{wid}/contacts-companies/search/")
    suspend fun searchCompaniesContacts(
        @Path("wid") workspaceId: Int,
        @Query("search", encoded = true) search: String = "",
        @Query("limit") limit: Int = 100_000
    ): Response<ResultResponse<ContactCompanyDTO>>

    /**
     * Delete a contact
     *
     * @param workspaceId current application WID
     * @param contactId unique integer id
     */
    @DELETE("/v1/{wid}/contacts/{id}/")
    suspend fun deleteContact(@Path("wid") workspaceId: Int, @Path("id") contactId: Int): Response<Unit>

    /**
     * Update responsible contact
     *
     * @param workspaceId current application WID
     * @param contactId unique integer id
     * @param responsibleId user(employee) unique integer id
     */
    @FormUrlEncoded
    @PATCH("/v1/{wid}/contacts/{id}/")
    suspend fun updateResponsible(
        @Path("wid") workspaceId: Int,
        @Path("id") contactId: Int,
        @Field("responsible") responsibleId: Int
    ): ContactDTO

    /**
     * Update responsible of company contact
     *
     * @param workspaceId current application WID
     * @param companyId unique integer id
     * @param responsibleId user(employee) unique integer id
     *
     * @return @see [ContactCompanyDTO]
     */
    @FormUrlEncoded
    @PATCH("/v1/{wid}/contacts-companies/{companyId}/")
    suspend fun updateCompanyResponsible(
        @Path("wid") workspaceId: Int,
        @Path("companyId") companyId: Int,
        @Field("responsible") responsibleId: Int
    ): ContactCompanyDTO

    /**
     * Create a contact from back by request
     *
     * @param workspaceId current application WID
     * @param request request that has all create-fields
     */
    @POST("/v1/{wid}/contacts/")
    suspend fun createContact(@Path("wid") workspaceId: Int, @Body request: ContactCreateRequest): ContactDTO

    /**
     * Create a contact company from back by request
     *
     * @param workspaceId current application WID
     * @param request request that has all create-fields
     */
    @POST("/v1/{wid}/contacts-companies/")
    suspend fun createCompanyContact(@Path("wid") workspaceId: Int, @Body request: ContactCompanyCreateRequest): ContactCompanyDTO

    /**
     * Create channel of type email
     *
     * @param workspaceId current application WID
     * @param contactId contact unique integer id
     * @param request request body with data channel email
     */
    @POST("/v1/{wid}/contacts/{id}/email-channels/")
    suspend fun createContactEmailChat(
        @Path("wid") workspaceId: Int,
        @Path("id") contactId: Int,
        @Body request: ContactCreateEmailChannel
    ): ContactDTO

    /**
     * Create a contact log comment from back by request
     *
     * @param workspaceId current application WID
     * @param contactId contact unique integer id
     * @param request log comment param data
     *
     * @return @see [ContactLogResponse]
     */
    @POST("/v1/{wid}/contacts/{contactId}/log/comments/")
    suspend fun sendComment(
        @Path("wid") workspaceId: Int,
        @Path("contactId") contactId: Int,
        @Body request: ContactLogRequest
    ): ContactLogResponse

    /**
     * Load contact recommendations.
     * @param workspaceId current application WID
     * @param limit limit load list
     * @param offset offset of load data
     *
     * @return list of contact recommendation.
     */
    @GET("/v1/{wid}/contacts/recommended/")
    suspend fun loadContactsRecommendation(
        @Path("wid") workspaceId: Int,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 25
    ): ResultResponse<ContactRecommendationResponse>

    /**
     * Remove partner from contact.
     *
     * @param workspaceId current application WID
     * @param recommendationId unique id
     */
    @DELETE("/v1/{wid}/contacts/recommended/{id}/")
    suspend fun deleteContactRecommendation(
        @Path("wid") workspaceId: Int,
        @Path("id") recommendationId: Int
    ): Response<Unit>

    /**
     * Create partner to contact.
     *
     * @param workspaceId current application WID
     * @param request body parameters for post request
     */
    @POST("/v1/{wid}/contacts/recommended/")
    suspend fun createRecommendation(
        @Path("wid") workspaceId: Int,
        @Body request: ContactCreateRecommendationRequest
    ): Response<Unit>

    /**
     * Load contacts from back by request
     *
     * @param workspaceId current application WID
     * @param search string for filter of searching
     * @param queryMap the additional query map of the request
     *
     * @return contacts wrapped in [ResultResponse] instance class
     */
    @GET("/v1/{wid}/contacts/")
    suspend fun getContacts(
        @Path("wid") workspaceId: Int,
        @Query("search", encoded = true) search: String = "",
        @QueryMap queryMap: Map<String, String> = emptyMap(),
        @Query("limit") limit: Int = 25,
        @Query("offset") offset: Int = 0
    ): ResultResponse<ContactDTO>

    /**
     * Load contacts for selection with optional filters
     */
    @GET("/v1/{wid}/contacts/")
    suspend fun getContactsSelector(
        @Path("wid") workspaceId: Int,
        @Query("search", encoded = true) search: String = "",
        @Query("is_individual")
        isIndividual: Boolean? = null,
        @Query("is_archive")
        isArchived: Boolean? = null,
        @Query("company")
        companyId: Int? = null,
        @QueryMap
        filterQuery: Map<String, String>? = null,
        @Query("limit") limit: Int = 25,
        @Query("offset") offset: Int = 0
    ): ResultResponse<ContactDTO>

    /**
     * Load one contact by unique id
     *
     * @param workspaceId current application WID
     * @param contactId contact unique integer id
     */
    @GET("/v1/{wid}/contacts/{contactId}/")
    suspend fun getContact(@Path("wid") workspaceId: Int, @Path("contactId") contactId: Int): ContactDTO

    /**
     * Restore a archived contact back to normal state
     *
     * @param workspaceId current application WID
     * @param contactId contact unique integer id
     */
    @POST("/v1/{wid}/contacts/{id}/restore/")
    suspend fun restoreContact(@Path("wid") workspaceId: Int, @Path("id") contactId: Int): Response<Unit>

    /**
     * Archive a contact
     *
     * @param workspaceId current application WID
     * @param contactId contact unique integer id
     */
    @POST("/v1/{wid}/contacts/{id}/archive/")
    suspend fun archiveContact(@Path("wid") workspaceId: Int, @Path("id") contactId: Int): Response<Unit>

    /**
     * Update notify
     *
     * @param workspaceId current application WID
     * @param contactId contact unique integer id
     * @param notify boolean update notify value
     */
    @FormUrlEncoded
    @PATCH("/v1/{wid}/contacts/{id}/notify/")
    suspend fun updateNotify(
        @Path("wid") workspaceId: Int,
        @Path("id") contactId: Int,
        @Field("notify") notify: Boolean
    ): ContactDTO

    /**
     * Load contact log. That return all data about comments and ect...
     *
     * @param workspaceId current application WID
     * @param contactId contact unique integer id
     * @param offset the offset of the loading page.
     * @param limit limit list object that is loading
     *
     * @return list of contact log
     * `@see` [ResultResponse]. The generic type is a [ContactLogResponse]
     */
    @GET("/v1/{wid}/contacts/{contactId}/log/")
    suspend fun loadContactLog(
        @Path("wid") workspaceId: Int,
        @Path("contactId") contactId: Int,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 100_000
    ): ResultResponse<ContactLogResponse>

    /**
     * Load contact members that have access to the given employee.
     *
     * @param workspaceId current application WID
     * @param contactId unique integer id
     * @param offset the offset of the loading page.
     * @param limit limit list object that is loading
     *
     * @return user list. `@see` [EmployeeShortResponse]
     */
    @GET("/v1/{wid}/contacts/{contactId}/members/")
    suspend fun loadContactMembers(
        @Path("wid") workspaceId: Int,
        @Path("contactId") contactId: Int,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 1000
    ): ResultResponse<EmployeeShortResponse>

    /**
     * Update contact members that have access to the given employee.
     *
     * @param workspaceId current application WID
     * @param contactId contact unique integer id
     * @param request a body parameters for post request
     */
    @POST("/v1/{wid}/contacts/{contactId}/members/")
    suspend fun updateContactMembers(
        @Path("wid") workspaceId: Int,
        @Path("contactId") contactId: Int,
        @Body request: UpdateContactMembersRequest
    ): Response<Unit>

    /**
     * Update offline contact.
     *
     *
     * @param workspaceId current application WID
     * @param contactId contact unique integer id
     * @param request contact request body
     *
     * @return Contact response
     */
    @PUT("/v1/{wid}/contacts/{contactId}/")
    suspend fun updateOfflineContact(
        @Path("wid") workspaceId: Int,
        @Path("contactId") contactId: Int,
        @Body request: ContactOfflineEditRequest
    ): ContactDTO

    /**
     * Update online contact.
     *
     * @param workspaceId current application WID
     * @param contactId contact unique integer id
     * @param request contact request body
     *
     * @return Contact response
     */
    @PATCH("/v1/{wid}/contacts/{contactId}/")
    suspend fun updateOnlineContact(
        @Path("wid") workspaceId: Int,
        @Path("contactId") contactId: Int,
        @Body request: ContactOnlineEditRequest
    ): ContactDTO

    /**
     * Load company from back.
     *
     * @param workspaceId current application WID
     * @param companyId unique integer id
     * @return company response. `@see` [ContactCompanyDTO]
     */
    @GET("/v1/{wid}/contacts-companies/{companyId}/")
    suspend fun loadCompany(
        @Path("wid") workspaceId: Int,
        @Path("companyId") companyId: Int
    ): ContactCompanyDTO

}
