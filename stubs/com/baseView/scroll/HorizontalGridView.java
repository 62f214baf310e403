// Replacement for the TV grid library (com.baseView.scroll): a RecyclerView that lays its items out
// in a horizontal grid through its own GridViewLayoutManager.
package com.baseView.scroll;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class HorizontalGridView extends RecyclerView {

	public HorizontalGridView(Context context) {
		this(context, null);
	}

	public HorizontalGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		GridViewLayoutManager layoutManager = new GridViewLayoutManager(context);
		setLayoutManager(layoutManager);
		addItemDecoration(layoutManager.spacing);
	}

	public void setNumRows(int rows) {
		((GridViewLayoutManager) getLayoutManager()).setSpanCount(rows);
	}
}
