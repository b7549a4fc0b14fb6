/*
 * Lets the user switch the app between English and Arabic from a centred dialog, with the current
 * language's option preselected from AppSharedRepository. Tapping the language that is already
 * active just closes the dialog. Tapping the other one saves it and, only if the save reports
 * success, shows a loading state and restarts the app. The restart waits 1.5 seconds, then clears
 * the task, opens the splash screen and ends the process. Injection runs in onAttach, before
 * super.onAttach, so the repository is set before any view callback uses it.
 */
package com.rallafen.client.android.ui.home.presentation.view.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.dialog.BaseDialogFragment
import com.rallafen.client.android.core.extensions.clearAllThenStartNewActivity
import com.rallafen.client.android.core.extensions.getWindowWidth
import com.rallafen.client.android.core.presentation.view.custom.StateView
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.data.sharedpreference.Language
import com.rallafen.client.android.ui.splash.Splash
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.system.exitProcess

class ChangeLanguageDialog : BaseDialogFragment() {

    @Inject
    lateinit var appSharedRepository: AppSharedRepository

    private val user by lazy {
        appSharedRepository.getUser()
    }


    override fun setDialogCancelable() = true

    override fun getDialogWidth(): Int? {
        // Width is the window width minus a twentieth of it, using integer division: a 1080 px
        // window gives 1080 - 54 = 1026 px. Throws if the dialog is not attached to an activity.
        return activity?.getWindowWidth()!! - (activity?.getWindowWidth()!! / WINDOW_RATIO)
    }

    override fun getDialogHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getDialogGravity() = Gravity.CENTER

    override fun getDialogBackground(): Int {
        return R.color.transparent
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_language
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any identifier other than "ar" or "en" leaves both options unselected.
        when (appSharedRepository.getCurrentLanguageIdentifier()) {
            "ar" -> requireView().findViewById<AppCompatTextView>(R.id.tvArabic).isSelected =
                true

            "en" -> requireView().findViewById<AppCompatTextView>(R.id.tvEnglish).isSelected =
                true
        }

        // The selection moves to the tapped option before the decision, so it stays visible while
        // the restart is pending.
        requireView().findViewById<AppCompatTextView>(R.id.tvEnglish).setOnClickListener {
            resetSelection()
            it.isSelected = true
            if (appSharedRepository.getCurrentLanguageIdentifier() == "en") {
                dismiss()
            } else {
                // If saveLanguage returns false, the dialog stays open with the new option
                // selected and no restart happens.
                if (appSharedRepository.saveLanguage(Language("en", "English"))) {
                    restartApp()
                }
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvArabic).setOnClickListener {
            resetSelection()
            it.isSelected = true
            if (appSharedRepository.getCurrentLanguageIdentifier() == "ar") {
                dismiss()
            } else {
                if (appSharedRepository.saveLanguage(Language("ar", "Arabic"))) {
                    restartApp()
                }
            }
        }
    }

    private fun resetSelection() {
        requireView().findViewById<AppCompatTextView>(R.id.tvArabic).isSelected = false
        requireView().findViewById<AppCompatTextView>(R.id.tvEnglish).isSelected = false
    }

    private fun restartApp() {
        requireView().findViewById<StateView>(R.id.svLanguage).setLoading()
        // Held here, so the restart still runs when the dialog is cancelled during the delay.
        val activity = requireActivity()
        // Handler() binds to the calling thread's looper, which is the main thread here because
        // click callbacks run on it. exitProcess(0) follows the splash start request, so the
        // restarted app begins in a fresh process.
        Handler().postDelayed({
            activity.clearAllThenStartNewActivity(Intent(activity, Splash::class.java))
            exitProcess(0)
        }, 1500L)
    }

    companion object {
        /**
         * Divisor for getDialogWidth: the dialog leaves 1/20 of the window width uncovered.
         */
        private const val WINDOW_RATIO = 20
        fun newInstance(): ChangeLanguageDialog {
            return ChangeLanguageDialog()
        }
    }
}
