/*
 * Reports setting a target fragment with a request code, passes kind 1, and names both fragments
 * in the message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class TargetFragmentException(fragment: Fragment, targetFragment: Fragment, requestCode: Int) : FragmentStateException(
        1,
        fragment,
        "Attempting to set target fragment $targetFragment with request code $requestCode for fragment $fragment"
)
