/*
 * Hosts two forum pages, all questions and the user's own posts, in a ViewPager2 whose swipe is
 * disabled, so pages change only through the tabs linked to it. When the network is up, onCreate
 * reads three ints from Forum_SharedPreference to decide whether to show a warning dialog.
 * PRESSKEY is 1 once the user ticks the dialog's checkbox, PRESSVIEW is 1 once the dialog has been
 * closed, and PRESSKEYCLICK counts launches between showings. The dialog writes these same keys,
 * so the next launch's choice depends on what the user did in the previous one.
 */
package com.brinoria.jobslibrary.forum_activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.brinoria.jobslibrary.R
import com.brinoria.jobslibrary.databinding.ForumHomescreenBinding
import com.brinoria.jobslibrary.forum_fragment.Forum_AllQuestionFragment
import com.brinoria.jobslibrary.forum_fragment.Forum_MyPostFragment
import com.brinoria.jobslibrary.forum_support.Forum_SharedPreference
import com.brinoria.jobslibrary.forum_support.Forum_Utils

class Forum_HomeScreen : AppCompatActivity() {

    lateinit var homescreenBinding: ForumHomescreenBinding
    lateinit var sp: Forum_SharedPreference
    private val listFragment: MutableList<Fragment> = ArrayList()
    private val listFragmentTitle: MutableList<String> = ArrayList()

    @SuppressLint("RtlHardcoded")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homescreenBinding = ForumHomescreenBinding.inflate(layoutInflater);
        setContentView(homescreenBinding.root)


        sp = Forum_SharedPreference();
        setSupportActionBar(homescreenBinding.toolbar);
        // The !! cannot fail here, because setSupportActionBar has just installed the toolbar as
        // the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.forum_back_arrow)
        homescreenBinding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        val keyValue = sp.getInt(this@Forum_HomeScreen, "PRESSKEY")
        println("keyvalue ${keyValue}")
        if (Forum_Utils.isNetworkAvailable(this)) {
            // Trace: with PRESSKEY at 1 nothing happens. Before the first close, PRESSVIEW is 0
            // and the dialog shows on every launch. After that, launches with the counter at 0 to
            // 7 only raise it, and the launch that finds 8 resets it to 0 and shows the dialog, so
            // it reappears every ninth launch.
            if (sp.getInt(this, "PRESSKEY") == 0) {
                if (sp.getInt(this, "PRESSVIEW") == 0) {
                    warningDialogue()
                } else if (sp.getInt(this, "PRESSKEYCLICK") == 8) {
                    sp.putInt(this@Forum_HomeScreen, "PRESSKEYCLICK", 0)
                    warningDialogue()
                } else {
                    sp.putInt(
                        this@Forum_HomeScreen,
                        "PRESSKEYCLICK",
                        sp.getInt(this@Forum_HomeScreen, "PRESSKEYCLICK") + 1
                    )
                }

            }
        } else {
            // When offline no dialog is shown and no counter changes, so the launch does not count
            // toward the interval.
            Toast.makeText(this@Forum_HomeScreen, "Check your internet connection", Toast.LENGTH_SHORT).show()
        }
        // Turns off swiping, so the tab listeners below are the only way to change pages.
        homescreenBinding.viewPager2.isUserInputEnabled = false
        val viewPager2 = homescreenBinding.viewPager2
        val tabLayout = homescreenBinding.tabLayout
        setupViewPager(viewPager2, tabLayout)

        homescreenBinding.viewPager2.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The !! holds because the mediator creates exactly one tab per adapter page, so
                // every page position has a tab.
                homescreenBinding.tabLayout.getTabAt(position)!!.select()
            }
        })

        homescreenBinding.tabLayout.addOnTabSelectedListener(object :
            OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                homescreenBinding.viewPager2.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Selecting the tab that is already shown sets the same page again, so nothing
                // visibly changes.
                homescreenBinding.viewPager2.currentItem = tab.position
            }
        })

    }


    @SuppressLint("RtlHardcoded")
    private fun warningDialogue() {
        val dialog2 = Dialog(this@Forum_HomeScreen, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
        dialog2.setContentView(R.layout.forum_warning_dialogue)
        dialog2.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog2.setCanceledOnTouchOutside(false)
        // Back presses and taps outside are ignored, so only the OK and close buttons can end the
        // dialog.
        dialog2.setCancelable(false)

        val close = dialog2.findViewById<AppCompatImageView>(R.id.close)
        val check = dialog2.findViewById<AppCompatCheckBox>(R.id.check)
        val okbutton = dialog2.findViewById<AppCompatButton>(R.id.okbtn)
        val webview = dialog2.findViewById<WebView>(R.id.webview)

        // Writes PRESSKEY on every toggle, before the dialog closes. Setting isChecked to the
        // value it already has does not fire this listener again.
        check.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isChecked) {
                check.isChecked = true
                sp.putInt(this@Forum_HomeScreen, "PRESSKEY", 1)
            } else {
                check.isChecked = false
                sp.putInt(this@Forum_HomeScreen, "PRESSKEY", 0)
            }
        }

        // A plain WebViewClient keeps links that are tapped inside the dialog's WebView instead of
        // handing them to an external browser.
        webview.webViewClient = WebViewClient()
        webview.loadUrl("https://portal.example/privacy/privacy.html")
        val webSettings = webview.settings
        webSettings.javaScriptEnabled = true

        // Returning true consumes long presses, which stops text selection and the context menu in
        // the page.
        webview.setOnLongClickListener { true }


        dialog2.show()
        okbutton.setOnClickListener {
            dialog2.dismiss()
            // Setting PRESSVIEW to 1 moves later launches onto the counter path in onCreate. The
            // close button below does the same.
            sp.putInt(this@Forum_HomeScreen, "PRESSVIEW", 1)
        }
        close.setOnClickListener {
            dialog2.dismiss()
            sp.putInt(this@Forum_HomeScreen, "PRESSVIEW", 1)
        }
        dialog2.setOnDismissListener {
             dialog2.dismiss()
        }
    }

    private fun setupViewPager(viewPager2: ViewPager2, tabLayout: TabLayout) {
        tabLayout.removeAllTabs()
        // Both lists are cleared before refilling so a repeated call does not add duplicate pages
        // or titles.
        listFragment.clear()
        val allQuestionFragment = Forum_AllQuestionFragment()
        allQuestionFragment.arguments = Bundle()
        listFragment.add(allQuestionFragment)

        val myPostFragment = Forum_MyPostFragment()
        myPostFragment.arguments = Bundle()
        listFragment.add(myPostFragment)


        listFragmentTitle.clear()
        listFragmentTitle.add("All")
        listFragmentTitle.add("Your Post")

        // The adapter keeps these exact Fragment instances and returns them by index, so the list
        // must stay filled while the pager is alive.
        viewPager2.adapter = ViewPagerAdapter(this@Forum_HomeScreen, listFragment)

        // Each tab's label is taken from listFragmentTitle at the same index, so the titles must
        // match the fragments in count and order.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.customView = createTabView(this@Forum_HomeScreen, listFragmentTitle[position])
        }.attach()
    }

    private fun createTabView(context: Context, tabText: String): View {
        // Inflating with a null parent means the layout's root layout parameters are not applied;
        // the tab sizes the view itself.
        val tabView = LayoutInflater.from(context).inflate(R.layout.forum_custom_tab_view, null, false)
        val tabTitle = tabView.findViewById<TextView>(R.id.tabTitleText)
        tabTitle.text = tabText
        return tabView
    }

    class ViewPagerAdapter(fragmentActivity: FragmentActivity, private val fragmentList: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun getItemId(position: Int): Long {
            // Each page's id is its index, so ids stay stable only while the fragment list keeps
            // its order.
            return position.toLong()
        }
    }

    override fun onBackPressed() {
        // Sends the system back key through the same dispatcher that the toolbar arrow uses, so
        // both follow one path.
        onBackPressedDispatcher.onBackPressed()
    }
}
