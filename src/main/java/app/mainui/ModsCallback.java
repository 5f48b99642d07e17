/*
 * Handles the mods list request. A non-empty response replaces the view model's list. Then every
 * mod in the view model's list gets three consecutive tags from the mod_tags array, and the loaded
 * flag is set. An error only clears the ad view model's loading flag.
 */
package app.mainui;

import app.install.ModsViewModel;

import android.util.Log;

import com.pelranex.wichop.logic.pojo.ModData;
import com.pelranex.wichop.logic.pojo.ModsList;
import com.pelranex.wichop.ui.MainActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.random.Random;

import smart.addons.guns.R;

public final class ModsCallback implements Response.Listener<ModsList>, Response.ErrorListener {
    public final MainActivity activity;

    public ModsCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onResponse(ModsList response) {
        boolean isEmpty = true;
        if (response != null) {
            if (!response.isEmpty()) {
                isEmpty = false;
            }
        }
        // A null or empty response keeps the previous list, but tagging and the loaded flag still
        // run on it.
        if (!isEmpty) {
            activity.getModsViewModel().setModList(response);
        }
        Log.d("wichop_tag", "mods loaded");
        String[] stringArray = activity.getResources().getStringArray(R.array.mod_tags);
        ModsViewModel modsViewModel = activity.getModsViewModel();
        // Give every mod three consecutive tags from a random start position
        Iterator<ModData> it = modsViewModel.getModList().iterator();
        while (it.hasNext()) {
            ModData next = it.next();
            // The bound length - 2 gives starts 0 to length - 3, so start + 2 stays in range. For
            // example, 5 tags give starts 0, 1 or 2. Fewer than three tags makes the bound zero or
            // negative, which Random rejects.
            int start = Random.Default.nextInt(stringArray.length - 2);
            next.setTags(Arrays.asList(new String[]{stringArray[start], stringArray[start + 1], stringArray[start + 2]}));
        }
        modsViewModel.isLoaded().setValue(Boolean.TRUE);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        activity.getAppsAdViewModel().isLoading().setValue(Boolean.FALSE);
    }
}
