/*
 * Declares the type-safe Ktor resource for the JWT refresh endpoint path.
 */
package com.dortevel.feature.auth.data.io

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("v1/jwt/refresh/") class TokenRefreshResource
