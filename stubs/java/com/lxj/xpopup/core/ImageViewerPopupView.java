// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup that pages through
// images. The app reads only the image at the current position, to save it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

public abstract class ImageViewerPopupView extends BasePopupView {
    public List<Object> urls = new ArrayList<>();
    public int position;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    /** The index in urls of the image shown. */
    public int getRealPosition() {
        return urls.isEmpty() ? 0 : position % urls.size();
    }

    @Override
    protected int getImplGravity() {
        return Gravity.CENTER;
    }
}
