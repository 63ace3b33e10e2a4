/*
 * Builds and shows a centered, full-width modal with a title, a message and a confirm button. The
 * context must be an Activity, because the cast that sets its keyboard mode fails otherwise.
 * Confirming closes the dialog, then reports OnSuccess to the optional listener.
 */
package mk.a1.a1tv.utils.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.google.gson.Gson
import mk.a1.a1tv.databinding.DialogLayoutBinding
import mk.a1.a1tv.model.FormComponent

class ShowDialog {

    companion object{
        fun customDialog(context: Context, title: String, message: String, listener: DialogListener?) {


            val gson = Gson()
            // The message must be JSON that fits FormComponent, or Gson throws before any dialog
            // is built.
            val formComponent = gson.fromJson(message, FormComponent::class.java)


            val dialog = Dialog(context)
            // The title bar is removed before setContentView, since window features can't be
            // requested after content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogLayoutBinding = DialogLayoutBinding.inflate(inflater)


            dialogLayoutBinding.modalTitle.text = title
            dialogLayoutBinding.modalMsg.text = message
            // The dialog is dismissed first and then the listener is told; with a null listener,
            // confirming only closes the dialog.
            dialogLayoutBinding.modalConfirm.setOnClickListener {
                dialog.dismiss()
                listener?.OnSuccess("OVA E ZAVRSHENO")
            }
            (context as Activity).window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            dialog.setContentView(dialogLayoutBinding.root)
            val window = dialog.window
            // The size is set after setContentView, giving full width and a height that fits the
            // content; !! throws if the dialog has no window.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            dialog.show()
        }
    }

}
