package com.elrevio.project.commonpart.myview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.elrevio.project.R;

/**
 * 下拉刷新 + 上拉加载更多。Pull-down refresh is SwipeRefreshLayout's own. For load-more,
 * setView hands over the ListView inside. When its last data row (its footers aside) comes into
 * view, while more data is expected (setMoreData), nothing is loading and no refresh runs, the
 * view turns to loading (a footer row "加载中..." shows) and calls OnLoadListener.onLoadMore
 * once. After setLoading(false) it loads again when the list reaches its end anew, or is still
 * at its end but holds more rows than at the last load (a page that fits on the screen).
 */
public class VRefresh extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

    private ListView mListView;
    private View mFooterView;
    private OnLoadListener mOnLoadListener;
    private boolean isLoading;
    private boolean isMoreData = true;
    private boolean footerAdded;
    private boolean atEnd;
    private int loadedCount;

    public VRefresh(Context context) {
        super(context);
    }

    public VRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 绑定要上拉加载的 ListView（会接管它的 OnScrollListener）
     */
    public void setView(Context context, ListView listView) {
        mListView = listView;
        mFooterView = LayoutInflater.from(context).inflate(R.layout.vr_listview_footer, listView, false);
        mListView.setOnScrollListener(this);
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        mOnLoadListener = loadListener;
    }

    /**
     * false: the last page has come, scrolling to the end loads nothing more.
     */
    public void setMoreData(boolean isMoreData) {
        this.isMoreData = isMoreData;
    }

    /**
     * true shows the loading footer; false hides it and allows the next load-more.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
        if (mListView == null) {
            return;
        }
        if (loading && !footerAdded) {
            mListView.addFooterView(mFooterView, null, false);
            footerAdded = true;
        } else if (!loading && footerAdded) {
            mListView.removeFooterView(mFooterView);
            footerAdded = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int dataCount = totalItemCount - mListView.getFooterViewsCount();
        boolean end = dataCount > 0 && firstVisibleItem + visibleItemCount >= dataCount;
        if (end && (!atEnd || dataCount != loadedCount) && canLoad()) {
            loadedCount = dataCount;
            setLoading(true);
            mOnLoadListener.onLoadMore();
        }
        atEnd = end;
    }

    private boolean canLoad() {
        return mOnLoadListener != null && isMoreData && !isLoading && !isRefreshing();
    }

    public interface OnLoadListener {
        void onLoadMore();
    }
}
