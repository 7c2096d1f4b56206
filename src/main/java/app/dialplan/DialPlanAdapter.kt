/*
 * Adapts the dial plans from Factory.instance() for a list view and lets a text constraint narrow
 * them. The list starts as a full copy of the factory's plans. Each filter pass builds a fresh
 * list from the factory, not from the current subset. publishResults swaps that list in and
 * notifies observers, so getCount, getItem and getView read the latest published list.
 */
package app.dialplan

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
class DialPlanAdapter : BaseAdapter(), Filterable {

    /**
     * Backing list for the count, item and row lookups. After init it is only replaced whole by
     * publishResults.
     */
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
                Factory.instance().dialPlans.forEach { dialPlan ->
                    if (dialPlan.country.startsWith(constraint ?: "", true) || dialPlan.countryCallingCode.contains(constraint ?: "", false)) {
                        filteredDialPlans.add(dialPlan)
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
        // Ids are list positions, so they shift whenever a new filter result is published.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(LayoutIds.dialPlanItem, parent, false)
        }

        val dialPlan = dialPlans[position]
        val countryView: TextView = view!!.findViewById(ViewIds.countryView)
        countryView.text = dialPlan.country
        val callingCodeView: TextView = view.findViewById(ViewIds.callingCodeView)
        callingCodeView.text = String.format("(%s)", dialPlan.countryCallingCode)
        // The plan is stored as the row's tag, so code holding the row view can recover the plan
        // without its position.
        view.tag = dialPlan
        return view
    }

    init {
        dialPlans = arrayListOf()
        dialPlans.addAll(Factory.instance().dialPlans)
    }
}
