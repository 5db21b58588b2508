/*
 * Supplies a fixed array of fragments and optional titles to a pager. Each fragment is tagged with
 * its page index, as a string under Intent.EXTRA_TEXT, whenever it is requested.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class PagerAdapter extends FragmentPagerAdapter {
    public String[] titles;
    public Fragment[] fragments;

    public PagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Existing arguments are kept and extended; for position 2 the fragment gets "2" alongside
        // whatever it already held.
        Bundle args = fragments[position].getArguments();
        if (args == null) args = new Bundle();
        args.putString(Intent.EXTRA_TEXT, String.valueOf(position));
        fragments[position].setArguments(args);
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles array, every page title is null.
        return titles != null ? titles[position] : null;
    }
}
