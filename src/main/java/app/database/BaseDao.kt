/*
 * Generic Room DAO base whose bulk insert replaces any rows that collide on a conflicting key.
 */
package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface BaseDao<T> {

    /**
     * 批量创建或更新
     *
     * @param list
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<T>)

}
