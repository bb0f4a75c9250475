/*
 * Supplies the player screen pager: positions 0 to 4 each get a new fragment, a title from CONTENT
 * and an icon from ICONS. The page count starts at the number of titles and can be changed within
 * 1 to 10 through setCount.
 */
package com.melnemex.hitsradio.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.fragments.ArtistInfoFragment;
import com.melnemex.hitsradio.fragments.CommentsFragment;
import com.melnemex.hitsradio.fragments.HistoryFragment;
import com.melnemex.hitsradio.fragments.LyricsFragment;
import com.melnemex.hitsradio.fragments.PlayerFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter implements IconPagerAdapter {
    Fragment one, two, three, four, five;
    protected static final int[] ICONS = new int[]{
            R.drawable.music_tile,
            R.drawable.music_tile,
            R.drawable.music_tile,
            R.drawable.music_tile,
            R.drawable.music_tile
    };

    /**
     * CONTENT is static, so it is initialised before any instance, even though it is declared
     * below; the count therefore starts at 5.
     */
    private int mCount = CONTENT.length;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new PlayerFragment();
            case 1:
                return new ArtistInfoFragment();
            case 2:
                return new LyricsFragment();
            case 3:
                return new HistoryFragment();
            case 4:
                return new CommentsFragment();
        }
        // Positions outside 0 to 4 get null; they are only requested after setCount raises the
        // count above 5.
        return null;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo wraps positions past the last title, so position 7 gives 7 % 5 = 2, which is
        // "Lyrics".
        return CONTENT[position % CONTENT.length];
    }

    @Override
    public int getIconResId(int index) {
        return ICONS[index % ICONS.length];
    }

    public void setCount(int count) {
        // Counts outside 1 to 10 are ignored without notice; a valid count refreshes the pager.
        if (count > 0 && count <= 10) {
            mCount = count;
            notifyDataSetChanged();
        }
    }

    private static final String[] CONTENT = new String[]{"Now Playing", "Artist Info", "Lyrics", "History", "Comments"};

}
