package brinoria.jobs.career.jobslibrary.Activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to within visibleThreshold rows of its end.
 * Page 0 is the one the screen loads itself, so the first onLoadMore gets page 1. The paging
 * state belongs to the class, not to an instance: a screen calls resetState() before its first
 * request so that its pages start over.
 */
abstract class EndlessRelatedJobsScrollListener(private val mLayoutManager: LinearLayoutManager?) :
    RecyclerView.OnScrollListener() {

    private val visibleThreshold = 5

    abstract fun onLoadMore(page: Int, view: RecyclerView)

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = mLayoutManager ?: return
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // The list shrank (it was cleared and refilled): paging starts again from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) loading = true
        }
        // The requested page has arrived once the list has grown.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, view)
            loading = true
        }
    }

    companion object {
        private var currentPage = 0
        private var previousTotalItemCount = 0
        private var loading = true

        @JvmStatic
        fun resetState() {
            currentPage = 0
            previousTotalItemCount = 0
            loading = true
        }
    }
}
