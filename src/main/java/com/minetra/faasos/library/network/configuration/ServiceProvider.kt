/*
 * Builds one OkHttp client and one Retrofit instance, each created on first use, and creates each
 * API service from that Retrofit only when it is first requested. Every request passes through
 * serverRedirectInterceptor, which checks SERVER_PROPERTY on each call, so the target server can
 * be switched at run time without rebuilding the client. Bodies are read and written by Jackson
 * with the mapper from ParsingUtils, and LiveData return types are adapted by
 * LiveDataCallAdapterFactory.
 */
package com.minetra.faasos.library.network.configuration

import com.minetra.faasos.library.analytics.api.AnalyticsApiService
import com.minetra.faasos.library.cartmgmt.api.CartApiService
import com.minetra.faasos.library.firebasebnotificationmgmt.api.DeliveryFeedbackApiService
import com.minetra.faasos.library.location.api.LocationApiService
import com.minetra.faasos.library.onboarding.api.OnBoardingApiService
import com.minetra.faasos.library.orderfdbmgmt.api.OrderFeedbackApiService
import com.minetra.faasos.library.ordermgmt.api.OrderApiService
import com.minetra.faasos.library.ordermgmt.api.PollApiService
import com.minetra.faasos.library.payment.api.PaymentApiService
import com.minetra.faasos.library.productmgmt.api.ProductApiService
import com.minetra.faasos.library.searchmgmt.api.SearchApiService
import com.minetra.faasos.library.storemgmt.api.StoreApiService
import com.minetra.faasos.library.usermgmt.api.UserApiService
import com.minetra.faasos.library.utils.ParsingUtils
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Builds the one OkHttp client and Retrofit instance of the app and the API services on them.
 * Every service method takes its full URL (@Url), so the base URL is only Retrofit's required
 * default.
 */
object ServiceProvider {

    /**
     * System property naming a server that answers in place of every host the URLs name, e.g.
     * http://127.0.0.1:8089.
     */
    const val SERVER_PROPERTY = "savor.server"

    /**
     * Retrofit requires the base URL to end in a slash, so the trailing one must stay.
     */
    private const val DEFAULT_BASE_URL = "https://thanos.foodapp.example/"

    /**
     * This is lazy so that serverRedirectInterceptor, which is declared further down, has been
     * assigned before the builder runs. As a plain val, this initializer would read the
     * interceptor before it is set. Connect, read and write each time out after 30 seconds.
     */
    private val okHttpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .dns(DnsSelector(DnsSelector.Mode.IPV4_FIRST))
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        builder.addInterceptor(serverRedirectInterceptor)
        builder.build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(DEFAULT_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(ParsingUtils.configureObjectMapper()))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
    }

    /**
     * While SERVER_PROPERTY is set, sends each request to the scheme, host and port it names,
     * keeping path and query, and names the host the URL had in the X-Original-Host header.
     */
    private val serverRedirectInterceptor = Interceptor { chain ->
        val request = chain.request()
        // The property is read on every request, not cached, so setting or clearing it takes
        // effect on the next call. A value HttpUrl cannot parse gives null and leaves the request
        // untouched.
        val server = System.getProperty(SERVER_PROPERTY)?.let { HttpUrl.parse(it) }
        if (server == null) {
            chain.proceed(request)
        } else {
            // Only scheme, host and port change. HttpUrl.port() falls back to the scheme's
            // default, so a property without a port is reached on 80 or 443. For example, an http
            // property on port 8089 turns an https request to /v3/feedback/submit.json into an
            // http request to port 8089 with the same path and query.
            val url = request.url().newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build()
            // header() replaces any X-Original-Host already on the request.
            chain.proceed(request.newBuilder()
                .url(url)
                .header("X-Original-Host", request.url().host())
                .build())
        }
    }

    /**
     * Each service is built once by retrofit.create on first access. Kotlin's lazy is synchronized
     * by default, so threads racing on first use get the same instance. These five are private and
     * are reached only through the get functions below.
     */
    private val userApi: UserApiService by lazy { retrofit.create(UserApiService::class.java) }
    private val storeApi: StoreApiService by lazy { retrofit.create(StoreApiService::class.java) }
    private val locationApi: LocationApiService by lazy { retrofit.create(LocationApiService::class.java) }
    private val deliveryFeedbackApi: DeliveryFeedbackApiService by lazy { retrofit.create(DeliveryFeedbackApiService::class.java) }
    private val paymentApi: PaymentApiService by lazy { retrofit.create(PaymentApiService::class.java) }

    val productApiService: ProductApiService by lazy { retrofit.create(ProductApiService::class.java) }
    val searchService: SearchApiService by lazy { retrofit.create(SearchApiService::class.java) }
    val cartService: CartApiService by lazy { retrofit.create(CartApiService::class.java) }
    internal val orderService: OrderApiService by lazy { retrofit.create(OrderApiService::class.java) }
    val pollApiService: PollApiService by lazy { retrofit.create(PollApiService::class.java) }
    val orderFeedbackService: OrderFeedbackApiService by lazy { retrofit.create(OrderFeedbackApiService::class.java) }
    val analyticsApiService: AnalyticsApiService by lazy { retrofit.create(AnalyticsApiService::class.java) }
    val onBoardingApiService: OnBoardingApiService by lazy { retrofit.create(OnBoardingApiService::class.java) }

    fun getUserApiService(): UserApiService = userApi

    fun getStoreApiService(): StoreApiService = storeApi

    fun getLocationApiService(): LocationApiService = locationApi

    fun getDeliveryFeedbackService(): DeliveryFeedbackApiService = deliveryFeedbackApi

    fun getPaymentService(): PaymentApiService = paymentApi
}
