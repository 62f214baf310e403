// Replacement for the TV grid library (com.baseView.scroll): a horizontal grid, laid out by
// recyclerview's GridLayoutManager, with a margin between neighbouring items.
package com.baseView.scroll;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridViewLayoutManager extends GridLayoutManager {

	private int itemMargin = 0;
	private int scrollMode = 0;

	/**
	 * HorizontalGridView adds this; it puts itemMargin before every item but the first.
	 */
	final RecyclerView.ItemDecoration spacing = new RecyclerView.ItemDecoration() {
		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			if (parent.getChildAdapterPosition(view) >= getSpanCount())
				outRect.left = itemMargin;
		}
	};

	public GridViewLayoutManager(Context context) {
		super(context, 1, HORIZONTAL, false);
	}

	public void setItemMargin(int margin) {
		itemMargin = margin;
		requestLayout();
	}

	/**
	 * Mode 1 keeps the focused item in view, which RecyclerView does by itself.
	 */
	public void setScrollMode(int mode) {
		scrollMode = mode;
	}
}
