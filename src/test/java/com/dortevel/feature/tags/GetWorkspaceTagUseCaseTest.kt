/*
 * Checks the tag search inside the feature alone: a separate koinApplication, never started
 * globally, joins the feature's module with serverModule's engine, tokens and base URLs. The
 * resolved use case is invoked once and its first emission is compared with the mapped page. Then
 * the single recorded request is checked for its method, path and query.
 */
package com.dortevel.feature.tags

import android.app.Application
import com.dortevel.feature.tags.di.featureTagsModule
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagColor
import com.dortevel.feature.tags.domain.entity.TagId
import com.dortevel.feature.tags.domain.entity.TagName
import com.dortevel.feature.tags.domain.usecase.GetWorkspaceTagUseCase
import com.dortevel.specification.api.accessor.TokenAccessor
import com.dortevel.specification.di.Qualifiers
import com.dortevel.specification.domain.entity.SearchQuery
import com.dortevel.specification.domain.entity.WorkspaceId
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.request.HttpRequestData
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.headersOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tag selector's search: the use case resolved from the tags feature's own Koin module, which
 * builds its HTTP client, data source and repository, against a mock tags server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GetWorkspaceTagUseCaseTest {

    /**
     * Filled by the mock engine in call order; single() below fails if the use case sent no
     * request or more than one.
     */
    private val requests = mutableListOf<HttpRequestData>()

    private val serverModule = module {
        single<HttpClientEngine> {
            // Answers every request with the same one-tag JSON page, whatever its path or query.
            MockEngine { request ->
                requests += request
                respond(
                    content = """{"data":[{"id":"t1","name":"urgent","color":"#4CAF50"}]}""",
                    headers = headersOf(HttpHeaders.ContentType, "application/json")
                )
            }
        }
        // Both tokens start null, so the test holds no token.
        single<TokenAccessor> {
            object : TokenAccessor {
                override var accessToken: String? = null
                override var refreshToken: String? = null
            }
        }
        // Both bases point at the same local host; only the request's path and query are checked.
        single(named<Qualifiers.TagApiUrl>()) { "http://localhost/" }
        single(named<Qualifiers.OrdersApiUrl>()) { "http://localhost/" }
    }

    @Test
    fun `searches the workspace tags and maps the page`() = runBlocking {
        val koin = koinApplication { modules(featureTagsModule, serverModule) }.koin

        // Called with workspace 7, query "urg" and 25; first() takes the flow's first emission and
        // stops collecting.
        val tags = koin.get<GetWorkspaceTagUseCase>()(WorkspaceId(7), SearchQuery("urg"), 25).first()

        assertEquals(listOf(Tag(TagId("t1"), TagName("urgent"), TagColor("#4CAF50"))), tags)
        val request = requests.single()
        assertEquals(HttpMethod.Get, request.method)
        // The workspace id 7 goes into the path.
        assertEquals("/_tags/v1/7/tags", request.url.encodedPath)
        assertEquals("urg", request.url.parameters["query"])
        // The 25 passed above goes out as the offset parameter.
        assertEquals("25", request.url.parameters["offset"])
    }
}
