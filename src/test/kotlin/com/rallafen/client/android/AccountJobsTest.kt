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
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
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
import com.rallafen.client.android.ui.splash.Splash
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
import java.security.Permission
import java.time.Duration
import java.util.Locale

/** Issue #9: the account jobs J1-J9 of shared/JOBS.md, from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private val ctx get() = ApplicationProvider.getApplicationContext<Context>()
    private fun repo() = AppSharedRepository(ctx)
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun str(id: Int) = ctx.getString(id)

    /** The app from its launcher, past the splash delay: the screen it lands on. */
    private fun start(): Activity = AppHost.launchApp().let { idle(3000); AppHost.next(it) }

    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun Activity.click(id: Int) = assertTrue(findViewById<View>(id).performClick())
    private fun Activity.error(id: Int) = findViewById<EditText>(id).error?.toString()
    private fun Activity.opened() = shadowOf(this).nextStartedActivity
    private fun Activity.dialogText(): String? = (this as FragmentActivity).supportFragmentManager
        .findFragmentByTag(SuccessDialog::class.java.name)?.view?.findViewById<TextView>(R.id.tvDialogTitle)?.text?.toString()

    /** Waits for [actual] to give [expected], then asserts [expected] == [actual] (so a failure shows what was there). */
    private fun <T> waitFor(expected: T, actual: () -> T) {
        try { AppHost.waitUntil { actual() == expected } } catch (e: AssertionError) { assertEquals(expected, actual()) }
    }
    private fun Activity.showsDialog(text: String) = waitFor(text) { dialogText() }
    private fun showsToast(text: String) = waitFor(text) { ShadowToast.getTextOfLatestToast() }

    /** A fresh account on the server (password "secret1"), with nobody logged in on the device. */
    private fun account(): UserData {
        AppHost.signIn()
        return repo().getUser().also { repo().clearData() }
    }

    private fun call(path: String, body: JsonObject? = null, token: String? = null): JsonObject {
        val request = Request.Builder().url(AppHost.server.baseUrl() + path)
        if (body != null) request.post(RequestBody.create(MediaType.parse("application/json"), body.toString()))
        if (token != null) request.header("Authorization", "Bearer $token")
        return JsonParser.parseString(OkHttpClient().newCall(request.build()).execute().body()!!.string()).asJsonObject
    }

    private fun serverLogin(key: String, password: String) = call("api/UserAccount/token", JsonObject().apply {
        addProperty("authKey", key); addProperty("password", password)
    }).get("modelState").asInt == 1

    private fun codeFor(phone: String): String {
        var code: String? = null
        AppHost.waitUntil { code = PhoneAuthProvider.lastCodeSentTo(phone); code != null }
        return code!!
    }

    @Test
    fun j1_splashRoutesByLoginStateAndUploadsTheFirebaseToken() {
        assertTrue(start() is LoginOrRegisterActivity)
        val email = AppHost.signIn()
        assertTrue(start() is HomeActivity)
        val token = FirebaseInstanceId.getInstance().instanceId.result!!.token
        AppHost.waitUntil { AppHost.server.firebaseTokenOf(email) == token }
    }

    @Test
    fun j2_chooserOpensLoginAndRegisterAndStays() {
        val chooser = start()
        chooser.click(R.id.BT_login)
        assertTrue(AppHost.next(chooser) is LoginActivity)
        chooser.click(R.id.BT_register)
        assertTrue(AppHost.next(chooser) is RegisterActivity)
        assertFalse(chooser.isFinishing)
    }

    @Test
    fun j3_loginWithEmailOpensHomeAsThatUser() {
        val user = account()
        val chooser = start()
        chooser.click(R.id.BT_login)
        val login = AppHost.next(chooser)
        login.type(R.id.ET_emailOrMobile, user.email!!)
        login.type(R.id.ET_password, "secret1")
        login.click(R.id.BT_login)
        val home = AppHost.next(login)
        assertTrue(home is HomeActivity)
        assertEquals(user.fullName, home.findViewById<TextView>(R.id.TV_userName).text.toString())
        assertTrue(repo().isLogin)
    }

    @Test
    fun loginChecksInputThenShowsTheServerMessageAndAcceptsAPhone() {
        val user = account()
        val login = AppHost.launch(Intent(ctx, LoginActivity::class.java))
        login.type(R.id.ET_emailOrMobile, "someone@")
        login.type(R.id.ET_password, "secret1")
        login.click(R.id.BT_login)
        assertEquals(str(R.string.invalid_email), login.error(R.id.ET_emailOrMobile))
        login.type(R.id.ET_emailOrMobile, "123456")
        login.type(R.id.ET_password, "12345")
        login.click(R.id.BT_login)
        assertEquals(str(R.string.invalid_phone_num), login.error(R.id.ET_emailOrMobile))
        assertEquals(str(R.string.password_less_6), login.error(R.id.ET_password))
        idle(100)
        assertNull(login.opened())

        login.type(R.id.ET_emailOrMobile, user.email!!)
        login.type(R.id.ET_password, "wrong-password")
        login.click(R.id.BT_login)
        login.showsDialog("Wrong password")
        assertFalse(repo().isLogin)

        login.type(R.id.ET_emailOrMobile, user.phoneNumber!!)
        login.type(R.id.ET_password, "secret1")
        login.click(R.id.BT_login)
        assertTrue(AppHost.next(login) is HomeActivity)
    }

    /** Fills the register form for [phone] in Egypt (the third country from the server). */
    private fun fillRegister(register: Activity, name: String, email: String, phone: String) {
        val spinner = register.findViewById<Spinner>(R.id.Spinner_countries)
        AppHost.waitUntil { spinner.adapter?.count == 3 }
        assertEquals("962", register.findViewById<TextView>(R.id.ET_phoneCode).text.toString())
        spinner.setSelection(2)
        AppHost.waitUntil { register.findViewById<TextView>(R.id.ET_phoneCode).text.toString() == "20" }
        register.type(R.id.ET_name, name)
        register.type(R.id.ET_mail, email)
        register.type(R.id.ET_phone, phone)
        register.type(R.id.ET_pass, "secret1")
        register.type(R.id.edtConfirmPassword, "secret1")
    }

    private fun newPhone() = (100000000 + System.nanoTime() % 800000000).toString()

    @Test
    fun j4j5_registerVerifiesThePhoneRegistersAndUploadsTheAvatar() {
        val chooser = start()
        chooser.click(R.id.BT_register)
        val register = AppHost.next(chooser)
        val phone = newPhone()
        val email = "reg$phone@example.com"
        fillRegister(register, "Rana Adel", email, phone)
        register.click(R.id.IV_avatar)
        val picker = register.opened()
        val png = File(ctx.cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)) }
        shadowOf(register).receiveResult(picker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("MEDIA_FILES", arrayListOf(MediaFile(png, "image/png"))))
        register.click(R.id.BT_confirm)

        val verify = AppHost.next(register)
        assertTrue(verify is VerificationActivity)
        val code = codeFor("+20$phone")
        verify.type(R.id.pin_entry_simple, if (code == "000000") "111111" else "000000")
        verify.showsDialog(str(R.string.wrong_code))
        verify.type(R.id.pin_entry_simple, code)
        assertTrue(AppHost.next(verify) is LoginActivity)

        val info = call("api/UserAccount/info", token = repo().getUserToken()).getAsJsonObject("data")
        assertEquals("Rana Adel", info.get("fullName").asString)
        assertEquals(phone, info.get("phoneNumber").asString)
        assertEquals("Egypt", info.getAsJsonObject("country").get("name").asString)
        assertTrue(info.get("userImage").asString.endsWith("avatar.png"))
    }

    @Test
    fun registerChecksItsFieldsAndVerificationGoesOnAsTheServerSays() {
        val taken = account()
        val register = AppHost.launch(Intent(ctx, RegisterActivity::class.java))
        AppHost.waitUntil { register.findViewById<Spinner>(R.id.Spinner_countries).adapter?.count == 3 }
        register.type(R.id.ET_phone, "12345")
        register.type(R.id.ET_pass, "12345")
        register.type(R.id.edtConfirmPassword, "123456")
        register.click(R.id.BT_confirm)
        assertEquals(str(R.string.please_enter_your_name), register.error(R.id.ET_name))
        assertEquals(str(R.string.invalid_phone_num), register.error(R.id.ET_phone))
        assertEquals(str(R.string.password_less_6), register.error(R.id.ET_pass))
        assertEquals(str(R.string.password_confirm_not_equal), register.error(R.id.edtConfirmPassword))
        idle(100)
        assertNull(register.opened())

        // The phone is already registered: the verified code reaches the server, which says so.
        fillRegister(register, "Second", "second${taken.phoneNumber}@example.com", taken.phoneNumber!!)
        register.click(R.id.BT_confirm)
        var verify = AppHost.next(register)
        verify.type(R.id.pin_entry_simple, codeFor("+20${taken.phoneNumber}"))
        showsToast("This phone number is already registered")

        // Without an avatar a new user goes straight to Home, logged in.
        val phone = newPhone()
        register.type(R.id.ET_phone, phone)
        register.type(R.id.ET_mail, "home$phone@example.com")
        register.click(R.id.BT_confirm)
        verify = AppHost.next(register)
        verify.type(R.id.pin_entry_simple, codeFor("+20$phone"))
        assertTrue(AppHost.next(verify) is HomeActivity)
        assertTrue(repo().isLogin)
    }

    @Test
    fun j6j7_forgotPasswordByCodeSetsANewPasswordThatLogsIn() {
        val user = account()
        val other = account()
        val chooser = start()
        chooser.click(R.id.BT_login)
        val login = AppHost.next(chooser)
        login.click(R.id.forgetPassTV)
        val forgot = AppHost.next(login)
        forgot.type(R.id.edtPhoneCode, "+962")
        forgot.type(R.id.edtPhone, user.phoneNumber!!)
        forgot.click(R.id.btnSend)
        val verify = AppHost.next(forgot)
        verify.type(R.id.pin_entry_simple, codeFor("+962${user.phoneNumber}"))
        val newPassword = AppHost.next(verify)
        assertTrue(newPassword is ChangePasswordActivity)
        assertEquals(View.GONE, newPassword.findViewById<View>(R.id.oldPassLL).visibility)
        // Meanwhile someone else asks to reset their password too.
        call("api/UserAccount/forgotPassword", JsonObject().apply { addProperty("phoneNumber", other.phoneNumber) })
        newPassword.type(R.id.newPasswordET, "fresh-pass")
        newPassword.type(R.id.confirmPasswordET, "fresh-pass")
        newPassword.click(R.id.BT_confirm)
        val again = AppHost.next(newPassword)
        assertTrue(again is LoginActivity)
        again.type(R.id.ET_emailOrMobile, user.email!!)
        again.type(R.id.ET_password, "fresh-pass")
        again.click(R.id.BT_login)
        assertTrue(AppHost.next(again) is HomeActivity)
        assertTrue(serverLogin(other.email!!, "secret1"))
    }

    @Test
    fun forgotPasswordChecksThePhoneAndShowsTheServerMessage() {
        val forgot = AppHost.launch(Intent(ctx, ForgotPasswordActivity::class.java))
        forgot.type(R.id.edtPhoneCode, "+962")
        forgot.type(R.id.edtPhone, "123456")
        forgot.click(R.id.btnSend)
        assertEquals(str(R.string.invalid_phone_num), forgot.error(R.id.edtPhone))
        idle(100)
        assertNull(forgot.opened())

        val phone = newPhone()
        forgot.type(R.id.edtPhone, phone)
        forgot.click(R.id.btnSend)
        val verify = AppHost.next(forgot)
        verify.type(R.id.pin_entry_simple, codeFor("+962$phone"))
        showsToast("No account with this phone number")
        assertNull(verify.opened())
    }

    @Test
    fun j7_changePasswordFromTheProfileIsCheckedByTheServer() {
        val email = AppHost.signIn()
        val home = start()
        home.click(R.id.LL_login_header)
        val profile = AppHost.next(home)
        AppHost.waitUntil { profile.findViewById<View>(R.id.imgEdit) != null }
        profile.click(R.id.imgEdit)
        val change = AppHost.next(profile)
        assertEquals(View.VISIBLE, change.findViewById<View>(R.id.oldPassLL).visibility)
        change.type(R.id.oldPasswordET, "not-mine")
        change.type(R.id.newPasswordET, "better-pass")
        change.type(R.id.confirmPasswordET, "better-pass")
        change.click(R.id.BT_confirm)
        change.showsDialog("The current password is wrong")
        change.type(R.id.oldPasswordET, "secret1")
        change.click(R.id.BT_confirm)
        change.showsDialog(str(R.string.success))
        idle(2000)
        assertTrue(change.isFinishing)
        assertTrue(serverLogin(email, "better-pass"))
    }

    @Test
    fun changePasswordChecksBeforeCalling() {
        AppHost.signIn()
        val change = AppHost.launch(Intent(ctx, ChangePasswordActivity::class.java).putExtra("email_phone", ""))
        change.type(R.id.oldPasswordET, "12345")
        change.type(R.id.newPasswordET, "abcde")
        change.type(R.id.confirmPasswordET, "abcdef")
        change.click(R.id.BT_confirm)
        assertEquals(str(R.string.password_less_6), change.error(R.id.oldPasswordET))
        assertEquals(str(R.string.password_less_6), change.error(R.id.newPasswordET))
        assertEquals(str(R.string.password_confirm_not_equal), change.error(R.id.confirmPasswordET))
        idle(100)
        assertEquals(View.VISIBLE, change.findViewById<View>(R.id.BT_confirm).visibility)
    }

    @Test
    fun j8_logoutEndsTheTokenAndHomeShowsTheGuestDrawer() {
        AppHost.signIn()
        val token = repo().getUserToken()
        val home = start()
        home.click(R.id.TV_logout)
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(str(R.string.logout_msg), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val guest = AppHost.next(home)
        assertTrue(guest is HomeActivity)
        assertEquals(View.VISIBLE, guest.findViewById<View>(R.id.LL_non_login_header).visibility)
        assertEquals(View.GONE, guest.findViewById<View>(R.id.LL_login_header).visibility)
        assertEquals(View.GONE, guest.findViewById<View>(R.id.TV_logout).visibility)
        assertFalse(repo().isLogin)
        assertNotEquals(1, call("api/UserAccount/info", token = token).get("modelState").asInt)
    }

    /**
     * The process ends and Android starts a new one: a new Application on the same device storage.
     * A new process starts with an empty resources cache; Robolectric's still holds the resources
     * it made for this test's first Application, with its configuration reset to the device's.
     */
    private fun newProcess(): Application {
        ReflectionHelpers.getField<MutableMap<*, *>>(ResourcesManager.getInstance(), "mResourceImpls").clear()
        val app = SeekApplication()
        ReflectionHelpers.callInstanceMethod<Any>(app, "attach",
            ClassParameter.from(Context::class.java, RuntimeEnvironment.getApplication().baseContext))
        RuntimeEnvironment.application = app
        app.onCreate()
        return app
    }

    /** Runs [block] with System.exit refused; returns the exit status asked for, or null. */
    private fun exitStatusOf(block: () -> Unit): Int? {
        var status: Int? = null
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(code: Int) { status = code; throw SecurityException("exit($code)") }
        })
        try {
            block()
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(previous)
        }
        return status
    }

    @Test
    fun j9_changingLanguageRestartsTheAppInArabic() {
        AppHost.signIn()
        repo().saveLanguage(Language("en", "English"))
        assertEquals("en", newProcess().resources.configuration.locales[0].language)
        val home = start() as HomeActivity
        assertEquals(View.LAYOUT_DIRECTION_LTR, home.findViewById<View>(R.id.drawer_layout).layoutDirection)
        home.click(R.id.TV_lang)
        var dialog: View? = null
        AppHost.waitUntil {
            dialog = home.supportFragmentManager.findFragmentByTag(ChangeLanguageDialog::class.java.name)?.view
            dialog != null
        }
        assertTrue(dialog!!.findViewById<View>(R.id.tvEnglish).isSelected)
        assertTrue(dialog!!.findViewById<View>(R.id.tvArabic).performClick())
        assertEquals(0, exitStatusOf { idle(1500) })
        val restart = home.opened()
        assertEquals(Splash::class.java.name, restart.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)

        val app = newProcess()
        assertEquals("ar", app.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, app.resources.configuration.layoutDirection)
        assertEquals("تسجيل الدخول", app.getString(R.string.login))
        assertEquals("ar", Locale.getDefault().language)
        val splash = AppHost.launch(restart)
        idle(3000)
        val again = AppHost.next(splash)
        assertSame(app, again.application)
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.findViewById<View>(R.id.drawer_layout).layoutDirection)
    }
}
