/*
 * Feedback data for one brand in an order, together with the subcategories offered for it. Most
 * fields are nullable but start with empty strings or zeros, so they still appear in JSON unless
 * they are set to null.
 */
package com.minetra.faasos.library.orderfdbmgmt.model.feedback

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable
import java.util.ArrayList

/**
 * NON_NULL drops only null fields, such as comment, uvPoints, question and name.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderBrandFeedback:Serializable {

    var orderId = 0
    var orderParentId: String?="";
    var orderCrn: Int?=0;
    var brandName: String?="";
    var brandImage: String?="";
    var comment: String?=null;
    var rating: Int?=0;
    /**
     * Starts at 2, the same default used by OrderFeedbackEntity.feedbackStatus and
     * OrderFeedbackSubcategory.selectedStatus.
     */
    var feedbackStatus :Int?=2;
    var orderDescription:String?="";
    var uvPoints : Int?=null;
    /**
     * Non-null with no JsonProperty, so Jackson writes it under its own property name.
     */
    var zalriRex : Int = 1;


    @JsonProperty("app_feedback")
    var appFeedback : Int?=0;

    @JsonProperty("question")
    var question: String?=null;

    @JsonProperty("name")
    var name: String?=null;




    /**
     * Starts as an empty list, so it is written as an empty array under the key "subcategory_name"
     * rather than being dropped.
     */
    @JsonProperty("subcategory_name")
    var subCategoryNameList:List<OrderFeedbackSubcategory>?=ArrayList();


    /**
     * Leaves out uvPoints, zalriRex and question, so log output does not show them.
     */
    override fun toString(): String {
        return "OrderBrandFeedback(orderId=$orderId, orderParentId=$orderParentId, orderCrn=$orderCrn, brandName=$brandName, brandImage=$brandImage, comment=$comment, rating=$rating, feedbackStatus=$feedbackStatus, orderDescription=$orderDescription, name=$name, appFeedback=$appFeedback, subCategoryNameList=$subCategoryNameList)"
    }

}
