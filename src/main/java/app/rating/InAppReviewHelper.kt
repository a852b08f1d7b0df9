/*
 * Runs the in-app review flow. requestReview first makes sure a ReviewInfo is cached, fetching one
 * if needed. It then waits in the activity's lifecycle scope until RESUMED and launches the flow.
 * The cached ReviewInfo is cleared after every launch attempt, so each request fetches a fresh
 * one. onDone runs whether the fetch fails or the flow completes.
 */
package app.rating

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InAppReviewHelper @Inject constructor(
    @ApplicationContext context: Context
) {

    /**
     * The lazy is unsynchronized, so the manager is created on first access without locking.
     */
    private val reviewManagerLazy: Lazy<ReviewManager> = lazy(LazyThreadSafetyMode.NONE) {
        ReviewManagerFactory.create(context)
    }

    private val reviewManager: ReviewManager
        get() = reviewManagerLazy.value

    private var reviewInfo: ReviewInfo? = null

    fun requestReview(
        activity: FragmentActivity,
        onDone: (() -> Unit)? = null,
    ) = ensureReviewInfo {
        activity.lifecycleScope.launch {
            // repeatOnLifecycle reruns the block on each return to RESUMED. Because
            // startReviewFlow clears reviewInfo, any rerun finds nothing to launch and only calls
            // onDone.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                startReviewFlow(activity, onDone)
            }
        }
    }

    private fun ensureReviewInfo(onDone: (() -> Unit)?) {
        if (reviewInfo != null) {
            onDone?.invoke()
        } else {
            reviewManager.requestReviewFlow()
                .addOnCompleteListener { request -> onReviewInfoReceived(onDone, request) }
        }
    }

    private fun onReviewInfoReceived(
        onDone: (() -> Unit)?,
        request: Task<ReviewInfo>
    ) {
        // A failed request leaves reviewInfo null, so startReviewFlow skips the launch and just
        // calls onDone.
        reviewInfo = if (request.isSuccessful) request.result else null
        onDone?.invoke()
    }

    private fun startReviewFlow(activity: Activity, onDone: (() -> Unit)?) {
        reviewInfo?.let { info ->
            reviewManager.launchReviewFlow(activity, info)
                .addOnCompleteListener { onLaunchComplete(onDone, it) }
        } ?: onDone?.invoke()
        // Clearing here ties each ReviewInfo to exactly one launch attempt.
        reviewInfo = null
    }

    private fun onLaunchComplete(onDone: (() -> Unit)?, task: Task<Void>) {
        // The task result is not inspected, so onDone fires after success or failure alike.
        onDone?.invoke()
    }
}
