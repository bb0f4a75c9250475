package com.melnemex.hitsradio.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melnemex.hitsradio.fragment.BrowseFriendFragment;
import com.melnemex.hitsradio.fragment.ChangePasswordFragment;
import com.melnemex.hitsradio.fragment.SearchArtistFragment;

/**
 * Pages of SearchArtistFriendsActivity and of ProfileActivity's menu dialog. Their tab bars select
 * getTabAt(position) for each page, so the tabs must follow this order.
 */
public class MyPagerAdapter extends FragmentStateAdapter {

    private final int NUM_ITEMS = 3;

    public MyPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Page order is 0 browse profiles, 1 browse artists, 2 change password.
        switch (position) {
            case 0:
                return new BrowseFriendFragment();
            case 1:
                return new SearchArtistFragment();
            default:
                return new ChangePasswordFragment();
        }
    }

    @Override
    public int getItemCount() {
        return NUM_ITEMS;
    }
}
