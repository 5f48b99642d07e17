/*
 * Reports reading a fragment's target request code and passes kind 1 to its parent.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

class TargetRequestCodeException(fragment: Fragment) : FragmentStateException(1, fragment, "Attempting to get target request code from fragment $fragment")
