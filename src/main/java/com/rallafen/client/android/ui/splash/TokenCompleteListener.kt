package com.rallafen.client.android.ui.splash

import android.util.Log

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult

object TokenCompleteListener : OnCompleteListener<InstanceIdResult> {
    /**
     * Runs for both successful and failed tasks; it only logs the token, or "null" when the fetch failed.
     */
    override fun onComplete(task: Task<InstanceIdResult>) {
        val result = if (task.isSuccessful) task.result else null
        Log.e("firbasetokenComp", result?.token.toString())

    }
}
