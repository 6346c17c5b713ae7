package com.dortevel.android.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Walks the app's screens the way Android would show them: each activity the app starts is
 * created and shown in turn, printed (activity, fragments and the texts on screen) and saved as a
 * screenshot under the build directory's screens/ (the test class needs @GraphicsMode(NATIVE)).
 */
class Screens {
    private val stack = mutableListOf<ActivityController<out Activity>>()

    init {
        // The device is online: its active network reaches the internet.
        val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    val current: Activity get() = stack.last().get()

    /** Starts the activity of [intent] on top, as startActivity would, and shows it. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.lastOrNull()?.let { close(it) }
        stack.add(Robolectric.buildActivity(type, intent).setup())
        settle()
        show()
        return current
    }

    /** Launches the app's launcher activity, as the home screen does. */
    fun launchApp(): Activity {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        return launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    /** Waits until the app starts its next activity, then shows it. */
    fun next(timeoutSeconds: Long = 20): Activity {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        waitFor(timeoutSeconds) {
            // intents no activity of the app answers (a browser link) are left to the system
            while (app.peekNextStartedActivity()?.component == null && app.nextStartedActivity != null) Unit
            app.peekNextStartedActivity() != null
        }
        return launch(app.nextStartedActivity)
    }

    /** Follows the started activities until one of [type] is shown. */
    fun nextUntil(type: Class<out Activity>, timeoutSeconds: Long = 30): Activity {
        while (!type.isInstance(current)) next(timeoutSeconds)
        return current
    }

    fun type(id: Int, text: String) {
        val view = current.findViewById<View>(id)
        val edit = when (view) {
            is EditText -> view
            is TextInputLayout -> view.editText!!
            else -> descendants(view).filterIsInstance<EditText>().first()
        }
        edit.setText(text)
        settle()
    }

    /** Clicks the view once no dialog (a progress dialog, say) covers the screen. */
    fun click(id: Int) {
        waitForNoDialog()
        current.findViewById<View>(id).performClick()
        settle()
    }

    /** Waits until no dialog (a progress dialog, say) covers the screen. */
    fun waitForNoDialog() =
        waitFor { (current as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().none { it is DialogFragment && it.isVisible } }

    /**
     * Runs the main thread's work for a moment (the app's debounces and posts included), until the
     * app's background work (network answers posted back) has been quiet for 300 ms, as a user
     * would wait before the next step.
     */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(500, TimeUnit.MILLISECONDS)
        val end = System.currentTimeMillis() + 5000
        var quiet = 0
        while (quiet < 10 && System.currentTimeMillis() < end) {
            Thread.sleep(30)
            if (looper.isIdle) quiet++ else { quiet = 0; looper.idle() }
        }
        dropFinished()
    }

    /** Turns the device to landscape: the activity in front is built again, as Android does. */
    fun turnDevice() {
        RuntimeEnvironment.setQualifiers("+land")
        current.recreate()
        settle()
    }

    /** Runs the main thread until [done] holds; background work (network) runs on its own threads. */
    fun waitFor(timeoutSeconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutSeconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on ${current.javaClass.simpleName}: ${texts(current)}" }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        dropFinished()
    }

    /** Destroys the finished activities; the one below a finished top comes back to the front. */
    private fun dropFinished() {
        val top = stack.last()
        val finished = stack.filter { it.get().isFinishing && !it.get().isDestroyed }
        if (finished.isEmpty() || finished.size == stack.size) return
        for (controller in finished) {
            close(controller)
            controller.destroy()
            stack.remove(controller)
        }
        // The one below comes back to the front, unless the finished one has started another.
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).peekNextStartedActivity()
        if (top in finished && started?.component == null) {
            stack.last().restart().resume()
            settle()
            show()
        }
    }

    /** Takes an activity off the front: paused, then stopped, as far as it is not already. */
    private fun close(controller: ActivityController<out Activity>) {
        val state = (controller.get() as ComponentActivity).lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
    }

    private companion object {
        var shots = 0
    }

    /** Prints the screen and saves its screenshot. */
    fun show() {
        val activity = current
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .flatMap { visibleFragments(it) }.joinToString(", ") { it.javaClass.simpleName }
        println("== ${activity.javaClass.simpleName}" + (if (fragments.isEmpty()) "" else " [$fragments]"))
        println("   " + texts(activity).joinToString(" | "))
        screenshot(activity)
    }

    fun visibleFragments(fragment: Fragment): List<Fragment> =
        if (!fragment.isVisible) emptyList()
        else listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { visibleFragments(it) }

    fun texts(activity: Activity): List<String> =
        descendants(activity.window.decorView).filter { it.isShown }.filterIsInstance<TextView>()
            .map { it.text?.toString().orEmpty().trim() }.filter { it.isNotEmpty() }

    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    private fun screenshot(activity: Activity) {
        val root = activity.window.decorView.rootView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // test-classes/com/android/tools/test_config.properties: screens/ goes beside test-classes
        val config = File(ClassLoader.getSystemResource("com/android/tools/test_config.properties").toURI())
        val dir = File(config.parentFile.parentFile.parentFile.parentFile.parentFile, "screens")
        dir.mkdirs()
        val file = File(dir, "%02d-%s.png".format(++shots, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }
}
