package com.melnemex.hitsradio;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.Signature;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.ContentProvider;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.melnemex.hitsradio.activity.SplashScreen;
import com.melnemex.hitsradio.utils.ConstantUrls;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The phone's part, with Robolectric as the host: the stub API server in place of the backend, the
 * audio device (Robolectric's MediaPlayer shadow), the activity stack that follows started intents,
 * the network switch, the image picker, and the screen read-out. The start and the tests use it.
 */
public class Host {
    private static StubServer server;
    /** Media length the audio device reports for any stream, in ms. */
    public static int songMillis = 30000;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Intent pendingPick;
    private Intent outside;
    private int toastsSeen;

    /** Starts the stub server once per JVM and points the app's base URLs at it; call before the app runs. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        ConstantUrls.UrlMain = server.urlMain();
        ConstantUrls.UrlMainForImage = server.urlMainForImage();
        ConstantUrls.UrlMainFriendImage = server.urlMainFriendImage();
        ConstantUrls.UrlSongBase = server.urlSongBase();
        return server;
    }

    public Host() {
        // A phone's runtime: Retrofit then delivers its callbacks on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        server();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(songMillis, 200));
        // The phone's animator duration scale is off (developer options), so animators end at once:
        // each frame an animator asks for moves Robolectric's clock on by itself, and a long-running
        // one (the player's shimmer) made seconds of media time pass in one idle.
        try {
            ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        network(true);
        // The process's content providers come up, as they do when a phone starts the app.
        try {
            for (ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // An installed app is signed: the package manager reports a signature for it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[]{new Signature("0123456789abcdef")};
    }

    /**
     * Ends the run: closes the screens from the top down and runs what they leave due; then makes
     * sure the App has its playlist manager, since Robolectric ends each run with
     * Application.onTerminate (which a phone never calls), and App.onTerminate uses that manager.
     */
    public void close() {
        // The screens close with the run, so none of them outlives it (AppCompat keeps its activities
        // in a static list, and a night-mode switch in the next run would reach them).
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isDestroyed()) {
                if (i == stack.size() - 1) stack.get(i).pause();
                stack.get(i).stop().destroy();
            }
        }
        stack.clear();
        shadowOf(Looper.getMainLooper()).idle();
        App.getPlaylistManager();
    }

    /** Opens the app from its launcher. */
    public Host launch() {
        return open(new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class));
    }

    /** Brings up the activity that the intent names, on top of the stack; a singleTask one already in
     * the stack comes back instead, the activities above it closing, and gets the intent. */
    public Host open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (reopenSingleTask(type, intent)) {
                settle();
                return this;
            }
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return this;
    }

    private boolean reopenSingleTask(Class<? extends Activity> type, Intent intent) {
        try {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            if (info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().getClass() != type || c.get().isFinishing()) continue;
            if (i == stack.size() - 1) {
                c.pause().newIntent(intent).resume();
            } else {
                stack.get(stack.size() - 1).pause().stop();
                while (stack.size() > i + 1) stack.remove(stack.size() - 1).destroy();
                c.newIntent(intent).restart().resume();
            }
            return true;
        }
        return false;
    }

    /** Logs in through LoginActivity, as a user would, and comes back to the screen below it. */
    public Host login(String email, String password) {
        open(new Intent(RuntimeEnvironment.getApplication(), com.melnemex.hitsradio.activity.LoginActivity.class));
        type("email", email).type("password", password).tap("login");
        waitUntil(() -> !(current() instanceof com.melnemex.hitsradio.activity.LoginActivity));
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs what the main looper has due, then follows started activities and finished ones. */
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int guard = 0; guard < 20; guard++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                ComponentName target = next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
                if (target != null && target.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    next.setComponent(target);
                    open(next);
                } else {
                    pendingPick = next;
                    outside = next;
                }
                continue;
            }
            if (popFinished()) continue;
            break;
        }
    }

    private boolean popFinished() {
        boolean popped = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
                stack.remove(i);
                popped = true;
                if (i == stack.size() && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            }
        }
        if (popped) shadowOf(Looper.getMainLooper()).idle();
        return popped;
    }

    /**
     * The app's clock moves on by ms while the main looper keeps step with real time, so replies
     * arrive. A stall of the machine moves the clock by at most half a second, so a slow machine
     * doesn't skip what the screens show in between.
     */
    public Host waitMs(long ms) {
        long last = System.currentTimeMillis();
        for (long passed = 0; passed < ms; ) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return this;
            }
            long now = System.currentTimeMillis(), step = Math.min(Math.min(now - last, 500), ms - passed);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            passed += step;
            last = now;
            settle();
            drawFrame();
        }
        return this;
    }

    private Bitmap frame;

    /** The screen draws a frame, as a phone's does, so scrolling and sliding views move on. */
    private void drawFrame() {
        if (current() == null) return;
        View decor = current().getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) return;
        if (frame == null || frame.getWidth() != decor.getWidth() || frame.getHeight() != decor.getHeight()) {
            frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        }
        decor.draw(new Canvas(frame));
    }

    /** The longest a wait on a condition lasts: only a broken job takes that long, a slow machine never. */
    private static final long PATIENCE = 60000;

    /** Lets time pass, looper and clock keeping step, until the condition holds; false if it never did. */
    public boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + PATIENCE;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) waitMs(50);
        return condition.getAsBoolean();
    }

    /** Waits for the screen to show the given text (a view id and its text, as screenText reads them). */
    public boolean waitForText(String text) {
        return waitUntil(() -> screenText().contains(text));
    }

    /** Waits for an activity of the given class to be on top. */
    public boolean waitFor(Class<? extends Activity> screen) {
        return waitUntil(() -> screen.isInstance(current()));
    }

    /** Waits for a toast to come up and gives its text, or null. */
    public String waitForToast() {
        String[] toast = new String[1];
        waitUntil(() -> toast[0] != null || (toast[0] = newToast()) != null);
        return toast[0];
    }

    public Host network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        return this;
    }

    /** The views on screen: the current activity's window and then each showing dialog's. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (current() != null) roots.add(current().getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    public View find(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "android");
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = findShown(roots.get(i), id);
            if (v != null) return v;
        }
        throw new AssertionError("no view shown with id " + idName + " on " + current() + ":\n" + screenText());
    }

    private static View findShown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findShown(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap: down and up at the view's centre, so touch listeners and click listeners both see
     * it; then the time a person takes before the next step passes, so animations run. */
    public Host tap(String idName) {
        View v = find(idName);
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        boolean handled = v.dispatchTouchEvent(down) | v.dispatchTouchEvent(up);
        if (!handled) v.performClick();
        return waitMs(300);
    }

    public Host type(String idName, String text) {
        EditText field = (EditText) find(idName);
        // Keys that change a field's text take its error mark away, as on a phone (one set while
        // the text changes stays).
        field.setError(null);
        field.setText(text);
        return waitMs(300);
    }

    /** Row n of a list, grid, pager or drop-down (a spinner's choice). */
    public Host item(String idName, int n) {
        View v = find(idName);
        if (v instanceof AbsSpinner) {
            ((AbsSpinner) v).setSelection(n);
        } else if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            View row = list.getAdapter().getView(n, null, list);
            list.performItemClick(row, n, list.getAdapter().getItemId(n));
        } else if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            list.scrollToPosition(n);
            list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 1), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 1), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
            if (holder == null) throw new AssertionError("row " + n + " of " + idName + " is not laid out");
            clickFirst(holder.itemView);
        } else if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(n);
        } else if (v instanceof ViewPager2) {
            ((ViewPager2) v).setCurrentItem(n);
        } else {
            throw new AssertionError(idName + " is no list");
        }
        return waitMs(300);
    }

    private static boolean clickFirst(View v) {
        if (v.hasOnClickListeners()) return v.performClick();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (clickFirst(g.getChildAt(i))) return true;
        }
        return false;
    }

    /** Turns the phone: the top screen is made again, its view models kept, as on a rotation. */
    public Host rotate() {
        stack.get(stack.size() - 1).recreate();
        settle();
        return this;
    }

    /** Back goes to the window in front: the top showing dialog, else the activity. */
    public Host back() {
        Dialog top = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) top = d;
        }
        if (top != null) top.onBackPressed();
        else current().onBackPressed();
        return waitMs(300);
    }

    /** Answers the app's image picker with a file. */
    public Host pick(File file) {
        if (pendingPick == null) throw new AssertionError("the app asked for no file");
        shadowOf(current()).receiveResult(pendingPick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        pendingPick = null;
        return waitMs(300);
    }

    /** The latest intent the app sent outside itself (a browser, a picker) since the last call, or null. */
    public Intent newOutside() {
        Intent latest = outside;
        outside = null;
        return latest;
    }

    /** The latest toast that came up since the last call, or null. */
    public String newToast() {
        int shown = ShadowToast.shownToastCount();
        if (shown == toastsSeen) return null;
        toastsSeen = shown;
        return ShadowToast.getTextOfLatestToast();
    }

    /** Each shown text with its view id, one a line. */
    public String screenText() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text.length() == 0 && v instanceof EditText) text = ((EditText) v).getHint() == null ? "" : "(" + ((EditText) v).getHint() + ")";
            if (text.length() > 0) {
                String id = v.getId() == View.NO_ID ? "-" : v.getResources().getResourceEntryName(v.getId());
                out.append(id).append(": ").append(text.toString().replace('\n', ' ')).append('\n');
            }
            // A field's error mark, whose message the field shows when touched.
            if (((TextView) v).getError() != null && v.getId() != View.NO_ID) {
                out.append(v.getResources().getResourceEntryName(v.getId())).append(" error: ").append(((TextView) v).getError()).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Draws the activity and each showing dialog into a PNG. */
    public void screenshot(File png) throws IOException {
        View decor = current().getWindow().getDecorView();
        int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (View root : roots()) {
            if (root == decor) continue;
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
