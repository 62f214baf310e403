/*
 * Holds one process-wide scale factor, screen width divided by 1920, and converts between sizes
 * meant for a 1920-pixel-wide screen and real pixels. The factor starts at 1.0, so until initScale
 * runs every conversion returns its input unchanged. scale* methods multiply and unscale* methods
 * divide, int versions truncating toward zero, so a round trip can lose a pixel. The layout-params
 * helpers copy AbsoluteLayout or RelativeLayout params with positions, margins and explicit sizes
 * converted, and loadScaledDrawable decodes resource bitmaps resized by the same factor.
 */
package com.brimerix.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
public class ScaleUtil {
	/**
	 * Written only by initScale; views built before that call use whatever value it held then.
	 */
	private static double scale = 1.0;

	public static float scaleFloat(float preScaledValue) {
		return (float) (preScaledValue * scale);
	}

	public static int scaleInt(int preScaledValue) {
		// The cast truncates: at scale 2/3, 15 gives 10 and 16 gives 10.67, which also becomes 10.
		return (int) (preScaledValue * scale);
	}

	/**按缩放比例解码资源图片，带九宫格数据时返回NinePatchDrawable*/
	public static Drawable loadScaledDrawable(Context context, int resId) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Declaring the source as DENSITY_HIGH (240) and targeting 240 × scale makes the decoder
		// resize by about scale; at scale 0.5 the target is 120, halving each side.
		options.inDensity = DisplayMetrics.DENSITY_HIGH;
		options.inScreenDensity = (int) (DisplayMetrics.DENSITY_HIGH * scale);
		options.inTargetDensity = (int) (DisplayMetrics.DENSITY_HIGH * scale);
		final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
		// decodeResource returns null for a resource it cannot decode, in which case this call
		// throws NullPointerException.
		byte[] ninePatchChunk = bitmap.getNinePatchChunk();
		Drawable dr = null;
		if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
			NinePatch patch = new NinePatch(bitmap, ninePatchChunk, null);
			dr= new NinePatchDrawable(patch);
		} else {
			dr = new BitmapDrawable(bitmap);
		}
		return dr;
	}
	
	/**
	 * Returns a converted copy for AbsoluteLayout or RelativeLayout params and null for every
	 * other type; the input object is not modified.
	 */
	public static ViewGroup.LayoutParams scaleLayoutParams(ViewGroup.LayoutParams preScaledLayoutParams) {
		ViewGroup.LayoutParams newParams = null;
		if (preScaledLayoutParams instanceof AbsoluteLayout.LayoutParams) {
			// With a ViewGroup.LayoutParams argument this constructor copies only width and
			// height, so x and y are set explicitly below.
			newParams = new AbsoluteLayout.LayoutParams(preScaledLayoutParams);
			AbsoluteLayout.LayoutParams srcParams = (AbsoluteLayout.LayoutParams) preScaledLayoutParams;
			AbsoluteLayout.LayoutParams destParams = (AbsoluteLayout.LayoutParams) newParams;
			destParams.x = scaleInt(srcParams.x);
			destParams.y = scaleInt(srcParams.y);
			// MATCH_PARENT and WRAP_CONTENT are markers and must stay unscaled; only explicit sizes
			// are multiplied.
			if (ViewGroup.LayoutParams.MATCH_PARENT != srcParams.width && ViewGroup.LayoutParams.WRAP_CONTENT != srcParams.width) {
				destParams.width = scaleInt(srcParams.width);
			}
			if (ViewGroup.LayoutParams.MATCH_PARENT != srcParams.height && ViewGroup.LayoutParams.WRAP_CONTENT != srcParams.height) {
				destParams.height = scaleInt(srcParams.height);
			}
		} else if (preScaledLayoutParams instanceof RelativeLayout.LayoutParams) {
			// The argument's static type is ViewGroup.LayoutParams, so this picks the constructor
			// that copies only width and height; margins and rules are therefore copied explicitly
			// below.
			newParams = new RelativeLayout.LayoutParams(preScaledLayoutParams);
			RelativeLayout.LayoutParams srcParams = (RelativeLayout.LayoutParams) preScaledLayoutParams;
			RelativeLayout.LayoutParams destParams = (RelativeLayout.LayoutParams) newParams;

			destParams.leftMargin = scaleInt(srcParams.leftMargin);
			destParams.topMargin = scaleInt(srcParams.topMargin);
			destParams.rightMargin = scaleInt(srcParams.rightMargin);
			destParams.bottomMargin = scaleInt(srcParams.bottomMargin);
			// Copies every rule entry so relative positioning survives the conversion; both arrays
			// come from the same class, so lengths match.
			System.arraycopy(srcParams.getRules(), 0, destParams.getRules(), 0, destParams.getRules().length);

			// At scale 0.5 a width of 400 becomes 200, while MATCH_PARENT (-1) passes through;
			// scaling it would give 0, a fixed zero size.
			if (ViewGroup.LayoutParams.MATCH_PARENT != srcParams.width && ViewGroup.LayoutParams.WRAP_CONTENT != srcParams.width) {
				destParams.width = scaleInt(srcParams.width);
			}
			if (ViewGroup.LayoutParams.MATCH_PARENT != srcParams.height && ViewGroup.LayoutParams.WRAP_CONTENT != srcParams.height) {
				destParams.height = scaleInt(srcParams.height);
			}
		}
		return newParams;
	}

	public static void initScale(Context context) {
		// A 1280-pixel-wide display gives 1280/1920 ≈ 0.667 and a 3840-pixel one gives 2.0; the
		// width follows the current orientation.
		scale = context.getResources().getDisplayMetrics().widthPixels / 1920.0;
	}
	
	public static float unscaleFloat(float scaledValue) {
		return (float) (scaledValue / scale);
	}

	public static int unscaleInt(int scaledValue) {
		// If initScale saw width 0, scale is 0: a positive input becomes infinity and casts to
		// Integer.MAX_VALUE, while 0 becomes NaN and casts to 0.
		return (int) (scaledValue / scale);
	}

	/**
	 * Mirror of scaleLayoutParams using division; truncation means a round trip can drift, e.g. 16
	 * → 10 → 15 at scale 2/3.
	 */
	public static ViewGroup.LayoutParams unscaleLayoutParams(ViewGroup.LayoutParams scaledLayoutParams) {
		ViewGroup.LayoutParams newParams = null;
		if (scaledLayoutParams instanceof AbsoluteLayout.LayoutParams) {
			newParams = new AbsoluteLayout.LayoutParams(scaledLayoutParams);
			AbsoluteLayout.LayoutParams srcParams = (AbsoluteLayout.LayoutParams) scaledLayoutParams;
			AbsoluteLayout.LayoutParams destParams = (AbsoluteLayout.LayoutParams) newParams;
			destParams.x = unscaleInt(srcParams.x);
			destParams.y = unscaleInt(srcParams.y);
			if (ViewGroup.LayoutParams.MATCH_PARENT != srcParams.width && ViewGroup.LayoutParams.WRAP_CONTENT != srcParams.width) {
				destParams.width = unscaleInt(srcParams.width);
			}
			if (ViewGroup.LayoutParams.MATCH_PARENT != srcParams.height && ViewGroup.LayoutParams.WRAP_CONTENT != srcParams.height) {
				destParams.height = unscaleInt(srcParams.height);
			}
		} else if (scaledLayoutParams instanceof RelativeLayout.LayoutParams) {
			newParams = new RelativeLayout.LayoutParams(scaledLayoutParams);
			RelativeLayout.LayoutParams srcParams = (RelativeLayout.LayoutParams) scaledLayoutParams;
			RelativeLayout.LayoutParams destParams = (RelativeLayout.LayoutParams) newParams;

			destParams.leftMargin = unscaleInt(srcParams.leftMargin);
			destParams.topMargin = unscaleInt(srcParams.topMargin);
			destParams.rightMargin = unscaleInt(srcParams.rightMargin);
			destParams.bottomMargin = unscaleInt(srcParams.bottomMargin);
			System.arraycopy(srcParams.getRules(), 0, destParams.getRules(), 0, destParams.getRules().length);

			if (ViewGroup.LayoutParams.MATCH_PARENT != srcParams.width && ViewGroup.LayoutParams.WRAP_CONTENT != srcParams.width) {
				destParams.width = unscaleInt(srcParams.width);
			}
			if (ViewGroup.LayoutParams.MATCH_PARENT != srcParams.height && ViewGroup.LayoutParams.WRAP_CONTENT != srcParams.height) {
				destParams.height = unscaleInt(srcParams.height);
			}
		}
		return newParams;
	}
}
