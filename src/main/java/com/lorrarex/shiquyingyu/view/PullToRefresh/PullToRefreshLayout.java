/*
 * Wraps one content view with a header bar above it and a footer bar below it, and moves all three
 * by translation rather than by layout. onInterceptTouchEvent starts a drag only when the finger
 * passes the touch slop towards an edge the content has already reached. onTouchEvent then tracks
 * the pull, and on release either springs back or enters REFRESHING or LOADING and calls the
 * listener. While busy, new drags are refused until refreshFinish or loadmoreFinish shows a result
 * and reset animates back to zero.
 */
package com.lorrarex.shiquyingyu.view.PullToRefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.view.PullToRefresh.view.PullableScrollView;

/**
 * Pull-to-refresh and pull-up-to-load-more around one content view (the layout's child, normally a
 * PullableScrollView). Pulling down at the top past the threshold and letting go calls
 * OnRefreshListener.onRefresh and holds a "refreshing" header until refreshFinish(result); pulling
 * up at the bottom does the same with onLoadMore and loadmoreFinish(result).
 * Results: 0 succeeded, 1 failed, 2 (load more only) nothing more to load.
 */
public class PullToRefreshLayout extends FrameLayout {

    /**
     * Result codes supplied by the caller; any other value, such as 1, is shown as a failure.
     */
    private static final int SUCCEED = 0;
    private static final int NO_MORE = 2;

    /**
     * Only INIT accepts a new drag; the two busy states hold the bar open until the matching
     * finish call.
     */
    private static final int INIT = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    /** How long a finished header/footer stays before it slides away. */
    private static final long RESULT_SHOW_MS = 600;

    private final TextView headerView;
    private final TextView footerView;
    /**
     * 56 dp in pixels, used both as the bars' height and as the pull distance needed to trigger a
     * refresh or load.
     */
    private final int barHeight;
    /**
     * Minimum finger travel before a move counts as a pull, so taps and small jitters still reach
     * the content.
     */
    private final int touchSlop;

    private View contentView;
    private OnRefreshListener listener;
    private int state = INIT;
    /** Positive: pulled down (header showing); negative: pulled up (footer showing). */
    private float pullDistance = 0;
    private float lastY;
    private boolean dragging = false;
    /**
     * Kept so that a new animation can cancel a running one before both write to pullDistance.
     */
    private ValueAnimator animator;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = makeBar(context, Gravity.TOP);
        footerView = makeBar(context, Gravity.BOTTOM);
    }

    /**
     * The bar starts invisible, and setPullDistance shows it only while the pull goes its way.
     */
    private TextView makeBar(Context context, int gravity) {
        TextView bar = new TextView(context);
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.parseColor("#666666"));
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, gravity));
        bar.setVisibility(INVISIBLE);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first inflated child is the content, and the bars are added after it so they draw on
        // top and never take index 0.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        addView(headerView);
        addView(footerView);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Ends the pull-down refresh. The list has been reloaded, so a pending load-more ends too.
     */
    public void refreshFinish(int refreshResult) {
        // In INIT a call does nothing, so a late or repeated finish is ignored.
        if (state == REFRESHING) {
            headerView.setText(refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
            postDelayed(this::reset, RESULT_SHOW_MS);
        } else if (state == LOADING) {
            footerView.setText(refreshResult == SUCCEED ? "加载成功" : "加载失败");
            postDelayed(this::reset, RESULT_SHOW_MS);
        }
    }

    /**
     * Ends the pull-up load: 0 loaded, 1 failed, 2 there is nothing more to load.
     */
    public void loadmoreFinish(int loadResult) {
        // Ignored unless a pull-up load is pending, for example after refreshFinish has already
        // reset the state.
        if (state != LOADING) {
            return;
        }
        if (loadResult == SUCCEED) {
            footerView.setText("加载成功");
        } else if (loadResult == NO_MORE) {
            footerView.setText("没有更多了");
        } else {
            footerView.setText("加载失败");
        }
        postDelayed(this::reset, RESULT_SHOW_MS);
    }

    /**
     * The state returns to INIT at once, so touches are accepted again while the bar is still
     * sliding away.
     */
    private void reset() {
        state = INIT;
        animateTo(0);
    }

    /**
     * A PullableScrollView decides from its own scroll position; other content counts as at the
     * top when it cannot scroll further up. With no content, no pull is possible.
     */
    private boolean canPullDown() {
        if (contentView instanceof PullableScrollView) {
            return ((PullableScrollView) contentView).canPullDown();
        }
        return contentView != null && !contentView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        if (contentView instanceof PullableScrollView) {
            return ((PullableScrollView) contentView).canPullUp();
        }
        return contentView != null && !contentView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing or loading, every touch goes straight to the content.
        if (state != INIT) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Until a drag starts, dy is measured from the down point; resetting lastY then
                // makes the pull start from zero instead of jumping by the slop.
                float dy = ev.getY() - lastY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    lastY = ev.getY();
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached without a drag when no child consumed the touch, so the default handling
        // applies.
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                // Half the finger movement, so the pull feels resisted.
                float next = pullDistance + dy / 2;
                // A pull that reverses past zero stops at zero, so one drag cannot cross from
                // header to footer. For example, pullDistance 10 with dy -40 gives next -10, which
                // is clamped to 0.
                if ((pullDistance > 0 && next < 0) || (pullDistance < 0 && next > 0)) {
                    next = 0;
                }
                setPullDistance(next);
                if (pullDistance > 0) {
                    headerView.setText(pullDistance >= barHeight ? "释放立即刷新" : "下拉刷新");
                } else if (pullDistance < 0) {
                    footerView.setText(-pullDistance >= barHeight ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A release at or beyond barHeight triggers, and the bar animates to exactly its
                // own height so it stays fully in view; a shorter pull springs back.
                if (pullDistance >= barHeight) {
                    state = REFRESHING;
                    headerView.setText("正在刷新...");
                    animateTo(barHeight);
                    if (listener != null) {
                        listener.onRefresh(this);
                    }
                } else if (-pullDistance >= barHeight) {
                    state = LOADING;
                    footerView.setText("正在加载...");
                    animateTo(-barHeight);
                    if (listener != null) {
                        listener.onLoadMore(this);
                    }
                } else {
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Animates from the current pullDistance over 200 ms, so a release or reset starts from
     * wherever the finger left off.
     */
    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(pullDistance, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setPullDistance((float) a.getAnimatedValue()));
        animator.start();
    }

    private void setPullDistance(float distance) {
        pullDistance = distance;
        if (contentView != null) {
            contentView.setTranslationY(distance);
        }
        headerView.setVisibility(distance > 0 ? VISIBLE : INVISIBLE);
        // At distance 0 the header sits exactly barHeight above the top and slides down with the
        // pull; a 56 dp pull puts it flush at the top. The footer mirrors this below the bottom.
        headerView.setTranslationY(distance - barHeight);
        footerView.setVisibility(distance < 0 ? VISIBLE : INVISIBLE);
        footerView.setTranslationY(distance + barHeight);
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
