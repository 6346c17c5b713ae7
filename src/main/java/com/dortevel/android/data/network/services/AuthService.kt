/*
 * Declares Retrofit calls for accounts and the signed-in user: sign-up, activation, Google
 * sign-in, password and email changes, and reading or editing the profile at v1/auth/me/. Many
 * endpoints have both an RxJava form, which sends nothing until subscribed, and a suspending form.
 * Calls returning Response<Void> hand back the status for the caller to check, while the others
 * yield a parsed body or, for Completable, only success or failure.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.AvatarChangingRequest
import com.dortevel.android.data.network.io.dto.ProfileRequest
import com.dortevel.android.data.network.io.dto.SelfUserDto
import com.dortevel.android.data.network.io.dto.auth.ActivateAccountRequest
import com.dortevel.android.data.network.io.dto.auth.ChangePasswordRequest
import com.dortevel.android.data.network.io.dto.auth.EmailRequest
import com.dortevel.android.data.network.io.dto.auth.GoogleOAuthRequest
import com.dortevel.android.data.network.io.dto.auth.GoogleOAuthTokenResponse
import com.dortevel.android.data.network.io.dto.auth.RegistrationCompletedRequest
import com.dortevel.android.data.network.io.dto.auth.RestorePasswordRequest
import com.dortevel.android.data.network.io.dto.auth.SignInRequest
import com.dortevel.android.data.network.io.dto.auth.SignUpRequest
import com.dortevel.android.data.network.io.dto.auth.SignUpResponse
import com.dortevel.android.data.network.io.dto.auth.TokenResponse
import com.dortevel.android.data.network.io.dto.workspace.FullProfileRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * Network requests for auth operations.
 *
 * */
interface AuthService {

    /**
     * Form-encoded, so the email travels in the request body as an email field.
     */
    @POST("v1/auth/users/activation-resend/")
    @FormUrlEncoded
    suspend fun activationResend(@Field("email") email: String): Response<Void>

    @POST("/v1/auth/users/registration-complete/")
    suspend fun registrationComplete(@Body request: RegistrationCompletedRequest): Response<Void>

    @POST("v1/auth/users/activate/")
    fun activateAccount(@Body request: ActivateAccountRequest): Single<TokenResponse>

    /**
     * Same endpoint as signUpWithoutConfirmation; this form discards the response body and reports
     * only completion.
     */
    @POST("v1/auth/users/create/")
    fun signUp(@Body request: SignUpRequest): Completable

    @POST("v1/auth/users/create/")
    fun signUpWithoutConfirmation(@Body request: SignUpRequest): Single<SignUpResponse>

    @POST("v1/auth/google/oauth2-add/")
    suspend fun addGoogleAccount(@Body request: SignInRequest): Response<Void>

    @POST("v1/auth/confirm-email/")
    fun confirmEmail(@Body request: SignInRequest): Single<TokenResponse>

    @POST("v1/auth/password/reset/")
    fun verifyEmail(@Body request: EmailRequest): Completable

    @POST("v1/auth/password/reset/confirm/")
    fun restorePassword(@Body request: RestorePasswordRequest): Completable

    /**
     * The Response wrapper lets a failing status be read rather than thrown, with the token body
     * available on success.
     */
    @POST("v1/auth/google/token-to-jwt/")
    suspend fun googleSignIn(@Body request: GoogleOAuthRequest): Response<GoogleOAuthTokenResponse>

    @POST("v1/auth/accept-agreement/")
    suspend fun acceptAgreement(): Response<Void>

    @GET("v1/auth/me/")
    fun getSelfUser(): Single<SelfUserDto>

    /**
     * Same endpoint as getSelfUser, but suspending, so a failing status throws rather than being
     * emitted as a Single error.
     */
    @GET("v1/auth/me/")
    suspend fun getCurrentUser(): SelfUserDto

    @DELETE("v1/auth/me/")
    fun deleteMe(): Completable

    @PATCH("v1/auth/me/")
    fun updateProfile(@Body request: ProfileRequest): Single<SelfUserDto>

    /**
     * Overloads the body-based updateProfile; a null field is left out of the form, so only the
     * names passed are sent.
     */
    @FormUrlEncoded
    @PATCH("v1/auth/me/")
    suspend fun updateProfile(
        @Field("first_name") firstName: String? = null,
        @Field("last_name") lastName: String? = null,
        @Field("middle_name") middleName: String? = null
    ): SelfUserDto

    /**
     * Several calls PATCH v1/auth/me/ with different bodies, and each parses the reply as
     * SelfUserDto.
     */
    @PATCH("v1/auth/me/")
    fun changeAvatar(@Body request: AvatarChangingRequest): Single<SelfUserDto>

    @PATCH("v1/auth/me/")
    suspend fun updatePhone(@Body request: FullProfileRequest): SelfUserDto

    @PATCH("v1/auth/me/")
    suspend fun changeAvatarSuspend(@Body request: AvatarChangingRequest): SelfUserDto

    /**
     * The default null leaves the flag out of the form; pass true or false to send it.
     */
    @FormUrlEncoded
    @PATCH("v1/auth/me/")
    suspend fun setRegistrationCompanyCompleted(
        @Field("isRegistrationCompanyCompleted") isRegistrationCompanyCompleted: Boolean? = null
    ): SelfUserDto

    /**
     * Form-encoded version of the password change; the suspending overload below sends a
     * ChangePasswordRequest body instead.
     */
    @FormUrlEncoded
    @POST("v1/auth/password/")
    fun changePassword(@Field("current_password") currentPassword: String, @Field("new_password") newPassword: String): Completable

    @POST("v1/auth/password/")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<Void>

    @FormUrlEncoded
    @POST("v1/auth/email/")
    fun changeEmail(@Field("current_password") password: String, @Field("new_email") email: String): Completable

    /**
     * Suspending counterpart of changeEmail with the same two form fields.
     */
    @FormUrlEncoded
    @POST("v1/auth/email/")
    suspend fun changeEmailSuspend(
        @Field("current_password") password: String,
        @Field("new_email") email: String
    ): Response<Void>
}
