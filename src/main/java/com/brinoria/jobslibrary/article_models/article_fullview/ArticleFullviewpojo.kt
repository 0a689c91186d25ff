/*
 * A list of article items whose overrides all just forward to ArrayList, so it behaves exactly
 * like a plain ArrayList and is serializable through it.
 */
package com.brinoria.jobslibrary.article_models.article_fullview

class ArticleFullviewpojo : ArrayList<ArticleFullviewpojoItem>(){
    override fun contains(element: ArticleFullviewpojoItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ArticleFullviewpojoItem): Int {
        return super.indexOf(element)
    }

    override val size: Int
        get() {
            return super.size
        }

    override fun lastIndexOf(element: ArticleFullviewpojoItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first item that is equal to the argument, compared field by field through
     * the data class equals.
     */
    override fun remove(element: ArticleFullviewpojoItem): Boolean {
        return super.remove(element)
    }

    /**
     * An index outside 0 until size throws IndexOutOfBoundsException.
     */
    override fun removeAt(index: Int): ArticleFullviewpojoItem {
        return super.removeAt(index)
    }
}
