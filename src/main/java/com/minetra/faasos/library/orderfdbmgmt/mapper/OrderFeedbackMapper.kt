/*
 * Serializable holder that pairs one brand's feedback with its list of feedback subcategories;
 * both start as null.
 */
package com.minetra.faasos.library.orderfdbmgmt.mapper

import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

import java.io.Serializable

class OrderFeedbackMapper :Serializable{

    var orderBrandFeedback:OrderBrandFeedback?=null
    var orderFeedbackSubcategoryList:MutableList<OrderFeedbackSubcategory>?=null
}
