/*
 * Passes each of its two suspend calls straight to the ApiInterface it is given, with the same
 * form map.
 */
package com.quadalia.hometestkit.ui.network

class ApiHelper(private val apiInterface: ApiInterface) {

    suspend fun postResult(map: HashMap<String, String>) = apiInterface.postResult(map)

    suspend fun getImage(map: HashMap<String, String>) = apiInterface.getImage(map)
}
