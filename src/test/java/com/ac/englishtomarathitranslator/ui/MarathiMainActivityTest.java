/*
 * Drives the home screen under Robolectric and checks its behaviour from end to end: navigation,
 * the word of the day, prefix search with its clear button and voice input, the detail screen,
 * facts, daily reminders and their notification, the rating and exit dialogs, sharing and ads.
 * Each test calls launch for a fresh activity, then reads views by id and turns the next started
 * intent into a class name, an address or shared text. Several checks depend on the contents of
 * the shipped word database and facts.json.
 */
package com.ac.englishtomarathitranslator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ac.englishtomarathitranslator.R;
import com.ac.englishtomarathitranslator.customads.f;
import com.ac.englishtomarathitranslator.db.a;
import com.ac.englishtomarathitranslator.model.ListItem;
import com.ac.englishtomarathitranslator.utils.ConnectionDetector;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MarathiMainActivityTest {
    /**
     * This is the store page address ShareAndCopy builds for this package. It is compared whole
     * wherever an action opens only that page.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.ac.englishtomarathitranslator";

    private MarathiMainActivity_New activity;

    /**
     * setup takes the activity through create, start and resume. Idling the main looper then runs
     * the work posted during start-up, before any test reads a view.
     */
    private void launch() {
        activity = Robolectric.buildActivity(MarathiMainActivity_New.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Each call pops one intent from the shadow's queue. With none queued it returns null, and the
     * callers' getComponent would throw.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private String nextScreen() {
        return next().getComponent().getClassName();
    }

    /** What the last started intent opens: its address, or the text it shares through the share sheet. */
    private String opened() {
        Intent intent = next();
        // A share goes through a chooser that wraps the SEND intent. The inner intent's action and
        // type are asserted as one string, so a mismatch shows both.
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            Intent send = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
            return send.getStringExtra(Intent.EXTRA_TEXT);
        }
        return intent.getDataString();
    }

    /**
     * Tests read the list right after this call, without idling the looper, so the activity has to
     * update wordList directly from the text change.
     */
    private ListView search(String text) {
        ((EditText) view(R.id.searchEdt)).setText(text);
        return view(R.id.wordList);
    }

    /**
     * Reads the first child of the content frame, which the detail and translator screens set to a
     * single view. EditText extends TextView, so the translator's input field passes the cast too.
     */
    private static String shownText(Activity screen) {
        return ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    /**
     * Reads the adapter's item rather than a row view, so no layout pass is needed.
     */
    private static String english(ListView list, int position) {
        return ((ListItem) list.getAdapter().getItem(position)).EnglishWord;
    }

    @Test
    public void drawerBottomBarAndCardsOpenTheirScreens() {
        // The drawer item, the bottom bar item and the card each start one screen. Each nextScreen
        // call pops exactly the intent started by the click before it.
        launch();
        ((NavigationView) view(R.id.nav_view)).getMenu().performIdentifierAction(R.id.quiz, 0);
        assertEquals(QuizActivity.class.getName(), nextScreen());
        view(R.id.bottom_nav_view).findViewById(R.id.sentence).performClick();
        assertEquals(SentencesActivity.class.getName(), nextScreen());
        view(R.id.cardPronounces).performClick();
        assertEquals(PronounceActivity.class.getName(), nextScreen());

        // The translate card sends the search field's text under "headtranslation". Building the
        // translator from that same intent checks that the receiving side reads the same key.
        search("water");
        view(R.id.trasnlatecard).performClick();
        Intent translate = next();
        assertEquals("water", translate.getStringExtra("headtranslation"));
        assertEquals("water", shownText(Robolectric.buildActivity(MarathiOnlineTranslatorActivity.class, translate).setup().get()));
    }

    @Test
    public void wordOfTheDayShowsAWordWithItsMarathiWord() {
        launch();
        // The word of the day is checked by searching for it. Its own entry comes first because
        // results are sorted and a word sorts before any longer word it begins, so the Marathi
        // text shown must match that entry.
        String word = ((TextView) view(R.id.selected_word_txt)).getText().toString();
        ListView list = search(word);
        assertEquals(word, english(list, 0));
        assertEquals(((TextView) view(R.id.hindi_selected_word_txt)).getText().toString(),
                ((ListItem) list.getAdapter().getItem(0)).HindiWord);
    }

    @Test
    public void typingListsMatchingWordsAndClearingBringsTheHomeBack() {
        launch();
        // "bo" becomes the pattern bo% in searchWords. The shipped data holds exactly two such
        // words, sorted as book then boy.
        ListView list = search("bo");
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("book boy", english(list, 0) + " " + english(list, 1));
        // A non-empty search shows the list layout, hides the home scroll view and shows the clear
        // icon. Clearing empties the field and reverses all three.
        assertEquals(View.VISIBLE, view(R.id.listLayout).getVisibility());
        assertEquals(View.GONE, view(R.id.scrollview_selection).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.ic_clear).getVisibility());

        view(R.id.ic_clear).performClick();
        assertEquals("", ((EditText) view(R.id.searchEdt)).getText().toString());
        assertEquals(View.GONE, view(R.id.listLayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.scrollview_selection).getVisibility());
        assertEquals(View.GONE, view(R.id.ic_clear).getVisibility());
    }

    @Test
    public void spokenWordIsSearchedAndMissingRecognizerShowsAToast() {
        launch();
        // The mike icon starts speech recognition for a result. The request asks for the device's
        // default locale as a language tag, for example en-US.
        view(R.id.ic_mike).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals(Locale.getDefault().toLanguageTag(), request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Returns RESULT_OK with two guesses. Only the first, river, goes into the field and gets
        // searched.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("river", "liver"))));
        assertEquals("river", ((EditText) view(R.id.searchEdt)).getText().toString());
        assertEquals("river", english(view(R.id.wordList), 0));

        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // as on a device with no recognizer. The voice card must catch this and show the
        // speech_not_supported toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        view(R.id.voicecard).performClick();
        assertEquals(activity.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAResultOpensItsDetail() {
        launch();
        ListView list = search("wat");
        // A null view still runs the list's item-click listener, here with position 0, the first
        // match for "wat".
        list.performItemClick(null, 0, 0);
        Intent detail = next();
        assertEquals(MarathiDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen puts the English and Marathi words on two lines. water is the first
        // word beginning with wat in the shipped data.
        assertEquals("water\nपाणी", shownText(Robolectric.buildActivity(MarathiDetailActivity.class, detail).setup().get()));
    }

    @Test
    public void searchMatchesNothingOrTextWithAQuoteMark() throws Exception {
        // Uses the database class directly, without the activity. createDataBase must come before
        // openDataBase, which opens the copied file.
        a words = new a(RuntimeEnvironment.getApplication());
        words.createDataBase();
        words.openDataBase();
        // No match gives an empty list, not null.
        assertTrue(words.searchWords("zzq").isEmpty());
        assertEquals("o'clock", words.searchWords("o'").get(0).EnglishWord);
    }

    @Test
    public void factOfTheDayIsSharedAsShown() {
        launch();
        String fact = ((TextView) view(R.id.todayFacts)).getText().toString();
        assertFalse(fact.isEmpty());
        // The fact shown must be one of the strings in facts.json, so its exact text appears there
        // between quote marks.
        assertTrue(ConnectionDetector.loadJSONFromAsset(activity, "facts.json").contains("\"" + fact + "\""));
        // The share link sends exactly the text shown on screen.
        view(R.id.txtfactShare).performClick();
        assertEquals(fact, opened());
    }

    @Test
    public void launchSetsTwoDailyRemindersAndAnAlarmPostsTheWords() throws Exception {
        launch();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        // There are two alarms and no more, because NotificationScheduler alternates between two
        // request codes. Each repeats daily, and its first trigger falls within the next day.
        assertEquals(2, scheduled.size());
        // One of the two fires at 11:40. The loop picks it out by its local hour and minute, and
        // it stays null if neither matches.
        ShadowAlarmManager.ScheduledAlarm fixed = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
            assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
            if (time.get(Calendar.HOUR_OF_DAY) == 11 && time.get(Calendar.MINUTE) == 40) {
                fixed = alarm;
            }
        }

        // Sending the alarm's pending intent delivers its broadcast. Idling the looper lets the
        // receiver run and post the notification.
        fixed.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The text holds three pairs separated by a comma and a newline. Each pair is lower-case
        // letters or apostrophes, then " : ", then any run of non-space characters, with an
        // optional space at either end. For example, "o'clock : x" passes, while "Book : x" fails
        // on the capital letter.
        String[] words = notification.extras.getString(Notification.EXTRA_TEXT).split(",\n");
        assertEquals(3, words.length);
        for (String pair : words) {
            assertTrue(pair, pair.matches(" ?[a-z']+ : \\S+ ?"));
        }
        // Tapping the notification opens the home screen.
        assertEquals(MarathiMainActivity_New.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void fifthLaunchAsksForARatingAndStartsTheCountOver() {
        // f keeps the launch count between launches within this test. Launches one to four show no
        // dialog.
        for (int i = 1; i < 5; i++) {
            launch();
            assertNull(ShadowDialog.getLatestDialog());
        }
        // The fifth launch shows the rating dialog and resets the stored count to 0, so the count
        // starts over.
        launch();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals(0, f.getInt(f.rateCounterKey));
        // OK closes the dialog and opens the store page.
        rate.findViewById(R.id.ok).performClick();
        assertFalse(rate.isShowing());
        assertEquals(STORE, opened());
    }

    @Test
    public void backClearsTheSearchThenAsksBeforeExiting() {
        launch();
        search("bo");
        // With a search typed, the first back press only clears the field and opens no dialog.
        activity.onBackPressed();
        assertEquals("", ((EditText) view(R.id.searchEdt)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());

        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // In the exit dialog, the message text opens the store page and Cancel closes the dialog.
        exit.findViewById(R.id.txt_message).performClick();
        assertEquals(STORE, opened());
        exit.findViewById(R.id.txtCancel).performClick();
        assertFalse(exit.isShowing());
        // The third back press must show the same Dialog instance again, because OK is clicked
        // through the exit reference kept from before.
        activity.onBackPressed();
        exit.findViewById(R.id.txtOk).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareRateMoreAppsAndPrivacyOpenTheirPages() {
        launch();
        String more = activity.getString(R.string.more_apps_url);
        // Ids and expected pages pair up by index. endsWith allows text before the address, such
        // as the share message placed in front of the store link.
        int[] ids = {R.id.shrcrd, R.id.sharell, R.id.txtQuoteShare, R.id.rtecrd, R.id.ratell, R.id.mracrd, R.id.moreappll, R.id.privacyll};
        String[] pages = {STORE, STORE, STORE, STORE, STORE, more, more, "https://policy.example/privacy-policy.html"};
        for (int i = 0; i < ids.length; i++) {
            view(ids[i]).performClick();
            assertTrue(pages[i], opened().endsWith(pages[i]));
        }
        NavigationView drawer = view(R.id.nav_view);
        // The drawer's share item sends the app link inside a message, so only the end is
        // compared. The rate item opens the bare page.
        drawer.getMenu().performIdentifierAction(R.id.nav_share, 0);
        assertTrue(opened().endsWith(STORE));
        drawer.getMenu().performIdentifierAction(R.id.rate, 0);
        assertEquals(STORE, opened());
    }

    @Test
    public void consentLeadsToOneAdsSetupAndUnfilledAdsLeaveTheScreensClear() {
        launch();
        // Exactly one log line under the MobileAds tag shows that the ads setup ran only once.
        assertEquals(1, ShadowLog.getLogsForTag("MobileAds").size());
        // No ad loads here, so the banner frame stays empty and the native frame stays hidden,
        // because only a loaded ad makes place show it.
        assertEquals(0, ((FrameLayout) view(R.id.bannerViewAds)).getChildCount());
        assertEquals(View.GONE, view(R.id.nativeAds).getVisibility());

        view(R.id.settingcard).performClick();
        assertEquals(SettingActivity.class.getName(), nextScreen());
        // Opening settings shows no dialog, since no interstitial has loaded.
        assertNull(ShadowDialog.getLatestDialog());
        activity.onBackPressed();
        // The exit dialog has its own ad frame, and that frame also stays empty.
        assertEquals(0, ((FrameLayout) ShadowDialog.getLatestDialog().findViewById(R.id.ad_view)).getChildCount());
    }
}
