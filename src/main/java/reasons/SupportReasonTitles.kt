/*
 * Maps each support reason to its title string resource. The when is an exhaustive expression, so
 * adding a SupportReason value fails to compile until it gets a title here.
 */
package reasons

import androidx.annotation.StringRes
import com.garrilia.features.settings.support.model.SupportReason
import com.vpn.prime.R

/**
 * The title of each support reason: it names the reason in the message hint and heads the mail.
 */
@get:StringRes
val SupportReason.titleId: Int
  get() = when (this) {
    SupportReason.CONNECTION_PROBLEMS -> R.string.prime_supportReasonConnectionProblems
    SupportReason.SLOW_INTERNET -> R.string.prime_supportReasonSlowInternet
    SupportReason.OTHER -> R.string.prime_supportReasonOther
  }
