/*
 * Extension helpers for activities and views that hide or toggle the soft keyboard, start an
 * activity in a cleared task, set up the action bar and toolbar, read display size, show a simple
 * alert, open a URL in a Custom Tab, and launch a file picker. The four select helpers build a
 * Configurations object, put it under the "CONFIGS" extra for FilePickerActivity and start it for
 * a result. All four use FILE_REQUEST_CODE, so the caller's onActivityResult sees the same request
 * code whichever picker ran.
 */
package com.rallafen.client.android.core.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.rallafen.client.android.R

/**
 * Request code shared by every picker launch below; callers match it in onActivityResult.
 */
const val FILE_REQUEST_CODE = 1

/**
 * Unlike hideKeyboard, this passes the focused view's token directly, which is null when nothing
 * has focus.
 */
internal fun Activity.closeKeyboard() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
}

internal fun Activity.hideKeyboard() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
    window.decorView
}

internal fun View.showKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // This toggles the keyboard rather than only showing it, and it uses the receiver only to
    // reach its context.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

internal fun Activity.clearAllThenStartNewActivity(intent: Intent) {
    // Assignment replaces any flags the caller set; NEW_TASK with CLEAR_TASK ends every activity
    // in the current task, so back cannot return to them.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}

internal fun AppCompatActivity.showBack(hasBack: Boolean) {
    // With no support action bar installed, all three calls do nothing.
    supportActionBar?.setHomeButtonEnabled(hasBack)
    supportActionBar?.setDisplayHomeAsUpEnabled(hasBack)
    supportActionBar?.setDisplayShowHomeEnabled(hasBack)
}


internal fun Activity.getWindowWidth(): Int {
    val displayMetrics = DisplayMetrics()
    // Sizes come from the default display in pixels, not from this activity's views.
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

internal fun Activity.getWindowHeight(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

/**
 * Returns the dialog already shown. The positive button runs the action, and the optional negative
 * button only closes. With the default isCancelable of false, the user must press a button to
 * leave.
 */
internal fun Activity.showErrorDialog(
    dialogMessage: String,
    buttonTitle: String = "Ok",
    negativeBtnTitle: String? = null,
    dialogTitle: String? = null,
    isCancelable: Boolean = false,
    action: (() -> Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this)

    if (dialogTitle != null) builder.setTitle(dialogTitle)

    builder.setMessage(dialogMessage)
    builder.setPositiveButton(buttonTitle) { _, _ ->
        action?.let { it() }
    }

    //if we need a negative button w a dismiss functionality
    if (negativeBtnTitle != null) {
        builder.setNegativeButton(negativeBtnTitle) { _, _ ->

        }
    }

    //if message is longer than 1 line, continue on the next line
    val textView = findViewById<TextView>(android.R.id.message)
    textView?.isSingleLine = false

    builder.setCancelable(isCancelable)
    return builder.show()
}

internal fun Activity.launchGoogleOnTab(url: String) {
    // A default Custom Tabs intent with no styling opens whatever URL is given, over this
    // activity.
    val builder = CustomTabsIntent.Builder().build()
    Uri.parse(url)?.let {
        builder.launchUrl(this, it)
    }
}

/**
 * Shows files only, allows one pick, filters to the "pdf" suffix and has the picker check
 * permissions.
 */
internal fun AppCompatActivity.selectFile() {
    val intent = Intent(this, FilePickerActivity::class.java)
    intent.putExtra(
        "CONFIGS", Configurations.Builder()
            .setCheckPermission(true)
            .setShowFiles(true)
            .setShowImages(false)
            .setShowVideos(false)
            .setMaxSelection(1)
            .setSuffixes("pdf")
            .build()
    )
    startActivityForResult(intent, FILE_REQUEST_CODE)
}

/**
 * Hides images and allows in-picker video capture, with one pick.
 */
internal fun AppCompatActivity.selectVideo() {
    val intent = Intent(this, FilePickerActivity::class.java)
    intent.putExtra(
        "CONFIGS", Configurations.Builder()
            .setCheckPermission(true)
            .enableVideoCapture(true)
            .setShowImages(false)
            .setMaxSelection(1)
            .build()
    )
    startActivityForResult(intent, FILE_REQUEST_CODE)
}

/**
 * Limits picks to a single audio file through single-choice mode instead of a maximum count.
 */
internal fun AppCompatActivity.selectAudio() {
    val intent = Intent(this, FilePickerActivity::class.java)
    intent.putExtra(
        "CONFIGS", Configurations.Builder()
            .setCheckPermission(true)
            .setShowImages(false)
            .setShowVideos(false)
            .setShowAudios(true)
            .setSingleChoiceMode(true)
            .build()
    )
    startActivityForResult(intent, FILE_REQUEST_CODE)
}

/**
 * Hides videos, disables camera capture and skips zero-size files, with one pick.
 */
internal fun AppCompatActivity.selectImage() {
    val intent = Intent(this, FilePickerActivity::class.java)
    intent.putExtra(
        "CONFIGS", Configurations.Builder()
            .setCheckPermission(true)
            .enableImageCapture(false)
            .setShowVideos(false)
            .setSkipZeroSizeFiles(true)
            .setMaxSelection(1)
            .build()
    )
    startActivityForResult(intent, FILE_REQUEST_CODE)
}

/**
 * Requires R.id.toolbar in the current content view. Navigation clicks go to onBackPressed, and
 * the title is hidden.
 */
internal fun AppCompatActivity.initToolBar() {
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
        onBackPressed()
    }
    // This is set after setDisplayHomeAsUpEnabled, so the custom arrow replaces the default up
    // icon.
    findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_back_arrow)
    this.supportActionBar?.setDisplayShowTitleEnabled(false)
}
