/*
 * Callback with one method, onLoadMore, whose behavior each implementer provides.
 */
package com.brinoria.jobslibrary.forum_interface;

public interface Forum_MypostLoadmoreListener {

    void onLoadMore();
}
