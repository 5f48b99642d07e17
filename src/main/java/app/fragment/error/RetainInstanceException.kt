/*
 * Reports a retain-instance access on a fragment: kind 1 builds the set message, and any other
 * kind builds the get message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class RetainInstanceException(fragment: Fragment, kind: Int) : FragmentStateException(
        0,
        fragment,
        if (kind == 1) "Attempting to set retain instance for fragment $fragment" else "Attempting to get retain instance for fragment $fragment"
)
