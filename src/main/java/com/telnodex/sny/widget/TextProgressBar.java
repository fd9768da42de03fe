/*
 * A LinearLayout around an inflated ProgressBar. While progress is below the maximum, it draws an
 * arrow bitmap under the bar at the point matching the current progress, a progress label under
 * the arrow, and a maximum label at the right edge. Callers must set both labels with
 * setProgressText and setMaxText before the view draws, since onDraw measures them. setProgress
 * and setMaxProgress pass straight through to the inner bar.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class TextProgressBar extends LinearLayout {
	private ProgressBar progressBar;
	String progresstext;
	String maxtext;
	Paint mPaint;
	int progress;
	private Rect textRect;
	private Bitmap bitmap;
	int proHeight;
	int proWidth;

	public TextProgressBar(Context context) {
		super(context);
		initText(context);
	}

	public TextProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initText(context);
	}

	public TextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initText(context);
	}

	private void initText(Context context) {
		View.inflate(context, R.layout.textprogressbar, this);
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		// LinearLayout skips onDraw by default; this lets the arrow and labels draw.
		setWillNotDraw(false);
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setColor(getResources().getColor(R.color.color_black_333333));
		mPaint.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 10));
		textRect = new Rect();
		bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_arrow_top);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		progress = progressBar.getProgress();
		// At full progress only the bar itself shows, with no arrow or labels.
		if (progress == progressBar.getMax()) {
			return;
		}
		mPaint.getTextBounds(progresstext, 0, progresstext.length(), textRect);
		// Both measurements fill the same rectangle, so textRect ends up with the maximum label's
		// bounds, and that width places both labels.
		mPaint.getTextBounds(maxtext, 0, maxtext.length(), textRect);

		proWidth = progressBar.getWidth();
		proHeight = progressBar.getHeight();
		// The arrow is centred at bar left plus width times progress over max: left 20, width 200
		// and progress 30 of 100 give 80, minus half the bitmap width.
		int picLeft = (int) ((progressBar.getLeft() + proWidth * ((progress * 1.0f) / progressBar.getMax()))) - bitmap.getWidth() / 2;
		int picTop = ((proHeight + bitmap.getHeight()) / 2);
		// keep the arrow inside the bar's horizontal bounds
		if (picLeft < 0) {
			picLeft = progressBar.getLeft();
		}
		if (picLeft > progressBar.getRight() - bitmap.getWidth()) {
			picLeft = progressBar.getRight() - bitmap.getWidth();
		}
		canvas.drawBitmap(bitmap,picLeft,picTop,mPaint);

		// Same progress point, shifted left by the measured label's centre X.
		int progressTextLeft = (int) ((progressBar.getLeft() + proWidth * ((progress * 1.0f) / progressBar.getMax()))) - textRect.centerX();
		int progressTextTop = proHeight / 2 + bitmap.getHeight() + QMUIDisplayHelper.dpToPx(4);
		if (progressTextLeft < 0) {
			progressTextLeft = progressBar.getLeft();
		}
		if (progressTextLeft >= progressBar.getRight() - textRect.width()) {
			progressTextLeft = progressBar.getRight() - textRect.width();
		}
		// The baseline is half the bar height plus two bitmap heights plus 4 dp.
		canvas.drawText(progresstext, progressTextLeft, progressTextTop + bitmap.getHeight(), mPaint);

		int maxTextTop = proHeight / 2 + bitmap.getHeight() + QMUIDisplayHelper.dpToPx(4);
		// Right-aligns the maximum label with the bar's right edge.
		int maxTextLeft = progressBar.getRight() - textRect.width();
		canvas.drawText(maxtext, maxTextLeft, maxTextTop + bitmap.getHeight(), mPaint);
	}

	public void setProgress(int progress) {
		progressBar.setProgress(progress);
	}

	public void setMaxProgress(int maxProgress) {
		progressBar.setMax(maxProgress);
	}

	public void setProgressText(String text) {
		progresstext = text;
	}

	public void setMaxText(String text) {
		maxtext = text;
	}
}
