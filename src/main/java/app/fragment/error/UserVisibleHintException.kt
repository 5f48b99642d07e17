/*
 * Reports setting a fragment's user visible hint, extends FragmentException directly, and puts the
 * requested value in the message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class UserVisibleHintException(fragment: Fragment, isVisibleToUser: Boolean) : FragmentException(fragment, "Attempting to set user visible hint to $isVisibleToUser for fragment $fragment")
