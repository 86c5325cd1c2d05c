// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.chad.library, not served by a
// registry): a RecyclerView adapter over a list, one item layout bound by convert(), with header
// and footer views, an empty view, paged load-more, item click listeners and an entry animation.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** Items grow from half size as they first come on screen; any other type fades them in. */
    public static final int SCALEIN = 2;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 0x111;
    private static final int TYPE_LOADING = 0x222;
    private static final int TYPE_FOOTER = 0x333;
    private static final int TYPE_EMPTY = 0x555;

    /** Also read by the adapters' listener classes. */
    public Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private View emptyView;
    private int defaultEmptyImage;
    private String defaultEmptyText;

    private int pageSize = -1;
    private boolean nextLoadEnable;
    private boolean loadingMore;
    private RequestLoadMoreListener loadMoreListener;

    private OnRecyclerViewItemClickListener itemClickListener;
    private OnRecyclerViewItemLongClickListener itemLongClickListener;

    private boolean animationOpen;
    private int animationType;
    private boolean firstOnly = true;
    private int lastAnimatedPosition = -1;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnRecyclerViewItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        loadingMore = false;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /** Turns paging on: once at least pageSize items are shown, reaching the end asks for more. */
    public void openLoadMore(int pageSize, boolean enable) {
        this.pageSize = pageSize;
        this.nextLoadEnable = enable;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** Appends a loaded page; isNextLoad says whether a further page may be asked for. */
    public void notifyDataChangedAfterLoadMore(List<T> data, boolean isNextLoad) {
        mData.addAll(data);
        notifyDataChangedAfterLoadMore(isNextLoad);
    }

    public void notifyDataChangedAfterLoadMore(boolean isNextLoad) {
        nextLoadEnable = isNextLoad;
        loadingMore = false;
        notifyDataSetChanged();
    }

    /**
     * Shows a page that came back from the server: page 1 replaces the list, a later page is
     * appended, and more is asked for while fewer than total items are shown.
     */
    public void refreshAdapterData(int page, int pageSize, int total, List<T> data) {
        if (page <= 1) {
            mData = data == null ? new ArrayList<T>() : data;
            lastAnimatedPosition = -1;
        } else if (data != null) {
            mData.addAll(data);
        }
        openLoadMore(pageSize, mData.size() < total);
        notifyDataChangedAfterLoadMore(mData.size() < total);
    }

    /** The same, after stopping the pull-to-refresh spinner. */
    public void refreshAdapterData(SwipeRefreshLayout refresh, List<T> data, int page, int pageSize, int total) {
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
        refreshAdapterData(page, pageSize, total, data);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnRecyclerViewItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = newContainer(header.getContext());
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = newContainer(footer.getContext());
        }
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        if (footerLayout != null) {
            footerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** Shown in place of the items while the list is empty. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    /** An empty view made of an image above a line of text. */
    public void setDefaultEmptyView(int imageResId, String text) {
        this.defaultEmptyImage = imageResId;
        this.defaultEmptyText = text;
        notifyDataSetChanged();
    }

    public void openLoadAnimation(int animationType) {
        this.animationOpen = true;
        this.animationType = animationType;
    }

    /** Whether each item is animated only the first time it comes on screen. */
    public void isFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
    }

    private boolean isLoadMore() {
        return nextLoadEnable && pageSize > 0 && loadMoreListener != null && mData.size() >= pageSize;
    }

    private int getEmptyViewCount() {
        return (emptyView != null || defaultEmptyText != null) && mData.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getEmptyViewCount() + (isLoadMore() ? 1 : 0)
                + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return TYPE_HEADER;
        }
        position -= headers;
        if (position < mData.size()) {
            return TYPE_ITEM;
        }
        position -= mData.size();
        if (position < getEmptyViewCount()) {
            return TYPE_EMPTY;
        }
        position -= getEmptyViewCount();
        if (position == 0 && isLoadMore()) {
            return TYPE_LOADING;
        }
        return TYPE_FOOTER;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        switch (viewType) {
            case TYPE_HEADER:
                return new BaseViewHolder(detached(headerLayout));
            case TYPE_FOOTER:
                return new BaseViewHolder(detached(footerLayout));
            case TYPE_EMPTY:
                return new BaseViewHolder(emptyView != null ? detached(emptyView) : newDefaultEmptyView());
            case TYPE_LOADING:
                ProgressBar progress = new ProgressBar(mContext);
                progress.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new BaseViewHolder(progress);
            default:
                View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
                final BaseViewHolder holder = new BaseViewHolder(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, holder.getLayoutPosition() - getHeaderLayoutCount());
                        }
                    }
                });
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return itemLongClickListener != null && itemLongClickListener.onItemLongClick(
                                v, holder.getLayoutPosition() - getHeaderLayoutCount());
                    }
                });
                return holder;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                convert(holder, mData.get(position - getHeaderLayoutCount()));
                break;
            case TYPE_LOADING:
                if (!loadingMore) {
                    loadingMore = true;
                    loadMoreListener.onLoadMoreRequested();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (!animationOpen || holder.getItemViewType() != TYPE_ITEM || (firstOnly && position <= lastAnimatedPosition)) {
            return;
        }
        View view = holder.itemView;
        Animator animator;
        // Only SCALEIN gets its own animation here and every other type fades in, whereas the
        // library also slides items in from the bottom, left or right for its SLIDEIN types.
        if (animationType == SCALEIN) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                    ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f));
            animator = set;
        } else {
            animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        }
        animator.setDuration(300).start();
        lastAnimatedPosition = position;
    }

    private View newDefaultEmptyView() {
        LinearLayout layout = newContainer(mContext);
        layout.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(mContext);
        image.setImageResource(defaultEmptyImage);
        layout.addView(image);
        TextView text = new TextView(mContext);
        text.setText(defaultEmptyText);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);
        return layout;
    }

    private static LinearLayout newContainer(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** A view can sit in one parent only: a header, footer or empty view is taken out of an old row. */
    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }
}
