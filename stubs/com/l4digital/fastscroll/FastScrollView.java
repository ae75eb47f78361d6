// Stands in for L4 Digital FastScroll's FastScrollView (com.l4digital.fastscroll:fastscroll, not on Maven Central).
package com.l4digital.fastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A frame holding one RecyclerView that the calls below hand on to (the scroll bubble is left out).
 */
public class FastScrollView extends FrameLayout {
    public final RecyclerView recyclerView;

    public FastScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setClipToPadding(boolean clipToPadding) {
        super.setClipToPadding(clipToPadding);
        recyclerView.setClipToPadding(clipToPadding);
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        super.setOverScrollMode(overScrollMode);
        if (recyclerView != null) recyclerView.setOverScrollMode(overScrollMode);
    }
}
