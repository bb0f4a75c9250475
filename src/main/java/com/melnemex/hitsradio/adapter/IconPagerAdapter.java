package com.melnemex.hitsradio.adapter;

/**
 * Pager adapter contract that pairs each page index with an icon resource id.
 */
public interface IconPagerAdapter {
	/**
	 * Get icon representing the page at {@code index} in the adapter.
	 */
	int getIconResId(int index);

	int getCount();
}
