/*
 * Test helpers that drive MainActivity through its buttons and popup, flushing the paused main
 * looper after each tap so that posted work and dialogs are in place before the next step;
 * openScreen chains them into a started form screen.
 */
package mk.a1.a1tv

import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import mk.a1.a1tv.stub.Launch.Companion.launch
import mk.a1.a1tv.stub.ShopServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drives the app as a user does: launcher intent, config URL, shop popup, start button. */
object AppFlow {
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitUntil(condition: () -> Boolean) {
        // Gives up silently after 10 seconds of real time; the caller's assertion then reports the
        // failure.
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    fun loadConfig(activity: MainActivity, url: String) {
        activity.binding.DevUrl.setText(url)
        activity.binding.startCheckDev.performClick()
        idle()
    }

    fun pickShop(activity: MainActivity, title: String) {
        activity.binding.btnShop.performClick()
        idle()
        val buttons = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.menu_items_popup)
        (0 until buttons.childCount).map { buttons.getChildAt(it) as Button }.first { it.text == title }.performClick()
        idle()
    }

    fun openScreen(server: ShopServer, shop: String): GenerateFormActivity {
        val main = launch()
        loadConfig(main, server.configUrl)
        pickShop(main, shop)
        main.binding.StartDev.performClick()
        // The intent MainActivity started is replayed into a fresh activity run through create,
        // start and resume.
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(GenerateFormActivity::class.java, intent).setup().get()
    }
}
