/*
 * Builds a Retrofit client against a settable base URL and declares two GET endpoints whose JSON
 * bodies Gson maps onto classes with all-nullable fields.
 */
package com.belnotra.sysdk.http

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

object RetrofitClient {
    /**
     * Must be assigned before getApi is called, or reading it throws
     * UninitializedPropertyAccessException; each getApi call builds a new Retrofit instance from
     * its current value.
     */
    lateinit var baseUrl: String

    fun getApi(): Api = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        .create(Api::class.java)
}

interface Api {
    @GET("kf_info")
    fun getKFInfo(): Call<KfInfo>

    @GET("role_info")
    fun getRoleInfo(): Call<RoleInfo>
}

class KfInfo(val qq: String?, val wechat: String?, val mobile: String?, val work_time: String?)

class RoleInfo(val game_name: String?, val username: String?, val server_name: String?, val role_name: String?, val role_id: String?)
