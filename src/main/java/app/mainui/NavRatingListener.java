/*
 * Runs on every navigation change. If the activity's rateFlag and showRate are both true, it shows
 * the rating dialog and stores showRate as false. It then enables the three navigation menu
 * entries and disables the one matching the new destination.
 */
package app.mainui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import android.util.Log;

import com.pelranex.wichop.ui.MainActivity;

import eb.q_2;

import j6.k_2;
import j6.m_2;

import smart.addons.guns.R;

public final class NavRatingListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavRatingListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, @Nullable Bundle arguments) {
        // Show the rating dialog once, then remember that it was shown
        if (activity.rateFlag && activity.showRate) {
            k_2 dialogOptions = new k_2();
            dialogOptions.d = 9;
            Log.d("awesome_app_rating", "Set rating threshold to 4.");
            dialogOptions.n = false;
            Log.d("awesome_app_rating", "Use custom feedback instead of mail feedback: false.");
            dialogOptions.m.c = R.string.feedback_mail_btn;
            dialogOptions.l = R.string.feedback;
            Log.d("awesome_app_rating", "countAppLaunch is now set to false. This setting will be reset next time you call the Builder constructor.");
            Log.d("awesome_app_rating", "In-app review from Google hasn't been activated. Showing library dialog now.");
            m_2 dialog = new m_2();
            Bundle bundle = new Bundle();
            // The options reach the dialog as a serializable argument under the key DialogOptions,
            // so k_2 must stay Serializable for this to work.
            bundle.putSerializable("DialogOptions", dialogOptions);
            dialog.setArguments(bundle);
            dialog.show(activity.getSupportFragmentManager(), "AwesomeAppRatingDialog");
            // This only logs; the dialog has already been shown whatever q_2.a holds.
            if (q_2.a == null) {
                Log.e("awesome_app_rating", "To use the libraries dialog your activity has to extend from FragmentActivity (e.g. AppCompatActvity).");
            }
            // The in-memory flag is cleared first, so while this activity lives the dialog is not
            // shown again even when getPreferences returns null.
            activity.showRate = false;
            SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean("showRate", activity.showRate);
                // apply writes in the background; the cleared in-memory flag already blocks
                // repeats meanwhile.
                edit.apply();
            }
        }
        // All three entries are re-enabled first, so the entry disabled for the previous
        // destination becomes usable again.
        activity.getNavView().getMenu().findItem(R.id.homeFragment).setEnabled(true);
        activity.getNavView().getMenu().findItem(R.id.otherModsFragment).setEnabled(true);
        activity.getNavView().getMenu().findItem(R.id.settingsFragment).setEnabled(true);
        // Disable the menu entry of the current destination
        int destinationId = destination.getId();
        // A destination other than these three leaves all three entries enabled.
        if (destinationId == R.id.homeFragment) {
            activity.getNavView().getMenu().findItem(R.id.homeFragment).setEnabled(false);
        } else if (destinationId == R.id.otherModsFragment) {
            activity.getNavView().getMenu().findItem(R.id.otherModsFragment).setEnabled(false);
        } else if (destinationId == R.id.settingsFragment) {
            activity.getNavView().getMenu().findItem(R.id.settingsFragment).setEnabled(false);
        }
    }
}
