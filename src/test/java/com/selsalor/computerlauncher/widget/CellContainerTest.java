/*
 * Tests CellContainer on a 4x3 grid measured to 400x300 pixels, so each cell is 100x100, with one
 * view spanning two cells at the top left. The tests check the occupied table, free-space search
 * by cell and by drop point, and how hitTest classifies a dragged point.
 */
package com.selsalor.computerlauncher.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The grid rules the desktop, dock and group popup rest on: which cells are taken and where an item fits. */
@RunWith(RobolectricTestRunner.class)
public class CellContainerTest {
    private CellContainer grid;
    private View wide;

    @Before
    public void layOut() {
        grid = new CellContainer(RuntimeEnvironment.getApplication());
        grid.setGridSize(4, 3);
        wide = new View(RuntimeEnvironment.getApplication());
        // The view spans columns 0 and 1 of row 0, leaving columns 2 and 3 of that row free.
        grid.addViewToGrid(wide, 0, 0, 2, 1);
        grid.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        grid.layout(0, 0, 400, 300);
    }

    @Test
    public void anItemTakesTheCellsOfItsSpan() {
        assertTrue(grid.occupied[0][0] && grid.occupied[1][0]);
        assertFalse(grid.occupied[2][0]);
        // Two 100-pixel columns make the spanning view 200 wide.
        assertEquals(200, wide.getWidth());
        assertSame(wide, grid.getViewAtCell(new Point(1, 0)));
        // Searching along rows from the top left, the first free cell is (2,0); once the view is
        // removed it is (0,0).
        assertEquals(new Point(2, 0), grid.findFreeSpace());

        grid.removeView(wide);
        assertEquals(new Point(0, 0), grid.findFreeSpace());
    }

    @Test
    public void aDropFitsOnlyOnFreeCellsInsideTheGrid() {
        // The point (150,50) falls in cell (1,0), which the wide view takes, so nothing fits.
        assertNull(grid.findFreeSpace(150, 50, 1, 1));
        // A 2x2 drop at (250,150) lands on cell (2,1) and covers columns 2 to 3 of rows 1 to 2,
        // all free.
        CellContainer.CellLayoutParams lp = grid.findFreeSpace(250, 150, 2, 2);
        assertEquals(2, lp.cellX);
        assertEquals(1, lp.cellY);
        // near the right edge a 2x2 item moves in to fit
        lp = grid.findFreeSpace(390, 290, 2, 2);
        assertEquals(2, lp.cellX);
        assertEquals(1, lp.cellY);
        // A 2-wide item at (3,0) would reach column 4, past the grid; cell (3,0) itself is free,
        // so the true result comes from the overrun.
        assertTrue(grid.checkOccupied(new Point(3, 0), 2, 1));
        assertFalse(grid.checkOccupied(new Point(1, 1), 1, 1));
    }

    @Test
    public void theHitTestTellsWhatLiesUnderTheDraggedPoint() {
        Point cell = new Point(-1, -1);
        // hitTest writes the cell under the point into the Point passed in; a second point in the
        // same cell (2,0) then gives SAME_CELL.
        assertEquals(CellContainer.HitResult.FREE_CELL, grid.hitTest(250, 50, cell));
        assertEquals(new Point(2, 0), cell);
        assertEquals(CellContainer.HitResult.SAME_CELL, grid.hitTest(260, 60, cell));
        assertEquals(CellContainer.HitResult.OCCUPIED_CELL, grid.hitTest(50, 50, cell));
        assertEquals(CellContainer.HitResult.OUTSIDE, grid.hitTest(450, 50, cell));
        // A point outside leaves the Point as it was, here (0,0) from the occupied hit.
        assertEquals(new Point(0, 0), cell);
    }
}
