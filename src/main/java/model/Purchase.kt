package model

/**
 * An owned purchase as the app keeps it.
 */
data class Purchase(
    val productId: String,
    val purchaseToken: String,
    val isAutoRenewing: Boolean,
    val purchaseTime: Long
)
