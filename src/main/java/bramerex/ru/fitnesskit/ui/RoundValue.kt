package bramerex.ru.fitnesskit.ui

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounds half up to the given number of decimals, e.g. 1.25f.roundValue(1) == 1.3f. */
fun Float.roundValue(decimals: Int): Float = BigDecimal(toString()).setScale(decimals, RoundingMode.HALF_UP).toFloat()
