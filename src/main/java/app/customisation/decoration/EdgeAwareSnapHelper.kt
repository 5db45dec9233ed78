package app.customisation.decoration

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import f.u.d.q_2

class EdgeAwareSnapHelper : q_2() {

    override fun f(layoutManager: RecyclerView.LayoutManager): View? {
        val linearLayoutManager = layoutManager as? LinearLayoutManager
                ?: return super.f(layoutManager)

        // Returns null, so no snap, unless V1() is not 0 and a2() is not Y() - 1. Layout managers
        // other than LinearLayoutManager always defer to the superclass.
        return if (linearLayoutManager.isNotAtEdge()) super.f(layoutManager)
        else null
    }

    private fun LinearLayoutManager.isNotAtEdge() =
            V1() != 0 && a2() != Y() - 1
}
