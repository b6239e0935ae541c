/*
 * Exercises the city DAO on the real app database: it replaces the whole table, upserts by id,
 * then looks rows up by parent code and through findByGaodeParentCode. A synchronous task executor
 * makes LiveData queries deliver on the test thread.
 */
package app.database

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import com.sx.database.AppDataBase
import com.sx.database.entity.City
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CityDaoTest {

    /**
     * Works only because the executor delegate delivers inline; if nothing arrived, result!!
     * throws.
     */
    private fun <T> LiveData<T>.now(): T {
        var result: T? = null
        observeForever { result = it }
        return result!!
    }

    @Test
    fun replacingTheTableAndFindingByParentCode() {
        // Run LiveData's queries on this thread.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        val dao = AppDataBase.getDatabase(RuntimeEnvironment.getApplication()).cityDao()
        // The database outlives earlier tests in the run (the splash caches the stand-in's cities).
        dao.deleteAll()
        // Seeds one row so the next deleteAll has a known count to report.
        dao.insertAll(listOf(City(null, "Old", "110000", "110000", "0", "0")))

        // As the splash screen does: the table is replaced by the new list.
        assertEquals(1, dao.deleteAll())
        dao.insertAll(listOf(
            City(1, "Beijing", "110000", "110000", "0", "0"),
            City(2, "Dongcheng", "110101", "110101", "110000", "110100"),
            City(3, "Xicheng", "110102", "110102", "110000", "110100")
        ))
        // A row with a known id is replaced, not added.
        dao.insertAll(listOf(City(3, "Xicheng District", "110102", "110102", "110000", "110100")))

        // Rows whose fifth field is 110000; the replaced row shows its new name, so the upsert did
        // not duplicate it.
        assertEquals(listOf("Dongcheng", "Xicheng District"), dao.findByParentCode("110000").now().map { it.name })
        assertEquals(listOf("Beijing"), dao.findByParentCode("0").now().map { it.name })
        // Matches the sixth field, which Dongcheng and Xicheng both carry as 110100.
        assertEquals(2, dao.findByGaodeParentCode("110100").now().size)
        // Null restores the default executor for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }
}
