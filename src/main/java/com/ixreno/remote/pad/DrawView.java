/*
 * Provides a two-axis joystick view that draws a crosshair at the touch point and publishes both
 * axes as values from -100 to 100 in two shared SValues. Touches and setXY update the pixel
 * position and the values together, marking each state flag. onDraw only renders the axes, the
 * crosshair and the readouts. The y axis is inverted so the top edge reads +100. With zero mode
 * on, a release returns the crosshair to the centre and both values to 0.
 */
package com.ixreno.remote.pad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.view.MotionEvent;
import android.view.View;

public class DrawView extends View {
	
	Paint crossPaint = new Paint(),
		  textPaint = new Paint(),
		  gridPaint = new Paint();
	boolean first = true;
	
    float x = 0, y = 0;

    SValue xValue, yValue;
    
    boolean zero = true;
    
	public DrawView(Context context, SValue xValue, SValue yValue) {
		super(context);
		
		crossPaint.setColor(Color.RED);
		crossPaint.setStyle(Style.STROKE);
		crossPaint.setStrokeWidth(4);
		
		textPaint.setColor(Color.BLACK);
		textPaint.setStyle(Style.STROKE);
		textPaint.setStrokeWidth(2);
		textPaint.setTextSize(25);
		
		gridPaint.setColor(Color.BLACK);
		gridPaint.setStyle(Style.STROKE);
		gridPaint.setStrokeWidth(1);
		
		this.xValue = xValue;
		this.yValue = yValue;
	}
	
	public void setMode(boolean zero) {
		this.zero = zero;
    }

	/**
	 * Outside zero mode this maps -100..100 to pixels, so y=50 with height 400 gives
	 * -(50-100)*400/200 = 100. In zero mode the arguments are ignored and both axes reset.
	 */
	public void setXY(int x, int y) {
    	if(zero) {
    		this.x = getWidth()/2;
    		this.y = getHeight()/2;
            xValue.value = 0;
            xValue.state = true;
            yValue.value = 0;
            yValue.state = true;
    	} else {
    		this.x = (x+100f)*getWidth()/200;
    		this.y = -1*(y-100f)*getHeight()/200;
            xValue.value = (byte) x;
            xValue.state = true;
            yValue.value = (byte)y;
            yValue.state = true;
    	}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// The size is only known once the view is laid out, so the centre is set on the first
		// draw.
		if(first) {
			x = getWidth()/2;
			y = getHeight()/2;
			first = false;
		}
		canvas.drawLine(0, getHeight()/2, getWidth(), getHeight()/2, gridPaint);
		canvas.drawLine(getWidth()/2, 0, getWidth()/2, getHeight(), gridPaint);
		canvas.drawLine(x-50, y, x+50, y, crossPaint);
		canvas.drawLine(x, y+50, x, y-50, crossPaint);
		canvas.drawCircle(x, y, 30, crossPaint);
		
		canvas.drawText(""+Math.round((200*x/getWidth()) - 100), 0, 25, textPaint);
		canvas.drawText(""+Math.round(-1*((200*y/getHeight()) - 100)), 0, 50, textPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch(event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// Skipping an unchanged point also skips the SValue update below.
			if(x == event.getX() && y == event.getY())
				return true;
			x = event.getX();
			y = event.getY();
			if(x < 0) x = 0;
			if(y < 0) y = 0;
			if(x > getWidth()) x = getWidth();
			if(y > getHeight()) y = getHeight();
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			if(zero) {
				x = getWidth()/2;
				y = getHeight()/2;
				invalidate();
			} else {
				return true;
			}
			break;
		}
		xValue.value = (byte)Math.round((200*x/getWidth()) - 100);
        xValue.state = true;
		// With height 400, a touch at y 100 gives -(200*100/400 - 100) = 50.
		yValue.value = (byte)Math.round(-1*((200*y/getHeight()) - 100));
        yValue.state = true;
		return true;
	}
	
}
