package com.minetra.faasos.library.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room.databaseBuilder
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.minetra.faasos.library.orderfdbmgmt.OrderFeedbackDao

/**
 * Eight feedback tables share one file and one version. A schema change in any of them means
 * raising FEEDBACK_DB_VERSION.
 */
@Database(entities = [
    OrderFeedbackEntity::class,
    OrderFoodTagEntity::class,
    OrderRatingReviewEntity::class,
    OrderFoodTagDescriptionEntity::class,
    OrderFeedbackOfferEntity::class,
    FeedbackExperienceTagEntity::class,
    FeedbackOtherChargeEntity::class,
    FeedbackPriceEntity::class],
        version = DbConstants.FEEDBACK_DB_VERSION, exportSchema = false)
/**
 * Each stored field type without a built-in column mapping needs its converter listed here, or
 * Room fails at compile time.
 */
@TypeConverters(Converters::class, LocationTypeConverters::class,OrderFeedbackDataConverter::class,
ComboIsoIdToDescConverter::class,ProductIsoIdToDescConverter::class,PriceFeedBackTypeConverter::class)
internal abstract class OrderFeedbackDatabase : RoomDatabase() {

    companion object {
        /**
         * Throws UninitializedPropertyAccessException if read before initOrderFeedbackDatabase.
         */
        lateinit var instance: OrderFeedbackDatabase

        internal fun initOrderFeedbackDatabase(context: Context) {
            instance =
                databaseBuilder(context.applicationContext, OrderFeedbackDatabase::class.java, DbConstants.ORDER_FEEDBACK_DB)
                    .e()
                    .build()
        }
    }

    abstract fun orderFeedbackDao(): OrderFeedbackDao

}
