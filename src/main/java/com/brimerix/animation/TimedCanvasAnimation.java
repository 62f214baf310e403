/*
 * Base for canvas animations that run for a fixed time on an Invalidatable view. drawBackground
 * saves the canvas and draws the overlay, and drawForeground restores it and draws the content, so
 * each frame must call them in that order. While time remains, each frame asks for another redraw.
 */
package com.brimerix.animation;

import android.graphics.Canvas;

import com.brimerix.ui.Invalidatable;

public abstract class TimedCanvasAnimation
{
  protected long duration;
  protected AnimationListener listener;
  private long startTime;
  protected Invalidatable view;
  private boolean active;

  private boolean isExpired()
  {
    // Example: duration 500 and a start at 1000 ms; at 1500 the elapsed time equals the duration,
    // so the run ends.
    return this.duration <= System.currentTimeMillis() - this.startTime;
  }

  protected abstract void drawContent(Canvas canvas);

  /**
   * Starts a run of duration milliseconds from now and asks the view to redraw.
   */
  public void start()
  {
    this.startTime = System.currentTimeMillis();
    this.active = true;
    this.view.postInvalidate();
  }

  protected abstract void drawOverlay(Canvas canvas);

  public void drawForeground(Canvas paramCanvas)
  {
    if (this.active)
    {
      paramCanvas.restore();
      drawContent(paramCanvas);
      if (isExpired())
      {
        this.active = false;
        if (this.listener != null)
          this.listener.onFinished();
      }
      else
      {
        // keep redrawing until the duration has passed
        this.view.postInvalidate();
      }
    }
  }

  public void drawBackground(Canvas paramCanvas)
  {
    if (this.active)
    {
      paramCanvas.save();
      drawOverlay(paramCanvas);
    }
  }
}
