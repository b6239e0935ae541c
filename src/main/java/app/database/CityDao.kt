/*
 * Room queries for city rows: lookups by either of two parent-code columns, returned as observable
 * LiveData, plus a delete of every row.
 */
package app.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.sx.database.entity.City

@Dao
interface CityDao : BaseDao<City> {

    @Query("SELECT * FROM city where parentCode = :parentCode")
    fun findByParentCode(parentCode: String): LiveData<List<City>>

    /**
     * The parameter has the same name, but it is matched against the gaodeParentCode column.
     */
    @Query("SELECT * FROM city where gaodeParentCode = :parentCode")
    fun findByGaodeParentCode(parentCode: String): LiveData<List<City>>

    /**
     * 删除全部
     *
     * @return Int
     */
    @Query("DELETE FROM city")
    fun deleteAll(): Int

}
