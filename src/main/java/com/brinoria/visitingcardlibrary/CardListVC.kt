/*
 * Lists visiting card template previews from assets, in one of two modes chosen by the "tag"
 * extra. Without a tag, it shows the fronts of templates 1 to 50 in two columns. With a tag, it
 * shows that template's front and back in one column. Tapping a card in the full list restarts
 * this activity with that tag. Tapping a front or back opens MainActivityVC with the tag and page
 * type, and an empty pagetype is what tells the two modes apart. A separate view button opens the
 * preview in ViewCardImageVC.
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

class CardListVC : AppCompatActivity() {
	var listcard = ArrayList<DataclassVC>()
	var recyclerView: RecyclerView? = null
	var imageback: ImageView? = null
	var recyclerAdapter: RecyclerAdapter? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_card_list_vc)
		imageback = findViewById<View>(R.id.imageback) as ImageView
		recyclerView = findViewById<View>(R.id.recyclerView) as RecyclerView
		recyclerAdapter = RecyclerAdapter()

		imageback!!.setOnClickListener {
			finish()
		}
		val intent=intent.extras
		// With a tag, list the front and back of that template; otherwise list all templates
		if(intent!=null && intent.getString("tag")!=null){
			val tag=intent.getString("tag")
			// Index 0 builds the front entry and index 1 the back, so tag "7" gives
			// template7_front.webp and template7_back.webp.
			for (i in 0..1){
				val dataclassVC= DataclassVC()
				if(i==0){
					dataclassVC.imagename="template"+tag+"_front.webp"
					dataclassVC.pagetype="Front"
				}else{
					dataclassVC.imagename="template"+tag+"_back.webp"
					dataclassVC.pagetype="Back"
				}
				dataclassVC.tag=tag.toString()
				listcard.add(dataclassVC)
			}
			val mGridLayoutManager = GridLayoutManager(this, 1)
			recyclerView!!.layoutManager = mGridLayoutManager

		}else{
			// These entries leave pagetype empty, which onBindViewHolder uses to send the tap back
			// into this activity in tagged mode.
			for (i in 1..50) {
				val dataclassVC= DataclassVC()
				dataclassVC.imagename="template"+i+"_front.webp"
				dataclassVC.tag=i.toString()
				listcard.add(dataclassVC)
			}
			val mGridLayoutManager = GridLayoutManager(this, 2)
			recyclerView!!.layoutManager = mGridLayoutManager
		}

		recyclerView!!.adapter = recyclerAdapter
	}
	inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
		var view: View? = null
		public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
			view = LayoutInflater.from(parent.context).inflate(R.layout.list_adaptervc, parent, false)
			return ViewHolder(view!!)
		}

		override fun onBindViewHolder(holder: ViewHolder, position: Int) {
			// Previews load from the templatescreenshot asset folder, and skipping the memory
			// cache keeps Glide from holding decoded previews in memory.
			Glide.with(this@CardListVC).load("file:///android_asset/templatescreenshot/"+ listcard[position].imagename!!).skipMemoryCache(true).into(holder.hb_img)
			holder.card_type.setOnClickListener {
				// adapterPosition is read at click time, so the tapped row is used even if the
				// holder was rebound after this bind.
				if(listcard[holder.adapterPosition].pagetype.isEmpty()){
					val intent = Intent(this@CardListVC, CardListVC::class.java)
					intent.putExtra("tag", listcard[holder.adapterPosition].tag)
					startActivity(intent)
					// Finishing removes this list from the back stack, so Back from the next
					// screen does not return here.
					finish()
				}else{
					val intent = Intent(this@CardListVC, MainActivityVC::class.java)
					intent.putExtra("tag", listcard[holder.adapterPosition].tag)
					intent.putExtra("pagetype", listcard[holder.adapterPosition].pagetype)
					startActivity(intent)
					finish()
				}
			}

			holder.view_type.visibility = View.VISIBLE
			holder.view_type.setOnClickListener {
				val intent = Intent(this@CardListVC, ViewCardImageVC::class.java)
				// This listener captures the bound position rather than reading adapterPosition at
				// click time, and passes a full asset URL as the filename.
				intent.putExtra("filename", "file:///android_asset/templatescreenshot/"+ listcard[position].imagename!!)
				startActivity(intent)
			}
		}

		override fun getItemCount(): Int {
			return listcard.size
		}

		inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
			val hb_img: ImageView = itemView.findViewById(R.id.hb_img)
			val caption: CardView = itemView.findViewById(R.id.card_book)
			val card_type: TextView = itemView.findViewById(R.id.card_type)
			val view_type: TextView = itemView.findViewById(R.id.view_type)
		}
	}
}
