/*
 * Builds the websocket stack for the dialogue service. The pieces are an OkHttp client that masks
 * the access token in logs and adds auth query parameters, a lifecycle tied to app foreground, and
 * a Scarlet instance that turns DialogueService calls into JSON messages over the socket.
 * provideDialogueService consumes the client and lifecycle made by the other two providers. None
 * of these providers is scoped, so Dagger builds new objects on each injection.
 */
package com.dortevel.android.presentation.di.module

import android.app.Application
import com.facebook.flipper.android.AndroidFlipperClient
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.google.gson.GsonBuilder
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.MessageAdapter
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.retry.ExponentialWithJitterBackoffStrategy
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import com.tinder.streamadapter.coroutines.CoroutinesStreamAdapterFactory
import com.dortevel.android.core.logger.LoggingMessageAdapterFactory
import com.dortevel.android.core.logger.TimberLoggingMessageAdapter
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.websocket.DialogueService
import com.dortevel.android.data.preferences.Preferences
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

@Module
class WebSocketModule(private val application: Application) {

    /**
     * The RETRY values are milliseconds for reconnect backoff. WS_URL is used only when the server
     * URL system property is absent.
     */
    companion object {
        private const val WS_URL = "wss://messenger.example/ws/"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val ONLINE_CHAT_CHANNEL_ID = "channel_id"
        private const val RETRY_BASE_DURATION = 1_000L
        private const val RETRY_MAX_DURATION = 2_000L
    }


    @Provides
    fun provideOkHttpClient(preferences: Preferences): OkHttpClient {
        val builder = OkHttpClient.Builder()


        // Adds Flipper's network interceptor only when Flipper has been initialized and exposes a
        // Network plugin. Otherwise the null-safe chain adds nothing.
        AndroidFlipperClient.getInstanceIfInitialized()
            ?.getPlugin<NetworkFlipperPlugin>("Network")
            ?.let(::FlipperOkhttpInterceptor)
            ?.let(builder::addNetworkInterceptor)

        // Reads the token on every log line, so a token changed after the client is built is still
        // masked. An empty token leaves the message untouched.
        val logger = object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                val token = preferences.accessToken
                HttpLoggingInterceptor.Logger.DEFAULT.log(
                    if (token.isEmpty()) message else message.replace(token, "██")
                )
            }
        }
        // Added before the token interceptor, so it runs first among the application interceptors.
        builder.addInterceptor(HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.BODY))
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // With a non-empty token, a URL whose path ends in ws/ becomes ws/operator with
                // access_token and channel_id query parameters added. With an empty token, the
                // original request proceeds unchanged.
                return preferences.accessToken.takeIf(String::isNotEmpty)?.let { token ->
                    chain.request().url.newBuilder()
                        .addPathSegment("operator")
                        .addQueryParameter(KEY_ACCESS_TOKEN, token)
                        .addQueryParameter(ONLINE_CHAT_CHANNEL_ID, preferences.onlineChatChannelId)
                        .build()
                }?.let { newUrl ->
                    chain.request().newBuilder()
                        .url(newUrl)
                }?.let { newRequest ->
                    chain.proceed(newRequest.build())
                } ?: chain.proceed(chain.request())
            }
        })
        return builder.build()
    }

    /**
     * Scarlet opens the socket while the application is in the foreground and closes it when the
     * app goes to the background.
     */
    @Provides
    fun provideLifecycle(): Lifecycle = AndroidLifecycle.ofApplicationForeground(application)

    @Provides
    fun provideDialogueService(client: OkHttpClient, lifecycle: Lifecycle): DialogueService {
        val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
        val messageAdapterFactory = GsonMessageAdapter.Factory(gson)
        // Wraps the Gson factory so each message passes through the Timber logging adapter, which
        // delegates conversion to Gson.
        val loggingMessageAdapterFactory = object : LoggingMessageAdapterFactory {
            override fun create(factory: MessageAdapter.Factory): MessageAdapter.Factory =
                TimberLoggingMessageAdapter.Factory(factory)
        }

        return Scarlet.Builder()
            .webSocketFactory(
                client.newWebSocketFactory(System.getProperty(ApiClient.SERVER_URL_PROPERTY)?.replaceFirst("http", "ws")?.plus("ws/") ?: WS_URL)
            )
            .lifecycle(lifecycle)
            .addMessageAdapterFactory(loggingMessageAdapterFactory.create(messageAdapterFactory))
            .addStreamAdapterFactory(CoroutinesStreamAdapterFactory())
            .backoffStrategy(
                ExponentialWithJitterBackoffStrategy(
                    baseDurationMillis = RETRY_BASE_DURATION,
                    maxDurationMillis = RETRY_MAX_DURATION,
                )
            )
            .build()
            .create(DialogueService::class.java)
    }
}
