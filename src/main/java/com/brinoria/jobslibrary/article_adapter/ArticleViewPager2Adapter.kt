/*
 * Serves a fixed list of fragments to a ViewPager2, one page per list entry, hosted by the given
 * activity.
 */
package com.brinoria.jobslibrary.article_adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ArticleViewPager2Adapter(
    fragmentActivity: FragmentActivity,
    private val fragmentList: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Hands back the stored instance at that index.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
