/*
 * Immutable pair used as a list entry: both fields are set once in the constructor and are only
 * read afterwards.
 */
package com.tallavel.whitenoise.entities;

/**
 * A drawer row: a name and an image resource id.
 */
public class ItemBean {
    private String name;
    private int image;

    public ItemBean(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
