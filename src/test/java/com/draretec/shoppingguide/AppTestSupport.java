/*
 * Base for Robolectric tests: it starts the goods server and IndexActivity and stops the server
 * after each test. Its helpers drive the main looper until a condition holds, find a pager's shown
 * page, read titles from the server's default data and collect visible texts.
 */
package com.draretec.shoppingguide;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draretec.shoppingguide.ui.activity.IndexActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import goodsserver.GoodsServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the goods-server stand-in and the launcher activity, and waits for answers to arrive on
 * the main thread.
 */
public abstract class AppTestSupport {

    protected GoodsServer server;
    protected ActivityController<IndexActivity> controller;

    protected void startServer() throws Exception {
        startServer(GoodsServer.defaultData());
    }

    protected void startServer(com.google.gson.JsonObject data) throws Exception {
        server = new GoodsServer(GoodsServer.DEFAULT_PORT, data);
        server.start();
    }

    protected void stopServer() {
        if (server != null) {
            server.stop();
            // The field is cleared so a later stop, such as the @After one, does nothing.
            server = null;
        }
    }

    protected IndexActivity startApp() {
        // setup runs create, start and resume, so onStart has already selected the today tab.
        controller = Robolectric.buildActivity(IndexActivity.class).setup();
        return controller.get();
    }

    @After
    public void tearDownApp() {
        // This runs after every test, so a test that needs the server starts it itself.
        stopServer();
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs callbacks posted to the main looper, such as ApiClient answers. The
            // sleep gives worker threads time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        // An exception thrown by the condition ends the wait at once instead of being retried.
        fail("condition not met in time");
    }

    /** The page a ViewPager shows now. */
    public static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page on screen is the laid-out child whose left edge equals the pager's scroll
            // position; the result is null when none matches.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX() && pager.getChildAt(i).getWidth() > 0) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** The titles of the data file's goods that have the value in the field, in the file's order. */
    public static List<String> serverTitles(String field, String value) throws Exception {
        List<String> titles = new ArrayList<>();
        for (com.google.gson.JsonElement goods : GoodsServer.defaultData().getAsJsonArray("goods")) {
            if (goods.getAsJsonObject().get(field).getAsString().equals(value)) {
                titles.add(goods.getAsJsonObject().get("title").getAsString());
            }
        }
        return titles;
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // A TextView, buttons included, adds its own text and is not searched further.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
