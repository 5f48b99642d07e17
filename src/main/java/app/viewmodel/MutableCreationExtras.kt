/*
 * A CreationExtras whose entries are copied from another instance; the suppression allows access
 * to the library's internal map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    init {
        // Entries are copied once, so later changes to initialExtras are not seen.
        this.map.putAll(initialExtras.map)
    }

    /**
     * An absent key returns null; the cast is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = map[key] as T?

}
