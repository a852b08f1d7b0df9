/*
 * Premium status, either read once now or observed as a stream.
 */
package api

import io.reactivex.rxjava3.core.Observable

interface PremiumSource {
    fun isPremium(): Boolean

    fun observePremium(): Observable<Boolean>
}
