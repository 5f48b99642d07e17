/*
 * Holds a Play review manager and an activity in public mutable fields, and logs failure messages
 * at error level under one fixed tag.
 */
package review;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.review.ReviewManager;

/** Requests an in-app review. */
public final class ReviewRequester {
    public ReviewManager reviewManager;
    public Activity activity;

    public void reportFailure(String message) {
        Log.e("awesome_app_rating", message);
    }
}
