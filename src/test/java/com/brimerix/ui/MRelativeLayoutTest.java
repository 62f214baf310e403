/*
 * Checks MRelativeLayout and MAbsoluteLayout against a scale factor of 0.5 on a 960-pixel-wide
 * mdpi screen. setPaddingScaled is expected to apply halved padding while getMPaddingLeft still
 * returns the value passed in. addView is expected to convert plain LayoutParams into the
 * container's own type with a halved width. The second test installs a TimedCanvasAnimation
 * through setFlash and draws the window twice to count the animation's hooks.
 */
package com.brimerix.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.brimerix.animation.AnimationListener;
import com.brimerix.animation.TimedCanvasAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-mdpi")
public class MRelativeLayoutTest {

	@Test
	public void scalesPaddingOnceAndAddsChildrenWithAnyParams() {
		Context context = RuntimeEnvironment.getApplication();
		ScaleUtil.initScale(context); // 960 / 1920 = 0.5
		MRelativeLayout layout = new MRelativeLayout(context);
		layout.setPaddingScaled(100, 40, 20, 0);
		// 100, 40, 20 and 0 halve to 50, 20, 10 and 0.
		assertArrayEquals(new int[] { 50, 20, 10, 0 }, new int[] { layout.getPaddingLeft(), layout.getPaddingTop(),
				layout.getPaddingRight(), layout.getPaddingBottom() });
		assertEquals(100, layout.getMPaddingLeft());

		View child = new View(context);
		layout.addView(child, new LayoutParams(300, LayoutParams.WRAP_CONTENT));
		assertEquals(RelativeLayout.LayoutParams.class, child.getLayoutParams().getClass());
		assertEquals(150, child.getLayoutParams().width);
		MAbsoluteLayout absolute = new MAbsoluteLayout(context);
		// A fresh View is needed here, because addView throws IllegalStateException for a view
		// that already has a parent.
		absolute.addView(child = new View(context), new LayoutParams(300, LayoutParams.WRAP_CONTENT));
		// The cast itself checks the params type, and 300 halves to 150.
		assertEquals(150, ((AbsoluteLayout.LayoutParams) child.getLayoutParams()).width);
	}

	@Test
	public void startedFlashDrawsUnderAndOverTheLayoutAndFinishesOnce() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final MRelativeLayout layout = new MRelativeLayout(activity);
		activity.setContentView(layout);
		// calls[0] counts drawOverlay, calls[1] counts drawContent and calls[2] counts onFinished.
		final int[] calls = new int[3];
		TimedCanvasAnimation flash = new TimedCanvasAnimation() {
			{
				view = layout;
				listener = new AnimationListener() {
					public void onFinished() {
						calls[2]++;
					}
				};
			}

			protected void drawOverlay(Canvas canvas) {
				calls[0]++;
			}

			protected void drawContent(Canvas canvas) {
				calls[1]++;
			}
		};
		layout.setFlash(flash);
		flash.start();
		View decor = activity.getWindow().getDecorView();
		// Sized to the decor view, which setup() has laid out; Bitmap.createBitmap throws for a
		// zero width or height.
		Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
		decor.draw(canvas);
		decor.draw(canvas);
		// Two full draws but one call of each hook: the started flash is expected to draw and
		// finish on the first draw and to be left out of the second.
		assertArrayEquals(new int[] { 1, 1, 1 }, calls);
	}
}
