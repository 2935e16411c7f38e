/*
 * Hands ViewModelProvider a ResultViewModel over a new ResultRepository wrapping apiHelper,
 * whatever class is requested, so it serves only ResultViewModel lookups.
 */
package com.quadalia.hometestkit.ui.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quadalia.hometestkit.ui.network.ApiHelper
import com.quadalia.hometestkit.ui.repository.ResultRepository

class ViewModelFactory(private val apiHelper: ApiHelper) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ResultViewModel(ResultRepository(apiHelper)) as T
    }
}
