/*
 * Turns the bundled server list into VpnCountry entries: it reads every line, parses usable ones
 * into servers and groups them by upper-cased country code. Each call to loadCountries reads and
 * parses the resource again, because nothing is cached.
 */
package app.servers

import android.content.Context
import app.concurrent.ErrorHandlerLazy
import app.servers.events.ServerEvent
import com.protonvpn.android.models.vpn.Server
import com.protonvpn.android.models.vpn.VpnCountry
import com.protonvpn.android.models.vpn.VpnProtocol
import com.vpn.prime.R
import java.util.Locale

/**
 * Source of the server list (also known as the API client): reads the list shipped with the app,
 * res/raw/servers.csv, one server a line:
 * `country code,country name,server name,domain,premium (true/false),load %,protocol`.
 * Lines starting with '#' and blank lines are skipped; other unreadable lines are skipped and
 * reported to the error handler.
 */
class ServerRepository(private val errorHandler: ErrorHandlerLazy<ServerEvent>) {

    fun loadCountries(context: Context): List<VpnCountry> {
        // use closes the reader even if reading throws. The whole file is read before any line is
        // parsed.
        val lines = context.resources.openRawResource(R.raw.servers).bufferedReader().use { it.readLines() }
        val servers = lines
            .map { it.trim() }
            .filter { it.isNotEmpty() && !it.startsWith("#") }
            .mapNotNull { parseLine(context, it) }
        // groupBy keeps first-appearance order, so countries and their servers come out in file
        // order. A country's name comes from its first line. For example, lines "de,Germany,…" and
        // then "DE,Deutschland,…" both land under DE, named Germany.
        return servers
            .groupBy { it.first }
            .map { (code, rows) ->
                VpnCountry(
                    flag = code,
                    countryName = rows.first().second,
                    flagImage = flagImage(context, code),
                    serverList = rows.map { it.third }
                )
            }
    }

    private fun parseLine(context: Context, line: String): Triple<String, String, Server>? {
        // No quoting is recognised, so every comma starts a new cell. Cells past the seventh are
        // ignored.
        val cells = line.split(',').map { it.trim() }
        if (cells.size < 7) {
            errorHandler.handle(ServerEvent.InvalidLine(line))
            return null
        }
        // Locale.ROOT keeps case mapping independent of the device language, so the same code
        // always groups together.
        val code = cells[0].uppercase(Locale.ROOT)
        // toBoolean is true only for "true" in any letter case, so any other text makes a free
        // server. An unreadable load such as "n/a" becomes 100.
        val server = Server(
            serverName = cells[2],
            flag = code,
            flagImage = flagImage(context, code),
            domain = cells[3],
            isPremiumServer = cells[4].toBoolean(),
            load = cells[5].toIntOrNull() ?: 100,
            protocol = VpnProtocol.fromName(cells[6])
        )
        return Triple(code, cells[1], server)
    }

    /** The flag drawable `flag_<code>`, or the plain default flag. */
    private fun flagImage(context: Context, code: String): Int {
        // getIdentifier looks the drawable up by name at run time and returns 0 when it does not
        // exist. For example, code DE looks for flag_de.
        val id = context.resources.getIdentifier(
            "flag_" + code.lowercase(Locale.ROOT), "drawable", context.packageName
        )
        return if (id != 0) id else R.drawable.flag_default
    }
}
