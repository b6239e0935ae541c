/*
 * Holds search screen state in LiveData: the typed keyword, hot words fetched through a
 * repository, and keyword history. History is stored as a JSON string list via AppVersionProvider;
 * addHistory loads it, reorders or trims it, saves it back and publishes it, while clearHistory
 * saves an empty string that loadHistory then reads as no history.
 */
package com.sx.mdsearch.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sx.bridge.base.BaseViewModel
import com.sx.mdsearch.bean.SearchHotBean
import com.sx.mdsearch.mvvm.repository.SearchHotRepository
import settings.AppVersionProvider

class SearchViewModel : BaseViewModel() {

    private val repository by lazy { SearchHotRepository() }


    /**
     * 缓存用户输入的关键字
     */
    private var keywordLiveData = MutableLiveData<String>()
    /**
     * 热词
     */
    private var hotWordsLiveData = MutableLiveData<List<SearchHotBean>>()

    private var historyLiveData: MutableLiveData<List<String>> = MutableLiveData<List<String>>()

    val keyword: MutableLiveData<String>
        get() = keywordLiveData

    val hotWords: MutableLiveData<List<SearchHotBean>>
        get() = hotWordsLiveData


    val history: MutableLiveData<List<String>>
        get() = historyLiveData

    /**
     * 清除搜索历史
     */
    fun clearHistory(){
        AppVersionProvider.instance.saveHistoryJson("")
        // postValue can be called from any thread; observers receive an empty list.
        historyLiveData.postValue(arrayListOf())
    }

    /**
     * 请求热门搜索词（第1页，每页8条），成功后更新热词
     */
    fun loadHotWords() {
        launchRequest(request = {
            repository.fetchHotSearches(1, 8)
        }) {
            onSuccess {
                hotWordsLiveData.value = it
            }
        }
    }

    /**
     * 加载最新的历史key
     */
    fun loadHistory(): MutableList<String>?{
        val lastJsonStr = AppVersionProvider.instance.loadHistoryJson()
        // Missing or empty stored JSON yields null rather than an empty list, so callers must
        // handle null.
        return if(!lastJsonStr.isNullOrEmpty()){
            Gson().fromJson(lastJsonStr,object : TypeToken<List<String>>() {}.type)
        }else{
            null
        }
    }
    /**
     * 添加一个历史key，最多保留10条，已存在的key移到末尾
     */
    fun addHistory(keyword : String){
        val oldList = loadHistory() ?: arrayListOf()
        // A repeated keyword moves to the end: [a, b, c] plus b gives [a, c, b].
        if(oldList.contains(keyword)){
            oldList.remove(keyword)
            oldList.add(keyword)
        }else{
            // With 10 entries stored, the oldest (first) item is dropped before appending, so the
            // size stays at 10.
            if(oldList.size == 10){
                oldList.removeFirst()
                oldList.add(keyword)
            }else{
                oldList.add(keyword)
            }
        }
        val resultJsonString = Gson().toJson(oldList)
        AppVersionProvider.instance.saveHistoryJson(resultJsonString)
        historyLiveData.value = oldList
    }
}
