/*
 * Exercises the room screens under Robolectric: CountryListActivity's six rooms,
 * ConnectRoomActivity's rows and loading dialog, and VideoCallActivity's live count and countdown.
 * It also covers the numbered and fixed video picks handed to Video, the permission request, and
 * whether timers stop once a screen is destroyed. AppConfig's video fields are pinned to known
 * values before each test and restored after. Every setup ends by idling the main looper so work
 * posted during creation has run. Video URLs are read from the "Random" extra, and their file
 * number is parsed against BASE.
 */
package com.prinovik.connectfor.videocalling;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prinovik.connectfor.videocalling.Activity.*;
import com.prinovik.connectfor.videocalling.AddClass.AppConfig;
import java.time.Duration;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
    private static final String BASE = "http://test/v";
    /**
     * Values of the three AppConfig fields from before the test, restored in tearDown because
     * those fields are static.
     */
    private String[] saved;

    @Before
    public void setUp() {
        saved = new String[] {AppConfig.videoStatus, AppConfig.videoBaseUrl, AppConfig.videoCount};
        AppConfig.videoStatus = "0";
        // A fixed base makes every numbered URL predictable; for example, number 7 becomes BASE +
        // "/7.mp4".
        AppConfig.videoBaseUrl = BASE;
        AppConfig.videoCount = "120";
    }

    @After
    public void tearDown() {
        AppConfig.videoStatus = saved[0];
        AppConfig.videoBaseUrl = saved[1];
        AppConfig.videoCount = saved[2];
    }

    @Test
    public void countryListShowsSixRoomsAndTapOpensRoomList() {
        CountryListActivity a = setup(CountryListActivity.class);
        RecyclerView rv = a.findViewById(R.id.reccountry);
        tap(rv);
        assertEquals(ConnectRoomActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(6, rv.getAdapter().getItemCount());
        // Rows can be taller than the screen (Glide scales the images up): scroll through them.
        Set<String> titles = new HashSet<>();
        while (true) {
            for (int i = 0; i < rv.getChildCount(); i++) titles.add(text(rv.getChildAt(i), R.id.room_title));
            if (!rv.canScrollVertically(1)) break;
            // Scrolls half a screen at a time, so no row is skipped between two reads of the
            // visible children.
            rv.scrollBy(0, rv.getHeight() / 2);
        }
        assertEquals(Set.of("Friends", "Desi Chat", "Strangers", "Models", "Girls Only", "Romance"), titles);
    }

    @Test
    public void roomTapShowsLoadingAndOpensNumberedVideo() {
        ConnectRoomActivity a = setup(ConnectRoomActivity.class);
        tap(a.findViewById(R.id.recvideo));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The number in the URL sent to Video must be the static index the screen last picked.
        assertEquals(ConnectRoomActivity.randomVideoIndex, number(videoUrl(a)));
        // Counting from the tap, the loading dialog stays up through 1799 ms and closes at exactly
        // 1800 ms.
        idle(1799);
        assertTrue(d.isShowing());
        idle(1);
        assertFalse(d.isShowing());
    }

    @Test
    public void roomListBackOpensStartAndFinishes() {
        ConnectRoomActivity a = setup(ConnectRoomActivity.class);
        a.onBackPressed();
        assertEquals(StartActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void callScreenShowsCountCountdownAndBothButtonsOpenVideo() {
        VideoCallActivity a = setup(VideoCallActivity.class);
        int count = Integer.parseInt(text(a.getWindow().getDecorView(), R.id.txtRoomActiveCount));
        // The active count shown is expected to be between 1100 and 5000 inclusive.
        assertTrue(String.valueOf(count), count >= 1100 && count <= 5000);
        idle(1000);
        assertTrue(text(a.getWindow().getDecorView(), R.id.txtConnect1).matches("Connecting in \\d"));
        for (int id : new int[] {R.id.imgBtnMakeCall, R.id.centerImage}) {
            // performClick returns true only when a click listener is set, so both controls must
            // have one. Each click then starts Video with the current randomValue.
            assertTrue(a.findViewById(id).performClick());
            assertEquals(VideoCallActivity.randomValue, number(videoUrl(a)));
        }
    }

    @Test
    public void roomRowOnlineCountChangesEverySecond() {
        RecyclerView rv = setup(ConnectRoomActivity.class).findViewById(R.id.recvideo);
        Set<String> seen = new HashSet<>();
        // The idle(1000) in the loop's update step spaces the six samples one second apart, over
        // five seconds.
        for (int i = 0; i < 6; i++, idle(1000)) {
            String s = text(rv.getChildAt(0), R.id.txtUserOnline);
            assertTrue(s, s.matches("\\d{1,4}"));
            seen.add(s);
        }
        // At least two different values across the samples show that the count is changing.
        assertTrue(seen.size() > 1);
    }

    @Test
    public void videoStatus1PicksOnlyAndAllOfTheFixedList() {
        AppConfig.videoStatus = "1";
        ConnectRoomActivity a = setup(ConnectRoomActivity.class);
        Set<String> seen = new HashSet<>();
        // 300 taps make missing any one of the 19 allowed videos very unlikely: 19 × (18/19)^300
        // is about 2 in a million.
        for (int i = 0; i < 300; i++) {
            tap(a.findViewById(R.id.recvideo));
            seen.add(videoUrl(a));
        }
        Set<String> want = IntStream.of(1, 3, 4, 5, 11, 13, 16, 19, 25, 27, 32, 37, 51, 54, 56, 63, 67, 69, 87)
                .mapToObj(n -> BASE + "/" + n + ".mp4").collect(Collectors.toSet());
        // Set equality checks both ways: no URL outside the list appears, and every listed number
        // is seen.
        assertEquals(want, seen);
    }

    @Test
    public void numberedPicksCoverExactly1To120() {
        ConnectRoomActivity r = setup(ConnectRoomActivity.class);
        VideoCallActivity c = setup(VideoCallActivity.class);
        Set<Integer> rooms = new HashSet<>(), calls = new HashSet<>();
        // With 4000 draws per screen, the chance of missing a number in 1..120 is about 120 ×
        // (119/120)^4000, roughly 3.5 × 10^-13. The equality also rules out 0 and 121.
        for (int i = 0; i < 4000; i++) {
            r.pickRandomVideo();
            rooms.add(ConnectRoomActivity.randomVideoIndex);
            c.generateRandomValue();
            calls.add(VideoCallActivity.randomValue);
        }
        Set<Integer> want = IntStream.rangeClosed(1, 120).boxed().collect(Collectors.toSet());
        assertEquals(want, rooms);
        assertEquals(want, calls);
    }

    @Test
    public void aRowTicksOncePerSecondAfterARebindAndStopsWhenTheScreenCloses() {
        ActivityController<ConnectRoomActivity> c = Robolectric.buildActivity(ConnectRoomActivity.class).setup();
        RecyclerView rv = c.get().findViewById(R.id.recvideo);
        RecyclerView.ViewHolder row = rv.getChildViewHolder(rv.getChildAt(0));
        // After row 0 is bound a second time, the row must still change once per second, not
        // twice.
        rv.getAdapter().bindViewHolder(row, 0);
        idle(0);
        int[] ticks = {0};
        ((TextView) row.itemView.findViewById(R.id.txtUserOnline)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) { ticks[0]++; }
        });
        // Each redraw of the row adds a frame's wait, so three ticks take a little over 3 s.
        idle(3100);
        assertEquals(3, ticks[0]);
        assertStillAfterClosing(c, () -> ticks[0]);
    }

    @Test
    public void callScreenCounterStopsWhenTheScreenCloses() {
        ActivityController<VideoCallActivity> c = Robolectric.buildActivity(VideoCallActivity.class).setup();
        TextView count = c.get().findViewById(R.id.txtRoomActiveCount);
        assertStillAfterClosing(c, () -> count.getText().toString());
    }

    /** Closes the screen, lets what was already under way finish, then checks nothing changes. */
    private static void assertStillAfterClosing(ActivityController<?> c, java.util.function.Supplier<Object> shown) {
        // Runs the screen through pause, stop and destroy in order, as closing it would.
        c.pause().stop().destroy();
        // 8 s lets callbacks that are already due run out, so only later changes count against the
        // screen.
        idle(8000);
        Object before = shown.get();
        // Any tick still scheduled after destruction would change the shown value within these 15
        // s.
        idle(15000);
        assertEquals(before, shown.get());
    }

    @Test
    public void roomListAsksPermissionsAndSendsDenialToSettings() {
        checkPermissionRule(setup(ConnectRoomActivity.class));
    }

    @Test
    public void callScreenAsksPermissionsAndSendsDenialToSettings() {
        checkPermissionRule(setup(VideoCallActivity.class));
    }

    private static void checkPermissionRule(Activity a) {
        PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        // The screen must ask once, under request code 4, for both permissions in either order.
        assertEquals(4, req.requestCode);
        assertEquals(Set.of(CAMERA, WRITE_EXTERNAL_STORAGE), Set.of(req.requestedPermissions));
        // Results line up with this order, so in the denied cases below it is CAMERA that is
        // refused.
        String[] p = {WRITE_EXTERNAL_STORAGE, CAMERA};
        a.onRequestPermissionsResult(4, p, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED});
        // No toast may appear at all until the last case; the latest toast is still null here.
        assertNull(ShadowToast.getTextOfLatestToast());
        // A denial the system may still ask about again (rationale) gets no toast.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        a.onRequestPermissionsResult(4, p, new int[] {PERMISSION_GRANTED, PERMISSION_DENIED});
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, false);
        a.onRequestPermissionsResult(4, p, new int[] {PERMISSION_GRANTED, PERMISSION_DENIED});
        // A denial the system will no longer ask about is the only case sent to settings.
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }

    private static <T extends Activity> T setup(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        // Runs the work each screen posts with no delay during creation, so tests start from a
        // settled screen.
        idle(0);
        return a;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Taps the middle of the visible part of the first row. */
    private static void tap(RecyclerView rv) {
        View c = rv.getChildAt(0);
        float x = c.getX() + c.getWidth() / 2f;
        // This is the vertical centre of the part of the row inside the list; for example, a row
        // from -50 to 900 in a 600-high list is tapped at y = 300.
        float y = (Math.max(c.getTop(), 0) + Math.min(c.getBottom(), rv.getHeight())) / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP follows DOWN by 10 ms at the same point, well short of a long-press wait, so item
        // touch listeners see a tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String videoUrl(Activity a) {
        Intent i = next(a);
        // Every pick must start Video, and the picked URL travels in the "Random" extra.
        assertEquals(Video.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra("Random");
    }

    /** The file number of a numbered video URL under BASE. */
    private static int number(String url) {
        // Only a URL made of BASE, a slash, digits and .mp4 matches, so a URL off the base or
        // without a number fails the test.
        Matcher m = Pattern.compile(Pattern.quote(BASE) + "/(\\d+)\\.mp4").matcher(url);
        assertTrue(url, m.matches());
        return Integer.parseInt(m.group(1));
    }
}
