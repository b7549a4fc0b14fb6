/*
 * Turns RxJava streams into Resource states (Loading, then Success or Failure) and pushes them
 * into LiveData, then lets observers branch on each state. The publish helpers wrap a stream with
 * flatMapToResource, do the work on a background scheduler, and set the LiveData value on the main
 * thread. observeResource is the reading side: it routes each published state to the matching
 * callback. Each publish helper returns its Disposable, which callers can hand to a
 * CompositeDisposable through addTo.
 */
package com.rallafen.client.android.core.extensions

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mamoh.core.data.ExecutionThread
import com.mamoh.core.data.JobExecutor
import com.mamoh.core.data.UIThread
import com.rallafen.client.android.core.data.Resource
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun <T : Any> Flowable<T>.flatMapToResource(): Flowable<Resource<T>> {
    // A Single emitting 5 yields Loading, then Success(5); if it fails, it yields Loading, then
    // Failure(e), and the stream completes with no error.
    return this.flatMap { t ->
        Flowable.just<Resource<T>>(Resource.Success(t))
    }.startWith(Resource.Loading()).onErrorReturn { error -> Resource.Failure(error) }
}

fun <T : Any> Single<T>.flatMapToResource(): Flowable<Resource<T>> {
    return this.toFlowable().flatMapToResource()
}

fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

fun <T : Any> Flowable<T>.publishToResource(liveData: MutableLiveData<Resource<T>>): Disposable {
    return this.flatMapToResource()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { error -> Log.d("OnError", error.message) }
        .subscribe {
            // LiveData.setValue must run on the main thread, which the observeOn above ensures.
            liveData.value = it
        }
}

fun <T : Any> Single<T>.publishToResource(
    liveData: MutableLiveData<Resource<T>>,
    doOnSuccess: ((data: T) -> Unit)? = null, doBeforeSuccess: ((data: T) -> Unit)? = null
): Disposable {
    return this.flatMapToResource()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { error -> Log.d("OnError", error.message) }
        .subscribe({
            // Order matters: doBeforeSuccess runs before observers receive the value, and
            // doOnSuccess runs after they have.
            val isSuccess = it is Resource.Success
            if (isSuccess)
                doBeforeSuccess?.invoke((it as Resource.Success).data)

            liveData.value = it

            if (isSuccess) {
                doOnSuccess?.invoke((it as Resource.Success).data)
            }
        }, {})
}

fun <T : Any> Single<T>.publishToResource(liveData: SingleLiveEvent<Resource<T>>): Disposable {
    return this.flatMapToResource()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { error -> Log.d("OnError", error.message) }
        .subscribe({
            liveData.value = it
        }, {})
}

/**
 * The stream must already be wrapped in Resource. No Loading is added here; an upstream error is
 * published as a Failure.
 */
fun <T : Any> Flowable<Resource<T>>.publishResource(
    liveData: MutableLiveData<Resource<T>>,
    postExecutionThread: ExecutionThread = UIThread(),
    threadExecutor: ExecutionThread = JobExecutor()
): Disposable {
    // The schedulers come from the ExecutionThread arguments, so callers can pass other
    // implementations in place of the defaults.
    return this
        .subscribeOn(threadExecutor.scheduler)
        .observeOn(postExecutionThread.scheduler)
        .doOnError { error -> Log.d("OnError", error.message) }
        .subscribe({
            liveData.value = it
        }, { liveData.value = Resource.Failure(it) })
}

fun <T> LiveData<T>.observe(lifecycleOwner: LifecycleOwner, action: (t: T) -> Unit) {
    this.observe(lifecycleOwner, Observer {
        action(it)
    })
}

fun <T : Any> LiveData<Resource<T>>.observeResource(
    lifecycleOwner: LifecycleOwner,
    doOnSuccess: T.(T) -> Unit,
    doOnError: ((Throwable) -> Unit)? = null,
    doOnTerminate: (() -> Unit)? = null,
    doOnLoading: (() -> Unit)? = null
) {
    // This uses the lambda overload of observe defined above.
    this.observe(lifecycleOwner) { res ->
        when (res) {
            is Resource.Success -> {
                // The success data is passed both as the receiver and as the argument of
                // doOnSuccess.
                res.data.doOnSuccess(res.data)
                // doOnTerminate runs after Success or Failure but never after Loading, so it can
                // mark the end of a request.
                doOnTerminate?.invoke()
            }
            is Resource.Loading -> {
                doOnLoading?.invoke()
            }
            is Resource.Failure -> {
                doOnError?.invoke(res.throwable)
                doOnTerminate?.invoke()
            }
        }
    }
}
