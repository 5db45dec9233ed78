/*
 * Lists the file names of seven image assets in one shared list filled by an instance initializer;
 * final fixes the reference, not the contents.
 */
package branotia;

import java.util.ArrayList;

public final class ImageAssets {
    public static final ArrayList<String> IMAGE_FILES = new ArrayList<String>() {
        {
            add("mk_lock.png");
            add("mk_wrong.png");
            add("mk_ic_fingerprint_error.png");
            add("mk_ic_fingerprint_success.png");
            add("mk_check.png");
            add("mk_img_fingerprint.png");
            add("mk_poweredbyminkasu_short.png");
        }
    };

}
