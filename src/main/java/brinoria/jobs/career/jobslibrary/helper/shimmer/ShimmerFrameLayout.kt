package brinoria.jobs.career.jobslibrary.helper.shimmer

import android.content.Context
import android.util.AttributeSet

/**
 * The project's loading placeholder. startShimmer/stopShimmer and the shimmer_* XML attributes
 * come from com.facebook.shimmer.ShimmerFrameLayout.
 */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.facebook.shimmer.ShimmerFrameLayout(context, attrs, defStyleAttr)
