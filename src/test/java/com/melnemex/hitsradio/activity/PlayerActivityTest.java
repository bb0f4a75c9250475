/*
 * Drives the player through station picks and the shared static state the app keeps in SingleTon
 * and StaticData. playStation sets the category as home would, opens the stations grid and picks
 * one, then waits for the first song. Playback time comes from Host.songMillis, the media length
 * each test may shorten, and ad impressions are counted from log entries. The helpers turn view
 * lookups and text changes into booleans for polling.
 */
package com.melnemex.hitsradio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.melnemex.hitsradio.AppTest;
import com.melnemex.hitsradio.Host;
import com.melnemex.hitsradio.services.model.homeModels.CategoryModel;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.utils.StaticData;
import com.tritondigital.ads.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class PlayerActivityTest extends AppTest {

    /**
     * Runs before each test and resets the static ad flag, the played-songs list and the media
     * length, which would otherwise carry over from the previous test in the same process.
     */
    @Before
    public void freshPlayer() {
        // What a new process starts with; a test may end while an ad plays.
        StaticData.isAdvertiseOn = false;
        SingleTon.ALREADY_PLAYED_SONGS_LIST.clear();
        Host.songMillis = 30000;
    }

    /** Home has set the category (as CategoriesFragment does); the user picks station n of it. */
    private void playStation(int categoryId, String subCategories, int n, String firstSong) {
        // subCategories is a comma-separated list such as "pop,dance"; n is the grid position of
        // the station picked.
        SingleTon.selectedPosition = categoryId;
        SingleTon.categoryModel = new CategoryModel();
        SingleTon.categoryModel.setId(String.valueOf(categoryId));
        SingleTon.categoryModel.setSubCategories(subCategories);
        host.open(new Intent(RuntimeEnvironment.getApplication(), StationsActivity.class));
        assertTrue(host.waitForText("station_name:"));
        host.item("gridview", n);
        assertTrue(host.waitForText("song_name: " + firstSong));
        // Its result is not asserted; it only gives the position label a chance to appear before
        // the caller reads it.
        host.waitForText("audio_player_position:");
    }

    /** Waits for the view to show and then for its text to change. */
    private boolean changes(String id) {
        // Reads the text once and polls until it differs; returns false if it stays the same until
        // the host's wait ends.
        host.waitForText(id + ":");
        String before = text(id);
        return host.waitUntil(() -> !before.equals(text(id)));
    }

    /** Waits for what the player fetches when a song starts: its comments, its artist and its lyrics. */
    private void songDataArrives() {
        // All three must be filled; comments alone arriving first would not end the wait.
        assertTrue(host.waitUntil(() -> !PlayerActivity.commentListModels.isEmpty()
                && SingleTon.CURRENT_SONG_DESC != null && SingleTon.CURRENT_SONG_LYRICS != null));
    }

    private void playPopNow() {
        playStation(1, "pop,dance", 0, "City Lights");
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private boolean shown(String id) {
        // host.find signals a missing view with an AssertionError, which this turns into false so
        // absence can itself be asserted.
        try {
            host.find(id);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    private int adImpressions() {
        // Each log entry under the tag "Ad" counts as one impression.
        return ShadowLog.getLogsForTag("Ad").size();
    }

    @Test
    public void pickingAStationPlaysItsFirstSong() {
        playPopNow();
        assertTrue(host.waitFor(PlayerActivity.class));
        assertTrue(host.waitForText("album_name: Pop Now"));
        assertTrue(host.waitForText("station_name: Wingbeat"));
        assertTrue(changes("audio_player_position"));
    }

    @Test
    public void pauseStopsProgressAndNextAndPreviousChangeTheSong() {
        playPopNow();
        assertTrue(changes("audio_player_position"));
        host.tap("audio_player_play_pause");
        String at = text("audio_player_position");
        // With playback paused, the position must stay frozen for 1.5 s.
        host.waitMs(1500);
        assertEquals(at, text("audio_player_position"));
        host.tap("audio_player_play_pause");
        assertTrue(changes("audio_player_position"));

        host.tap("audio_player_next");
        assertTrue(host.waitForText("song_name: Paper Planes Again"));
        host.tap("audio_player_previous");
        assertTrue(host.waitForText("song_name: City Lights"));
    }

    @Test
    public void aLikedSongIsListedInFavouritesAndCanBeUnliked() {
        host.login("ben@example.com", "ben12345");
        playPopNow();
        assertTrue(shown("fav"));
        host.tap("fav");
        assertTrue(host.waitUntil(() -> shown("fav_active")));

        host.tap("menu_ic").tap("fav_song_tab");
        assertTrue(host.waitForText("song_name: City Lights"));
        assertTrue(host.waitFor(FavouriteSongActivity.class));

        host.back();
        assertTrue(host.waitFor(PlayerActivity.class));
        host.tap("fav_active");
        assertTrue(host.waitUntil(() -> shown("fav")));
    }

    @Test
    public void commentsOfTheSongAreListedAndAPostedOneJoinsThem() {
        host.login("anna@example.com", "anna1234");
        playPopNow();
        songDataArrives();
        host.tap("open_menu_btn").tap("comment_song_men");
        assertTrue(host.waitForText("comments: Great opener!"));

        host.type("editComment", "Nice tune").tap("send_comment");
        assertEquals("Comment added", host.waitForToast());
        host.item("comments_rv", 2);
        assertTrue(host.waitForText("comments: Nice tune"));
    }

    @Test
    public void lyricsPanelShowsTheSongsLyrics() {
        playPopNow();
        songDataArrives();
        host.tap("open_menu_btn").tap("lyrics_song_men");
        assertTrue(host.waitForText("lyrics_txt: Driving through the city lights"));
        assertTrue(host.waitForText("Lyrics (c) Nova Lane"));
    }

    @Test
    public void aSongWithoutLyricsShowsNotAvailableWhilePlayingAndFromThePlaylist() {
        playStation(2, "rock", 0, "Rust and Thunder");
        host.tap("audio_player_next");
        assertTrue(host.waitForText("song_name: Dry Dock"));
        assertTrue(host.waitUntil(() -> "".equals(SingleTon.CURRENT_SONG_LYRICS)));
        host.tap("open_menu_btn").tap("lyrics_song_men");
        assertTrue(host.waitForText("lyrics_txt: Not available"));

        host.tap("close_btn_song_men").item("listview", 2).tap("lyrics_song_men");
        assertTrue(host.waitForText("lyrics_txt: Not available"));
        assertTrue(host.waitForText("song_name2: Night Shift"));
    }

    @Test
    public void historyListsThePlayedSongsNewestFirst() {
        playPopNow();
        host.tap("audio_player_next");
        assertTrue(host.waitForText("song_name: Paper Planes Again"));
        host.tap("open_menu_btn").tap("recent_song_men");
        // Cuts the screen text at the history header so the same titles shown elsewhere do not
        // count; the contains check is needed because a missing name gives indexOf -1, which would
        // pass the ordering test.
        String history = host.screenText().substring(host.screenText().indexOf("history: Recently Played"));
        assertTrue(history.indexOf("Paper Planes Again") < history.indexOf("City Lights"));
        assertTrue(history.contains("City Lights"));
    }

    @Test
    public void songMenuDialogOpensOnTheArtistOfThePlayingSong() {
        playPopNow();
        songDataArrives();
        host.tap("open_menu_btn");
        assertTrue(host.waitForText("artist_name: Nova Lane"));
        assertTrue(host.waitForText("men_song_name: City Lights"));
        WebView bio = (WebView) host.find("bio");
        // The artist bio is a WebView, so its content is read through the shadow's last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(bio).getLastLoadDataWithBaseURL().data.contains("seaside bar band"));

        host.tap("close_btn_song_men");
        assertFalse(shown("men_song_name"));
    }

    @Test
    public void anotherSongOfThePlaylistCanBeInspectedWhileThisOnePlays() {
        playPopNow();
        // Tapping playlist row 1 opens the song menu for that song while song_name still shows the
        // one playing.
        host.item("listview", 1);
        assertTrue(host.waitForText("men_song_name: Paper Planes Again"));
        host.tap("lyrics_song_men");
        assertTrue(host.waitForText("song_name2: Paper Planes Again"));
        assertTrue(host.waitForText("song_name: City Lights"));
    }

    @Test
    public void theAdBannerOpensTheSite() {
        playStation(3, "shuffle", 2, "Slow Tide");
        // From the station's third entry, the fourth next comes after the three songs listed in
        // the ad-timing test and lands on the advertisement.
        for (int i = 0; i < 4; i++) host.tap("audio_player_next");
        assertTrue(host.waitForText("song_name: Advertisement"));
        host.newOutside();
        host.tap("showBanner");
        Intent site = host.newOutside();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://web.radio-site.example/", site.getDataString());
    }

    @Test
    public void aFailedAdLoadLeavesTheSongPlaying() {
        playPopNow();
        ((PlayerActivity) host.current()).onAdLoadingError(new AdLoader(), 1);
        host.waitMs(2000);
        assertEquals("City Lights", text("song_name"));
    }

    @Test
    public void adsPlayOnlyAtTheFourthSongTwiceWhileItWaitsThenItPlays() {
        playStation(3, "shuffle", 2, "Slow Tide");
        String[] next = {"Lamplight", "Blue Hour", "Espresso Waltz"};
        for (String song : next) {
            host.tap("audio_player_next");
            assertTrue(host.waitForText("song_name: " + song));
            // None of the first three skips may log an ad.
            assertEquals(0, adImpressions());
        }
        // Shortening the media to 3 s lets the ad finish within the waits below.
        Host.songMillis = 3000;
        host.tap("audio_player_next");
        assertTrue(host.waitForText("song_name: Advertisement"));
        String at = text("audio_player_position");
        host.waitMs(1000);
        // The position label stays frozen while the ad plays; two impressions must be logged by
        // the time the next song, Brushes, shows, and its position must then advance.
        assertEquals(at, text("audio_player_position"));

        assertTrue(host.waitForText("song_name: Brushes"));
        assertEquals(2, adImpressions());
        assertTrue(changes("audio_player_position"));
    }

    @Test
    public void anErrorMakesTheNextTapRestartTheSong() {
        // A one-element array lets the lambda count down: only the first media gets an error 1000
        // ms in, and later ones play normally; 200 is the preparation delay.
        final int[] failures = {1};
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(Host.songMillis, 200);
            if (failures[0]-- > 0) info.scheduleErrorAtOffset(1000, 1, 0);
            return info;
        });
        playPopNow();
        assertTrue(host.waitUntil(() -> "Something went wrong refresh and try again".equals(ShadowToast.getTextOfLatestToast())));
        // After the error the position view is hidden, and the next play tap restarts the song
        // until it reaches 0:01.
        assertFalse(shown("audio_player_position"));

        host.tap("audio_player_play_pause");
        assertTrue(host.waitForText("audio_player_position: 0:01"));
        assertTrue(host.waitForText("song_name: City Lights"));
    }

    @Test
    public void afterTheLastSongThePlayerStaysOnItWithoutNext() {
        // With 1.5 s songs the last song of station 1 ends within the 2.5 s wait, after which the
        // position must stop moving and the title stay.
        Host.songMillis = 1500;
        playStation(1, "pop,dance", 0, "Wingbeat");
        assertFalse(host.find("audio_player_next").isEnabled());
        host.waitMs(2500);
        String at = text("audio_player_position");
        host.waitMs(1000);
        assertEquals(at, text("audio_player_position"));
        assertTrue(host.waitForText("song_name: Wingbeat"));
    }

    @Test
    public void likeAndCommentNeedALiveSession() {
        playPopNow();
        host.tap("fav");
        assertEquals("Please Login to add it in Favourite !!", host.waitForToast());
        host.tap("open_menu_btn").tap("comment_song_men").type("editComment", "Hi").tap("send_comment");
        assertEquals("Please login to comment", host.waitForToast());
        host.tap("close_btn_song_men");

        // The server has forgotten the session since the user logged in.
        SingleTon.checkLogin = true;
        SingleTon.token = "expired";
        host.tap("fav");
        assertTrue(host.waitForText("Session has been expired"));
        host.tap("button1");
        assertTrue(host.waitFor(LoginActivity.class));

        host.back();
        host.tap("open_menu_btn").tap("comment_song_men").type("editComment", "Hi").tap("send_comment");
        assertTrue(host.waitForText("Session has been expired"));
        host.tap("button1");
        assertTrue(host.waitFor(LoginActivity.class));
    }

    @Test
    public void playbackGoesOnAcrossScreensAndTheStationReopensThePlayer() {
        playPopNow();
        String left = text("audio_player_position");
        host.back();
        assertTrue(host.waitFor(StationsActivity.class));
        host.waitMs(2500);
        assertTrue(host.waitUntil(() -> shown("rep_btn_container")));

        host.item("gridview", 0);
        assertTrue(host.waitFor(PlayerActivity.class));
        assertTrue(host.waitForText("song_name: City Lights"));
        // Positions are compared as strings, which orders m:ss values of equal length like times,
        // for example "0:03" after "0:01".
        assertTrue(text("audio_player_position").compareTo(left) > 0);
    }
}
