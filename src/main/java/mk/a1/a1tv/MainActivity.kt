/*
 * Runs the kiosk's start screen. It fetches or accepts a JSON configuration and keeps the last
 * valid copy in the app's shared preferences under jsonBackUpScreens. It lets the user pick a shop
 * and a screen orientation before opening GenerateFormActivity. The companion json field holds the
 * live configuration for every handler; when json is empty, the saved copy goes in the "value"
 * extra instead. Since Dev is true, onCreate only reveals the manual URL panel, and startCheckDev
 * downloads, validates and saves the configuration. showPopUp turns one array of that
 * configuration into buttons, and the choice is written to preferences that the launch buttons
 * read.
 */
package mk.a1.a1tv

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import mk.a1.a1tv.databinding.ActivityMainBinding
import mk.a1.a1tv.databinding.DialogLayoutBinding
import mk.a1.a1tv.model.FormComponent
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding


    private  lateinit var firebaseAnalytics: FirebaseAnalytics;
    companion object {
        /**
         * Shared by every handler here. onCreate overwrites it with readRawJson's result, and a
         * 200 response in startCheckDev or readRawJson replaces it with the response body.
         */
        var json: String? = null
        val Dev = true // In dev mode the JSON URL is entered and loaded manually
        /**
         * Read only by readRawJson's non-Dev path. startCheckDev overwrites it with the typed URL
         * before its request runs, even if that request then fails.
         */
        var URLPublic:String="https://kiosk-config.example/tv_MK.json"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after setContentView, because readRawJson writes to binding views. In the Dev
        // path it returns json unchanged, or "" when json is null. A value loaded earlier in the
        // same process therefore survives a new instance of this activity, while a first start
        // leaves json as "".
        json = readRawJson()

        val sharedPreferenceClear = this.getSharedPreferences(
            resources.getString(R.string.app_name),
            MODE_PRIVATE
        )
        val editClear = sharedPreferenceClear.edit()


        // Reset to mk on each start, so the language part of the StartDev check is already met
        // before any click.
        editClear.putString("LanguageList", "mk")
        editClear.putString("LanguageListText", "mk")
        editClear.commit()


        val sharedRestore = getSharedPreferences(
            resources.getString(R.string.app_name),
            MODE_PRIVATE
        )
        // ShopListText is written by the shop popup, and it is "" before any shop has been picked.
        val shopTitle = sharedRestore.getString("ShopListText","")
        binding.statusShop.setText(shopTitle)





        val get = this.getSharedPreferences(
            resources.getString(R.string.app_name),
            MODE_PRIVATE
        )
        val valueOrientation = get.getString("Orientation", "")
        if (!valueOrientation.isNullOrEmpty()) {
            // Re-applies the saved orientation before the user acts. For PORTRAIT, the saved
            // configuration copy is also put on this activity's own intent under "Orientation".
            if (get.getString("Orientation", "") == "PORTRAIT") {
                requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                intent.putExtra("Orientation", get.getString("jsonBackUpScreens", ""))

            }

            if (get.getString("Orientation", "") == "REVERSE_PORTRAIT") {
                requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
           }

        }

       // Each orientation button commits its choice first, so the next onCreate restores it, then
       // applies it at once.
       binding.btnOrientation.setOnClickListener(View.OnClickListener {
           val sharedPreferenceClear = this.getSharedPreferences(
               resources.getString(R.string.app_name),
               MODE_PRIVATE
           )
           val editClear = sharedPreferenceClear.edit()
           editClear.putString("Orientation", "PORTRAIT")
           editClear.commit()


           requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        })

        binding.btnReverseOrientation.setOnClickListener(View.OnClickListener {
            val sharedPreferenceClear = this.getSharedPreferences(
                resources.getString(R.string.app_name),
                MODE_PRIVATE
            )
            val editClear = sharedPreferenceClear.edit()
            editClear.putString("Orientation", "REVERSE_PORTRAIT")
            editClear.commit()


            requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;

        })

        binding.buttonView.setOnClickListener(View.OnClickListener {

            val sharedRestore = getSharedPreferences(
                resources.getString(R.string.app_name),
                MODE_PRIVATE
            )
            val value = sharedRestore.getString("ShopListText","")
            // A shop must be chosen before the form opens; without one, only a toast is shown.
            if (value.isNullOrEmpty())
            {
                Toast.makeText(
                    this@MainActivity, "Мора да се избере јазик и продавница! ", Toast.LENGTH_LONG
                ).show()
            }
            else if (!json.isNullOrEmpty()) {
                // With a live configuration, no extra is added. Otherwise the saved copy travels
                // in "value", which is "" if nothing was ever saved.
                val intent = Intent(this, GenerateFormActivity::class.java)

                startActivity(intent)
            } else {

                val intent = Intent(this, GenerateFormActivity::class.java)

                val get = this.getSharedPreferences(
                    resources.getString(R.string.app_name),
                    MODE_PRIVATE
                )
                intent.putExtra("value", get.getString("jsonBackUpScreens", ""))
                startActivity(intent)
            }
        })

        binding.btnShop.setOnClickListener(View.OnClickListener {

            // Uses the live configuration, or the saved copy when json is null or "", for example
            // after a start with no network.
            if (!json.isNullOrEmpty()) {
                showPopUp(this, "Shop", json!!, "ShopList")
            } else {

                val get = this.getSharedPreferences(
                    resources.getString(R.string.app_name),
                    MODE_PRIVATE
                )
                val backUp = "${get.getString("jsonBackUpScreens","")}"
                // Nothing is saved before the first successful load, and "" is no JSON object.
                if (backUp.isEmpty()) {
                    Snackbar.make(binding.content, "Invalid JSON", Snackbar.LENGTH_SHORT).show()
                } else {
                    showPopUp(this, "Shop OFFLINE", backUp, "ShopList")
                }
            }
        })



        binding.startCheckDev.setOnClickListener(View.OnClickListener {
            // permitAll lifts the main-thread network restriction, which would otherwise make the
            // blocking execute() below throw.
            val policy =
                StrictMode.ThreadPolicy.Builder().permitAll().build()
            StrictMode.setThreadPolicy(policy)
            val client = OkHttpClient()

            var response: Response
            // A malformed URL or an unreachable host is shown in the status, and the check stops
            // there.
            try {
                val request =
                    Request.Builder().url(binding.DevUrl.text.toString()).build()

                // The typed URL is kept before the call, so a later non-Dev readRawJson would use
                // it even when this request fails.
                URLPublic=binding.DevUrl.text.toString()

                response = client.newCall(request).execute()
            } catch (e: Exception) {
                binding.statusServer.text = "Status Server:ERROR ${e.message}"
                binding.statusServer.setTextColor(Color.parseColor("#FF0000"))
                return@OnClickListener
            }
            Toast.makeText(this, binding.DevUrl.text, Toast.LENGTH_SHORT).show()

            // Only 200 counts as success. Any other code leaves json at its previous value, so an
            // earlier good load is validated and saved again, and StartDev still appears.
            if (response.code == 200) {


                json = response.body!!.string()
            } else {
                binding.statusServer.text =
                    "Status Server:ERROR ${response.code}Mes: ${response.message}"
                binding.statusServer.setTextColor(Color.parseColor("#FF0000"))
                response.close()
            }
            // json is "" when nothing has been loaded; Gson takes that as valid, so a failed first
            // check saves nothing and StartDev opens the form from the saved copy.
            val validity = checkValidity("${json}")

            if (validity) {
                binding.etContent.setText("${json}")

                // Only non-empty text is stored as jsonBackUpScreens, the copy that the offline
                // paths of the other buttons read.
                if ("${json}".length > 0 ) {
                    val get = this.getSharedPreferences(
                        resources.getString(R.string.app_name),
                        MODE_PRIVATE
                    )
                    val editSave = get.edit()
                    editSave.putString("jsonBackUpScreens", "${json}")
                    editSave.commit()
                }


                // StartDev stays hidden until a check has passed validation.
                binding.StartDev.visibility = View.VISIBLE
            } else {
                Snackbar.make(
                    binding.content,
                    "Invalid JSON",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        })



        binding.StartDev.setOnClickListener(View.OnClickListener {

            val sharedRestore = getSharedPreferences(
                resources.getString(R.string.app_name),
                MODE_PRIVATE
            )
            val LanguageListText = sharedRestore.getString("LanguageListText","")
            val ShopListText = sharedRestore.getString("ShopListText","")
            // Both choices must exist; if one is missing, a toast is shown and nothing opens. Past
            // that check it behaves like buttonView, which the Dev layout hides.
            if (LanguageListText.isNullOrEmpty() || ShopListText.isNullOrEmpty())
            {
                Toast.makeText(
                    this@MainActivity, "Мора да се избере јазик и продавница! ", Toast.LENGTH_LONG
                ).show()
            }
            else if (!json.isNullOrEmpty()) {
                val intent = Intent(this, GenerateFormActivity::class.java)

                startActivity(intent)
            } else {

                val intent = Intent(this, GenerateFormActivity::class.java)

                val get = this.getSharedPreferences(
                    resources.getString(R.string.app_name),
                    MODE_PRIVATE
                )
                intent.putExtra("value", get.getString("jsonBackUpScreens", ""))
                startActivity(intent)
            }
        })




        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

    }



    /**
     * Called from the popup's buttons, so the label shows the chosen shop without a restart.
     */
    public fun setTextShop(string: String) {

        binding.statusShop.text = string
    }

    /**
     * Returns the configuration text for onCreate and shows network and parse status as a side
     * effect. Online with Dev set, it only switches the layout to the manual panel. Online without
     * Dev, it downloads URLPublic synchronously, then validates and saves the result. Offline, it
     * shows a refresh button that calls this method again. Every path that does not return early
     * gives back json, or "" if json is null.
     */
    fun readRawJson(): String {

        if (isOnline(this)) {

            if (Dev) {
                binding.DevView.visibility = View.VISIBLE
                binding.buttonView.visibility = View.GONE
            }
            else{
                val policy =
                    StrictMode.ThreadPolicy.Builder().permitAll().build()
                StrictMode.setThreadPolicy(policy)

                val client = OkHttpClient()

                val request =
                    Request.Builder().url(URLPublic).build()

                var mResponse: Response? = null

                try {

                    val response = client.newCall(request).execute()
                    mResponse = response
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.statusServer.text = "Status Server:ERROR ${e.message}"
                    binding.statusServer.setTextColor(Color.parseColor("#FF0000"))
                }
                // A null mResponse means the request threw. json then keeps its earlier value and
                // the error is shown in the status.
                mResponse?.let {
                    // A non-200 answer only updates the status and closes the response; json keeps
                    // whatever it held before.
                    if (it.code == 200) {

                        json = it.body!!.string()
                    } else {
                        binding.statusServer.text = "Status Server:ERROR ${it.code}Mes: ${it.message}"
                        binding.statusServer.setTextColor(Color.parseColor("#FF0000"))
                        it.close()
                    }
                }

                val validity = checkValidity("${json}")

                if (validity) {
                    binding.etContent.setText("${json}")
                    // json is still null when the first load fails; "null" must not replace the
                    // saved copy.
                    if (!json.isNullOrEmpty()) {
                        val get = this.getSharedPreferences(
                            resources.getString(R.string.app_name),
                            MODE_PRIVATE
                        )
                        val editSave = get.edit()
                        editSave.putString("jsonBackUpScreens", "${json}")
                        editSave.commit()
                    }
                } else {
                    Snackbar.make(
                        binding.content,
                        "Invalid JSON",
                        Snackbar.LENGTH_SHORT
                    ).show()
                    // When called from onCreate, this "" replaces json, so later clicks fall back
                    // to the saved copy. Nothing is saved for the invalid text.
                    return ""
                }
            }
        }
        else{
            binding.statusServer.text = "OFFLINE - Please check your internet connection"
            binding.statusServer.setTextColor(Color.parseColor("#FF0000"))

            binding.refresh.visibility = View.VISIBLE

            // The listener drops readRawJson's return value, so only the json assignment inside
            // the non-Dev path changes state. In Dev mode, a retry just reveals the manual panel
            // once the network is back.
            binding.refresh.setOnClickListener(View.OnClickListener
            {
                binding.refresh.visibility = View.GONE
                binding.statusServer.text = "Connect"
                binding.statusServer.setTextColor(Color.parseColor("#1AFF00"))

                readRawJson()
            })
        }




        return json ?: ""
    }

    /**
     * Accepts any text Gson parses without throwing, whatever its shape. An object, an array or a
     * bare number such as 42 passes, while an unterminated "{a:" throws and gives false.
     */
    fun checkValidity(string: String): Boolean {
        val gson = Gson()
        return try {
            gson.fromJson(string, Any::class.java)
            true
        } catch (e: Exception) {
            false
        }
    }
    /**
     * Checks only the transport of the active network, not whether it reaches the internet. No
     * active network yields null capabilities and false, and a network with none of the three
     * listed transports also counts as offline.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                return true
            }
        }
        return false
    }

    /**
     * The local json and binding shadow the activity's fields, so the views here belong to the
     * dialog and the parsed object is separate from the companion json.
     */
    private fun showPopUp(context: Context, title: String, data: String, type: String) {
        val gson = Gson()
        // Throws if data is not a JSON object, or if it lacks the key built from type. For type
        // "ShopList", that key is A1TochTvShop_ShopList_mk.
        val json = JSONObject(data)
        val screenArrayData = json["A1TochTvShop_${type}_mk"]

        // The array is deserialised into FormComponent and then read by index, each entry giving a
        // title and a shopID.
        val ShopArray = gson.fromJson(
            screenArrayData.toString(),
            FormComponent::class.java
        )




        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)


        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DialogLayoutBinding.inflate(inflater)

        binding.modalTitle.text = title

        var idBtn = 1
        for (item in ShopArray.indices) {
            val button = Button(this)
            // Ids run from 0 to n-1, matching the array index, so the click handler finds its
            // entry through button.id; the third entry, for example, gets id 2.
            button.id = idBtn - 1
            button.text = "${ShopArray[item].title}"
            button.tag = ShopArray[item].shopID

            button.setBackgroundResource(R.drawable.button_border)
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 33f);
            button.setPadding(10,20,20,10)
            button.setOnClickListener(View.OnClickListener {

                val sharedPreference = getSharedPreferences(
                    resources.getString(R.string.app_name),
                    MODE_PRIVATE
                )

                val editSave = sharedPreference.edit()


                // Saves the shopID under the type key, such as ShopList, and the title under type
                // plus "Text". That is the ShopListText key that onCreate, buttonView and StartDev
                // read.
                editSave.putString(type, "${ShopArray[button.id].shopID}")

                editSave.putString("${type}Text", button.text.toString())

                editSave.commit()



                dialog.dismiss()
                // A language choice leaves the shop label unchanged.
                if(type!="LanguageList")
                {
                    setTextShop(button.text.toString())
                }

            })

            binding.menuItemsPopup.addView(button)
            idBtn++
        }


        binding.modalConfirm.setOnClickListener(View.OnClickListener {

            dialog.dismiss()
        })

        // Sets the soft-input mode on the calling activity's window, not the dialog's; the cast
        // throws if context is not an Activity.
        val window = (context as Activity).window
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )

        dialog.setContentView(binding.root)
        // setLayout comes after setContentView, so the dialog spans the full width and wraps its
        // content height before it is shown centred.
        dialog.getWindow()!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.getWindow()!!.setGravity(Gravity.CENTER)
        dialog.show()

    }

}
