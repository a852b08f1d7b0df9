/*
 * Filter used by waitForBpInit. It passes PRICE_LOADING and any later stage, so READY also
 * releases waiting requests.
 */
package app.iap

import model.InitState

internal object PriceLoadingChecker : Function1<InitState, Boolean> {
    override fun invoke(it: InitState): Boolean = it.isAtLeast(InitState.PRICE_LOADING)
}
