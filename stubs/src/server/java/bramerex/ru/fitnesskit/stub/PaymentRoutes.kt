// Stand-in for the club's payment endpoints: the billing form (it never takes a payment), payment availability and payment from a deposit.
package bramerex.ru.fitnesskit.stub

import okhttp3.mockwebserver.MockResponse
import java.time.LocalDateTime

fun StubServer.paymentRoutes() {
    route("GET", "/payment/available/") {
        mapOf("available" to data["payment_available"].asBoolean)
    }

    // The order is kept with the form; the link points at the form page on this server.
    route("POST", "/payment/form/") { call ->
        val forms = data.getAsJsonArray("payment_forms")
        val form = call.json().asJsonObject.apply { addProperty("id", forms.size() + 1) }
        forms.add(form)
        mapOf("link" to "/payment/form/${form["id"]}/")
    }

    // The billing stand-in: the form shows the order and, paid or not, answers that it is unpaid.
    val formPage = { call: StubServer.Call ->
        val form = data.getAsJsonArray("payment_forms").map { it.asJsonObject }
            .firstOrNull { it["id"].asString == call.param("id") }
        if (form == null) StubServer.error(404, "Форма оплаты не найдена")
        else MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
            "<html><body><h3>Оплата заказа</h3><p>Сумма: ${form["amount"]} ₽</p>" +
                "<p>Статус: не оплачено</p><form method=\"post\"><button>Оплатить</button></form></body></html>"
        )
    }
    route("GET", "/payment/form/{id}/", formPage)
    route("POST", "/payment/form/{id}/", formPage)

    // The member's deposits are those of the profile data; a balance below the amount answers 402.
    // A paid debt leaves the member's debts.
    route("POST", "/payment/deposit/") { call ->
        val body = call.json().asJsonObject
        val account = account(call) ?: return@route StubServer.error(401, "Требуется вход")
        val deposit = account.getAsJsonArray("deposits").map { it.asJsonObject }
            .firstOrNull { it["id"].asString == body["deposit_id"].asString }
            ?: return@route StubServer.error(404, "Лицевой счёт не найден")
        val amount = body["amount"].asFloat
        if (deposit["balance"].asFloat < amount) return@route StubServer.error(402, "Недостаточно средств на счёте")
        deposit.addProperty("balance", deposit["balance"].asFloat - amount)
        val now = LocalDateTime.now()
        deposit.getAsJsonArray("transactions").add(gson.toJsonTree(mapOf("name" to "Оплата с лицевого счёта", "amount" to -amount,
            "date" to now.toLocalDate().toString(), "time" to "%02d:%02d".format(now.hour, now.minute))))
        if (body["debt"].asBoolean) {
            account.getAsJsonArray("debts").removeAll { it.asJsonObject["document_id"].asString == body["service_id"].asString }
        }
        null
    }
}
