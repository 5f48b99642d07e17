/*
 * Adds a constructor that takes a kind code, which is neither stored nor passed upward.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentStateException : FragmentException {

  constructor(kind: Int, fragment: Fragment, message: String) : super(fragment, message)

}
