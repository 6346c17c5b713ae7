package com.dortevel.feature.tags.di

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

// Points every request at the tags API and sends JSON by default.
internal class TagsDefaultRequestConfig(private val tagsApiUrl: String) : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(builder: DefaultRequest.DefaultRequestBuilder) {
        // The suffix is appended directly, so tagsApiUrl must end with a slash: "base/" becomes
        // "base/_tags/v1/".
        builder.url("${tagsApiUrl}_tags/v1/")
        builder.header(HttpHeaders.ContentType, ContentType.Application.Json)
    }
}
