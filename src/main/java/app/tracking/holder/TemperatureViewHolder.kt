/*
 * Shows a staff member's name, title and temperature in a row. The unit is drawn smaller and
 * raised after the number.
 */
package app.tracking.holder

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.tracking.StaffTemperature

class TemperatureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(tempData: StaffTemperature, tempUnit: String) {

        itemView.findViewById<TextView>(R.id.tv_staff_name).text = tempData.employeeName
        itemView.findViewById<TextView>(R.id.tv_staff_profile).text = tempData.employeeTitle

        // For example, temperature 98.6 with unit "F" gives "98.6 F", and the spans cover the "F"
        // at the end.
        var temperatureValue = "${tempData.employeeTemperature} $tempUnit"
        // Show the unit as a half-size superscript after the value
        val superscript =
            SpannableString(temperatureValue)
        // indexOf finds the first match of the unit, so the span runs from there to the end. An
        // empty unit gives index 0, which styles the whole text.
        superscript.setSpan(SuperscriptSpan(), temperatureValue.indexOf(tempUnit), temperatureValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        superscript.setSpan(RelativeSizeSpan(0.5f), temperatureValue.indexOf(tempUnit), temperatureValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        itemView.findViewById<TextView>(R.id.tv_staff_temperature).text = superscript
    }
}
