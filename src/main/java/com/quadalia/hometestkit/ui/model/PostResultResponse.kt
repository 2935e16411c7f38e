package com.quadalia.hometestkit.ui.model

/** The results server's answer to a posted result: its number there and the fields it recorded. */
data class PostResultResponse(val id: Int, val result: Map<String, String>)
