/*
 * Base for fragment errors that carries the offending fragment along with a RuntimeException
 * message.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentException(val fragment: Fragment, message: String) : RuntimeException(message)
