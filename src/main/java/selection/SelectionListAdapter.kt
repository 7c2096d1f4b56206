package selection

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import viewmodel.CallStateViewModel

/** A list adapter whose rows can be selected through the shared selection view model. */
abstract class SelectionListAdapter(
    val selectionViewModel: CallStateViewModel,
    diffCallback: DiffUtil.ItemCallback<Any?>,
) : ListAdapter<Any?, RecyclerView.ViewHolder>(diffCallback)
