package bramerex.ru.fitnesskit.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Money text: thousands grouped by a space, at most two decimals, no trailing ".0".
 */
class BalanceFormatter {

    private val format = DecimalFormat("#,##0.##", DecimalFormatSymbols().apply {
        groupingSeparator = ' '
        decimalSeparator = '.'
    })

    fun formatBalance(value: Float): String = format.format(value)

    fun formatBalance(value: String?): String {
        if (value.isNullOrBlank()) return ""
        return value.toFloatOrNull()?.let { formatBalance(it) } ?: value
    }
}
