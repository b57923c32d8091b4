/*
 * Runs the home screen. onCreate binds views, then calls setGsonFacts, initDB, searchInit,
 * startClickEvent, initNavigation, the ad loads and setBackDialog in that order; searchInit and
 * startClickEvent read dbhelper, which initDB creates, and onBackPressed shows the dialog
 * setBackDialog builds. Typing in searchEdt swaps the card scroll view for a list filled from
 * dbhelper.searchWords, and speech results from onActivityResult are written into searchEdt, so
 * they take the same search path. Cards, drawer items and bottom tabs mostly start another
 * activity and then call showInterstitial. A consent flow gates Mobile Ads startup, and a stored
 * launch counter decides when a rating dialog appears.
 */
package com.ac.englishtomarathitranslator.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.ac.englishtomarathitranslator.R;
import com.ac.englishtomarathitranslator.adapter.i;
import com.ac.englishtomarathitranslator.customads.adtrack.CustomAdsClass;
import com.ac.englishtomarathitranslator.customads.f;
import com.ac.englishtomarathitranslator.model.FactJson;
import com.ac.englishtomarathitranslator.model.ListItem;
import com.ac.englishtomarathitranslator.utils.AlarmReceiver;
import com.ac.englishtomarathitranslator.utils.ConnectionDetector;
import com.ac.englishtomarathitranslator.utils.MarAllInOneAdsUtils;
import com.ac.englishtomarathitranslator.utils.MenuUtility;
import com.ac.englishtomarathitranslator.utils.NotificationScheduler;
import com.ac.englishtomarathitranslator.utils.ShareAndCopy;
import com.ac.englishtomarathitranslator.utils.UtilPrint;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registered as the drawer's item listener in initNavigation, so drawer taps arrive at
 * onNavigationItemSelected below, while the bottom bar uses its own anonymous listener.
 */
public class MarathiMainActivity_New extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    LinearLayout moreappll, ratell, sharell, privacyll;
    private DrawerLayout drawer;
    private NavigationView navigationView;
    MarAllInOneAdsUtils allinoneads;

    Dialog dialog;

    FrameLayout bannerAdNew;
    private BottomNavigationView bottomNavView;

    CardView learnconversation, idimcrd, idimsphrasescard;
    CardView phracrd, snscrd, favcard, voicecard, cardPronounces;
    LinearLayout shrcrd, rtecrd, mracrd;
    CardView trasnlatecard;
    /**
     * Request code shared by promptSpeechInput and onActivityResult; only results carrying 100 are
     * read back as speech text.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    CardView quotecard;
    CardView settingcard, cardGames, cardMissingWord;
    FrameLayout nativeAd;
    TextView txtQuoteShare, txtfactShare;
    LinearLayout listLayout;
    CardView explorewordcard, nativeAds;
    FrameLayout bannerViewAds;
    /**
     * Kept in a field because the form callback reads it after requestConsentInfoUpdate has
     * returned, to check canRequestAds.
     */
    private ConsentInformation consentInformation;
    private RelativeLayout contentView;
    com.ac.englishtomarathitranslator.db.a dbhelper;
    /**
     * Used only as the data of the first adapter in searchInit; nothing in this class adds to it,
     * so the word list stays empty until the first non-empty search.
     */
    List<ListItem> listItemList = new ArrayList<ListItem>();
    CardView nativeAdsSec;
    /**
     * Replaced on every non-empty search; the item click listener reads this field, not a captured
     * copy.
     */
    i baseAdapter;
    ListView wordList;
    TextView selected_word_txt, hindi_selected_word_txt;
    ImageView ic_clear, ic_mike;
    EditText searchEdt;
    ScrollView scrollview_selection;
    Toolbar toolbar;
    TextView todayFacts;

    private FirebaseAnalytics mFirebaseAnalytics;
    private androidx.navigation.ui.AppBarConfiguration mAppBarConfiguration;
    private NavController navController;

    /**
     * Consent runs as a chain of callbacks: a successful info update loads the form and shows it
     * only when required, and the form callback then starts Mobile Ads if canRequestAds is true.
     * If the info update fails, only a warning is logged and this path never starts Mobile Ads.
     */
    private void consentInformationForm() {

        // Set tag for under age of consent. false means users are not under age
        // of consent.
        ConsentDebugSettings debugSettings =
                new ConsentDebugSettings.Builder(this)
                        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                        .addTestDeviceHashedId("Device-Hash-ID")
                        .build();

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(debugSettings)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // The consent information state was updated; load and show the consent form if required.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            formError -> {
                                // Consent has been gathered.
                                if (formError != null) {
                                    Log.w("TAG", String.format("%s: %s",
                                            formError.getErrorCode(),
                                            formError.getMessage()));
                                }
                                // Checked whether or not the form reported an error, so a form
                                // failure alone does not block ads when canRequestAds is true.
                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                }
                            }
                    );
                },
                formError -> {
                    Log.w("TAG", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                });
    }

    private void initNavigation() {
        // The toggle links the toolbar's navigation button to the drawer; syncState sets the icon
        // to match whether the drawer is open or closed right now.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // Bottom tabs are handled by this anonymous listener, separate from the drawer listener
        // set on the line above.
        bottomNavView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Every case returns true, so the tapped tab is shown as selected.
                switch (item.getItemId()) {
                    case R.id.translate:
                        // Only the translate case changes checkability: index 0 becomes checkable
                        // and indexes 1 to 3 do not, which needs the menu to hold at least four
                        // items.
                        bottomNavView.getMenu().getItem(0)
                                .setCheckable(true);
                        bottomNavView.getMenu().getItem(1)
                                .setCheckable(false);
                        bottomNavView.getMenu().getItem(2)
                                .setCheckable(false);
                        bottomNavView.getMenu().getItem(3)
                                .setCheckable(false);
                        startActivity(new Intent(MarathiMainActivity_New.this, MarathiOnlineTranslatorActivity.class));
                        allinoneads.showInterstitial();
                        break;
                    case R.id.sentence:
                        startActivity(new Intent(MarathiMainActivity_New.this, SentencesActivity.class));
                        allinoneads.showInterstitial();
                        break;

                    case R.id.dictionary:
                        // The dictionary tab starts nothing; it only logs the item id.
                        Log.e("this", "Position ::: " + item.getItemId());

                        break;

                    case R.id.setting:
                        startActivity(new Intent(MarathiMainActivity_New.this, SettingActivity.class));
                        allinoneads.showInterstitial();

                        break;

                    default:
                        // This unqualified call resolves to the anonymous listener's own method,
                        // so an unknown id is re-dispatched as the dictionary item, which only
                        // logs.
                        onNavigationItemSelected(bottomNavView.getMenu()
                                .findItem(R.id.dictionary));
                        break;
                }
                return true;
            }
        });
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the earlier value, so only the first call gets past this check; later
        // calls, such as a repeated consent callback, return at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    /**
     * Set only by initializeMobileAdsSdk; being atomic, the check-and-set cannot let two callers
     * both see false.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    /**
     * Showing google speech input dialog
     */
    private void promptSpeechInput() {
        // Free-form model with the device's default locale as a language tag, for example "en-US";
        // the answer comes back in onActivityResult under REQ_CODE_SPEECH_INPUT.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            // If no installed activity handles the recognizer intent, ActivityNotFoundException is
            // caught and a short toast is shown instead.
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Wires the search box, the clear icon and the result list; it must run after initDB, since
     * afterTextChanged calls dbhelper.searchWords.
     */
    private void searchInit() {
        baseAdapter = new i(listItemList, getApplicationContext());
        wordList.setAdapter(baseAdapter);
        wordList.setTextFilterEnabled(true);
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text; clearing it, from ic_clear or
                // onBackPressed, hides it again.
                if (s.toString().length() > 0) {
                    ic_clear.setVisibility(View.VISIBLE);
                } else {
                    ic_clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    Log.d("data", "s:" + s);
                    listLayout.setVisibility(View.VISIBLE);
                    scrollview_selection.setVisibility(View.GONE);
                    // Each non-empty edit builds a new adapter from dbhelper.searchWords and replaces
                    // the baseAdapter field. The item click handler reads that field, so it always
                    // indexes the list currently shown.
                    baseAdapter = new i(dbhelper.searchWords(s.toString()), getApplicationContext());
                    wordList.setAdapter(baseAdapter);
                    baseAdapter.notifyDataSetChanged();
                } else {
                    // An empty box hides the result list and brings back the card scroll view
                    // without touching the adapter.
                    listLayout.setVisibility(View.GONE);
                    scrollview_selection.setVisibility(View.VISIBLE);
                }
            }
        });
        ic_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides the list and shows the
                // cards again.
                searchEdt.setText("");
            }
        });

        wordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position,
                                    long arg3) {
                // position indexes the adapter last set on wordList, which baseAdapter holds; the
                // chosen ListItem is passed whole under the "word" extra.
                ListItem item = (ListItem) baseAdapter.getItem(position);
                Log.i("selectedItem", "=>" + item.EnglishWord);
                startActivity(new Intent(MarathiMainActivity_New.this, MarathiDetailActivity.class).putExtra("word", item));
            }
        });
    }

    /**
     * Sets every card and link handler, then schedules reminder notifications; it reads dbhelper,
     * so initDB must have run first.
     */
    private void startClickEvent() {

        txtQuoteShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareAndCopy.shareApp(MarathiMainActivity_New.this);
            }
        });

        settingcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MarathiMainActivity_New.this, SettingActivity.class));
                allinoneads.showInterstitial();

            }
        });

        ic_mike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput();
            }
        });

        voicecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptSpeechInput();
            }
        });

        txtfactShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the fact text on screen at the moment of the tap, as set by setGsonFacts.
                ShareAndCopy.shareDataUtils(MarathiMainActivity_New.this, todayFacts.getText().toString());
            }
        });

        trasnlatecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MarathiMainActivity_New.this, MarathiOnlineTranslatorActivity.class);
                // The current search text, possibly empty, goes under "headtranslation" so the
                // translator can start from it.
                intent.putExtra("headtranslation", searchEdt.getText().toString());
                startActivity(intent);
                allinoneads.showInterstitial();
            }
        });

        favcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarathiMainActivity_New.this, FavouritListActivity.class));
                allinoneads.showInterstitial();
            }
        });

        shrcrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuUtility(MarathiMainActivity_New.this).shareApp();
            }
        });

        rtecrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuUtility(MarathiMainActivity_New.this).setRating();
            }
        });

        mracrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MenuUtility(MarathiMainActivity_New.this).getMoreApp();
            }
        });

        explorewordcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarathiMainActivity_New.this, LearnSpellActivity.class));
                allinoneads.showInterstitial();
            }
        });

        quotecard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarathiMainActivity_New.this, InspireActivity.class));
                allinoneads.showInterstitial();
            }
        });

        learnconversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarathiMainActivity_New.this, ConversationActivity.class));
                allinoneads.showInterstitial();
            }
        });

        cardPronounces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarathiMainActivity_New.this, PronounceActivity.class));
                allinoneads.showInterstitial();
            }
        });

        cardGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarathiMainActivity_New.this, QuizActivity.class));
                allinoneads.showInterstitial();
            }
        });

        cardMissingWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarathiMainActivity_New.this, MissingWordActivity.class));
                allinoneads.showInterstitial();
            }
        });


        idimsphrasescard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarathiMainActivity_New.this, LearnIdiomsPhrasesList.class));
                allinoneads.showInterstitial();
            }
        });
        privacyll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the privacy policy page in whichever app handles ACTION_VIEW for that web
                // address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy.html")));
            }
        });
        sharell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareAndCopy.shareApp(MarathiMainActivity_New.this);
            }
        });
        ratell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareAndCopy.setRating(MarathiMainActivity_New.this);
            }
        });
        moreappll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareAndCopy.getMoreApp(MarathiMainActivity_New.this);
            }
        });
        // getRandomWord is called three times, and all three results go into the reminder text.
        // The format is "English : Hindi ,\n English : Hindi ,\n English : Hindi".
        ListItem item = dbhelper.getRandomWord();
        ListItem item1 = dbhelper.getRandomWord();
        ListItem item2 = dbhelper.getRandomWord();

        String str = item.EnglishWord + " : " + item.HindiWord + " ,\n " + item1.EnglishWord + " : " + item1.HindiWord
                + " ,\n " + item2.EnglishWord + " : " + item2.HindiWord;

        // Fixed arguments 11 and 40; this runs on every onCreate, so each launch schedules again
        // with freshly drawn words.
        NotificationScheduler.setReminderWithData(MarathiMainActivity_New.this, AlarmReceiver.class, str, 11, 40);

        // The same text is scheduled a second time with random arguments: nextInt(22) gives 0 to
        // 21 and nextInt(60) gives 0 to 59, for example 7 and 15.
        NotificationScheduler.setReminderWithData(MarathiMainActivity_New.this, AlarmReceiver.class, str, new Random().nextInt(22), new Random().nextInt(60));
    }

    /**
     * Must run before searchInit and startClickEvent, which both call dbhelper methods.
     */
    public void initDB() {
        try {
            dbhelper = new com.ac.englishtomarathitranslator.db.a(getApplicationContext());
            // createDataBase and then openDataBase run before the first getRandomWord read. If
            // IOException is thrown, it is only printed and the two word views keep their layout text.
            dbhelper.createDataBase();
            dbhelper.openDataBase();
            ListItem item = dbhelper.getRandomWord();
            // The home card shows one random pair; startClickEvent draws three more on its own, so
            // they may differ from it or repeat it.
            selected_word_txt.setText(item.EnglishWord);
            hindi_selected_word_txt.setText(item.HindiWord);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //Callback
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only REQ_CODE_SPEECH_INPUT is handled; any other request code passes through the switch
        // untouched.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled or failed recognition, or null data, leaves the search box
                // unchanged.
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Index 0 is the recognizer's first result; setting it fires the TextWatcher,
                    // so the spoken word is searched at once, and setSelection puts the cursor at
                    // its end, e.g. 5 for "hello".
                    searchEdt.setText(result.get(0));
                    searchEdt.setSelection(result.get(0).length());
                }
                break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Back first clears a pending search, which brings the cards back through the TextWatcher;
        // only an empty box leads to the exit dialog.
        if (searchEdt.getText().toString().length() > 0) {
            searchEdt.setText("");
        } else {
            showDailog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Created first because the click handlers, setBackDialog and the ad loads below all call
        // this instance.
        allinoneads = new MarAllInOneAdsUtils(MarathiMainActivity_New.this);
        FirebaseApp.initializeApp(this);
        FirebaseAnalytics.getInstance(MarathiMainActivity_New.this);
        // Consent starts here but finishes asynchronously; the ad loads further down do not wait
        // for it.
        consentInformationForm();
        AudienceNetworkAds.initialize(getApplicationContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Runs before any view is bound; showRateDialog builds its own dialog, so it needs none of
        // them.
        rateCounter(this);

        searchEdt = findViewById(R.id.searchEdt);
        selected_word_txt = findViewById(R.id.selected_word_txt);
        hindi_selected_word_txt = findViewById(R.id.hindi_selected_word_txt);
        voicecard = findViewById(R.id.voicecard);
        favcard = findViewById(R.id.favcard);
        trasnlatecard = findViewById(R.id.trasnlatecard);
        idimcrd = findViewById(R.id.idimcrd);
        phracrd = findViewById(R.id.phracrd);
        snscrd = findViewById(R.id.snscrd);
        shrcrd = findViewById(R.id.shrcrd);
        rtecrd = findViewById(R.id.rtecrd);
        mracrd = findViewById(R.id.mracrd);
        quotecard = findViewById(R.id.quotecard);
        learnconversation = findViewById(R.id.learnconversation);
        cardPronounces = findViewById(R.id.cardPronounces);
        cardGames = findViewById(R.id.cardGames);
        txtfactShare = findViewById(R.id.txtfactShare);
        explorewordcard = findViewById(R.id.explorewordcard);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        cardMissingWord = findViewById(R.id.cardMissingWord);
        idimsphrasescard = findViewById(R.id.idimsphrasescard);
        txtQuoteShare = findViewById(R.id.txtQuoteShare);
        settingcard = findViewById(R.id.settingcard);
        listLayout = findViewById(R.id.listLayout);
        wordList = findViewById(R.id.wordList);
        ic_mike = findViewById(R.id.ic_mike);
        ic_clear = findViewById(R.id.ic_clear);
        scrollview_selection = findViewById(R.id.scrollview_selection);
        todayFacts = findViewById(R.id.todayFacts);
        nativeAds = findViewById(R.id.nativeAds);

        bannerViewAds = findViewById(R.id.bannerViewAds);
        privacyll = findViewById(R.id.privacyll);
        sharell = findViewById(R.id.sharell);
        ratell = findViewById(R.id.ratell);
        moreappll = findViewById(R.id.moreappll);
        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        bottomNavView = findViewById(R.id.bottom_nav_view);
        contentView = findViewById(R.id.contentView);

        CustomAdsClass.checkVersionCode(this);

        // These steps need the views bound above: setGsonFacts writes todayFacts and initDB writes
        // the two word views.
        setGsonFacts();
        initDB();
        searchInit();
        startClickEvent();
        initNavigation();
        // If any ad call throws, the rest of this block is skipped and the stack trace printed,
        // but setBackDialog still runs.
        try {
            allinoneads.loadAdmobInlineAdaptiveBannerAds(bannerViewAds);
            allinoneads.showNativeShortAds(nativeAds);
            allinoneads.loadInterstitial();
            allinoneads.loadOnlyNativeMainAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built once here and reused by every back press through showDailog.
        setBackDialog();

    }

    /**
     * Handles drawer items only; the bottom bar goes through the listener set in initNavigation.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {

            case R.id.favourite:
                startActivity(new Intent(MarathiMainActivity_New.this, FavouritListActivity.class));
                // Drawer cases call showInterstitial on a new MarAllInOneAdsUtils built from this
                // activity rather than on allinoneads.
                new MarAllInOneAdsUtils(this).showInterstitial();
                break;

            case R.id.quiz:
                startActivity(new Intent(MarathiMainActivity_New.this, QuizActivity.class));
                new MarAllInOneAdsUtils(this).showInterstitial();
                break;

            case R.id.nav_share:
                new MenuUtility(MarathiMainActivity_New.this).shareApp();
                break;
            case R.id.nav_setting:
                startActivity(new Intent(MarathiMainActivity_New.this, SettingActivity.class));
                new MarAllInOneAdsUtils(this).showInterstitial();
                break;

            case R.id.online_translator:
                startActivity(new Intent(MarathiMainActivity_New.this, MarathiOnlineTranslatorActivity.class));
                new MarAllInOneAdsUtils(this).showInterstitial();
                break;
            case R.id.rate:
                new MenuUtility(MarathiMainActivity_New.this).setRating();
                break;

            case R.id.quotes:
                startActivity(new Intent(MarathiMainActivity_New.this, InspireActivity.class));
                new MarAllInOneAdsUtils(this).showInterstitial();
                break;

            case R.id.idioms_phrase:
                startActivity(new Intent(MarathiMainActivity_New.this, LearnIdiomsPhrasesList.class));
                new MarAllInOneAdsUtils(this).showInterstitial();
                break;
            case R.id.missing_word:
                startActivity(new Intent(MarathiMainActivity_New.this, MissingWordActivity.class));
                new MarAllInOneAdsUtils(this).showInterstitial();
                break;
            case R.id.conversation:
                startActivity(new Intent(MarathiMainActivity_New.this, ConversationActivity.class));
                new MarAllInOneAdsUtils(this).showInterstitial();
                break;

            default:
                break;
        }


        // Runs for every item, including ids no case matches, and the true result marks the tapped
        // item as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Runs once per onCreate. f.rateCount is one more than f.getInt(f.rateCounterKey), and that value
     * is passed to f.putInt under the same key.
     */
    public void rateCounter(Activity activity) {
        // After a reset to 0, the next four onCreate calls store 1, 2, 3 and 4, and the fifth
        // stores 5, shows the dialog and resets again.
        f.rateCount = f.getInt(f.rateCounterKey) + 1;
        UtilPrint.log("Rate Counter : " + f.rateCount);

        f.putInt(f.rateCounterKey, f.rateCount);

        // The rate dialog opens only when f.getInt(f.rateCounterKey) returns 5. Then 0 is passed to
        // f.putInt for the same key, so the count starts over.
        if (f.getInt(f.rateCounterKey) == 5) {
            showRateDialog(activity);
            f.putInt(f.rateCounterKey, 0);
        } else if (f.getInt(f.rateCounterKey) == 5) {
            CustomAdsClass.checkVersionCode(activity);
        }
    }

    public void setBackDialog() {
        // Assigned to the field that showDailog shows; the local dialog of the same name in
        // showRateDialog is a separate object.
        dialog = new Dialog(MarathiMainActivity_New.this);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.adapter_back_dialog);
        TextView txtMessage = dialog.findViewById(R.id.txt_message);
        // Underlines the message text, which is made clickable below and opens the rating flow.
        txtMessage.getPaint().setUnderlineText(true);
        FrameLayout bannerAdSec = dialog.findViewById(R.id.ad_view);
        dialog.findViewById(R.id.txtCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and those below it in the task that share
                // its affinity, closing the app's stack.
                finishAffinity();
            }
        });

        txtMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new MenuUtility(MarathiMainActivity_New.this).setRating();
            }
        });
        // The native ad is loaded into the dialog's ad_view once, when the dialog is built, not
        // each time it is shown.
        allinoneads.showNativeAds(bannerAdSec);
    }

    public void setGsonFacts() {
        // Parses facts.json from assets into FactJson and shows one fact picked at random.
        FactJson data = new Gson().fromJson(ConnectionDetector.loadJSONFromAsset(MarathiMainActivity_New.this, "facts.json"), FactJson.class);
        // nextInt(size) picks an index from 0 to size minus 1, e.g. 0 to 29 for 30 facts; an empty
        // list makes nextInt(0) throw IllegalArgumentException, so the asset must hold at least
        // one fact.
        String randomWord = data.getFacts().get(new Random().nextInt(data.getFacts().size())).getData();
        todayFacts.setText(randomWord);
        Log.e("data", "==>" + data.getFacts().size() + "  ::: " + randomWord);
    }

    public void showDailog() {
        try {
            // Skips showing while the activity is finishing; a BadTokenException from a window
            // that is no longer valid is caught and ignored, so nothing is shown.
            if (!isFinishing()) {
                dialog.show();
            }
        } catch (WindowManager.BadTokenException e) {
        }
    }

    public void showRateDialog(Activity mActivity) {
        // Full-screen, title-less theme; each call builds a new dialog in a local variable that
        // hides the dialog field.
        final Dialog dialog = new Dialog(mActivity,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        // The window is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.todayfact_dialog);

        TextView okButton = dialog.findViewById(R.id.ok);

        dialog.findViewById(R.id.rateClose)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

                final String appPackageName = MarathiMainActivity_New.this.getPackageName();
                // Opens the store page for this app's package name, after the dialog has been
                // dismissed.
                MarathiMainActivity_New.this.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + appPackageName)));


            }
        });

        dialog.findViewById(R.id.share)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                        // Shares through mActivity, the activity passed in, rather than through
                        // this instance.
                        ShareAndCopy.shareApp(mActivity);
                    }
                });

        dialog.findViewById(R.id.notnow)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        dialog.show();
    }
}
