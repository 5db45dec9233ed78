/*
 * A bottom-anchored dialog collects a meal rating, a complaint text and subcategory picks for an
 * order and passes them to a view model. Its arguments bundle holds a float under "rating" and a
 * serializable list of feedback mappers under "dialogList". onCreateView reads these, or saved
 * state in their place, binds the question and subcategory grid, then paints the rating faces and
 * wires their clicks. The rating field is shared by the face handlers and by skip and continue,
 * which write it into the "Food" entry of dialogList and save that entry before dismissing.
 */
package app.feedback.meal.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.barcode.BaseAddressFragment
import orderfeedback.listener.FeedbackListener
import app.feedback.adapter.FeedbackAdapter
import orderfeedback.viewmodel.FeedbackViewModel as MealFeedbackViewModel
import app.media.ImageLoader
import com.behrouzbiryani.R
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import kotlinx.android.synthetic.main.feedback_meal_dialog.*
import kotlinx.android.synthetic.main.feedback_meal_dialog.view.*
import java.io.Serializable

class MealFeedbackDialog : BaseAddressFragment(), View.OnClickListener,
    FeedbackListener {
    /**
     * Set in onCreate, so it exists before onCreateView's bindFeedback calls loadMealFeedback and
     * sortSubcategories.
     */
    private lateinit var mealDialogViewModel: MealFeedbackViewModel
    /**
     * Mapper returned by the view model; it supplies the question text and the subcategory list
     * for the grid.
     */
    private var currentMapper: OrderFeedbackMapper? = null
    /**
     * Filled from the bundle and overwritten with 1F, 2F or 3F by the face handlers; it stays null
     * only when no bundle is present.
     */
    private var rating: Float? = null
    /**
     * Walked by both submitFeedback and saveFeedbackOnSkip; it is written back to saved state only
     * if the runtime list is Serializable.
     */
    private var dialogList: List<OrderFeedbackMapper>? = null

    companion object {
        /**
         * The bundle becomes the arguments as given, so callers must use the "rating" and
         * "dialogList" keys that onCreateView reads.
         */
        fun newInstance(bundle: Bundle?) = MealFeedbackDialog().apply {
            arguments = bundle
        }
    }

    override fun getScreenName() = "feedbackScreen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogSlideAnim)

        // Done here rather than in onCreateView because bindFeedback needs the view model while
        // the view is being built.
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.feedback_meal_dialog, container, false)

        if (dialog!!.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }

        // After recreation, the bundle from onSaveInstanceState replaces the arguments. It uses
        // the same keys, so a face picked before rotation, say 2F, is read back as the rating.
        savedInstanceState?.let { arguments = savedInstanceState }

        arguments?.let {
            // getFloat returns 0F for a missing key, so with any bundle present the rating is 0F
            // rather than null.
            rating = it.getFloat("rating")
            if (it.getSerializable("dialogList") != null) {
                dialogList = it.getSerializable("dialogList") as List<OrderFeedbackMapper>

                bindFeedback(dialogList, view ?: requireView())
            }
        }

        // This runs even when no list was supplied. A null rating is painted as 0, which matches
        // no branch in updateRatingStars.
        bindRating(view, rating)

        view?.let {
            setupViews(it)
        }

        return view
    }

    private fun setupViews(view: View) {
        setupButtons(view)
    }

    private fun initViewModel() {
        mealDialogViewModel = ViewModelProviders.of(this).get(MealFeedbackViewModel::class.java)
    }

    private fun saveFeedbackToViewModel(orderBrandFeedback: OrderBrandFeedback?) {
        orderBrandFeedback?.let { mealDialogViewModel.saveBrandFeedback(it) }
    }

    /**
     * Continue path: each entry named "Food" gets the complaint text and the rating truncated to
     * Int, for example 3.0F becomes 3, and is saved. Dismissal happens only inside the let, so
     * with a null dialogList the dialog stays open.
     */
    private fun submitFeedback() {
        dialogList?.let {
            for (i in 0 until it.size) {
                if (it[i].orderBrandFeedback?.name == "Food" && it[i].orderBrandFeedback?.name != "Delivery") {
                    it[i].orderBrandFeedback?.let { brandFeedback ->
                        brandFeedback.comment = edMealComplaint!!.text.toString()
                    }
                    // A null rating stays null here instead of becoming 0.
                    it[i].orderBrandFeedback?.let { brandFeedback -> brandFeedback.rating = rating?.toInt() }
                    saveFeedbackToViewModel(it[i].orderBrandFeedback)
                }
            }
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog

        if (dialog == null || dialog.window == null) {
            return
        }

        // The window fills the screen in both directions; the bottom gravity set in onCreateView
        // and below keeps the content anchored low.
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.MATCH_PARENT

        dialog.window?.setLayout(width, height)
        val params = dialog.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.x = 100
        params?.y = 100
    }

    private fun setupButtons(view: View) {
        view.findViewById<ImageButton>(R.id.ibSkip).setOnClickListener(this)
        view.findViewById<Button>(R.id.btnContinueFeedbackMeal).setOnClickListener(this)
    }

    /**
     * Skip saves the rating without the comment and always dismisses; continue saves both and
     * dismisses only when a list is present.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ibSkip -> {
                saveFeedbackOnSkip()
                dismissDialog()
            }
            R.id.btnContinueFeedbackMeal -> submitFeedback()
            else -> {
            }
        }
    }

    override fun onSubcategorySelected(orderSubcategory: OrderFeedbackSubcategory?, position: Int) {
        // Each subcategory the adapter reports is handed to the view model; a null selection is
        // dropped.
        orderSubcategory?.let { mealDialogViewModel.saveSubcategory(it) }
    }

    override fun onSelectionChanged(selectedValue: Int) {
    }

    private fun saveFeedbackOnSkip() {
        // A rating of 0, such as a bundle without "rating", saves nothing. A null rating passes
        // this check because null != 0, so matching entries get a null rating.
        if (rating?.toInt() != 0) {
            dialogList?.let {
                for (i in 0 until it.size) {
                    if (it[i].orderBrandFeedback?.name == "Food" && it[i].orderBrandFeedback?.name != "Delivery") {
                        it[i].orderBrandFeedback?.let { brandFeedback -> brandFeedback.rating = rating?.toInt() }
                        saveFeedbackToViewModel(it[i].orderBrandFeedback)
                    }
                }
            }
        }
    }

    private fun bindRating(view: View?, rating: Float?) {
        view?.let {
            // A null rating is treated as 0F, which updateRatingStars leaves unpainted.
            updateRatingStars(view, rating ?: 0F)
            setRatingClickListeners(view)
        }
    }

    /**
     * The chosen face gets its emoji drawable through ImageLoader and the other four get plain
     * icons before the value is recorded. Faces below the choice get the filled icon in
     * selectRatingTwo and selectRatingThree.
     */
    private fun selectRatingOne(view: View, it: View?) {
        ImageLoader.loadThumbnailFragment(this, R.drawable.ic_em_one, view.ratingFood.ratingOne)
        view.ratingFood.ratingTwo.setImageResource(R.drawable.ic_rating_two)
        view.ratingFood.ratingThree.setImageResource(R.drawable.ic_rating_three)
        view.ratingFood.ratingFour.setImageResource(R.drawable.ic_rating_four)
        view.ratingFood.ratingFive.setImageResource(R.drawable.ic_rating_five)
        rating = 1F
    }

    private fun dismissFromRatingFour(view: View?) {
        dismissDialog()
    }

    private fun dismissFromRatingFive(view: View?) {
        dismissDialog()
    }

    /**
     * Only values that truncate to 1, 2 or 3 are painted, so 2.7F shows face one filled and face
     * two as an emoji. For 0, 4 or 5 the faces keep the images from the layout.
     */
    private fun updateRatingStars(view: View, rating: Float) {
        if (rating.toInt() == 1) {
            ImageLoader.loadThumbnailFragment(this, R.drawable.ic_em_one, view.ratingFood.ratingOne)
        } else if (rating.toInt() == 2) {
            view.ratingFood.ratingOne.setImageResource(R.drawable.ic_rating_one_filled)
            ImageLoader.loadThumbnailFragment(this, R.drawable.ic_em_two, view.ratingFood.ratingTwo)
        } else if (rating.toInt() == 3) {
            view.ratingFood.ratingOne.setImageResource(R.drawable.ic_rating_one_filled)
            view.ratingFood.ratingTwo.setImageResource(R.drawable.ic_rating_two_filled)
            ImageLoader.loadThumbnailFragment(this, R.drawable.ic_em_three, view.ratingFood.ratingThree)
        }
    }

    private fun selectRatingTwo(view: View, it: View?) {
        view.ratingFood.ratingOne.setImageResource(R.drawable.ic_rating_one_filled)
        ImageLoader.loadThumbnailFragment(this, R.drawable.ic_em_two, view.ratingFood.ratingTwo)
        view.ratingFood.ratingThree.setImageResource(R.drawable.ic_rating_three)
        view.ratingFood.ratingFour.setImageResource(R.drawable.ic_rating_four)
        view.ratingFood.ratingFive.setImageResource(R.drawable.ic_rating_five)
        rating = 2F
    }

    private fun selectRatingThree(view: View, it: View?) {
        view.ratingFood.ratingOne.setImageResource(R.drawable.ic_rating_one_filled)
        view.ratingFood.ratingTwo.setImageResource(R.drawable.ic_rating_two_filled)
        ImageLoader.loadThumbnailFragment(this, R.drawable.ic_em_three, view.ratingFood.ratingThree)
        view.ratingFood.ratingFour.setImageResource(R.drawable.ic_rating_four)
        view.ratingFood.ratingFive.setImageResource(R.drawable.ic_rating_five)
        rating = 3F
    }

    // Ratings four and five just close the dialog
    private fun setRatingClickListeners(view: View) {
        // Each listener captures the root view, so the handlers reach all five faces through
        // ratingFood rather than only the clicked one.
        view.ratingFood.ratingOne.setOnClickListener { selectRatingOne(view, it) }
        view.ratingFood.ratingTwo.setOnClickListener { selectRatingTwo(view, it) }
        view.ratingFood.ratingThree.setOnClickListener { selectRatingThree(view, it) }
        view.ratingFood.ratingFour.setOnClickListener { dismissFromRatingFour(it) }
        view.ratingFood.ratingFive.setOnClickListener { dismissFromRatingFive(it) }
    }

    private fun dismissDialog() {
        dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null rating is not written, so after recreation getFloat yields 0F.
        rating?.let { outState.putFloat("rating", it) }
        (dialogList as? Serializable)?.let { outState.putSerializable("dialogList", it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The view model chooses the mapper from the list, and its question fills the header, falling
     * back to an empty string. The grid is set up only when there is at least one subcategory. The
     * !! requires a non-null list, which onCreateView guarantees before calling.
     */
    private fun bindFeedback(dialogList: List<OrderFeedbackMapper>?, view: View) {
        currentMapper = mealDialogViewModel.loadMealFeedback(dialogList!!)
        view.findViewById<TextView>(R.id.tvFeedbackDidYouEnjoy).text = currentMapper?.orderBrandFeedback?.question ?: ""
        val pos = (currentMapper?.orderFeedbackSubcategoryList?.size ?: 0)
        if (pos > 0) {
            // FeedbackAdapter takes an ArrayList, so the cast below throws ClassCastException if
            // the mapper holds another List type.
            val it = currentMapper!!.orderFeedbackSubcategoryList!!
            // The adapter receives this same list instance after sortSubcategories is called with
            // it.
            mealDialogViewModel.sortSubcategories(it)
            val recyclerView = view.findViewById<RecyclerView>(R.id.rvFeedbackMeal)
            // Subcategories are laid out two per row, with this fragment as the listener that
            // receives selections.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
            recyclerView.adapter = FeedbackAdapter(it as ArrayList<OrderFeedbackSubcategory>, this)
        }
    }
}
