// Stands in for the Kotlin Android Extensions plugin (kotlinx.android.synthetic), which Kotlin 2
// dropped: the views of layout activity_onboarding that the code reads through this import.

package kotlinx.android.synthetic.main.activity_onboarding

import android.app.Activity
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.behrouzbiryani.R
import com.google.android.material.tabs.TabLayout
import com.minetra.faasos.widget.DotsIndicator

val Activity.btnGetStarted: Button get() = findViewById(R.id.btnGetStarted)
val Activity.nextBtn: Button get() = findViewById(R.id.nextBtn)
val Activity.dots_indicator: DotsIndicator get() = findViewById(R.id.dots_indicator)
val Activity.onBoardingViewPager: ViewPager get() = findViewById(R.id.onBoardingViewPager)
val Activity.skipBtn: Button get() = findViewById(R.id.skipBtn)
val Activity.tabs: TabLayout get() = findViewById(R.id.tabs)
