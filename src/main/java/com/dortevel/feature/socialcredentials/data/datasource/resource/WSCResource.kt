/*
 * Declares the typed Ktor resource for the workspace social credentials endpoint path.
 */
package com.dortevel.feature.socialcredentials.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/v1/workspace-social-credentials/")
class WSCResource
