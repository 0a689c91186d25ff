/*
 * Drives the reminder screens through Robolectric the way a user would, then checks what they
 * leave behind: the rows DbManager reads back, and the alarms and notifications recorded by the
 * shadow services. Navigation is chained as start(next(screen, Expected.class)). next takes the
 * intent the current screen launched and checks its target class, and start builds and resumes the
 * activity that intent names. Alarms are fired by sending their PendingIntent. A posted
 * notification's content intent is then opened as a screen, so a whole path from form to alarm to
 * detail screen runs inside one test.
 */
package com.example.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The reminder library, entered as the dashboard data opens it: MainActivity2 by class name, with its "url". */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * JUnit makes a new instance for each test method, so these fields always read the services of
     * the application Robolectric set up for the running test.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    private final NotificationManager notes = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Intent intent) throws Exception {
        // The class comes from the intent's component name, so screens known only by name (such as
        // MainActivity2) open as well. setup() takes the activity through create, start, resume
        // and visible. T is taken from the caller's assignment, so a wrong target type fails there
        // with a ClassCastException.
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    private Intent next(Activity from, Class<?> expected) {
        // Each call takes the oldest launch not yet read, so repeated calls walk the screens in
        // the order they were started. If the screen launched nothing, intent is null and the next
        // line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private Reminder_main openList() throws Exception {
        // The "url" extra is given as empty, and the back1 click is what launches the list screen.
        MainActivity2 home = start(new Intent(app, Class.forName("com.example.mylibrary.MainActivity2")).putExtra("url", ""));
        home.findViewById(R.id.back1).performClick();
        // Every call builds a fresh list screen, which is how a test sees rows it wrote straight
        // into the database after an earlier openList.
        return start(next(home, Reminder_main.class));
    }

    private View row(Reminder_main list, int position) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Without this explicit measure and layout at 1080x1920 the RecyclerView binds no view
        // holders. Only positions that fit in that height get one; for any other position
        // findViewHolderForAdapterPosition gives null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Seconds and milliseconds are zeroed so triggerAtTime can be compared exactly. at(1, 10, 5)
     * is tomorrow at 10:05:00.000, and at(0, 0, 0) is today's midnight, which has already passed.
     */
    private static Calendar at(int daysAhead, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysAhead);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Fills the form as a user does (title, Work, date and time pickers) and submits it. */
    private void fill(Remainder_addlist form, String title, Calendar when) {
        ((EditText) form.findViewById(R.id.editTitle)).setText(title);
        // Chooses the Work category before the pickers are used.
        form.findViewById(R.id.work).performClick();
        form.findViewById(R.id.btnDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, the same as DatePicker, so the month passes through
        // unchanged.
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button click reaches the picker's listener through a message posted on the main
        // looper. Idling the looper runs it, so the date is set before the time picker opens.
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.btnTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.btnSubmit).performClick();
    }

    private Remainder_addlist addForm(Reminder_main list) throws Exception {
        list.findViewById(R.id.create_reminder).performClick();
        return start(next(list, Remainder_addlist.class));
    }

    /**
     * Each array is {id, title, date, time, repeat}. The first four columns are read by position
     * and repeat by name, matching how the tests index row[0] to row[4].
     */
    private List<String[]> rows() {
        List<String[]> out = new ArrayList<>();
        Cursor c = new DbManager(app).readallreminders();
        while (c.moveToNext()) out.add(new String[] {c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(c.getColumnIndexOrThrow("repeat"))});
        return out;
    }

    private boolean scheduledAt(Calendar when) {
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            // Exact millisecond match. This holds only for times built by at(), whose seconds and
            // milliseconds are zero.
            if (a.triggerAtTime == when.getTimeInMillis()) return true;
        }
        return false;
    }

    private Notification fire(ShadowAlarmManager.ScheduledAlarm alarm) throws Exception {
        // The count is taken before sending, so a null result means the alarm's receiver posted
        // nothing. The edit test uses this to count only alarms that still notify.
        int before = notes.getActiveNotifications().length;
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        List<Notification> all = shadowOf(notes).getAllNotifications();
        return all.size() > before ? all.get(all.size() - 1) : null;
    }

    @Test
    public void entryListsInOrderSearchesAndShowsEmpty() throws Exception {
        Reminder_main list = openList();
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptytext).getVisibility());
        DbManager db = new DbManager(app);
        // Inserted out of date order: 02-02 first, then 01-02. The list must therefore sort by
        // date to show "Morning GYM" in row 0.
        db.addRemainder("Team meeting", "02-02-2099", "9:0", "Meeting", "", "0 min");
        db.addRemainder("Morning GYM", "01-02-2099", "10:30", "Personal", "", "0 min");
        list = openList();
        assertEquals(View.GONE, list.findViewById(R.id.emptytext).getVisibility());
        assertEquals("Morning GYM", text(row(list, 0), R.id.txtTitle));
        // "10:30" is stored in 24-hour form and shown as "10:30 AM".
        assertEquals("10:30 AM", text(row(list, 0), R.id.txtTime));
        assertEquals("Team meeting", text(row(list, 1), R.id.txtTitle));

        SearchView search = list.findViewById(R.id.searchView);
        // The lower-case query still matches "Morning GYM", so the search ignores case.
        search.setQuery("gym", false);
        assertEquals(1, Reminder_main.Companion.getAdapter().getItemCount());
        search.setQuery("dentist", false);
        // A query with no match shows the search view and hides the list instead of showing an
        // empty list.
        assertEquals(View.VISIBLE, list.findViewById(R.id.search).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void returningWithASearchStillShowsOnlyMatches() throws Exception {
        DbManager db = new DbManager(app);
        db.addRemainder("Team meeting", "02-02-2099", "9:0", "Meeting", "", "0 min");
        db.addRemainder("Morning GYM", "01-02-2099", "10:30", "Personal", "", "0 min");
        org.robolectric.android.controller.ActivityController<Reminder_main> screen = Robolectric.buildActivity(Reminder_main.class).setup();
        ((SearchView) screen.get().findViewById(R.id.searchView)).setQuery("gym", false);
        // Takes the screen through a full stop and restart. The adapter must still hold only the
        // match for the query left in the SearchView.
        screen.pause().stop().restart().start().resume();   // back from another screen, query still typed
        assertEquals(1, Reminder_main.Companion.getAdapter().getItemCount());
        assertEquals("Morning GYM", text(row(screen.get(), 0), R.id.txtTitle));
    }

    @Test
    public void addStoresRowAndItsAlarmNotifiesWithTheDetailScreen() throws Exception {
        Calendar when = at(1, 10, 5);
        Remainder_addlist form = addForm(openList());
        fill(form, "Pay rent", when);
        // A valid submit finishes the form. The refusal test relies on the opposite, reusing the
        // same form after each refused submit.
        assertTrue(form.isFinishing());
        String[] row = rows().get(0);
        assertEquals("Pay rent", row[1]);
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(when.getTime()), row[2]);
        // The minute is stored without padding: 10:05 becomes "10:5".
        assertEquals("10:5", row[3]);

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(when.getTimeInMillis(), alarm.triggerAtTime);
        Notification n = fire(alarm);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // The content intent saved in the PendingIntent is opened as a screen, as a tap on the
        // notification would do.
        NotificationMessage detail = start(tap);
        assertEquals("Pay rent", text(detail.getWindow().getDecorView(), R.id.tv_message));
        // Detail shows the padded 12-hour form of the stored "10:5".
        assertEquals("10:05 AM", text(detail.getWindow().getDecorView(), R.id.date));
        // The reminder's id travels to the detail screen as the string extra "id".
        assertEquals(row[0], tap.getStringExtra("id"));
    }

    @Test
    public void missingTitleOrPastTimeIsRefused() throws Exception {
        Reminder_main list = openList();
        Remainder_addlist form = addForm(list);
        fill(form, "", at(1, 10, 5));
        assertEquals("Please Enter Title", ShadowToast.getTextOfLatestToast());
        // Today's midnight is already past, so only the time check can refuse this submit; the
        // title is present.
        fill(form, "Late", at(0, 0, 0));
        assertEquals("Please Give Upcoming Time", ShadowToast.getTextOfLatestToast());
        assertTrue(rows().isEmpty());
        // Neither refused submit may leave a row or an alarm behind.
        assertNull(alarms.getNextScheduledAlarm());
    }

    /** Opens the list, selects its first row and opens that reminder's edit form. */
    private Remainder_addlist editFirstRow() throws Exception {
        // Needs at least one stored reminder, otherwise row() finds no holder at position 0.
        Reminder_main list = openList();
        View item = row(list, 0);
        item.findViewById(R.id.layout1).performClick();
        item.findViewById(R.id.edit).performClick();
        return start(next(list, Remainder_addlist.class));
    }

    @Test
    public void editReplacesTheRowAndOnlyTheLiveRowsAlarmNotifies() throws Exception {
        // The row is written directly to the database, so the form starts from stored values
        // rather than from an earlier add.
        new DbManager(app).addRemainder("Call bank", "01-02-2099", "9:30", "Work", "", "0 min");
        Remainder_addlist form = editFirstRow();
        ((EditText) form.findViewById(R.id.editTitle)).setText("Call bank manager");
        form.findViewById(R.id.btnSubmit).performClick();

        List<String[]> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("Call bank manager", rows.get(0)[1]);
        List<ShadowAlarmManager.ScheduledAlarm> set = alarms.getScheduledAlarms();
        // Two alarms are expected on record after the edit, yet only one of them may post when
        // fired.
        assertEquals(2, set.size());
        int posted = 0;
        for (ShadowAlarmManager.ScheduledAlarm a : set) {
            if (fire(a) != null) posted++;
        }
        assertEquals(1, posted);
    }

    @Test
    public void editTimeThenDateIconOpensOnTheSavedDate() throws Exception {
        new DbManager(app).addRemainder("Call bank", "01-02-2099", "9:30", "Work", "", "0 min");
        Remainder_addlist form = editFirstRow();
        form.findViewById(R.id.btnTime).performClick();
        // The time picker is dismissed without confirming, so the saved date must survive an
        // abandoned time change.
        ShadowDialog.getLatestDialog().dismiss();
        form.findViewById(R.id.btnDateicon).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2099, date.getDatePicker().getYear());
        // The stored "01-02-2099" is day first with a one-based month, so it must open on 1
        // February (month index 1).
        assertEquals(Calendar.FEBRUARY, date.getDatePicker().getMonth());
        assertEquals(1, date.getDatePicker().getDayOfMonth());
    }

    @Test
    public void snoozeMovesTheReminderAndReschedules() throws Exception {
        Remainder_addlist form = addForm(openList());
        fill(form, "Stretch", at(1, 10, 5));
        NotificationMessage detail = start(shadowOf(fire(alarms.getNextScheduledAlarm()).contentIntent).getSavedIntent());
        detail.findViewById(R.id.notifysnooze).performClick();
        Intent toSnooze = next(detail, Snooze.class);

        Snooze snooze = start(toSnooze);
        snooze.findViewById(R.id.txt10min).performClick();
        // The 10-minute snooze is expected to store 10:15 and schedule today at 10:15.
        Calendar moved = at(0, 10, 15);
        assertEquals("10:15", rows().get(0)[3]);
        assertTrue(scheduledAt(moved));
        // The toast text ends with a space.
        assertEquals("Snoozed by 10 minutes ", ShadowToast.getTextOfLatestToast());
        assertTrue(snooze.isFinishing());

        // The same snooze intent opens a second Snooze screen for the reminder, this time choosing
        // tomorrow.
        start(toSnooze).findViewById(R.id.lay_snz_tomorrow).performClick();
        moved = at(1, 10, 15);
        // The date written by this path has an unpadded day ("d-MM-yyyy"), unlike dd-MM-yyyy at
        // add. The 5th is stored as "5-…".
        assertEquals(new SimpleDateFormat("d-MM-yyyy", Locale.ENGLISH).format(moved.getTime()), rows().get(0)[2]);
        assertTrue(scheduledAt(moved));
    }

    @Test
    public void repeatLabelOpensThePickerWhichReturnsToTheForm() throws Exception {
        Remainder_addlist form = addForm(openList());
        form.findViewById(R.id.repeat).performClick();
        Repeat picker = start(next(form, Repeat.class));
        picker.findViewById(R.id.txt10min).performClick();
        // The picker returns by launching a new form rather than finishing, and that form must
        // still be in add mode.
        Remainder_addlist back = start(next(picker, Remainder_addlist.class));
        assertEquals("10 mins", text(back.getWindow().getDecorView(), R.id.repeat));
        assertEquals("Add Reminder", text(back.getWindow().getDecorView(), R.id.btnSubmit));
        fill(back, "Stand up", at(1, 10, 5));
        // The repeat value is read by column name because its position in the cursor is not fixed
        // by this test.
        assertEquals("10 mins", rows().get(0)[4]);   // the picked repeat is saved, not the spinner's "0 min"
    }

    @Test
    public void deleteAfterConfirmingAndShare() throws Exception {
        new DbManager(app).addRemainder("Renew pass", "01-02-2099", "10:5", "Study", "desk 4", "0 min");
        Reminder_main list = openList();
        String id = rows().get(0)[0];
        View item = row(list, 0);
        item.findViewById(R.id.layout1).performClick();
        item.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        // The share goes through a chooser, and the text sits in the wrapped EXTRA_INTENT.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Time : 10:05 AM"));
        assertTrue(shared, shared.contains("Shared by Placement Jobs"));

        item.findViewById(R.id.delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Opening the confirmation alone deletes nothing.
        assertEquals(1, rows().size());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the dialog's click message so the deletion happens before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(rows().isEmpty());
        Intent done = next(list, delete_activity.class);
        assertEquals(id, done.getStringExtra("reminder"));
        // The delete screen finishes as soon as it is created, leaving only its toast.
        assertTrue(((Activity) start(done)).isFinishing());
        assertEquals("Reminder deleted", ShadowToast.getTextOfLatestToast());
    }
}
