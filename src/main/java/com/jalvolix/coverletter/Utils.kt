/*
 * Formatting helpers: turns a byte count into a readable size, turns a timestamp into a local
 * date-time string, and logs a message while also showing it as a toast.
 */
package com.jalvolix.coverletter

import android.content.Context
import android.util.Log
import android.widget.Toast
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.log10
import kotlin.math.pow

object Utils {
    @JvmStatic
    fun getFileSize(size: Long): String {
        // Zero or negative sizes return "0" with no unit; the seven units cover any Long, since
        // its maximum falls in the EB group.
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB", "EB")
        // Picks the unit from the base-1024 logarithm. For example, 1536 gives about 1.06, so
        // group 1; 1536/1024 = 1.5, which formats as "1.5 KB".
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) +
                " " +
                units[digitGroups]
    }

    fun getDateAndTime(milliseconds: Long): String {
        // Day/month/year with 24-hour time, in the device's default time zone.
        val dateTimeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
        dateTimeFormat.timeZone = TimeZone.getDefault()

        return dateTimeFormat.format(Date(milliseconds))
    }

    fun logToast(context: Context?, message: String?) {
        // Always logs; the toast uses the application context and is skipped when no context is
        // given.
        Log.d("MoPub", message.toString())
        if (context != null) {
            val applicationContext = context.applicationContext
            if (applicationContext != null) {
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
