/*
 * Builds defaults for each request the client sends: relative URLs resolve against apiUrl, bodies
 * are declared JSON, and HAL JSON is requested back.
 */
package com.dortevel.feature.orders.create.di

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

internal fun defaultRequestConfig(apiUrl: String): DefaultRequest.DefaultRequestBuilder.() -> Unit = {
    url(apiUrl)
    header(HttpHeaders.ContentType, ContentType.Application.Json)
    header(HttpHeaders.Accept, "application/hal+json")
}
