package com.selsalor.computerlauncher.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A grid of cells (a desktop page, the dock, a start-menu page, a group popup). Each child lies on
 * the cells of its CellLayoutParams; occupied[x][y] tells which cells hold a child.
 */
public class CellContainer extends ViewGroup {
    /** What lies under a dragged point; by ordinal the drag code shows (0) or clears (3) the preview. */
    public enum HitResult {FREE_CELL, SAME_CELL, OCCUPIED_CELL, OUTSIDE}

    public boolean[][] occupied = new boolean[0][0];
    public int columnCount;
    public int rowCount;
    private Bitmap previewBitmap;
    private Point previewCell;
    private final Paint previewPaint = new Paint();

    public CellContainer(Context context) {
        this(context, null);
    }

    public CellContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        previewPaint.setAlpha(128);
    }

    public void setGridSize(int columns, int rows) {
        columnCount = columns;
        rowCount = rows;
        updateOccupied();
        requestLayout();
    }

    public int getCellWidth() {
        return columnCount == 0 ? 0 : getWidth() / columnCount;
    }

    public int getCellHeight() {
        return rowCount == 0 ? 0 : getHeight() / rowCount;
    }

    /** The first free cell, row by row from the top left; null when all are taken. */
    public Point findFreeSpace() {
        for (int y = 0; y < rowCount; y++) {
            for (int x = 0; x < columnCount; x++) {
                if (!occupied[x][y]) {
                    return new Point(x, y);
                }
            }
        }
        return null;
    }

    /** The place for a spanX by spanY item dropped at pixel (x, y); null when its cells are not free. */
    public CellLayoutParams findFreeSpace(int x, int y, int spanX, int spanY) {
        Point cell = new Point();
        findNearestCell(cell, x, y, spanX, spanY, false);
        if (checkOccupied(cell, spanX, spanY)) {
            return null;
        }
        return new CellLayoutParams(-1, -1, cell.x, cell.y, spanX, spanY);
    }

    /** True when a spanX by spanY area from start leaves the grid or holds a child. */
    public boolean checkOccupied(Point start, int spanX, int spanY) {
        if (start.x < 0 || start.y < 0 || start.x + spanX > columnCount || start.y + spanY > rowCount) {
            return true;
        }
        for (int x = start.x; x < start.x + spanX; x++) {
            for (int y = start.y; y < start.y + spanY; y++) {
                if (occupied[x][y]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets out to the cell under pixel (x, y), moved in so that a spanX by spanY area fits the grid.
     * Occupied cells are chosen as well (ignoreOccupied is not needed for that).
     */
    public void findNearestCell(Point out, int x, int y, int spanX, int spanY, boolean ignoreOccupied) {
        int cellX = getCellWidth() == 0 ? 0 : x / getCellWidth();
        int cellY = getCellHeight() == 0 ? 0 : y / getCellHeight();
        out.set(Math.max(0, Math.min(cellX, columnCount - spanX)), Math.max(0, Math.min(cellY, rowCount - spanY)));
    }

    /** The child lying on cell, or null. */
    public View getViewAtCell(Point cell) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellLayoutParams lp = (CellLayoutParams) child.getLayoutParams();
            if (cell.x >= lp.cellX && cell.x < lp.cellX + lp.spanX && cell.y >= lp.cellY && cell.y < lp.cellY + lp.spanY) {
                return child;
            }
        }
        return null;
    }

    /**
     * Moves cell to the cell under pixel (x, y) and tells what lies there: OUTSIDE the grid (cell
     * unchanged), the SAME_CELL as before, an OCCUPIED_CELL or a FREE_CELL.
     */
    public HitResult hitTest(int x, int y, Point cell) {
        if (x < 0 || y < 0 || getCellWidth() == 0 || getCellHeight() == 0
                || x >= getCellWidth() * columnCount || y >= getCellHeight() * rowCount) {
            return HitResult.OUTSIDE;
        }
        int cellX = x / getCellWidth();
        int cellY = y / getCellHeight();
        if (cell.x == cellX && cell.y == cellY) {
            return HitResult.SAME_CELL;
        }
        cell.set(cellX, cellY);
        return occupied[cellX][cellY] ? HitResult.OCCUPIED_CELL : HitResult.FREE_CELL;
    }

    /** Draws the dragged item's picture, half transparent, on cell. */
    public void showDragPreview(Point cell, Bitmap bitmap) {
        previewCell = new Point(cell);
        previewBitmap = bitmap;
        invalidate();
    }

    public void clearDragPreview() {
        previewCell = null;
        previewBitmap = null;
        invalidate();
    }

    public void addViewToGrid(View view, int x, int y, int spanX, int spanY) {
        view.setLayoutParams(new CellLayoutParams(-1, -1, x, y, spanX, spanY));
        addView(view);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        updateOccupied();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        updateOccupied();
    }

    private void updateOccupied() {
        occupied = new boolean[columnCount][rowCount];
        for (int i = 0; i < getChildCount(); i++) {
            CellLayoutParams lp = (CellLayoutParams) getChildAt(i).getLayoutParams();
            for (int x = lp.cellX; x < lp.cellX + lp.spanX && x < columnCount; x++) {
                for (int y = lp.cellY; y < lp.cellY + lp.spanY && y < rowCount; y++) {
                    if (x >= 0 && y >= 0) {
                        occupied[x][y] = true;
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int cellWidth = columnCount == 0 ? 0 : width / columnCount;
        int cellHeight = rowCount == 0 ? 0 : height / rowCount;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellLayoutParams lp = (CellLayoutParams) child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth * lp.spanX, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight * lp.spanY, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = getCellWidth();
        int cellHeight = getCellHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellLayoutParams lp = (CellLayoutParams) child.getLayoutParams();
            int left = lp.cellX * cellWidth;
            int top = lp.cellY * cellHeight;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (previewBitmap != null && previewCell != null) {
            canvas.drawBitmap(previewBitmap, previewCell.x * getCellWidth(), previewCell.y * getCellHeight(), previewPaint);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof CellLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new CellLayoutParams(-1, -1, 0, 0, 1, 1);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof CellLayoutParams ? p : generateDefaultLayoutParams();
    }

    /** The cells a child lies on: from (cellX, cellY), spanX wide and spanY high. */
    public static class CellLayoutParams extends ViewGroup.LayoutParams {
        public int cellX;
        public int cellY;
        public int spanX;
        public int spanY;

        public CellLayoutParams(int width, int height, int cellX, int cellY, int spanX, int spanY) {
            super(width, height);
            this.cellX = cellX;
            this.cellY = cellY;
            this.spanX = spanX;
            this.spanY = spanY;
        }
    }
}
