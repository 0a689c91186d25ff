/*
 * Hosts a tabbed article screen. It builds a view model over a repository and Retrofit service and
 * asks for the home page once, if the network is up. When the tab list arrives, it makes one
 * ArticleFragment per tab, hands them to a ViewPager2 adapter and attaches the tab titles.
 * Fragments report clicks through itemOnClickListener, whose type string picks opening the full
 * view, confirming a delete or opening the add-article screen. Each of these actions first checks
 * the network. The view model and indexForDelete sit in the companion object, so other classes
 * reach them statically once onCreate has run.
 */
package com.brinoria.jobslibrary.article_activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.brinoria.jobslibrary.R
import com.brinoria.jobslibrary.article_adapter.ArticleViewPager2Adapter
import com.brinoria.jobslibrary.article_fragment.ArticleFragment
import com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface
import com.brinoria.jobslibrary.article_models.ArticleMainChildItem
import com.brinoria.jobslibrary.article_models.ArticleOnClickX
import com.brinoria.jobslibrary.article_repository.ArticleMainRepository
import com.brinoria.jobslibrary.article_retrofit.ArticleRetrofitService
import com.brinoria.jobslibrary.article_utils.ArticleViewpagerswipe
import com.brinoria.jobslibrary.article_viewmodel.ArticleMainViewModel
import com.brinoria.jobslibrary.article_viewmodelfactory.ArticleMyViewModelFactory
import com.brinoria.jobslibrary.databinding.ArticleActivityMainBinding
import com.brinoria.jobslibrary.forum_support.Forum_Utils
import java.io.Serializable
import java.util.ArrayList

/**
 * Implementing ArticleActivityInterface lets the fragments send their clicks back to this
 * activity.
 */
class ArticleMainActivity : AppCompatActivity(), ArticleActivityInterface {

    lateinit var binding: ArticleActivityMainBinding
    var mainChild: ArrayList<ArticleMainChildItem> = ArrayList()
    /**
     * Guards against asking for the home page twice; it is set before the request and again when
     * data arrives.
     */
    var loaddedData = false

    /**
     * fragmentList and fragmentTitle run in parallel: index i of each belongs to tab i, so both
     * must keep the same length and order for setUpTabs.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val fragmentTitle = ArrayList<String>()
    lateinit var articlemainchilditem: ArrayList<ArticleMainChildItem>

    companion object {
        // Reassigned in every onCreate, so a newer instance of this activity replaces the shared
        // reference.
        lateinit var viewmodel: ArticleMainViewModel
        // -1 means no deletion is pending; the delete branch sets it to the position passed in
        // from.
        var indexForDelete = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.article_activity_main)
        articlemainchilditem = ArrayList()

        // The provider is scoped to this activity, so after a configuration change it returns the
        // retained view model and the factory is not used again.
        viewmodel = ViewModelProvider(
            this,
            ArticleMyViewModelFactory(
                ArticleMainRepository(
                    ArticleRetrofitService.getInstance(this)
                )
            )
        ).get(ArticleMainViewModel::class.java)

        // LiveData replays its current value to a new observer, so after a rotation the fresh,
        // empty lists are rebuilt from the retained data.
        viewmodel.movieList.observe(this) { tab ->

            loaddedData = true

            Log.e("Tag error", tab.title)

            for (i in 0 until tab.tab.size) {
                Log.e("Tag error", tab.tab[i].title)
                fragmentList.add(
                    ArticleFragment.newInstance(
                        i,
                        tab.tab[i].onClick.url,
                        tab.tab[i].onClick.params
                    )
                )
                // The spaces on both sides widen each tab label.
                fragmentTitle.add("     " + tab.tab[i].title + "     ")
            }

            ArticleViewpagerswipe.reduceDragSensitivity(binding.viewPager)
            binding.viewPager.adapter = ArticleViewPager2Adapter(this, fragmentList)
            // Must follow the adapter assignment, because TabLayoutMediator.attach needs the
            // ViewPager2 to already have an adapter.
            setUpTabs()
        }

        viewmodel.errorMessage.observe(this) {
            Log.e("Tag error", it[0].code.toString())
        }

        viewmodel.loading.observe(this) {
            if (it) {
                binding.progressDialog.visibility = View.GONE
            } else {
                binding.progressDialog.visibility = View.GONE
                Log.e("Tag error", viewmodel.errorMessage.toString())
            }
        }

        binding.imageback.setOnClickListener { finish() }

        if (Forum_Utils.isNetworkAvailable(this)) {
            binding.nodataimg.visibility = View.GONE
            // The null check skips a new request when the retained view model already holds tabs,
            // leaving the replayed observer to build them.
            if (!loaddedData && viewmodel.movieList.value == null) {
                loaddedData = true
                viewmodel.getHomePage()
            }
        } else {
            // Offline, the spinner is hidden and the no-data image and message are shown instead.
            binding.progressDialog.visibility = View.GONE
            binding.nodataimg.visibility = View.VISIBLE
            binding.nodatatext.text = "Check Your Internet Connection"
            binding.nodatatext.visibility = View.VISIBLE
        }
    }

    private fun setUpTabs() {
        // Maps page position to label, so position 2 shows fragmentTitle[2], the third tab's
        // padded title.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, pos ->
            tab.text = fragmentTitle[pos]
        }.attach()
    }

    @SuppressLint("SetTextI18n")
    override fun itemOnClickListener(anyObjects: Any?, type: String, from: String) {
        println("parameter :$anyObjects")
        println("parameter_type :$type")
        when (type) {

            "fullview" -> {
                // Objects that are not ArticleOnClickX are ignored for fullview.
                if (anyObjects is ArticleOnClickX) {
                    if (Forum_Utils.isNetworkAvailable(this)) {
                        // This assigns the activity's own intent property rather than a local
                        // variable.
                        intent = Intent(this, ArticleFullViewActivity::class.java)
                        // The cast throws ClassCastException unless ArticleOnClickX implements
                        // Serializable.
                        intent.putExtra("params", anyObjects as Serializable)
                        intent.putExtra("fromfragment", from)
                        intent.putExtra("showcomment", anyObjects.showMyComment)
                        println("fullview === :$anyObjects")
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Check Your Internet Connection", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            "delete" -> {
                // "from" carries the position of the article to delete
                indexForDelete = from.toInt()

                if (Forum_Utils.isNetworkAvailable(this)) {
                    if (Forum_Utils.isNetworkAvailable(this)) {
                        // The article is deleted only from the yes handler, after the user
                        // confirms in this dialog.
                        val dialog =
                            Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth)
                        dialog.setContentView(R.layout.forum_delete_dialogue)
                        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                        val no = dialog.findViewById<TextView>(R.id.NoButton)
                        val yes = dialog.findViewById<TextView>(R.id.YesButton)
                        val msg = dialog.findViewById<TextView>(R.id.title_msg)
                        msg.text = "Do you want to delete this article?"
                        dialog.show()
                        no.setOnClickListener {
                            dialog.dismiss()
                        }
                        yes.setOnClickListener {
                            dialog.dismiss()
                            // anyObjects!! throws if the fragment passed null.
                            ArticleFragment.delete(anyObjects!!)
                            Toast.makeText(
                                this,
                                "Your article deleted successfully",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        dialog.setOnDismissListener {
                            dialog.dismiss()
                        }
                    } else {
                        Toast.makeText(
                            this,
                            "Check your internet connection",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(this, "Check Your Internet Connection", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            "addarticle" -> {
                if (Forum_Utils.isNetworkAvailable(this)) {
                    // Reuses the activity's intent property to launch the add-article screen.
                    intent = Intent(this, ArticleAddArticleActivity::class.java)
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "Check Your Internet Connection", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }
}
