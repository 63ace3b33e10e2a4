/*
 * Robolectric tests that open a shop's form screen through the real MainActivity flow, against a
 * local test server for the config and device requests. The Aerodrom shop covers inputs, submit,
 * reset and the table; the Centar shop covers the device list, its detail dialog and its tariff
 * panels. View trees are searched recursively, and background work is awaited by polling the main
 * looper until a condition holds. Volley thread checks compare NetworkDispatcher threads before
 * and after, so a request queue left running shows up.
 */
package mk.a1.a1tv

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.NetworkDispatcher
import com.denzcoskun.imageslider.ImageSlider
import mk.a1.a1tv.AppFlow.idle
import mk.a1.a1tv.AppFlow.openScreen
import mk.a1.a1tv.AppFlow.waitUntil
import mk.a1.a1tv.model.CustomAdapter
import mk.a1.a1tv.stub.ShopServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GenerateFormActivityTest {
    /**
     * Each test gets a new instance and so its own server, started here and stopped after the
     * test.
     */
    private val server = ShopServer().start()

    @Before
    fun reset() {
        // Both fields are static and outlive a test: clearing json stops an earlier config from
        // leaking in, and URLShop is pointed back at this test's server after tests that move it.
        MainActivity.json = null
        GenerateFormActivity.URLShop = server.shopUrl
    }

    @After
    fun stop() = server.stop()

    /**
     * Pre-order walk that lists the root first, then each child's subtree in child order.
     */
    private fun all(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else listOf()

    private inline fun <reified T : View> views(root: View) = all(root).filterIsInstance<T>()

    /**
     * Buttons, check boxes and edit fields are TextViews too; only shown ones count.
     */
    private fun texts(root: View) = views<TextView>(root).filter { it.isShown }.map { it.text.toString() }

    @Test
    fun showsTheChosenShopsItems() {
        val screen = openScreen(server, "Shop Aerodrom")
        val form = screen.binding.miniAppFormContainer

        assertEquals(listOf("Shop Aerodrom: order a call"), texts(screen.binding.headAppFormContainer))
        assertEquals("07X XXX XXX", views<EditText>(form).single().hint.toString())
        assertEquals("Tariff M", views<Spinner>(form).single().selectedItem)
        assertTrue(views<RadioButton>(form).first { it.text == "Morning" }.isChecked)
        assertEquals(listOf(true, false, false), views<CheckBox>(form).map { it.isChecked })
        // This shop has no devices item, so no device list is built.
        assertTrue(views<RecyclerView>(form).none { it.adapter is DeviceAdapter })
    }

    @Test
    fun submitWithRequiredInputEmptyShowsToastAndNoDialog() {
        val screen = openScreen(server, "Shop Aerodrom")
        // Counting first lets the check show that no new dialog opened.
        val dialogs = ShadowDialog.getShownDialogs().size
        screen.findViewById<View>(R.id.btn_submit).performClick()

        // Phone is the first required input left empty, so its label is the one named.
        assertEquals("Полето \"Phone\" е задолжително!", ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun submitShowsEnteredValuesAndConfirmClosesTheScreen() {
        val screen = openScreen(server, "Shop Aerodrom")
        val form = screen.binding.miniAppFormContainer
        views<EditText>(form).single().setText("070123456")
        views<Spinner>(form).single().setSelection(2)
        // RadioGroup gives its child buttons generated ids as they are added, which check needs.
        views<RadioGroup>(form).single().check(views<RadioButton>(form).first { it.text == "Afternoon" }.id)
        views<CheckBox>(form)[2].isChecked = true
        screen.findViewById<View>(R.id.btn_submit).performClick()
        idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Shop Aerodrom: order a call", dialog.findViewById<TextView>(R.id.modal_title).text.toString())
        val json = dialog.findViewById<TextView>(R.id.modal_msg).text.toString()
        assertTrue(json.contains("\"value\":\"070123456\""))
        assertTrue(json.contains("{\"label\":\"Tariff L\",\"selected\":true,\"value\":\"l\"}"))
        // Moving the spinner rewrites every entry's selected flag, so the config's default turns
        // false.
        assertTrue(json.contains("{\"label\":\"Tariff M\",\"selected\":false,\"value\":\"m\"}"))
        assertTrue(json.contains("{\"label\":\"Afternoon\",\"selected\":true,\"value\":\"afternoon\"}"))
        assertTrue(json.contains("{\"label\":\"TV\",\"selected\":true,\"value\":\"tv\"}"))

        dialog.findViewById<View>(R.id.modal_confirm).performClick()
        // Confirm reaches the listener's success branch, which finishes the screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun resetRestoresTheConfigValues() {
        val screen = openScreen(server, "Shop Aerodrom")
        val form = screen.binding.miniAppFormContainer
        views<EditText>(form).single().setText("070123456")
        views<Spinner>(form).single().setSelection(0)
        views<RadioGroup>(form).single().clearCheck()
        views<CheckBox>(form).forEach { it.isChecked = !it.isChecked }
        screen.findViewById<View>(R.id.btn_reset).performClick()

        // Reset puts back the config's text, which for this input is empty.
        assertEquals("", views<EditText>(form).single().text.toString())
        assertEquals("Tariff M", views<Spinner>(form).single().selectedItem)
        assertTrue(views<RadioButton>(form).first { it.text == "Morning" }.isChecked)
        assertEquals(listOf(true, false, false), views<CheckBox>(form).map { it.isChecked })
    }

    @Test
    fun tableShowsItsRowsTexts() {
        val screen = openScreen(server, "Shop Aerodrom")
        idle()
        val table = views<RecyclerView>(screen.binding.miniAppFormContainer).single()
        assertEquals(listOf("Mon-Fri", "09-21", "Sat", "09-15", "Sun", "closed", "", ""), texts(table))

        // The first row's holder, recycled for the second row, which has no image.
        val holder = table.findViewHolderForAdapterPosition(0) as CustomAdapter.ViewHolder
        // Picasso hands its results over in batches, 200 ms apart on the app's clock.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); holder.a1Img.drawable is BitmapDrawable }
        assertTrue(holder.a1Img.drawable is BitmapDrawable)
        // Rebinding the same holder to a row without an image must replace the bitmap left from
        // row 0.
        table.adapter!!.bindViewHolder(holder, 1)
        assertTrue(holder.a1Img.drawable is GradientDrawable)
    }

    /** Volley's network threads alive now. */
    private fun dispatchers() = Thread.getAllStackTraces().keys.filter { it is NetworkDispatcher }.toSet()

    /**
     * Opens the Centar screen and waits for the device call to finish either way; single fails
     * unless exactly one device list was built.
     */
    private fun devices(): RecyclerView {
        val screen = openScreen(server, "Shop Centar")
        waitUntil { screen.binding.spinkit.visibility == View.GONE }
        idle()
        return views<RecyclerView>(screen.binding.miniAppFormContainer).single { it.adapter is DeviceAdapter }
    }

    /**
     * Every direct child of the row must be a TextView, or the cast fails.
     */
    private fun cells(group: ViewGroup) = (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }

    /**
     * Taps the row whose model text matches and returns the dialog that tap opened.
     */
    private fun open(list: RecyclerView, model: String): Dialog {
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvModel).text == model }.performClick()
        idle()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun listShowsEachDevicesModelAndBrand() {
        val before = dispatchers()
        val list = devices()
        // Rows follow the order of the server's answer.
        assertEquals(listOf("X1 Nova", "X1 Pro Nova", "A5 Lumo", "A3 Lumo"), (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.tvModel).text.toString() + " " + row.findViewById<TextView>(R.id.tvBrand).text
        })
        // Stopped dispatcher threads end asynchronously, so the test waits until none started
        // during the call remain.
        waitUntil { (dispatchers() - before).isEmpty() }
        assertEquals(setOf<Thread>(), dispatchers() - before)
    }

    @Test
    fun deviceDialogShowsDetailsAndTariffPanels() {
        val list = devices()
        val before = dispatchers()
        val dialog = open(list, "X1")
        assertEquals("Nova X1", dialog.findViewById<TextView>(R.id.modal_title).text.toString())
        val specs = dialog.findViewById<LinearLayout>(R.id.centerView)
        assertEquals(listOf(listOf("Screen", "6.1 in"), listOf("CPU", "Octa-core 2.8 GHz"), listOf("Memory", "128 GB")),
            (0 until specs.childCount).map { cells(specs.getChildAt(it) as ViewGroup) })
        val colors = dialog.findViewById<LinearLayout>(R.id.colorleftView)
        // The second child of each color row carries the color as its text color; the expected
        // values are ARGB ints.
        assertEquals(listOf(0xFF000000.toInt(), 0xFF1E3CA0.toInt()), (0 until colors.childCount).map {
            ((colors.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).currentTextColor })
        assertEquals(listOf("Box", "Phone", "USB-C cable", "SIM tool"),
            cells(dialog.findViewById<LinearLayout>(R.id.boxleftView).getChildAt(0) as ViewGroup))
        // The slider's first child holds one view per slide, so two images were set.
        assertEquals(2, (dialog.findViewById<ImageSlider>(R.id.image_slider).getChildAt(0) as ViewGroup).childCount)

        val panels = dialog.findViewById<LinearLayout>(R.id.TarifaListAll)
        // The panels are filled when the tariff answer arrives, after the dialog opens.
        waitUntil { panels.childCount == 2 }
        waitUntil { (dispatchers() - before).isEmpty() }
        assertEquals(setOf<Thread>(), dispatchers() - before)
        val instalments = panels.getChildAt(0) as ViewGroup
        val oneTime = panels.getChildAt(1) as ViewGroup
        assertEquals(listOf(listOf("Tariff S", "500 x24рати"), listOf("Tariff M", "-")),
            (0 until instalments.childCount).map { cells(instalments.getChildAt(it) as ViewGroup) })
        assertEquals(listOf(listOf("Tariff S", "11000"), listOf("Tariff M", "10000")),
            (0 until oneTime.childCount).map { cells(oneTime.getChildAt(it) as ViewGroup) })
        // The instalment panel starts visible and the one-time panel hidden; the second button of
        // the first TarifaList row swaps them.
        assertEquals(View.VISIBLE, instalments.visibility)
        assertEquals(View.GONE, oneTime.visibility)

        val buttons = dialog.findViewById<LinearLayout>(R.id.TarifaList).getChildAt(0) as ViewGroup
        (buttons.getChildAt(1) as Button).performClick()
        assertEquals(View.GONE, instalments.visibility)
        assertEquals(View.VISIBLE, oneTime.visibility)
    }

    @Test
    fun deviceWithoutTariffsStillShowsDetails() {
        val list = devices()
        val dialog = open(list, "A3")
        assertEquals("Lumo A3", dialog.findViewById<TextView>(R.id.modal_title).text.toString())
        assertEquals(3, dialog.findViewById<LinearLayout>(R.id.centerView).childCount)

        // An answer without channel.item.other_tariffs
        val shop = MockWebServer()
        // Pointing URLShop here routes the next dialog's tariff request to this server, whose
        // single queued answer is used.
        shop.enqueue(MockResponse().setBody("{\"channel\":{}}"))
        GenerateFormActivity.URLShop = shop.url("/").toString()
        val noTariffs = open(list, "X1")
        // Real time lets the network thread answer, then idle runs the delivered callback on the
        // main looper.
        Thread.sleep(1000)
        idle()
        // Opening the X1 dialog made exactly one request.
        assertEquals(1, shop.requestCount)
        shop.shutdown()
        // Neither a device without tariffs nor an answer without them yields tariff buttons or
        // panels.
        for (shown in listOf(dialog, noTariffs)) {
            assertEquals(0, shown.findViewById<LinearLayout>(R.id.TarifaList).childCount)
            assertEquals(0, shown.findViewById<LinearLayout>(R.id.TarifaListAll).childCount)
        }
    }

    @Test
    fun failedDeviceCallHidesSpinnerAndShowsNoList() {
        // Changing the site segment sends the device request to a path that ends in Volley's error
        // callback.
        GenerateFormActivity.URLShop = server.shopUrl.replace("Shop-Site", "Closed-Site")
        val screen = openScreen(server, "Shop Centar")
        waitUntil { screen.binding.spinkit.visibility == View.GONE }
        assertEquals(View.GONE, screen.binding.spinkit.visibility)
        assertTrue(views<RecyclerView>(screen.binding.miniAppFormContainer).none { it.adapter is DeviceAdapter })
    }
}
