/*
 * Shows forum questions as a paged RecyclerView list, filled from a Retrofit call that takes a
 * "limit" offset and appends each page it returns. onCreateView sets up the list and wires
 * pull-to-refresh and load-more, and onResume can also start a load. Every one of these paths goes
 * through loadall, which runs the request on an IO coroutine and then updates the list and views
 * on the main thread. getallquelist is shared with the adapter, and a trailing null marks a
 * pending load-more row that loadall removes before appending. The QUESTIONADD and REPLYADD
 * preference flags are cleared on create and checked on resume to decide whether to reload from
 * the start.
 */
package com.brinoria.jobslibrary.forum_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.brinoria.jobslibrary.databinding.ForumFragmentAllQuestionBinding
import com.brinoria.jobslibrary.forum_adapter.Forum_AllPostAdapter
import com.brinoria.jobslibrary.forum_model.Forum_GetAllAnsQus
import com.brinoria.jobslibrary.forum_retrofit.Forum_RetrofitApiInterFace
import com.brinoria.jobslibrary.forum_retrofit.Forum_RetrofitInstance
import com.brinoria.jobslibrary.forum_support.Forum_SharedPreference
import com.brinoria.jobslibrary.forum_support.Forum_Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.io.IOException
import kotlinx.coroutines.withContext

class Forum_AllQuestionFragment : Fragment() {

    /**
     * Backs the adapter and is changed in place with clear, add and removeAt; a null element
     * stands for the load-more row.
     */
    var getallquelist: java.util.ArrayList<Forum_GetAllAnsQus?> = java.util.ArrayList()

    lateinit var allPostAdapter: Forum_AllPostAdapter
    lateinit var fragmentAllQuestionBinding: ForumFragmentAllQuestionBinding
    lateinit var sp: Forum_SharedPreference
    /**
     * Parent of every loadall coroutine, so onDestroyView can cancel them together; as a
     * supervisor, one failed child does not cancel the others.
     */
    private val loadJob = SupervisorJob()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragmentAllQuestionBinding = ForumFragmentAllQuestionBinding.inflate(layoutInflater, container, false)
        sp = Forum_SharedPreference()
       // Offline, the shimmer never starts and the empty-state layout shows the connection message
       // instead.
       if (Forum_Utils.isNetworkAvailable(requireActivity())){
           fragmentAllQuestionBinding.shimmerview.visibility = View.VISIBLE
           fragmentAllQuestionBinding.shimmerview.startShimmer()
           // A first argument of 0 clears the list and requests from offset 0; the second argument
           // is only printed.
           loadall(0,1)
       }else{
           fragmentAllQuestionBinding.recycle.visibility = View.GONE
           fragmentAllQuestionBinding.nodatatext.text = "Check your internet connection"
           fragmentAllQuestionBinding.NoQuestioslay.visibility = View.VISIBLE
       }
        // onResume runs after onCreateView, so clearing both flags here keeps that first onResume
        // from starting a second reload on top of the one just launched.
        sp.putInt(requireActivity(), "REPLYADD", 0)
        sp.putInt(requireActivity(), "QUESTIONADD", 0)
        fragmentAllQuestionBinding.recycle.setHasFixedSize(true)
        fragmentAllQuestionBinding.recycle.layoutManager = LinearLayoutManager(requireActivity())
        allPostAdapter = Forum_AllPostAdapter(requireActivity(), getallquelist, fragmentAllQuestionBinding.recycle)
        fragmentAllQuestionBinding.recycle.adapter = allPostAdapter
        fragmentAllQuestionBinding.swipe.setOnRefreshListener {
            if (Forum_Utils.isNetworkAvailable(requireActivity())){
                fragmentAllQuestionBinding.shimmerview.visibility = View.VISIBLE
                fragmentAllQuestionBinding.shimmerview.startShimmer()
                allPostAdapter.setLoaded(true)
                // loadall clears the list synchronously before its coroutine starts, so the notify
                // below already shows an empty list.
                loadall(0,5)
                fragmentAllQuestionBinding.recycle.recycledViewPool.clear()
                allPostAdapter.notifyDataSetChanged()
            }else{
                // No request is started offline, so the spinner has to be stopped here.
                fragmentAllQuestionBinding.swipe.isRefreshing = false
                fragmentAllQuestionBinding.recycle.visibility = View.GONE
                fragmentAllQuestionBinding.nodatatext.text = "Check your internet connection"
                fragmentAllQuestionBinding.NoQuestioslay.visibility = View.VISIBLE
            }
        }

        allPostAdapter.setOnLoadMoreListener(object : Forum_AllPostAdapter.OnLoadMoreListener {
            override fun onLoadMore() {
                // a null entry acts as the loading-row placeholder
                getallquelist.add(null)
                allPostAdapter.notifyDataSetChanged()
                allPostAdapter.setLoaded(true)
                println("callloadmore === :  " + getallquelist.size)
                if (Forum_Utils.isNetworkAvailable(requireActivity())){
                    // The size passed here includes the null just added, and loadall subtracts
                    // one: 10 questions plus the placeholder give size 11, and limit "10" is sent.
                    loadall(getallquelist.size,2)
                }else{
                    // Offline, the placeholder just added is removed again so the list ends with
                    // real data.
                    if (getallquelist.size > 0) {
                        if (getallquelist[getallquelist.size - 1]==null) {
                            getallquelist.removeAt(getallquelist.size - 1)
                            allPostAdapter.notifyDataSetChanged()
                            allPostAdapter.setLoaded(true)
                            Toast.makeText(
                                requireContext(),
                                "Check your internet connection",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
            })

        return fragmentAllQuestionBinding.root
    }


    /**
     * Only checks whether size is zero; for zero it resets the list and offset, and otherwise it
     * derives the offset from the current list minus the placeholder.
     */
    private fun loadall(size:Int,i:Int) {
        println("ivalue :$i")
        // If getClient gives null, the call below also gives null and the error branch runs.
        val client =
            Forum_RetrofitInstance.getClient(requireContext())
                ?.create(Forum_RetrofitApiInterFace::class.java)
        val map: HashMap<String, String> = HashMap()
        // On a reset the list is emptied first, so the limit sent is "0".
        if (size == 0) {
            getallquelist.clear()
            map["limit"] = "" + getallquelist.size
        } else {
            // exclude the trailing loading placeholder from the offset
            map["limit"] = ("" + (getallquelist.size - 1))
        }

        println("-- retrofit input : $map")

        CoroutineScope(Dispatchers.IO + loadJob).launch {
            // An IOException from the network becomes a null response and is handled like an
            // unsuccessful one.
            val response = try { client?.getallquestion(map) } catch (e: IOException) { null }
            // List and view changes are made on the main thread.
            withContext(Dispatchers.Main) {
                if (response != null && response.isSuccessful) {
                    println("-- retrofit output : " + Gson().toJson(response.body()))
                    // The first element's status decides the branch; a null status counts as
                    // success because only an explicit false goes to the else branch.
                    if (response.body()!![0].status!=false) {
                        fragmentAllQuestionBinding.shimmerview.visibility = View.GONE
                        fragmentAllQuestionBinding.shimmerview.stopShimmer()
                        fragmentAllQuestionBinding.swipe.isRefreshing = false
                        fragmentAllQuestionBinding.recycle.visibility = View.VISIBLE
                        fragmentAllQuestionBinding.NoQuestioslay.visibility = View.GONE
                        // The placeholder is removed before appending so no null is left in the
                        // middle of the list.
                        if (getallquelist.size > 0 && getallquelist[getallquelist.size - 1]==null) {
                            getallquelist.removeAt(getallquelist.size - 1)
                        }

                        getallquelist.addAll(response.body()!!)
                        allPostAdapter.setLoaded(false)
                        allPostAdapter.notifyDataSetChanged()

                    }else{
                        fragmentAllQuestionBinding.swipe.isRefreshing = false
                        fragmentAllQuestionBinding.shimmerview.visibility = View.GONE
                        fragmentAllQuestionBinding.shimmerview.stopShimmer()
                        if (getallquelist.size > 0 && getallquelist[getallquelist.size-1] == null) {
                            getallquelist.removeAt(getallquelist.size - 1)
                        }
                        // The empty-state layout appears only when no rows remain, so reaching the
                        // end during load-more keeps the rows already shown.
                        if (getallquelist.size == 0) {
                            fragmentAllQuestionBinding.recycle.visibility = View.GONE
                            fragmentAllQuestionBinding.NoQuestioslay.visibility = View.VISIBLE
                        }
                        allPostAdapter.setLoaded(true)
                        allPostAdapter.notifyDataSetChanged()
                    }

                } else {
                    println("error code ${response?.errorBody()} ")
                    fragmentAllQuestionBinding.swipe.isRefreshing = false
                    fragmentAllQuestionBinding.shimmerview.visibility = View.GONE
                    fragmentAllQuestionBinding.shimmerview.stopShimmer()
                    allPostAdapter.setLoaded(true)
                    allPostAdapter.notifyDataSetChanged()

                }
            }
        }

    }

    override fun onDestroyView() {
        // cancelChildren leaves loadJob itself active, so loads started after the view is created
        // again can still run under it.
        loadJob.cancelChildren()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
            println("questionadd :"+sp.getInt(requireActivity(),"QUESTIONADD"))
            // QUESTIONADD is checked first, so when both flags are 1 one reload runs; both are
            // cleared afterwards either way.
            if (sp.getInt(requireActivity(),"QUESTIONADD") == 1){
                allPostAdapter.setLoaded(true)
                loadall(0,3)
            }
            else if (sp.getInt(requireActivity(),"REPLYADD") == 1){
                allPostAdapter.setLoaded(true)
                loadall(0,4)
            }
            sp.putInt(requireActivity(), "REPLYADD", 0)
            sp.putInt(requireActivity(), "QUESTIONADD", 0)
        }
}
