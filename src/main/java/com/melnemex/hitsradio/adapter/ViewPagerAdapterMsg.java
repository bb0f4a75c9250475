/*
 * Supplies the message screen pager with inbox, trash and compose pages, titles from CONTENT, and
 * a count that setCount can change within 1 to 10.
 */
package com.melnemex.hitsradio.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnemex.hitsradio.fragments.ComposeMessageFragment;
import com.melnemex.hitsradio.fragments.InboxFragment;
import com.melnemex.hitsradio.fragments.TrashFragment;

public class ViewPagerAdapterMsg extends FragmentPagerAdapter implements IconPagerAdapter {
    /**
     * The array is empty, so getIconResId returns 0 for every index.
     */
    private static final int[] ICONS = new int[]{
    };

    private int mCount = CONTENT.length;

    public ViewPagerAdapterMsg(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new InboxFragment();
            case 1:
                return new TrashFragment();
            case 2:
                return new ComposeMessageFragment();
        }
        // Positions outside 0 to 2 get null; they exist only after setCount raises the count above
        // 3.
        return null;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 4 wraps to 4 % 3 = 1, which is "Trash".
        return CONTENT[position % CONTENT.length];
    }

    @Override
    public int getIconResId(int index) {
        // The length check avoids taking a modulo by zero, which would throw an
        // ArithmeticException on the empty array.
        return ICONS.length == 0 ? 0 : ICONS[index % ICONS.length];
    }

    public void setCount(int count) {
        if (count > 0 && count <= 10) {
            mCount = count;
            notifyDataSetChanged();
        }
    }

    private static final String[] CONTENT = new String[]{"Inbox", "Trash", "Compose Message"};

}
