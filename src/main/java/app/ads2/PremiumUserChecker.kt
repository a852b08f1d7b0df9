package app.ads2

/**
 * Premium check; premium users get no ad loads, shows or post-close consent prompts.
 */
interface PremiumUserChecker {
    fun isPremium(): Boolean
}
