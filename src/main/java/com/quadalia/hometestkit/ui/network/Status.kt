/*
 * Tags a Resource as succeeded, failed or still loading.
 */
package com.quadalia.hometestkit.ui.network

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
