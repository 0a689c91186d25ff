package brinoria.jobs.career.jobslibrary.helper

import android.content.Context
import android.util.AttributeSet

/**
 * The project's wrapping chip container. Layout, wrapping and the flexbox XML attributes are all
 * handled by com.google.android.flexbox.FlexboxLayout; callers only add and remove child views.
 */
class FlexboxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.google.android.flexbox.FlexboxLayout(context, attrs, defStyleAttr)
