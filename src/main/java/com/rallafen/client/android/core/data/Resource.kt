/*
 * Models an operation that is loading, has succeeded or has failed; only Success carries data.
 */
package com.rallafen.client.android.core.data

sealed class Resource<out T : Any> {

    class Loading<out T : Any> : Resource<T>()

    data class Success<out T : Any>(val data: T) : Resource<T>()

    data class Failure<out T : Any>(val throwable: Throwable) : Resource<T>()
}
