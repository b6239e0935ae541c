/*
 * Holds two int constants: FIRST equals 0 and SECOND equals 1.
 */
package app.codes;

public class Codes {
    public static final int FIRST = 0x00;
    public static final int SECOND = 0x01;
}
