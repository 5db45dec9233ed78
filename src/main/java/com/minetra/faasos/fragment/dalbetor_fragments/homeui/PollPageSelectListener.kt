/*
 * Responds when a poll page is selected. Index 0 switches the poll section to its thank-you state:
 * the header is shown with its title hidden, the horizontal list and the dots row are hidden, and
 * the thank-you card is shown. Every index, 0 included, is then passed on to the fragment's
 * setupPollDots together with the snap helper and the dots view.
 */
package com.minetra.faasos.fragment.dalbetor_fragments.homeui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.poll.callback.IndexSelectListener
import androidx.recyclerview.widget.PagerSnapHelper

class PollPageSelectListener(val view: View, val fragment: HomeFragment, val pollPagerAdapter: PagerSnapHelper, val dotsView: View): IndexSelectListener {

    override fun onIndexSelected(index: Int) {
        // Only index 0 changes visibility. Any other index leaves the views as they are and only
        // updates the dots.
        if (index == 0) {
            view.findViewById<View>(ViewIds.header).findViewById<TextView>(ViewIds.tv_title).visibility = View.GONE
            view.findViewById<View>(ViewIds.header).visibility = View.VISIBLE
            view.findViewById<RecyclerView>(ViewIds.rv_horizontal_scroll).visibility = View.GONE
            view.findViewById<View>(ViewIds.cvThankYou).visibility = View.VISIBLE
            view.findViewById<LinearLayout>(ViewIds.viewpagerDotsLayout).visibility = View.GONE
        }
        // Runs for every index, so the dots are refreshed even after the thank-you state has
        // hidden them.
        fragment.setupPollDots(pollPagerAdapter, dotsView, index)
    }
}
