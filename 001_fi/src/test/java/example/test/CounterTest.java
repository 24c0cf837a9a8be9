/*
 * JUnit 4 tests for Counter that add values one at a time and check count, sum, max and min after
 * each step, including what happens once the capacity is reached. doInit builds a fresh Counter
 * with room for three values before every test, and doAfter prints that instance's count
 * afterwards. Only testCounterAdd uses this shared instance; the other tests create their own
 * counter.
 */
package example.test;

import example.Counter;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Esimerkkilaskurin testit
 */
public class CounterTest {
    /**
     * Recreated before each test, so state from one test never carries into another.
     */
    private Counter gCnt;
 
    /**
     * Formulate a scene before each test.
     */
    @Before
    public void doInit() {
        // Capacity 3 means the fourth and later calls to add are silently ignored.
        gCnt = new Counter(3);
    }
    
    /**
     * Print the state of the counter after each test.
     */
    @After
    public void doAfter() {
        // Prints the shared counter, so tests that build their own Counter still report 0 here.
        System.out.println("After: " + gCnt.getCount());
    }
    
    /**
     * Tests Counter functionality
     * 
     * @throws IndexOutOfBoundsException when error
     * @throws Exception when error
     */
    @Test
    public void testCounterAdd() throws IndexOutOfBoundsException, Exception {
        Counter cnt = gCnt;

        // The first argument of each assertion is only a message shown on failure; a new counter
        // starts with count and sum at 0.
        Assert.assertEquals("From: Counter line: 49", 0, cnt.getCount());
        Assert.assertEquals("From: Counter line: 49", 0, cnt.getSum());

        cnt.add(1);
        Assert.assertEquals("From: Counter line: 50", 1, cnt.getCount());
        Assert.assertEquals("From: Counter line: 50", 1, cnt.getSum());

        // Sum accumulates across calls: 1 + 2 = 3.
        cnt.add(2);
        Assert.assertEquals("From: Counter line: 51", 2, cnt.getCount());
        Assert.assertEquals("From: Counter line: 51", 3, cnt.getSum());
    }

    /**
     * Test create the counter and after couple of inputs.
     */
    @Test
    public void testCounterAddTable() {
        Counter cnt = new Counter(3);
        Assert.assertEquals("From: Counter line: 64", 0, cnt.getCount());
        Assert.assertEquals("From: Counter line: 64", 0, cnt.getSum());
        // Before any add, max and min report their initial value 0 instead of failing.
        Assert.assertEquals("From: Counter line: 64", 0, cnt.getMax());
        Assert.assertEquals("From: Counter line: 64", 0, cnt.getMin());

        cnt.add(1);
        Assert.assertEquals("From: Counter line: 65", 1, cnt.getCount());
        Assert.assertEquals("From: Counter line: 65", 1, cnt.getSum());
        Assert.assertEquals("From: Counter line: 65", 1, cnt.getMax());
        Assert.assertEquals("From: Counter line: 65", 1, cnt.getMin());

        cnt.add(2);
        Assert.assertEquals("From: Counter line: 66", 2, cnt.getCount());
        Assert.assertEquals("From: Counter line: 66", 3, cnt.getSum());
        Assert.assertEquals("From: Counter line: 66", 2, cnt.getMax());
        Assert.assertEquals("From: Counter line: 66", 1, cnt.getMin());

        cnt.add(3);
        Assert.assertEquals("From: Counter line: 67", 3, cnt.getCount());
        Assert.assertEquals("From: Counter line: 67", 6, cnt.getSum());
        Assert.assertEquals("From: Counter line: 67", 3, cnt.getMax());
        Assert.assertEquals("From: Counter line: 67", 1, cnt.getMin());

        // Count already equals the capacity 3, so add returns early and nothing changes from after
        // 1, 2, 3: count 3, sum 6, max 3, min 1.
        cnt.add(4);
        Assert.assertEquals("From: Counter line: 68", 3, cnt.getCount());
        Assert.assertEquals("From: Counter line: 68", 6, cnt.getSum());
        Assert.assertEquals("From: Counter line: 68", 3, cnt.getMax());
        Assert.assertEquals("From: Counter line: 68", 1, cnt.getMin());
    }
    
    /**
     * Test create the counter and after couple of inputs.
     */
    @Test
    public void testCounterAddTable2() {
        Counter cnt = new Counter(3);
        // The first value sets both max and min because count becomes 1, so 5 is reported for
        // each.
        cnt.add(5);
        Assert.assertEquals("From: Counter line: " + 70, 1, cnt.getCount());
        Assert.assertEquals("From: Counter line: " + 70, 5, cnt.getSum());
        Assert.assertEquals("From: Counter line: " + 70, 5, cnt.getMax());
        Assert.assertEquals("From: Counter line: " + 70, 5, cnt.getMin());
        
        // 2 is below min 5, so min drops to 2 while max stays 5; sum is 5 + 2 = 7.
        cnt.add(2);
        Assert.assertEquals("From: Counter line: " + 71, 2, cnt.getCount());
        Assert.assertEquals("From: Counter line: " + 71, 7, cnt.getSum());
        Assert.assertEquals("From: Counter line: " + 71, 5, cnt.getMax());
        Assert.assertEquals("From: Counter line: " + 71, 2, cnt.getMin());
        
        cnt.add(3);
        Assert.assertEquals("From: Counter line: " + 72, 3, cnt.getCount());
        Assert.assertEquals("From: Counter line: " + 72, 10, cnt.getSum());
        Assert.assertEquals("From: Counter line: " + 72, 5, cnt.getMax());
        Assert.assertEquals("From: Counter line: " + 72, 2, cnt.getMin());
    }
    
    /**
     * Test create the counter and after couple of inputs.
     */
    @Test
    public void testCounterAddTable3() {
        Counter cnt = new Counter(3);
        // A negative first value depends on the first-element rule, since without it max would
        // stay at its initial 0 because 0 < -1 is false.
        cnt.add(-1);
        Assert.assertEquals("From: Counter line: " + 74, 1, cnt.getCount());
        Assert.assertEquals("From: Counter line: " + 74, -1, cnt.getSum());
        Assert.assertEquals("From: Counter line: " + 74, -1, cnt.getMax());
        Assert.assertEquals("From: Counter line: " + 74, -1, cnt.getMin());
        
        cnt.add(2);
        Assert.assertEquals("From: Counter line: " + 75, 2, cnt.getCount());
        Assert.assertEquals("From: Counter line: " + 75, 1, cnt.getSum());
        Assert.assertEquals("From: Counter line: " + 75, 2, cnt.getMax());
        Assert.assertEquals("From: Counter line: " + 75, -1, cnt.getMin());
        
        // Sum becomes -1 + 2 + 9 = 10, and 9 exceeds max 2; this third value fills the capacity.
        cnt.add(9);
        Assert.assertEquals("From: Counter line: " + 76, 3, cnt.getCount());
        Assert.assertEquals("From: Counter line: " + 76, 10, cnt.getSum());
        Assert.assertEquals("From: Counter line: " + 76, 9, cnt.getMax());
        Assert.assertEquals("From: Counter line: " + 76, -1, cnt.getMin());

    }


}
