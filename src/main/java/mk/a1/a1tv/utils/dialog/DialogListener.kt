/*
 * Callback contract for reporting a dialog's success or error outcome to the caller.
 */
package mk.a1.a1tv.utils.dialog

interface DialogListener {
    fun OnSuccess(obj: Any)
    fun OnError(obj: Any)
}
