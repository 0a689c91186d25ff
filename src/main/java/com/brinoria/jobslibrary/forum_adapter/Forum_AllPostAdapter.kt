/*
 * Shows forum questions in a RecyclerView, with endless scrolling and a spinner row for each null
 * entry. The constructor attaches a scroll listener to the given RecyclerView; when the last
 * visible row comes within five of the end, it calls the registered load-more listener once. It
 * then waits until setLoaded(false) reopens the gate. getItemViewType sends null entries to the
 * loading holder and the rest to the question holder. Tapping a question opens
 * Forum_QustionFullview with that row's fields, but only when the network is available.
 */
package com.brinoria.jobslibrary.forum_adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinoria.jobslibrary.R
import com.brinoria.jobslibrary.databinding.ForumAllqueslistBinding
import com.brinoria.jobslibrary.databinding.ForumLoadingBinding
import com.brinoria.jobslibrary.forum_activity.Forum_QustionFullview
import com.brinoria.jobslibrary.forum_interface.Forum_LoadmoreListener
import com.brinoria.jobslibrary.forum_model.Forum_GetAllAnsQus
import com.brinoria.jobslibrary.forum_support.Forum_SharedPreference
import com.brinoria.jobslibrary.forum_support.Forum_Utils

class Forum_AllPostAdapter(
    var mctx: Context,
    var fragmentallqueslist: ArrayList<Forum_GetAllAnsQus?>,
    recycle: RecyclerView
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Non-null entries use type 1 and null entries use type 0. The two holders in
     * onCreateViewHolder depend on these values.
     */
    private val VIEW_TYPE_ITEM = 1
    private var VIEW_TYPE_LOADING = 0
    private var mOnLoadMoreListener: Forum_LoadmoreListener? = null
    /**
     * Blocks repeated onLoadMore calls while a page is being fetched. Only setLoaded clears it
     * again.
     */
    private var isLoading = false
    private var totalItemCount = 0
    private val visibleThreshold = 5
    private var lastVisibleItem = 0
    var prefs = Forum_SharedPreference()

    init {
        // The RecyclerView must already have a LinearLayoutManager. Otherwise the cast or the !!
        // in onScrolled throws.
        val linearLayoutManager = recycle.layoutManager as LinearLayoutManager?
        // Ask for the next page once the list is scrolled near its end
        recycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                println("loadingvie :" + !isLoading)
                println("loadingvie123 :" + isLoading)
                // Example: with 20 items, a last visible position of 15 gives 20 <= 20, so a load
                // starts. At position 14 it gives 20 <= 19, so nothing happens.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                    if (mOnLoadMoreListener != null) {

                        mOnLoadMoreListener!!.onLoadMore()
                        Log.e("loadmore", "onScrolled: ")
                    }
                    // The gate closes even when no listener is set, so nothing more fires until
                    // setLoaded is called.
                    isLoading = true
                }
            }
        })
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: Forum_LoadmoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    override fun getItemViewType(position: Int): Int {
        // The caller shows the loading footer by adding a null entry to the list.
        return if (fragmentallqueslist[position] != null) VIEW_TYPE_ITEM else VIEW_TYPE_LOADING
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var vh: RecyclerView.ViewHolder?
        if (viewType == VIEW_TYPE_ITEM) {

            val binding = ForumAllqueslistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            vh = ViewHolder(binding)

        } else if (viewType == VIEW_TYPE_LOADING) {

            val binding = ForumLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            vh = ViewHolderLoading(binding)
        } else {
            vh = null
        }
        // getItemViewType only returns 0 or 1, so one of the first two branches always runs.
        return vh!!
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ViewHolderLoading) {
            holder.loading.progressBar.isIndeterminate = true
            Log.i("progress", "onBindViewHolder: ")
        } else {
            if (holder is ViewHolder) {
                val viewHolder = holder

                // Every non-loading position must hold a non-null entry, because these !! reads
                // depend on getItemViewType having routed nulls elsewhere.
                println("companyname : " + fragmentallqueslist[position]!!.companyName)


                viewHolder.allqeslist.CompanyName.text = fragmentallqueslist[position]!!.companyName.toString()
                viewHolder.allqeslist.PostTime.text =
                    "" + fragmentallqueslist[position]!!.qCdate

                viewHolder.allqeslist.CountComments.text = fragmentallqueslist[position]!!.answerCountVerify+" comments"
                viewHolder.allqeslist.Question.text = fragmentallqueslist[position]!!.question.toString()
                // If the profile picture cannot be loaded, the comment icon is shown instead. Both
                // the source and the resized image are cached on disk.
                Glide.with(mctx)
                    .load(fragmentallqueslist[position]!!.companyProfilePic)
                    .error(R.drawable.forum_ic_baseline_insert_comment_24)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.allqeslist.profileimg)



                // The click uses the position captured when the row was bound. With no network it
                // shows a toast and does not navigate.
                holder.itemView.setOnClickListener {
                    if(Forum_Utils.isNetworkAvailable(mctx)){
                        val intent = Intent(mctx, Forum_QustionFullview::class.java)
                        intent.putExtra("FORUMID", fragmentallqueslist[position]!!.frId)
                        intent.putExtra("COMPANYNAME", fragmentallqueslist[position]!!.companyName.toString())
                        intent.putExtra("QUESTION", fragmentallqueslist[position]!!.question)
                        intent.putExtra("ANSWERCOUNT", fragmentallqueslist[position]!!.answerCountVerify)
                        intent.putExtra("QCDATE", fragmentallqueslist[position]!!.qCdate)
                        intent.putExtra("PROFILEPIC", fragmentallqueslist[position]!!.companyProfilePic)
                        // FROMPAGE marks this screen as the source of the question detail view.
                        intent.putExtra("FROMPAGE", "ALLPOST")
                        mctx.startActivity(intent)
                    }else{
                        Toast.makeText(mctx, "Check Your Internet Connection", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return fragmentallqueslist.size

    }

    /**
     * The owner passes false once new items have been added, so scrolling can ask for another
     * page.
     */
    fun setLoaded(type: Boolean) {
        this.isLoading = type
    }

    class ViewHolder(val allqeslist: ForumAllqueslistBinding) : RecyclerView.ViewHolder(allqeslist.getRoot()) {

    }

    class ViewHolderLoading(val loading: ForumLoadingBinding) :
        RecyclerView.ViewHolder(loading.getRoot())

    /**
     * Adds nothing to Forum_LoadmoreListener. setOnLoadMoreListener accepts any implementation of
     * the parent interface.
     */
    interface OnLoadMoreListener : Forum_LoadmoreListener
}
