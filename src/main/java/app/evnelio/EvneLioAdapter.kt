package app.evnelio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.dravelin.app.R.id as ViewIds
import com.dravelin.app.R.layout as LayoutIds
import org.linphone.core.DialPlan
import org.linphone.core.Factory

/** Lists the available dial plans and filters them by country name or calling code. */
class EvneLioAdapter : BaseAdapter(), Filterable {

    private var dialPlans: ArrayList<DialPlan>

    override fun getItem(position: Int): DialPlan {
        return dialPlans[position]
    }

    override fun getCount(): Int {
        return dialPlans.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredDialPlans = arrayListOf<DialPlan>()
                // Filtering always starts from the full factory list, so a shorter constraint
                // widens results again.
                Factory.instance().dialPlans.forEach { evneLio ->
                    if (evneLio.country.startsWith(constraint ?: "", true) || evneLio.countryCallingCode.contains(constraint ?: "", false)) {
                        filteredDialPlans.add(evneLio)
                    }
                }

                val results = FilterResults()
                results.values = filteredDialPlans
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                dialPlans = (results?.values as? ArrayList<DialPlan>) ?: arrayListOf()
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so they change whenever the filter changes.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(LayoutIds.evneLioItem, parent, false)
        }

        val evneLio = dialPlans[position]
        val countryView: TextView = view!!.findViewById(ViewIds.countryView)
        countryView.text = evneLio.country
        val callingCodeView: TextView = view.findViewById(ViewIds.callingCodeView)
        callingCodeView.text = String.format("(%s)", evneLio.countryCallingCode)
        // The tag carries the bound plan, so a row view can be mapped back to its DialPlan.
        view.tag = evneLio
        return view
    }

    init {
        dialPlans = arrayListOf()
        dialPlans.addAll(Factory.instance().dialPlans)
    }
}
