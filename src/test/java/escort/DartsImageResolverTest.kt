/*
 * Checks that DartsImageResolver.getDartsImage picks a GIF path from the cart type and three
 * numbers, covering the low, high and special carts.
 */
package escort

import org.junit.Assert.assertEquals
import org.junit.Test

class DartsImageResolverTest {

    @Test
    fun picksTheImageByHealthThirdAndHit() {
        assertEquals("/image/default/app/primary/darts_low_fullblood.gif",
            DartsImageResolver.getDartsImage(EscortCartType.LOW, 90, 90, 0))
        assertEquals("/image/default/app/primary/darts_low_fullblood_oneThirds.gif",
            DartsImageResolver.getDartsImage(EscortCartType.LOW, 90, 90, 61))
        assertEquals("/image/default/app/advanced/darts_high_twoThirds_die.gif",
            DartsImageResolver.getDartsImage(EscortCartType.HIGH, 90, 50, 50))
        assertEquals("/image/default/app/special/darts_special_oneThirds_half.gif",
            DartsImageResolver.getDartsImage(EscortCartType.SPECIAL, 90, 20, 10))
    }
}
