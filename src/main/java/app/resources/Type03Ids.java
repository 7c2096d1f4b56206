/*
 * Holds two int ids, both with high half 0x7F03, in static fields that are not final.
 */
package app.resources;

/**
 * Resource ids of type 0x03.
 */
public abstract class Type03Ids {

	public static int idA = 0x7F030004;

	public static int idB = 0x7F030005;

}
