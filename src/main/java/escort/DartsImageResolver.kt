/*
 * Picks the animation GIF path for an escort cart from its type, total blood, blood before a hit
 * and the damage taken. Blood before the hit is sorted into a band using integer thirds of the
 * total. The damage then chooses an untouched, hurt or dead frame, and for carts above two thirds
 * the blood left after the hit picks a finer frame. Each cart type uses the same rules with its
 * own folder and file prefix, and any other type yields an empty string.
 */
package escort

/**
 * 根据镖车血量选择动画图片
 */
object DartsImageResolver {
    /**
     * Returns inside the band checks leave the function directly, while the full-blood when
     * supplies the value of its branch instead.
     */
    fun getDartsImage(escortType: EscortCartType, total: Int, blood: Int, damage: Int): String {
        val current = blood - damage
        // Integer division: a total of 300 gives one 100 and two 200, while a total below 3 makes
        // both 0, so any positive blood falls into the full-blood case.
        val one = total / 3
        val two = one * 2
        return when (escortType) {
            EscortCartType.LOW -> {
                // The band is chosen from blood before damage, so a cart at 90 of 300 stays in the
                // lowest band whatever the hit.
                if (blood <= one) {
                    // Any damage that leaves blood above zero shows the hurt frame, and damage
                    // equal to or above blood shows the dead frame.
                    return if (damage == 0) "/image/default/app/primary/darts_low_oneThirds.gif" else if (damage <= one && damage < blood) "/image/default/app/primary/darts_low_oneThirds_half.gif" else "/image/default/app/primary/darts_low_oneThirds_die.gif"
                }
                if (blood <= two) {
                    // With blood 150 of 300, damage 50 gives the hurt frame and damage of 150 or
                    // more gives the dead one.
                    return if (damage == 0) "/image/default/app/primary/darts_low_twoThirds.gif" else if (damage >= blood) "/image/default/app/primary/darts_low_twoThirds_die.gif" else "/image/default/app/primary/darts_low_twoThirds_half.gif"
                }
                /* 血足够 */
                when {
                    damage == 0 -> {
                        "/image/default/app/primary/darts_low_fullblood.gif"
                    }
                    // Damage at or above blood shows the dead frame even from full blood.
                    damage >= blood -> {
                        /* 死亡 */
                        "/image/default/app/primary/darts_low_fullblood_die.gif"
                    }
                    else -> {
                        when {
                            // Only here does the blood left after the hit matter: blood 250 of 300
                            // with damage 120 leaves 130, which is above one (100) but not above
                            // two (200), so the twoThirds frame is chosen.
                            current <= one -> {
                                "/image/default/app/primary/darts_low_fullblood_oneThirds.gif"
                            }
                            current <= two -> {
                                "/image/default/app/primary/darts_low_fullblood_twoThirds.gif"
                            }
                            else -> {
                                "/image/default/app/primary/darts_low_fullblood_little.gif"
                            }
                        }
                    }
                }
            }
            // Same rules as LOW, with files under the advanced folder.
            EscortCartType.HIGH -> {
                if (blood <= one) {
                    return if (damage == 0) "/image/default/app/advanced/darts_high_oneThirds.gif" else if (damage <= one && damage < blood) "/image/default/app/advanced/darts_high_oneThirds_half.gif" else "/image/default/app/advanced/darts_high_oneThirds_die.gif"
                }
                if (blood <= two) {
                    return if (damage == 0) "/image/default/app/advanced/darts_high_twoThirds.gif" else if (damage >= blood) "/image/default/app/advanced/darts_high_twoThirds_die.gif" else "/image/default/app/advanced/darts_high_twoThirds_half.gif"
                }
                /* 血足够 */
                when {
                    damage == 0 -> {
                        "/image/default/app/advanced/darts_high_fullblood.gif"
                    }
                    damage >= blood -> {
                        /* 死亡 */
                        "/image/default/app/advanced/darts_high_fullblood_die.gif"
                    }
                    else -> {
                        when {
                            current <= one -> {
                                "/image/default/app/advanced/darts_high_fullblood_oneThirds.gif"
                            }
                            current <= two -> {
                                "/image/default/app/advanced/darts_high_fullblood_twoThirds.gif"
                            }
                            else -> {
                                "/image/default/app/advanced/darts_high_fullblood_little.gif"
                            }
                        }
                    }
                }
            }
            // Same rules again, under the special folder.
            EscortCartType.SPECIAL -> {
                if (blood <= one) {
                    return if (damage == 0) "/image/default/app/special/darts_special_oneThirds.gif" else if (damage <= one && damage < blood) "/image/default/app/special/darts_special_oneThirds_half.gif" else "/image/default/app/special/darts_special_oneThirds_die.gif"
                }
                if (blood <= two) {
                    return if (damage == 0) "/image/default/app/special/darts_special_twoThirds.gif" else if (damage >= blood) "/image/default/app/special/darts_special_twoThirds_die.gif" else "/image/default/app/special/darts_special_twoThirds_half.gif"
                }
                /* 血足够 */
                when {
                    damage == 0 -> {
                        "/image/default/app/special/darts_special_fullblood.gif"
                    }
                    damage >= blood -> {
                        /* 死亡 */
                        "/image/default/app/special/darts_special_fullblood_die.gif"
                    }
                    else -> {
                        when {
                            current <= one -> {
                                "/image/default/app/special/darts_special_fullblood_oneThirds.gif"
                            }
                            current <= two -> {
                                "/image/default/app/special/darts_special_fullblood_twoThirds.gif"
                            }
                            else -> {
                                "/image/default/app/special/darts_special_fullblood_little.gif"
                            }
                        }
                    }
                }
            }
            else -> {
                ""
            }
        }
    }
}
