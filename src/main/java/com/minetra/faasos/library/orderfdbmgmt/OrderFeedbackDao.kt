/*
 * Inserts replace conflicting rows, so saving a record again overwrites it. Room re-emits the
 * LiveData reads whenever the tables they query change. getOrderBrandFeedbackSubCategory returns a
 * plain list, runs synchronously and is therefore rejected by Room on the main thread by default.
 * Tags are tied to their parent by parentOrderId.
 */
package com.minetra.faasos.library.orderfdbmgmt

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

/**
 * Room access for an order's feedback status, its brands' feedback and their feedback tags.
 */
@Dao
interface OrderFeedbackDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderFeedback(orderFeedback: OrderFeedbackEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderBrandFeedback(orderBrandFeedback: OrderBrandFeedback)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderFeedbackSubcategory(orderFeedbackSubcategory: OrderFeedbackSubcategory)

    /**
     * This updates the row matched by primary key; if no row matches, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrderFeedbackSubCategory(feedbackSubcategory: OrderFeedbackSubcategory)

    /**
     * Sets selectedStatus to 2 on every tag under the parent. A null parentId matches nothing,
     * because = NULL is never true in SQL.
     */
    @Query("UPDATE order_feedback_sub_category SET selectedStatus = 2 WHERE parentOrderId = :parentId")
    fun deselectFeedbackSubCategory(parentId: Int?)

    @Query("SELECT * FROM order_feedback WHERE orderCrnDbId = :id")
    fun getOrderFeedback(id: Int?): LiveData<OrderFeedbackEntity>

    @Query("SELECT feedbackStatus FROM order_feedback WHERE orderCrnDbId = :crnId")
    fun getFeedBackStatusByCrn(crnId: Int): LiveData<Int>

    @Query("SELECT * FROM order_brand_feedback WHERE orderId = :orderId")
    fun getOrderBrandFeedback(orderId: Int?): LiveData<OrderBrandFeedback>

    @Query("SELECT * FROM order_feedback_sub_category WHERE parentOrderId = :parentId")
    fun getOrderBrandFeedbackTags(parentId: Int?): LiveData<List<OrderFeedbackSubcategory>>

    @Query("SELECT * FROM order_feedback_sub_category WHERE parentOrderId = :parentId AND subCategoryFeedbackId = :subCategoryFeedbackId")
    fun getOrderBrandFeedbackSubCategory(parentId: Int?, subCategoryFeedbackId: Int?): List<OrderFeedbackSubcategory>

    @Transaction
    @Query("SELECT * FROM order_brand_feedback WHERE orderCrn = :orderCrn")
    fun getOrderFeedbackTags(orderCrn: Int?): LiveData<List<OrderFeedbackMapper>>
}
