package mk.a1.a1tv

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mk.a1.a1tv.AppFlow.idle
import mk.a1.a1tv.AppFlow.openScreen
import mk.a1.a1tv.stub.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GenerateFormActivityTest {
    private val server = ShopServer().start()

    @Before
    fun reset() {
        MainActivity.json = null
        GenerateFormActivity.URLShop = server.shopUrl
    }

    @After
    fun stop() = server.stop()

    private fun all(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else listOf()

    private inline fun <reified T : View> views(root: View) = all(root).filterIsInstance<T>()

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
        assertTrue(views<RecyclerView>(form).none { it.adapter is DeviceAdapter })
    }

    @Test
    fun submitWithRequiredInputEmptyShowsToastAndNoDialog() {
        val screen = openScreen(server, "Shop Aerodrom")
        val dialogs = ShadowDialog.getShownDialogs().size
        screen.findViewById<View>(R.id.btn_submit).performClick()

        assertEquals("Полето \"Phone\" е задолжително!", ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun submitShowsEnteredValuesAndConfirmClosesTheScreen() {
        val screen = openScreen(server, "Shop Aerodrom")
        val form = screen.binding.miniAppFormContainer
        views<EditText>(form).single().setText("070123456")
        views<Spinner>(form).single().setSelection(2)
        views<RadioGroup>(form).single().check(views<RadioButton>(form).first { it.text == "Afternoon" }.id)
        views<CheckBox>(form)[2].isChecked = true
        screen.findViewById<View>(R.id.btn_submit).performClick()
        idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Shop Aerodrom: order a call", dialog.findViewById<TextView>(R.id.modal_title).text.toString())
        val json = dialog.findViewById<TextView>(R.id.modal_msg).text.toString()
        assertTrue(json.contains("\"value\":\"070123456\""))
        assertTrue(json.contains("{\"label\":\"Tariff L\",\"selected\":true,\"value\":\"l\"}"))
        assertTrue(json.contains("{\"label\":\"Tariff M\",\"selected\":false,\"value\":\"m\"}"))
        assertTrue(json.contains("{\"label\":\"Afternoon\",\"selected\":true,\"value\":\"afternoon\"}"))
        assertTrue(json.contains("{\"label\":\"TV\",\"selected\":true,\"value\":\"tv\"}"))

        dialog.findViewById<View>(R.id.modal_confirm).performClick()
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
    }
}
