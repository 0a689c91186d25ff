package com.brinoria.jobslibrary.article_interfaces

interface ArticleActivityInterface {
    /**
     * anyObjects is the item's click payload (an ArticleOnClickX) or null; type names the action
     * ("fullview", "delete", "addarticle") and from the list or index it came from.
     */
    fun itemOnClickListener(anyObjects: Any?, type: String, from: String)
}
