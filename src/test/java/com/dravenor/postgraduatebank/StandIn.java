package com.dravenor.postgraduatebank;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;

import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Test helpers: the backend stand-in on this machine, and waiting for what the app shows. */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    /** Starts the stand-in once on a free local port and points the app at it. */
    public static synchronized StandInServer server() throws IOException {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until a toast with this text shows (the calls answer on other threads). */
    public static void awaitToast(String text) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (text.equals(ShadowToast.getTextOfLatestToast())) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("no toast \"" + text + "\"; latest: " + ShadowToast.getTextOfLatestToast());
    }
}
