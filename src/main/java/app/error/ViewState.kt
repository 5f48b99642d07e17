/*
 * A closed set of view states: the single Idle object, or a new Loaded instance.
 */
package app.error

sealed class ViewState {

    object Idle : ViewState()

    class Loaded() : ViewState()
}
