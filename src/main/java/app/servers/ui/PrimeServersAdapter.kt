/*
 * Shows a list of Country rows in a RecyclerView, with one of three view bindings chosen by the
 * row's subtype. getItemViewType maps each subtype to a constant, and onCreateViewHolder inflates
 * the matching binding into a generic Holder. onBindViewHolder then branches on the binding's
 * class rather than on the view type. Lists submitted to the ListAdapter are diffed with DIFF, so
 * only rows that changed are rebound.
 */
package app.servers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.PrimeServersItemServerCityBinding
import app.ui.binding.PrimeServersItemServerCountryBinding
import app.ui.binding.PrimeServersItemServerOptimalBinding
import com.vpn.prime.R
import extensions.setVisible

/**
 * Rows of the server lists: the fastest server, countries with several servers (with their
 * server count) and single servers (with a premium label). A tap on a row calls [onClick].
 */
class PrimeServersAdapter(
    private val onClick: (Country) -> Unit
) : ListAdapter<Country, PrimeServersAdapter.Holder>(DIFF) {

    /**
     * Holds any ViewBinding; the binding's concrete class tells onBindViewHolder which kind of row
     * it is.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Country.Fastest -> TYPE_FASTEST
        is Country.Group -> TYPE_GROUP
        is Country.Server -> TYPE_SERVER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                TYPE_FASTEST -> PrimeServersItemServerOptimalBinding.inflate(inflater, parent, false)
                TYPE_GROUP -> PrimeServersItemServerCountryBinding.inflate(inflater, parent, false)
                else -> PrimeServersItemServerCityBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        when (val binding = holder.binding) {
            is PrimeServersItemServerOptimalBinding -> {
                binding.btnSelected.setVisible(item.isConnected)
                // The listener is set on every bind, so a recycled row reports the item it now
                // shows.
                binding.serverRoot.setOnClickListener { onClick(item) }
            }
            is PrimeServersItemServerCountryBinding -> {
                // The cast holds because this binding is only inflated for TYPE_GROUP, which
                // getItemViewType returns only for Group items.
                val group = item as Country.Group
                binding.countryFlag.setImageResource(group.icon)
                binding.countryTitle.text = group.name
                // The count is both the quantity and the format argument, so a count of 3 picks
                // the plural form for 3 and puts 3 into the text.
                binding.citiesInfo.text = binding.root.resources.getQuantityString(
                    R.plurals.prime_servers_count, group.serverCount, group.serverCount
                )
                binding.btnSelected.setVisible(group.isConnected)
                binding.serverRoot.setOnClickListener { onClick(item) }
            }
            is PrimeServersItemServerCityBinding -> {
                val server = item as Country.Server
                binding.countryFlag.setImageResource(server.icon)
                binding.countryTitle.text = server.name
                binding.premiumLabel.setVisible(server.isPremium)
                binding.btnSelected.setVisible(server.isConnected)
                binding.serverRoot.setOnClickListener { onClick(item) }
            }
        }
    }

    private companion object {
        /**
         * The values only need to be distinct; they link getItemViewType to onCreateViewHolder.
         */
        const val TYPE_FASTEST = 0
        const val TYPE_GROUP = 1
        const val TYPE_SERVER = 2

        val DIFF = object : DiffUtil.ItemCallback<Country>() {
            // There is only ever one Fastest row. Groups match by country code, and single servers
            // by code plus name, so two servers in one country stay distinct. Rows of different
            // subtypes never match.
            override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean = when {
                oldItem is Country.Fastest && newItem is Country.Fastest -> true
                oldItem is Country.Group && newItem is Country.Group -> oldItem.code == newItem.code
                oldItem is Country.Server && newItem is Country.Server ->
                    oldItem.code == newItem.code && oldItem.name == newItem.name
                else -> false
            }

            // Data-class equality over all fields, so a change in any shown field, such as
            // isConnected, rebinds the row.
            override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean = oldItem == newItem
        }
    }
}
