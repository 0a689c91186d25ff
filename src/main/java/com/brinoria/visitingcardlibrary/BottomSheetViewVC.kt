/*
 * Shows a bottom sheet that either opens or shares one saved card file. The constructor carries
 * the file path and a tag, and whether the tag contains ".png" decides the route. For viewing, PNG
 * cards go to ViewCardImageVC and other files go through shareOrview. shareOrview wraps the file
 * in a FileProvider content URI and starts an ACTION_VIEW or ACTION_SEND intent. Every action
 * dismisses the sheet once it has started its activity.
 */
package com.brinoria.visitingcardlibrary

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.File

class BottomSheetViewVC(var mcontext: Context, var filename: String, var tag1: String) :
	BottomSheetDialogFragment() {

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view: View = inflater.inflate(R.layout.bottomsheetvc, container, false)
		val text_head : TextView = view.findViewById(R.id.text_head)
		val close_but : ImageView = view.findViewById(R.id.close_but)
		val item_layout : View = view.findViewById(R.id.item_layout)
		val item_layout1 : View = view.findViewById(R.id.item_layout1)

		close_but.setOnClickListener {
			dismiss()
		}
		item_layout.setOnClickListener {
			// PNG cards open in the in-app image viewer, others in an external viewer
			if (tag1.contains(".png")) {
				val intent = Intent(context, ViewCardImageVC::class.java)
				intent.putExtra("filename", filename)
				requireContext().startActivity(intent)
			} else {
				shareOrview(mcontext, filename, tag1, "view")
			}
			dismiss()
		}
		item_layout1.setOnClickListener {
			shareOrview(mcontext, filename, tag1, "send")
			dismiss()
		}
		return view
	}

	/**
	 * A type of "view" always opens the file as a PDF. Any other value shares it, with the MIME
	 * type picked from the tag's extension.
	 */
	fun shareOrview(context: Context, imagename: String, tag: String, type: String) {

		// The authority is the package name, so a FileProvider must be declared with that
		// authority and the file must sit under one of its configured paths, or getUriForFile
		// throws.
		val photoURI: Uri =
			FileProvider.getUriForFile(context, context.packageName, File(imagename))
		println("FileProvider : $photoURI")
		if (type == "view") {
			val shareIntent = Intent()
			shareIntent.action = Intent.ACTION_VIEW
			shareIntent.setDataAndType(photoURI, "application/pdf")
			// Without this read grant, the receiving app cannot open the content URI.
			shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
			context.startActivity(shareIntent)
		} else {
			val shareIntent = Intent()
			shareIntent.action = Intent.ACTION_SEND
			if (tag.contains(".png")) {
				shareIntent.type = "image/*"
			} else {
				shareIntent.type = "application/pdf"
			}
			shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Visiting Card")
			shareIntent.putExtra(
				Intent.EXTRA_TEXT,
				UtilsVC.get_app_name(context).toString()
			)
			// This uses the fragment's startActivity, so the sheet must still be attached here.
			// The click handlers call it before dismiss(), which keeps that true.
			startActivity(Intent.createChooser(shareIntent, "Share"))
		}
	}

}
