// The start: Robolectric is this app's host here. Starts the stub server, points the app's settings
// at it and launches the manifest's launcher activity through its launch intent, as Android does.
// Run with: mvn -B test -Dtest=Launch
package mk.a1.a1tv.stub

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import mk.a1.a1tv.GenerateFormActivity
import mk.a1.a1tv.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun start() {
        val server = ShopServer().start()
        MainActivity.URLPublic = server.configUrl
        GenerateFormActivity.URLShop = server.shopUrl
        println("Config URL: ${server.configUrl}")

        val activity = launch()
        // Unlike on Android, Robolectric's main looper runs posted work only when idled, so tasks
        // queued during launch run here, before the screen is read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        println("Main screen shows:")
        show(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/main-screen.png")
    }

    companion object {
        /** Starts the app as Android does: the manifest's content providers, then the launcher activity. */
        fun launch(): MainActivity {
            // Robolectric creates a manifest's content provider only on a query; Android does it at start.
            Robolectric.setupContentProvider(PicassoProvider::class.java)
            val context = RuntimeEnvironment.getApplication()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        }
    }

    private fun show(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) println("  ${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
    }
}
