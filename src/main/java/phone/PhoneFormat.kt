package phone

/** A phone number with its middle four digits hidden, e.g. "138****5678"; other text as it is. */
fun String?.formatPhone(): String =
    this?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2") ?: ""
