package app.location

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import f.u.d.q_2

class SnapTargetFinder : q_2() {

    override fun f(layoutManager: RecyclerView.o_2): View? {
        // Managers other than LinearLayoutManager always get the parent's result.
        val llManager = layoutManager as? LinearLayoutManager ?: return super.f(layoutManager)

        // Unless isNotAtEdge holds, no view is returned, so nothing is snapped to.
        return if (isNotAtEdge(llManager)) {
            super.f(layoutManager)
        } else {
            null
        }
    }

    fun isNotAtEdge(manager: LinearLayoutManager): Boolean {
        return manager.V1() != 0 && manager.a2() != manager.Y() -1
    }
}
