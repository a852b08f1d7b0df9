package model

/**
 * A set of subscription packages with their prices.
 */
abstract class SubPackages
