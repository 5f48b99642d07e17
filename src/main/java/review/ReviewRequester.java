package review;

import android.util.Log;

/** Requests an in-app review. */
public final class ReviewRequester {
    public void reportFailure(String message) {
        Log.e("awesome_app_rating", message);
    }
}
