/*
 * Turns a bundled asset into a file path that a share can use as its image. setLogo names the app
 * logo. getLocalLogo streams the asset into a cache file of the same name, overwriting any earlier
 * copy, and returns that file's absolute path.
 */
package com.net.jbbjs.base.ui.view.share;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Share images that ship with the app: a share needs a file, so the asset is copied to the cache.
 */
public class ShareUtils {

  /**
   * The app logo, for items that have no image.
   */
  public static String setLogo(Context context) {
    return getLocalLogo(context, "logo.png");
  }

  /**
   * Copies the asset fileName to the cache dir and returns the copy's path, null if that fails.
   */
  public static String getLocalLogo(Context context, String fileName) {
    File file = new File(context.getCacheDir(), fileName);
    // Resources open in order, so a missing asset fails before the cache file is created; both
    // streams close on exit, in reverse order.
    try (InputStream in = context.getAssets().open(fileName);
        OutputStream out = new FileOutputStream(file)) {
      byte[] buffer = new byte[8192];
      int n;
      // read returns -1 only at the end of the stream; writing n bytes rather than the whole
      // buffer keeps the last short chunk free of stale bytes.
      while ((n = in.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
    } catch (IOException e) {
      e.printStackTrace();
      // Callers get null instead of an exception, so the returned path has to be checked.
      return null;
    }
    return file.getAbsolutePath();
  }
}
