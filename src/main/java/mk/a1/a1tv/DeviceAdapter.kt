/*
 * Shows a list of devices in a RecyclerView and, on a tap, opens a dialog with that device's
 * details. Each row keeps the device id in a view tag. A click passes that id and the row's model
 * text to showPopUp. showPopUp looks the device up in GenerateFormActivity.deviceListMaster,
 * flattens its spec, color, box and image strings by text replacement, and splits them into rows
 * and cells that become views built in code. It also sends a Volley GET for the device's tariffs,
 * and the answer later fills the tariff section of the same dialog.
 */
package mk.a1.a1tv

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.models.SlideModel
import com.google.gson.JsonParser
import mk.a1.a1tv.databinding.DeviceDialogLayoutBinding
import mk.a1.a1tv.model.Device
import org.json.JSONObject

/**
 * Binds each Device in userList by position. The list is read on every bind and count, so changes
 * to it appear only after the adapter is notified.
 */
class DeviceAdapter(var userList:ArrayList<Device>) : RecyclerView.Adapter<DeviceAdapter.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and used by onBindViewHolder for Glide.
     * RecyclerView creates a holder before binding it, so this is assigned before first use.
     */
    private lateinit var context: Context


    var itemsModalListFilter = ArrayList<Device>()



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.user_items, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // position comes from RecyclerView and lies in 0 until getItemCount(), which is
        // userList.size.
        val user = userList[position]


        // Glide loads imgPreview asynchronously. When a recycled holder is bound again, the new
        // request replaces the earlier one on the same ImageView.
        Glide.with(context).load(user.imgPreview).into(holder.img)

        // The id view carries the device id only as a tag. onClick reads it back as text, and
        // showPopUp parses it with toInt.
        holder.id.tag = user.id.toString()
        holder.model.text = user.deviceModel
        holder.brand.text = user.brandName




    }

    override fun getItemCount(): Int {

        return userList.size

    }

    /**
     * Holds the row's views and acts as its own click listener, registered once in init for the
     * life of the holder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {


        val id: TextView = itemView.findViewById(R.id.tvID)
        val img: ImageView = itemView.findViewById(R.id.imageView)
        val model: TextView = itemView.findViewById(R.id.tvModel)
        val brand: TextView = itemView.findViewById(R.id.tvBrand)


        init {
            itemView.setOnClickListener(this)

        }

        /**
         * The tag and model text read here belong to the device last bound to this holder, so a
         * recycled row opens the device it currently shows.
         */
        override fun onClick(view: View) {
            showPopUp(view.context, model.text.toString(), id.tag.toString())
        }
        /**
         * Builds the detail dialog in two phases. The spec, color, box and image sections are
         * filled synchronously from the master list before show(). The tariff section is filled
         * later by the Volley callback, which adds views to this dialog's binding while it may
         * already be on screen. A new dialog and binding are made per click, so views never pile
         * up in an earlier dialog.
         */
        private fun showPopUp(context: Context, title: String, idDevice: String) {



            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // call in XML data binding layout

            val binding: DeviceDialogLayoutBinding = DeviceDialogLayoutBinding.inflate(inflater)

            // Linear search for the device whose id equals idDevice. The last match wins, and if
            // none matches, index stays 0 and the first master device is shown. toInt throws
            // NumberFormatException if the tag is not a decimal integer.
            var index = 0
            for (i in 0 until GenerateFormActivity.deviceListMaster.size) {
                if(GenerateFormActivity.deviceListMaster[i].id == idDevice.toInt()){
                    index = i
                }
            }

            // tarifList must be JSON array text of tariff names. parseString throws on invalid
            // JSON, and asJsonArray throws if the top level is not an array. The array's order
            // sets the order in which tariff boxes are appended.
            val jsonListTarif = GenerateFormActivity.tarifList
            val jsonArray = JsonParser.parseString(jsonListTarif).asJsonArray
            // Both lists are filled only inside the response callback: installment offers go into
            // rezultantaListaNaRati and one-off offers into rezultantaListaBezRati.
            val rezultantaListaNaRati = ArrayList<JSONObject>()
            var rezultantaListaBezRati = ArrayList<JSONObject>()





            var targetPageName = GenerateFormActivity.lanClick



            // The SKU parameter is idDevice as passed in. All other parts come from static fields
            // of GenerateFormActivity and are concatenated as they are.
            var api = GenerateFormActivity.URLShop+targetPageName+"/-/MKD/GetCategoryProducts-FetchProductDetails?SKU="+idDevice+"&CatalogID="+GenerateFormActivity.catalogID +"&CategoryName="+ GenerateFormActivity.categoryName +"&ContentType=json"

            // A new request queue is created on every click on an item, and stopped once its one
            // request is answered.
            var reqQueueTarif: RequestQueue = Volley.newRequestQueue(context)

            // Request the device details with its tariffs.
            val requestTarif = JsonObjectRequest(Request.Method.GET, api , null,
                { response ->
                    reqQueueTarif.stop()
                    // Volley delivers this callback on the main thread, so views can be created
                    // and added to the dialog directly here.
                    Log.d("Volley Sample","Log Test")


                    // The response must hold channel.item.other_tariffs. If any of these keys is
                    // missing, no tariff views are added.
                    val jsonDevice = response.optJSONObject("channel")?.optJSONObject("item")?.optJSONObject("other_tariffs") ?: return@JsonObjectRequest

                    // Each element of jsonArray must be a JSON primitive, because asString throws
                    // on arrays and objects.
                    var tariffNames = ArrayList<String>()

                    for(element in jsonArray){
                        tariffNames.add(element.asString)
                    }


                   // Names absent from other_tariffs are skipped. For a present name, only entries
                   // of type "Regular" are kept, sorted by number_of_installment: "0" goes to the
                   // one-off list, "24" to the installment list, and other values are dropped.
                   // Example: entries {Regular,0}, {Regular,24}, {Regular,12} put one entry in
                   // each list and drop the third. A name listed twice in tarifList adds its
                   // entries twice.
                   for(element in tariffNames){
                       if(jsonDevice.has(element)){
                           var length = jsonDevice.getJSONArray(element).length()

                           for(i in 0..length - 1){

                               // optString returns a number's text form, so a numeric 24 in the
                               // JSON still matches the string "24". A missing key gives an empty
                               // string, which matches neither case.
                               if((jsonDevice.getJSONArray(element).get(i) as JSONObject).optString("type") == "Regular"){
                                   if((jsonDevice.getJSONArray(element).get(i) as JSONObject).optString("number_of_installment") == "0"){
                                       rezultantaListaBezRati.add(jsonDevice.getJSONArray(element).get(i) as JSONObject)
                                   }
                                   if((jsonDevice.getJSONArray(element).get(i) as JSONObject).optString("number_of_installment") == "24"){
                                       rezultantaListaNaRati.add(jsonDevice.getJSONArray(element).get(i) as JSONObject)
                                   }

                               }


                           }
                       }



                   }


                    // linearLayoutMat holds the installment boxes and starts visible.
                    // linearLayout0 holds the one-off boxes and starts hidden, which matches
                    // button24 starting with the red background.
                    val linearLayoutMat = LinearLayout(context)
                    val linearLayout0 = LinearLayout(context)
                    var button0 = Button(context)
                    var button24 = Button(context)

                    linearLayout0.visibility = View.GONE
                    val linearLayoutButton = LinearLayout(context)
                    linearLayoutButton.orientation = LinearLayout.HORIZONTAL



                    button24.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
                    button24.text = "24 рати"
                    button24.setBackgroundResource(R.drawable.button_red_line)
                    // The two buttons form a toggle. Each shows its own container, hides the other
                    // and swaps the red and gray backgrounds. Given the starting state, exactly
                    // one container is visible after any click.
                    button24.setOnClickListener{


                        linearLayoutMat.visibility = View.VISIBLE
                        linearLayout0.visibility = View.GONE
                        button24.setBackgroundResource(R.drawable.button_red_line)
                        button0.setBackgroundResource(R.drawable.button_gray_line)

                    }

                    button0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
                    button0.text = "Еднократно"
                    button0.setBackgroundResource(R.drawable.button_gray_line)
                    button0.setOnClickListener{

                        linearLayoutMat.visibility = View.GONE
                        linearLayout0.visibility = View.VISIBLE
                        button24.setBackgroundResource(R.drawable.button_gray_line)
                        button0.setBackgroundResource(R.drawable.button_red_line)

                    }

                    linearLayoutButton.addView(button24)
                    linearLayoutButton.addView(button0)
                    linearLayoutButton.setPadding(15,15,15,15)

                    // TarifaList receives the button bar and TarifaListAll receives both
                    // containers. Tapping a button only switches visibility and never rebuilds
                    // views.
                    binding.TarifaList.addView(linearLayoutButton)


                    linearLayoutMat.orientation = LinearLayout.HORIZONTAL
                    linearLayoutMat.gravity = Gravity.CENTER


                    // When the list is empty, 0..size-1 is an empty range, so no boxes are added
                    // and the container stays present but empty.
                    for(i in 0..(rezultantaListaNaRati.size - 1)){
                        val linearLayout = LinearLayout(context)
                        linearLayout.orientation = LinearLayout.VERTICAL
                        linearLayout.gravity = Gravity.CENTER



                        val textViewTitle = TextView(context)
                        textViewTitle.text = rezultantaListaNaRati[i].optString("tariff")
                        textViewTitle.gravity = Gravity.CENTER
                        textViewTitle.setPadding(5, 5, 5, 5)
                        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                        textViewTitle.setTextColor(Color.parseColor("#000000"))
                        textViewTitle.setTypeface(null, Typeface.BOLD)

                        linearLayout.addView(textViewTitle)

                        val textViewfinal_price1 = TextView(context)

                        // An installment of "-" is shown alone at 18sp. Any other value, including
                        // text from a missing key, gets the installment suffix at 13sp.
                        if(rezultantaListaNaRati[i].optString("installment") !=  "-"){
                            textViewfinal_price1.text = rezultantaListaNaRati[i].optString("installment") + " x24рати"
                            textViewfinal_price1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F);
                        }else{
                            textViewfinal_price1.text = rezultantaListaNaRati[i].optString("installment")
                            textViewfinal_price1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                        }

                        textViewfinal_price1.gravity = Gravity.CENTER
                        textViewfinal_price1.setPadding(5, 5, 5, 5)

                        textViewfinal_price1.setTextColor(Color.parseColor("#DA291C"))
                        textViewfinal_price1.setTypeface(null, Typeface.BOLD)

                        linearLayout.addView(textViewfinal_price1)

                        linearLayout.setBackgroundResource(R.drawable.tarif_background)
                        linearLayout.setPadding(15,15,15,15)

                        linearLayoutMat.addView(linearLayout)
                    }


                    binding.TarifaListAll.addView(linearLayoutMat)



                    linearLayout0.orientation = LinearLayout.HORIZONTAL
                    linearLayout0.gravity = Gravity.CENTER

                    // Same box layout as the installment loop, but it shows final_price instead of
                    // installment and has no suffix case.
                    for(i in 0..(rezultantaListaBezRati.size - 1)){
                        val linearLayout = LinearLayout(context)
                        linearLayout.orientation = LinearLayout.VERTICAL
                        linearLayout.gravity = Gravity.CENTER



                        val textViewTitle = TextView(context)
                        textViewTitle.text = rezultantaListaBezRati[i].optString("tariff")
                        textViewTitle.gravity = Gravity.CENTER
                        textViewTitle.setPadding(5, 5, 5, 5)
                        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                        textViewTitle.setTextColor(Color.parseColor("#000000"))
                        textViewTitle.setTypeface(null, Typeface.BOLD)

                        linearLayout.addView(textViewTitle)

                        val textViewfinal_price = TextView(context)
                        textViewfinal_price.text = rezultantaListaBezRati[i].optString("final_price")
                        textViewfinal_price.gravity = Gravity.CENTER
                        textViewfinal_price.setPadding(5, 5, 5, 5)
                        textViewfinal_price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F);
                        textViewfinal_price.setTextColor(Color.parseColor("#DA291C"))
                        textViewfinal_price.setTypeface(null, Typeface.BOLD)

                        linearLayout.addView(textViewfinal_price)

                        linearLayout.setBackgroundResource(R.drawable.tarif_background)
                        linearLayout.setPadding(15,15,15,15)

                        linearLayout0.addView(linearLayout)
                    }

                    binding.TarifaListAll.addView(linearLayout0)





                }, { err ->
                    reqQueueTarif.stop()
                    // On failure the queue is also stopped and only a log line is written, so the
                    // tariff section stays empty. A null message is logged as the text null.
                    Log.d("Volley Sample Fail",err.message.toString())}
            )

            // Add the request to the RequestQueue.
            reqQueueTarif.add(requestTarif)








            // specificationDevice is read as JSON object text that maps each label to an array of
            // strings. The replacements below split it into rows and cells without a JSON parser.
            val str = GenerateFormActivity.deviceListMaster[index].specificationDevice

                // Flatten the JSON map text into rows separated by ';' and cells separated by '///'
                var  str2 = str.replace("\"],\"", ";")
                        str2 = str2.replace("\":[\"", "///")
                        str2 = str2.replace("{\"", "")
                        str2 = str2.replace("\"]}","")




            // Example: {"Screen":["6.1"],"RAM":["4GB"]} becomes Screen///6.1;RAM///4GB, giving the
            // rows Screen///6.1 and RAM///4GB. This section has no "," replacement, so a
            // multi-value array keeps its inner "," text inside one cell. A ';' or '///' inside
            // any text also splits there. An empty string yields no rows, because dropLastWhile
            // removes the single empty piece.
            val specDevice = str2.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            for (s in specDevice) {
                println(s)
            }

            // The title takes the brand from the master entry but the model text from the tapped
            // row.
            binding.modalTitle.text = GenerateFormActivity.deviceListMaster[index].brandName + " " + title

            for (j in 0..specDevice.size - 1) {

                var linearLayout = LinearLayout(context)

                linearLayout.orientation = LinearLayout.HORIZONTAL

                val split2 = specDevice[j].split("///".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                for(s in split2){
                    println(s)
                }
                // The first cell is the label, left-aligned at 18sp. Every later cell is a value
                // at 14sp, given full width and aligned to the end.
                for(a in 1..(split2.size)){

                    val textView = TextView(context)
                    textView.text = split2[a - 1]
                    if(a == 1){
                        textView.setGravity(Gravity.LEFT)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                        textView.setTypeface(null, Typeface.BOLD)
                    }else {
                        textView.setGravity(Gravity.CENTER)
                        textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                        textView.setTypeface(null, Typeface.BOLD)
                        textView.setLayoutParams(ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT))


                    }

                    linearLayout.setBackgroundResource(R.drawable.button_gray_line)
                    linearLayout.addView(textView)
                }
                binding.centerView.addView(linearLayout)

            }


            var colorsDevice = GenerateFormActivity.deviceListMaster[index].colorDevice


            // Same flattening as the specification. The second cell of each row is taken as the
            // color code.
            colorsDevice =colorsDevice.replace("\"],\"", ";")
            colorsDevice = colorsDevice.replace("\":[\"", "///")
            colorsDevice = colorsDevice.replace("{\"", "")
            colorsDevice = colorsDevice.replace("\"]}","")



            val colors = colorsDevice.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray();

            for (s in colors) {
                println(s)
            }

            for (j in 0..colors.size - 1) {

                var linearLayout = LinearLayout(context)

                linearLayout.orientation = LinearLayout.HORIZONTAL

                val split2 = colors[j].split("///".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                for(s in split2){
                    println(s)
                }
                for(a in 1..(split2.size)){

                    val textView = TextView(context)
                    // The second cell holds the color code, shown as a colored swatch
                    if(a == 2){


                        // If parseColor rejects the code, the exception is caught and the swatch
                        // keeps the default text color with no border background. Cells other than
                        // the second are added with no text.
                        textView.text = "\u2587\u2587"

                        try {
                            textView.setTextColor(Color.parseColor(split2[a-1]))
                            textView.setBackgroundResource(R.drawable.button_gray_line)
                        }catch (ex:Exception){

                        }

                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,48f)
                        textView.setLayoutParams(ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT))


                    }

                    linearLayout.addView(textView)
                }
                binding.colorleftView.addView(linearLayout)

            }


            var boxDevice = GenerateFormActivity.deviceListMaster[index].detailsBox

            // This extra "," step makes each element of a multi-value array its own cell, and each
            // cell becomes one line in a vertical layout. Example: {"Box":["Phone","Cable"]}
            // becomes Box///Phone///Cable, giving the cells Box, Phone and Cable.
            boxDevice = boxDevice.replace("\"],\"", ";")
            boxDevice = boxDevice.replace("\":[\"", "///")
            boxDevice = boxDevice.replace("{\"", "")
            boxDevice = boxDevice.replace("\"]}","")
            boxDevice = boxDevice.replace("\",\"", "///")

            val box = boxDevice.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray();

            for (j in 0..box.size - 1) {
                println(box[j])
            }

            for (j in 0..box.size - 1) {

                var linearLayout = LinearLayout(context)

                linearLayout.orientation = LinearLayout.VERTICAL
                val split2 = box[j].split("///".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                for(s in split2){
                    println(s)
                }
                for(a in 1..(split2.size)){

                    val textView = TextView(context)
                    textView.text = split2[a - 1]
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
                    textView.setTypeface(null, Typeface.BOLD)
                    linearLayout.setBackgroundResource(R.drawable.button_gray_line)
                    linearLayout.addView(textView)
                }
                binding.boxleftView.addView(linearLayout)

            }



            var imgDevice = GenerateFormActivity.deviceListMaster[index].img

            imgDevice = imgDevice.replace("\"],\"", ";")
            imgDevice = imgDevice.replace("\":[\"", "///")
            imgDevice = imgDevice.replace("{\"", "")
            imgDevice = imgDevice.replace("\"]}","")
            imgDevice = imgDevice.replace("\",\"", "///")
            // Turns each JSON-escaped \/ back into / so the URLs can pass the validity check
            // below.
            imgDevice = imgDevice.replace("\\/", "/")


            val img = imgDevice.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray();

            for (j in 0..img.size - 1) {
                println(img[j])
            }

            val imageList = ArrayList<SlideModel>()

            for (j in 0..img.size - 1) {

                var linearLayout = LinearLayout(context)

                linearLayout.orientation = LinearLayout.VERTICAL
                val split2 = img[j].split("///".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                for(s in split2){
                    println(s)
                }
                for(a in 1..(split2.size)){

                    // Only cells that URLUtil.isValidUrl accepts become slides, so label cells are
                    // dropped. Slide order follows row and cell order.
                    if (URLUtil.isValidUrl(split2[a - 1])){
                        imageList.add(SlideModel(split2[a - 1]))
                    }


                }


            }

            // If no cell held a valid URL, an empty list is passed.
            binding.imageSlider.setImageList(imageList)






            // This handler only dismisses the dialog. The Dialog's default cancel behaviour is
            // left as it is.
            binding.modalConfirm.setOnClickListener{
                dialog.dismiss()
            }

            (context as Activity).getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            // The window is sized after setContentView: full width, and as tall as its content
            // needs. The non-null assertion relies on a Dialog creating its window when it is
            // constructed.
            dialog.setContentView(binding.root)
            var window : Window = dialog.window!!
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER)

            dialog.show()

        }


    }
}
