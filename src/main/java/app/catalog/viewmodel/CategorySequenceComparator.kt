/*
 * Orders category items by ascending sequence: CategoryProduct and CategoryCombo use their own,
 * while anything else, null included, counts as Integer.MAX_VALUE, so combo 1, product 3 and other
 * sort in that order.
 */
package app.catalog.viewmodel

import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct

class CategorySequenceComparator : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        val seqA =
            if (a is CategoryProduct) a.sequence else if (a is CategoryCombo) a.sequence else Integer.MAX_VALUE
        val seqB =
            if (b is CategoryProduct) b.sequence else if (b is CategoryCombo) b.sequence else Integer.MAX_VALUE
        return compareValues(seqA, seqB)
    }
}
