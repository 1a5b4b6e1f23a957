package app.api

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求入口
 *
 * The system property `api.server` (e.g. http://127.0.0.1:8765/) points every request,
 * absolute @Url ones included, at that server.
 */
object ApiClient {

    /** 带 api.server 转发的 OkHttp 客户端（下载也用它） */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val server = System.getProperty("api.server")?.toHttpUrl()
                    ?: return@addInterceptor chain.proceed(request)
                val url = request.url.newBuilder()
                    .scheme(server.scheme).host(server.host).port(server.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
            .build()
    }

    val api: VolunteerApi by lazy {
        Retrofit.Builder()
            .baseUrl(VolunteerApi.apiHost)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(VolunteerApi::class.java)
    }
}
