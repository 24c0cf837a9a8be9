/*
 * JUnit 4 tests for TableExample that store key-value pairs and check three things. Lookups ignore
 * letter case. A later add under a key that differs only in case replaces the earlier value.
 * Absent, empty or null keys give null. Each test builds its own table, so nothing is shared
 * between them.
 */
package example.test;

import example.TableExample;

import org.junit.Assert;
import org.junit.Test;

/**
 * Esimerkkiluokan testit
 */
public class TableExampleTest {

    /**
     * Testataan lis‰ys (kaksi testiডÂ).
     * 
     * Huom! Yhteen testimetodiin talletettuja olioita ei voi hyˆdynt‰‰ muissa
     * testimetodeissa, joten kaikki lis‰yksen lis‰ys- ja hakutarpeet kasataan
     * yhteen metodiin.
     */
    @Test
    public void testAdd24() {
        TableExample table = new TableExample();
        table.add("1", "red");
        table.add("2", "blue");
        table.add("b", "blue");
        // "B" lowercases to the same key as "b", so "BLUE" replaces "blue".
        table.add("B", "BLUE");

        Assert.assertEquals("From: TableExample line: " + 32, "red", table.get("1"));
        Assert.assertEquals("From: TableExample line: " + 33, "BLUE", table.get("b"));
    }

    /**
     * Testataan tietosisllˆn hakua.
     */
    @Test
    public void testGet48() {
        TableExample table = new TableExample();
        table.add("1", "red");
        table.add("2", "blue");
        table.add("3", "green");
        table.add("5", "yellow");
        table.add("Y", "YELLOW");
        // After "Y" and then "y", the single lowercased key holds "yellow", which both cases
        // return below.
        table.add("y", "yellow");
        table.add("red", "red");
        table.add("RED", "RED");
                
        Assert.assertEquals("From: TableExample line: " + 68, "red", table.get("1"));
        Assert.assertEquals("From: TableExample line: " + 69, "blue", table.get("2"));
        // No "4" was ever added, so the map lookup gives null.
        Assert.assertEquals("From: TableExample line: " + 70, null, table.get("4"));
        Assert.assertEquals("From: TableExample line: " + 71, "yellow", table.get("5"));
        Assert.assertEquals("From: TableExample line: " + 72, "yellow", table.get("y"));
        Assert.assertEquals("From: TableExample line: " + 73, "yellow", table.get("Y"));
        Assert.assertEquals("From: TableExample line: " + 74, "RED", table.get("red"));
        Assert.assertEquals("From: TableExample line: " + 75, "RED", table.get("RED"));
        Assert.assertEquals("From: TableExample line: " + 76, null, table.get(""));
        // get checks for null before calling toLowerCase, so a null key returns null instead of
        // throwing.
        Assert.assertEquals("From: TableExample line: " + 77, null, table.get(null));
    }

}
