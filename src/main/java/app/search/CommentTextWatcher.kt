package app.search

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Hands the text of an edit field to observers after every change. A query shorter than
 * minLength is held back (an empty field is always passed on, so a cleared field is seen); a
 * comment is cut to maxLength characters and maxLines lines; trim drops surrounding spaces.
 */
class CommentTextWatcher(
    private val minLength: Int = 0,
    private val maxLength: Int = Int.MAX_VALUE,
    private val maxLines: Int = Int.MAX_VALUE,
    private val trim: Boolean = false
) : TextWatcher {

    constructor(trim: Boolean) : this(0, Int.MAX_VALUE, Int.MAX_VALUE, trim)

    constructor(maxLength: Int, maxLines: Int) : this(0, maxLength, maxLines, false)

    private val text = MutableLiveData<String>()

    private val typed = MutableLiveData<String>()

    fun getTextLiveData(): LiveData<String> = text

    fun textChanges(): LiveData<String> = text

    fun searchQuery(): LiveData<String> = text

    fun commentLiveData(): LiveData<String> = text

    /** Every change, whatever its length. */
    fun typedText(): LiveData<String> = typed

    override fun afterTextChanged(editable: Editable?) {
        var value = editable?.toString() ?: ""
        if (trim) value = value.trim()
        value = value.lines().take(maxLines).joinToString("\n").take(maxLength)
        typed.value = value
        if (value.isEmpty() || value.length >= minLength) text.value = value
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
