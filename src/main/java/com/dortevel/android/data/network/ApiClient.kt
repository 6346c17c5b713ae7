/*
 * Builds and holds the app's HTTP stack: two OkHttp clients, four Retrofit instances on top of
 * them, and the service proxies the rest of the app calls. The main client sends JWT access tokens
 * added by RequestInterceptor and renews them through RefreshAuthenticator on a 401. The storage
 * client does the same with Bearer storage tokens through StorageRequestInterceptor and
 * StorageAuthenticator. Both sides read and write tokens in the shared Preferences, and both
 * report lost connectivity or failed renewals to the optional apiErrorListener. Construction must
 * run initRetrofit before initServices, because the services are created from the Retrofit
 * instances it assigns.
 */
package com.dortevel.android.data.network

import android.content.Context
import com.facebook.flipper.android.AndroidFlipperClient
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.google.gson.GsonBuilder
import com.dortevel.android.data.datasource.database.getCurrentWorkspace
import com.dortevel.android.data.network.adapter.JodaDateTimeAdapter
import com.dortevel.android.data.network.error_handling.ApiErrorListener
import com.dortevel.android.data.network.error_handling.UnauthorizedException
import com.dortevel.android.data.network.error_handling.handleNetworkError
import com.dortevel.android.data.network.gson.SerializableAsNullConverter
import com.dortevel.android.data.network.io.dto.auth.RefreshTokenRequest
import com.dortevel.android.data.network.io.request.storage.StorageAuth
import com.dortevel.android.data.network.services.ActionService
import com.dortevel.android.data.network.services.AssetCategoryService
import com.dortevel.android.data.network.services.AssetService
import com.dortevel.android.data.network.services.AuthService
import com.dortevel.android.data.network.services.CalendarService
import com.dortevel.android.data.network.services.CategoryService
import com.dortevel.android.data.network.services.ChannelsService
import com.dortevel.android.data.network.services.ClassifierService
import com.dortevel.android.data.network.services.ContactService
import com.dortevel.android.data.network.services.CountryService
import com.dortevel.android.data.network.services.CurrencyService
import com.dortevel.android.data.network.services.DataFileService
import com.dortevel.android.data.network.services.DepartmentService
import com.dortevel.android.data.network.services.EmployeeService
import com.dortevel.android.data.network.services.EmployeeSettingsService
import com.dortevel.android.data.network.services.FCMService
import com.dortevel.android.data.network.services.FeaturesService
import com.dortevel.android.data.network.services.FeedbackService
import com.dortevel.android.data.network.services.IdeaService
import com.dortevel.android.data.network.services.InvitationService
import com.dortevel.android.data.network.services.JwtService
import com.dortevel.android.data.network.services.MarketplaceService
import com.dortevel.android.data.network.services.NegotiationService
import com.dortevel.android.data.network.services.NotificationService
import com.dortevel.android.data.network.services.OrderChatService
import com.dortevel.android.data.network.services.OrderService
import com.dortevel.android.data.network.services.ProjectService
import com.dortevel.android.data.network.services.PromoCodeService
import com.dortevel.android.data.network.services.RegionsService
import com.dortevel.android.data.network.services.SprintService
import com.dortevel.android.data.network.services.StorageAttachmentService
import com.dortevel.android.data.network.services.StorageService
import com.dortevel.android.data.network.services.SupportService
import com.dortevel.android.data.network.services.TagService
import com.dortevel.android.data.network.services.TaskService
import com.dortevel.android.data.network.services.WorkspaceService
import com.dortevel.android.data.preferences.Preferences
import com.dortevel.components.ext.android.isInternetConnected
import com.dortevel.utils.logger
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import org.slf4j.Logger
import org.slf4j.MarkerFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Everything is built eagerly in init, so the service fields are ready once construction returns,
 * except authService and workspaceService, which are set only when their factory methods are
 * called.
 */
@Singleton
class ApiClient @Inject constructor(
    val preferences: Preferences,
    val context: Context
) {
    companion object {
        const val TAG = "RestApi"

        /**
         * Authorization values take the form "JWT <token>" on the main client and "Bearer <token>"
         * on the storage client; the two authenticators tell their requests apart by that prefix.
         */
        const val HEADER_AUTHORIZATION = "Authorization"
        const val ORIGIN = "Origin"
        const val JWT_HEADER_NAME = "JWT"
        /**
         * Carries the storage authenticator's retry count on rewritten requests, so the count
         * survives from one 401 of a call to the next.
         */
        const val RETRY_HEADER = "XRetryCount"

        /**
         * System property naming one server for every client here and the socket. Unset, each
         * keeps its own host; the start and tests set it to a server on this machine.
         */
        const val SERVER_URL_PROPERTY = "app.server.url"

        /**
         * Retrofit rejects a base URL whose path does not end in a slash, so a value set in the
         * property must end with "/".
         */
        fun baseUrl(defaultUrl: String): String = System.getProperty(SERVER_URL_PROPERTY) ?: defaultUrl
    }

    /**
     * Receives the HTTP log lines from the logging interceptor built in initRetrofit.
     */
    private val logger: Logger = this.logger()

    /**
     * Every public service field below is assigned once in initServices; the department field can
     * later be replaced by departmentService().
     */
    lateinit var jwtService: JwtService
    /**
     * Set only by authService() and workspaceService(), never in initServices.
     */
    private lateinit var authService: AuthService
    private lateinit var workspaceService: WorkspaceService
    lateinit var orderService: OrderService
    lateinit var taskService: TaskService
    lateinit var notificationService: NotificationService
    lateinit var employeeService: EmployeeService
    lateinit var actionService: ActionService
    lateinit var invitationService: InvitationService
    lateinit var departmentService: DepartmentService
    lateinit var categoryService: CategoryService
    lateinit var dataFileService: DataFileService
    lateinit var regionsService: RegionsService
    lateinit var feedbackService: FeedbackService
    lateinit var negotiationService: NegotiationService
    lateinit var fcmService: FCMService
    lateinit var currencyService: CurrencyService
    lateinit var orderChatService: OrderChatService
    lateinit var assetService: AssetService
    lateinit var assetCategoryService: AssetCategoryService
    lateinit var marketplaceService: MarketplaceService
    /**
     * Built on the storage Retrofit, so its calls go through the storage client and carry the
     * Bearer storage token.
     */
    lateinit var storageService: StorageService
    lateinit var storageAttachmentService: StorageAttachmentService
    lateinit var tagService: TagService
    lateinit var ideaService: IdeaService
    lateinit var countryService: CountryService
    lateinit var sprintService: SprintService
    lateinit var projectService: ProjectService
    lateinit var employeeSettingsService: EmployeeSettingsService
    lateinit var promoCodeService: PromoCodeService
    lateinit var supportService: SupportService
    lateinit var channelsService: ChannelsService
    lateinit var featuresService: FeaturesService

    /**
     * The main client, shared by the main, neural and null-serializing Retrofit instances;
     * storageClient serves only retrofitStorage.
     */
    private lateinit var httpClient: OkHttpClient
    private lateinit var storageClient: OkHttpClient

    /**
     * retrofit and retrofitSerializeNulls point at the same API host and differ only in their
     * Gson; retrofitNeural uses the main client, so it sends the same JWT header.
     */
    private lateinit var retrofitNeural: Retrofit
    private lateinit var retrofitStorage: Retrofit
    private lateinit var retrofit: Retrofit
    private lateinit var retrofitSerializeNulls: Retrofit

    /**
     * Told about missing connectivity by both interceptors and passed to handleNetworkError when a
     * JWT refresh fails; the interceptors skip the notice when it is null.
     */
    var apiErrorListener: ApiErrorListener? = null

    /**
     * initRetrofit must come first: initServices reads retrofit and retrofitStorage, and a
     * lateinit property read before assignment throws.
     */
    init {
        initRetrofit()
        initServices(retrofit)

        // Replaces RxJava's global error handler, so errors RxJava cannot deliver to a subscriber
        // are printed instead of going to the thread's uncaught exception handler; this holds for
        // every RxJava stream in the process.
        RxJavaPlugins.setErrorHandler { t: Throwable -> t.printStackTrace() }
    }

    /**
     * Each call builds a new proxy; serializeNulls = true picks the Retrofit whose Gson writes
     * null fields as JSON null. The result also becomes the authService field, so the last call
     * decides which variant that field holds.
     */
    fun authService(serializeNulls: Boolean = false): AuthService =
        if (serializeNulls) {
            retrofitSerializeNulls.create(AuthService::class.java)
        } else {
            retrofit.create(AuthService::class.java)
        }.apply {
            authService = this
        }

    /**
     * As with authService(), the returned proxy also replaces the workspaceService field.
     */
    fun workspaceService(serializeNulls: Boolean = false): WorkspaceService =
        if (serializeNulls) {
            retrofitSerializeNulls.create(WorkspaceService::class.java)
        } else {
            retrofit.create(WorkspaceService::class.java)
        }.apply {
            workspaceService = this
        }

    /**
     * Unlike authService(), this factory leaves the matching field untouched, so the field keeps
     * the instance built in initServices.
     */
    fun orderService(serializeNulls: Boolean = false): OrderService =
        if (serializeNulls) {
            retrofitSerializeNulls.create(OrderService::class.java)
        } else {
            retrofit.create(OrderService::class.java)
        }

    fun taskService(serializeNulls: Boolean = false): TaskService =
        if (serializeNulls) {
            retrofitSerializeNulls.create(TaskService::class.java)
        } else {
            retrofit.create(TaskService::class.java)
        }

    fun contactService(serializeNulls: Boolean = false): ContactService =
        if (serializeNulls) {
            retrofitSerializeNulls.create(ContactService::class.java)
        } else {
            retrofit.create(ContactService::class.java)
        }

    fun tagService(serializeNulls: Boolean = false): TagService =
        if (serializeNulls) {
            retrofitSerializeNulls.create(TagService::class.java)
        } else {
            retrofit.create(TagService::class.java)
        }

    /**
     * Replaces the departmentService field that initServices had already set. Example: after
     * departmentService(true), the departmentService property returns the null-serializing proxy.
     */
    fun departmentService(serializeNulls: Boolean = false): DepartmentService =
        if (serializeNulls) {
            retrofitSerializeNulls.create(DepartmentService::class.java)
        } else {
            retrofit.create(DepartmentService::class.java)
        }.apply {
            departmentService = this
        }

    /**
     * Classifier calls go to the neural host but through the main client, so they carry the JWT
     * header and use RefreshAuthenticator.
     */
    fun classifierService(): ClassifierService = retrofitNeural.create(ClassifierService::class.java)

    /**
     * Returns a new proxy on each call, separate from the storageService field;
     * StorageAuthenticator uses this factory when fetching a storage token.
     */
    fun storageService(): StorageService = retrofitStorage.create(StorageService::class.java)

    fun assetService(serializeNulls: Boolean = false): AssetService =
        if (serializeNulls) {
            retrofitSerializeNulls.create(AssetService::class.java)
        } else {
            retrofit.create(AssetService::class.java)
        }

    fun assetCategoryService(serializeNulls: Boolean = false): AssetCategoryService =
        if (serializeNulls) {
            retrofitSerializeNulls.create(AssetCategoryService::class.java)
        } else {
            retrofit.create(AssetCategoryService::class.java)
        }

    /**
     * Industries are the categories, served by the category service.
     */
    fun industryService(): CategoryService = categoryService

    /**
     * Getter-style accessors for callers written against Java getters; each returns the same
     * service as the property of that name.
     */
    @JvmName("jwtServiceOf") fun getJwtService() = jwtService
    @JvmName("taskServiceOf") fun getTaskService() = taskService
    @JvmName("employeeServiceOf") fun getEmployeeService() = employeeService
    @JvmName("invitationServiceOf") fun getInvitationService() = invitationService
    @JvmName("dataFileServiceOf") fun getDataFileService() = dataFileService
    @JvmName("negotiationServiceOf") fun getNegotiationService() = negotiationService
    @JvmName("assetCategoryServiceOf") fun getAssetCategoryService() = assetCategoryService
    /**
     * Returns the field from initServices, not a fresh proxy as storageService() does.
     */
    @JvmName("storageServiceOf") fun getStorageService() = storageService
    @JvmName("storageAttachmentServiceOf") fun getStorageAttachmentService() = storageAttachmentService
    @JvmName("supportServiceOf") fun getSupportService() = supportService
    @JvmName("channelsServiceOf") fun getChannelsService() = channelsService
    /**
     * The mutable property already has a JVM setter named setApiErrorListener, hence the renamed
     * JVM name; both paths set the same field.
     */
    @JvmName("assignApiErrorListener") fun setApiErrorListener(listener: ApiErrorListener?) {
        apiErrorListener = listener
    }

    /**
     * No field backs this service; each call returns a new proxy.
     */
    fun calendarService(serializeNulls: Boolean = false): CalendarService =
        if (serializeNulls) {
            retrofitSerializeNulls.create(CalendarService::class.java)
        } else {
            retrofit.create(CalendarService::class.java)
        }

    /**
     * Builds the two OkHttp clients, one shared Gson and the four Retrofit instances. Both clients
     * get a Flipper network interceptor only when the Flipper client has the network plugin
     * registered; as a network interceptor it sees each request as sent, retries included. The
     * null-serializing Retrofit builds its own Gson with just the date format and serializeNulls,
     * so JodaDateTimeAdapter and SerializableAsNullConverter apply only to the other three. Every
     * base URL goes through baseUrl, so the system property redirects all four hosts.
     */
    private fun initRetrofit() {
        // OkHttp log lines go to slf4j at debug level, tagged with the OkHttp marker so they can
        // be filtered.
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            val httpMarker = MarkerFactory.getMarker("OkHttp")
            override fun log(message: String) {
                logger.debug(httpMarker, message)
            }
        }).apply {
            // BODY logs full request and response bodies; Authorization values are replaced in the
            // output.
            level = HttpLoggingInterceptor.Level.BODY
            redactHeader(HEADER_AUTHORIZATION)
        }

        // create okHttp client
        OkHttpClient.Builder()
            .apply {
                // Long read and write limits on the main client; the connect timeout stays at
                // OkHttp's default.
                readTimeout(600, TimeUnit.SECONDS)
                writeTimeout(600, TimeUnit.SECONDS)

                (AndroidFlipperClient.getInstance(context)
                    .getPlugin(NetworkFlipperPlugin.ID) as NetworkFlipperPlugin?)
                    ?.let { addNetworkInterceptor(FlipperOkhttpInterceptor(it)) }

                // Runs on each 401 from the hosts served by the main client to renew the JWT pair.
                authenticator(RefreshAuthenticator(preferences))

                // Application interceptors run in the order added, so the logger sees the Origin
                // and Authorization headers that RequestInterceptor set. They run once per call;
                // requests rewritten by an authenticator do not pass through them again.
                addInterceptor(RequestInterceptor(context))
                addInterceptor(loggingInterceptor)
            }.build()
            .run { httpClient = this }

        // create storage okHttp client
        OkHttpClient.Builder()
            .apply {
                // The storage client allows 60 seconds instead of 600.
                readTimeout(60, TimeUnit.SECONDS)
                writeTimeout(60, TimeUnit.SECONDS)

                (AndroidFlipperClient.getInstance(context)
                    .getPlugin(NetworkFlipperPlugin.ID) as NetworkFlipperPlugin?)
                    ?.let { addNetworkInterceptor(FlipperOkhttpInterceptor(it)) }

                // Retries a storage 401 once with a Bearer token; see StorageAuthenticator.
                authenticator(StorageAuthenticator(preferences))

                addInterceptor(StorageRequestInterceptor())
                addInterceptor(loggingInterceptor)
            }.build()
            .run { storageClient = this }

        // create gson
        val gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, JodaDateTimeAdapter())
            .registerTypeAdapterFactory(SerializableAsNullConverter())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()

        // create retrofit client
        Retrofit.Builder()
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl("https://api.taskhub.example/"))
            .build()
            .run { retrofit = this }

        // create storage retrofit client
        Retrofit.Builder()
            .client(storageClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl("https://storage.taskhub.example/"))
            .build()
            .run { retrofitStorage = this }

        // create neural retrofit client
        Retrofit.Builder()
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl("https://neural.taskhub.example/"))
            .build()
            .run { retrofitNeural = this }

        // create retrofit client
        Retrofit.Builder()
            .client(httpClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .serializeNulls()
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl("https://api.taskhub.example/"))
            .build()
            .run { retrofitSerializeNulls = this }
    }

    /**
     * Creates the service fields once per instance. All come from the retrofit argument except
     * storageService, which reads the retrofitStorage field, so that field must already be set.
     */
    private fun initServices(retrofit: Retrofit) {
        jwtService = retrofit.create(JwtService::class.java)
        categoryService = retrofit.create(CategoryService::class.java)
        dataFileService = retrofit.create(DataFileService::class.java)
        notificationService = retrofit.create(NotificationService::class.java)
        regionsService = retrofit.create(RegionsService::class.java)
        invitationService = retrofit.create(InvitationService::class.java)
        employeeService = retrofit.create(EmployeeService::class.java)
        actionService = retrofit.create(ActionService::class.java)
        feedbackService = retrofit.create(FeedbackService::class.java)
        negotiationService = retrofit.create(NegotiationService::class.java)
        fcmService = retrofit.create(FCMService::class.java)
        currencyService = retrofit.create(CurrencyService::class.java)
        orderChatService = retrofit.create(OrderChatService::class.java)
        marketplaceService = retrofit.create(MarketplaceService::class.java)
        taskService = retrofit.create(TaskService::class.java)
        orderService = retrofit.create(OrderService::class.java)
        storageAttachmentService = retrofit.create(StorageAttachmentService::class.java)
        ideaService = retrofit.create(IdeaService::class.java)
        countryService = retrofit.create(CountryService::class.java)
        sprintService = retrofit.create(SprintService::class.java)
        projectService = retrofit.create(ProjectService::class.java)
        tagService = retrofit.create(TagService::class.java)
        employeeSettingsService = retrofit.create(EmployeeSettingsService::class.java)
        promoCodeService = retrofit.create(PromoCodeService::class.java)
        supportService = retrofit.create(SupportService::class.java)
        departmentService = retrofit.create(DepartmentService::class.java)
        channelsService = retrofit.create(ChannelsService::class.java)
        assetService = retrofit.create(AssetService::class.java)
        assetCategoryService = retrofit.create(AssetCategoryService::class.java)
        storageService = retrofitStorage.create(StorageService::class.java)
        featuresService = retrofit.create(FeaturesService::class.java)
    }

    /**
     * Renews the JWT pair when a main-client request that carried a JWT Authorization header gets
     * a 401. Returning a request makes OkHttp retry with it; returning null hands the 401 back to
     * the caller.
     */
    inner class RefreshAuthenticator(private val preferences: Preferences) : Authenticator {
        private var retryCount = 0

        override fun authenticate(route: Route?, response: Response): Request? {
            // A 401 for a request without a JWT header is returned as is.
            if (hasAuthorizationToken(response)) {
                // The count belongs to this call: a 401 that answers an already refreshed request
                // has a prior response and fails, and so does the 401 of the refresh call itself,
                // made while this thread holds the lock; other calls may still refresh.
                refreshToken(response.request, if (response.priorResponse == null && !Thread.holdsLock(this)) 0 else 1)?.let { return it }
            }
            retryCount = 0
            return null
        }

        /**
         * True only when the request's Authorization value starts with "JWT"; a missing header or
         * a Bearer value gives false.
         */
        private fun hasAuthorizationToken(response: Response?) =
            response?.request?.header(HEADER_AUTHORIZATION)?.startsWith(JWT_HEADER_NAME) == true

        /**
         * Returns the stale request with the new access token, or null after clearing both tokens
         * and reporting the failure. A count of 1 or more fails at once, as do a missing refresh
         * token and a non-success refresh response. Example: the first 401 of a call with a stored
         * refresh token passes 0, runs the refresh, and on success retries the request once with
         * the new token.
         */
        private fun refreshToken(
            staleRequest: Request?,
            retryCount: Int
        ): Request? = try {
            if (retryCount >= 1) throw UnauthorizedException()
            preferences.refreshToken?.let { refreshToken ->
                synchronized(this) {
                    // execute() runs synchronously on the OkHttp thread that called authenticate,
                    // inside the lock, so concurrent 401s refresh one at a time.
                    val response = jwtService.refreshToken(RefreshTokenRequest(refreshToken)).execute()
                    if (response.isSuccessful) {
                        // A success with no body stores empty strings; an empty access token makes
                        // RequestInterceptor send no Authorization header.
                        preferences.accessToken = response.body()?.access ?: ""
                        preferences.refreshToken = response.body()?.refresh ?: ""
                        this.retryCount = 0
                        // This is the request OkHttp retries, and interceptors do not rebuild it,
                        // so the new token has to be set here.
                        return staleRequest?.rewriteRequest(preferences)
                    } else {
                        throw UnauthorizedException()
                    }
                }
            } ?: throw UnauthorizedException()
        } catch (e: Exception) {
            // Any failure, including an exception from the refresh call itself, drops the session
            // locally: the access token becomes empty and the refresh token null, so later
            // refreshes throw at once until new tokens are stored.
            this.retryCount = 0
            preferences.accessToken = ""
            preferences.refreshToken = null
            handleNetworkError(context, e, apiErrorListener)
            null
        }

        /**
         * Uses the access token just stored, with the JWT prefix, replacing any earlier
         * Authorization value.
         */
        private fun Request.rewriteRequest(preferences: Preferences) =
            this.newBuilder()
                .header(HEADER_AUTHORIZATION, "$JWT_HEADER_NAME ${preferences.accessToken}")
                .build()
    }

    /**
     * Adds the Origin header and, when an access token is stored, the JWT Authorization header to
     * each main-client request.
     */
    inner class RequestInterceptor(
        private val context: Context
    ) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            // Only notifies the listener; the request still goes ahead.
            if (!context.isInternetConnected()) apiErrorListener?.onNoInternetConnection()

            // A null builder falls back to sending the original request unchanged.
            return chain.proceed(getBuilder(request)?.build() ?: return chain.proceed(request))
        }


        private fun getBuilder(request: Request?) =
            request?.newBuilder()?.applyHeaders()

        /**
         * header replaces any existing value. A blank access token adds no Authorization header,
         * so such a request's 401 is not retried by RefreshAuthenticator.
         */
        private fun Request.Builder?.applyHeaders() =
            this?.header(ORIGIN, "Android")
                ?.apply { preferences.accessToken.takeIf { it.isNotBlank() }?.also { header(HEADER_AUTHORIZATION, "$JWT_HEADER_NAME $it") } }
    }


    /**
     * Handles 401s on the storage client. The retry count travels in the XRetryCount header,
     * because each retry is a new request. Example: the first 401 has no header, so 0 + 1 = 1 and
     * the request is retried with XRetryCount 1; a second 401 reads 1, passes 2, and refreshToken
     * returns null.
     */
    inner class StorageAuthenticator(
        val preferences: Preferences
    ) : Authenticator {
        override fun authenticate(route: Route?, response: Response): Request? {
            if (hasAuthorizationToken(response)) {
                return refreshToken(response.request, response.retryCount() + 1)
            }

            return null
        }

        /**
         * A missing response, request or header counts as 0.
         */
        private fun Response?.retryCount(): Int = this?.request?.header(RETRY_HEADER)?.toInt() ?: 0

        /**
         * Matches the Bearer prefix that StorageRequestInterceptor and rewriteRequest write.
         */
        private fun hasAuthorizationToken(response: Response?) =
            response?.request?.header(HEADER_AUTHORIZATION)?.startsWith("Bearer") == true

        @Synchronized
        private fun refreshToken(
            staleRequest: Request?,
            retryCount: Int
        ): Request? {
            // Allows one retry per call.
            if (retryCount > 1) return null

            return try {
                // The token fetch runs in a coroutine that is not awaited, so the retry below is
                // built with whatever storage token is stored when it runs.
                GlobalScope.launch {
                    // Nothing is fetched when there is no current workspace or its user has no id.
                    Realm.getDefaultInstance()
                        .getCurrentWorkspace()
                        ?.let {
                            val workspaceId = it.id
                            val userId = it.user?.id ?: return@launch
                            // Gets the storage password for the workspace from the main API, then
                            // exchanges user id and password for a storage access token on the
                            // storage host.
                            val password = storageAttachmentService.password(workspaceId).password
                            val token = storageService().auth(StorageAuth(userId, password)).accessToken

                            // Later requests pick this token up through StorageRequestInterceptor.
                            preferences.storageAccessToken = token
                        }
                }

                // Writes the count into XRetryCount so the next 401 of this call sees it.
                rewriteRequest(staleRequest, retryCount)
            } catch (_: Exception) {
                null
            }
        }

        /**
         * Replaces both the Authorization and the retry header on a copy of the request; a null
         * request gives null.
         */
        private fun rewriteRequest(request: Request?, retryCount: Int) =
            request?.newBuilder()
                ?.header(HEADER_AUTHORIZATION, "Bearer ${preferences.storageAccessToken}")
                ?.header(RETRY_HEADER, retryCount.toString())
                ?.build()
    }

    /**
     * Works like RequestInterceptor, but with the storage token and a Bearer prefix.
     */
    inner class StorageRequestInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            if (!context.isInternetConnected()) apiErrorListener?.onNoInternetConnection()

            return chain.proceed(getBuilder(request)?.build() ?: return chain.proceed(request))
        }

        private fun getBuilder(request: Request?) =
            request?.newBuilder()?.applyHeaders()

        /**
         * A blank storage token leaves the request without Authorization, so StorageAuthenticator
         * does not retry its 401.
         */
        private fun Request.Builder?.applyHeaders() =
            this?.header(ORIGIN, "Android")
                ?.apply { preferences.storageAccessToken.takeIf { it.isNotBlank() }?.also { header(HEADER_AUTHORIZATION, "Bearer $it") } }
    }
}
