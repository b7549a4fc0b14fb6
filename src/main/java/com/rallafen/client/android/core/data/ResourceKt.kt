/*
 * Transforms a Resource's payload with a mapper only on Success, while Loading and Failure pass
 * through under the new type.
 */
@file:JvmName("ResourceKt")

package com.rallafen.client.android.core.data

fun <T : Any, U : Any> Resource<T>.mapTo(mapper: T.() -> U): Resource<U> = when (this) {
    is Resource.Success -> Resource.Success(this.data.mapper())
    is Resource.Loading -> Resource.Loading()
    is Resource.Failure -> Resource.Failure(this.throwable)
}
