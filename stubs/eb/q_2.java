// Stand-in for the rating dialog library's holder of the fragment manager that shows its dialog.
package eb;

import androidx.fragment.app.FragmentManager;

public class q_2 {
    public static FragmentManager a;
}
