/*
 * Remote carries a Single that delivers the packages when it is subscribed.
 */
package core

import io.reactivex.rxjava3.core.Single
import model.SubPackages

/**
 * Where prices come from.
 */
sealed class PricesModel {
    class Remote(val subPackages: Single<SubPackages>) : PricesModel()
}
