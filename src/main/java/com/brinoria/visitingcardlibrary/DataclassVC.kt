/*
 * Holds one card entry: an image name or path, a tag, and a page side that stays empty for
 * whole-template entries.
 */
package com.brinoria.visitingcardlibrary

class DataclassVC {
	@JvmField
	var imagename: String = ""
	@JvmField
	var tag: String = ""
	var pagetype: String = ""
}
