/*
 * Turns each list row into one that can slide left to show its menu buttons. setAdapter wraps the
 * caller's adapter in MenuAdapter, which places every row view into a RowLayout beside the buttons
 * built from a SwipeMenu that the SwipeMenuCreator fills. dispatchTouchEvent,
 * onInterceptTouchEvent and onTouchEvent share touch state. The down event picks the row under the
 * finger and records where the gesture began. A mostly horizontal move past the touch slop becomes
 * a swipe that sets that row's offset, and the up event snaps the row open or shut. At most one
 * row is open at a time, held in mOpenRow.
 */
package com.elrevio.project.commonpart.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * 可左滑出菜单的 ListView。Each row gets the buttons that the SwipeMenuCreator puts in its
 * SwipeMenu, hidden at the row's right. Swiping a row left past half the buttons' width opens
 * it; swiping back, touching another row or tapping the open row closes it. A button tap closes
 * the row and calls OnMenuItemClickListener.onMenuItemClick(adapter position, menu, button index).
 */
public class SwipeMenuListView extends ListView {

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    /**
     * The row under the finger at ACTION_DOWN, or null when the touch is outside any RowLayout.
     */
    private RowLayout mTouchRow;
    private RowLayout mOpenRow;
    private float mDownX;
    private float mDownY;
    /**
     * The touched row's offset at ACTION_DOWN, so swiping an already open row continues from where
     * it lies.
     */
    private int mStartOffset;
    private boolean mSwiping;
    private final int mTouchSlop;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The ListView only ever sees the wrapper; getWrappedAdapter returns the caller's adapter.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mSwiping = false;
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            // pointToPosition gives an adapter position; subtracting the first visible position
            // turns it into a child index.
            View v = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            mTouchRow = v instanceof RowLayout ? (RowLayout) v : null;
            // This runs before ListView sees the down event, so touching any other row, or empty
            // space, closes the open row first.
            if (mOpenRow != null && mOpenRow != mTouchRow) {
                mOpenRow.setOffset(0);
                mOpenRow = null;
            }
            mStartOffset = mTouchRow != null ? mTouchRow.offset : 0;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isHorizontalSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        float dy = Math.abs(ev.getY() - mDownY);
        // Example: with a slop of 24 px, a move of 30 px sideways and 10 px down is a swipe, but
        // 30 px sideways and 40 px down is not. Rows without buttons never swipe.
        return mTouchRow != null && mTouchRow.menuWidth() > 0 && dx > mTouchSlop && dx > dy;
    }

    private void startSwipe(MotionEvent ev) {
        mSwiping = true;
        // From here on, the parent may not take over this gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        // ListView's own handling gets a cancel, which drops its pressed state and any pending
        // item click or scroll for this gesture.
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taking over here catches swipes that begin on a clickable child, which would otherwise
        // consume the moves.
        if (ev.getAction() == MotionEvent.ACTION_MOVE && !mSwiping && isHorizontalSwipe(ev)) {
            startSwipe(ev);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!mSwiping && isHorizontalSwipe(ev)) {
                    startSwipe(ev);
                }
                if (mSwiping) {
                    // The offset grows as the finger moves left of the down point, and setOffset
                    // clamps it. Example: with a menu 240 px wide and a start of 0, a finger 100
                    // px left of the down point gives an offset of 100.
                    mTouchRow.setOffset(mStartOffset + (int) (mDownX - ev.getX()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    // The row snaps open past half the menu width. Example: with 240 px of
                    // buttons, an offset of 130 (more than 120) snaps to 240 and the row becomes
                    // the open row; an offset of 110 snaps back to 0.
                    boolean open = mTouchRow.offset > mTouchRow.menuWidth() / 2;
                    mTouchRow.setOffset(open ? mTouchRow.menuWidth() : 0);
                    mOpenRow = open ? mTouchRow : null;
                    return true;
                }
                // A tap on the open row only closes it; the cancel keeps ListView from treating
                // the tap as an item click.
                if (ev.getAction() == MotionEvent.ACTION_UP && mOpenRow != null && mOpenRow == mTouchRow) {
                    mOpenRow.setOffset(0);
                    mOpenRow = null;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void onMenuClick(RowLayout row, int index) {
        // The row closes before the listener runs. The position passed on is the adapter position
        // last bound to this row.
        row.setOffset(0);
        if (mOpenRow == row) {
            mOpenRow = null;
        }
        if (mOnMenuItemClickListener != null) {
            mOnMenuItemClickListener.onMenuItemClick(row.position, row.menu, index);
        }
    }

    /**
     * Wraps the caller's adapter: each row view is put in a RowLayout beside its menu buttons.
     */
    private class MenuAdapter extends BaseAdapter implements WrapperListAdapter {

        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowLayout row;
            // A recycled RowLayout keeps the menu built when it was first created, so the creator
            // is called once per RowLayout, not once per position.
            if (convertView instanceof RowLayout) {
                row = (RowLayout) convertView;
                // The wrapped adapter gets its own previous row view back to reuse.
                row.setContent(mAdapter.getView(position, row.content, parent));
                // A recycled row always comes back closed and no longer counts as the open row.
                row.setOffset(0);
                if (mOpenRow == row) {
                    mOpenRow = null;
                }
            } else {
                SwipeMenu menu = new SwipeMenu();
                if (mMenuCreator != null) {
                    mMenuCreator.create(menu);
                }
                row = new RowLayout(getContext(), mAdapter.getView(position, null, parent), menu);
            }
            // This is updated on every bind, so a button click reports the row's current position.
            row.position = position;
            return row;
        }
    }

    /**
     * One list row: the caller's row view, moved left by offset, and the menu buttons to its
     * right.
     */
    private class RowLayout extends ViewGroup {

        View content;
        final SwipeMenu menu;
        final LinearLayout menuView;
        int position;
        int offset;

        RowLayout(Context context, View content, SwipeMenu menu) {
            super(context);
            this.content = content;
            this.menu = menu;
            addView(content);
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                menuView.addView(createButton(context, menu.getMenuItems().get(i), i));
            }
            addView(menuView);
        }

        private View createButton(Context context, SwipeMenuItem item, final int index) {
            LinearLayout button = new LinearLayout(context);
            button.setOrientation(LinearLayout.VERTICAL);
            button.setGravity(Gravity.CENTER);
            button.setBackgroundDrawable(item.getBackground());
            // Each button is exactly the item's width in pixels and as tall as the row.
            button.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(),
                    LinearLayout.LayoutParams.MATCH_PARENT));
            // A zero icon resource means no icon, and a null title means no text.
            if (item.getIcon() != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(item.getIcon());
                button.addView(icon);
            }
            if (item.getTitle() != null) {
                TextView title = new TextView(context);
                title.setText(item.getTitle());
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                title.setTextColor(item.getTitleColor());
                title.setGravity(Gravity.CENTER);
                button.addView(title);
            }
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMenuClick(RowLayout.this, index);
                }
            });
            return button;
        }

        void setContent(View view) {
            if (view != content) {
                removeView(content);
                content = view;
                // Index 0 keeps the content before the menu in child order, as the constructor
                // placed it.
                addView(view, 0);
            }
        }

        int menuWidth() {
            int width = 0;
            for (SwipeMenuItem item : menu.getMenuItems()) {
                width += item.getWidth();
            }
            return width;
        }

        void setOffset(int offset) {
            // The offset is clamped to 0..menuWidth(); requestLayout makes onLayout place the
            // children at the new offset.
            this.offset = Math.max(0, Math.min(offset, menuWidth()));
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            LayoutParams lp = content.getLayoutParams();
            // A fixed positive height in the content's layout params is kept. Otherwise the
            // content is measured at its natural height, which then sets the height of the row and
            // of the menu.
            int contentHeightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            content.measure(widthMeasureSpec, contentHeightSpec);
            int height = content.getMeasuredHeight();
            menuView.measure(MeasureSpec.makeMeasureSpec(menuWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            int height = b - t;
            // Example: a row 1080 wide with an offset of 240 puts the content at -240..840 and the
            // menu at 840..1080. At offset 0 the menu lies just past the right edge, out of sight.
            content.layout(-offset, 0, width - offset, height);
            menuView.layout(width - offset, 0, width - offset + menuView.getMeasuredWidth(), height);
        }
    }

    public interface OnMenuItemClickListener {
        /**
         * position is an adapter position, and index is the button's place in the menu, starting
         * at 0.
         */
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
