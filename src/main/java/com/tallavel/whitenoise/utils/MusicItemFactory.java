/*
 * Eager singleton with one list, filled from the music_items string array, where every entry
 * shares the ic_music icon.
 */
package com.tallavel.whitenoise.utils;

import android.content.Context;

import com.tallavel.whitenoise.R;
import com.tallavel.whitenoise.entities.ItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's music items, built once from the music_items names.
 */
public class MusicItemFactory {
    private static MusicItemFactory instance = new MusicItemFactory();
    private List<ItemBean> mMusicItems = new ArrayList<>();

    public static MusicItemFactory getInstance() {
        return instance;
    }

    public void initMusicItems(Context context) {
        // This guard turns repeat calls into no-ops so entries never duplicate; an empty array
        // leaves the list empty, so a later call fills it again.
        if (!mMusicItems.isEmpty()) {
            return;
        }
        for (String name : context.getResources().getStringArray(R.array.music_items)) {
            mMusicItems.add(new ItemBean(name, R.mipmap.ic_music));
        }
    }

    public List<ItemBean> getMusicItems() {
        // Returns the live list, so entries added by a later initMusicItems also appear through a
        // reference taken earlier.
        return mMusicItems;
    }
}
