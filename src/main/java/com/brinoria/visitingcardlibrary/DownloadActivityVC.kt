/*
 * Shows the user's saved cards in a two-column grid, reusing the template list layout with a
 * "Saved Cards" title. onCreate scans filesDir/SavedJSON once and keeps every file whose name
 * contains ".png". Each kept file's absolute path becomes the image, and its name with ".png"
 * removed becomes the tag. Tapping a card opens MainActivitysavedVC with that tag and closes this
 * screen.
 */
package com.brinoria.visitingcardlibrary

import android.content.Intent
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

class DownloadActivityVC : AppCompatActivity() {
	var listcard = ArrayList<DataclassVC>()
	var recyclerView: RecyclerView? = null
	var imageback: ImageView? = null
	var toolbartext: TextView? = null
	var recyclerAdapter: RecyclerAdapter? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_card_list_vc)
		toolbartext= findViewById(R.id.toolbartext)
		toolbartext!!.text="Saved Cards"
		imageback= findViewById(R.id.imageback)
		imageback!!.setOnClickListener {
			finish()
		}
		recyclerView = findViewById<View>(R.id.recyclerView) as RecyclerView
		recyclerAdapter = RecyclerAdapter()

		// Saved cards are the PNG files in SavedJSON; the file name without extension is the tag
		val file = File("" + filesDir + "/SavedJSON")
		// listFiles returns null when the folder is missing or unreadable, which leaves the grid
		// empty. Its order is not guaranteed, so card order can vary.
		val list: Array<File>? = file.listFiles()
		if (list != null && list.isNotEmpty() && list.size > 0) {
			for (k in list.indices) {
				val name: String = File(list[k].name).toString()
				if (name.contains(".png")) {
					val dataclassVC= DataclassVC()
					dataclassVC.imagename=list[k].absolutePath
					// replace removes every ".png", so a file named "a.png.png" gives the tag "a".
					dataclassVC.tag=name.replace(".png","")
					listcard.add(dataclassVC)
				}
			}
		}
		val mGridLayoutManager = GridLayoutManager(this, 2)
		recyclerView!!.layoutManager = mGridLayoutManager
		recyclerView!!.adapter = recyclerAdapter
	}
	inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
		var view: View? = null
		public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
			view = LayoutInflater.from(parent.context).inflate(R.layout.list_adaptervc, parent, false)
			return ViewHolder(view!!)
		}

		override fun onBindViewHolder(holder: ViewHolder, position: Int) {
			// The image loads from the absolute file path, and the tag is shown as the caption
			// text.
			Glide.with(this@DownloadActivityVC).load(""+ listcard[position].imagename!!).into(holder.hb_img)
			holder.card_type.text = listcard[position].tag
			// The whole card is the tap target here, and adapterPosition is read at click time so
			// the current row's tag is sent.
			holder.caption.setOnClickListener {
				val intent = Intent(this@DownloadActivityVC, MainActivitysavedVC::class.java)
				intent.putExtra("tag", listcard[holder.adapterPosition].tag)
				startActivity(intent)
				finish()
			}
		}

		override fun getItemCount(): Int {
			return listcard.size
		}

		inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
			val hb_img: ImageView = itemView.findViewById(R.id.hb_img)
			val caption: CardView = itemView.findViewById(R.id.card_book)
			val card_type: TextView = itemView.findViewById(R.id.card_type)
		}
	}
}
