/*
 * Converts a ChatMessageNotification into a ChatMessage; request_Id and vendorAccountId are not
 * copied and keep their defaults.
 */
@file:JvmName("ChatMessageKt")

package com.rallafen.client.android.ui.chat.data.model

fun ChatMessageNotification.map(): ChatMessage =
    ChatMessage(
        id = id,
        messBody = messBody,
        createdAt = createdAt,
        seenAt = seenAt,
        seen = seen,
        isVendor = isVendor,
        messType = messType
    )
