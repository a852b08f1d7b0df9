/*
 * Wraps a Period and exposes its configured product; toString shows the period name.
 */
package iap

import model.SubPackages
import model.SubProduct

/**
 * The app's packages: one main subscription of the given period.
 */
class PrimeSubPackages(private val period: Period) : SubPackages() {
    fun mainProduct(): SubProduct = period.product

    override fun toString(): String = "PrimeSubPackages($period)"
}
