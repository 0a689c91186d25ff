package brinoria.jobs.career.jobslibrary.autoimagesliderjobs;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the pages of a SliderViewJobs. A subclass makes one ViewHolder per page view and fills
 * it for a position; the slider sizes each page to fill itself, so the item view may be inflated
 * without a parent.
 */
public abstract class SliderViewAdapterJobs<VH extends SliderViewAdapterJobs.ViewHolder> {

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    // Lets the slider bind holders it only knows as ViewHolder; each holder handed in here was made
    // by this adapter's own onCreateViewHolder.
    @SuppressWarnings("unchecked")
    final void bindPage(ViewHolder viewHolder, int position) {
        onBindViewHolder((VH) viewHolder, position);
    }

    /** Holds the view of one page. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }
}
