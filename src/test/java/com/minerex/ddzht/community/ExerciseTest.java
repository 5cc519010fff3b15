/*
 * Drives the activity list, detail and sign-up screens under Robolectric against the backend that
 * TestBackend starts for each test instance, then reads that backend's JSON tables to check what a
 * sign-up stored. Each test begins logged out. Helpers open the list and wait for its first tab,
 * move an activity's sign-up deadline relative to the current clock, find an activity's row, and
 * tap that row's sign-up button until an expected toast appears. open must run before row or
 * signUp, because both read the latest tab that open assigns.
 */
package com.minerex.ddzht.community;

import static com.minerex.ddzht.community.Screen.click;
import static com.minerex.ddzht.community.Screen.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minerex.ddzht.R;
import com.minerex.ddzht.TestBackend;
import com.minerex.ddzht.entity.ExerciseListEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.Backend;

/** Activities, their detail and sign-up. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {

    /**
     * JUnit creates one instance per test method, so this initializer starts a fresh backend for
     * each test, and stop() shuts it down afterwards.
     */
    private final Backend backend = TestBackend.start();
    private ExerciseFragment latest;

    @Before
    public void logOut() {
        Screen.logOut();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The activity list with its "最新活动" tab loaded. */
    private ExerciseListActivity open() {
        ExerciseListActivity list = Robolectric.setupActivity(ExerciseListActivity.class);
        // The list builds its fragments asynchronously, so the test polls until they exist before
        // taking the first tab.
        TestBackend.waitFor(() -> list.fragments != null);
        latest = (ExerciseFragment) list.fragments.get(0);
        // The first tab counts as loaded once its adapter holds three rows.
        TestBackend.waitFor(() -> rows(latest).size() == 3);
        return list;
    }

    /** Activity id takes sign-ups until the given number of days from now. */
    private JsonObject signUpEnds(int id, int days) {
        JsonObject activity = backend.find("activities", "id", "" + id);
        // days is an int multiplied by a long, so the product stays in long arithmetic. For
        // example, days = 1 gives a deadline 86,400,000 ms (one day) ahead, and days = -1 gives
        // one a day in the past.
        activity.addProperty("signUpEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + days * 86400000L)));
        return activity;
    }

    /** The row of the activity in the "最新活动" tab. */
    private int row(int id) {
        List<?> rows = rows(latest);
        int position = 0;
        // There is no bound check: an id that is not among the rows ends in an
        // IndexOutOfBoundsException from get.
        while (((ExerciseListEntity) rows.get(position)).id != id) {
            position++;
        }
        return position;
    }

    /** Taps 报名 on the row of the activity and waits for the toast. */
    private void signUp(int id, String toast) {
        RecyclerView list = latest.getView().findViewById(R.id.rv_list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // must be on screen.
        click(list.findViewHolderForAdapterPosition(row(id)).itemView.findViewById(R.id.tv_signup));
        // The server answer arrives asynchronously, so the test polls the latest toast until it
        // equals the expected text.
        TestBackend.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void browseActivitiesOpenOneAndSignUp() {
        Screen.logIn();
        // A deadline one day ahead keeps activity 1 open for sign-up.
        JsonObject activity = signUpEnds(1, 1);
        ExerciseListActivity list = open();
        assertEquals("行业交流", list.Channels[1]);

        signUp(1, "报名成功");
        JsonObject signup = backend.table("activitySignups").get(1).getAsJsonObject();
        assertEquals("1", signup.get("userId").getAsString());
        assertEquals("1", signup.get("activityId").getAsString());
        // The sign-up count on activity 1 after this sign-up.
        assertEquals(36, activity.get("signUpNum").getAsInt());

        // Tapping the row starts the detail screen, which is then built from the recorded intent.
        latest.onItemClick(null, row(1));
        Intent open = shadowOf(list).getNextStartedActivity();
        ExerciseDetailActivity detail = Robolectric.buildActivity(ExerciseDetailActivity.class, open).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        TestBackend.waitFor(() -> title.getText().length() > 0);
        assertEquals("袜机智能化改造交流会", title.getText().toString());
        assertEquals("2027-01-15至2027-01-15", ((TextView) detail.findViewById(R.id.tv_time_value)).getText().toString());
        assertEquals("0575-87001234", ((TextView) detail.findViewById(R.id.tv_contact_phone_value)).getText().toString());
    }

    @Test
    public void signUpRules() {
        // Activity 1's deadline is moved into the past. The first tap happens while logged out, so
        // the login check is met before the deadline check.
        signUpEnds(1, -1);
        open();
        signUp(1, "请先登录!");
        Screen.logIn();
        // While logged in, the next three taps hit a duplicate sign-up, the user's own activity,
        // and the expired deadline, in that order.
        signUp(2, "您已报名，请勿重复报名!");
        signUp(3, "请勿报名自己发布的活动!");
        signUp(1, "报名已结束!");
        // The table still holds only its one seeded row, so none of the four rejected taps stored
        // anything.
        assertEquals(1, backend.table("activitySignups").size());
    }
}
