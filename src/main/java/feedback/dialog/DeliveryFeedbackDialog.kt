/*
 * Presents a bottom-anchored dialog fragment where delivery is rated on five icons, feedback
 * subcategories are picked and a comment is typed, with picks and comments saved through
 * DeliveryFeedbackViewModel. onCreate creates the view model first because onCreateView needs it.
 * onCreateView reads the "rating" float and the "dialogList" list from the arguments, picks the
 * delivery mapper, and fills the header, the subcategory list and the comment watcher. Taps on the
 * first three icons set the rating field, which is copied into the brand feedback only when a
 * non-empty comment arrives. The fourth and fifth icons, skip and continue all dismiss without
 * saving.
 */
package feedback.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.barcode.BaseAddressFragment
import app.feedback.viewmodel.FeedbackViewModel as DeliveryFeedbackViewModel
import app.media.ImageLoader
import app.search.CommentTextWatcher
import com.behrouzbiryani.R
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import feedback.dialog.adapters.FeedbackSubcategoryAdapter
import orderfeedback.listener.FeedbackListener

class DeliveryFeedbackDialog : BaseAddressFragment() ,View.OnClickListener,FeedbackListener{

    private lateinit var deliveryFeedbackViewModel: DeliveryFeedbackViewModel
    /**
     * Null until read from the arguments or set by a tap on one of the first three icons;
     * submitFeedbackWithComment sends it truncated to an Int.
     */
    private var rating : Float ?= null
    private var feedbackMappers: List<OrderFeedbackMapper>? = null
    /**
     * The mapper picked by getDeliveryFeedback; its question, subcategories and brand feedback
     * drive the dialog body.
     */
    private var selectedFeedbackMapper: OrderFeedbackMapper? = null
    /**
     * Passed to CommentTextWatcher as its length and line limits for the delivery comment box.
     */
    private var maxCommentLength = 200
    private var commentMaxLines = 2

    companion object Factory {

        /**
         * A null bundle is allowed; the dialog then shows no question, no subcategory list and no
         * selected rating.
         */
        fun newInstance(feedbackDialog: Bundle?) = DeliveryFeedbackDialog().apply {
            arguments = feedbackDialog
        }
    }

    private fun initViewModel(){
        deliveryFeedbackViewModel = ViewModelProviders.of(this).get(DeliveryFeedbackViewModel::class.java)
    }

    private fun submitFeedback(brandFeedback: OrderBrandFeedback) {
        deliveryFeedbackViewModel.saveBrandFeedback(brandFeedback)
    }

    private fun submitFeedbackWithComment(brandFeedback: OrderBrandFeedback?, comment:String){
        // Only feedback whose name is exactly "Delivery" is sent, and the object is changed in
        // place with the current rating and comment before it is saved. Example: rating 3f and
        // comment "late" give rating 3 and comment "late", while a null rating stays null.
        if(brandFeedback?.name == "Delivery") {
            brandFeedback.rating = rating?.toInt()
            brandFeedback.comment = comment
            submitFeedback(brandFeedback)
        }
    }

    private fun setupCommentWatcher(brandFeedback: OrderBrandFeedback?, view: View) {
        val watcher = CommentTextWatcher(maxCommentLength, commentMaxLines)
        view.findViewById<EditText>(R.id.etFeedbackDelivery).addTextChangedListener(watcher)
        // Observed for this fragment's lifecycle; every non-empty value the watcher emits causes
        // another save.
        watcher.commentLiveData().observe(this) { comment ->
            if(comment != null && comment.isNotEmpty()) {
                submitFeedbackWithComment(brandFeedback, comment)
            }
        }
    }

    private fun setupButtons(view: View) {
        view.findViewById<ImageButton>(R.id.ibSkip).setOnClickListener(this)
        view.findViewById<Button>(R.id.btnContinueFeedback).setOnClickListener(this)
    }


    override fun onSubcategorySelected(subcategory: OrderFeedbackSubcategory?, position: Int) {
        // The position is ignored. A null subcategory saves nothing.
        subcategory?.let { deliveryFeedbackViewModel.saveSubcategory(it) }
    }

    private fun setInitialRating(view: View?, rating: Float?){
        // A null view does nothing, and a null rating is drawn as 0, which showRatingImages leaves
        // unchanged.
        view?.let {
            showRatingImages(view, rating ?: 0f)
            setRatingClickListeners(view)
        }
    }

    override fun onClick(view: View?) {
        // Skip and continue both just dismiss and save nothing, so only the comment watcher and
        // subcategory taps reach the view model.
        val id = view?.id
        if(id == R.id.ibSkip){
            dismiss()
        }else if(id == R.id.btnContinueFeedback) {
            dismiss()
        }
    }

    override fun getScreenName() = "feedbackScreen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogSlideAnim)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.feedback_delivery_dialog, container, false)
        setStyle(STYLE_NO_TITLE, 0)
        // The window gets a white background and bottom gravity here, and onStart later sizes it
        // to fill the screen.
        if(dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable( ColorDrawable(Color.WHITE))
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
        // A restored state bundle replaces the arguments only when it carries the "rating" and
        // "dialogList" keys; otherwise the original arguments are kept.
        if (savedInstanceState != null && savedInstanceState.containsKey("dialogList"))
            arguments = savedInstanceState

        if (arguments != null) {
            // Bundle.getFloat returns 0 for a missing key, so once arguments exist rating becomes
            // 0f rather than null.
            rating = arguments?.getFloat("rating")
             // The arguments must hold a serializable List of OrderFeedbackMapper under
             // "dialogList"; the cast is unchecked, and setupFeedbackContent asserts the list
             // non-null.
             feedbackMappers = arguments?.getSerializable("dialogList") as List<OrderFeedbackMapper>
            setupFeedbackContent(feedbackMappers, view)
        }
        // Runs with or without arguments, so the rating listeners are attached whenever the view
        // exists.
        setInitialRating(view, rating)
        setupViews(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // The layout is set to fill the screen, and the window's attributes object is given bottom
        // gravity with x and y offsets of 100.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            val window = dialog!!.window
            val wlp = window?.attributes;
            wlp?.gravity = Gravity.BOTTOM
            wlp?.x = 100
            wlp?.y = 100
        }
    }

    private fun setRatingClickListeners(view: View) {
        // Each tap on icons one to three redraws the row. Icons below the tapped one get their
        // filled image, the tapped one gets an emoji through ImageLoader, and icons above it get
        // their plain image. Then rating is set to the icon's number. Example: tapping the second
        // icon fills the first, loads ic_em_two into the second, resets three to five and sets
        // rating to 2f.
        view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingOneDel).setOnClickListener{
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingOneDel).also{
                ImageLoader.loadThumbnailFragment(this@DeliveryFeedbackDialog, R.drawable.ic_em_one, it)
            }
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingTwoDel).setImageResource(R.drawable.ic_rating_two)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingThreeDel).setImageResource(R.drawable.ic_rating_three)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFourDel).setImageResource(R.drawable.ic_rating_four)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFiveDel).setImageResource(R.drawable.ic_rating_five)
            rating = 1f
        }
        view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingTwoDel).setOnClickListener{
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingOneDel).setImageResource(R.drawable.ic_rating_one_filled)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingTwoDel).also {
                ImageLoader.loadThumbnailFragment(this@DeliveryFeedbackDialog, R.drawable.ic_em_two, it)
            }
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingThreeDel).setImageResource(R.drawable.ic_rating_three)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFourDel).setImageResource(R.drawable.ic_rating_four)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFiveDel).setImageResource(R.drawable.ic_rating_five)
            rating = 2f
        }
        view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingThreeDel).setOnClickListener{
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingOneDel).setImageResource(R.drawable.ic_rating_one_filled)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingTwoDel).setImageResource(R.drawable.ic_rating_two_filled)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingThreeDel).also{
                ImageLoader.loadThumbnailFragment(this@DeliveryFeedbackDialog, R.drawable.ic_em_three, it)
            }
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFourDel).setImageResource(R.drawable.ic_rating_four)
            view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFiveDel).setImageResource(R.drawable.ic_rating_five)
            rating = 3f
        }

        // the two highest ratings just close the dialog
        view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFourDel).setOnClickListener{
            dismiss()
        }
        view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingFiveDel).setOnClickListener{
            dismiss()
        }
    }

    override fun onDestroyView() { super.onDestroyView() }

    private fun setupViews(view: View){
        setupButtons(view)
    }

    /**
     * Only values 1 to 3 change anything, and only the icons up to the rating are touched, so the
     * others keep the layout's images. Example: 2.9f truncates to 2, which fills the first icon
     * and loads the two emoji into the second; 0f, 4f and 5f draw nothing.
     */
    private fun showRatingImages(view: View, rating: Float){
        when(rating.toInt()){
            1 -> {
                view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingOneDel).also{
                    ImageLoader.loadThumbnailFragment(this@DeliveryFeedbackDialog,R.drawable.ic_em_one, it)
                }
            }
            2 -> {
                view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingOneDel).setImageResource(R.drawable.ic_rating_one_filled)
                view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingTwoDel).also{
                    ImageLoader.loadThumbnailFragment(this@DeliveryFeedbackDialog, R.drawable.ic_em_two, it)
                }
            }
            3 -> {
                view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingOneDel).setImageResource(R.drawable.ic_rating_one_filled)
                view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingTwoDel).setImageResource(R.drawable.ic_rating_two_filled)
                view.findViewById<View>(R.id.ratingDel).findViewById<ImageView>(R.id.ratingThreeDel).also{
                    ImageLoader.loadThumbnailFragment(this@DeliveryFeedbackDialog, R.drawable.ic_em_three, it)
                }
            }
        }
    }

    private fun setupFeedbackContent(feedbackMapper: List<OrderFeedbackMapper>?, view: View) {
        //find delivery feedback and show on Dialog header
        selectedFeedbackMapper = deliveryFeedbackViewModel.getDeliveryFeedback(feedbackMapper!!)
        // A missing mapper or question leaves the header empty.
        view.findViewById<TextView>(R.id.tvFeedbackDidYouEnjoy).text = selectedFeedbackMapper?.orderBrandFeedback?.question ?: ""
        //show subcategory list and comment box
        val subcategories = selectedFeedbackMapper?.orderFeedbackSubcategoryList?.size ?: 0
        // With no subcategories, neither the list nor the comment watcher is set up, so a typed
        // comment is never submitted.
        if(subcategories > 0) {
            val subcategoryList: MutableList<OrderFeedbackSubcategory> = selectedFeedbackMapper?.orderFeedbackSubcategoryList ?: mutableListOf()
            deliveryFeedbackViewModel.sortSubcategories(subcategoryList)

            view.findViewById<RecyclerView>(R.id.rvFeedbackDelivery).apply {
                layoutManager = LinearLayoutManager(context)
                // The cast needs the mapper's list to be an ArrayList. This dialog is the
                // FeedbackListener, so row picks arrive in onSubcategorySelected.
                adapter = FeedbackSubcategoryAdapter(subcategoryList as ArrayList<OrderFeedbackSubcategory>, this@DeliveryFeedbackDialog)
            }
            if(selectedFeedbackMapper?.orderBrandFeedback != null) {
                setupCommentWatcher(selectedFeedbackMapper?.orderBrandFeedback, view)
            }
        }
    }
    /**
     * Selection changes are not acted on; saving happens only in onSubcategorySelected.
     */
    override fun onSelectionChanged(position: Int) {
    }
}
