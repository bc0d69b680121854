/*
 * Robolectric tests of VoiceActivity's five time presets, its custom-time dialog, its StopService
 * binding and the timed end of the process. setUp makes StopService appear running and bound
 * before the activity is built, so the activity receives the real MusicBinder. Taps, dialog clicks
 * and binder calls all post their stops on the main looper. assertEndsAfter then moves that
 * looper's clock to show the kill lands exactly on time.
 */
package com.tallavel.whitenoise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.tallavel.whitenoise.activities.VoiceActivity;
import com.tallavel.whitenoise.service.StopService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {
    /**
     * Expected row texts in list order; tap(3) picks 01:30:00, which is 90 minutes.
     */
    private static final String[] TIMES = {"00:10:00", "00:30:00", "01:00:00", "01:30:00", "02:00:00"};
    private StopService service;
    private ActivityController<VoiceActivity> controller;
    private VoiceActivity activity;
    private ListView listView;

    @Before
    public void setUp() {
        // The host's part: Robolectric lists only the services a test sets and binds no binder itself.
        Application application = RuntimeEnvironment.getApplication();
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        // The class name here is StopService's full name, which is the value
        // ServiceUtils.isServiceRun compares.
        info.service = new ComponentName(application, StopService.class);
        shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(info));
        // setupService creates the service and runs onCreate, so this instance owns the handler
        // that the kill checks later advance.
        service = Robolectric.setupService(StopService.class);
        // After this, a bind to StopService hands the connection this service's own binder, so the
        // activity's stopApp calls reach the same handler.
        shadowOf(application).setComponentNameAndServiceForBindService(info.service, service.onBind(null));
        // setup drives create, start, postCreate, resume and visible, so the list is laid out
        // before any test reads its children.
        controller = Robolectric.buildActivity(VoiceActivity.class).setup();
        activity = controller.get();
        listView = (ListView) activity.findViewById(R.id.list_view);
    }

    @Test
    public void opensWithFiveUnselectedPresetsAndBindsStopService() {
        // -1 matches no index, so every row must show the unselected icon.
        assertRows(-1);
        assertTrue(activity.findViewById(R.id.textView) instanceof TextView);
        assertTrue(activity.findViewById(R.id.time_button).isShown());
        assertTrue(activity.findViewById(R.id.guanggao) instanceof ViewGroup);
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The first started service must be StopService, named explicitly and carrying the START
        // action.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals("com.tallavel.whitenoise.START", started.getAction());
        assertEquals(StopService.class.getName(), started.getComponent().getClassName());
        assertTrue(shadowOf(activity.getApplication()).getBoundServiceConnections().contains(activity.mServiceConnection));
    }

    @Test
    public void tappingAPresetSelectsThatRowAloneAndSchedulesItsTime() {
        tap(0);
        assertRows(0);
        // If the earlier tap's 10-minute stop were still pending, the check at 90 minutes minus 1
        // ms would already find the process killed.
        tap(3);
        // 90 × 60 × 1000 = 5,400,000 ms; it is checked right after the tap, which is the moment
        // the countdown began.
        assertEndsAfter(90 * 60 * 1000);
        assertRows(3);
    }

    @Test
    public void customTimeShowsHoursMinutesClearsTheRowsAndSchedulesIt() {
        // A row is selected first so that assertRows(-1) below shows the custom time clears it;
        // this tap's 60-minute stop must also be replaced, or the kill would come before 65
        // minutes.
        tap(2);
        activity.findViewById(R.id.time_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's layout is the first child of the content frame, holding the hour picker,
        // the minute picker and the confirm button in that order.
        ViewGroup picker = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) picker.getChildAt(0)).setValue(1);
        ((NumberPicker) picker.getChildAt(1)).setValue(5);
        picker.getChildAt(2).performClick();
        // 1 hour and 5 minutes gives 65 × 60000 = 3,900,000 ms.
        assertEndsAfter(65 * 60000);
        assertFalse(dialog.isShowing());
        // The label is hour:minute without zero padding, so 5 minutes shows as 5, not 05.
        assertEquals("1:5", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        assertRows(-1);
        activity.findViewById(R.id.time_button).performClick();
        // A second click must reshow the same dialog object, so the activity keeps and reuses it.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void stopAppStopsTheServiceAndEndsTheProcessWhenDueAndALaterCallReplacesIt() {
        StopService.MusicBinder binder = (StopService.MusicBinder) service.onBind(null);
        // The second call cancels the first: nothing ends at 1000 ms, and the kill comes at
        // exactly 3000.
        binder.stopApp(1000);
        binder.stopApp(3000);
        assertEndsAfter(3000);
        // Robolectric only records killProcess, so the test keeps running and can confirm that
        // stopSelf also ran.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void upArrowFinishesAndDestroyingUnbinds() {
        // Simulates the Up arrow by passing a menu item with the android.R.id.home id.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // Unbinding is checked only after destroy, so the activity must release its connection
        // during teardown.
        assertTrue(shadowOf(activity.getApplication()).getUnboundServiceConnections().contains(activity.mServiceConnection));
    }

    private void tap(int position) {
        // getChildAt indexes the visible rows, which is valid here because all five are laid out,
        // as assertRows checks; the position is also passed as the row id.
        listView.performItemClick(listView.getChildAt(position), position, position);
    }

    private void assertRows(int selected) {
        // Runs pending main-looper work, such as the re-layout after a tap, so the rows reflect
        // the latest change before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TIMES.length, listView.getChildCount());
        for (int i = 0; i < TIMES.length; i++) {
            View row = listView.getChildAt(i);
            assertEquals(TIMES[i], ((TextView) row.findViewById(R.id.timename)).getText().toString());
            ImageView icon = (ImageView) row.findViewById(R.id.aimageview);
            // The selected row must show xuanzhong and every other row weixuanzhong, judged by the
            // resource each drawable was created from.
            assertEquals(i == selected ? R.mipmap.xuanzhong : R.mipmap.weixuanzhong,
                    shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Right after the call that schedules it, since idling moves the clock.
     */
    private void assertEndsAfter(long millis) {
        // Running to 1 ms short of the deadline must leave the process alive, and the last
        // millisecond must end it; for example, 3000 runs 2999 ms and then 1 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis - 1));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
