/*
 * Reports every text edit at once, then reports it again once typing pauses for delayMillis. Each
 * edit cancels the coroutine started by the previous one. Example with a delay of 300 ms: typing
 * "a" and then "ab" 100 ms apart calls onQueryChanged twice but onQueryDebounced only once, with
 * "ab", about 400 ms after the first key.
 */
package app.map

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Text Listener to trigger a listener when the text has changed, and again after the input
 * stops changing after a specific delay amount
 */
class DebouncedTextWatcher(
    lifecycleOwner: LifecycleOwner,
    private val listener: QueryListener,
    private val delayMillis: Long
) :
    TextWatcher {

    interface QueryListener {
        fun onQueryChanged(query: String)
        fun onQueryDebounced(query: String)
    }

    /**
     * Coroutines run in the owner's lifecycle scope, so a pending debounced call is dropped when
     * that lifecycle is destroyed.
     */
    private val scope = lifecycleOwner.lifecycleScope

    private var job: Job? = null

    override fun onTextChanged(
        newText: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Cancelling here, during delay, is what stops the stale query from reaching
        // onQueryDebounced.
        job?.cancel()
        job = scope.launch {
            // Both callbacks get the text trimmed of surrounding whitespace, so "  ab " arrives as
            // "ab".
            listener.onQueryChanged(newText.toString().trim())
            delay(delayMillis)
            listener.onQueryDebounced(newText.toString().trim())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
