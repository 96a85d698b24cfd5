/*
 * Checks the goods row view holders as an adapter would create them, binding them with goods read
 * from the goods server's default data. The cases cover the ddq row's status and rotating tag
 * list, rebinding that row, the looping banner header and its indicators, and the forecast and
 * snap-up rows. They also cover the footer that loads yesterday's pictures into the banner, and
 * that a closed window holding these views can be freed. Each test gets a fresh plain activity
 * whose content is one FrameLayout.
 */
package com.draretec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dataoke.shoppingguide.app360788.R;
import com.draretec.shoppingguide.AppTestSupport;
import com.draretec.shoppingguide.adapter.GoodsTagAdapter;
import com.draretec.shoppingguide.model.DdqGoodsBean;
import com.draretec.shoppingguide.model.GoodsNormalBean;
import com.draretec.shoppingguide.util.ApiClient;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import goodsserver.GoodsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RowHoldersTest extends AppTestSupport {

    private Activity activity;
    private FrameLayout parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
    }

    /** Makes a holder on the row layout the way an adapter does, in a list on screen. */
    private <VH extends RecyclerView.ViewHolder> VH hold(final int layout, final Function<View, VH> make) {
        // Each call adds its own one-item list to parent, so earlier rows stay attached beside the
        // new one.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 1));
        parent.addView(list);
        final List<VH> made = new ArrayList<>();
        list.setAdapter(new RecyclerView.Adapter<VH>() {
            @Override
            public VH onCreateViewHolder(ViewGroup group, int viewType) {
                // Inflating with the list as parent, but not attached, gives the row its own
                // layout params, as in a real adapter.
                made.add(make.apply(LayoutInflater.from(activity).inflate(layout, group, false)));
                return made.get(0);
            }

            // Binding is left empty; each test binds the holder itself.
            @Override
            public void onBindViewHolder(VH holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        // Measuring and laying out at an exact 480 x 800 makes the list create its one holder now,
        // so made holds it when this returns.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return made.get(0);
    }

    /**
     * id is the goods' 1-based position in the data file's goods array, parsed with the shared
     * Gson into the given bean type.
     */
    private static <T> T goods(int id, Class<T> type) throws Exception {
        JsonElement goods = GoodsServer.defaultData().getAsJsonArray("goods").get(id - 1);
        return ApiClient.GSON.fromJson(goods, type);
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ddqRowShowsStatusOrRotatingTags() throws Exception {
        DdqGoodsBean active = goods(1, DdqGoodsBean.class);
        DdqGoodsListVH notStarted = hold(R.layout.item_ddq_goods, v -> new DdqGoodsListVH(v, activity, activity, null));
        // The second argument is the time compared with the goods' start time. One unit before the
        // start gives the not-started state; one unit after it gives the started states.
        notStarted.bindGoods(active, active.getStart_time() - 1);
        View notStartedRow = notStarted.itemView;
        assertEquals("即将开始", text(notStartedRow, R.id.item_recycler_tv_goods_status));
        assertFalse(notStartedRow.findViewById(R.id.list_goods_tag).isShown());

        DdqGoodsBean soldOut = goods(2, DdqGoodsBean.class);
        DdqGoodsListVH soldOutHolder = hold(R.layout.item_ddq_goods, v -> new DdqGoodsListVH(v, activity, activity, null));
        soldOutHolder.bindGoods(soldOut, soldOut.getStart_time() + 1);
        View soldOutRow = soldOutHolder.itemView;
        // Goods 2, after its start, shows sold out with its brand image visible.
        assertEquals("已抢完", text(soldOutRow, R.id.item_recycler_tv_goods_status));
        assertTrue(soldOutRow.findViewById(R.id.item_recycler_image_goods_brand).isShown());

        DdqGoodsListVH activeHolder = hold(R.layout.item_ddq_goods, v -> new DdqGoodsListVH(v, activity, activity, null));
        activeHolder.bindGoods(active, active.getStart_time() + 1);
        View activeRow = activeHolder.itemView;
        assertEquals("雪纺连衣裙", text(activeRow, R.id.item_recycler_tv_goods_name));
        assertEquals("优衣库", text(activeRow, R.id.item_recycler_tv_goods_brand));
        assertFalse(activeRow.findViewById(R.id.item_recycler_linear_goods_status).isShown());
        ListView tags = (ListView) activeRow.findViewById(R.id.list_goods_tag);
        assertTrue(tags.isShown());
        GoodsTagAdapter adapter = (GoodsTagAdapter) tags.getAdapter();
        // The started row hides its status and lists the goods' four tags, with the first one at
        // the front.
        assertEquals(4, adapter.getCount());
        assertEquals("限时抢购", adapter.getItemAt(0).getText());
        // Rotation is observed, not timed: the wait ends once another tag reaches the front, and
        // the old first tag must then be second.
        waitFor(() -> adapter.getItemAt(0).getText().equals("前100名送运费险"));
        assertEquals("限时抢购", adapter.getItemAt(1).getText());
    }

    private static long timerThreads() {
        // java.util.Timer threads are named Timer-N by default, so this counts running timers.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void reboundDdqRowRotatesOnlyTheNewItemsTags() throws Exception {
        DdqGoodsBean fiveTags = goods(4, DdqGoodsBean.class);
        DdqGoodsBean fourTags = goods(1, DdqGoodsBean.class);
        DdqGoodsListVH holder = hold(R.layout.item_ddq_goods, v -> new DdqGoodsListVH(v, activity, activity, null));
        ListView tags = (ListView) holder.itemView.findViewById(R.id.list_goods_tag);
        long timers = timerThreads();
        // The five-tag goods 4 is bound first, and its rotation is awaited before rebinding.
        holder.bindGoods(fiveTags, fiveTags.getStart_time() + 1);
        waitFor(() -> ((GoodsTagAdapter) tags.getAdapter()).getItemAt(0).getText().equals("品质保证"));

        holder.bindGoods(fourTags, fourTags.getStart_time() + 1);
        // Exactly one timer more than before the first bind means the first goods' timer ended
        // when the row was rebound.
        waitFor(() -> timerThreads() == timers + 1);
        // The front tag must then come from goods 1, not goods 4.
        waitFor(() -> ((GoodsTagAdapter) tags.getAdapter()).getItemAt(0).getText().equals("前100名送运费险"));
    }

    @Test
    public void bannerHeaderLoopsWithIndicatorsOnlyForSeveralPictures() {
        // With two pictures, the pager reports more pages than pictures for looping, and there is
        // one indicator per picture.
        hold(R.layout.item_xbtj_header, v -> new XbtjHeaderVH(v, activity))
                .setImageUrls(Arrays.asList("http://127.0.0.1:8765/img/a.png", "http://127.0.0.1:8765/img/b.png"));
        // banner is a static reference on XbtjHeaderVH, read after each hold; child 0 is the pager
        // and child 1 the indicator group.
        ViewPager pages = (ViewPager) XbtjHeaderVH.banner.get().getChildAt(0);
        assertTrue(pages.getAdapter().getCount() > 2);
        assertEquals(2, ((ViewGroup) XbtjHeaderVH.banner.get().getChildAt(1)).getChildCount());

        // With one picture there is a single page and no indicators.
        hold(R.layout.item_xbtj_header, v -> new XbtjHeaderVH(v, activity))
                .setImageUrls(Collections.singletonList("http://127.0.0.1:8765/img/a.png"));
        pages = (ViewPager) XbtjHeaderVH.banner.get().getChildAt(0);
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals(0, ((ViewGroup) XbtjHeaderVH.banner.get().getChildAt(1)).getChildCount());
    }

    @Test
    public void forecastAndSnapUpRowsShowNamePriceAndFlags() throws Exception {
        GoodsNormalBean newGoods = goods(4, GoodsNormalBean.class);
        GoodsNormalBean oldGoods = goods(1, GoodsNormalBean.class);

        ForecastGoodsListGridVH gridHolder = hold(R.layout.item_forecast_goods_grid, v -> new ForecastGoodsListGridVH(v, activity));
        gridHolder.bindGoods(newGoods);
        View grid = gridHolder.itemView;
        assertEquals("印花T恤", text(grid, R.id.item_forecast_recycler_tv_goods_name));
        assertEquals("5.9", text(grid, R.id.item_forecast_recycler_tv_goods_price));
        assertEquals("14010", text(grid, R.id.item_forecast_recycler_tv_sale_num));
        assertTrue(grid.findViewById(R.id.item_forecast_recycler_linear_new_flag).isShown());
        // The coming-soon block is expected at 65% of half the screen width, rounded.
        int itemWidth = activity.getResources().getDisplayMetrics().widthPixels / 2;
        assertEquals(Math.round(itemWidth * 0.65f), grid.findViewById(R.id.item_forecast_linear_coming_soon).getLayoutParams().width);

        ForecastGoodsListLinearVH linearHolder = hold(R.layout.item_forecast_goods_linear, v -> new ForecastGoodsListLinearVH(v, activity));
        View linear = linearHolder.itemView;
        linearHolder.bindGoods(newGoods);
        // New goods get two full-width spaces and a tab before the name in the linear row.
        assertEquals("　　\t印花T恤", text(linear, R.id.item_forecast_recycler_tv_goods_name));
        // Rebinding the same holder with older goods must drop that prefix and hide the flag.
        linearHolder.bindGoods(oldGoods);
        assertEquals("雪纺连衣裙", text(linear, R.id.item_forecast_recycler_tv_goods_name));
        assertEquals("9.9", text(linear, R.id.item_forecast_recycler_tv_goods_price));
        assertFalse(linear.findViewById(R.id.item_forecast_recycler_linear_new_flag).isShown());

        SnapUpGoodsListLinearVH snapUpHolder = hold(R.layout.item_goods_linear, v -> new SnapUpGoodsListLinearVH(v, activity));
        // The snap-up row gets goods 1 at position 0 and shows the prefix and flag for it, unlike
        // the forecast row.
        snapUpHolder.bind(oldGoods, 0);
        View snapUp = snapUpHolder.itemView;
        assertEquals("\u3000\u3000\t雪纺连衣裙", text(snapUp, R.id.item_snap_recycler_tv_goods_name));
        assertEquals("1", text(snapUp, R.id.item_snap_recycler_tv_goods_coupon));
        assertTrue(snapUp.findViewById(R.id.item_snap_recycler_linear_new_flag).isShown());
    }

    @Test
    public void xbtjFooterLoadsYesterdaysPicturesIntoTheBanner() throws Exception {
        // The header is built first so the footer has a banner to fill. The server is not running
        // yet, so the first click fails.
        hold(R.layout.item_xbtj_header, v -> new XbtjHeaderVH(v, activity));
        XbtjFooterVH footer = hold(R.layout.item_xbtj_footer, v -> new XbtjFooterVH(v, activity));
        footer.bindLoadYesterdayClick();
        LinearLayout yesterday = XbtjFooterVH.yesterdayLayout.get();

        XbtjFooterVH.loadYesterdayButton.get().performClick();
        // The failure shows the yesterday_failed toast and leaves the yesterday layout visible.
        waitFor(() -> activity.getString(R.string.yesterday_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(yesterday.isShown());

        // With the server up, a second click hides the layout and loads three pictures, giving
        // three indicators and a longer looping pager.
        startServer();
        XbtjFooterVH.loadYesterdayButton.get().performClick();
        waitFor(() -> !yesterday.isShown());
        ViewPager pages = (ViewPager) XbtjHeaderVH.banner.get().getChildAt(0);
        assertEquals(3, ((ViewGroup) XbtjHeaderVH.banner.get().getChildAt(1)).getChildCount());
        assertTrue(pages.getAdapter().getCount() > 3);
    }

    /** Opens a window with an Xbtj list's header and footer, closes it, and keeps it only weakly. */
    private static WeakReference<Activity> openAndCloseXbtjWindow() {
        // This is kept in its own method so no local variable of the test still points at the
        // closed activity when garbage is collected.
        ActivityController<Activity> window = Robolectric.buildActivity(Activity.class).setup();
        Activity closing = window.get();
        FrameLayout list = new FrameLayout(closing);
        closing.setContentView(list);
        // The holders are dropped at once, so only what they stored elsewhere, such as static
        // fields, could keep the activity reachable.
        new XbtjHeaderVH(LayoutInflater.from(closing).inflate(R.layout.item_xbtj_header, list, false), closing);
        new XbtjFooterVH(LayoutInflater.from(closing).inflate(R.layout.item_xbtj_footer, list, false), closing);
        window.pause().stop().destroy();
        return new WeakReference<>(closing);
    }

    @Test
    public void closedXbtjWindowIsFreed() throws Exception {
        WeakReference<Activity> closed = openAndCloseXbtjWindow();
        // Up to 50 collections run 20 ms apart, stopping once the reference is cleared.
        for (int i = 0; i < 50 && closed.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        // A cleared reference shows that nothing, the holders' static fields included, keeps the
        // destroyed window alive.
        assertNull(closed.get());
    }
}
