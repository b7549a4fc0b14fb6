/*
 * Holds a chat API reply: status text plus one required ChatMessage payload.
 */
package com.rallafen.client.android.ui.chat.data.model

data class ChatResponse(
    var modelState: String? = "",

    var message: String? = "",

    var status: String? = "",

    var data: ChatMessage

)
