// Stand-in for TwinklingRefreshLayout (not served by any registry), written from this app's callers.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A frame around a scrolling view: pulling down when the view is at its top asks the listener to
 * refresh, pulling up when it is at its end asks it to load more. Nothing is drawn for the pull.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(TwinklingRefreshLayout refreshLayout);

        void onLoadMore(TwinklingRefreshLayout refreshLayout);
    }

    private OnRefreshListener listener;
    private final int touchSlop;
    private final int pullDistance;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void startRefresh() {
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /** The refresh the listener ran has ended; nothing is drawn for the pull, so nothing to take down. */
    public void finishRefreshing() {
    }

    /** The load the listener ran has ended; as finishRefreshing. */
    public void finishLoadmore() {
    }

    /** Takes the gesture over from the child once it pulls past the child's top or end. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return (dy > touchSlop && !childCanScroll(-1)) || (dy < -touchSlop && !childCanScroll(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy >= pullDistance) {
                startRefresh();
            } else if (dy <= -pullDistance) {
                startLoadMore();
            }
        }
        return true;
    }

    private boolean childCanScroll(int direction) {
        View child = getChildAt(0);
        return child != null && child.canScrollVertically(direction);
    }
}
