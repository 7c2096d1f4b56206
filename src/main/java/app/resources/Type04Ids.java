/*
 * Holds seven int ids with high half 0x7F04 that rise from idA to idG. None is final, so every
 * reference reads the current value at run time.
 */
package app.resources;

/**
 * Resource ids of type 0x04.
 */
public abstract class Type04Ids {

	public static int idA = 0x7F040002;

	public static int idB = 0x7F040004;

	public static int idC = 0x7F04019A;

	public static int idD = 0x7F0403E4;

	public static int idE = 0x7F040414;

	public static int idF = 0x7F040546;

	public static int idG = 0x7F040551;

}
