/*
 * Holds two non-final static int ids that share the high half 0x7F05.
 */
package app.resources;

/**
 * Resource ids of type 0x05.
 */
public abstract class Type05Ids {

	public static int idA = 0x7F050002;

	public static int idB = 0x7F050006;

}
