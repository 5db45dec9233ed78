/*
 * Binds one free-text "others" feedback row made of a checkbox, a label, a hidden edit box and an
 * add icon. The OthersModel's isOthersChecked flag keeps the checked state across rebinds. The
 * checkbox's checked-change listener keeps the edit box, the styling and that flag in step.
 * Tapping the row toggles the checkbox and reports 1 or 0 through ZalriRexListener. Tapping the
 * add icon passes on the typed text, but only when it is non-empty.
 */
package orderfeedback.holder

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import orderfeedback.listener.ZalriRexListener
import orderfeedback.others.model.OthersModel

class OthersViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * Kept so that the watcher added by an earlier bind can be removed before a new one is
     * attached.
     */
    private var textWatcher: TextWatcher? = null

    fun bind(item: OthersModel, onZalriRexListener: ZalriRexListener) {

        itemView.findViewById<TextView>(R.id.tvOthersFeedback).text = item.value
        itemView.setOnClickListener { onOthersToggleClick(onZalriRexListener, it) }
        itemView.findViewById<ImageView>(R.id.ivAddFeedback).setOnClickListener { onAddFeedbackClick(onZalriRexListener, it) }
        // Set before the state is restored below, so if restoring flips the checkbox, this
        // listener runs for the current item and writes back the same flag value.
        itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).setOnCheckedChangeListener { buttonView, isChecked ->
            onOthersChecked(item, buttonView, isChecked)
        }

        // Only 0 and 1 are handled; any other flag value leaves the edit box and checkbox as the
        // view last had them.
        when (item.isOthersChecked) {
            0 -> {
                setEditTextVisible(false)
                deselectOthers()
            }
            1 -> {
                setEditTextVisible(true)
                selectOthers()
            }
        }

        // Runs on every bind; addTextWatcher removes the previous watcher first, so rebinding does
        // not stack watchers on the edit box.
        addTextWatcher()
    }

    private fun onOthersChecked(
        othersModel: OthersModel,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {

        // CompoundButton notifies on any change of state, so this runs for user toggles and for
        // code that sets isChecked alike. The model flag therefore follows whatever the checkbox
        // shows.
        if (isChecked) {
            setEditTextVisible(true)
            selectOthers()
            othersModel.isOthersChecked = 1
        }
        else{
            setEditTextVisible(false)
            deselectOthers()
            othersModel.isOthersChecked = 0
        }
    }

    private fun onOthersToggleClick(onZalriRexListener: ZalriRexListener, view: View) {

        // Flipping the checkbox fires onOthersChecked, which updates the edit box and the model
        // before the listener is told below.
        itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).isChecked = !itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).isChecked

        if (itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).isChecked) { onZalriRexListener.onPointsSelected(1) }
        else{ onZalriRexListener.onPointsSelected(0) }
    }

    private fun onAddFeedbackClick(onZalriRexListener: ZalriRexListener, view: View) {

        val text = itemView.findViewById<EditText>(R.id.etOthersFeedback).text.toString()

        // Empty text is ignored, so nothing is confirmed and the edit box stays open.
        if (text.isNotEmpty()) {

            onZalriRexListener.onTextConfirmed(text)
            setEditTextVisible(false)
            selectOthers()
            // The text watcher shows the icon again the next time the edit box's text changes to
            // non-empty.
            itemView.findViewById<ImageView>(R.id.ivAddFeedback).visibility = View.GONE
        }

    }

    fun deselectOthers() {
        // getColor returns a resolved colour value, which is wrapped as a single-colour tint for
        // the checkbox.
        val colorRes = itemView.resources.getColor(R.color.text_disabled)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).isChecked = false
        itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).isEnabled = true
        itemView.findViewById<TextView>(R.id.tvOthersFeedback).setTextColor(itemView.resources.getColor(R.color.brownish_grey))
        itemView.findViewById<TextView>(R.id.tvOthersFeedback).typeface = ResourcesCompat.getFont(itemView.context, R.font.allotrope_regular)
        CompoundButtonCompat.setButtonTintList(itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback), ColorStateList.valueOf(colorRes))
    }

    /**
     * The checked counterpart of deselectOthers: green tint and a black, bold label.
     */
    fun selectOthers() {
        val colorRes = itemView.resources.getColor(R.color.primary_green)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).isChecked = true
        itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback).isEnabled = true
        itemView.findViewById<TextView>(R.id.tvOthersFeedback).setTextColor(itemView.resources.getColor(R.color.black))
        itemView.findViewById<TextView>(R.id.tvOthersFeedback).typeface = ResourcesCompat.getFont(itemView.context, R.font.allotrope_bold)
        CompoundButtonCompat.setButtonTintList(itemView.findViewById<AppCompatCheckBox>(R.id.cbOthersFeedback), ColorStateList.valueOf(colorRes))
    }

    fun setEditTextVisible(isVisible:Boolean) {
        if(isVisible) {
            itemView.findViewById<EditText>(R.id.etOthersFeedback).visibility = View.VISIBLE
        }
        else{
            itemView.findViewById<EditText>(R.id.etOthersFeedback).visibility = View.GONE
        }
    }

    fun addTextWatcher() {
        textWatcher?.let { itemView.findViewById<EditText>(R.id.etOthersFeedback).removeTextChangedListener(it) }
        textWatcher = object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the add icon visible only while the edit box holds at least one character.
                if(s!!.isNotEmpty())  { itemView.findViewById<ImageView>(R.id.ivAddFeedback).visibility = View.VISIBLE }
                else{ itemView.findViewById<ImageView>(R.id.ivAddFeedback).visibility = View.GONE }
            }
        }
        itemView.findViewById<EditText>(R.id.etOthersFeedback).addTextChangedListener(textWatcher)
    }
}
