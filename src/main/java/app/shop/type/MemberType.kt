package app.shop.type

/** 会员类型。 */
enum class MemberType { NORMAL, DISTRIBUTION }
