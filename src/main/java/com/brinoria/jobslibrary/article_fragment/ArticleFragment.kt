/*
 * Shows a paged list of articles in a RecyclerView, either all articles or the user's own, chosen
 * by the position argument. newInstance packs the position, URL and ArticleParams into arguments,
 * and onCreate reads them back. onCreateView builds the binding, adapter, add button and
 * pull-to-refresh. onViewCreated then wires the view model observers, makes the first request at
 * offset 0 and installs the scroll listener. Each page from mainChild is appended to the adapter,
 * unless a refresh or the shared calres flag means the old rows are cleared first. Deletes go
 * through the activity's shared view model, and their result returns through its articledeletepojo
 * stream.
 */
package com.brinoria.jobslibrary.article_fragment

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinoria.jobslibrary.article_activity.ArticleMainActivity
import com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface
import com.brinoria.jobslibrary.article_models.ArticleMainChildItem
import com.brinoria.jobslibrary.article_models.ArticleOnClickX
import com.brinoria.jobslibrary.article_models.ArticleParams
import com.brinoria.jobslibrary.article_repository.ArticleMainRepository
import com.brinoria.jobslibrary.article_retrofit.ArticleRetrofitService
import com.brinoria.jobslibrary.article_utils.ArticleSharedPreference
import com.brinoria.jobslibrary.article_utils.ArticleViewTypes
import com.brinoria.jobslibrary.article_viewmodel.ArticleMainViewModel
import com.brinoria.jobslibrary.article_viewmodelfactory.ArticleMyViewModelFactory
import com.brinoria.jobslibrary.databinding.ArticleFragmentArticleListBinding
import com.brinoria.jobslibrary.forum_support.Forum_Utils

class ArticleFragment : Fragment() {


    /**
     * Set in onCreateView; binding reads it with !!, so touching views before then throws.
     */
    private var _binding: ArticleFragmentArticleListBinding? = null
    private val binding get() = _binding!!
    lateinit var activityInterface: ArticleActivityInterface
    /**
     * True while a page request is in flight; the scroll listener requests nothing more until the
     * mainChild observer sets it back to false.
     */
    var isLoading: Boolean = false
    lateinit var myItemAdapter: ArticleMyItemRecyclerViewAdapter<ArticleMainChildItem>
    /**
     * Filled only from the ARG_DATA_VALUE argument, so the fragment must come from newInstance or
     * the first read in onViewCreated throws.
     */
    lateinit var parems: ArticleParams
    lateinit var viewTypes: ArticleViewTypes

    lateinit var viewmodel: ArticleMainViewModel
    /**
     * Stays 1, which means MyArticle with the add button, when no arguments are given.
     */
    private var _pos = 1
    var mainChild = ArrayList<ArticleMainChildItem>()
    var prefs = ArticleSharedPreference()

    var posturl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the reload flag, which lives in the companion and so outlives any single
        // instance.
        calres = 0
        arguments?.let {
            _pos = it.getInt(ARG_POS_VALUE)
            // A missing URL becomes the text "null" here, because toString is called on a nullable
            // String.
            posturl = it.getString(ARG_URL_VALUE).toString()
            // API 33 and up use the typed getSerializable, and older releases use the deprecated
            // one plus a cast; either !! throws if the key is absent.
            parems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_DATA_VALUE, ArticleParams::class.java)!!
            } else {
                @Suppress("DEPRECATION") it.getSerializable(ARG_DATA_VALUE)!! as ArticleParams
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("Tag error", "${parems.offset} : ${parems.get_comment()} : ${posturl}")

        val repository = ArticleMainRepository(ArticleRetrofitService.getInstance(requireContext()))
        calres = 0
        // ViewModelProvider keyed on this fragment uses the factory only the first time, so later
        // view creations get the same view model back.
        viewmodel = ViewModelProvider(this, ArticleMyViewModelFactory(repository)).get(ArticleMainViewModel::class.java)

        viewmodel.mainChild.observe(viewLifecycleOwner) {
            println("paramslastid == :" + "callobserve")
            println("it size == :" + it.size)
            println("it status == :" + it[0].status)

            // Appends a Loading row to the emitted page so the list ends with a placeholder; the
            // scroll listener leaves such rows out of the next offset.
            it.add(
                ArticleMainChildItem(
                    viewTypes = ArticleViewTypes.Loading
                )
            )
            // After a pull-to-refresh or a pending calres reload, the page starts from offset 0,
            // so old rows are cleared rather than appended to; calres goes back to 0 so later
            // pages append.
            if (binding.swipe.isRefreshing || calres == 1) {
                calres = 0
                myItemAdapter.setclear()
            }
            myItemAdapter.setnotify(it as List<Any>)
            // Reopens paging for the scroll listener and stops the refresh spinner.
            isLoading = false
            binding.swipe.isRefreshing = false


            println("paramslastid == :" + parems.offset)
        }


        // Observes the activity's shared view model, bound to this fragment's view lifecycle.
        ArticleMainActivity.viewmodel.articledeletepojo.observe(viewLifecycleOwner) {
            // Only My Articles drops the row: the recorded index is a position in that list.
            if (it.status == true && viewTypes == ArticleViewTypes.MyArticle && ArticleMainActivity.indexForDelete >= 0) {
                if (myItemAdapter != null) {
                    // indexForDelete is used as a position in values; setting it back to -1 makes
                    // the >= 0 guard skip a repeated emission of the same result.
                    myItemAdapter.values.removeAt(ArticleMainActivity.indexForDelete)
                    ArticleMainActivity.indexForDelete = -1
                    // The redraw is posted 100 ms later on the main looper instead of running in
                    // place.
                    Handler(requireActivity().mainLooper).postDelayed({
                        myItemAdapter.notifyDataSetChanged()
                    }, 100)
                }
                // An emptied list shows the hint to post an article; otherwise removeLoading(true)
                // is called and the empty-state views are hidden.
                if (myItemAdapter.values.isEmpty()) {
                    binding?.nodataimg!!.visibility = View.VISIBLE
                    binding?.nodatatext!!.visibility = View.VISIBLE
                    binding?.nodatatext!!.text = "Click the \"+\" button to post your article."
                } else {
                    myItemAdapter.removeLoading(true)
                    binding?.nodataimg!!.visibility = View.GONE
                    binding?.nodatatext!!.visibility = View.GONE
                }

            }
        }

        viewmodel.errorMessage.observe(viewLifecycleOwner) {
            print("error message $it")
            print("error message values == : ${myItemAdapter.values.size}")
            // When online, the error only ends loading, showing rows if there are any and the hint
            // to post if not; when offline, the spinner stops and the connection message replaces
            // the list.
            if (Forum_Utils.isNetworkAvailable(requireContext())) {
                if (!myItemAdapter.values.isEmpty()) {
                    myItemAdapter.removeLoading(true)
                    binding?.nodataimg!!.visibility = View.GONE
                    binding?.nodatatext!!.visibility = View.GONE
                } else {
                    binding?.nodataimg!!.visibility = View.VISIBLE
                    binding?.nodatatext!!.visibility = View.VISIBLE
                    binding?.nodatatext!!.text = "Click the \"+\" button to post your article."
                }

            } else {
                binding?.swipe!!.isRefreshing = false
                binding?.nodataimg!!.visibility = View.VISIBLE
                binding?.nodatatext!!.visibility = View.VISIBLE
                binding?.nodatatext!!.text = "Check your internet connection"
                binding?.list!!.visibility = View.GONE
            }
        }
        // Both branches hide progressDialog, so it stays hidden whatever the loading state.
        viewmodel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.progressDialog.visibility = View.GONE
            } else {
                binding.progressDialog.visibility = View.GONE
                Log.e("Tag error", viewmodel.errorMessage.toString())
            }
        }

        // First load, starting at offset 0; when offline, no request is made and the connection
        // message is shown instead of the list.
        if (Forum_Utils.isNetworkAvailable(requireContext())) {
            binding?.nodataimg!!.visibility = View.GONE
            binding?.nodatatext!!.visibility = View.GONE
            binding?.list!!.visibility = View.VISIBLE
            parems.offset = 0
            // the request takes the path relative to the site root
            viewmodel.getChild(posturl.replace("https://articles.example/", ""), parems)
        } else {
            binding?.nodataimg!!.visibility = View.VISIBLE
            binding?.nodatatext!!.text = "Check your internet connection"
            binding?.nodatatext!!.visibility = View.VISIBLE
            binding?.list!!.visibility = View.GONE
        }

        initScrollListener()
    }

    /**
     * Other code sets calres to 1 through setCalres; on return the list reloads from offset 0, and
     * the observer then clears the old rows.
     */
    override fun onResume() {
        super.onResume()
        println("res === : $calres")
        if (calres == 1) {
            isLoading = false
            parems.offset = 0;
            viewmodel.getChild(posturl.replace("https://articles.example/", ""), parems)
        }

    }

    companion object {
        const val ARG_POS_VALUE = "position_value"
        const val ARG_URL_VALUE = "posturl"
        const val ARG_DATA_VALUE = "dataclass"
        /**
         * Shared by every ArticleFragment instance; 1 asks for a full reload at the next onResume
         * or mainChild emission.
         */
        var calres = 0;
        /**
         * JvmName avoids a clash with the JVM setter that the var calres already generates under
         * the name setCalres.
         */
        @JvmName("putCalres") fun setCalres(value: Int) { calres = value }

        /**
         * The way to supply the three arguments that onCreate reads.
         */
        @JvmStatic
        fun newInstance(pos: Int, url: String, parems: ArticleParams) =
            ArticleFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POS_VALUE, pos)
                    putString(ARG_URL_VALUE, url)
                    putSerializable(ARG_DATA_VALUE, parems)
                }

            }

        /**
         * anyObjects must be an ArticleOnClickX, or the cast throws ClassCastException. The
         * request runs on the activity's shared view model, and its result reaches each fragment's
         * articledeletepojo observer.
         */
        fun delete(anyObjects: Any) {
            val x = anyObjects as ArticleOnClickX
            ArticleMainActivity.viewmodel.getDeleteArticle(x.deleteUrl, x.params)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ArticleFragmentArticleListBinding.inflate(inflater, container, false)
        // The host activity must implement ArticleActivityInterface, or this cast throws; the
        // adapter and add button report clicks through it.
        activityInterface = activity as ArticleActivityInterface
        val list = binding.list
        // For example, _pos 0 gives AllArticle, while 1 or 2 gives MyArticle; only 1 also shows
        // the add button below.
        when {
            _pos < 1 -> {
                viewTypes = ArticleViewTypes.AllArticle
                list.layoutManager = LinearLayoutManager(list.context)
            }

            else -> {
                viewTypes = ArticleViewTypes.MyArticle
                list.layoutManager = LinearLayoutManager(list.context)
            }
        }

        myItemAdapter = ArticleMyItemRecyclerViewAdapter(
            requireContext(),
            mainChild,
            activityInterface,
            viewTypes
        )
        // Stable ids require the adapter to return an item id that stays fixed for each row.
        myItemAdapter.setHasStableIds(true)
        list.adapter = myItemAdapter

        if (_pos == 1) {
            binding.fabadd.show()
            binding.fabadd.setOnClickListener {
                activityInterface.itemOnClickListener(null, "addarticle", "")
            }
        }
        // Resets offset and isLoading and leaves isRefreshing true, so the mainChild observer
        // clears the adapter before adding the new first page.
        binding.swipe.setOnRefreshListener {
            binding.swipe.isRefreshing = true
            isLoading = false
            parems.offset = 0
            if (Forum_Utils.isNetworkAvailable(requireContext())) {
                binding?.nodataimg!!.visibility = View.GONE
                binding?.nodatatext!!.visibility = View.GONE
                binding?.list!!.visibility = View.VISIBLE
                viewmodel.getChild(posturl.replace("https://articles.example/", ""), parems)
            } else {
                binding?.swipe!!.isRefreshing = false

                binding?.nodataimg!!.visibility = View.VISIBLE
                binding?.nodatatext!!.visibility = View.VISIBLE
                binding?.nodatatext!!.text = "Check your internet connection"
                binding?.list!!.visibility = View.GONE
            }
        }
        return binding.root

    }


    /**
     * Installed once from onViewCreated, after the first request has been made.
     */
    private fun initScrollListener() {
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)


            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: LinearLayoutManager? =
                    recyclerView.layoutManager as LinearLayoutManager?
                println("isloading " + isLoading)
                // Skips while a request is out, so repeated scroll events at the bottom send one
                // request per page.
                if (isLoading == false) {
                    // Fires once the last adapter row is fully visible. For example, with 20
                    // articles, reaching the last row requests the page at offset 20.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() >= myItemAdapter.values.size - 1) {

                        println("parems === :  " + parems.offset)
                        // the trailing Loading row is not an article
                        parems.offset = myItemAdapter.values.count { it.viewTypes != ArticleViewTypes.Loading }
                        viewmodel.getChild(posturl.replace("https://articles.example/", ""), parems)
                        // Set after the request is sent; the mainChild observer clears it when the
                        // page arrives, and errors do not.
                        isLoading = true
                    }
                }


            }
        })
    }


}
