/*
 * Shared paging engine for goods grids. prepareList builds the RecGoodsListAdapter and a scroll
 * listener; requestData and the order listener start page 1; scrolling to the footer asks for the
 * next page. Every request goes through requestPage, whose serial number drops answers that a
 * newer request has overtaken. Subclasses supply the path and the header choice and may hook page
 * arrival and scrolling. prepareList must run before any request, since responses write into the
 * adapter.
 */
package com.draretec.shoppingguide.presenter.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draretec.shoppingguide.adapter.RecGoodsListAdapter;
import com.draretec.shoppingguide.model.GoodsNormalBean;
import com.draretec.shoppingguide.ui.fragment.view.GoodsListView;
import com.draretec.shoppingguide.ui.widget.GoodsListOrderByView;
import com.draretec.shoppingguide.util.ApiClient;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 商品列表的公共逻辑: 首次加载, 下拉刷新, 滑到底部加载下一页, 排序, 浮动按钮
 */
public abstract class GoodsListPresenter<V extends GoodsListView> {

    public static final int LOAD_REFRESH = 70001;
    public static final int LOAD_FIRST = 70002;
    /** 翻页与排序: 不显示加载页, 失败显示在列表底部 */
    private static final int LOAD_IN_LIST = 0;

    /**
     * Indexed by order, so order must stay within 0..2, or building the path throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] ORDER_KEYS = {"default", "sales", "price"};

    protected final V view;
    protected RecGoodsListAdapter adapter;
    private int currentPosition;
    private int order = GoodsListOrderByView.ORDER_DEFAULT;
    private int page;
    /**
     * Total goods count from the latest response; it is compared with the list size to decide
     * allLoaded.
     */
    private int total;
    /**
     * Set as soon as a request starts, so repeated scroll events at the bottom do not request the
     * same page twice.
     */
    private boolean loading;
    private boolean allLoaded;
    /**
     * Raised by each request; a response whose captured serial differs is ignored.
     */
    private int requestSerial;

    private final GoodsListOrderByView.OnOrderChangeListener orderListener =
            new GoodsListOrderByView.OnOrderChangeListener() {
                @Override
                public void onOrderChange(int chosen) {
                    order = chosen;
                    view.getOrderView().setOrder(chosen);
                    adapter.setOrder(chosen, this);
                    // A new order restarts from page 1 and replaces the list. As LOAD_IN_LIST, it
                    // shows no loading page, and a failure goes to the footer.
                    requestPage(1, LOAD_IN_LIST);
                }
            };

    private final View.OnClickListener toTopListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            view.getRecyclerView().scrollToPosition(0);
            view.getHeaderLayout().setVisibility(View.GONE);
        }
    };

    protected GoodsListPresenter(V view) {
        this.view = view;
    }

    /** 商品请求的路径与查询参数, 不含页码与排序 */
    protected abstract String goodsPath();

    protected abstract boolean withHeaders();

    /** 一页商品到达时, 在列表刷新之前调用 */
    protected void onPageLoaded(JsonObject answer) {
    }

    /** 列表滚动后调用, 位置为第一个可见项 */
    protected void onListScrolled(int firstVisible) {
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        if (adapter != null) {
            updateFloatButton();
        }
    }

    public void prepareList() {
        adapter = new RecGoodsListAdapter(view.getHostActivity(), withHeaders());
        adapter.setOrder(order, orderListener);
        view.getRecyclerView().setAdapter(adapter);
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                setCurrentPosition(view.getLayoutManager().findFirstVisibleItemPosition());
                onListScrolled(currentPosition);
                // Loads the next page when the footer, the last item, is visible, unless a request
                // is running or all goods are in.
                if (!loading && !allLoaded
                        && view.getLayoutManager().findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    requestPage(page + 1, LOAD_IN_LIST);
                }
            }
        });
    }

    /**
     * 关联排序栏, 重新加载按钮与浮动按钮的回到顶部
     */
    protected void joinViews() {
        view.getOrderView().setOnOrderChangeListener(orderListener);
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData(LOAD_FIRST);
            }
        });
        view.getBottomLayout().setOnClickListener(toTopListener);
    }

    public void requestData(int type) {
        // Only a first load covers the list with the loading layout; a refresh relies on the
        // pull-down spinner.
        if (type == LOAD_FIRST) {
            view.getErrorLayout().setVisibility(View.GONE);
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        requestPage(1, type);
    }

    private void requestPage(final int pageNo, final int type) {
        // Example: an order change (serial 4) made while page 3 (serial 3) is loading makes the
        // page 3 answer return early, so it cannot append to the reordered list.
        final int serial = ++requestSerial;
        loading = true;
        if (pageNo > 1) {
            adapter.setFooterState(0);
        }
        // goodsPath must already carry a query, since page and order are appended with &.
        String path = goodsPath() + "&page=" + pageNo + "&order=" + ORDER_KEYS[order];
        ApiClient.get(view.getHostActivity(), path, new ApiClient.Callback() {
            @Override
            public void onSuccess(JsonObject answer) {
                if (serial != requestSerial) {
                    return;
                }
                endLoading(type);
                List<GoodsNormalBean> goods = ApiClient.GSON.fromJson(answer.get("goods"),
                        new TypeToken<List<GoodsNormalBean>>() {
                        }.getType());
                page = pageNo;
                total = answer.get("total").getAsInt();
                onPageLoaded(answer);
                adapter.setGoods(goods, pageNo > 1);
                // Example: with total 45 and 20 goods per page, the list holds 45 after page 3.
                // allLoaded becomes true, the footer gets state 2, and further scrolling loads
                // nothing.
                allLoaded = adapter.getGoodsList().size() >= total;
                adapter.setFooterState(allLoaded ? 2 : 0);
            }

            @Override
            public void onFailure(Exception e) {
                if (serial != requestSerial) {
                    return;
                }
                endLoading(type);
                // A failed first load shows the error layout with its reload button. Every other
                // failure sets footer state 4 and leaves the list as it was.
                if (type == LOAD_FIRST) {
                    view.getErrorLayout().setVisibility(View.VISIBLE);
                } else {
                    adapter.setFooterState(4);
                }
            }
        });
    }

    private void endLoading(int type) {
        loading = false;
        view.getLoadingLayout().setVisibility(View.GONE);
        if (type == LOAD_REFRESH) {
            view.getSwipeToLoadLayout().setRefreshing(false);
        }
    }

    /**
     * 滑过第一行商品后, 浮动按钮显示当前位置与商品总数; 浮动按钮由各页共用, 回到顶部作用于显示它的这一页
     */
    private void updateFloatButton() {
        // Turns the first visible position into a 1-based goods number: with 2 headers, position 5
        // gives 4.
        int goodsNumber = currentPosition - adapter.getHeaderCount() + 1;
        if (goodsNumber > 2 && !adapter.getGoodsList().isEmpty()) {
            // Capped by total because the first visible item can lie past the last goods, such as
            // the footer.
            view.getTitleView().setText(String.valueOf(Math.min(goodsNumber, total)));
            view.getSubtitleView().setText(String.valueOf(total));
            view.getTabLayout().setVisibility(View.VISIBLE);
            // Reattached on each show so the shared button scrolls this presenter's list.
            view.getBottomLayout().setOnClickListener(toTopListener);
            view.getHeaderLayout().setVisibility(View.VISIBLE);
        } else {
            view.getHeaderLayout().setVisibility(View.GONE);
        }
    }
}
