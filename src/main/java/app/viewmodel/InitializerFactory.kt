/*
 * Builds ViewModels by scanning a fixed list of Initializers for one whose class equals the
 * requested class. It runs that initializer's lambda on the supplied extras. Only the create
 * overload that takes extras works.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Factory that creates a ViewModel through the initializer registered for the requested class.
 */
class InitializerFactory(vararg val initializers: Initializer<*>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null;
        // Every initializer is checked, so with duplicate classes the last match wins. Subclasses
        // do not match.
        initializers.forEach { initializer ->
            if (initializer.clazz == modelClass) {
                // A failed cast yields null, which leads to the exception below.
                viewModel = initializer.factory(extras) as? T?
            }
        }
        return viewModel ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }

    /**
     * Initializers need CreationExtras, so this overload always throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed " +
                    "into `create` method."
        )
    }
}
