package app.mainui;

import app.ads.AppsAdViewModel;

import app.install.ModsViewModel;

import a8.a0_2;

import android.util.Log;

import com.pelranex.wichop.logic.pojo.ModData;
import com.pelranex.wichop.logic.pojo.ModsList;
import com.pelranex.wichop.ui.MainActivity;

import java.util.Iterator;

import m2.p_2;

import smart.addons.guns.R;

import tb.c_2;

/**
 * Success and error callbacks for the mods request.
 */
public final class ModsCallback implements p_2.b_2, p_2.a_2 {
    public final MainActivity activity;

    public ModsCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    // m2.p_2.b_2
    public final void a(Object response) {
        MainActivity mainActivity = this.activity;
        ModsList modsList = (ModsList) response;
        boolean isEmpty = true;
        if (modsList != null) {
            if (!modsList.isEmpty()) {
                isEmpty = false;
            }
        }
        // A null or empty response keeps the mods list already held by the view model.
        if (!isEmpty) {
            ModsViewModel value = (ModsViewModel) mainActivity.appsAdViewModel.getValue();
            value.mods = modsList;
        }
        Log.d("wichop_tag", "mods loaded");
        String[] stringArray = mainActivity.getResources().getStringArray(R.array.mod_tags);
        ModsViewModel value2 = (ModsViewModel) mainActivity.appsAdViewModel.getValue();
        // Give every mod three consecutive tags from a random start position
        Iterator<ModData> it = value2.mods.iterator();
        while (it.hasNext()) {
            ModData next = it.next();
            // The bound is length - 2 so that start + 2 stays a valid index. For example, 10 tags
            // give a highest start of 7, which uses 7, 8 and 9. The array needs at least three
            // entries.
            int start = c_2.c.c(stringArray.length - 2);
            next.setTags(a0_2.o0(new String[]{stringArray[start], stringArray[start + 1], stringArray[start + 2]}));
        }
        // This is signalled only after every mod has its tags.
        value2.modsLoaded.j(Boolean.TRUE);
    }

    @Override
    // m2.p_2.a_2
    public final void c() {
        // On error, only the loading flag is cleared; the mods are left untouched.
        MainActivity mainActivity = this.activity;
        ((AppsAdViewModel) mainActivity.modsViewModel.getValue()).isLoading.j(Boolean.FALSE);
    }
}
