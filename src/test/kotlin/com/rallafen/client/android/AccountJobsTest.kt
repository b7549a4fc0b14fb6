/*
 * Robolectric tests that drive the app's account screens from launch through sign-in, registration
 * with phone verification, password reset and change, logout and language switching. They check
 * both the UI and the server at AppHost.server. Screens are advanced by clicking views and taking
 * the next started activity with goesTo. waitFor and AppHost.waitUntil poll for asynchronous
 * results such as dialogs, toasts, spinner contents and verification codes. call and serverLogin
 * read the server's state directly over their own OkHttp client, and timed steps such as the
 * splash delay and the language restart run only as far as idle advances the main looper.
 */
package com.rallafen.client.android

import android.app.Activity
import android.app.Application
import android.app.ResourcesManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaiselrahman.filepicker.model.MediaFile
import com.rallafen.client.android.core.application.SeekApplication
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.data.sharedpreference.Language
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity
import com.rallafen.client.android.ui.home.presentation.view.dialog.ChangeLanguageDialog
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity
import com.rallafen.client.android.ui.splash.Splash
import com.rallafen.client.android.ui.splash.TokenCompleteListener
import com.rallafen.client.android.ui.usermanagement.data.model.UserData
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.*
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.io.IOException
import java.security.Permission
import java.time.Duration
import java.util.Locale
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** Issue #9: the account jobs J1-J9 (shared/JOBS.md) from the app's start, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * A getter, so each use asks ApplicationProvider again instead of keeping the first context.
     */
    private val ctx get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Builds a new AppSharedRepository over ctx on each call rather than holding one instance.
     */
    private fun repo() = AppSharedRepository(ctx)
    /**
     * Advances the main looper's clock by ms and runs what was posted within that span; start uses
     * 3000 ms to pass the splash delay, and the language tests use 1500 ms to reach the restart.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun str(id: Int) = ctx.getString(id)

    /** The app from its launcher, past the splash delay: the screen it lands on. */
    private fun start(): Activity = AppHost.launchApp().let { idle(3000); AppHost.next(it) }

    /**
     * Casts to TextView, so every id given must be a TextView or a subclass; pairs are applied in
     * order.
     */
    private fun Activity.fill(vararg fields: Pair<Int, String>) = fields.forEach { findViewById<TextView>(it.first).text = it.second }
    /**
     * Fails unless performClick returns true, which happens only when a click listener ran.
     */
    private fun Activity.click(id: Int) = assertTrue(findViewById<View>(id).performClick())
    /**
     * Robolectric hands out each started intent once, so a second call returns the next one or
     * null.
     */
    private fun Activity.opened() = shadowOf(this).nextStartedActivity
    /**
     * Asserts that the next started screen is a T, using its toString as the failure message, and
     * returns it for the next step.
     */
    private inline fun <reified T : Activity> Activity.goesTo() = AppHost.next(this).also { assertTrue("$it", it is T) }

    /** Each field shows its error text, and no screen opens. */
    private fun Activity.rejects(vararg errors: Pair<Int, Int>) {
        // Compares each field's error with the string resource; a field with no error gives null
        // and fails. The 100 ms idle then lets any posted navigation run before checking that
        // nothing was started.
        errors.forEach { assertEquals(str(it.second), findViewById<EditText>(it.first).error?.toString()) }
        idle(100)
        assertNull(opened())
    }

    /** Waits for [actual] to give [expected]; a failure shows what was there. */
    private fun <T> waitFor(expected: T, actual: () -> T) =
        try { AppHost.waitUntil { actual() == expected } } catch (e: AssertionError) { assertEquals(expected, actual()) }
    /**
     * Finds the SuccessDialog fragment by its class-name tag and reads its title; until the
     * dialog's view exists the lambda gives null, so waitFor keeps polling.
     */
    private fun Activity.showsDialog(text: String) = waitFor(text) {
        (this as FragmentActivity).supportFragmentManager.findFragmentByTag(SuccessDialog::class.java.name)
            ?.view?.findViewById<TextView>(R.id.tvDialogTitle)?.text?.toString()
    }
    /**
     * Polls the text of the most recent toast recorded by Robolectric until it matches.
     */
    private fun showsToast(text: String) = waitFor(text) { ShadowToast.getTextOfLatestToast() }

    /** A fresh account on the server (password "secret1"), with nobody logged in on the device. */
    private fun account(): UserData = AppHost.signIn().let { repo().getUser().also { repo().clearData() } }
    /**
     * Nine digits taken from the clock, so each call gives a new number and a new derived email.
     * For example, nanoTime 1234567890123 leaves 167890123 and gives 267890123; for non-negative
     * nanoTime the result lies between 100000000 and 899999999.
     */
    private fun newPhone() = (100000000 + System.nanoTime() % 800000000).toString()

    /**
     * The phone is the full number the app verifies, with the country code, for example "+20"
     * followed by the digits; the method waits until a code has been recorded for it.
     */
    private fun codeFor(phone: String): String {
        AppHost.waitUntil { PhoneAuthProvider.lastCodeSentTo(phone) != null }
        return PhoneAuthProvider.lastCodeSentTo(phone)
    }

    private fun call(path: String, body: JsonObject? = null, token: String? = null): JsonObject {
        val request = Request.Builder().url(AppHost.server.baseUrl() + path)
        // With a body the request is a JSON POST; without one the builder keeps OkHttp's default
        // GET.
        if (body != null) request.post(RequestBody.create(MediaType.parse("application/json"), body.toString()))
        if (token != null) request.header("Authorization", "Bearer $token")
        // Runs synchronously on a fresh OkHttpClient, separate from the app's client; the reply
        // must be a JSON object, or parsing throws.
        return JsonParser.parseString(OkHttpClient().newCall(request.build()).execute().body()!!.string()).asJsonObject
    }

    /**
     * Logs in on the server directly and reports whether modelState came back 1, without touching
     * the device's stored login.
     */
    private fun serverLogin(key: String, password: String) = call("api/UserAccount/token",
        JsonObject().apply { addProperty("authKey", key); addProperty("password", password) }).get("modelState").asInt == 1

    @Test
    fun j1_splashRoutesByLoginStateAndUploadsTheFirebaseToken() {
        // Nobody is logged in yet, so the splash routes to the login-or-register chooser.
        assertTrue(start() is LoginOrRegisterActivity)
        val email = AppHost.signIn()
        // After AppHost.signIn, the same launch lands on Home.
        assertTrue(start() is HomeActivity)
        val token = FirebaseInstanceId.getInstance().instanceId.result!!.token
        // The device's Firebase instance token must reach the server as this user's token.
        AppHost.waitUntil { AppHost.server.firebaseTokenOf(email) == token }
        // Hands the listener a failed token task; the test only requires that this returns without
        // throwing.
        TokenCompleteListener.onComplete(Tasks.forException(IOException("offline")))
    }

    @Test
    fun j2_chooserOpensLoginAndRegisterAndStays() {
        val chooser = start()
        chooser.click(R.id.BT_login)
        chooser.goesTo<LoginActivity>()
        chooser.click(R.id.BT_register)
        chooser.goesTo<RegisterActivity>()
        // The chooser opened both screens without finishing, so it stays beneath them.
        assertFalse(chooser.isFinishing)
    }

    @Test
    fun j3_loginWithEmailOpensHomeAsThatUser() {
        val user = account()
        val httpLog = mutableListOf<String>()
        // Collects every record logged on the logger named after OkHttpClient while the login
        // runs.
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { httpLog += record.message }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(handler)
        val chooser = start()
        chooser.click(R.id.BT_login)
        val login = chooser.goesTo<LoginActivity>()
        login.fill(R.id.ET_emailOrMobile to user.email!!, R.id.ET_password to "secret1")
        login.click(R.id.BT_login)
        val home = login.goesTo<HomeActivity>()
        // Home's header must show the name the server holds for this account.
        assertEquals(user.fullName, home.findViewById<TextView>(R.id.TV_userName).text.toString())
        assertTrue(repo().isLogin)
        // The handler is detached before the size check, and the login must have logged nothing on
        // that logger.
        Logger.getLogger(OkHttpClient::class.java.name).removeHandler(handler)
        assertEquals(0, httpLog.size)
    }

    @Test
    fun loginChecksInputThenShowsTheServerMessageAndAcceptsAPhone() {
        val user = account()
        val login = AppHost.launch(Intent(ctx, LoginActivity::class.java))
        // This input is rejected as an email, while the digits-only input below is rejected as a
        // phone.
        login.fill(R.id.ET_emailOrMobile to "someone@", R.id.ET_password to "secret1")
        login.click(R.id.BT_login)
        login.rejects(R.id.ET_emailOrMobile to R.string.invalid_email)
        // Six digits fail the phone check and a five-character password fails the six-character
        // minimum; both errors show at once.
        login.fill(R.id.ET_emailOrMobile to "123456", R.id.ET_password to "12345")
        login.click(R.id.BT_login)
        login.rejects(R.id.ET_emailOrMobile to R.string.invalid_phone_num, R.id.ET_password to R.string.password_less_6)

        login.fill(R.id.ET_emailOrMobile to user.email!!, R.id.ET_password to "wrong-password")
        login.click(R.id.BT_login)
        // The wrong password passes the local checks, so the server's own message shows in the
        // dialog, and nothing is stored.
        login.showsDialog("Wrong password")
        assertFalse(repo().isLogin)
        // The same account also logs in by its phone number.
        login.fill(R.id.ET_emailOrMobile to user.phoneNumber!!, R.id.ET_password to "secret1")
        login.click(R.id.BT_login)
        login.goesTo<HomeActivity>()
    }

    /** Fills the register form for [phone] in Egypt, the third of the server's countries. */
    private fun Activity.fillRegister(name: String, phone: String) {
        val spinner = findViewById<Spinner>(R.id.Spinner_countries)
        // The spinner fills asynchronously with the server's three countries; the first one, with
        // code 962, is selected at the start.
        AppHost.waitUntil { spinner.adapter?.count == 3 }
        assertEquals("962", findViewById<TextView>(R.id.ET_phoneCode).text.toString())
        // Index 2 selects Egypt, and the phone code changes to 20 once the selection is handled.
        spinner.setSelection(2)
        waitFor("20") { findViewById<TextView>(R.id.ET_phoneCode).text.toString() }
        // The email is built from the phone, so each new phone also gives a new email.
        fill(R.id.ET_name to name, R.id.ET_mail to "r$phone@example.com", R.id.ET_phone to phone,
            R.id.ET_pass to "secret1", R.id.edtConfirmPassword to "secret1")
    }

    @Test
    fun j4j5_registerVerifiesThePhoneRegistersAndUploadsTheAvatar() {
        val chooser = start()
        chooser.click(R.id.BT_register)
        val register = chooser.goesTo<RegisterActivity>()
        val phone = newPhone()
        register.fillRegister("Rana Adel", phone)
        // Tapping the avatar starts a picker, and the line below answers that picker's intent with
        // one media file.
        register.click(R.id.IV_avatar)
        // A four-byte file named avatar.png in the cache dir; later only its name is checked,
        // through the server's userImage.
        val png = File(ctx.cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)) }
        // The picker result comes back as a MEDIA_FILES list, the extra the register screen reads.
        shadowOf(register).receiveResult(register.opened(), Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("MEDIA_FILES", arrayListOf(MediaFile(png, "image/png"))))
        register.click(R.id.BT_confirm)

        val verify = register.goesTo<VerificationActivity>()
        // The code is sent to the Egypt number, "+20" followed by the digits.
        val code = codeFor("+20$phone")
        // Picks a code that always differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        verify.fill(R.id.pin_entry_simple to if (code == "000000") "111111" else "000000")
        verify.showsDialog(str(R.string.wrong_code))
        verify.fill(R.id.pin_entry_simple to code)
        // With an avatar chosen, a correct code leads to the login screen.
        val login = verify.goesTo<LoginActivity>()

        // The token stored at registration is used to read the server's record of the new user.
        val user = call("api/UserAccount/info", token = repo().getUserToken()).getAsJsonObject("data")
        assertEquals("Rana Adel", user.get("fullName").asString)
        assertEquals(phone, user.get("phoneNumber").asString)
        assertEquals("Egypt", user.getAsJsonObject("country").get("name").asString)
        assertTrue(user.get("userImage").asString.endsWith("avatar.png"))
        // The user registered through the app logs in on the login screen it lands on.
        val registered = repo().getUserToken()
        login.fill(R.id.ET_emailOrMobile to "r$phone@example.com", R.id.ET_password to "secret1")
        login.click(R.id.BT_login)
        login.goesTo<HomeActivity>()
        // Logging in issues a new token, so it must differ from the one stored at registration.
        assertNotEquals(registered, repo().getUserToken())
        assertEquals("Rana Adel", call("api/UserAccount/info", token = repo().getUserToken()).getAsJsonObject("data").get("fullName").asString)
    }

    @Test
    fun registerChecksItsFieldsAndVerificationGoesOnAsTheServerSays() {
        // The phone of an existing account, which later triggers the server's duplicate check.
        val taken = account().phoneNumber!!
        val register = AppHost.launch(Intent(ctx, RegisterActivity::class.java))
        AppHost.waitUntil { register.findViewById<Spinner>(R.id.Spinner_countries).adapter?.count == 3 }
        // An empty name, a five-digit phone, a five-character password and a confirmation that
        // differs give four errors at once.
        register.fill(R.id.ET_phone to "12345", R.id.ET_pass to "12345", R.id.edtConfirmPassword to "123456")
        register.click(R.id.BT_confirm)
        register.rejects(R.id.ET_name to R.string.please_enter_your_name, R.id.ET_phone to R.string.invalid_phone_num,
            R.id.ET_pass to R.string.password_less_6, R.id.edtConfirmPassword to R.string.password_confirm_not_equal)

        // A phone already registered: the verified code reaches the server, which says so.
        register.fillRegister("Second", taken)
        register.click(R.id.BT_confirm)
        register.goesTo<VerificationActivity>().fill(R.id.pin_entry_simple to codeFor("+20$taken"))
        showsToast("This phone number is already registered")

        // Without an avatar a new user goes straight to Home, logged in.
        val phone = newPhone()
        // Only the phone and email change; the name "Second", the passwords and Egypt remain from
        // fillRegister.
        register.fill(R.id.ET_phone to phone, R.id.ET_mail to "h$phone@example.com")
        register.click(R.id.BT_confirm)
        val verify = register.goesTo<VerificationActivity>()
        verify.fill(R.id.pin_entry_simple to codeFor("+20$phone"))
        verify.goesTo<HomeActivity>()
        assertTrue(repo().isLogin)
    }

    @Test
    fun j6j7_forgotPasswordByCodeSetsANewPasswordThatLogsIn() {
        // Two accounts: one resets its password through the app, and the other only asks the
        // server to, so it must keep "secret1".
        val user = account()
        val other = account()
        val chooser = start()
        chooser.click(R.id.BT_login)
        val login = chooser.goesTo<LoginActivity>()
        login.click(R.id.forgetPassTV)
        val forgot = login.goesTo<ForgotPasswordActivity>()
        // The phone code is typed with its plus sign, and codeFor looks the code up under the
        // joined number.
        forgot.fill(R.id.edtPhoneCode to "+962", R.id.edtPhone to user.phoneNumber!!)
        forgot.click(R.id.btnSend)
        val verify = forgot.goesTo<VerificationActivity>()
        verify.fill(R.id.pin_entry_simple to codeFor("+962${user.phoneNumber}"))
        val newPassword = verify.goesTo<ChangePasswordActivity>()
        // Reached through a verified code, the password screen hides the old-password row.
        assertEquals(View.GONE, newPassword.findViewById<View>(R.id.oldPassLL).visibility)
        // Meanwhile someone else asks to reset their password too.
        call("api/UserAccount/forgotPassword", JsonObject().apply { addProperty("phoneNumber", other.phoneNumber) })
        newPassword.fill(R.id.newPasswordET to "fresh-pass", R.id.confirmPasswordET to "fresh-pass")
        newPassword.click(R.id.BT_confirm)
        val again = newPassword.goesTo<LoginActivity>()
        again.fill(R.id.ET_emailOrMobile to user.email!!, R.id.ET_password to "fresh-pass")
        again.click(R.id.BT_login)
        again.goesTo<HomeActivity>()
        // The other account's pending reset request left its password unchanged.
        assertTrue(serverLogin(other.email!!, "secret1"))
    }

    @Test
    fun forgotPasswordChecksThePhoneAndShowsTheServerMessage() {
        val forgot = AppHost.launch(Intent(ctx, ForgotPasswordActivity::class.java))
        forgot.fill(R.id.edtPhoneCode to "+962", R.id.edtPhone to "123456")
        forgot.click(R.id.btnSend)
        // Six digits fail the local phone check before any code is sent.
        forgot.rejects(R.id.edtPhone to R.string.invalid_phone_num)
        // A number Firebase refuses (no "+" before the country code): its message shows.
        forgot.fill(R.id.edtPhoneCode to "962", R.id.edtPhone to "7912345678")
        forgot.click(R.id.btnSend)
        forgot.showsDialog("The format of the phone number provided is incorrect. Please enter the phone number in"
            + " E.164 format ([+][country code][subscriber number]).")
        val phone = newPhone()
        forgot.fill(R.id.edtPhoneCode to "+962", R.id.edtPhone to phone)
        forgot.click(R.id.btnSend)
        val verify = forgot.goesTo<VerificationActivity>()
        verify.fill(R.id.pin_entry_simple to codeFor("+962$phone"))
        // A new number passes verification, but the server has no account for it, so its message
        // shows as a toast and no screen opens.
        showsToast("No account with this phone number")
        assertNull(verify.opened())
    }

    @Test
    fun j7_changePasswordFromTheProfileIsCheckedByTheServer() {
        val email = AppHost.signIn()
        val home = start()
        // The logged-in header opens the profile.
        home.click(R.id.LL_login_header)
        val profile = home.goesTo<ProfileActivity>()
        // The edit icon is waited for because it exists only once the profile's view is built.
        AppHost.waitUntil { profile.findViewById<View>(R.id.imgEdit) != null }
        profile.click(R.id.imgEdit)
        val change = profile.goesTo<ChangePasswordActivity>()
        change.fill(R.id.oldPasswordET to "not-mine", R.id.newPasswordET to "better-pass", R.id.confirmPasswordET to "better-pass")
        change.click(R.id.BT_confirm)
        // A wrong current password passes the local checks, so the server's message shows in the
        // dialog.
        change.showsDialog("The current password is wrong")
        change.fill(R.id.oldPasswordET to "secret1")
        change.click(R.id.BT_confirm)
        change.showsDialog(str(R.string.success))
        // After 2000 ms following the success dialog, the screen must be finishing.
        idle(2000)
        assertTrue(change.isFinishing)
        // The new password works when logging in against the server directly.
        assertTrue(serverLogin(email, "better-pass"))
    }

    @Test
    fun changePasswordChecksBeforeCalling() {
        AppHost.signIn()
        // Launched with an empty email_phone extra, the screen still validates the old password,
        // as the first rejection below shows.
        val change = AppHost.launch(Intent(ctx, ChangePasswordActivity::class.java).putExtra("email_phone", ""))
        change.fill(R.id.oldPasswordET to "12345", R.id.newPasswordET to "abcde", R.id.confirmPasswordET to "abcdef")
        change.click(R.id.BT_confirm)
        change.rejects(R.id.oldPasswordET to R.string.password_less_6, R.id.newPasswordET to R.string.password_less_6,
            R.id.confirmPasswordET to R.string.password_confirm_not_equal)
        // The confirm button is still visible after the local checks fail.
        assertEquals(View.VISIBLE, change.findViewById<View>(R.id.BT_confirm).visibility)
    }

    @Test
    fun j8_logoutEndsTheTokenAndHomeShowsTheGuestDrawer() {
        AppHost.signIn()
        val token = repo().getUserToken()
        val home = start()
        home.click(R.id.TV_logout)
        // Logout first asks for confirmation in an AlertDialog that shows logout_msg.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(str(R.string.logout_msg), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming reopens Home with the guest header and no logout entry.
        val guest = home.goesTo<HomeActivity>()
        assertEquals(View.VISIBLE, guest.findViewById<View>(R.id.LL_non_login_header).visibility)
        assertEquals(View.GONE, guest.findViewById<View>(R.id.TV_logout).visibility)
        assertFalse(repo().isLogin)
        // The old token no longer gets modelState 1 from the server, so the logout also ended it
        // there.
        assertNotEquals(1, call("api/UserAccount/info", token = token).get("modelState").asInt)
    }

    @Test
    fun languageChosenThenCancelledStillRestarts() {
        AppHost.signIn()
        // English is saved first, so choosing Arabic is a real change.
        repo().saveLanguage(Language("en", "English"))
        val home = start() as HomeActivity
        home.click(R.id.TV_lang)
        val tag = ChangeLanguageDialog::class.java.name
        AppHost.waitUntil { home.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val dialog = home.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        // Choosing Arabic schedules the restart, and cancelling the dialog right afterwards must
        // not stop it.
        assertTrue(dialog.requireView().findViewById<View>(R.id.tvArabic).performClick())
        dialog.requireDialog().cancel() // within the 1.5 s before the restart
        // Within 1500 ms the app calls System.exit(0), which exitStatusOf refuses and records.
        assertEquals(0, exitStatusOf { idle(1500) })
        // Before exiting, the app has started Splash.
        assertEquals(Splash::class.java.name, home.opened().component!!.className)
    }

    /**
     * A new process: a new Application on the same storage, and an empty resources cache (Robolectric's
     * holds the resources made for the test's first Application, their configuration reset to the device's).
     */
    private fun newProcess(): Application {
        ReflectionHelpers.getField<MutableMap<*, *>>(ResourcesManager.getInstance(), "mResourceImpls").clear()
        val app = SeekApplication()
        // attach is not public, so reflection calls it with the current Application's base
        // context; the new Application therefore works on the same files and preferences.
        ReflectionHelpers.callInstanceMethod<Any>(app, "attach",
            ClassParameter.from(Context::class.java, RuntimeEnvironment.getApplication().baseContext))
        // Later lookups through RuntimeEnvironment return this Application.
        RuntimeEnvironment.application = app
        // onCreate runs last, after attach and the swap, in the same order as for a new process.
        app.onCreate()
        return app
    }

    /** Runs [block] with System.exit refused; returns the status asked for. */
    @Suppress("DEPRECATION")
    private fun exitStatusOf(block: () -> Unit): Int? {
        var status: Int? = null
        val previous = System.getSecurityManager()
        // Allows every permission except exit: checkExit records the code and throws, so
        // System.exit returns into the test instead of ending the JVM.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(code: Int) { status = code; throw SecurityException("exit($code)") }
        })
        // The SecurityException from a refused exit ends block early and is swallowed; the
        // previous manager is restored in every case.
        try { block() } catch (e: SecurityException) { } finally { System.setSecurityManager(previous) }
        // Null when block never asked to exit.
        return status
    }

    @Test
    fun j9_changingLanguageRestartsTheAppInArabic() {
        AppHost.signIn()
        repo().saveLanguage(Language("en", "English"))
        // A new process with English saved starts with English resources.
        assertEquals("en", newProcess().resources.configuration.locales[0].language)
        val home = start() as HomeActivity
        // Before the change, Home is laid out left to right.
        assertEquals(View.LAYOUT_DIRECTION_LTR, home.findViewById<View>(R.id.drawer_layout).layoutDirection)
        home.click(R.id.TV_lang)
        var dialog: View? = null
        AppHost.waitUntil {
            dialog = home.supportFragmentManager.findFragmentByTag(ChangeLanguageDialog::class.java.name)?.view
            dialog != null
        }
        // The dialog marks the current language, English, as selected.
        assertTrue(dialog!!.findViewById<View>(R.id.tvEnglish).isSelected)
        assertTrue(dialog!!.findViewById<View>(R.id.tvArabic).performClick())
        // Choosing Arabic ends with exit status 0 within the same 1500 ms.
        assertEquals(0, exitStatusOf { idle(1500) })
        val restart = home.opened()
        assertEquals(Splash::class.java.name, restart.component!!.className)
        // Exactly these two flags, so Splash starts a new task with nothing beneath it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)

        // Screens apply the saved language themselves, whatever the language of the host's resources.
        assertEquals("en", RuntimeEnvironment.getApplication().resources.configuration.locales[0].language)
        // The restart intent is launched as the first screen, and after the splash delay Home is
        // right to left with its strings in Arabic.
        val splash = AppHost.launch(restart)
        idle(3000)
        val again = splash.goesTo<HomeActivity>()
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.findViewById<View>(R.id.drawer_layout).layoutDirection)
        assertEquals("تسجيل الدخول", again.getString(R.string.login))

        // Another new Application on the same storage now starts in Arabic with a right-to-left
        // configuration.
        val app = newProcess()
        assertEquals("ar", app.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, app.resources.configuration.layoutDirection)
        assertEquals("تسجيل الدخول", app.getString(R.string.login))
        // The JVM's default Locale changes to Arabic too, not only the resources' configuration.
        assertEquals("ar", Locale.getDefault().language)
    }
}
