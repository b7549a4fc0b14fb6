/*
 * Response envelope: status strings that default to empty, plus an optional list of chat messages.
 */
package com.rallafen.client.android.ui.chat.data.model

data class ChatListResponse(
        var modelState: String? = "",
        var message: String? = "",
        var status: String? = "",
        var data: ArrayList<ChatMessage>? = null

)
