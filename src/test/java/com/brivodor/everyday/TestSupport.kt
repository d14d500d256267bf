package com.brivodor.everyday

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.amap.api.maps.MapsInitializer
import com.brivodor.everyday.ui.login.activity.SmsLoginActivity
import com.earthquakewarningfy.earlywarning.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.MineRepository
import unnamed.UserInfoManager
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration

/**
 * Runs main-looper tasks due within ms of simulated time; 0 runs only those due now.
 */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The state the privacy dialog's agreement leaves: AMap may be used. */
fun agreeMapPrivacy() {
    val app = RuntimeEnvironment.getApplication()
    // Sets both the shown and the agreed state, as the privacy dialog's agree leaves them.
    MapsInitializer.updatePrivacyShow(app, true, true)
    MapsInitializer.updatePrivacyAgree(app, true)
}

/** Idles the main looper while the app's calls to the server are under way, until [done]. */
fun waitUntil(what: String, done: () -> Boolean) {
    // At most 250 rounds 20 ms apart, about 5 s of real time. The looper is idled each round so
    // posted callbacks run.
    repeat(250) { idle(); if (done()) return; Thread.sleep(20) }
    throw AssertionError("timed out waiting for $what")
}

/**
 * The state a user has before any test: the app's tourist registration gave a token, and no one is
 * logged in (a login left by an earlier test is logged out through the app's own call).
 */
fun freshDevice() {
    TestServer.server
    // The token comes from the app's own tourist registration, so this waits for it rather than
    // setting one.
    waitUntil("tourist token") { UserInfoManager.getToken().isNotEmpty() }
    // Only a successful logout is saved. On failure the earlier login stays.
    if (UserInfoManager.isLoggedIn()) runBlocking { MineRepository().logout() }.handleResult(onSuccess = { UserInfoManager.saveLoginInfo(it) })
}

fun View.tap(id: Int) { requireViewById<View>(id).performClick(); idle() }

fun Activity.tap(id: Int) = window.decorView.tap(id)

fun Activity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

/** The activity this one started last, checked to be [cls] and started from its intent. */
fun <T : Activity> Activity.opened(cls: Class<T>): T {
    // nextStartedActivity consumes the intent, so a second call sees the next one, or null.
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(cls.name, intent?.component?.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

fun confirmDialog() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** Types [phone], taps send-code and gives the code the server printed for it. */
fun SmsLoginActivity.sendCode(phone: String): String {
    type(R.id.et_phone, phone)
    // The server prints the code to System.out in this JVM. Output is copied so it still reaches
    // the console.
    val printed = ByteArrayOutputStream()
    val out = System.out
    System.setOut(PrintStream(object : OutputStream() {
        override fun write(b: Int) { out.write(b); printed.write(b) }
    }, true))
    try {
        tap(R.id.tvSendSms)
        waitUntil("code sent") { toast() == "验证码已发送" }
    } finally {
        // Restored even when the wait times out.
        System.setOut(out)
    }
    // Throws if no six-digit code was printed for this phone.
    return Regex("SMS code for $phone: (\\d{6})").find(printed.toString())!!.groupValues[1]
}

fun SmsLoginActivity.logIn(phone: String) {
    type(R.id.et_code, sendCode(phone))
    tap(R.id.btLogin)
    // Login counts as done once the activity finishes itself.
    waitUntil("login") { isFinishing }
}

fun logIn(phone: String) = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get().logIn(phone)

/**
 * Unchecked cast: a wrong T fails only where the value is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> serverField(name: String): T =
    TestServer.server.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(TestServer.server) as T
