package app.listen;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.utils.SortUtils;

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
                return SortUtils.b ((LocalMedia) m1, (LocalMedia) m2);
            default:
                return SortUtils.a ((LocalMediaFolder)m1, (LocalMediaFolder)m2);
        }
    }
}
