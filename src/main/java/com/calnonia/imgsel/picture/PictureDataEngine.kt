/*
 * Pages the device's images out of MediaStore, newest modified first, for a shared PictureAdapter.
 * Setting pageNumber triggers its observer, which launches innerLoad on the owner's
 * lifecycleScope. refresh sets it to 0, and next adds one unless isEnd is true. onPageChanged then
 * launches loadPage on r0_2.b. loadPage queries the content resolver, makes a PictureInfo from
 * each DATA path and collects t_2.c of that list with a PageCollector. bindRecycleView gives the
 * adapter a three-column grid and records the view in observers. next only logs until refresh has
 * set a first page.
 */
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
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.play_billing.LogUtils
import com.vallelia.common.util.ItemList
import com.vallelia.common.util.UiUtils
import core.Pageable as PictureSelectController
import java.util.LinkedList

class PictureDataEngine(
    val lifecycleOwner: LifecycleOwner,
    val chooseMax: Int,
) : ItemList<PictureInfo>(LinkedList()), PictureSelectController {
    companion object {
        const val INITIAL_PAGE = 0
    }

    // 每页显示数量 图片
    val pageSize = 99
    /**
     * refresh clears it; while it is true, next does not advance.
     */
    var isEnd = false

    // 当前加载页
    private val pageNumber =
        MutableLiveData<Int>()

    // 数据变化观察者集合
    private val observers = ArrayList<PictureList>()

    /**
     * Created on first use, for example by the grid setup in bindRecycleView, with this engine and
     * chooseMax.
     */
    val adapter: PictureAdapter by lazy {
        PictureAdapter(this, chooseMax)
    }

    init {
        // 注册获取页数监听
        pageNumber.observe(lifecycleOwner) { page ->
            lifecycleOwner.lifecycleScope.launch {
                innerLoad(page)
            }
        }
    }

    private suspend fun innerLoad(page: Int) {
        onPageChanged(page)
    }

    fun bindRecycleView(
        rv: RecyclerView?,
    ) {
        // A null view is skipped, and the elvis return below keeps it out of observers. Each call
        // on the same view adds one more decoration.
        rv?.let {
            UiUtils.setupGridLayout(rv, 3) { adapter }
            rv.setAnimation(null)
        }
        rv?.addItemDecoration(SpaceItemDecoration())
        val list = PictureList(rv ?: return)
        observers.add(list)
    }


    /** The same list, under the name PictureSelectView binds it by. */
    fun bindRecyclerView(rv: RecyclerView?) = bindRecycleView(rv)

    /** The first page, as PictureSelectView asks for it. */
    fun loadFirstPage() = refresh()

    /** The adapter keeps the pictures chosen and tells who wants to know of each change. */
    val selectState: PictureAdapter
        get() = adapter

    val maxCount: Int
        get() = chooseMax

    private val owner: LifecycleOwner = lifecycleOwner

    private val selected: MutableList<PictureInfo>
        get() = adapter.selectedPictures

    /**
     * Renames the getter on the JVM, where its default name getCurrentPage would clash with the
     * function of that name.
     */
    @get:JvmName("currentPageNumber")
    private val currentPage: Int
        get() = getCurrentPage()

    private fun createAdapter(): RecyclerView.Adapter<*> = adapter

    fun getCurrentPage(): Int {
        // Reads as 0 until a page has been set.
        return pageNumber.value ?: 0
    }

    override fun next() {
        LogUtils.w("next isEnd = $isEnd", "PictureData")
        if (isEnd) {
            return
        }

        // For example, page 2 becomes 3. If refresh was never called, the value is null and this
        // only logs.
        pageNumber.value?.let {
            // 页数 +1
            pageNumber.value = it + 1
        } ?: run {
            LogUtils.w("u must be call refresh", "next isEnd = $isEnd")
        }
    }

    override fun refresh() {
        isEnd = false
        pageNumber.value = INITIAL_PAGE
    }

    /**
     * loadPage returns straight away while this is true.
     */
    private var finished = false
    /**
     * notifyAdapters calls notifyDataSetChanged on the adapter of each recycler view in this list.
     */
    private val lists = arrayListOf<PictureList>()

    /**
     * A second adapter built with the older constructor, seeded with the chosen pictures of the
     * shared adapter.
     */
    private val mHolderAdapter by lazy {
        PictureAdapter(this, selected)
    }

    private fun onPageChanged(it: Int?) {
        // A null page falls back to the current one.
        val page = it ?: currentPage
        owner.lifecycleScope.launch(r0_2.b) {
            loadPage(page)
        }
    }

    private suspend fun loadPage(page: Int) {
        if (finished) return

        // The resolver comes from the owner when it is a Fragment or an Activity, otherwise from
        // AppContext. The !! throws if that context is null.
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
            bundle.putInt(ContentResolver.QUERY_ARG_OFFSET, page * pageSize)
            bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize + 1)
            // 需要排序的字段
            bundle.putString(
                ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                MediaStore.Images.Media.DATE_MODIFIED + " desc"
            )
            // The three placeholders take the MIME types from the selection arguments.
            bundle.putString(
                ContentResolver.QUERY_ARG_SQL_SELECTION,
                MediaStore.Images.Media.SIZE + " > 0 and (" + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?)"
            )
            // A Bundle keeps one value per key, so each of these puts replaces the one before.
            // Only the array put at the end stays as the selection arguments.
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
                arrayOf("image/jpeg", "image/jpg", "image/png")
            )
            cursor = contentResolver?.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE),
                bundle,
                null
            )
        } else {
            // For example, page 1 reads LIMIT 99 OFFSET 99.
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
                MediaStore.Images.Media.DATE_MODIFIED + " desc limit " + pageSize + " OFFSET " + (page * pageSize)
            )
        }

        val dates = arrayListOf<PictureInfo>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val columnIndex =
                    cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                // Rows without a DATA column are skipped; the index is looked up again on each
                // row.
                if (columnIndex >= 0) {
                    val path = cursor.getString(columnIndex)
                    dates.add(PictureInfo(data = path))
                }
            }
            cursor.close()
        }

        // The page's list, which can be empty, goes through t_2.c and is collected by a
        // PageCollector given this engine.
        t_2
            .c(dates)
            .collect(PageCollector(this))
    }

    /**
     * Ignores its layout manager and returns the shared adapter.
     */
    private fun adapterFor(it: GridLayoutManager): RecyclerView.Adapter<*> {
        return createAdapter()
    }

    private fun notifyAdapters() {
        lists.forEach {
            it.recyclerView?.adapter?.apply {
                notifyDataSetChanged()
            }
        }
    }

}
