/*
 * InitializerFactory keeps a list of Initializer entries, each a class plus a lambda that builds a
 * ViewModel with the creation extras as receiver, so get(key) reads them. create with extras runs
 * the last entry whose class matches and throws IllegalArgumentException when none does. create
 * without extras throws UnsupportedOperationException. MutableCreationExtras here is this
 * package's type, built from the library's extras imported as LibraryExtras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import androidx.lifecycle.viewmodel.MutableCreationExtras as LibraryExtras

class InitializerFactoryTest {
    class Named(val name: String?) : ViewModel()
    class Other : ViewModel()

    private val key = object : CreationExtras.Key<String> {}

    @Test
    fun createsThroughInitializerWithGivenExtras() {
        val extras = MutableCreationExtras(LibraryExtras().apply { set(key, "home") })
        val factory = InitializerFactory(Initializer(Named::class.java) { Named(get(key)) })
        assertEquals("home", factory.create(Named::class.java, extras).name)
    }

    @Test
    fun lastMatchingInitializerWins() {
        val last = Named("last")
        val factory = InitializerFactory(
            Initializer(Named::class.java) { Named("first") },
            Initializer(Named::class.java) { last },
            Initializer(Other::class.java) { Other() },
        )
        assertSame(last, factory.create(Named::class.java, MutableCreationExtras()))
    }

    @Test(expected = IllegalArgumentException::class)
    fun classWithoutInitializerThrows() {
        InitializerFactory(Initializer(Named::class.java) { Named(null) })
            .create(Other::class.java, MutableCreationExtras())
    }

    @Test(expected = UnsupportedOperationException::class)
    fun createWithoutExtrasThrows() {
        InitializerFactory().create(Named::class.java)
    }
}
