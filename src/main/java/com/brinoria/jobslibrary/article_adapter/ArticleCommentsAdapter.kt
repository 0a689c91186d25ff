/*
 * Shows article comments in a RecyclerView, one binding-backed row per ArticleCommentList entry,
 * and lets the user edit eligible comments in place. onBindViewHolder fills each row from its list
 * item, decides card visibility from isMyComment and isVerify, and shows the edit icon by
 * enableEdit and fromactivity. Tapping edit swaps the comment text for an editable field. Tapping
 * post checks the network and hands the field, item and position to the ArticleCommentInterface
 * obtained by casting the context.
 */
package com.brinoria.jobslibrary.article_adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinoria.jobslibrary.R
import com.brinoria.jobslibrary.article_interfaces.ArticleCommentInterface
import com.brinoria.jobslibrary.article_models.article_fullview.ArticleCommentList
import com.brinoria.jobslibrary.databinding.ArticleCommentsitemBinding
import com.brinoria.jobslibrary.forum_support.Forum_Utils

/**
 * A fromactivity of "myarticle" hides the edit icon on every row. The list is only read here, so
 * edits reach the data only through the callback.
 */
class ArticleCommentsAdapter(
    var mctx: Context,
    val fullviewpojoitem: List<ArticleCommentList?>,
    var recycle: RecyclerView,
    var fromactivity : String) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    private val VIEW_TYPE_ITEM = 1
    private var isLoading: Boolean = false
    private var VIEW_TYPE_LOADING = 0
    /**
     * The context must implement ArticleCommentInterface; otherwise the cast throws
     * ClassCastException when the adapter is created.
     */
    var commentinterface: ArticleCommentInterface =mctx as ArticleCommentInterface

    /**
     * The type depends on list size, not position: any non-empty list gives every row the item
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (fullviewpojoitem.size != 0)
            VIEW_TYPE_ITEM
        else
            VIEW_TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null

        if (viewType == VIEW_TYPE_ITEM) {
            val binding: ArticleCommentsitemBinding =
                ArticleCommentsitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = ViewHolder(binding)
        } else if (viewType == VIEW_TYPE_LOADING) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.article_list_loading, parent, false)
            ProgressViewHolder(v)
        }
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        if (holder is ProgressViewHolder) {
            holder.progressBar.isIndeterminate = true
            Log.i("progress", "onBindViewHolder: ")
        } else if (holder is ViewHolder) {

            // A missing or failing logo falls back to the comment drawable; ALL caches both the
            // fetched and the resized image on disk.
            Glide.with(mctx)
                .load(fullviewpojoitem[position]!!.logo)
                .error(R.drawable.article_baseline_comment_24)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.allqeslist.companylogo)

            holder.allqeslist.PostTime.setText(fullviewpojoitem[position]?.timeAgo)

            holder.allqeslist.comments.setText(fullviewpojoitem[position]?.comment)

            holder.allqeslist.CompanyName.setText(fullviewpojoitem[position]?.companyName)

            // The badge appears only when verifyStatus is set. verifyColor must then be non-null,
            // and a non-empty value must be a colour string Color.parseColor accepts, such as
            // "#2E7D32", or it throws.
            if (fullviewpojoitem[position]?.verifyStatus != null)
            {
                val colour = fullviewpojoitem[position]?.verifyColor
                holder.allqeslist.verified.setText(fullviewpojoitem[position]?.verifyStatus)
                holder.allqeslist.verified.visibility = View.VISIBLE
                if (colour!!.isNotEmpty()) {
                    holder.allqeslist.verified.setTextColor(Color.parseColor(colour))
                }
            }

            println("myarticle === : " + fullviewpojoitem[position]!!.isMyComment)
            println("isverify === : " + fullviewpojoitem[position]!!.isVerify)

            //for approved
            if (fullviewpojoitem[position]!!.isMyComment == 0 && fullviewpojoitem[position]!!.isVerify == 1) {
                holder.allqeslist.commentcard.visibility = View.VISIBLE
            }
            //for pending
            if (fullviewpojoitem[position]!!.isMyComment == 0 && fullviewpojoitem[position]!!.isVerify == 0) {
                holder.allqeslist.commentcard.visibility = View.GONE
            }

            //own comments are always shown
            if (fullviewpojoitem[position]!!.isMyComment == 1 && fullviewpojoitem[position]!!.isVerify == 0) {
                holder.allqeslist.commentcard.visibility = View.VISIBLE
            }

            if (fullviewpojoitem[position]!!.isMyComment == 1 && fullviewpojoitem[position]!!.isVerify == 1) {
                holder.allqeslist.commentcard.visibility = View.VISIBLE
            }

            if (fullviewpojoitem[position]!!.isMyComment == 1 && fullviewpojoitem[position]!!.isVerify == 2) {
                holder.allqeslist.commentcard.visibility = View.VISIBLE
            }

            if (fullviewpojoitem[position]!!.isMyComment == 0 && fullviewpojoitem[position]!!.isVerify == 2) {
                holder.allqeslist.commentcard.visibility = View.GONE
            }
            // A null enableEdit counts as not editable.
            if(fromactivity != "myarticle"){
                if (fullviewpojoitem[position]?.enableEdit==true){
                    holder.allqeslist.editimg.visibility=View.VISIBLE
                }else
                    holder.allqeslist.editimg.visibility=View.GONE
            }else
                holder.allqeslist.editimg.visibility=View.GONE

            // Edit mode hides the text, the badge and the icon, and pre-fills the field with the
            // current comment.
            holder.allqeslist.editimg.setOnClickListener {
                holder.allqeslist.editcomment.visibility=View.VISIBLE
                holder.allqeslist.postedit.visibility=View.VISIBLE
                holder.allqeslist.editcomment.setText(fullviewpojoitem[position]?.comment)
                holder.allqeslist.verified.visibility=View.GONE
                holder.allqeslist.editimg.visibility=View.GONE
                holder.allqeslist.comments.visibility=View.GONE
            }

            // When offline, a tap only shows a toast. When online, a non-empty field first returns
            // the row to display mode. The callback runs even for an empty field, with the
            // position captured when the row was bound.
            holder.allqeslist.postedit.setOnClickListener {
                if (Forum_Utils.isNetworkAvailable(mctx)){
                    if (holder.allqeslist.editcomment.text!!.length>0){
                        holder.allqeslist.editimg.visibility=View.VISIBLE
                        holder.allqeslist.editcomment.visibility=View.GONE
                        holder.allqeslist.postedit.visibility=View.GONE
                        holder.allqeslist.verified.visibility=View.VISIBLE
                        holder.allqeslist.comments.visibility=View.VISIBLE
                    }
                    commentinterface.editclik(holder.allqeslist.editcomment,fullviewpojoitem[position]!!,position)
                }else{
                    Toast.makeText(mctx,"Check Your Internet Connection",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * allqeslist is the generated binding for a comment row, and its root becomes the item view.
     */
    class ViewHolder(val allqeslist: ArticleCommentsitemBinding) : RecyclerView.ViewHolder(allqeslist.root)


    override fun getItemCount(): Int {
        return fullviewpojoitem.size
    }

    fun setLoaded(type: Boolean) {
        isLoading = type
    }


    /**
     * The loading layout must contain a view with id progressBar, or the non-null property
     * assignment throws.
     */
    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

    }
}
