/*
 * Lays out free-section items in one horizontal, non-reversed row. Because checkLayoutParams
 * always returns true, RecyclerView keeps each child's layout params as they are instead of
 * generating new ones.
 */
package com.minetra.faasos.fragment.dalbetor_fragments.homeui

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FreeSectionLayoutManager(activity: FragmentActivity?) : LinearLayoutManager(activity, HORIZONTAL, false) {
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return true
    }
}
