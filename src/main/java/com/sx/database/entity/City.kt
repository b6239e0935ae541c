/*
 * Room entity mapping one row of the city table to properties.
 */
package com.sx.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * _id defaults to null so Room generates the key on insert.
 */
@Entity(tableName = "city")
data class City(
	@ColumnInfo(name = "_id")
	@PrimaryKey(autoGenerate = true)
	var _id: Int? = null,
	
	
	@ColumnInfo(name = "name")
	var name: String,
	
	@ColumnInfo(name = "code")
	var areaCode: String,
	@ColumnInfo(name = "gaodeCode")
	var gaodeCode: String,
	
	@ColumnInfo(name = "parentCode")
	var parentCode: String,
	@ColumnInfo(name = "gaodeParentCode")
	var gaodeParentCode: String
) {
	override fun toString(): String {
		// The gaode codes are left out of this text.
		return "City(_id=$_id, name='$name', code='$areaCode', parentCode='$parentCode')"
	}
}
