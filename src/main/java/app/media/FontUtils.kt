/*
 * Loads the app's bundled Blinker and Allotrope font resources as Typeface objects through
 * ResourcesCompat.getFont. Each getter applies !!, so a font that fails to load throws
 * NullPointerException instead of returning null. getAllotropeBold and getAllotropeBoldTypeface
 * load the same resource.
 */
package app.media

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.behrouzbiryani.R

object FontUtils {


fun getBlinkerSemibold(context: Context): Typeface {
    val typeface = ResourcesCompat.getFont(context, R.font.blinker_semibold)!!
    return typeface
}



fun getAllotropeBold(context: Context): Typeface {
    val typeface = ResourcesCompat.getFont(context, R.font.allotrope_bold)!!
    return typeface
}

fun getAllotropeMedium(context: Context): Typeface {
    val typeface = ResourcesCompat.getFont(context, R.font.allotrope_medium)!!
    return typeface
}


fun getAllotropeRegular(context: Context): Typeface {
    val typeface = ResourcesCompat.getFont(context, R.font.allotrope_regular)!!
    return typeface
}

fun getAllotropeBoldTypeface(context: Context): Typeface {
    val typeface = ResourcesCompat.getFont(context, R.font.allotrope_bold)!!
    return typeface
}
}
