/*
 * A closed event hierarchy whose only member is the singleton Input.
 */
package events

sealed class AppEvent {
    object Input : AppEvent()
}
