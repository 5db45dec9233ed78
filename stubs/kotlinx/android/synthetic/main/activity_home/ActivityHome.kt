// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout activity_home that the code reads through this import.

package kotlinx.android.synthetic.main.activity_home

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.core.activity.home.tabs.navigation.DalbetorBottomNavigationView
import com.behrouzbiryani.R

val Activity.dalbetorBottomNav: DalbetorBottomNavigationView get() = findViewById(R.id.dalbetorBottomNav)
val Activity.frameNotification: FrameLayout get() = findViewById(R.id.frameNotification)
val Activity.ivStorePaused: ImageView get() = findViewById(R.id.ivStorePaused)
val Activity.layoutStorePauseContainer: LinearLayout get() = findViewById(R.id.layoutStorePauseContainer)
val Activity.tvBrowseAnotherLocation: TextView get() = findViewById(R.id.tvBrowseAnotherLocation)
val Activity.tvReopen: TextView get() = findViewById(R.id.tvReopen)
val Activity.tvStoreSnoozed: TextView get() = findViewById(R.id.tvStoreSnoozed)
