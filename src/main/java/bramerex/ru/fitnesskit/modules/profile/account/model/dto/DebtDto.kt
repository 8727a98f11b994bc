/*
 * One debt as parsed from the server; document_id maps to documentId, and any field may be null.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

class DebtDto(
    @SerializedName("document_id") val documentId: String?,
    val cost: Float?,
    val name: String?,
    val date: Date?
)
