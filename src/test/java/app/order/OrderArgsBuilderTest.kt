/*
 * Checks how OrderArgsBuilder fills its argument bundle for three kinds of order. A direct order,
 * a deposit order and a winning order each go through their own with-method, and getArgs() returns
 * the Bundle, which is read back with the key constants. The deposit key holds a PayType value,
 * and the second test pins down when it is written at all.
 */
package app.order

import app.shop.type.PayType
import app.shop.type.SwitchState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderArgsBuilderTest {

    @Test
    fun directOrderFillsConfirmArgumentsAndPaysByBalance() {
        // The positional values are chosen apart so that each assertion below shows which argument
        // lands under which key.
        val args = OrderArgsBuilder()
            .withOrder("N1", 2, "p1", "s1", 7, 0, "b", "e", "a1")
            .getArgs()
        assertEquals("N1", args.getString(KEY_ORDER_NUMBER))
        assertEquals(2, args.getInt(KEY_PRODUCT_COUNT))
        assertEquals(7, args.getInt(KEY_SKU_ID))
        assertEquals("a1", args.getString(KEY_ADDRESS_ID))
        // withOrder is given no pay type, yet a direct order still carries PayType.BALANCE under
        // the deposit key.
        assertEquals(PayType.BALANCE.type, args.getInt(KEY_IS_DEPOSIT))
    }

    @Test
    fun depositFlagOnlyForOpenPreSalePaidByFrontMoney() {
        val open = OrderArgsBuilder().withDeposit(
            1, "p", "s", 3, SwitchState.OPEN.status, PayType.FRONT_MONEY.type, "b", "e", "r"
        ).getArgs()
        assertEquals(PayType.FRONT_MONEY.type, open.getInt(KEY_IS_DEPOSIT))
        val balance = OrderArgsBuilder().withDeposit(
            1, "p", "s", 3, SwitchState.OPEN.status, PayType.BALANCE.type, "b", "e", "r"
        ).getArgs()
        // With BALANCE the key is left out entirely rather than written as BALANCE, unlike a
        // direct order.
        assertFalse(balance.containsKey(KEY_IS_DEPOSIT))
    }

    @Test
    fun winningOrderLeavesSkuOutWhenNoneIsGiven() {
        val args = OrderArgsBuilder().withWinning(1, "p", "s", "w1").getArgs()
        assertEquals("w1", args.getString(KEY_WINNING_ID))
        // With no sku passed, the sku key is absent instead of holding a default number.
        assertFalse(args.containsKey(KEY_SKU_ID))
    }
}
