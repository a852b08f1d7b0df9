/*
 * Predicate for takeUntil in observeInitState. It is true from READY on, so the stream ends after
 * emitting READY.
 */
package app.iap

import model.InitState

internal object ReadyStateChecker : Function1<InitState, Boolean> {
    override fun invoke(it: InitState): Boolean = it.isAtLeast(InitState.READY)

}
