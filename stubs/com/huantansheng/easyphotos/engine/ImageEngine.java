// Stand-in for EasyPhotos (com.huantansheng.easyphotos) ImageEngine: the image loader handed to createAlbum; the stand-in picker shows no thumbnails, so it asks nothing of it.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
