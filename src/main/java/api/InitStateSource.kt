/*
 * Exposes the app's init state as an Observable of InitState.
 */
package api

import io.reactivex.rxjava3.core.Observable
import model.InitState

interface InitStateSource {
    fun observeInitState(): Observable<InitState>
}
