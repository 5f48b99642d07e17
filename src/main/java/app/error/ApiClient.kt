/*
 * A singleton, built on first access, that makes one Retrofit service. The service's base URL
 * comes from Strings.decode and Gson converts bodies. It also exposes a view-state flow that
 * starts at Idle.
 */
package app.error

import app.util.Strings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    val service: RetrofitService
    val state: StateFlow<ViewState>

    init {
        val baseUrl = Strings.decode(4, 4, "asdfaHR0cHM6Ly9tb3JlLWFwcHMucnUvsSWS")
        Strings.decode(1, 1, "AY2hlY2sucGhwS")
        service = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RetrofitService::class.java)
        // Only the read-only StateFlow view is kept, with Idle as its first value.
        state = MutableStateFlow<ViewState>(ViewState.Idle).asStateFlow()
    }
}
