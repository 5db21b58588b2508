package app.adapter;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import b.m.a.g_2;
import b.m.a.m;

public class PagerAdapter extends m {
    public String[] titles;
    public Fragment[] fragments;

    public PagerAdapter(g_2 fm, String[] titles, Fragment[] fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int a() {
        return fragments.length;
    }

    /**
     * Each call writes the page index, as a string, into the fragment's arguments under
     * Intent.EXTRA_TEXT. Any arguments already set are kept.
     */
    @Override
    public Fragment b(int position) {
        Bundle args = fragments[position].getArguments();
        if (args == null) args = new Bundle();
        args.putString(Intent.EXTRA_TEXT, String.valueOf(position));
        fragments[position].setArguments(args);
        return fragments[position];
    }

    /**
     * A null titles array gives a null title for every position.
     */
    @Override
    public CharSequence a(int position) {
        return titles != null ? titles[position] : null;
    }
}
