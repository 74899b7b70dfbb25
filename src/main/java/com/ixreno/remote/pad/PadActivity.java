/*
 * Stacks a two-axis pad over a one-axis bar in a vertical layout and shows it.
 */
package com.ixreno.remote.pad;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

/**
 * The start: the pad fills the screen above a bar of fixed height, each writing into its own SValues.
 */
public class PadActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Zero height with weight 1 gives the pad all the height the 100-pixel bar leaves; its two
		// SValues are separate from the bar's.
		layout.addView(new DrawView(this, new SValue(), new SValue()), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		layout.addView(new BarView(this, new SValue()), new LayoutParams(LayoutParams.MATCH_PARENT, 100));
		setContentView(layout);
	}
}
