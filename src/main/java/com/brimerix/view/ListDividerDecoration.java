/*
 * A RecyclerView item decoration. getItemOffsets and onDraw use the same intrinsic width of one
 * drawable, so the gap reserved on an item's left is exactly where its divider is painted.
 */
package com.brimerix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the divider drawable in front of every item of a horizontal list but the first.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

	private Drawable divider;

	public ListDividerDecoration(Context context, int drawableId) {
		this.divider = context.getResources().getDrawable(drawableId);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (parent.getChildAdapterPosition(view) > 0) {
			// Position 0 gets no offset, so the list starts flush with no leading divider.
			outRect.left = divider.getIntrinsicWidth();
		}
	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			if (parent.getChildAdapterPosition(child) > 0) {
				// The bounds fill the reserved gap. With a 2 px wide divider and a child whose
				// left edge is at 102, the divider covers x from 100 to 102 over the child's full
				// height.
				divider.setBounds(child.getLeft() - divider.getIntrinsicWidth(), child.getTop(), child.getLeft(),
						child.getBottom());
				divider.draw(canvas);
			}
		}
	}
}
