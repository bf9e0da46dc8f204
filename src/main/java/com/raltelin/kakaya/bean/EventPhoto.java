/*
 * Pairs an int type with a list of easyphotos Photo objects, set through the constructor or
 * setters.
 */
package com.raltelin.kakaya.bean;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class EventPhoto {
    private int type;
    private ArrayList<Photo> mPhotos;

    /**
     * Stores the given list reference itself, so later changes to the caller's list are visible
     * through getPhotos.
     */
    public EventPhoto(int type, ArrayList<Photo> photos) {
        this.type = type;
        mPhotos = photos;
    }

    public ArrayList<Photo> getPhotos() {
        return mPhotos;
    }

    public int getType() {
        return type;
    }

    public void setPhotos(ArrayList<Photo> photos) {
        mPhotos = photos;
    }

    public void setType(int type) {
        this.type = type;
    }
}
