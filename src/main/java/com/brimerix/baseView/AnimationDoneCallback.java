/*
 * Callback a TestingImage fires once its reveal animation chain ends.
 */
package com.brimerix.baseView;

interface AnimationDoneCallback {
	void onAnimationDone();
}
