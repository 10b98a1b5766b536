package formatext

import java.math.BigDecimal

/** An amount in yuan as the withdrawal tiers show it, without trailing zeros: 0.30 -> "0.3", 5.0 -> "5". */
fun Double.moneyConvertMoneySting(): String = BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
