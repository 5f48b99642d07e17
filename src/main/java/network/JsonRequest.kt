/*
 * Defines a Volley GET request that decodes the body with the charset from the response headers
 * and parses it with Gson into type. The parsed object goes to listener, and Gson syntax failures
 * go to errorListener as a ParseError.
 */
package network

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.nio.charset.Charset

/** A GET request whose JSON response Gson parses into the given class. */
class JsonRequest<T>(
    url: String,
    private val type: Class<T>,
    private val listener: Response.Listener<T>,
    errorListener: Response.ErrorListener
) : Request<T>(Method.GET, url, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        return try {
            // When Content-Type names no charset, Volley's parseCharset falls back to ISO-8859-1.
            val json = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers)))
            // parseCacheHeaders builds the cache entry from headers such as Cache-Control and
            // Expires.
            Response.success(Gson().fromJson(json, type), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: JsonParseException) {
            // Wrapping the failure in ParseError sends it to errorListener, and deliverResponse
            // never runs for it.
            Response.error(ParseError(e))
        }
    }

    override fun deliverResponse(response: T) {
        listener.onResponse(response)
    }
}
