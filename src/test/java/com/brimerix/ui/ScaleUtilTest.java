/*
 * Checks ScaleUtil.scaleLayoutParams and unscaleLayoutParams at a scale of 0.5. For AbsoluteLayout
 * and RelativeLayout params, each is expected to return a new object with sizes, positions and
 * margins halved or doubled. The result should keep the MATCH_PARENT and WRAP_CONTENT markers and
 * the relative rules, and the argument should stay untouched. Any other params type, and null,
 * should give null.
 */
package com.brimerix.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup.LayoutParams;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-mdpi")
public class ScaleUtilTest {

	@Test
	@Config(qualifiers = "w960dp-h540dp-mdpi")
	public void scalesPositionsMarginsAndSizesKeepsMarkersRulesAndArgument() {
		ScaleUtil.initScale(RuntimeEnvironment.getApplication()); // 960 / 1920 = 0.5

		AbsoluteLayout.LayoutParams abs = new AbsoluteLayout.LayoutParams(300, LayoutParams.MATCH_PARENT, 100, 40);
		AbsoluteLayout.LayoutParams a = (AbsoluteLayout.LayoutParams) ScaleUtil.scaleLayoutParams(abs);
		// 300, 100 and 40 halve to 150, 50 and 20; MATCH_PARENT stays -1 instead of being halved.
		assertArrayEquals(new int[] { 150, -1, 50, 20 }, new int[] { a.width, a.height, a.x, a.y });
		// The argument still holds its original values, so scaling returned a copy.
		assertArrayEquals(new int[] { 300, -1, 100, 40 }, new int[] { abs.width, abs.height, abs.x, abs.y });
		a = (AbsoluteLayout.LayoutParams) ScaleUtil.unscaleLayoutParams(a);
		// Every value used here is even, so halving and then doubling gives back the originals
		// exactly.
		assertArrayEquals(new int[] { 300, -1, 100, 40 }, new int[] { a.width, a.height, a.x, a.y });

		RelativeLayout.LayoutParams rel = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 80);
		rel.setMargins(10, 20, 30, 40);
		rel.addRule(RelativeLayout.BELOW, 7);
		rel.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// getRules returns the params' own array, so clone keeps a snapshot to compare against.
		int[] rules = rel.getRules().clone();
		RelativeLayout.LayoutParams r = (RelativeLayout.LayoutParams) ScaleUtil.scaleLayoutParams(rel);
		// WRAP_CONTENT stays -2; the height 80 and the margins 10, 20, 30, 40 halve to 40 and 5,
		// 10, 15, 20.
		assertArrayEquals(new int[] { -2, 40, 5, 10, 15, 20 },
				new int[] { r.width, r.height, r.leftMargin, r.topMargin, r.rightMargin, r.bottomMargin });
		assertArrayEquals(rules, r.getRules());
		assertArrayEquals(new int[] { -2, 80, 10, 20, 30, 40 },
				new int[] { rel.width, rel.height, rel.leftMargin, rel.topMargin, rel.rightMargin, rel.bottomMargin });
		r = (RelativeLayout.LayoutParams) ScaleUtil.unscaleLayoutParams(r);
		assertArrayEquals(new int[] { -2, 80, 10, 20, 30, 40 },
				new int[] { r.width, r.height, r.leftMargin, r.topMargin, r.rightMargin, r.bottomMargin });
		assertArrayEquals(rules, r.getRules());

		// A plain ViewGroup.LayoutParams and a LinearLayout.LayoutParams are neither absolute nor
		// relative params.
		for (LayoutParams other : new LayoutParams[] { null, new LayoutParams(10, 10), new LinearLayout.LayoutParams(10, 10) }) {
			assertNull(ScaleUtil.scaleLayoutParams(other));
			assertNull(ScaleUtil.unscaleLayoutParams(other));
		}
	}
}
