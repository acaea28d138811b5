package com.calnonia.imgsel.picture

import android.app.Activity
import android.content.ContentResolver
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.common.app.AppContext
import com.vallelia.common.util.bean.PictureInfo
import kotlinx.coroutines.flow.t_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.r0_2

class PictureDataEngine(
    private val owner: LifecycleOwner,
    private val selected: MutableList<PictureInfo>,
    private val pageSize: Int
) {
    private var finished = false
    private val lists = arrayListOf<PictureList>()

    private val mHolderAdapter by lazy {
        PictureAdapter(this, selected)
    }

    private fun onPageChanged(it: Int?) {
        // Runs in the owner's lifecycleScope, so the load is cancelled when the owner is
        // destroyed.
        owner.lifecycleScope.launch(r0_2.b) {
            loadPage()
        }
    }

    private suspend fun loadPage() {
        // Once finished is set, further page changes load nothing.
        if (finished) return

        // For a Fragment, requireContext throws if it is detached. Owners that are neither a
        // Fragment nor an Activity need AppContext.context to be set.
        val contentResolver = if (owner is Fragment) {
            owner.requireContext().contentResolver
        } else if (owner is Activity) {
            owner.contentResolver
        } else {
            AppContext.context!!.contentResolver
        }
        val cursor: Cursor?

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            val bundle = Bundle()
            // 分页参数
            bundle.putInt(ContentResolver.QUERY_ARG_OFFSET, currentPage * pageSize)
            // Asks for one row beyond the page, e.g. 21 rows for a size of 20.
            bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize + 1)
            // 需要排序的字段
            bundle.putString(
                ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                MediaStore.Images.Media.DATE_MODIFIED + " desc"
            )
            bundle.putString(
                ContentResolver.QUERY_ARG_SQL_SELECTION,
                "? > 0"
            )
            bundle.putString(
                ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                MediaStore.Images.Media.MIME_TYPE + " =image/jpeg"
            )
            bundle.putString(
                ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                MediaStore.Images.Media.MIME_TYPE + " =image/jpg"
            )
            bundle.putString(
                ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                MediaStore.Images.Media.MIME_TYPE + " =image/png"
            )
            bundle.putStringArray(
                ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                arrayOf(MediaStore.Images.Media.SIZE)
            )
            cursor = contentResolver?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE),
                bundle,
                null
            )
        } else {
            // This path limits results to exactly pageSize rows, using the same offset.
            cursor = contentResolver?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE),
                MediaStore.Images.Media.SIZE + " > 0 or " + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                arrayOf(
                    "image/jpeg",
                    "image/jpg",
                    "image/png"
                ),
                MediaStore.Images.Media.DATE_MODIFIED + " desc limit " + pageSize + " OFFSET " + (currentPage * pageSize)
            )
        }

        val dates = arrayListOf<PictureInfo>()
        if (cursor != null) {
            cursor.moveToFirst()
            while (cursor.moveToNext()) {
                val columnIndex =
                    cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                // Rows are skipped if the DATA column is not in the cursor.
                if (columnIndex >= 0) {
                    val path = cursor.getString(columnIndex)
                    dates.add(PictureInfo(path = path))
                }
            }
            // Closed before the results are emitted, so the cursor is not held while collecting.
            cursor.close()
        }

        t_2
            .c(dates)
            .collect(PageCollector(this))
    }

    private fun adapterFor(it: GridLayoutManager): RecyclerView.Adapter<*> {
        return createAdapter()
    }

    /**
     * Refreshes every attached list; lists without a RecyclerView or adapter are skipped.
     */
    private fun notifyAdapters() {
        lists.forEach {
            it.recyclerView?.adapter?.apply {
                notifyDataSetChanged()
            }
        }
    }

}
