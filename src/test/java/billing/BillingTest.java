/*
 * BillingInfo.toString joins type, sku, token, purchase time and sendTime with no separator
 * between fields, and sendTime shows the value set after construction. SafeRunnable.run calls
 * execute and catches even an Error thrown there.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BillingTest {
  @Test
  public void infoListsEveryField() {
    BillingInfo info = new BillingInfo(BillingType.SUBS, "gold", "tok", 1L, 2L);
    info.sendTime = 3L;
    assertEquals(
        "BillingInfo{type=SUBSsku='gold'purchaseToken='tok'purchaseTime=1sendTime=3}",
        info.toString());
  }

  @Test
  public void safeRunnableRunsAndSwallowsErrors() {
    boolean[] ran = new boolean[1];
    new SafeRunnable() {
      @Override
      public void execute() {
        ran[0] = true;
        throw new StackOverflowError();
      }
    }.run();
    assertTrue(ran[0]);
  }
}
