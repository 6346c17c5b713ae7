/*
 * Ktor typed resource for the Google OAuth2 callback path, without parameters.
 */
package com.dortevel.feature.auth.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/v1/auth/google/oauth2callback/")
class AuthGoogleOauthResource
