/*
 * write renders the view at its current size into an ARGB_8888 bitmap, saves it as PNG at path,
 * creating parent folders, and returns the file.
 */
package com.dalvelix.worldcup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Draws a view (the decor view) into a Bitmap and writes it as PNG. */
public final class Shots {
    private Shots() {}

    public static File write(View v, String path) throws IOException {
        // A view that is not laid out has a width or height of 0, and createBitmap then throws
        // IllegalArgumentException.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        File f = new File(path);
        // getParentFile is null for a bare file name, so path must contain a folder.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
