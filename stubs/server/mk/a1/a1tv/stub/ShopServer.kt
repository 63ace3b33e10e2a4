// Stand-in for the config host and the shop's server, which can't be had here: one MockWebServer
// on this machine that serves stubs/data/tv_MK.json, the images in stubs/data/img and the shop's
// two calls, answered from the catalog in stubs/data/catalog.json. "$SERVER" in the data files
// becomes this server's address.
package mk.a1.a1tv.stub

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.File

class ShopServer : Dispatcher() {
    private val server = MockWebServer()
    private val data = File("stubs/data")

    val configUrl get() = server.url("/tv_MK.json").toString()
    val shopUrl get() = server.url(SHOP_PATH).toString()

    fun start(): ShopServer {
        server.dispatcher = this
        server.start()
        return this
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath
        return when {
            path == "/tv_MK.json" -> json(text("tv_MK.json"))
            path.startsWith("/img/") && File(data, path).isFile ->
                MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(File(data, path).readBytes()))
            path.startsWith(SHOP_PATH) && path.endsWith("/-/MKD/GetCategoryProducts-Start") -> {
                val devices = JsonArray()
                catalog(url.queryParameter("CatalogID"), url.queryParameter("CategoryName"))
                    .forEach { devices.add(device(it)) }
                json(devices.toString())
            }
            path.startsWith(SHOP_PATH) && path.endsWith("/-/MKD/GetCategoryProducts-FetchProductDetails") -> {
                val entry = catalog(url.queryParameter("CatalogID"), url.queryParameter("CategoryName"))
                    .firstOrNull { it["device"].asJsonObject["id"].asString == url.queryParameter("SKU") }
                if (entry?.has("other_tariffs") != true) return MockResponse().setResponseCode(404)
                json("{\"channel\":{\"item\":{\"other_tariffs\":${entry["other_tariffs"]}}}}")
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun text(name: String) = File(data, name).readText().replace("\$SERVER", server.url("/").toString().trimEnd('/'))

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private fun catalog(catalogID: String?, categoryName: String?) =
        JsonParser.parseString(text("catalog.json")).asJsonObject["devices"].asJsonArray.map { it.asJsonObject }
            .filter { it["catalogID"].asString == catalogID && it["categoryName"].asString == categoryName }

    /** The device's fields, with img, detailsBox, colorDevice and specificationDevice as JSON text. */
    private fun device(entry: JsonObject): JsonObject {
        val device = entry["device"].asJsonObject.deepCopy()
        for (field in listOf("img", "detailsBox", "colorDevice", "specificationDevice")) {
            device.addProperty(field, device[field].toString())
        }
        return device
    }

    companion object {
        const val SHOP_PATH = "/INTERSHOP/web/WFS/Shop-Site/"
    }
}
