/*
 * Shows a forum question's answers in a RecyclerView, where each null entry in the list is drawn
 * as a loading spinner row instead of an answer. The scroll listener set up in init asks the
 * registered load-more listener for more data when the user nears the end of the list. It then
 * stays silent until the owner calls setLoaded(false). Answer rows show the company name, the
 * answer text with a Readmore/Readless toggle for long answers, the avatar, the counts and the
 * like/dislike icons. Like and dislike taps check the network and then hand the list, the position
 * and the row's views to the hosting Context, which is cast to Forum_Likeinterface.
 */
package com.brinoria.jobslibrary.forum_adapter

import android.content.Context
import android.text.TextUtils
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
import com.brinoria.jobslibrary.databinding.ForumCommentslistitemsBinding
import com.brinoria.jobslibrary.databinding.ForumLoadingBinding
import com.brinoria.jobslibrary.forum_interface.Forum_CommentLoadmoreListener
import com.brinoria.jobslibrary.forum_interfaceview.Forum_Likeinterface
import com.brinoria.jobslibrary.forum_model.Forum_GetFullViewQues
import com.brinoria.jobslibrary.forum_support.Forum_SharedPreference
import com.brinoria.jobslibrary.forum_support.Forum_Utils

import java.util.ArrayList

/**
 * The RecyclerView passed in must already have a LinearLayoutManager, or a subclass, attached.
 * init reads the manager once and onScrolled dereferences it with !!.
 */
class Forum_CommentPostingAdapter(
    var mctx: Context,
    private val fragmentallanslist: java.util.ArrayList<Forum_GetFullViewQues.ResDatum?>,
    recycle: RecyclerView
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType uses 0 for null list entries and 1 for real answers.
     */
    private var VIEW_TYPE_LOADING: Int = 0
    private val VIEW_TYPE_ITEM: Int = 1
    /**
     * Becomes true as soon as a load-more is triggered and stays true until setLoaded(false), so
     * further scrolling does not request again.
     */
    private var isLoading: Boolean = false
    private var mOnLoadMoreListener: Forum_CommentLoadmoreListener? = null
    /**
     * With 20 items, a last visible position of 15 triggers because 20 <= 15 + 5, while 14 does
     * not because 20 > 19.
     */
    private val visibleThreshold: Int = 5
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    var prefs = Forum_SharedPreference()
    /**
     * likekey and dislikekey are shared by all rows and hold whatever the last like or dislike tap
     * set; both are passed to cliklike.
     */
    var likekey = 0
    /**
     * The cast runs at construction, so a Context that does not implement Forum_Likeinterface
     * throws ClassCastException here.
     */
    var likeinterface = mctx as Forum_Likeinterface
    var dislikekey = 0
    /**
     * Records the last Readmore toggle in any row: 1 after expanding, 0 after collapsing.
     */
    var readmorekey = 0

    init {
        val layoutManager: LinearLayoutManager? = recycle.layoutManager as LinearLayoutManager?
        // Asks the listener for more items once the list is scrolled near its end
        recycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = layoutManager!!.itemCount
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold
                ) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener!!.onLoadMore()
                        Log.e("loadmore", "onScrolled: ")
                    }
                    // This is set even when no listener is registered, so the trigger stays
                    // latched until setLoaded(false) is called.
                    isLoading = true
                }
            }
        })
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: Forum_CommentLoadmoreListener?) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    override fun getItemViewType(position: Int): Int {
        // The owner appends a null entry to show the spinner row and removes it to hide it.
        return if (fragmentallanslist[position] != null) VIEW_TYPE_ITEM else VIEW_TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        if (viewType == VIEW_TYPE_ITEM) {
            val commentsviewitem = ForumCommentslistitemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = ViewHolder(commentsviewitem)

        } else if (viewType == VIEW_TYPE_LOADING) {
            val loading = ForumLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = ViewHolderLoading(loading)
        }
        // getItemViewType only returns the two handled types, so one branch always assigns holder.
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderLoading) {
            holder.loading.progressBar.isIndeterminate = true
            Log.i("progress", "onBindViewHolder: ")
        } else if (holder is ViewHolder) {
            holder.commentsviewitem.CompanyName.text =
                fragmentallanslist[position]!!.companyName
            holder.commentsviewitem.answer.text =
                "" + (fragmentallanslist[position]!!.answer!!)
            println("countoflist==== : " + (fragmentallanslist[position]!!.answer!!.length))
            println("countoflist123==== : " + (fragmentallanslist[position]!!.answer!!))
            // Answers longer than 100 characters get the toggle. A 150-character answer ends up
            // collapsed to three lines with an end ellipsis and "Readmore", while an 80-character
            // one hides the toggle. Because holders are reused, every bind resets the row to this
            // collapsed state whatever it showed before.
            if ((fragmentallanslist[position]!!.answer!!.length) > 100) {
                holder.commentsviewitem.answer.maxLines =
                    fragmentallanslist[position]!!.answer!!.length
                holder.commentsviewitem.answer.text =
                    "" + (fragmentallanslist[position]!!.answer!!)
                holder.commentsviewitem.readmore.visibility =
                    View.VISIBLE
                holder.commentsviewitem.readmore.text = "Readmore"
                holder.commentsviewitem.answer.maxLines = 3
                holder.commentsviewitem.answer.ellipsize =
                    TextUtils.TruncateAt.END
                holder.commentsviewitem.readmore.visibility =
                    View.VISIBLE
                holder.commentsviewitem.readmore.setOnClickListener {
                    // Each row decides from its own toggle label whether it is currently expanded.
                    if (holder.commentsviewitem.readmore.text.toString() == "Readless") {
                        holder.commentsviewitem.answer.maxLines = 3
                        holder.commentsviewitem.answer.ellipsize =
                            TextUtils.TruncateAt.END
                        holder.commentsviewitem.readmore.text = "Readmore"
                        holder.commentsviewitem.readmore.visibility =
                            View.VISIBLE
                        readmorekey = 0
                    } else {
                        // Using the character count as the line cap is enough to let the whole
                        // answer show.
                        holder.commentsviewitem.answer.maxLines =
                            fragmentallanslist[position]!!.answer!!.length
                        holder.commentsviewitem.answer.text =
                            "" + (fragmentallanslist[position]!!.answer!!)
                        holder.commentsviewitem.readmore.visibility =
                            View.VISIBLE
                        holder.commentsviewitem.readmore.text = "Readless"
                        readmorekey = 1
                    }
                }
            } else {
                // Hiding is needed on reused holders that showed the toggle for an earlier long
                // answer.
                holder.commentsviewitem.readmore.visibility = View.GONE
            }
            // Glide shows the comment icon if the picture fails to load, and DiskCacheStrategy.ALL
            // caches both the downloaded and the resized image.
            Glide.with(mctx).load(fragmentallanslist[position]!!.companyProfilePic)
                .error(R.drawable.forum_ic_baseline_insert_comment_24)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.commentsviewitem.profileimg)

            holder.commentsviewitem.PostTime.text =
                "" + fragmentallanslist[position]!!.daysCount
            holder.commentsviewitem.likecount.text =
                "" + fragmentallanslist[position]!!.likesCount
            holder.commentsviewitem.dislikecount.text =
                "" + fragmentallanslist[position]!!.dislikesCount

            println("emplikes " + (fragmentallanslist[position]!!.answer) + " === : " + fragmentallanslist[position]!!.empLikes)

            // An empLikes value of 1 means the current user has liked this answer; null or any
            // other value shows the outline icon.
            if (fragmentallanslist[position]!!.empLikes == null || fragmentallanslist[position]!!.empLikes != 1) {
                holder.commentsviewitem.like.setBackgroundResource(R.drawable.forum_ic_baseline_thumb_up_off_alt_24)
            } else if (fragmentallanslist[position]!!.empLikes == 1) {
                holder.commentsviewitem.like.setBackgroundResource(R.drawable.forum_ic_baseline_thumb_up_alt_24)
            }

            if (fragmentallanslist[position]!!.empDislikes == null || fragmentallanslist[position]!!.empDislikes != 1) {
                holder.commentsviewitem.dislike.setBackgroundResource(R.drawable.forum_ic_baseline_thumb_down_off_alt_24)
            } else if (fragmentallanslist[position]!!.empDislikes == 1) {
                holder.commentsviewitem.dislike.setBackgroundResource(R.drawable.forum_ic_baseline_thumb_down_alt_24)
            }

            // The listener uses the position captured at this bind, so changes to the list need a
            // notify/rebind to keep it pointing at the same entry.
            holder.commentsviewitem.like.setOnClickListener {
                if (Forum_Utils.isNetworkAvailable(mctx)) {
                    // This preference is written before branching, even in the "already liked"
                    // case.
                    prefs.putInt(mctx, "readmorekeyaction", 1)
                    // A value of 1 only shows a toast, and 0 sends likekey=1 with dislikekey=0.
                    // Anything else, including null, reaches the last branch, which sends
                    // likekey=0 with dislikekey left at its previous value. The adapter does not
                    // change the entry's flags itself; it passes the list, position, count views
                    // and icon views to cliklike.
                    if (fragmentallanslist[position]!!.empLikes != null && fragmentallanslist[position]!!.empLikes == 1) {
                        Toast.makeText(
                            mctx,
                            "Your already liked",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        holder.commentsviewitem.like.setBackgroundResource(R.drawable.forum_ic_baseline_thumb_up_alt_24)
                    } else if (fragmentallanslist[position]!!.empLikes == 0) {
                        holder.commentsviewitem.like.setBackgroundResource(R.drawable.forum_ic_baseline_thumb_up_alt_24)
                        likekey = 1
                        dislikekey = 0
                        likeinterface.cliklike(
                            fragmentallanslist,
                            position,
                            likekey,
                            dislikekey,
                            holder.commentsviewitem.likecount,
                            holder.commentsviewitem.dislikecount,
                            holder.commentsviewitem.like,
                            holder.commentsviewitem.dislike
                        )
                    } else {
                        holder.commentsviewitem.like.setBackgroundResource(R.drawable.forum_ic_baseline_thumb_up_off_alt_24)
                        likekey = 0
                        likeinterface.cliklike(
                            fragmentallanslist,
                            position,
                            likekey,
                            dislikekey,
                            holder.commentsviewitem.likecount,
                            holder.commentsviewitem.dislikecount,
                            holder.commentsviewitem.like,
                            holder.commentsviewitem.dislike
                        )
                    }
                } else {
                    Toast.makeText(
                        mctx,
                        "Check your internet connection",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }


            }
            holder.commentsviewitem.dislike.setOnClickListener {
                if (Forum_Utils.isNetworkAvailable(mctx)) {
                    prefs.putInt(mctx, "readmorekeyaction", 1)
                    // This mirrors the like branches: 1 shows a toast, 0 sends dislikekey=1 with
                    // likekey=0, and null or any other value sends dislikekey=0 with likekey left
                    // unchanged.
                    if (fragmentallanslist[position]!!.empDislikes != null && fragmentallanslist[position]!!.empDislikes == 1) {
                        Toast.makeText(
                            mctx,
                            "Your already disliked",
                            Toast.LENGTH_SHORT
                        ).show()
                        holder.commentsviewitem.dislike.setBackgroundResource(R.drawable.forum_ic_baseline_thumb_down_alt_24)
                    } else if (fragmentallanslist[position]!!.empDislikes == 0) {

                        holder.commentsviewitem.dislike.setBackgroundResource(R.drawable.forum_ic_baseline_thumb_down_alt_24)
                        likekey = 0
                        dislikekey = 1
                        likeinterface.cliklike(
                            fragmentallanslist,
                            position,
                            likekey,
                            dislikekey,
                            holder.commentsviewitem.likecount,
                            holder.commentsviewitem.dislikecount,
                            holder.commentsviewitem.like,
                            holder.commentsviewitem.dislike
                        )
                    } else {
                        holder.commentsviewitem.dislike.setBackgroundResource(R.drawable.forum_ic_baseline_thumb_down_off_alt_24)
                        dislikekey = 0
                        likeinterface.cliklike(
                            fragmentallanslist,
                            position,
                            likekey,
                            dislikekey,
                            holder.commentsviewitem.likecount,
                            holder.commentsviewitem.dislikecount,
                            holder.commentsviewitem.like,
                            holder.commentsviewitem.dislike
                        )
                    }
                } else {
                    Toast.makeText(
                        mctx,
                        "Check your internet connection",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

            }
        }
    }

    override fun getItemCount(): Int {
        // The count includes null placeholders, which are shown as spinner rows.
        return fragmentallanslist.size
    }

    class ViewHolder(val commentsviewitem: ForumCommentslistitemsBinding) :
        RecyclerView.ViewHolder(commentsviewitem.root)

    class ViewHolderLoading(val loading: ForumLoadingBinding) :
        RecyclerView.ViewHolder(loading.root)

    /**
     * The owner passes false after appending new results, which re-arms the scroll trigger.
     */
    fun setLoaded(type: Boolean) {
        isLoading = type
    }

    /**
     * Adds nothing to Forum_CommentLoadmoreListener, so setOnLoadMoreListener accepts an
     * implementation of either.
     */
    interface OnLoadMoreListener : Forum_CommentLoadmoreListener
}
