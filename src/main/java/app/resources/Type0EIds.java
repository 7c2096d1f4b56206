/*
 * Holds one non-final static int id, 0x7F0E0000, whose low 16 bits are zero.
 */
package app.resources;

/**
 * Resource ids of type 0x0E.
 */
public abstract class Type0EIds {

	public static int ida = 0x7F0E0000;

}
