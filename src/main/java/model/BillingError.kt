/*
 * The three fixed cases are singletons compared by identity; OtherError wraps any other failure
 * and copies its message.
 */
package model

/**
 * Errors of the purchase flow, as reported by the billing client.
 */
sealed class BillingError(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    object BillingCancelledError : BillingError("Purchase cancelled by the user")

    object ItemAlreadyOwnedError : BillingError("Item already owned")

    object BillingUnavailableError : BillingError("Billing unavailable")

    class OtherError(cause: Throwable) : BillingError(cause.message, cause)
}

/**
 * A purchase whose signature did not verify; cause is the verifier's exception, if any.
 */
class PurchaseVerificationError(cause: Throwable?) : Exception("Purchase verification failed", cause)
