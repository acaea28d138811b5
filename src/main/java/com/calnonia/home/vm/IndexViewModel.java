package com.calnonia.home.vm;

import androidx.lifecycle.ViewModelKt;

import com.calnonia.main.viewmodel.BaseViewModel;

import app.coroutine.CoroutineLauncher;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * 推荐页面 ViewModel
 * 负责数据加载和状态管理
 */
public final class IndexViewModel extends BaseViewModel {

    /**
     * UI 状态
     */
    public final MutableStateFlow<IndexRecommendUiState> uiState =
            StateFlowKt.MutableStateFlow(new IndexRecommendUiState(
                    0,
                    "",
                    CollectionsKt.emptyList()
            ));

    public int page = 1;
    public final int pageSize;

    public IndexViewModel() {
        pageSize = 50;
    }

    /**
     * 加载推荐数据；mask 的第 3 位置位时不传回调
     */
    public static void loadData(IndexViewModel indexViewModel, int index, Function0<Unit> onLoaded, int i) {
        // Page size is read before launch and passed into the coroutine along with index; the
        // constructor fixes it at 50.
        int pageSize = indexViewModel.pageSize;
        // If bit value 4 is set in i, onLoaded is dropped and the load runs with no callback.
        if ((i & 4) != 0) {
            onLoaded = null;
        }
        indexViewModel.getClass();
        // This runs in viewModelScope, so the load is cancelled when this ViewModel is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(indexViewModel), null, null, new IndexViewModel$loadData$1(onLoaded, indexViewModel, index, pageSize, null), 3);
    }




}
