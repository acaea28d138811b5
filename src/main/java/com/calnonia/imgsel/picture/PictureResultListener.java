/*
 * Adapts the picture selector's result callback to two Kotlin functions. A result list passes only
 * its first item to onSelected, and a cancel runs onCancelled only when one was given.
 */
package com.calnonia.imgsel.picture;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 将图片选择库的结果转发给回调，只取第一个结果
 * 封装第三方库的回调逻辑
 */
public final class PictureResultListener implements OnResultCallbackListener<LocalMedia> {

    /** 选择成功后的回调 */
    public final Function1<LocalMedia, Unit> onSelected;

    /** 用户取消选择时的回调 */
    public final Function0<Unit> onCancelled;

    public PictureResultListener(@Nullable Function0<Unit> onCancelled,@NonNull Function1<LocalMedia, Unit> onSelected) {
        this.onSelected = onSelected;
        this.onCancelled = onCancelled;
    }

    @Override
    public final void onResult(@Nullable ArrayList<LocalMedia> result) {
        // A null list, an empty list or a null first item invokes nothing, not even onCancelled;
        // for a list of three items, only the first reaches onSelected.
        if (result != null) {
            final LocalMedia media = CollectionsKt.firstOrNull(result);
            if (media != null) {
                onSelected.invoke(media);
            }
        }
    }

    @Override
    public final void onCancel() {
        Function0<Unit> function0 = this.onCancelled;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
