/*
 * Orders lists for a media picker: mode 1 compares single media items and any other mode compares
 * folders. Each element must match the mode, or the casts throw ClassCastException.
 */
package app.listen;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

public final class MediaComparator implements Comparator
{
    public final int mode;

    public MediaComparator (int mode)
    {
        this.mode = mode;
    }

    @Override
    public final int compare (Object m1, Object m2)
    {
        switch (this.mode)
        {
            case 1:
                // Newest first, by the time each was added.
                return Long.compare (((LocalMedia) m2).getDateAddedTime (), ((LocalMedia) m1).getDateAddedTime ());
            default:
                // Folders with more media first; folders without data sort last.
                LocalMediaFolder f1 = (LocalMediaFolder) m1;
                LocalMediaFolder f2 = (LocalMediaFolder) m2;
                // Boolean.compare(false, true) is -1, so a folder with data sorts before one whose
                // data is null, and two null folders compare equal. Otherwise folder totals of 12
                // and 5 put the 12-item folder first.
                if (f1.getData () == null || f2.getData () == null) return Boolean.compare (f1.getData () == null, f2.getData () == null);
                return Integer.compare (f2.getFolderTotalNum (), f1.getFolderTotalNum ());
        }
    }
}
