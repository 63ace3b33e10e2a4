/*
 * Robolectric tests of MainActivity: start-up state restored from SharedPreferences, the offline
 * banner, loading and saving the config from a URL, the orientation buttons, the shop popup and
 * starting the form screen. A local test server serves the config, and extra MockWebServers serve
 * single broken answers. Each test starts with no in-memory config, so any config must come from a
 * load or from the saved copy in preferences.
 */
package mk.a1.a1tv

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import mk.a1.a1tv.AppFlow.idle
import mk.a1.a1tv.AppFlow.loadConfig
import mk.a1.a1tv.AppFlow.pickShop
import mk.a1.a1tv.stub.Launch.Companion.launch
import mk.a1.a1tv.stub.ShopServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A new server per test instance, stopped after each test.
     */
    private val server = ShopServer().start()
    /**
     * The preference file the activity reads and writes; tests seed it before launch and check it
     * afterwards.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("A1TV", Context.MODE_PRIVATE)

    @Before
    fun reset() {
        MainActivity.json = null
    }

    @After
    fun stop() = server.stop()

    @Test
    fun startResetsLanguageAndRestoresShopAndOrientation() {
        // commit writes synchronously, so the seeded values are in place when the activity starts.
        prefs.edit().putString("LanguageList", "en").putString("LanguageListText", "en")
            .putString("ShopListText", "Shop Centar").putString("Orientation", "REVERSE_PORTRAIT").commit()

        val activity = launch()

        // The stored language is reset to mk on start while the shop and orientation are kept.
        assertEquals("mk", prefs.getString("LanguageList", ""))
        assertEquals("mk", prefs.getString("LanguageListText", ""))
        assertEquals("Shop Centar", activity.binding.statusShop.text.toString())
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, activity.requestedOrientation)
        assertEquals(View.VISIBLE, activity.binding.DevView.visibility)
        assertEquals(View.GONE, activity.binding.buttonView.visibility)
    }

    @Test
    fun offlineShowsRefreshThatLoadsAgain() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        // With no active network the activity starts in its offline state; the old network info is
        // kept so it can be restored later.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val activity = launch()
        assertEquals("OFFLINE - Please check your internet connection", activity.binding.statusServer.text.toString())
        assertEquals(Color.RED, activity.binding.statusServer.currentTextColor)
        assertEquals(View.VISIBLE, activity.binding.refresh.visibility)
        assertEquals(View.GONE, activity.binding.DevView.visibility)
        activity.binding.btnShop.performClick()
        idle()
        // With no config loaded, tapping Shop reports invalid JSON instead of opening a popup.
        assertEquals("Invalid JSON", snackbar(activity))

        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Once online again, refresh switches straight back to the config entry view.
        activity.binding.refresh.performClick()
        assertEquals(View.GONE, activity.binding.refresh.visibility)
        assertEquals(View.VISIBLE, activity.binding.DevView.visibility)
    }

    @Test
    fun checkLoadsValidConfigAndSavesIt() {
        val activity = launch()
        loadConfig(activity, server.configUrl)

        val saved = prefs.getString("jsonBackUpScreens", "")!!
        // The saved text holds the shop-list entry for mk, and the content field shows the same
        // text.
        assertTrue(saved.contains("A1TochTvShop_ShopList_mk"))
        assertEquals(saved, activity.binding.etContent.text.toString())
        assertEquals(View.VISIBLE, activity.binding.StartDev.visibility)
    }

    @Test
    fun checkReportsServerErrorsAndKeepsSavedCopyOnInvalidJson() {
        val activity = launch()
        // A path without scheme or host gets an error status and no start button.
        loadConfig(activity, "kiosk-config/tv_MK.json")
        assertTrue(activity.binding.statusServer.text.startsWith("Status Server:ERROR"))
        assertEquals(View.GONE, activity.binding.StartDev.visibility)

        // An unknown file gets a 404 status.
        loadConfig(activity, server.configUrl.replace("tv_MK.json", "missing.json"))
        assertTrue(activity.binding.statusServer.text.startsWith("Status Server:ERROR 404"))
        assertEquals(Color.RED, activity.binding.statusServer.currentTextColor)

        // The seeded copy must survive an answer that is not JSON, which is reported by snackbar.
        prefs.edit().putString("jsonBackUpScreens", "{\"saved\":1}").commit()
        val broken = MockWebServer()
        broken.enqueue(MockResponse().setBody("<html>not json</html>"))
        loadConfig(activity, broken.url("/tv_MK.json").toString())
        broken.shutdown()

        assertEquals("{\"saved\":1}", prefs.getString("jsonBackUpScreens", ""))
        assertEquals("Invalid JSON", snackbar(activity))
    }

    /**
     * Reads the material snackbar's text view from the window's view tree.
     */
    private fun snackbar(activity: MainActivity) = activity.window.decorView.findViewById<TextView>(
        com.google.android.material.R.id.snackbar_text).text.toString()

    @Test
    fun orientationButtonsSaveAndApply() {
        val activity = launch()
        activity.binding.btnOrientation.performClick()
        // Each button both stores its name under Orientation and applies it at once.
        assertEquals("PORTRAIT", prefs.getString("Orientation", ""))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        activity.binding.btnReverseOrientation.performClick()
        assertEquals("REVERSE_PORTRAIT", prefs.getString("Orientation", ""))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, activity.requestedOrientation)
    }

    /** Taps Shop and checks the popup's title and the sample config's shops. */
    private fun shopPopup(activity: MainActivity, title: String): Dialog {
        activity.binding.btnShop.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(title, dialog.findViewById<TextView>(R.id.modal_title).text.toString())
        val buttons = dialog.findViewById<LinearLayout>(R.id.menu_items_popup)
        // The buttons follow the shop order of the sample config.
        assertEquals(listOf("Shop Centar", "Shop Aerodrom"),
            (0 until buttons.childCount).map { (buttons.getChildAt(it) as Button).text.toString() })
        return dialog
    }

    @Test
    fun shopPopupListsConfigShopsAndSavesTheTappedOne() {
        val activity = launch()
        loadConfig(activity, server.configUrl)
        val dialog = shopPopup(activity, "Shop")
        val buttons = dialog.findViewById<LinearLayout>(R.id.menu_items_popup)

        buttons.getChildAt(1).performClick()
        // Tapping a shop closes the popup and stores both its id and its label.
        assertFalse(dialog.isShowing)
        assertEquals("aerodrom", prefs.getString("ShopList", ""))
        assertEquals("Shop Aerodrom", prefs.getString("ShopListText", ""))
        assertEquals("Shop Aerodrom", activity.binding.statusShop.text.toString())

        activity.binding.btnShop.performClick()
        idle()
        val again = ShadowDialog.getLatestDialog()
        // Reopened, the popup's confirm button closes it.
        again.findViewById<View>(R.id.modal_confirm).performClick()
        assertFalse(again.isShowing)
    }

    @Test
    fun withNothingLoadedShopAndStartUseTheSavedCopy() {
        // A first activity loads the config so its text is saved; json is then cleared so the
        // second launch has only the saved copy.
        loadConfig(launch(), server.configUrl)
        val saved = prefs.getString("jsonBackUpScreens", "")
        MainActivity.json = null
        // URLShop is static, so it is pointed at this test's server before the Centar screen
        // starts its device request.
        GenerateFormActivity.URLShop = server.shopUrl

        val activity = launch()
        // With no loaded config the popup is titled Shop OFFLINE, yet it lists the saved copy's
        // shops.
        val dialog = shopPopup(activity, "Shop OFFLINE")
        val buttons = dialog.findViewById<LinearLayout>(R.id.menu_items_popup)
        buttons.getChildAt(0).performClick()

        loadConfig(activity, server.configUrl.replace("tv_MK.json", "missing.json"))
        // A failed load leaves the saved copy as it was.
        assertEquals(saved, prefs.getString("jsonBackUpScreens", ""))
        activity.binding.StartDev.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // With json empty, the saved copy travels in the intent's value extra, which is what
        // GenerateFormActivity falls back to.
        assertEquals(saved, intent.getStringExtra("value"))
        val screen = Robolectric.buildActivity(GenerateFormActivity::class.java, intent).setup().get()
        assertEquals("Shop Centar: order a call",
            (screen.binding.headAppFormContainer.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun startNeedsAShopThenOpensTheGeneratedScreen() {
        val activity = launch()
        loadConfig(activity, server.configUrl)
        activity.binding.StartDev.performClick()
        // Without a chosen shop, Start shows a toast and starts nothing.
        assertEquals("Мора да се избере јазик и продавница! ", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        pickShop(activity, "Shop Centar")
        activity.binding.StartDev.performClick()
        assertEquals(GenerateFormActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
