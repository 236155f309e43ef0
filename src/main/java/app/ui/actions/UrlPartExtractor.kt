package app.ui.actions

import io.ktor.http.Url

/** Extracts one encoded part of [url]'s string form; [id] picks the part. */
class UrlPartExtractor(@JvmField val url: Url, @JvmField val id: Int) : () -> String? {

    override fun invoke(): String? {
        when (id) {
            0 -> {
                // Query: everything after the first '?', excluding the fragment
                var query = ""
                // Adding 1 makes the not-found result -1 become 0, which the check below treats as
                // no query; "a?b#c" gives "b".
                val start = url.toString().indexOf('?') + 1  // 0 when '?' not found
                if (start != 0) {
                    val end = url.toString().indexOf('#', start)
                    query = if (end == -1) url.toString().substring(start) else url.toString().substring(start, end)
                }
                return query
            }
            1 -> {
                // Path and query: from the first '/' after "scheme://", excluding the fragment
                var pathAndQuery = ""
                val start = url.toString().indexOf('/', url.protocol.name.length + 3)
                if (start != -1) {
                    val end = url.toString().indexOf('#', start)
                    pathAndQuery = if (end == -1) url.toString().substring(start) else url.toString().substring(start, end)
                }
                return pathAndQuery
            }
            2 -> {
                // User: between "scheme://" and the next ':' or '@'
                var user: String? = null
                val userPart = url.user
                if (userPart != null) {
                    // An empty user part gives "" without scanning; a null one leaves the result
                    // null.
                    user = if (userPart.isEmpty()) {
                        ""
                    } else {
                        val start = url.protocol.name.length + 3
                        // The user ends at ':' when a password follows, otherwise at '@'.
                        val end = url.toString().indexOfAny(charArrayOf(':', '@'), start)
                        url.toString().substring(start, end)
                    }
                }
                return user
            }
            3 -> {
                // Password: between the ':' after the user and the '@'
                var password: String? = null
                val passwordPart = url.password
                if (passwordPart != null) {
                    password = if (passwordPart.isEmpty()) {
                        ""
                    } else {
                        val afterScheme = url.protocol.name.length + 3
                        // The first ':' after the scheme separates user from password; adding 1
                        // skips it.
                        val start = url.toString().indexOf(':', afterScheme) + 1
                        // The '@' is searched from the start of the string, so it is taken as the
                        // end of the password.
                        val end = url.toString().indexOf('@')
                        url.toString().substring(start, end)
                    }
                }
                return password
            }
            else -> {
                // Fragment: everything after the first '#'
                var fragment = ""
                // With no '#' the result is the empty string rather than null.
                val start = url.toString().indexOf('#') + 1  // 0 when '#' not found
                if (start != 0) {
                    fragment = url.toString().substring(start)
                }
                return fragment
            }
        }
    }
}
