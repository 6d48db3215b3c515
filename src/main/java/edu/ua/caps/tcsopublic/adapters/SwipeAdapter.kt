/*
 * ItemTouchHelper callback for the notification list. A swipe removes the row from
 * NotificationAdapter's list, reports its index counted from the end to deleteFunction, and
 * redraws the list. While a swipe is in progress, onChildDraw paints an accent-coloured strip in
 * the uncovered area with a white cancel icon near its right edge, then lets the default drawing
 * move the row.
 */
package edu.ua.caps.tcsopublic.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import edu.ua.caps.tcsopublic.R
import org.jetbrains.anko.displayMetrics

/**
 * context must be non-null whenever a swipe is drawn, since onChildDraw dereferences it with !!.
 */
class SwipeAdapter(
    var context             : Context?,
    var adapter             : NotificationAdapter,
    var dragDirs            : Int,
    var swipeDirs           : Int,
    var deleteFunction      : ((Int) -> Unit)? = null
): ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        TODO("not implemented")
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        // the delete callback receives the index counted from the end of the list
        val deletePosition = adapter.items.size - viewHolder.adapterPosition - 1

        // The reversed index is computed before this removal, while size still counts the swiped
        // row. For example, with 5 items and row 1 swiped, the index is 5 - 1 - 1 = 3.
        adapter.items.removeAt(viewHolder.adapterPosition)

        deleteFunction?.invoke(deletePosition)

        // Rebinding all rows keeps the positions captured by NotificationAdapter's click listeners
        // in step after the shift.
        adapter.notifyDataSetChanged()
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val itemView = viewHolder.itemView

            val paint = Paint()
            // Converts 16 dp to pixels, rounded up. For example, a density of 2.75 gives 44.
            val margin =  Math.ceil((16 * context!!.displayMetrics.density).toDouble()).toInt()

            // The drawable is rendered into a bitmap of its intrinsic size on every frame, so it
            // can be placed with drawBitmap.
            val d = context!!.getDrawable(R.drawable.ic_cancel_white)!!
            val bitmap = Bitmap.createBitmap(d.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            d.setBounds(0, 0, canvas.width, canvas.height)
            d.draw(canvas)

            paint.color = context!!.let { ContextCompat.getColor(it, R.color.colorAccent) }
            // For a leftward swipe dX is negative, so the rectangle runs from the row's moving
            // right edge back to its original right edge, filling the gap.
            c.drawRect(
                itemView.right + dX,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat(),
                paint)
            // The icon is right-aligned inside the margin and centred vertically. For example,
            // with top 100, bottom 260 and an icon 48 high, the top is 100 + (160 - 48) / 2 = 156.
            c.drawBitmap(bitmap,
                (itemView.right - margin - bitmap.width).toFloat(),
                (itemView.top + (itemView.bottom - itemView.top - bitmap.height) / 2).toFloat(),
                paint)
        }

        // The default drawing is called last, so it moves the row by dX over the background
        // painted above.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
