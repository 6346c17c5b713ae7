/*
 * Ktor typed resource for the linked-socials path; it takes no parameters.
 */
package com.dortevel.feature.auth.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/v1/auth/linked-socials/")
class AuthLinkedSocialsResource
