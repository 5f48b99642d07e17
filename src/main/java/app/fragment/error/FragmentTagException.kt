/*
 * Reports a fragment being reused under a previous ID or added through a <fragment> tag. Only the
 * second constructor records the container; otherwise container stays null.
 */
package app.fragment.error

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentTagException: FragmentException {

  var container: ViewGroup? = null

  constructor(fragment: Fragment, previousFragmentId: String) : super(fragment, "Attempting to reuse fragment $fragment with previous ID $previousFragmentId")

  constructor(fragment: Fragment, container: ViewGroup?) : super(fragment, "Attempting to use <fragment> tag to add fragment $fragment to container $container") {
    this.container = container
  }

}
