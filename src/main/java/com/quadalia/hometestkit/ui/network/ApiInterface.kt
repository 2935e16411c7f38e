package com.quadalia.hometestkit.ui.network

import com.quadalia.hometestkit.ui.model.PostResultResponse
import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The results server's two calls; each sends the user's fields and the result as a form. */
interface ApiInterface {
    @FormUrlEncoded
    @POST("result")
    suspend fun postResult(@FieldMap map: HashMap<String, String>): PostResultResponse

    /** Answers with a PNG image of the result's QR code. */
    @FormUrlEncoded
    @POST("result/image")
    suspend fun getImage(@FieldMap map: HashMap<String, String>): ResponseBody
}
