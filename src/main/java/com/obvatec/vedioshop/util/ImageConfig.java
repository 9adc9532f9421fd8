/*
 * Lazily created single instance of the album image engine; getEngine is another name for
 * getInstance and returns the same object.
 */
package com.obvatec.vedioshop.util;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The image engine handed to EasyPhotos when an album is opened; one shared instance.
 */
public class ImageConfig implements ImageEngine {
    private static ImageConfig instance;

    private ImageConfig() {
    }

    public static ImageConfig getInstance() {
        if (instance == null) {
            instance = new ImageConfig();
        }
        return instance;
    }

    public static ImageConfig getEngine() {
        return getInstance();
    }
}
