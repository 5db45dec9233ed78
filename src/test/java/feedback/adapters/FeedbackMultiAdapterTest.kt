/*
 * Checks that FeedbackMultiAdapter gives an OrderFeedbackSubcategory row view type 1 and an
 * OthersModel row view type 2, and that each type creates its own holder class.
 */
package feedback.adapters

import android.widget.FrameLayout
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import orderfeedback.holder.OthersViewHolder
import orderfeedback.holder.ZalriRexViewHolder
import orderfeedback.listener.ZalriRexListener
import orderfeedback.others.model.OthersModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedbackMultiAdapterTest {

    /**
     * Every callback is empty, since the test only inspects view types and created holders.
     */
    private val listener = object : ZalriRexListener {
        override fun onSubcategoryConfirmed(surePoint: OrderFeedbackSubcategory) {}
        override fun onPointsSelected(selectedValue: Int) {}
        override fun onTextConfirmed(text: String) {}
    }

    @Test
    fun othersRowsGetTheirOwnTypeAndHolder() {
        val adapter = FeedbackMultiAdapter(arrayListOf(OrderFeedbackSubcategory(), OthersModel()), listener)
        // A detached FrameLayout is the parent that onCreateViewHolder inflates its rows against.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        // Positions follow the list order: position 0 holds the subcategory, position 1 the others
        // model.
        assertEquals(1, adapter.getItemViewType(0))
        assertEquals(2, adapter.getItemViewType(1))
        assertTrue(adapter.onCreateViewHolder(parent, 1) is ZalriRexViewHolder)
        assertTrue(adapter.onCreateViewHolder(parent, 2) is OthersViewHolder)
    }
}
