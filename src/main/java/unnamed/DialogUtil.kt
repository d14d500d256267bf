/*
 * Builds the home filter dialog and the date picker it opens for either end of the time range.
 * Text fields are read only when confirm is pressed, while picked days are stored in local
 * variables that the picker callbacks write into. Both the day arithmetic and the shown text use
 * the Asia/Shanghai zone, so a picked day gives the same millisecond range whatever the device's
 * zone.
 */
package unnamed

import android.text.format.DateUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.brivodor.everyday.databinding.DialogQueryBinding
import com.brivodor.everyday.databinding.DialogSelectDateBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DialogUtil {
    /**
     * Shared by the calendar and the formatter so the shown date and the handed-on milliseconds
     * agree.
     */
    private val zone = TimeZone.getTimeZone("Asia/Shanghai")

    /**
     * The home filter: place name, magnitude, depth and date range. An empty field sets no condition;
     * of a range, an empty end is open. Dates are whole days, passed as epoch milliseconds.
     */
    fun showFilterDialog(
        activity: FragmentActivity,
        onConfirm: (query: String?, magnitude: Pair<Double, Double>?, depth: Pair<Int, Int>?, time: Pair<Long, Long>?) -> Unit,
        onReset: () -> Unit
    ) {
        val bind = DialogQueryBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setView(bind.root).create()
        // Captured and written by the picker callbacks; they stay null until a day is picked, and
        // each opening of the dialog starts a fresh pair.
        var timeStart: Long? = null
        var timeEnd: Long? = null
        bind.tvTimeStart.setOnClickListener { pickDate(activity, bind.tvTimeStart, false) { timeStart = it } }
        bind.tvTimeEnd.setOnClickListener { pickDate(activity, bind.tvTimeEnd, true) { timeEnd = it } }
        bind.btConfirm.setOnClickListener {
            // Empty or unparsable text becomes null, so that field sets no condition instead of
            // failing.
            val magnitudeMin = bind.etMagnitudeMin.text.toString().toDoubleOrNull()
            val magnitudeMax = bind.etMagnitudeMax.text.toString().toDoubleOrNull()
            val depthMin = bind.etDepthMin.text.toString().toIntOrNull()
            val depthMax = bind.etDepthMax.text.toString().toIntOrNull()
            dialog.dismiss()
            // A half-filled range gets the widest value at its open end: magnitude min "5" with
            // max empty gives Pair(5.0, Double.MAX_VALUE), depth max "30" alone gives Pair(0, 30);
            // both ends empty gives null.
            onConfirm(
                bind.etPlace.text.toString().trim().ifEmpty { null },
                if (magnitudeMin == null && magnitudeMax == null) null else Pair(magnitudeMin ?: 0.0, magnitudeMax ?: Double.MAX_VALUE),
                if (depthMin == null && depthMax == null) null else Pair(depthMin ?: 0, depthMax ?: Int.MAX_VALUE),
                if (timeStart == null && timeEnd == null) null else Pair(timeStart ?: 0L, timeEnd ?: Long.MAX_VALUE)
            )
        }
        bind.btReset.setOnClickListener {
            dialog.dismiss()
            onReset()
        }
        dialog.show()
    }

    /** Asks for a day and shows it in [target]; hands on its first millisecond, or its last when [endOfDay]. */
    private fun pickDate(activity: FragmentActivity, target: TextView, endOfDay: Boolean, onPicked: (Long) -> Unit) {
        val bind = DialogSelectDateBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setView(bind.root).create()
        bind.tvCancel.setOnClickListener { dialog.dismiss() }
        bind.tvConfirm.setOnClickListener {
            val day = Calendar.getInstance(zone).apply {
                // clear drops the current time of day, so the set date starts at midnight in zone.
                clear()
                set(bind.datePicker.year, bind.datePicker.month, bind.datePicker.dayOfMonth)
            }.timeInMillis
            target.text = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply { timeZone = zone }.format(day)
            // The end of a day is its last millisecond: a day starting at T ends at T + 86400000 -
            // 1, so the range includes the whole end day.
            onPicked(if (endOfDay) day + DateUtils.DAY_IN_MILLIS - 1 else day)
            dialog.dismiss()
        }
        dialog.show()
    }
}
