// Stand-in for the rating dialog library's dialog fragment (not served by any registry): a rating
// bar; a rating below the threshold of its "DialogOptions" argument asks for feedback by mail.
package j6;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class m_2 extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        k_2 options = (k_2) requireArguments().getSerializable("DialogOptions");
        RatingBar bar = new RatingBar(requireContext());
        bar.setNumStars(5);
        bar.setStepSize(0.5f);
        return new AlertDialog.Builder(requireContext())
                .setView(bar)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (bar.getRating() * 2 < options.d && !options.n) {
                        new AlertDialog.Builder(requireContext())
                                .setTitle(options.l)
                                .setPositiveButton(options.m.c, (d, w) -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))))
                                .show();
                    }
                })
                .create();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        eb.q_2.a = manager;
        super.show(manager, tag);
    }
}
