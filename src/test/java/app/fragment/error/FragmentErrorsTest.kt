/*
 * Checks the exact message of each fragment-misuse exception; the messages embed the fragments'
 * own toString, so the expected strings interpolate the same objects.
 */
package app.fragment.error

import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test

class FragmentErrorsTest {
    private val f = Fragment()
    private val target = Fragment()

    @Test
    fun messagesNameTheMisuse() {
        // The int chooses the verb, 1 giving set and 0 giving get. The null cast picks the
        // ViewGroup overload of FragmentTagException, whose message names a container instead of a
        // previous ID.
        mapOf(
            RetainInstanceException(f, 1) to "Attempting to set retain instance for fragment $f",
            RetainInstanceException(f, 0) to "Attempting to get retain instance for fragment $f",
            TargetFragmentException(f, target, 7) to
                "Attempting to set target fragment $target with request code 7 for fragment $f",
            TargetRequestCodeException(f) to "Attempting to get target request code from fragment $f",
            UserVisibleHintException(f, true) to "Attempting to set user visible hint to true for fragment $f",
            FragmentTagException(f, "old") to "Attempting to reuse fragment $f with previous ID old",
            FragmentTagException(f, null as android.view.ViewGroup?) to
                "Attempting to use <fragment> tag to add fragment $f to container null",
        ).forEach { (error, message) -> assertEquals(message, error.message) }
    }
}
