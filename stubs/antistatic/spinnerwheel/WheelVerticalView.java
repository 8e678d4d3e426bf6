/* Stand-in for android-spinnerwheel's WheelVerticalView: draws the adapter's items in a column,
   the current one centred between two lines, and a vertical drag moves the current item (wrapping
   round when cyclic). */
package antistatic.spinnerwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the items around the current one through a single reused item view. A drag moves the
 * current item by one for each item height dragged.
 */
public class WheelVerticalView extends AbstractWheel {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint linePaint = new Paint();
    private View itemView;
    private float dragOffset;
    private float lastY;

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    private View item(int index) {
        itemView = viewAdapter.getItem(index, itemView, null);
        if (itemView.getLayoutParams() == null) {
            // A reused TextView needs layout params when its text changes.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return itemView;
    }

    private int itemHeight() {
        if (getItemsCount() == 0) {
            return 1;
        }
        View view = item(currentItem);
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return Math.max(1, view.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int count = getItemsCount();
        if (count > 0) {
            // The first and last items stand for the widest text.
            for (int index : new int[]{0, count - 1}) {
                View view = item(index);
                view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                width = Math.max(width, view.getMeasuredWidth());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int height = itemHeight();
        float center = getHeight() / 2f;
        int reach = getHeight() / height / 2 + 1;
        for (int i = -reach; i <= reach; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            View view = item(index);
            view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            view.layout(0, 0, getWidth(), height);
            canvas.save();
            canvas.translate(0, center - height / 2f + i * height + dragOffset);
            view.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, center - height / 2f, getWidth(), center - height / 2f, linePaint);
        canvas.drawLine(0, center + height / 2f, getWidth(), center + height / 2f, linePaint);
    }

    /** Keeps a scrolling parent (such as a bottom sheet) from taking over the drag. */
    private void holdParent(boolean hold) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(hold);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                holdParent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging down by one item height brings the item above into the centre.
                int height = itemHeight();
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                while (dragOffset >= height / 2f && (isCyclic || currentItem > 0)) {
                    dragOffset -= height;
                    setCurrentItem(currentItem - 1);
                }
                while (dragOffset <= -height / 2f && (isCyclic || currentItem < getItemsCount() - 1)) {
                    dragOffset += height;
                    setCurrentItem(currentItem + 1);
                }
                dragOffset = Math.max(-height / 2f, Math.min(height / 2f, dragOffset));
                invalidate();
                return true;
            // Lifting the finger clears the offset at once, unlike the library's wheel, which
            // flings on and then settles on an item.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                holdParent(false);
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
