package app.error

/** The Retrofit API that ApiClient builds; no call is made through it. */
interface RetrofitService
