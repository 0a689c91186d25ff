/*
 * Adapts View clicks to a shared Listener: each instance stores a source ID and, on click,
 * forwards it with the clicked view, so one Listener can serve many views.
 */
package com.brinoria.jobslibrary.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg);
    }

}
