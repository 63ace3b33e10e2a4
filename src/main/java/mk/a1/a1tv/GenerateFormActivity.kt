/*
 * Turns one shop's part of the config JSON into a form screen and hands the filled form to a
 * confirmation dialog. onCreate takes the config from MainActivity.json or the intent, picks the
 * entry for the saved shop and language, and walks its items once, in order: headers go to the
 * head container, everything else to the main container. Each input is paired with its item in
 * formViews; fill copies item values into the view, and submit copies view state into a JSON copy
 * of the items. The companion fields are static and keep their values from one screen to the next.
 */
package mk.a1.a1tv

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import mk.a1.a1tv.databinding.ActivityGenerateFormBinding
import mk.a1.a1tv.databinding.FormButtonsLayoutBinding
import mk.a1.a1tv.model.CustomAdapter
import mk.a1.a1tv.model.Device
import mk.a1.a1tv.model.FormComponent
import mk.a1.a1tv.model.FormComponentItem
import mk.a1.a1tv.model.FormViewComponent
import mk.a1.a1tv.utils.dialog.DialogListener
import mk.a1.a1tv.utils.dialog.ShowDialog
import org.json.JSONObject

/**
 * Builds the chosen shop's screen from the config JSON: the items stored under
 * "A1TochTvShop_<shopID>_<language>" become views by their type.
 */
class GenerateFormActivity : AppCompatActivity() {
    lateinit var binding: ActivityGenerateFormBinding

    private lateinit var screen: FormComponent
    /**
     * One entry per input, in config order; headers, paragraphs, tables and device lists get none.
     */
    private val formViews = ArrayList<FormViewComponent>()

    /**
     * showDevices rewrites the device fields on each run, and onCreate rewrites lanClick.
     */
    companion object {
        var deviceListMaster = ArrayList<Device>()
        var tarifList: String = "[]"
        var lanClick: String = "mk"
        var catalogID: String? = null
        var categoryName: String? = null
        var URLShop: String = "https://www.shop.example/INTERSHOP/web/WFS/Shop-Site/"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGenerateFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A non-empty in-memory config wins over the intent's value extra.
        val data = if (!MainActivity.json.isNullOrEmpty()) MainActivity.json!! else "${intent.getStringExtra("value")}"

        val get = getSharedPreferences(
            resources.getString(R.string.app_name),
            MODE_PRIVATE
        )
        lanClick = "${get.getString("LanguageList", "mk")}"
        // JSONObject's get throws when the key is absent, so the saved shop and language must name
        // a config entry; ShopList aerodrom with language mk gives a key ending in _aerodrom_mk.
        val screenData = JSONObject(data)["A1TochTvShop_${get.getString("ShopList", "")}_${lanClick}"]
        screen = Gson().fromJson(screenData.toString(), FormComponent::class.java)

        for (item in screen) {
            when (item.type) {
                "header" -> binding.headAppFormContainer.addView(textView(item.label, 28f))
                "paragraph" -> binding.miniAppFormContainer.addView(textView(item.label, 18f))
                "text", "textarea", "number" -> {
                    val editText = EditText(this)
                    editText.hint = item.placeholder
                    if (item.type == "number") {
                        editText.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                    if (item.type == "textarea") {
                        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        // rows is text: rows "5" gives 5 lines, while a missing or non-numeric
                        // value gives 3.
                        editText.minLines = item.rows?.toIntOrNull() ?: 3
                    }
                    addInput(item, editText)
                }
                "select" -> {
                    val spinner = Spinner(this)
                    // Spinner position i is values[i], which fill and chosen rely on.
                    val adapter = ArrayAdapter(this, R.layout.form_spinner_row, item.values!!.map { it.label })
                    adapter.setDropDownViewResource(R.layout.form_spinner_row)
                    spinner.adapter = adapter
                    addInput(item, spinner)
                }
                "radio-group", "checkbox-group" -> {
                    // A RadioGroup lets one value be chosen; a plain vertical LinearLayout any number.
                    val group = if (item.type == "radio-group") RadioGroup(this) else LinearLayout(this)
                    group.orientation = LinearLayout.VERTICAL
                    for (value in item.values!!) {
                        // Child i of the group stands for values[i].
                        val button = if (item.type == "radio-group") RadioButton(this) else CheckBox(this)
                        button.text = value.label
                        group.addView(button)
                    }
                    addInput(item, group)
                }
                "table" -> addList(CustomAdapter(item.itemTable))
                "devices" -> showDevices(item)
            }
        }

        // Buttons appear only when there is an input; passing true attaches them to the footer.
        if (formViews.isNotEmpty()) {
            val buttons = FormButtonsLayoutBinding.inflate(layoutInflater, binding.footerAppFormContainer, true)
            buttons.btnSubmit.setOnClickListener(View.OnClickListener { submit() })
            // submit never changes the items, so reset restores the config's values even after a
            // submit.
            buttons.btnReset.setOnClickListener(View.OnClickListener {
                for (formView in formViews) {
                    fill(formView)
                }
            })
        }
    }

    private fun textView(text: String?, size: Float): TextView {
        val textView = TextView(this)
        textView.text = text
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        return textView
    }

    private fun addList(adapter: RecyclerView.Adapter<*>) {
        val recyclerView = RecyclerView(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        binding.miniAppFormContainer.addView(recyclerView)
    }

    /**
     * fill runs before the view joins formViews, so every input starts with the config's values.
     */
    private fun addInput(item: FormComponentItem, view: View) {
        binding.miniAppFormContainer.addView(textView(item.label, 18f))
        binding.miniAppFormContainer.addView(view)
        val formView = FormViewComponent(view, item)
        fill(formView)
        formViews.add(formView)
    }

    /** Puts the config's value, or its selected values, back into the input. */
    private fun fill(formView: FormViewComponent) {
        val item = formView.viewComponentModel
        // For a Spinner, the first value marked selected is chosen, with indexOfFirst's -1 raised
        // to 0, so when none is marked the first entry shows; groups are checked child by child
        // from values.
        when (val view = formView.createdView) {
            is EditText -> view.setText(item.value ?: "")
            is Spinner -> view.setSelection(item.values!!.indexOfFirst { it.selected == true }.coerceAtLeast(0))
            else -> for (i in item.values!!.indices) {
                ((view as ViewGroup).getChildAt(i) as CompoundButton).isChecked = item.values[i].selected == true
            }
        }
    }

    /** Whether value i of a select, radio-group or checkbox-group input is chosen. */
    private fun chosen(view: View, i: Int): Boolean =
        if (view is Spinner) i == view.selectedItemPosition else ((view as ViewGroup).getChildAt(i) as CompoundButton).isChecked

    private fun submit() {
        val result = Gson().toJsonTree(screen).asJsonArray
        for (formView in formViews) {
            val item = formView.viewComponentModel
            // formViews skips non-inputs, so each item is found in the config by identity: a
            // header at 0 and a paragraph at 1 put the first input at result[2].
            val json = result[screen.indexOfFirst { it === item }].asJsonObject
            val view = formView.createdView
            // Text inputs count as empty on blank text, the others when no value ends up selected;
            // a select with values always has a position, so it never counts as empty.
            val empty = if (view is EditText) {
                json.addProperty("value", view.text.toString())
                view.text.isEmpty()
            } else {
                val values = json.getAsJsonArray("values")
                for (i in 0 until values.size()) {
                    values[i].asJsonObject.addProperty("selected", chosen(view, i))
                }
                values.none { it.asJsonObject["selected"].asBoolean }
            }
            // The first required empty input stops submit with a toast naming its label, and no
            // dialog opens.
            if (item.required == true && empty) {
                Toast.makeText(this, "Полето \"${item.label}\" е задолжително!", Toast.LENGTH_LONG).show()
                return
            }
        }
        val title = screen.firstOrNull { it.type == "header" }?.label ?: ""
        // The whole array, non-inputs included, is shown as JSON; confirming finishes the screen.
        ShowDialog.customDialog(this, title, Gson().toJson(result), object : DialogListener {
            override fun OnSuccess(obj: Any) {
                finish()
            }

            override fun OnError(obj: Any) {
            }
        })
    }

    /** Asks the shop for the devices of the item's category and lists them with DeviceAdapter. */
    private fun showDevices(item: FormComponentItem) {
        categoryName = item.categoryname
        catalogID = item.catalogid
        // A null tariffList becomes the text null through the template.
        tarifList = "${item.tariffList}"
        binding.spinkit.visibility = View.VISIBLE

        val api = URLShop + lanClick + "/-/MKD/GetCategoryProducts-Start?CatalogID=" + catalogID + "&CategoryName=" + categoryName + "&ContentType=json"
        // The queue is stopped once its one request is answered, so its threads don't outlive it.
        val queue = Volley.newRequestQueue(this)
        val request = StringRequest(Request.Method.GET, api,
            { response ->
                queue.stop()
                // The answer must be a JSON array of devices; it replaces the static list, which
                // then backs the adapter added below the rest of the screen.
                deviceListMaster = Gson().fromJson(response, Array<Device>::class.java).toCollection(ArrayList())
                addList(DeviceAdapter(deviceListMaster))
                binding.spinkit.visibility = View.GONE
            }, { err ->
                queue.stop()
                binding.spinkit.visibility = View.GONE
                // On failure only the spinner is hidden; no list is added.
                Log.d("Volley Sample Fail", err.message.toString())
            })
        // Volley runs the callbacks on the main thread, where touching views is allowed.
        queue.add(request)
    }
}
