/*
 * Four load-more footer states that LoadMoreHelper.convert turns into view visibility.
 */
package loadmore

/**
 * @Desc 加载更多状态
 */
enum class LoadMoreStatus {
    Complete,
    Loading,
    Fail,
    End
}
