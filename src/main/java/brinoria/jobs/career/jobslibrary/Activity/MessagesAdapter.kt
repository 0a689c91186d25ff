/*
 * Binds each Notifications row into a MessageListRowBinding and forwards taps and long presses to
 * MessageAdapterListener, identifying rows by position. Selection state sits in selectedItems,
 * changed through toggleSelection and clearSelections. onBindViewHolder passes each row's state to
 * applyIconAnimations, which uses animationItemsIndex to spin an icon only when the row's state
 * has changed.
 */
package brinoria.jobs.career.jobslibrary.Activity

import android.content.Context
import android.graphics.Typeface
import androidx.core.text.HtmlCompat
import android.util.SparseBooleanArray
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.databinding.MessageListRowBinding

/**
 * Rows of the notification inbox (noti_cal) and of the saved notifications. A row is unread
 * (bold) while isclose is 0. Long press starts a selection; a selected row shows its back icon
 * (the tick) instead of the letter icon. removeData removes from the list the screen passed in,
 * so the screen sees the same list shrink.
 */
class MessagesAdapter(
    private val mContext: Context,
    private val messages: ArrayList<Notifications>,
    private val listener: MessageAdapterListener
) : RecyclerView.Adapter<MessagesAdapter.MyViewHolder>() {

    /**
     * The positions passed are read at click time from bindingAdapterPosition.
     */
    interface MessageAdapterListener {
        fun onIconClicked()
        fun onIconImportantClicked(position: Int)
        fun onMessageRowClicked(position: Int)
        fun onRowLongClicked(position: Int)
    }

    /**
     * Keyed by adapter position; SparseBooleanArray keeps its keys sorted, which is why
     * getSelectedItems returns them in ascending order.
     */
    private val selectedItems = SparseBooleanArray()

    // Rows whose icon has been flipped to the selected side; a row flips with an animation only
    // when its state changes, not each time it is bound again.
    private val animationItemsIndex = SparseBooleanArray()

    class MyViewHolder(val binding: MessageListRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(MessageListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = messages.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val message = messages[position]
        val b = holder.binding
        // A null title becomes "", which leaves the letter icon blank.
        val title = message.title ?: ""
        b.from.text = title
        b.txtPrimary.text = message.bm
        b.txtSecondary.text = HtmlCompat.fromHtml(message.message ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // trim drops the joining space when date or time is empty: an empty date with "10:30"
        // shows "10:30".
        b.timestamp.text = "${message.date} ${message.time}".trim()
        // The first character in upper case, so "result" shows "R".
        b.iconText.text = if (title.isNotEmpty()) title.substring(0, 1).uppercase() else ""

        val colors = mContext.resources.getIntArray(R.array.job_lib_androidcolors)
        // Colours cycle by position: with 8 colours, position 10 gets colour 2.
        b.randomCrd.setCardBackgroundColor(colors[position % colors.size])

        val style = if (message.isclose == 0) Typeface.BOLD else Typeface.NORMAL
        b.from.setTypeface(null, style)
        b.txtPrimary.setTypeface(null, style)

        b.iconStar.setImageResource(if (message.isshow == 1) R.drawable.star_on else R.drawable.star_off)

        val selected = selectedItems.get(position, false)
        // Marks the row as activated while it is selected.
        holder.itemView.isActivated = selected
        applyIconAnimations(b, position, selected)

        b.iconContainer.setOnClickListener { listener.onIconClicked() }
        // Reading the position at click time keeps it correct after rows above have been removed.
        b.iconStar.setOnClickListener { listener.onIconImportantClicked(holder.bindingAdapterPosition) }
        b.messageContainer.setOnClickListener { listener.onMessageRowClicked(holder.bindingAdapterPosition) }
        b.messageContainer.setOnLongClickListener { view ->
            listener.onRowLongClicked(holder.bindingAdapterPosition)
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    private fun applyIconAnimations(b: MessageListRowBinding, position: Int, selected: Boolean) {
        // Example: on the first selection flipped is false and selected true, so the back icon
        // spins from 90° to 0° over 200 ms and the position is recorded; on later binds the two
        // agree and nothing spins.
        val flipped = animationItemsIndex.get(position, false)
        b.iconBack.visibility = if (selected) View.VISIBLE else View.GONE
        b.iconFront.visibility = if (selected) View.GONE else View.VISIBLE
        if (selected != flipped) {
            val shown = if (selected) b.iconBack else b.iconFront
            shown.rotationY = 90f
            shown.animate().rotationY(0f).setDuration(200).start()
            if (selected) animationItemsIndex.put(position, true) else animationItemsIndex.delete(position)
        }
    }

    fun toggleSelection(pos: Int) {
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos)
        } else {
            selectedItems.put(pos, true)
        }
        // Rebinds only this row, which runs its flip.
        notifyItemChanged(pos)
    }

    fun clearSelections() {
        selectedItems.clear()
        // animationItemsIndex is left as it is, so each previously selected row spins back to its
        // letter icon as it is rebound.
        notifyDataSetChanged()
    }

    fun getSelectedItemCount(): Int = selectedItems.size()

    /** The selected positions, ascending. */
    fun getSelectedItems(): List<Int> {
        val items = ArrayList<Int>(selectedItems.size())
        for (i in 0 until selectedItems.size()) {
            items.add(selectedItems.keyAt(i))
        }
        return items
    }

    fun removeData(position: Int) {
        // Removes from the list shared with the screen, and the later rows move up one position.
        messages.removeAt(position)
        notifyItemRemoved(position)
    }

    fun resetAnimationIndex() {
        // After this, no row counts as flipped, so a row still selected spins again at its next
        // bind.
        animationItemsIndex.clear()
    }
}
