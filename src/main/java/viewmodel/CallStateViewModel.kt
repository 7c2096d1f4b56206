package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Selection mode of the history list and the positions selected in it. */
class CallStateViewModel : ViewModel() {
    private val selectionMode = MutableLiveData(false)
    val selectedCalls = MutableLiveData(ArrayList<Int>())

    fun selectionMode(): MutableLiveData<Boolean> = selectionMode

    /** Selects the position, or deselects it when it is selected already. */
    fun selectPosition(position: Int) {
        val selected = ArrayList(selectedCalls.value.orEmpty())
        if (!selected.remove(position)) selected.add(position)
        selectedCalls.value = selected
    }
}
