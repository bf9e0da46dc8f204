/*
 * One call per tap. Passing the holder as well as the position lets a listener reach the row's
 * views directly.
 */
package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tap on a row of a plain RecyclerView adapter: its adapter position, the tapped view and the
 * row's holder.
 */
public interface OnItemClickListener {
    void onItemClick(int position, View view, RecyclerView.ViewHolder viewHolder);
}
