package com.rallafen.client.android

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.usermanagement.data.model.LoginResponse
import com.rallafen.stubs.server.BackendServer
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * The host's part, shared by the start command and the tests: the replacement backend on this
 * machine, launching activities as Android does, following the screens the app opens.
 */
object AppHost {

    /** One server per JVM; the app reaches it through the rallafen.baseUrl setting. */
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("rallafen.baseUrl", it.baseUrl()) }
    }

    private var users = 0

    /**
     * A precondition for jobs that need a signed-in user: registers a new user on the server and
     * stores the login answer as the app's login does (token and user in AppSharedRepository).
     * Returns the user's email; the password is "secret1".
     */
    fun signIn(): String {
        val n = ++users
        val email = "user$n.${System.nanoTime()}@example.com"
        val phone = (100000000 + (System.nanoTime() % 800000000)).toString()
        post("api/UserAccount/register", JsonObject().apply {
            addProperty("email", email); addProperty("fullName", "User $n"); addProperty("country_Id", "1")
            addProperty("phoneNumber", phone); addProperty("password", "secret1")
            addProperty("confirmPassword", "secret1"); addProperty("type", "default")
        })
        val login = Gson().fromJson(post("api/UserAccount/token", JsonObject().apply {
            addProperty("authKey", email); addProperty("password", "secret1"); addProperty("firebaseToken", "")
        }), LoginResponse::class.java)
        val repository = AppSharedRepository(ApplicationProvider.getApplicationContext())
        repository.setUserToken(login.token)
        repository.saveUser(login.userData)
        return email
    }

    private fun post(path: String, body: JsonObject): String =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
            .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build())
            .execute().body()!!.string()

    /** Starts the app as the launcher does. */
    fun launchApp(): Activity {
        server
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        return launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        server
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper until [done] holds, letting background work (network) finish. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** The screen [from] opened last, started as Android would start it. */
    fun next(from: Activity, timeoutMs: Long = 15000): Activity {
        var intent: Intent? = null
        waitUntil(timeoutMs) { intent = shadowOf(from).nextStartedActivity; intent != null }
        return launch(intent!!)
    }

    /** The messaging service the manifest declares for com.google.firebase.MESSAGING_EVENT, created as the platform creates it. */
    fun messagingService(): FirebaseMessagingService {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val info = context.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0).single().serviceInfo
        return Robolectric.buildService(Class.forName(info.name).asSubclass(FirebaseMessagingService::class.java)).create().get()
    }

    /** Hands a push (an FCM data message, e.g. one a server vendor-side method returns) to the messaging service. */
    fun push(data: Map<String, String>) = messagingService().onMessageReceived(RemoteMessage(data))

    /** What ActivityManager reports as the app's task: an activity of class [top] on top, or no task when null. */
    fun onTop(top: Class<out Activity>?) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(ActivityManager::class.java)).setTasks(listOfNotNull(top?.let {
            ActivityManager.RunningTaskInfo().apply { topActivity = android.content.ComponentName(context, it) } }))
    }

    /** A call to the server as the signed-in user (see [signIn]); the answer must have modelState 1. */
    fun call(method: String, path: String, body: JsonObject? = null): JsonObject {
        val token = AppSharedRepository(ApplicationProvider.getApplicationContext()).getUserToken()
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token")
            .method(method, if (method == "GET") null else RequestBody.create(MediaType.parse("application/json"), (body ?: JsonObject()).toString()))
        val answer = Gson().fromJson(OkHttpClient().newCall(request.build()).execute().body()!!.string(), JsonObject::class.java)
        if (answer.get("modelState").asInt != 1) throw AssertionError("$path: $answer")
        return answer
    }

    /** A request of the signed-in user, confirmed (sent to the vendors), in a category that needs no address; its id. */
    fun confirmedRequest(title: String): Int {
        val id = call("POST", "New", JsonObject().apply {
            addProperty("title", title); addProperty("description", "Details of $title"); addProperty("category_Id", "7")
        }).getAsJsonObject("data").get("id").asString
        call("PUT", "RequestConfirmed?reqId=$id")
        return id.toInt()
    }

    /** The texts of a list's rows as the app's adapter binds them ("" for a row without one of [ids]; default: chat bubbles). */
    fun rows(rv: RecyclerView, vararg ids: Int = intArrayOf(R.id.TV_msg, R.id.TV_vendorMsg)): List<String> {
        @Suppress("UNCHECKED_CAST")
        val a = (rv.adapter ?: return emptyList()) as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until a.itemCount).map { i ->
            val holder = a.createViewHolder(rv, a.getItemViewType(i))
            a.bindViewHolder(holder, i)
            ids.asList().mapNotNull { holder.itemView.findViewById<TextView>(it) }.firstOrNull()?.text?.toString() ?: ""
        }
    }

    fun screenshot(activity: Activity, name: String = activity.javaClass.simpleName): File {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
