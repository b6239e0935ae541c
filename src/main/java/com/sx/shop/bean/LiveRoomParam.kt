package com.sx.shop.bean

/** A live room that a lottery product is shown in (the server's list; nothing reads its fields). */
class LiveRoomParam
