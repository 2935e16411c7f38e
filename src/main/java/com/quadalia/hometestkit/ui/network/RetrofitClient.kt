package com.quadalia.hometestkit.ui.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /** The results server; the setting results.server.url points the app at another one. */
    private val baseUrl = System.getProperty("results.server.url", "http://127.0.0.1:8089/")

    val apiInterface: ApiInterface by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }
}
