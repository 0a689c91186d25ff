/*
 * A mutable list of ArticleMainChildItem that adds removal by index, which Java callers see as
 * removeItem.
 */
package com.brinoria.jobslibrary.article_models

class ArticleMainChild : ArrayList<ArticleMainChildItem>(){
    override fun contains(element: ArticleMainChildItem): Boolean {

    return super.contains(element)
    }

    @JvmName("removeItem") fun remove(i:Int): ArticleMainChildItem {

        return removeAt(i)
    }
}
