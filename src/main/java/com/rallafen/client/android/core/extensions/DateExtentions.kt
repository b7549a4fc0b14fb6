/*
 * Formats and parses dates with SimpleDateFormat in an English locale, building a new formatter on
 * each call.
 */
package com.rallafen.client.android.core.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val DATE_PATTER = "yyyy-MM-dd"

const val TIME = "HH:mm:ss"
const val TIME_PATTERN="yyyy-MM-dd'T'HH:mm:ss.SS"
fun Date.toAnotherFormat(pattern: String = DATE_PATTER): String {
    return SimpleDateFormat(pattern, Locale.ENGLISH).format(this)
}
fun Date.toAnotherFormatOfTime(pattern: String = TIME_PATTERN): String {
    return SimpleDateFormat(pattern, Locale.ENGLISH).format(this)
}

fun String.parseDate(pattern: String = TIME_PATTERN): Date {
    return SimpleDateFormat(pattern, Locale.ENGLISH).parse(this)
}

/**
 * Keeps the text before the last "T". With no "T", lastIndexOf gives -1 and substring throws.
 */
fun String.getDate(): String {
    return this.substring(0, this.lastIndexOf("T"))
}

/**
 * Returns epoch milliseconds; parse throws ParseException when the text does not fit TIME_PATTERN.
 */
fun String.getTime(): Long {
    return SimpleDateFormat(TIME_PATTERN, Locale.ENGLISH).parse(this)?.time!!
}
