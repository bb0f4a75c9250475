package com.melnemex.hitsradio.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Another user's profile, opened with SingleTon.friendsUid, friendPic and browseFriendName set.
 */
public class FriendActivity extends AppCompatActivity {
}
