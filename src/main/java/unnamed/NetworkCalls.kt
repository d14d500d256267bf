/*
 * Declares the Retrofit service for the app server and the OkHttp interceptor that every call
 * passes through. The service is built once on first use. Each call's JSON body is decoded into a
 * map, passed through the Config's beforeRequest, re-encoded and posted, with headers taken from
 * requestCommonParams. The answer text then goes through beforeResponse before Gson reads it into
 * a BaseResponse.
 */
package unnamed

import com.brivodor.everyday.repository.bean.EarthQuakeBean
import com.brivodor.everyday.repository.bean.LoginInfoModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.net.BaseResponse
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app server's calls. Its address is the system property "app.server.url" (default
 * http://127.0.0.1:8090/).
 */
object NetworkCalls {

    /**
     * lazy builds Retrofit on the first service() call, so the system property is read then and
     * later changes have no effect.
     */
    private val service: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("app.server.url") ?: "http://127.0.0.1:8090/")
            .client(OkHttpClient.Builder().addInterceptor(ConfigInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    fun service(): ApiService = service

    interface ApiService {
        @POST("api/user/tourist")
        suspend fun doRegisterTourist(@Body map: HashMap<String, Any?>): BaseResponse<LoginInfoModel>

        @POST("api/user/mobile")
        suspend fun doRegisterByMobile(@Body map: HashMap<String, Any>): BaseResponse<LoginInfoModel>

        @POST("api/user/wechat")
        suspend fun doRegisterByWechat(@Body map: HashMap<String, Any>): BaseResponse<LoginInfoModel>

        @POST("api/sms/send")
        suspend fun sendVerifyCode(@Body map: HashMap<String, Any>): BaseResponse<Any>

        @POST("api/vip/list")
        suspend fun vipList(@Body map: HashMap<String, Any>): BaseResponse<Any>

        @POST("api/vip/buy/wechat")
        suspend fun buyVipWechat(@Body map: HashMap<String, Any>): BaseResponse<Any>

        @POST("api/vip/buy/ali")
        suspend fun buyVipAli(@Body map: HashMap<String, Any>): BaseResponse<Any>

        @POST("api/feedback")
        suspend fun doFeedBack(@Body map: HashMap<String?, Any?>): BaseResponse<Any>

        @POST("api/user/center")
        suspend fun doCenterInfo(@Body map: HashMap<String, Any>): BaseResponse<LoginInfoModel>

        @POST("api/user/logout")
        suspend fun logout(@Body map: HashMap<String, Any>): BaseResponse<LoginInfoModel>

        @POST("api/user/unregister")
        suspend fun unregister(@Body map: HashMap<String, Any?>): BaseResponse<Any>

        @POST("api/quake/list")
        suspend fun getQuakeInfo(@Body map: HashMap<String, Any>): BaseResponse<EarthQuakeBean>
    }

    /**
     * Runs every call through the app's Config: the body through beforeRequest, the headers from
     * requestCommonParams, the answer through beforeResponse.
     */
    private class ConfigInterceptor : Interceptor {
        /**
         * LONG_OR_DOUBLE keeps whole numbers as Long when the body is read into a map; Gson's
         * default would turn 1 into 1.0 and send it back as 1.0.
         */
        private val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
        /**
         * The TypeToken keeps the generic HashMap type at runtime so Gson decodes into that map.
         */
        private val mapType = object : TypeToken<HashMap<String, Any>>() {}.type

        override fun intercept(chain: Interceptor.Chain): Response {
            val config = ProjectConfig.config
            val request = chain.request()
            // The body is copied into a buffer to read it as text; a call with no body gives an
            // empty string.
            val sent = Buffer().also { request.body?.writeTo(it) }.readUtf8()
            // Gson gives null for empty text, so a call with no body starts from an empty map.
            val params: HashMap<String, Any> = gson.fromJson(sent, mapType) ?: hashMapOf()
            val body = gson.toJson(config.beforeRequest(params, request.url.toString()))
            // The rebuilt request is sent as POST with the original body's content type, which is
            // null when there was no body.
            val builder = request.newBuilder().post(body.toRequestBody(request.body?.contentType()))
            // Headers come from requestCommonParams given an empty map; each value is sent as its
            // toString.
            config.requestCommonParams(hashMapOf()).forEach { (key, value) -> builder.header(key, value.toString()) }
            val response = chain.proceed(builder.build())
            // A response with no body is handed on unchanged.
            val answer = response.body ?: return response
            // string() uses up the original body, so a new body made from the rewritten text takes
            // its place.
            val text = config.beforeResponse(answer.string())
            return response.newBuilder().body(text.toResponseBody(answer.contentType())).build()
        }
    }
}
