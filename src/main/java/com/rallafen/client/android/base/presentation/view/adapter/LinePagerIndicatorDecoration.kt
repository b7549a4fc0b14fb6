/*
 * Paints a row of short horizontal lines, one per adapter item, centred along the bottom of a
 * RecyclerView. The line of the first visible item is opaque white and the rest are translucent.
 * getItemOffsets reserves a strip of indicatorHeight below every item view so the lines fall in
 * empty space, and onDrawOver paints them after the items so they sit on top.
 */
package com.rallafen.client.android.base.presentation.view.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one short line per page along the bottom of the list; the current page's line is
 * highlighted.
 */
class LinePagerIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Every size is in dp converted to pixels. At density 2 this gives a 32 px strip, 32 px lines,
     * 8 px gaps and a 4 px stroke.
     */
    private val density = context.resources.displayMetrics.density
    private val indicatorHeight = (16 * density).toInt()
    private val itemLength = 16 * density
    private val itemPadding = 4 * density
    private val paint = Paint().apply {
        strokeWidth = 2 * density
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: return
        // Total width is the lines plus the gaps between them. For 3 items at density 1 that is
        // 16*3 + 4*2 = 56 px. The max keeps one item at 16 px, and with no items the loop below
        // draws nothing.
        val totalLength = itemLength * itemCount + itemPadding * Math.max(0, itemCount - 1)
        // x starts so the row is centred. For a 400 px wide list and 56 px of lines, x begins at
        // 172.
        var x = (parent.width - totalLength) / 2f
        val y = parent.height - indicatorHeight / 2f
        // A layout manager that isn't linear highlights item 0. If nothing is visible,
        // findFirstVisibleItemPosition returns -1, so no line is highlighted.
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        for (i in 0 until itemCount) {
            paint.color = if (i == active) Color.WHITE else Color.argb(96, 255, 255, 255)
            c.drawLine(x, y, x + itemLength, y, paint)
            x += itemLength + itemPadding
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The space is added below each item view. This shrinks the room the items get inside the
        // list by indicatorHeight.
        outRect.bottom = indicatorHeight
    }
}
