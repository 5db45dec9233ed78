/*
 * Draws a circular progress ring with an optional centred label. Each onDraw reads the current
 * size, draws a full grey background circle, draws a white arc with the coloured progress arc on
 * top, and then the text if showText is set. progress holds the arc's sweep in degrees, and
 * toSweepAngle maps a value on a 0..maxValue scale to those degrees. The progress and text colours
 * and the text size come from the theme attributes at construction. The paints are shared between
 * the draw passes, and their settings are reset on each use.
 */
package com.minetra.faasos.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.behrouzbiryani.R;

import app.Styleables;
import app.media.DensityUtils;

public class CircularProgressBar extends View {

  public int viewWidth;
  public int viewHeight;
  public String text;
  public int textSize = 26;
  /**
   * Sweep of the progress arc in degrees, not a value on the 0..maxValue scale.
   */
  public float progress = 0;
  public int progressColor = Color.BLACK;
  public float sweepAngle = 360;

  public int strokeWidth = DensityUtils.dpToPx(8);
  /**
   * Background ring thickness, 5 px thinner than the progress stroke.
   */
  public int innerStrokeWidth = strokeWidth - 5;

  public final Paint progressPaint;
  public final Paint backgroundPaint;

  public int animationDuration = 400;
  public long maxValue = 100;
  public boolean showText = true;

  public CircularProgressBar(Context context) {
    this(context, null);
  }

  public CircularProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    // Reads index 0 as the progress colour, 2 as the text colour and 1 as the text size. The array
    // is recycled in the finally block even if a read throws.
    TypedArray values =  context.getTheme().obtainStyledAttributes(attrs, Styleables.CircularProgressBar, defStyleAttr, defStyleRes);
    int progressColor, textColor, textSize;
    try {
      progressColor = values.getColor(0, Color.BLACK);
      textColor = values.getColor(2, Color.BLACK);
      textSize = values.getDimensionPixelSize(1, 26);

    } finally {
      values.recycle();
    }

    // A zero result, which is transparent for a colour, keeps the field default instead of
    // overriding it.
    if(progressColor != 0) {
      setProgressColor(progressColor);
    }

    if(textColor != 0) {
      setTextColor(textColor);
    }

    if(textSize != 0) {
      setTextSize(textSize);
    }

    progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  }

  /**
   * Animates progress from its current sweep to the new target over animationDuration with
   * deceleration. It redraws on each frame. A value of 0 starts no animation and leaves progress
   * as it is.
   */
  private void setProgress(long progress) {
    if(progress != 0) {
      ValueAnimator animator =
          ValueAnimator.ofFloat(this.progress, toSweepAngle(progress));
      animator.setInterpolator(new DecelerateInterpolator());
      animator.setDuration(animationDuration);
      animator.addUpdateListener(animation -> {
        this.progress = (float) animation.getAnimatedValue();
        invalidate();
      });
      animator.start();
    }

  }

  private void setProgressColor(int color) {
    this.progressColor = color;
    invalidate();
  }

  public void setTextColor(int color) {
    invalidate();
  }

  private void setText(String text) {
    this.text = text;
  }

  private void setTextSize(int size) {
    this.textSize = size;
  }

  public void setProgressListener(ProgressListener listener) {
  }

  /**
   * sweepAngle is divided by maxValue as floats. For example, with 360 and 100, a value of 25
   * gives 3.6 × 25 = 90 degrees.
   */
  public final float toSweepAngle(long progress) {
    return (sweepAngle / maxValue) * progress;
  }

  public interface ProgressListener {
  }

  /**
   * The rect is a square inset by strokeWidth, sized from the width alone. Angle 270 is the top of
   * the circle, and drawing runs clockwise.
   */
  public final void drawProgressArc(Canvas canvas) {
    int rectStart = strokeWidth;
    int rectEnd = viewWidth - strokeWidth;
    RectF rect = buildRect(rectStart, rectEnd);

    progressPaint.setColor(Color.WHITE);
    progressPaint.setStrokeWidth(strokeWidth);
    progressPaint.setAntiAlias(true);
    progressPaint.setStrokeCap(Paint.Cap.ROUND);
    progressPaint.setStyle(Paint.Style.STROKE);

    // The white arc starts 5 degrees earlier and runs 10 degrees longer than the coloured one, so
    // it shows 5 degrees beyond each end. For example, with progress 90, white spans 265 to 365
    // and colour spans 270 to 360. A progress of 0 draws neither arc visibly.
    float whiteArcSweep = progress == 0 ? 0 : progress + 10;
    canvas.drawArc(rect, 265, whiteArcSweep, false, progressPaint);

    progressPaint.setColor(progressColor);
    canvas.drawArc(rect, 270, progress, false, progressPaint);
  }


  public final void drawBackgroundArc(Canvas canvas, int backgroundRectSize) {
    final int i = innerStrokeWidth ;
    // Since innerStrokeWidth is strokeWidth minus 5, the inset is strokeWidth again, so the
    // background circle shares the progress arc's rect.
    int rectStart = i+ 5;
    int rectEnd = viewWidth - i - 5;
    RectF rect = buildRect(rectStart, rectEnd);

    backgroundPaint.setColor(getResources().getColor(R.color.gray_geyser));
    backgroundPaint.setStrokeWidth(innerStrokeWidth);
    backgroundPaint.setAntiAlias(true);
    backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
    backgroundPaint.setStyle(Paint.Style.STROKE);

    canvas.drawArc(rect, 270, 360, false, backgroundPaint);
  }

  /**
   * The background is drawn first, so the progress arcs paint over it.
   */
  public final void drawRings(Canvas canvas) {
    int rectSize = Math.min(viewWidth - strokeWidth * 2, viewHeight - strokeWidth * 2);
    drawBackgroundArc(canvas, rectSize);

    drawProgressArc(canvas);
  }

  public final void drawText(Canvas canvas) {

    backgroundPaint.setTextSize(textSize);

    backgroundPaint.setTextAlign(Paint.Align.CENTER);
    backgroundPaint.setStyle(Paint.Style.FILL);
    backgroundPaint.setStrokeWidth(0);
    backgroundPaint.setColor(getResources().getColor(R.color.text_description));
    backgroundPaint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));

    int centerX = canvas.getWidth() / 2;
    // ascent is negative, so subtracting half of ascent plus descent moves the baseline down and
    // centres the glyphs vertically. For example, ascent -20 and descent 6 put the baseline 7 px
    // below the centre.
    int centerY = (int) ((canvas.getHeight() / 2) - ((backgroundPaint.descent() + backgroundPaint.ascent()) / 2));

    if(!TextUtils.isEmpty(text)) {
      canvas.drawText(text, centerX, centerY, backgroundPaint);
    }
  }

  /**
   * Both corners use the same coordinates, so the result is a square.
   */
  public final RectF buildRect(int rectStart, int rectEnd) {
    return new RectF(rectStart, rectStart, rectEnd, rectEnd);
  }

  public final void updateSize() {
    viewWidth = getWidth();
    viewHeight = getHeight();
  }

  /**
   * The size is refreshed every frame, so a resize needs no extra handling.
   */
  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    updateSize();
    drawRings(canvas);
    if(showText) {
      drawText(canvas);
    }

  }

}
