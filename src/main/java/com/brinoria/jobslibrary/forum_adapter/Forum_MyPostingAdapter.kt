/*
 * Shows the user's own forum posts in a RecyclerView and pages in more of them while the list
 * scrolls. Null entries in the list render as a loading row with a spinner, and every other entry
 * renders as a post card. The scroll listener set up in init calls the load-more listener once the
 * list nears its end. It then sets isLoading, so the host must call setLoaded(false) after adding
 * the next page before another request can fire. Tapping a card opens the full-question screen
 * when a network is available, and the menu area hands the post to the bottom-sheet interface.
 */
package com.brinoria.jobslibrary.forum_adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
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
import com.brinoria.jobslibrary.forum_interface.Forum_MypostLoadmoreListener
import com.brinoria.jobslibrary.forum_model.Forum_GetMyPost
import com.brinoria.jobslibrary.forum_support.Forum_SharedPreference
import com.brinoria.jobslibrary.forum_support.Forum_Utils
import com.brinoria.jobslibrary.interfaceview.Forum_Bottominterface

import java.io.Serializable
import java.util.ArrayList

/**
 * The recycle view must already have a LinearLayoutManager set, because init casts its layout
 * manager once and reads it on every scroll.
 */
class Forum_MyPostingAdapter(mctx : Context, fragmentmypostlist: ArrayList<Forum_GetMyPost?>, bottomsheet: Forum_Bottominterface, recycle:RecyclerView):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mctx: Context = mctx
   var bottomsheet: Forum_Bottominterface = bottomsheet
    // null entries stand for the loading row at the end of the list
    private var fragmentmypostlist : ArrayList<Forum_GetMyPost?> = fragmentmypostlist

    /**
     * When no listener is set, a near-end scroll still sets isLoading, so no request fires until
     * setLoaded(false) is called.
     */
    private var mOnLoadMoreListener: Forum_MypostLoadmoreListener? = null
    private var isLoading = false
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_LOADING = 0
    /**
     * This is the number of rows from the end at which paging starts: with 20 items and the last
     * visible position at 15, 20 <= 15 + 5 holds and a load fires.
     */
    private val visibleThreshold = 5
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    var prefs = Forum_SharedPreference()

    init {
        // The layout manager is captured here once, so a layout manager swapped in later is not
        // seen by the listener.
        val layoutManager   = recycle.layoutManager as LinearLayoutManager?

        // asks for the next page once the list is scrolled near its end
        recycle
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalItemCount  = layoutManager!!.itemCount
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // This runs on every scroll event, in either direction, and the isLoading
                    // guard keeps one page request in flight at a time.
                    if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener!!.onLoadMore()
                            Log.e("loadmore", "onScrolled: ")
                        }
                        // The flag is set even when no listener is registered.
                        isLoading = true
                    }
                }
            })
    }

    override fun getItemViewType(position: Int): Int {
       // A null entry selects the loading row and any other entry selects the post card.
       return if (fragmentmypostlist.get(position) != null)VIEW_TYPE_ITEM else VIEW_TYPE_LOADING
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: Forum_MypostLoadmoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener

    }

    /**
     * getItemViewType yields only VIEW_TYPE_ITEM or VIEW_TYPE_LOADING, so vh is non-null whenever
     * the item branch does not return early.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh : RecyclerView.ViewHolder?=null
        if (viewType == VIEW_TYPE_ITEM) {
            val v = ForumAllqueslistBinding.inflate(LayoutInflater.from(parent.context),parent,false)
           return  ViewHolder(v)

        } else if (viewType == VIEW_TYPE_LOADING) {
            val loading = ForumLoadingBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            vh =   ViewHolderLoading(loading)
        }
        return vh!!
    }

    /**
     * The host passes false after appending a page (and dropping any null loading entry) so the
     * scroll threshold check can trigger again.
     */
    fun setLoaded(b: Boolean) {
        isLoading = b

    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderLoading) {
            holder.loading.progressBar.isIndeterminate = true
            Log.i("progress", "onBindViewHolder: ")
        }else if (holder is ViewHolder){
            val holder: ViewHolder = holder
            holder.allqeslist.menuclicklay.visibility = View.VISIBLE
            println("companyname : " + fragmentmypostlist.get(position)!!.companyName)
            holder.allqeslist.CompanyName.text = fragmentmypostlist.get(position)!!.getCompanyName().toString()
            holder.allqeslist.PostTime.text = ""+fragmentmypostlist.get(position)!!.qCdate.toString()
            holder.allqeslist.CountComments.text = fragmentmypostlist.get(position)!!.getAnswerCount_verify().toString() + " Comments"
            holder.allqeslist.Question.text = fragmentmypostlist.get(position)!!.getQuestion().toString()
            println("isverify===" + " : "+fragmentmypostlist.get(position)!!.isVerify())

            Glide.with(mctx)
                .load(fragmentmypostlist.get(position)!!.companyProfilePic)
                .error(R.drawable.forum_ic_baseline_insert_comment_24).diskCacheStrategy(
                    DiskCacheStrategy.ALL)
                .into(holder.allqeslist.profileimg)

            // A value of 1 shows the posted badge and hides the menu, and 0 shows neither badge
            // but keeps the menu. Any other value shows the removed badge with the menu.
            if (fragmentmypostlist.get(position)!!.isVerify() == 1) {
                holder.allqeslist.posted.visibility= View.VISIBLE
                holder.allqeslist.removed.visibility= View.GONE
                holder.allqeslist.menuclicklay.visibility= View.GONE
            } else if (fragmentmypostlist.get(position)!!.isVerify() == 0) {
                holder.allqeslist.posted.visibility=View.GONE
                holder.allqeslist.removed.visibility=View.GONE
                holder.allqeslist.menuclicklay.visibility=View.VISIBLE
            } else {
                holder.allqeslist.removed.visibility=View.VISIBLE
                holder.allqeslist.posted.visibility=View.GONE
                holder.allqeslist.menuclicklay.visibility=View.VISIBLE
            }
            // The listener reads the entry at the position captured when the row was bound, not
            // the holder's current adapter position.
            holder.itemView.setOnClickListener {
                if (Forum_Utils.isNetworkAvailable(mctx)) {
                    // The extras carry the post's fields so the full view can show the question.
                    // FROMPAGE marks MYPOST as the screen it was opened from.
                    val `in` = Intent(mctx, Forum_QustionFullview::class.java)
                    `in`.putExtra(
                        "FORUMID",
                        fragmentmypostlist.get(position)!!.getFrId() as Serializable?
                    )
                    `in`.putExtra(
                        "COMPANYNAME",
                        fragmentmypostlist.get(position)!!.getCompanyName().toString()
                    )
                    `in`.putExtra("QUESTION", fragmentmypostlist.get(position)!!.getQuestion())
                    `in`.putExtra(
                        "ANSWERCOUNT",
                        fragmentmypostlist.get(position)!!.getAnswerCount_verify() as Serializable?
                    )
                    `in`.putExtra("QCDATE", fragmentmypostlist.get(position)!!.getQCdate())
                    `in`.putExtra(
                        "PROFILEPIC",
                        fragmentmypostlist.get(position)!!.getCompanyProfilePic()
                    )
                    `in`.putExtra(
                        "YOURPOST",
                        fragmentmypostlist.get(position)!!.getYourPost() as Serializable?
                    )
                    `in`.putExtra("FROMPAGE", "MYPOST")
                    mctx.startActivity(`in`)
                } else {
                    Toast.makeText(mctx,"Check Your Internet Connection",Toast.LENGTH_SHORT).show()
                }
            }
            // The adapter's own list instance is passed along with the tapped entry, so the bottom
            // sheet works on the same list this adapter renders.
            holder.allqeslist.menuclicklay.setOnClickListener {
                bottomsheet.openbottomsheetdialogue(
                    fragmentmypostlist.get(position),fragmentmypostlist)
            }
        }
    }


    /**
     * Each holder keeps its view binding so onBindViewHolder can reach the row's views without
     * lookups.
     */
    class ViewHolder(val allqeslist: ForumAllqueslistBinding) : RecyclerView.ViewHolder(allqeslist.root)
    class ViewHolderLoading(val loading: ForumLoadingBinding) :  RecyclerView.ViewHolder(loading.root)


    /**
     * The count includes any null loading entries, so the loading row takes up a position of its
     * own.
     */
    override fun getItemCount(): Int {
        return fragmentmypostlist.size
    }

}
