// Stand-in for SimpleCropView's l (crop mode), written for this app.
package com.isseiaoki.simplecropview;

/**
 * Crop modes of {@link CropImageView}; the ratio is width:height as named, 0:0 meaning the
 * image's own ratio.
 */
public enum l {
    FIT_IMAGE(0, 0),
    FREE(0, 0),
    RATIO_4_3(4, 3),
    RATIO_3_4(3, 4),
    SQUARE(1, 1),
    RATIO_16_9(16, 9),
    RATIO_9_16(9, 16),
    CIRCLE(1, 1);

    final int ratioWidth;
    final int ratioHeight;

    l(int ratioWidth, int ratioHeight) {
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
    }
}
