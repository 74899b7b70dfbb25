/*
 * Starts the real activity and drags both controls at once, checking their values and that release
 * returns them to 0.
 */
package com.ixreno.remote.pad;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PadActivityTest {

	@Test
	public void dragsBothControlsAndSpringsBack() {
		PadActivity activity = Robolectric.buildActivity(PadActivity.class).setup().get();
		// The content frame's first child is the layout built in onCreate; its children come in
		// addView order, pad then bar.
		ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		DrawView pad = (DrawView) layout.getChildAt(0);
		BarView bar = (BarView) layout.getChildAt(1);

		// The pad's bottom-right corner maps to x 100 and y -100; three quarters across the bar
		// maps to 50.
		ControlsTest.touch(pad, MotionEvent.ACTION_DOWN, pad.getWidth(), pad.getHeight());
		ControlsTest.touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() * 3 / 4, 10);
		assertEquals(100, pad.xValue.value);
		assertEquals(-100, pad.yValue.value);
		assertEquals(50, bar.xValue.value);

		ControlsTest.touch(pad, MotionEvent.ACTION_UP, pad.getWidth(), pad.getHeight());
		ControlsTest.touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * 3 / 4, 10);
		assertEquals(0, pad.xValue.value);
		assertEquals(0, pad.yValue.value);
		assertEquals(0, bar.xValue.value);
	}
}
