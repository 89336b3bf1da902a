// Stand-in for the MaterialLockView pattern library, which no registry here serves,
// written from this app's calls: a 3x3 grid of dots that the user draws a pattern on.
package com.amnix.materiallockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MaterialLockView extends View {

    public enum DisplayMode { Correct, Wrong }

    /** One dot of the grid. */
    public static class Cell {
        public final int row;
        public final int column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    public static class OnPatternListener {
        public void onPatternDetected(List<Cell> pattern, String SimplePattern) {
        }
    }

    private final List<Cell> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private DisplayMode displayMode;

    public MaterialLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(8);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                displayMode = null;
                // the first dot is taken like any other
            case MotionEvent.ACTION_MOVE:
                addCellAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (!pattern.isEmpty() && listener != null) {
                    StringBuilder simplePattern = new StringBuilder();
                    for (Cell cell : pattern) {
                        simplePattern.append(cell.row * 3 + cell.column + 1);
                    }
                    listener.onPatternDetected(new ArrayList<>(pattern), simplePattern.toString());
                }
                break;
        }
        invalidate();
        return true;
    }

    /** Adds the dot under (x, y), if any and not yet drawn. */
    private void addCellAt(float x, float y) {
        float cellWidth = getWidth() / 3f, cellHeight = getHeight() / 3f;
        int column = (int) (x / cellWidth), row = (int) (y / cellHeight);
        if (row < 0 || row > 2 || column < 0 || column > 2
                || Math.hypot(x - centerX(column), y - centerY(row)) > radius()) {
            return;
        }
        for (Cell cell : pattern) {
            if (cell.row == row && cell.column == column) {
                return;
            }
        }
        pattern.add(new Cell(row, column));
    }

    private float centerX(int column) {
        return getWidth() * (column * 2 + 1) / 6f;
    }

    private float centerY(int row) {
        return getHeight() * (row * 2 + 1) / 6f;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 8f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int drawn = displayMode == DisplayMode.Correct ? Color.rgb(46, 125, 50)
                : displayMode == DisplayMode.Wrong ? Color.rgb(198, 40, 40) : Color.rgb(21, 101, 192);
        paint.setColor(Color.GRAY);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                canvas.drawCircle(centerX(column), centerY(row), radius() / 2, paint);
            }
        }
        paint.setColor(drawn);
        for (int i = 0; i < pattern.size(); i++) {
            Cell cell = pattern.get(i);
            canvas.drawCircle(centerX(cell.column), centerY(cell.row), radius(), paint);
            if (i > 0) {
                Cell last = pattern.get(i - 1);
                canvas.drawLine(centerX(last.column), centerY(last.row), centerX(cell.column), centerY(cell.row), paint);
            }
        }
    }
}
