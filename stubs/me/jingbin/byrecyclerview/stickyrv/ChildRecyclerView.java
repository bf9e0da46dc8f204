/* Stand-in for ByRecyclerView's sticky sample list (me.jingbin.byrecyclerview.stickyrv.ChildRecyclerView):
   the inner list of a parent ByRecyclerView, itself a ByRecyclerView. */
package me.jingbin.byrecyclerview.stickyrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.jingbin.library.ByRecyclerView;

public class ChildRecyclerView extends ByRecyclerView {

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
