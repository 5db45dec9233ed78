/*
 * Holds one string in LiveData. setMessage assigns it directly, so it must be called on the main
 * thread.
 */
package app.ui.benefits

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MessageViewModel : ViewModel() {
    val message = MutableLiveData<String>()

    fun setMessage(msg: String) {
        message.value = msg
    }
}
