package com.calnonia.imgsel.picture

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.play_billing.u_2
import com.vallelia.common.util.ItemList
import com.vallelia.common.util.UiUtils
import com.vallelia.common.util.bean.PictureInfo
import kotlinx.coroutines.launch
import picker.PictureSelectController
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
    var isEnd = false

    // 当前加载页
    private val pageNumber =
        MutableLiveData<Int>()

    // 数据变化观察者集合
    private val observers = ArrayList<PictureList>()

    val adapter: PictureAdapter by lazy {
        PictureAdapter(this, chooseMax)
    }

    /**
     * Loading is driven by pageNumber: each value set launches one load. Being LiveData, a value
     * set while the owner is below STARTED is delivered later, and only the latest one.
     */
    init {
        // 注册获取页数监听
        pageNumber.observe(lifecycleOwner) { page ->
            lifecycleOwner.lifecycleScope.launch {
                innerLoad(page)
            }
        }
    }

    /**
     * Each page's items are appended to the list by PageCollector.
     */
    private suspend fun innerLoad(page: Int) {
        PictureRepository.getDataObservable(page, pageSize).collect(PageCollector(this))
    }

    fun bindRecycleView(
        rv: RecyclerView?,
    ) {
        rv?.let {
            // Three columns, matching the third-of-screen cell size in PictureAdapter.
            UiUtils.setupGridLayout(rv, 3) { adapter }
            rv.setAnimation(null)
        }
        rv?.addItemDecoration(SpaceItemDecoration())
        val list = PictureList(rv)
        observers.add(list)
    }


    fun getCurrentPage(): Int {
        // Before the first refresh the value is unset, and 0 is reported.
        return pageNumber.value ?: 0
    }

    override fun next() {
        u_2.k("next isEnd = $isEnd", "PictureData")
        if (isEnd) {
            return
        }

        // Without an earlier refresh pageNumber holds no value, so next() only logs and nothing
        // loads.
        pageNumber.value?.let {
            // 页数 +1
            pageNumber.value = it + 1
        } ?: run {
            u_2.k("u must be call refresh", "next isEnd = $isEnd")
        }
    }

    /**
     * Clears isEnd so that a list that reached its end can page again.
     */
    override fun refresh() {
        isEnd = false
        pageNumber.value = INITIAL_PAGE
    }
}
