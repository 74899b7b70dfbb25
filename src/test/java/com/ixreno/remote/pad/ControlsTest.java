/*
 * Robolectric tests that drive a bar and a pad with synthetic touches and direct setters, then
 * check what they write into SValues. Both views share xValue, and JUnit builds a fresh instance
 * for each test, so every test starts from zeroed values. Each test lays the view out first,
 * because the mapping depends on its size.
 */
package com.ixreno.remote.pad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	SValue xValue = new SValue(), yValue = new SValue();
	BarView bar = new BarView(activity, xValue);
	DrawView pad = new DrawView(activity, xValue, yValue);

	/**
	 * Builds a one-pointer event at (x, y) in view coordinates, dispatches it and returns it to
	 * the pool.
	 */
	static void touch(View view, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void barDragMapsAndClampsAndHoldKeepsOnRelease() {
		bar.layout(0, 0, 400, 100);
		// On a 400-wide bar, x 300 lies 100 past the centre at 200, which is half the half-width,
		// so 50 is expected; -20 and 450 fall outside and clamp.
		touch(bar, MotionEvent.ACTION_DOWN, 300, 50);
		assertEquals(50, xValue.value);
		assertTrue(xValue.state);
		touch(bar, MotionEvent.ACTION_MOVE, -20, 50);
		assertEquals(-100, xValue.value);
		touch(bar, MotionEvent.ACTION_MOVE, 450, 50);
		assertEquals(100, xValue.value);

		bar.setMode(false);
		// Clearing state before release shows that in hold mode the release writes nothing and the
		// value stays at 100.
		xValue.state = false;
		touch(bar, MotionEvent.ACTION_UP, 450, 50);
		assertEquals(100, xValue.value);
		assertFalse(xValue.state);
	}

	@Test
	public void padDragMapsWithYUpAndClampsAndHoldKeepsOnRelease() {
		pad.layout(0, 0, 400, 200);
		// y 0 is the top edge, and y points up, so it maps to 100; y 250 lies below the 200-tall
		// pad and clamps to -100.
		touch(pad, MotionEvent.ACTION_DOWN, 300, 0);
		assertEquals(50, xValue.value);
		assertEquals(100, yValue.value);
		assertTrue(xValue.state && yValue.state);
		touch(pad, MotionEvent.ACTION_MOVE, -20, 250);
		assertEquals(-100, xValue.value);
		assertEquals(-100, yValue.value);
		touch(pad, MotionEvent.ACTION_MOVE, 450, -20);
		assertEquals(100, xValue.value);
		assertEquals(100, yValue.value);

		pad.setMode(false);
		xValue.state = yValue.state = false;
		touch(pad, MotionEvent.ACTION_UP, 450, -20);
		assertEquals(100, xValue.value);
		assertEquals(100, yValue.value);
		assertFalse(xValue.state || yValue.state);
	}

	@Test
	public void setXWritesAndPlacesInHoldModeAndRecentersInZeroMode() {
		bar.layout(0, 0, 400, 100);
		bar.setMode(false);
		bar.setX(50);
		assertEquals(300, bar.x, 0);
		assertEquals(50, xValue.value);
		assertTrue(xValue.state);

		bar.setMode(true);
		bar.setX(50);
		assertEquals(200, bar.x, 0);
		assertEquals(0, xValue.value);
	}

	@Test
	public void setXYWritesAndPlacesWithYFlippedInHoldModeAndRecentersInZeroMode() {
		pad.layout(0, 0, 400, 200);
		pad.setMode(false);
		pad.setXY(50, -100);
		assertEquals(300, pad.x, 0);
		assertEquals(200, pad.y, 0);
		assertEquals(50, xValue.value);
		assertEquals(-100, yValue.value);
		assertTrue(xValue.state && yValue.state);

		pad.setMode(true);
		pad.setXY(50, -100);
		assertEquals(200, pad.x, 0);
		assertEquals(100, pad.y, 0);
		assertEquals(0, xValue.value);
		assertEquals(0, yValue.value);
	}
}
