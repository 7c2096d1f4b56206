/*
 * Holds two reassignable static int ids with high half 0x7F0F, with ida below idb.
 */
package app.resources;

/**
 * Resource ids of type 0x0F.
 */
public abstract class Type0FIds {

	public static int ida = 0x7F0F0000;

	public static int idb = 0x7F0F0005;

}
