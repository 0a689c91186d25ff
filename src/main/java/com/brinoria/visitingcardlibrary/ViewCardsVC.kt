/*
 * Shows the files in the app's private "Downloads" folder as a two-column grid of cards and opens
 * a bottom sheet for a tapped card. onCreate scans the folder once and fills listcard with each
 * file's absolute path and name before attaching the adapter. The inner adapter reads that shared
 * list by position to draw each row. Names containing ".png" load as images, and other files go
 * through Glide with a fallback drawable.
 */
package com.brinoria.visitingcardlibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.io.File
import java.util.ArrayList

class ViewCardsVC : AppCompatActivity() {
    var imageback: ImageView? = null
    var toolbartext: TextView? = null
    var recyclerView: RecyclerView? = null
    var recyclerAdapter: RecyclerAdapter? = null
    var listcard: ArrayList<DataclassVC> = ArrayList()
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_list_vc)

        imageback = findViewById(R.id.imageback)
        imageback!!.setOnClickListener {
            finish()
        }
        toolbartext = findViewById(R.id.toolbartext)
        toolbartext!!.text = "Download Cards"

         recyclerView = findViewById(R.id.recyclerView)
         recyclerAdapter = RecyclerAdapter()

         // listFiles returns null when the folder does not exist, and the next check leaves
         // listcard empty in that case, so the grid shows no rows.
         val selectedFileUri = File(this.filesDir.toString() + "/" + "Downloads").listFiles()
         if (selectedFileUri != null && selectedFileUri.isNotEmpty()) {
             val size = selectedFileUri.size
             // Entries are added in the order listFiles returns them, which is not sorted.
             for (i in 0 until size) {
                 val name = selectedFileUri[i].name
                 val path = selectedFileUri[i].absolutePath
                 val dataclass = DataclassVC()
                 dataclass.imagename = path
                 dataclass.tag = name
                 listcard.add(dataclass)
             }
         }
         val mLayoutManager = GridLayoutManager(this@ViewCardsVC, 2)
         recyclerView!!.layoutManager = mLayoutManager
         recyclerView!!.adapter = recyclerAdapter
    }

    // The card's sheet is built with constructor arguments, so no fragment state is kept and a
    // recreated activity lists the cards again without it
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
    /**
     * Holds only the most recently inflated row.
     */
    var view: View? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_adaptervc, parent, false)
        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This uses contains rather than endsWith, and replace removes every match, so "card.png"
        // is shown as "card".
        if (listcard[position].tag.contains(".png")){
            Glide.with(this@ViewCardsVC).load("" + listcard[position].imagename).into(holder.hb_img)
            holder.card_type.text = listcard[position].tag.replace(".png","")
        }else{
            // Files Glide cannot decode, such as PDFs, fall back to pdfvc through error().
            Glide.with(this@ViewCardsVC).asDrawable().load("" + listcard[position].imagename).error(R.drawable.pdfvc).into(holder.hb_img)
            holder.card_type.text = listcard[position].tag.replace(".pdf","")
        }

        // The listener captures this bind's position and passes that entry's path and name to the
        // sheet.
        holder.caption.setOnClickListener {
            val modalBottomSheet = BottomSheetViewVC(this@ViewCardsVC,listcard[position].imagename,listcard[position].tag)
            modalBottomSheet.show(supportFragmentManager, "ModalBottomSheet") }
    }
    override fun getItemCount(): Int {
        return listcard.size
    }

    /**
     * Looks up the three child views once per inflated row so that binding does not search for
     * them again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val hb_img: ImageView = itemView.findViewById(R.id.hb_img)
        val caption: CardView = itemView.findViewById(R.id.card_book)
        val card_type: TextView = itemView.findViewById(R.id.card_type)

    }

}
}
