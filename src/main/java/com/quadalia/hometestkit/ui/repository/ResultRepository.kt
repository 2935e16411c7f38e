/*
 * Forwards both server calls, posting a result and fetching its image, to ApiHelper with the form
 * map unchanged.
 */
package com.quadalia.hometestkit.ui.repository

import com.quadalia.hometestkit.ui.network.ApiHelper

class ResultRepository(private val apiHelper: ApiHelper) {

    suspend fun postResult(map: HashMap<String, String>) = apiHelper.postResult(map)

    suspend fun getImage(map: HashMap<String, String>) = apiHelper.getImage(map)
}
