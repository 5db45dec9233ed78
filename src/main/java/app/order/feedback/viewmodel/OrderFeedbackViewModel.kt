/*
 * Serves the order feedback screen: it fetches feedback tags and driver details as LiveData,
 * updates tag check state in a coroutine, and chooses the driver to show for an order. Sorting and
 * driver lookup work on lists the caller passes in, and the other calls go to the order, feedback
 * and analytics managers.
 */
package app.order.feedback.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackManager
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.managers.OrderTrackManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import kotlinx.coroutines.launch

class OrderFeedbackViewModel : ViewModel() {

    fun getFeedbackTags(feedbackId: Int?,subcateogryId:Int?): LiveData<DataResponse<List<OrderFeedbackMapper>>> {
        // A null subcategory id is sent as 0.
        return OrderFeedbackManager.getOrderFeedbackTags(feedbackId,subcateogryId ?:0)
    }


    fun checkUncheckFeedback(feedbackId: Int?, checked: Boolean) {
        // This runs in viewModelScope, so the call returns at once and the update is cancelled if
        // the ViewModel is cleared first.
        viewModelScope.launch {
            OrderFeedbackManager.checkUncheckFeedbackStatus(feedbackId, checked)
        }
    }

    // Sorts in place, highest subcategory feedback id first
    fun sortSubcategories(orderFeedbackSubcategoryList:MutableList<OrderFeedbackSubcategory>):MutableList<OrderFeedbackSubcategory>{
        if(orderFeedbackSubcategoryList.size>1){
            // Subcategory ids 2, 5, 3 become 5, 3, 2, and the same list object is returned.
            orderFeedbackSubcategoryList.sortWith(compareByDescending { it.subCategoryFeedbackId })
        }

        return orderFeedbackSubcategoryList
    }

    fun getDalbetorFeedback(orderFeedbackListMapper:List<OrderFeedbackMapper>): OrderFeedbackMapper? {
        return OrderFeedbackManager.getOrderDalbetorFeedback(orderFeedbackListMapper)
    }

    fun syncOrder(context: Context, parentOrderCrn: Int) {
        OrderManager.syncAndUpdateOrder(context, parentOrderCrn, true)
    }


    fun findDriver(orderBrandList:List<OrderBrand>,parentOrderCrn:Int):OrderDriver?{
        var driverData:OrderDriver?=null
        // A positive crn picks the brand whose parentOrderCrn matches. If several match, the last
        // one's driver wins, even when it is null. Brands 10 (driver A) and 11 (driver B) with crn
        // 11 give B, and no match gives null.
        if(parentOrderCrn > 0) {
            orderBrandList.forEach {
                if(it.parentOrderCrn == parentOrderCrn)
                    driverData=it.driver
            }
            println("Data of driver:"+driverData)
        }else{
            // A zero or negative crn takes the first brand with a non-null driver, and
            // return@brandLoop leaves the run block to end the scan. With the brands above and crn
            // 0, the result is A.
            run brandLoop@{
                orderBrandList.forEach {
                    if(it.driver != null){
                        driverData=it.driver
                        return@brandLoop
                    }
                }
            }
        }
        return driverData
    }


    fun getDriverDetail(parentOrderCrn: Int): LiveData<DataResponse<OrderBrandMapper>> {
        return OrderTrackManager.getOrderSummaryDriverDetail(parentOrderCrn)
    }

    fun trackQRCodeClicked(source:String) {
        SavorEventManager.trackOpenQRCodeClicked(source)
    }
}
