package com.mamoh.core.data

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The scheduler a stream is subscribed or observed on.
 */
interface ExecutionThread {
    val scheduler: Scheduler
}

/** Background work. */
class JobExecutor : ExecutionThread {
    override val scheduler: Scheduler = Schedulers.io()
}

/** Results on the main thread. */
class UIThread : ExecutionThread {
    override val scheduler: Scheduler = AndroidSchedulers.mainThread()
}
