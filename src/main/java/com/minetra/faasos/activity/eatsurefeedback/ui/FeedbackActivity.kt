/*
 * Collects food and delivery ratings for one order, plus either UV points or promise-subcategory
 * feedback, and submits them through the view model. On start it reads the order number and
 * source. It then either loads the order summary directly or, when opened from a notification,
 * first checks the stored feedback status. A successful summary triggers the feedback-tags
 * request, whose mappers fill feedbackMappers and build the questions, the UV or promise section
 * and the submit listener. Rating taps write into those mappers and save at once. On a successful
 * submit, the source and both ratings decide whether the in-app review flow runs before the screen
 * closes.
 */
package com.minetra.faasos.activity.eatsurefeedback.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import feedback.adapters.DeliveryBrandsAdapter
import feedback.adapters.FeedbackMultiAdapter
import orderfeedback.listener.FeedbackListener
import orderfeedback.listener.ZalriRexListener
import orderfeedback.others.model.OthersModel
import app.order.feedback.OrderFeedbackViewModel as FeedbackViewModel
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandProductMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderStore
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.DateUtils
import app.dialogs.BundleFactory
import app.dialogs.DialogFactory
import app.dialogs.ScreenNavigator
import com.minetra.faasos.rating.uvpoints.UvPointsListener
import app.media.AppUtils
import app.media.ImageLoader
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import kotlinx.android.synthetic.main.activity_feedback.*
import kotlinx.android.synthetic.main.activity_feedback.view.*

class FeedbackActivity : BaseActivity(), FeedbackListener, ZalriRexListener,
    View.OnClickListener, UvPointsListener {

    // Last food rating tapped, 1 to 5. It is also the default for the FOOD_RATING extra in
    // preselectFoodRating.
    private var foodRatingValue: Int = 0
    // Last delivery rating tapped, 1 to 5, as passed to applyDeliveryRating and the rating dialog.
    private var deliveryRatingValue: Int = 0
    // Order number used for every request and returned in ORDER_LISTING_SCREEN results. It is -1
    // only when read from saved state that lacks the key.
    private var orderCrn: Int = 0
    // Filled from the Delivery mapper's stored rating in onSubmitClick and passed to
    // onSubmitResponse as driverRating.
    private var savedDeliveryRating: Int? = 0
    private var ratingSum: Int = 0

    // Set by food taps and overwritten from the Food mapper at submit. It must be above 0,
    // together with deliveryStars, for submit to be enabled. preselectFoodRating acts only while
    // it is still 0.
    private var foodStars: Int? = 0
    // Set only by delivery taps. It gates the submit button together with foodStars.
    private var deliveryStars: Int? = 0
    // Set only when the promise mapper has at least one subcategory. Comments are written to it
    // only if its name is SURE_PROMISE.
    private var promiseFeedback: OrderBrandFeedback? = null
    private var promiseMapper: OrderFeedbackMapper? = null
    // Set on the first onUvPointsChanged after the tags load. submitFoodRatingIfSet tracks points
    // only when it is non-null.
    private var uvMapper: OrderFeedbackMapper? = null
    private var uvPoints: Int = 0
    // Stays null until the tags request succeeds. Until then, rating taps change the icons but
    // neither open a dialog nor save anything.
    private var feedbackMappers: List<OrderFeedbackMapper>? = null
    // Changed only by onPointsSelected: +1 for points 1, -1 for points 0.
    private var selectedCount: Int = 0
    // Compared against the file's constants: NOTIFICATION chooses the status check, and the three
    // screen names choose the post-submit route.
    var source: String = ""

    // Assigned in initViewModel, which onCreate runs before setupScreen and logScreenView, since
    // both use it.
    private lateinit var feedbackViewModel: FeedbackViewModel
    // Assigned in initResultManager and used by requestResultThen to launch the review flow.
    lateinit var manager: ReviewManager
    // The ReviewInfo from a successful review request. While it is null, requestResultThen closes
    // the screen without launching a review.
    private var resultRequest: ReviewInfo? = null

    companion object FeedbackIntentFactory {
        /**
         * The returned Intent has no extras. Without added extras, readIntentExtras leaves
         * orderCrn at 0 and source empty, which routes a successful submit to the home screen.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, FeedbackActivity::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupScreen, because the synthetic view references used
        // there resolve against it.
        setContentView(R.layout.activity_feedback)
        initViewModel()
        // Intent extras are read only on a fresh start. On recreation orderCrn and source are read
        // back from the saved state instead.
        if (savedInstanceState == null) {
            readIntentExtras()
            setupScreen()
        } else {
            // The -1 default marks a missing order number, and setupScreen then calls
            // finishWithResult(false).
            orderCrn = savedInstanceState.getInt(ORDER_CRN, -1)
            source = savedInstanceState.getString(SOURCE) ?: ""
            setupScreen()
        }
        // Runs after orderCrn and source are set on both paths, so the tracked values match the
        // loaded order.
        logScreenView()
        // Starts the asynchronous review-info request early, so the ReviewInfo may be ready by the
        // time a submit succeeds.
        initResultManager()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the order number and source are kept across recreation; all ratings start over.
        outState.putInt(ORDER_CRN, orderCrn)
        outState.putString(SOURCE, source)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Runs after onCreate has already read the same key from the same bundle, so orderCrn
        // keeps its value.
        super.onRestoreInstanceState(savedInstanceState)
        orderCrn = savedInstanceState.getInt(ORDER_CRN, -1)
    }

    // Only the back icon registers this activity as its click listener, and any other id is
    // ignored.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> finish()
        }
    }

    private fun setupScreen() {
        setupBackButton()
        setupStatusBar()
        setupFoodClicks()
        setupDeliveryClicks()
        // Both star fields start at 0, so the submit button begins disabled.
        updateSubmitButton()
        if (orderCrn == -1) {
            finishWithResult(false)
        }
        // A notification start first checks whether feedback already exists. Any other source goes
        // straight to the order summary.
        if (source == NOTIFICATION) {
            observeFeedbackStatus()
        } else loadOrderSummary(orderCrn)
    }

    private fun observeFeedbackStatus() {
        // The observer removes itself in onFeedbackStatusChanged, so only the first emitted value
        // is acted on.
        val liveData = feedbackViewModel.getOrderFeedbackStatus(orderCrn)
        liveData.observe(this, Observer<OrderFeedbackEntity> { entity ->
            onFeedbackStatusChanged(liveData, entity)
        })
    }

    private fun setupBackButton() {
        ivBack.setOnClickListener(this)
    }

    private fun setupStatusBar() {
        // The status bar colour takes effect only when translucent-status is cleared and the
        // window draws system bar backgrounds, hence the two flag changes first.
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@FeedbackActivity, R.color.very_light_grey)
        }
    }

    private fun showOrderInfo(data: OrderBrandMapper) {
        // Plain concatenation: an order 1234 shows as the orderid string followed by "#1234".
        // Symbol and amount are joined without a space.
        tvOrderId.text = getString(R.string.orderid) + '#' + data.orderDetails.orderCrn
        tvOrderTime.text = DateUtils.convertDate(data.orderDetails.actualOrderDateTime)
        tvPayableAmount.text = data.orderDetails.currencySymbol + data.orderDetails.payableAmount
    }

    private fun showBrands(brands: MutableList<OrderBrandProductMapper>?) {
        val recycler = rvBrands
        recycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // A null brand list shows an empty strip rather than leaving the adapter unset.
        recycler.adapter = DeliveryBrandsAdapter(brands ?: arrayListOf())
        recycler.adapter?.notifyDataSetChanged()
    }

    private fun showQuestions(mappers: List<OrderFeedbackMapper>) {
        // Each question comes from the first mapper with that exact name. If no mapper has the
        // name, the text view keeps its layout text.
        mappers.firstOrNull { it.orderBrandFeedback?.name == DELIVERY }?.let {
            deliveryQuestion.text = it.orderBrandFeedback?.question
        }
        mappers.firstOrNull { it.orderBrandFeedback?.name == FOOD }?.let {
            mealQuestion.text = it.orderBrandFeedback?.question
        }
    }

    private fun showUvPoints(mapper: OrderFeedbackMapper) {
        layout_uv_points.visibility = View.VISIBLE
        layout_uv_points.uvQuestion.text = mapper.orderBrandFeedback?.question
        // Registers this activity with the rating bar through the UvPointsListener it implements.
        layout_uv_points.uvRatingBar.setRatingListener(this)
    }

    private fun showPromiseQuestions(mappers: List<OrderFeedbackMapper>) {
        // The section becomes visible even when the list below stays empty.
        layout_sure_promises.visibility = View.VISIBLE
        promiseMapper = feedbackViewModel.getAppFeedback(mappers)
        promiseQuestions.text = promiseMapper?.orderBrandFeedback?.question

        if (promiseMapper?.orderFeedbackSubcategoryList != null
            && (promiseMapper?.orderFeedbackSubcategoryList?.size ?: 0) > 0
        ) {
            val subcategories = promiseMapper?.orderFeedbackSubcategoryList ?: mutableListOf()

            feedbackViewModel.sortSubcategories(subcategories)

            val othersModel = OthersModel()
            othersModel.value = getString(R.string.Others)

            // The adapter takes mixed item types, so the items are the subcategories followed by
            // one OthersModel entry labelled Others, which always comes last.
            val items = arrayListOf<Any>().apply {
                addAll(subcategories)
                add(othersModel)
            }

            // The adapter is created only once. A second call keeps the first list shown.
            if (rvDalbetor.adapter == null) {
                rvDalbetor.layoutManager = LinearLayoutManager(this)
                rvDalbetor.adapter = FeedbackMultiAdapter(items, this)
            }

            // promiseFeedback is only assigned inside this non-empty branch. Without
            // subcategories, setPromiseComment has nothing to write to.
            if (promiseMapper?.orderBrandFeedback != null) {
                promiseFeedback = promiseMapper?.orderBrandFeedback
            }
        }
    }

    private fun showRatingDialog(rating: Float, mappers: List<OrderFeedbackMapper>) {
        // The dialog receives the full mapper list and the tapped rating, tagged "feedbackDialog".
        // Only delivery ratings 1 to 3 open it.
        val dialogList = arrayListOf<Any>().apply {
            addAll(mappers)
        }

        val bundle = BundleFactory.ratingDialogBundle("feedbackScreen", rating, dialogList, screenDeepLinkPath)

        DialogFactory.showDialog(supportFragmentManager, "feedbackDialog", bundle)
    }

    private fun showMealDialog(rating: Float, mappers: List<OrderFeedbackMapper>) {
        // Same bundle as showRatingDialog but tagged "mealDialog". Only food ratings 1 to 3 open
        // it.
        val dialogList = arrayListOf<Any>().apply {
            addAll(mappers)
        }

        val bundle = BundleFactory.ratingDialogBundle("feedbackScreen", rating, dialogList, screenDeepLinkPath)

        DialogFactory.showDialog(supportFragmentManager, "mealDialog", bundle)
    }

    private fun applyDeliveryRating(rating: Int) {
        // A rating of 0 is ignored. The mapper chosen by getDeliveryFeedback is saved only if its
        // name is exactly DELIVERY.
        if (rating != 0) feedbackMappers?.let {
            feedbackViewModel.getDeliveryFeedback(it)?.let { deliveryMapper ->
                when (deliveryMapper.orderBrandFeedback?.name) {
                    DELIVERY -> {
                        saveRating(deliveryMapper.orderBrandFeedback, rating)
                    }
                }
            }
        }
    }

    private fun applyFoodRating(rating: Int) {
        // Every mapper not named Delivery gets the food rating. For example, with Food, Delivery
        // and uv_sure mappers, a tap on 3 sets and saves 3 on Food and uv_sure.
        feedbackMappers?.forEach {
            if (it.orderBrandFeedback?.name != DELIVERY) {
                it.orderBrandFeedback?.rating = rating
                saveFeedback(it.orderBrandFeedback)
            }
        }
    }

    private fun saveFeedback(feedback: OrderBrandFeedback?) {
        feedbackViewModel.saveOrderBrandFeedback(feedback)
    }


    private fun saveRating(feedback: OrderBrandFeedback?, rating: Int) {
        // A null feedback is skipped without saving.
        if (feedback != null) {
            feedback.rating = rating
            feedbackViewModel.saveOrderBrandFeedback(feedback)
        }
    }

    private fun updateSubmitButton() {
        // Example: food 3 and delivery 0 gives false. Null stars count as 0.
        val areReady = (foodStars ?: 0) > 0 && (deliveryStars ?: 0) > 0
        btnSubmitFeedback.isEnabled = areReady
    }

    private fun setupSubmitButton(mappers: List<OrderFeedbackMapper>) {
        // The listener captures the mapper list from the tags response that set it. A later
        // successful response replaces the listener.
        btnSubmitFeedback.setOnClickListener { onSubmitClick(mappers, it) }
    }

    private fun setupFoodClicks() {
        // Each icon calls its own handler. The tapped icon shows its emoji, lower icons show
        // filled, and higher icons show outlined.
        ratingOne.setOnClickListener { onFoodRatingOne(it) }
        ratingTwo.setOnClickListener { onFoodRatingTwo(it) }
        ratingThree.setOnClickListener { onFoodRatingThree(it) }
        ratingFour.setOnClickListener { onFoodRatingFour(it) }
        ratingFive.setOnClickListener { onFoodRatingFive(it) }
    }

    private fun setupDeliveryClicks() {
        // Same pattern as the food row, for the delivery icons.
        ratingOneDel.setOnClickListener { onDeliveryRatingOne(it) }
        ratingTwoDel.setOnClickListener { onDeliveryRatingTwo(it) }
        ratingThreeDel.setOnClickListener { onDeliveryRatingThree(it) }
        ratingFourDel.setOnClickListener { onDeliveryRatingFour(it) }
        ratingFiveDel.setOnClickListener { onDeliveryRatingFive(it) }
    }

    private fun onSubmitClick(mapperList: List<OrderFeedbackMapper>, view: View) {
        // Reads the ratings back from the mappers, so foodStars and savedDeliveryRating reflect
        // what was saved rather than only the last tap.
        mapperList.forEach {
            currentItemName = it.orderBrandFeedback?.name ?: ""
            when (currentItemName) {
                FOOD -> {
                    foodStars = it.orderBrandFeedback?.rating
                }

                DELIVERY -> {
                    savedDeliveryRating = it.orderBrandFeedback?.rating
                }
            }
            ratingSum += foodStars ?: 0
        }

        // submitFeedback captures both ratings before the request. The view-model completeness
        // check runs afterwards with the same list.
        submitFeedback()
        feedbackViewModel.isAllFeedbackSubmitted(mapperList as MutableList<OrderFeedbackMapper>)
    }

    private fun onDeliveryRatingOne(view: View){
        // Rating 1: the tapped icon is loaded through ImageLoader, and icons two to five revert to
        // their outline drawables.
        ImageLoader.loadThumbnail(this, R.drawable.ic_em_one, ratingOneDel)
        ratingTwoDel.setImageResource(R.drawable.ic_rating_two)
        ratingThreeDel.setImageResource(R.drawable.ic_rating_three)
        ratingFourDel.setImageResource(R.drawable.ic_rating_four)
        ratingFiveDel.setImageResource(R.drawable.ic_rating_five)
        deliveryRatingValue = 1
        deliveryStars = 1

        // The dialog is shown before the rating is saved. It appears only once the tags have
        // loaded.
        feedbackMappers?.let { showRatingDialog(deliveryRatingValue.toFloat(), it) }
        applyDeliveryRating(deliveryRatingValue)
        updateSubmitButton()
    }

    private fun onDeliveryRatingTwo(view: View) {
        // Rating 2: icon one is filled, the tapped icon shows its emoji, and three to five revert.
        ratingOneDel.setImageResource(R.drawable.ic_rating_one_filled)
        ImageLoader.loadThumbnail(this, R.drawable.ic_em_two, ratingTwoDel)
        ratingThreeDel.setImageResource(R.drawable.ic_rating_three)
        ratingFourDel.setImageResource(R.drawable.ic_rating_four)
        ratingFiveDel.setImageResource(R.drawable.ic_rating_five)
        deliveryRatingValue = 2
        deliveryStars = 2
        feedbackMappers?.let { showRatingDialog(deliveryRatingValue.toFloat(), it) }
        applyDeliveryRating(deliveryRatingValue)
        updateSubmitButton()
    }

    private fun onDeliveryRatingThree(view: View) {
        // Rating 3: icons one and two are filled. This is the highest delivery rating that opens
        // the dialog.
        ratingOneDel.setImageResource(R.drawable.ic_rating_one_filled)
        ratingTwoDel.setImageResource(R.drawable.ic_rating_two_filled)
        ImageLoader.loadThumbnail(this, R.drawable.ic_em_three, ratingThreeDel)
        ratingFourDel.setImageResource(R.drawable.ic_rating_four)
        ratingFiveDel.setImageResource(R.drawable.ic_rating_five)
        deliveryRatingValue = 3
        deliveryStars = 3
        feedbackMappers?.let { showRatingDialog(deliveryRatingValue.toFloat(), it) }
        applyDeliveryRating(deliveryRatingValue)
        updateSubmitButton()
    }

    private fun onDeliveryRatingFour(view: View) {
        // Rating 4: icons one to three are filled. No dialog is shown for 4 or 5.
        ratingOneDel.setImageResource(R.drawable.ic_rating_one_filled)
        ratingTwoDel.setImageResource(R.drawable.ic_rating_two_filled)
        ratingThreeDel.setImageResource(R.drawable.ic_rating_three_filled)
        ImageLoader.loadThumbnail(this, R.drawable.ic_em_four, ratingFourDel)
        ratingFiveDel.setImageResource(R.drawable.ic_rating_five)
        deliveryRatingValue = 4
        deliveryStars = 4
        applyDeliveryRating(deliveryRatingValue)
        updateSubmitButton()
    }

    private fun onDeliveryRatingFive(view: View) {
        // Rating 5: icons one to four are filled, and the rating is saved without a dialog.
        ratingOneDel.setImageResource(R.drawable.ic_rating_one_filled)
        ratingTwoDel.setImageResource(R.drawable.ic_rating_two_filled)
        ratingThreeDel.setImageResource(R.drawable.ic_rating_three_filled)
        ratingFourDel.setImageResource(R.drawable.ic_rating_four_filled)
        ImageLoader.loadThumbnail(this, R.drawable.ic_em_five, ratingFiveDel)
        deliveryRatingValue = 5
        deliveryStars = 5
        applyDeliveryRating(deliveryRatingValue)
        updateSubmitButton()
    }

    // Written for each mapper in onSubmitClick to pick the Food or Delivery branch.
    private var currentItemName = ""

    private fun onFoodRatingOne(view: View) {
        // Food rating 1. The icon updates mirror the delivery handlers, and 1 to 3 open the meal
        // dialog.
        ImageLoader.loadThumbnail(this, R.drawable.ic_em_one, ratingOne)
        ratingTwo.setImageResource(R.drawable.ic_rating_two)
        ratingThree.setImageResource(R.drawable.ic_rating_three)
        ratingFour.setImageResource(R.drawable.ic_rating_four)
        ratingFive.setImageResource(R.drawable.ic_rating_five)
        foodRatingValue = 1
        foodStars = 1
        feedbackMappers?.let {
            showMealDialog(foodRatingValue.toFloat(), it)
        }

        applyFoodRating(foodRatingValue)
        updateSubmitButton()
    }

    private fun onFoodRatingTwo(view: View) {
        // Food rating 2 fills icon one before showing the meal dialog.
        ratingOne.setImageResource(R.drawable.ic_rating_one_filled)
        ImageLoader.loadThumbnail(this, R.drawable.ic_em_two, ratingTwo)
        ratingThree.setImageResource(R.drawable.ic_rating_three)
        ratingFour.setImageResource(R.drawable.ic_rating_four)
        ratingFive.setImageResource(R.drawable.ic_rating_five)
        foodRatingValue = 2
        foodStars = 2
        feedbackMappers?.let { showMealDialog(foodRatingValue.toFloat(), it) }
        applyFoodRating(foodRatingValue)
        updateSubmitButton()
    }

    private fun onFoodRatingThree(view: View) {
        // Food rating 3 fills icons one and two. It is the highest food rating that opens the meal
        // dialog.
        ratingOne.setImageResource(R.drawable.ic_rating_one_filled)
        ratingTwo.setImageResource(R.drawable.ic_rating_two_filled)
        ImageLoader.loadThumbnail(this, R.drawable.ic_em_three, ratingThree)
        ratingFour.setImageResource(R.drawable.ic_rating_four)
        ratingFive.setImageResource(R.drawable.ic_rating_five)
        foodRatingValue = 3
        foodStars = 3
        feedbackMappers?.let { showMealDialog(foodRatingValue.toFloat(), it) }
        applyFoodRating(foodRatingValue)
        updateSubmitButton()
    }

    private fun onFoodRatingFour(view: View) {
        // Food rating 4 fills icons one to three and saves without a dialog.
        ratingOne.setImageResource(R.drawable.ic_rating_one_filled)
        ratingTwo.setImageResource(R.drawable.ic_rating_two_filled)
        ratingThree.setImageResource(R.drawable.ic_rating_three_filled)
        ImageLoader.loadThumbnail(this, R.drawable.ic_em_four, ratingFour)
        ratingFive.setImageResource(R.drawable.ic_rating_five)
        foodRatingValue = 4
        foodStars = 4
        applyFoodRating(foodRatingValue)
        updateSubmitButton()
    }

    private fun onFoodRatingFive(view: View) {
        // Food rating 5 fills icons one to four and saves without a dialog.
        ratingOne.setImageResource(R.drawable.ic_rating_one_filled)
        ratingTwo.setImageResource(R.drawable.ic_rating_two_filled)
        ratingThree.setImageResource(R.drawable.ic_rating_three_filled)
        ratingFour.setImageResource(R.drawable.ic_rating_four_filled)
        ImageLoader.loadThumbnail(this, R.drawable.ic_em_five, ratingFive)
        foodRatingValue = 5
        foodStars = 5
        applyFoodRating(foodRatingValue)
        updateSubmitButton()
    }

    private fun loadOrderSummary(orderCrn: Int) {
        // The loader is hidden only on ERROR or SUCCESS. Other statuses leave it showing.
        showLoader()
        feedbackViewModel.getOrderSummary(orderCrn).observe(this) {
            onOrderSummaryResponse(it)
        }
    }

    private fun loadFeedbackTags(store: OrderStore?) {
        showLoader()
        // The store id comes from the summary's parent store and may be null.
        feedbackViewModel.getOrderFeedbackTags(orderCrn, store?.id).observe(this) {
            onFeedbackTagsResponse(it)
        }
    }

    private fun submitFeedback() {
        // Ratings are captured now, so the routing in onSubmitResponse uses the values at submit
        // time.
        val foodRating = foodStars ?: 0
        val orderDeliveryRating = savedDeliveryRating ?: 0
        showLoader()
        feedbackViewModel.submitOrderFeedback(source, orderCrn, screenDeepLinkPath).observe(this) {
            onSubmitResponse(foodRating, orderDeliveryRating, it)
        }
    }

    private fun preselectFoodRating() {
        // Reads the extra with foodRatingValue as its default. A value outside 1 to 5 matches no
        // branch.
        val ratingFromIntent = intent.getIntExtra(FOOD_RATING, foodRatingValue)
        // performClick runs the same handler as a tap, so ratings 1 to 3 also open the meal dialog
        // and the rating is saved to the mappers. For example, an extra of 4 sets foodStars to 4
        // without a dialog.
        if (ratingFromIntent > 0 && foodStars == 0) {
            when (ratingFromIntent) {
                1 -> ratingOne.performClick()
                2 -> ratingTwo.performClick()
                3 -> ratingThree.performClick()
                4 -> ratingFour.performClick()
                5 -> ratingFive.performClick()
            }
        }
    }

    private fun showLoader() {
        AppUtils.showLoading(this, true)
    }

    private fun hideLoader() {
        AppUtils.dismissLoading()
    }

    // listeners
    private fun onOrderSummaryResponse(response: DataResponse<out OrderBrandMapper>?) {
        // A null response or a status other than ERROR or SUCCESS is ignored. Each handled branch
        // runs between a start and end timer.
        response?.apply {
            when (status) {
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("ORDER SUMMARY SCREEN RENDERING")
                    hideLoader()
                    // The error is passed to handleErrorResponse only when present. The screen
                    // stays open.
                    errorResponse?.let(::handleErrorResponse)
                    UserExperiorConstant.endTimer("ORDER SUMMARY SCREEN RENDERING")
                }

                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("ORDER SUMMARY SCREEN RENDERING")
                    hideLoader()
                    showBrands(data?.orderBrands?.toMutableList())
                    data?.let { showOrderInfo(it) }
                    // Tags need the store from the summary, so they load only after the summary
                    // succeeds.
                    loadFeedbackTags(data?.orderDetailsResponse?.orderParentStore)
                    UserExperiorConstant.endTimer("ORDER SUMMARY SCREEN RENDERING")
                }
                else -> {}
            }
        }
    }

    private fun onFeedbackTagsResponse(response: DataResponse<out List<OrderFeedbackMapper>>?) {
        response?.apply {
            when (status) {
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("ORDER FEEDBACK TAGS SCREEN RENDERING")
                    hideLoader()
                    // With an error body, the error screen opens and this screen finishes without
                    // RESULT_OK. Without one, only the loader is hidden.
                    errorResponse?.let {
                        ScreenNavigator.openErrorScreen(
                            this@FeedbackActivity,
                            BundleFactory.errorScreenBundle(it.errorScreenType, screenDeepLinkPath)
                        )
                        finishWithResult(false)
                    }
                    UserExperiorConstant.endTimer("ORDER FEEDBACK TAGS SCREEN RENDERING")
                }

                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("ORDER FEEDBACK TAGS SCREEN RENDERING")
                    hideLoader()
                    data?.let {
                        setupSubmitButton(it)
                    }
                    // A null payload also resets feedbackMappers to null.
                    setFeedbackMappers(data)
                    data?.let { mapper ->
                        showQuestions(mapper)
                        // A uv_sure mapper shows the UV section. Otherwise the promise section is
                        // shown, so the two never both appear from one response.
                        val uvFeedback = mapper.firstOrNull { it.orderBrandFeedback?.name == UV_SURE }
                        uvFeedback?.let {
                            showUvPoints(it)
                        } ?: run {
                            showPromiseQuestions(mapper)
                        }
                    }
                    // Runs after feedbackMappers is set, so the simulated tap can save the rating
                    // and open the dialog.
                    preselectFoodRating()
                    UserExperiorConstant.endTimer("ORDER FEEDBACK TAGS SCREEN RENDERING")
                }
                else -> {}
            }
        }
    }

    private fun setFeedbackMappers(data: List<OrderFeedbackMapper>?) {
        feedbackMappers = data
    }

    private fun onSubmitResponse(foodRating: Int, driverRating: Int, response: DataResponse<*>?) {
        // A null response or an unhandled status does nothing, and the loader stays visible.
        response?.run {
            when (this.status) {
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("SUBMIT ORDER FEEDBACK  SCREEN RENDERING")
                    hideLoader()
                    this.errorResponse.let {
                        handleErrorResponse(it)
                    }
                    UserExperiorConstant.endTimer("SUBMIT ORDER FEEDBACK  SCREEN RENDERING")
                }
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("SUBMIT ORDER FEEDBACK  SCREEN RENDERING")
                    hideLoader()
                    // UV points are tracked before any routing, whatever the source.
                    submitFoodRatingIfSet()
                    when (source) {
                        SPLASH_SCREEN -> {
                            // Example: food 5 and driver 3 from the splash screen finish with
                            // RESULT_OK without a review. Both ratings at 4 or more go through the
                            // review flow first.
                            if (foodRating >= 4 && driverRating >= 4) {
                                requestResultThen(SPLASH_SCREEN)
                            } else {
                                finishWithResult(true)
                            }
                        }

                        ORDERS_SUMMARY_SCREEN -> {
                            if (foodRating >= 4 && driverRating >= 4) {
                                requestResultThen(ORDERS_SUMMARY_SCREEN)
                            } else {
                                finishWithResult(true)
                            }
                        }

                        ORDER_LISTING_SCREEN -> {
                            if (foodRating >= 4 && driverRating >= 4) {
                                requestResultThen(ORDER_LISTING_SCREEN)
                            } else {
                                // The order listing caller gets the order number back in the
                                // result data.
                                val data = Intent().apply {
                                    putExtra(ORDER_CRN, orderCrn)
                                }
                                setResult(Activity.RESULT_OK, data)
                                finish()
                            }
                        }

                        else ->
                            ScreenNavigator.startScreen(
                                HOME_SCREEN,
                                this@FeedbackActivity,
                                BundleFactory.refreshHomeScreen(
                                    TAB, screenDeepLinkPath, true
                                )
                            )
                    }
                    UserExperiorConstant.endTimer("SUBMIT ORDER FEEDBACK  SCREEN RENDERING")
                }
                else -> {}
            }
        }
    }

    private fun readIntentExtras() {
        // With extras present, a missing order number reads as 0 and a missing source as empty.
        // With no extras, both fields keep their initial values.
        intent?.extras?.let { extras ->
            orderCrn = extras.getInt(ORDER_CRN)
            source = extras.getString(SOURCE) ?: ""
        }
    }


    private fun setPromiseComment(comment: String) {
        // The comment is written and saved only for a promise feedback named SURE_PROMISE.
        if (promiseFeedback?.name == SURE_PROMISE) {
            promiseFeedback?.comment = comment
            saveFeedback(promiseFeedback)
        }
    }

    private fun initResultManager() {
        val resultManager = ReviewManagerFactory.create(this)
        manager = resultManager

        val requestInfo = manager.requestReviewFlow()
        // The request completes asynchronously. onResultRequest keeps the ReviewInfo only on
        // success.
        requestInfo.addOnCompleteListener { this.onResultRequest(it) }
    }

    private fun initViewModel() {
        // The view model is scoped to this activity, so it survives recreation and keeps any state
        // it holds.
        val tagged = ViewModelProviders.of(this).get(FeedbackViewModel::class.java)
        feedbackViewModel = tagged as FeedbackViewModel
    }

    private fun logScreenView() {
        val trackingName = source
        // Logged once per onCreate, with the source and orderCrn from the intent or saved state.
        feedbackViewModel.trackFeedbackScreenViewed(trackingName, orderCrn, screenDeepLinkPath)
    }

    override fun getScreenName(): String {
        // Matches the screen name passed in both dialog bundles.
        return "feedbackScreen"
    }

    override fun onNavigationClick() { }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    private fun requestResultThen(actionResource: String) {
        // When no ReviewInfo is held, because the request from initResultManager failed or has not
        // completed, nothing is launched and the screen closes directly.
        if (resultRequest != null) {
            val resultManager = manager
            val reviewInfo = resultRequest!!

            // The complete listener fires whether the flow succeeds or fails, so the screen always
            // closes. The failure listener does nothing.
            val resultDialog = resultManager.launchReviewFlow(this, reviewInfo)
            resultDialog.addOnFailureListener(this::onRequestError)
            resultDialog.addOnCompleteListener { request -> onFeedbackDialogResult(actionResource, request) }
        } else if (actionResource == ORDER_LISTING_SCREEN) {
            setResult(Activity.RESULT_OK, Intent().apply { putExtra(ORDER_CRN, orderCrn) })
            finish()
        } else {
            finishWithResult(true)
        }
    }

    /**
     * Failures of the review flow are ignored.
     *
     * @param error @[Exception] the failure reported by the review flow
     */
    private fun onRequestError(error: Exception) {

    }

    /**
     * Closes the screen once the review flow has completed, depending on where it was opened from.
     *
     * @param screenConstant the screen that opened this activity
     * @param result @[Task] the completed review flow
     */
    private fun onFeedbackDialogResult(screenConstant: String, result: Task<Void>) {
        // The task's outcome is not inspected. A constant other than the three handled ones leaves
        // the screen open.
        when (screenConstant) {
            SPLASH_SCREEN -> {
                // Finish the activity with success result
                finishWithResult(true)
            }

            ORDERS_SUMMARY_SCREEN -> {
                // Finish the activity with success result
                finishWithResult(true)
            }

            ORDER_LISTING_SCREEN -> {
                val data = Intent().apply {
                    putExtra(ORDER_CRN, orderCrn)
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    /**
     * Tracks the selected UV points, if any were chosen
     */
    private fun submitFoodRatingIfSet() {
        // Tracking needs both a UV mapper and non-zero points, and the points are sent as a
        // string.
        uvMapper?.let {
            if (uvPoints != 0) feedbackViewModel.trackUVFeedback(uvPoints.toString())
        }
    }

    /**
     * Keeps the review info once the review flow request has succeeded
     *
     * @param request @[Task] the completed review flow request
     */
    private fun onResultRequest(request: Task<ReviewInfo>) {
        // A failed request leaves resultRequest null, so the review is skipped later.
        if (request.isSuccessful) {
            resultRequest = request.result
        }
    }

    /**
     * Finish the activity, optionally with a success result
     *
     * @param success @[Boolean] Whether to set RESULT_OK before finishing
     */
    private fun finishWithResult(success: Boolean) {
        // When false, no result is set here, so the caller gets whatever result was set earlier,
        // or Activity.RESULT_CANCELED by default.
        if (success) setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onFeedbackStatusChanged(
        liveData: LiveData<OrderFeedbackEntity>,
        feedbackEntity: OrderFeedbackEntity?
    ) {
        // Observers are removed first, so later emissions of the same data cannot repeat the
        // navigation.
        liveData.removeObservers(this)
        // No entity, or a status of exactly 2, continues to the order summary. Any other status
        // sends the user home.
        if (feedbackEntity != null && feedbackEntity.feedbackStatus != 2) {
            ScreenNavigator.startScreen(
                HOME_SCREEN,
                this@FeedbackActivity,
                BundleFactory.refreshHomeScreen(TAB, screenDeepLinkPath, true)
            )
        } else {
            loadOrderSummary(orderCrn)
        }
    }

    override fun onPointsSelected(points: Int) {
        // Values other than 0 and 1 leave the count unchanged. The button state is refreshed in
        // every case.
        when (points) {
            0 -> selectedCount--
            1 -> selectedCount++
        }
        updateSubmitButton()
    }

    override fun onSubcategorySelected(item: OrderFeedbackSubcategory?, position: Int) {
        // The tapped subcategory is saved at once through the view model, and the position is not
        // used.
        feedbackViewModel.saveFeedbackSubCategory(item)
    }

    override fun onSubcategoryConfirmed(item: OrderFeedbackSubcategory) {
        // The comment is cleared only on the in-memory promise feedback and is not saved here.
        if (promiseFeedback != null) {
            promiseFeedback?.comment = ""
        }
        feedbackViewModel.saveFeedbackSubCategory(item)
    }

    override fun onTextConfirmed(feedback: String) {
        // Free text from the Others entry is stored as the promise comment.
        setPromiseComment(feedback)
    }

    override fun onUvPointsChanged(value: Int) {
        // The UV mapper is looked up on each change, and the points are written and saved. If the
        // tags have not loaded, only uvPoints is updated.
        feedbackMappers?.let {
            uvMapper = it.firstOrNull { it.orderBrandFeedback?.name == UV_SURE }
            uvMapper?.orderBrandFeedback?.uvPoints = value
            feedbackViewModel.saveOrderBrandFeedback(uvMapper?.orderBrandFeedback)
        }
        uvPoints = value
    }

    override fun onSelectionChanged(selectedValue: Int) {}
}

/**
 * Source values and mapper names are matched by exact, case-sensitive equality. For example, a
 * mapper named "food" matches neither FOOD nor the Food branch in onSubmitClick.
 */
private const val NOTIFICATION = "NOTIFICATION"
private const val ORDERS_SUMMARY_SCREEN = "orderSummaryScreen"
private const val SPLASH_SCREEN = "splashScreen"
private const val ORDER_LISTING_SCREEN = "orderListingScreen"
private const val HOME_SCREEN = "homeScreen"
private const val TAB = "TAB"
private const val FOOD = "Food"
private const val DELIVERY = "Delivery"
private const val UV_SURE = "uv_sure"
private const val SURE_PROMISE = "sure_promise"
/**
 * Used both as an extras key and as the saved-state key, so all three reads share one name.
 */
private const val ORDER_CRN = "order_crn"
private const val FOOD_RATING = "food_rating"
private const val SOURCE = "SOURCE"
