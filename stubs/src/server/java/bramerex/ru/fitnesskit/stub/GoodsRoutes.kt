// Stand-in for the club's goods catalogue, the member's QR pass and the passport verification, from stubs/data/goods.json.
package bramerex.ru.fitnesskit.stub

import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.ResponseBody.Companion.toResponseBody
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

/**
 * The member is the signed-in user of the login data (the Authorization token). Verification needs
 * both a selfie and a passport photo with an address; this stand-in accepts them at once.
 */
fun StubServer.goodsRoutes() {
    fun JsonObject.allProducts(): List<JsonObject> =
        getAsJsonArray("products").map { it.asJsonObject } +
            getAsJsonArray("child_categories").flatMap { it.asJsonObject.allProducts() }

    val catalogue = { call: StubServer.Call -> data.getAsJsonObject("goods_categories")[call.query("club_id")]?.asJsonObject }
    val sellers = { serviceId: String? -> data.getAsJsonObject("goods_service_employees")[serviceId]?.asJsonArray }
    val verification = { user: JsonObject ->
        val all = data.getAsJsonObject("goods_verification")
        all[user["crm_id"].asString]?.asJsonObject ?: JsonObject().apply {
            addProperty("status", "NotVerified")
            addProperty("selfie", false)
            addProperty("passport", false)
            all.add(user["crm_id"].asString, this)
        }
    }
    val parts = { call: StubServer.Call ->
        val body = call.request.body.clone().readByteString()
            .toResponseBody(call.request.getHeader("Content-Type")!!.toMediaType())
        MultipartReader(body).use { reader ->
            generateSequence { reader.nextPart() }.associate { part ->
                Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())!!.groupValues[1] to
                    part.body.readByteString()
            }
        }
    }
    val upload = { call: StubServer.Call, document: String ->
        val user = member(call)
        val received = parts(call)
        when {
            user == null -> StubServer.error(401, "Требуется вход")
            (received["image"]?.size ?: 0) == 0 -> StubServer.error(400, "Нет фотографии")
            document == "passport" && received["address"]?.utf8().isNullOrBlank() -> StubServer.error(400, "Нет адреса")
            else -> verification(user).apply {
                addProperty(document, true)
                received["address"]?.let { addProperty("address", it.utf8()) }
                if (this["selfie"].asBoolean && this["passport"].asBoolean) addProperty("status", "Verified")
            }.let { mapOf("status" to it["status"].asString) }
        }
    }

    route("GET", "/goods/products/") { call ->
        catalogue(call) ?: StubServer.error(404, "Каталог клуба не найден")
    }

    route("GET", "/goods/service_employees/") { call ->
        mapOf("employees_prices" to (sellers(call.query("service_id")) ?: emptyList<Any>()))
    }

    // The product at the price of the given seller, when the seller has one.
    route("GET", "/goods/product/") { call ->
        val product = catalogue(call)?.allProducts()?.firstOrNull { it["id"].asString == call.query("service_id") }
            ?: return@route StubServer.error(404, "Товар не найден")
        val price = sellers(call.query("service_id"))?.map { it.asJsonObject }
            ?.firstOrNull { it["employee_id"].asString == call.query("trainer_id") }?.get("price")
        product.deepCopy().apply { price?.let { add("price", it) } }
    }

    route("GET", "/qr_code/") { call ->
        val user = member(call) ?: return@route StubServer.error(401, "Требуется вход")
        mapOf("image" to codeImage(user["crm_id"].asString))
    }

    route("GET", "/verification/status/") { call ->
        val user = member(call) ?: return@route StubServer.error(401, "Требуется вход")
        mapOf("status" to verification(user)["status"].asString)
    }

    route("POST", "/verification/selfie/") { call -> upload(call, "selfie") }

    route("POST", "/verification/passport/") { call -> upload(call, "passport") }
}

/** The member's code as a real QR code, a Base64 PNG. */
private fun codeImage(code: String): String {
    val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200)
    val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_BYTE_BINARY)
    for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
    return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
}
