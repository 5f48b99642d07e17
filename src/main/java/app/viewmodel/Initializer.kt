/*
 * Pairs a ViewModel class with a lambda that builds it from CreationExtras; InitializerFactory
 * matches on clazz.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class Initializer<T: ViewModel>(
    val clazz: Class<T>,
    val factory: CreationExtras.() -> T,
)
