/*
 * Provides a horizontal slider view whose red fill follows a touch and publishes the position as a
 * value from -100 to 100. Touch events and setX both move the pixel position x and write the
 * scaled value into the shared SValue, setting its state flag to mark a change. onDraw only
 * renders the fill and the readout. In zero mode the bar springs back to the centre on release.
 */
package com.ixreno.remote.pad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.view.MotionEvent;
import android.view.View;

public class BarView extends View {

	Paint fillPaint = new Paint(),
		  textPaint = new Paint();
	boolean first = true;
	
    float x = 0;
    
    SValue xValue;
    
    boolean zero = true;
    
	public BarView(Context context, SValue xValue) {
		super(context);
		
		fillPaint.setColor(Color.RED);
		fillPaint.setStyle(Style.FILL);
		
		textPaint.setColor(Color.BLACK);
		textPaint.setStyle(Style.STROKE);
		textPaint.setStrokeWidth(2);
		textPaint.setTextSize(25);
		
		this.xValue = xValue;
	}
	
	protected void setMode(boolean zero) {
		this.zero = zero;
	}
	
	public void setX(int x) {
    	if(zero) {
    		this.x = getWidth()/2;
    		xValue.value = 0;
            xValue.state = true;
    	} else {
    		this.x = (x+100f)*getWidth()/200;
    		xValue.value = (byte)x;
            xValue.state = true;
    	}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// The width is unknown in the constructor, so the centre position is taken on the first
		// draw.
		if(first) {
			x = getWidth()/2;
			first = false;
		}
		
		canvas.drawRect(0, 0, (int)x, getHeight(), fillPaint);
		canvas.drawText(""+Math.round((200*x/getWidth()) - 100), 0, 25, textPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch(event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			if(x == event.getX())
				return true;
			x = event.getX();
			if(x < 0) x = 0;
			if(x > getWidth()) x = getWidth();
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			if(zero) {
				x = getWidth()/2;
				invalidate();
			} else {
				return true;
			}
			break;
		}
		// With width 400, a touch at 300 gives 200*300/400 - 100 = 50. An unmoved touch, or a
		// release outside zero mode, returns before reaching this line.
		xValue.value = (byte)Math.round((200*x/getWidth()) - 100);
        xValue.state = true;
		return true;
	}
	
}
