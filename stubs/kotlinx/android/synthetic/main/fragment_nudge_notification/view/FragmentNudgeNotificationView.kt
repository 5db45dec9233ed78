// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout fragment_nudge_notification that the code reads through this import.

package kotlinx.android.synthetic.main.fragment_nudge_notification.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R

val View.rvNotificationList: RecyclerView get() = findViewById(R.id.rvNotificationList)
