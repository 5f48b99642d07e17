/*
 * Uses default settings with no replay, so events emitted while nobody collects are lost.
 */
package events

import kotlinx.coroutines.flow.MutableSharedFlow

object EventBus {
    val events = MutableSharedFlow<AppEvent>()
}
