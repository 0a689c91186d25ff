/*
 * Shows a list of article items in a RecyclerView, using either the article card or the my-article
 * card depending on the adapter-wide viewTypes mode, plus a progress row for loading placeholders.
 * getItemViewType reports each item's own viewTypes ordinal, and onCreateViewHolder turns that
 * into a holder class. onBindViewHolder fills the holder by its class. For paging, the caller
 * calls setnotify, which drops a trailing Loading placeholder, appends the new page and refreshes
 * the whole list. Every element is cast to ArticleMainChildItem despite the generic T, so values
 * must hold only those.
 */
package com.brinoria.jobslibrary.article_fragment

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brinoria.jobslibrary.R
import com.brinoria.jobslibrary.article_interfaces.ArticleActivityInterface
import com.brinoria.jobslibrary.article_models.ArticleMainChildItem
import com.brinoria.jobslibrary.article_utils.ArticleViewTypes
import com.brinoria.jobslibrary.databinding.ArticleFragmentArticleBinding
import com.brinoria.jobslibrary.databinding.ArticleFragmentMyArticleBinding

class ArticleMyItemRecyclerViewAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter-wide mode: AllArticle selects the article card layout, and any other value selects
     * the my-article layout.
     */
    lateinit var viewTypes: ArticleViewTypes
    lateinit var context: Context
    /**
     * Shared by reference with the caller. setnotify and removeLoading change it in place, while
     * setclear swaps in a new list.
     */
    lateinit var values: ArrayList<T>
    lateinit var interfaces: ArticleActivityInterface


    /**
     * Leaves every lateinit field unset, so they must be assigned before RecyclerView calls into
     * the adapter or access throws UninitializedPropertyAccessException.
     */
    constructor()

    constructor(
        context: Context,
        values: ArrayList<T>,
        interfaces: ArticleActivityInterface,
        viewTypes: ArticleViewTypes
    ) {
        this.context = context
        this.values = values
        this.interfaces = interfaces
        this.viewTypes = viewTypes
    }

    /**
     * Passes false to removeLoading because notifyDataSetChanged runs once after the append
     * anyway. At runtime newList must be an ArrayList, or the cast throws ClassCastException.
     */
    fun setnotify(newList: List<*>) {
        removeLoading(false)
        values.addAll(newList as ArrayList<T>)
        notifyDataSetChanged()
    }

    fun setclear() {
        // The old list object is dropped rather than cleared, so any list the caller still holds
        // keeps its contents.
        values=ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Only the last element is checked, so [a, b, Loading] becomes [a, b], while a Loading item
     * anywhere else stays. The flag decides whether to refresh the view right away.
     */
    fun removeLoading(flag: Boolean) {
        println("notify adapter : $flag")
        if (values.size > 0) {
            val item = values[values.size - 1] as ArticleMainChildItem
            println("values_size === : ${values.size}")
            if (item.viewTypes == ArticleViewTypes.Loading){
                values.removeAt(values.size - 1)
            }
        }
        if (flag) {
            notifyDataSetChanged()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The layout depends on two things: the adapter mode picks the card type, and the item's
        // view type decides between that card and the progress row.
        when (viewTypes) {
            ArticleViewTypes.AllArticle -> {
                // Any view type other than NonLoading's ordinal, including Loading, gets the
                // progress row.
                if (viewType == ArticleViewTypes.NonLoading.ordinal) {
                    val view =
                        ArticleFragmentArticleBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    return ViewHolder(view)
                } else {
                    val views = LayoutInflater.from(parent.context)
                        .inflate(R.layout.article_list_loading, parent, false)
                    return ProgressViewHolder(views)

                }
            }
            else -> {

                if (viewType == ArticleViewTypes.NonLoading.ordinal) {
                    val view =
                        ArticleFragmentMyArticleBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    return MyViewHolder(view)
                } else {
                    val views = LayoutInflater.from(parent.context)
                        .inflate(R.layout.article_list_loading, parent, false)
                    return ProgressViewHolder(views)

                }

            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Both known modes report the item's own type ordinal. Any other mode reports 0 for every
        // row without reading the item.
        when (viewTypes) {
            ArticleViewTypes.AllArticle -> {
                return (values[position] as ArticleMainChildItem).viewTypes.ordinal
            }
            ArticleViewTypes.MyArticle -> {
                return (values[position] as ArticleMainChildItem).viewTypes.ordinal
            }
            else -> {
                return 0
            }
        }
    }

    /**
     * The holder's class decides what gets bound. Progress rows carry no item data, so they need
     * nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ArticleMyItemRecyclerViewAdapter<*>.ViewHolder) {
            val item = values[position] as ArticleMainChildItem
            holder.bind(item)
        } else if (holder is ArticleMyItemRecyclerViewAdapter<*>.MyViewHolder) {
            val item = values[position] as ArticleMainChildItem
            holder.bind(item, position)
        } else if (holder is ArticleMyItemRecyclerViewAdapter<*>.ProgressViewHolder) {
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

    /**
     * RecyclerView reads this only when stable ids are enabled, and then item ids should be
     * unique.
     */
    override fun getItemId(position: Int): Long {
        return (values[position] as ArticleMainChildItem).id.toLong()
    }

    /**
     * Holder for the AllArticle card. It hands the item and the callback interface to the data
     * binding.
     */
    inner class ViewHolder(var binding: ArticleFragmentArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val idView: TextView = binding.itemNumber
        val contentView: TextView = binding.itemNumber

        fun bind(item: ArticleMainChildItem) {
            binding.mainchilditem = item
            binding.interfaces = interfaces

            Log.e("error tag : ", "pos : ${item.id} value : $itemViewType")
            // Address parts are stored joined by "#@#"
            val address: String =
                item.address.split("#@#".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray().joinToString("")

            // Visibility is set in both branches because holders are recycled, and a reused row
            // would otherwise keep the previous row's image state.
            if (item.imageUrl.isEmpty()) {
                binding.image.visibility = View.GONE
            } else {
                binding.image.visibility = View.VISIBLE
                Glide.with(context).load(item.imageUrl).into(binding.image)
            }

            // Worked example: "A#@#B#@#" splits into A, B and "", the trailing empty part is
            // dropped, and the parts are joined with no separator into "AB".
            binding.address.text=address
            binding.liketext.text="${item.like}"
            binding.cmdtxt.text = item.comments

        }

        /**
         * Appends the itemNumber text to make the holder easier to tell apart in logs.
         */
        override fun toString(): String {
            return super.toString() + " '" + contentView.text + "'"
        }
    }

    inner class MyViewHolder(var binding: ArticleFragmentMyArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val idView: TextView = binding.itemNumber
        val contentView: TextView = binding.itemNumber

        fun bind(item: ArticleMainChildItem, positions: Int) {
            binding.mainchilditem = item
            binding.interfacearticle = interfaces
            // Passes the adapter position to the binding as a string.
            binding.index = "$positions"

            // Address parts are stored joined by "#@#"
            val address: String =
                item.address.split("#@#".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray().joinToString(
                        ""
                    )

            binding.address.text = address

            if (item.imageUrl.isEmpty()) {
                binding.image.visibility = View.GONE
            } else {
                binding.image.visibility = View.VISIBLE
                Glide.with(context).load(item.imageUrl).into(
                    binding.image
                )
            }

            // Three outcomes: 0 shows Not Verified in orange, 1 shows Verified in green, and any
            // other value shows Rejected in red.
            if (item.isVerify() == 0) {

                binding.verifycard.setBackgroundColor(Color.parseColor("#FF7F50"))
                binding.verifytxt.text = "Not Verified"
            } else if (item.isVerify() == 1) {

                binding.verifycard.setBackgroundColor(Color.parseColor("#01be84"))
                binding.verifytxt.text = "Verified"
            } else {

                binding.verifycard.setBackgroundColor(Color.parseColor("#ea2f2f"))
                binding.verifytxt.text = "Rejected"
            }

        }

        override fun toString(): String {
            return super.toString() + " '" + contentView.text + "'"
        }
    }

    /**
     * Holder for the loading placeholder row. It binds no data and only looks up the progress bar.
     */
    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    }
}
